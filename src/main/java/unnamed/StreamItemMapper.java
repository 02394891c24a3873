/*
 * Maps one raw stream entry, given as a Map, to a Channel, or to null when the entry lacks a
 * non-empty stream_id. Kind 0 builds a live channel and any other kind builds a movie. Both build
 * the playback URL from the connection's host (trailing slashes trimmed), username, password and
 * stream id, and turn category_id into a name through the shared categoryNames map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class StreamItemMapper implements Function1 {
   /**
    * 0 selects the live mapping; every other value selects the movie mapping.
    */
   public final int kind;
   public final StreamApiClient parser;
   public final UrlBuilder connection;
   public final LinkedHashMap categoryNames;

   public StreamItemMapper(StreamApiClient parser, UrlBuilder connection, LinkedHashMap categoryNames, int kind) {
      this.kind = kind;
      this.parser = parser;
      this.connection = connection;
      this.categoryNames = categoryNames;
   }

   @Override
   public final Object invoke(Object value) {
      LinkedHashMap categoryNames = this.categoryNames;
      UrlBuilder connection = this.connection;
      Channel channel = null;
      StreamApiClient parser = this.parser;
      switch (this.kind) {
      case 0: {
         Map item = (Map)value;
         Object streamTypes = StreamApiClient.STREAM_TYPES;
         parser.getClass();
         String streamId = StreamApiClient.getNonEmptyValue("stream_id", item);
         if (streamId != null) {
            // Live ids carry the xt-live- prefix and movie ids carry xt-vod-, so the same stream
            // id yields distinct ids per kind.
            String id = "xt-live-".concat(streamId);
            String name = StreamApiClient.getNonEmptyValue("name", item);
            // A missing name falls back to the Canal label plus the id, so stream 42 becomes Canal
            // 42.
            String title = name == null ? "Canal ".concat(streamId) : name;
            connection.getClass();
            char[] separators = {'/'};
            // For host h/ with user u, password p and stream 42, this yields h/live/u/p/42.ts.
            String url = StringUtil.trimTrailing(connection.host, separators) + "/live/" + connection.username + "/" + connection.password + "/" + streamId + ".ts";
            String icon = StreamApiClient.getNonEmptyValue("stream_icon", item);
            String categoryId = StreamApiClient.getNonEmptyValue("category_id", item);
            // A missing category id, or one absent from categoryNames, leaves category null.
            String category = categoryId != null ? (String)categoryNames.get(categoryId) : null;
            String epgChannelId = StreamApiClient.getNonEmptyValue("epg_channel_id", item);
            String number = StreamApiClient.getNonEmptyValue("num", item);
            Integer channelNumber = number != null ? StringUtil.parseIntOrNull(number) : null;
            String archiveDuration = StreamApiClient.getNonEmptyValue("tv_archive_duration", item);
            Integer archiveDays;
            // Archive days are kept only when tv_archive_duration parses to a positive integer;
            // missing, zero, negative or non-numeric values become null.
            if (archiveDuration == null || (archiveDays = StringUtil.parseIntOrNull(archiveDuration)) == null || archiveDays.intValue() <= 0) {
               archiveDays = null;
            }

            ContentType type = ContentType.LIVE;
            // Only live entries fill the epg channel id, number and archive days; the movie-only
            // fields stay null.
            channel = new Channel(id, title, url, icon, category, epgChannelId, null, channelNumber, archiveDays, null, null, type, null, null, null, null, null, null, null, null, null, 268432960);
         }

         return channel;
      }
      default: {
         Map item = (Map)value;
         Object streamTypes = StreamApiClient.STREAM_TYPES;
         parser.getClass();
         String streamId = StreamApiClient.getNonEmptyValue("stream_id", item);
         if (streamId != null) {
            String extension = StreamApiClient.getNonEmptyValue("container_extension", item);
            // The container extension defaults to mp4, so the URL ends in .mp4 when none is given.
            String container = extension == null ? "mp4" : extension;
            String id = "xt-vod-".concat(streamId);
            String name = StreamApiClient.getNonEmptyValue("name", item);
            // A missing name falls back to the Película label plus the id.
            String title = name == null ? "Película ".concat(streamId) : name;
            connection.getClass();
            char[] separators = {'/'};
            // The URL has the same shape as the live one but uses /movie/ and the container
            // extension, e.g. h/movie/u/p/42.mkv.
            String url = StringUtil.trimTrailing(connection.host, separators) + "/movie/" + connection.username + "/" + connection.password + "/" + streamId + "." + container;
            String icon = StreamApiClient.getNonEmptyValue("stream_icon", item);
            String categoryId = StreamApiClient.getNonEmptyValue("category_id", item);
            String category = categoryId != null ? (String)categoryNames.get(categoryId) : null;
            ContentType type = ContentType.MOVIE;
            String poster = StreamApiClient.getNonEmptyValue("stream_icon", item);
            // The cover reads cover only when stream_icon is absent, so icon and cover hold the
            // same value whenever stream_icon is present.
            String cover = poster == null ? StreamApiClient.getNonEmptyValue("cover", item) : poster;
            String plot = StreamApiClient.getNonEmptyValue("plot", item);
            String ratingValue = StreamApiClient.getNonEmptyValue("rating", item);
            // A rating of exactly "0" is treated as no rating.
            String rating = ratingValue != null && !ratingValue.equals("0") ? ratingValue : null;
            String year = StreamApiClient.getNonEmptyValue("year", item);
            String genre = StreamApiClient.getNonEmptyValue("genre", item);
            channel = new Channel(id, title, url, icon, category, null, null, null, null, null, null, type, cover, plot, rating, year, genre, null, null, null, null, 268306400);
         }

         return channel;
      }
      }
   }
}
