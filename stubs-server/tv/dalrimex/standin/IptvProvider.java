/*
 * Answers a provider's HTTP requests: handle() matches the path and routes it to the
 * credential-checked player API, a generated M3U, the XMLTV guide, WAV tone files, or HLS
 * playlists and fragmented MP4 segments built by HlsStream. Every request rebuilds the Catalogue
 * by parsing the playlist text held in server.data, so item ids are positions in that parse and
 * only stay stable while that text is unchanged. Entries are sorted into live, movie and series by
 * tvg-type, then by URL path, then by file extension. Episodes are grouped into series by the
 * title text before an SxxEyy or NxMM marker. Archive requests are bounded by the channel's
 * catch-up days, counted back from the current clock.
 */
package tv.dalrimex.standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in (not part of the app): the IPTV provider of {@link StandInServer}. It serves the M3U
 * playlist it is given, an Xtream Codes API whose catalogue it builds from that playlist
 * (player_api.php with the account check and the get_* actions, get.php, xmltv.php), live, movie,
 * series and timeshift media (a WAV tone per item that the player decodes without a codec, and the
 * same tone as HLS, see {@link HlsStream}: a live window that moves with the clock, a title, or an
 * archived span) and the XMLTV guide plain and gzipped.
 */
public final class IptvProvider {
    /**
     * Matches key="value" pairs in an #EXTINF line; a value cannot contain a double quote, and
     * keys may hold word characters and hyphens.
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w-]+)=\"([^\"]*)\"");
    /**
     * Group 1 lazily takes the series name up to optional separators, then either S2E5 (groups 2
     * and 3) or 2x05 (groups 4 and 5); "Show.S02E05" gives name "Show", season 2, episode 5, and a
     * title that starts with the marker gives an empty name.
     */
    private static final Pattern EPISODE = Pattern.compile("(?i)^(.*?)[\\s._-]*(?:S(\\d{1,2})\\s*E(\\d{1,3})|(\\d{1,2})x(\\d{2,3}))");
    /**
     * Groups: kind, username, password, numeric id, extension, e.g. /movie/u/p/3.mp4.
     */
    private static final Pattern MEDIA = Pattern.compile("^/(live|movie|series)/([^/]+)/([^/]+)/(\\d+)\\.(\\w+)$");
    /**
     * Groups: username, password, length in minutes, start text in the yyyy-MM-dd:HH-mm form that
     * timeshift() parses, channel id, extension.
     */
    private static final Pattern TIMESHIFT = Pattern.compile("^/timeshift/([^/]+)/([^/]+)/(\\d+)/([^/]+)/(\\d+)\\.(\\w+)$");
    /**
     * Groups: kind, item id, and the sequence number, which is null for init.mp4; kind is any
     * word, so known() decides whether it is served.
     */
    private static final Pattern SEGMENT = Pattern.compile("^/hls/(\\w+)/(\\d+)/(?:init\\.mp4|(\\d+)\\.m4s)$");
    /** Flussonic-style catch-up: /[live/]user/password/stream id/timeshift_abs-start epoch seconds.m3u8 */
    /** How long a movie or an episode served lasts (the info calls report it). */
    private static final int TITLE_SECONDS = 60;
    /**
     * Groups: username, password, stream id, start in epoch seconds; the optional live/ prefix
     * lets both path shapes match.
     */
    private static final Pattern TIMESHIFT_ABS = Pattern.compile("^/(?:live/)?([^/]+)/([^/]+)/(\\d+)/timeshift_abs-(\\d+)\\.m3u8$");

    /**
     * Source of the playlist, guide, accounts, port and base URL; read afresh on each request.
     */
    private final StandInServer server;

    IptvProvider(StandInServer server) {
        this.server = server;
    }

    /**
     * Returns true when it wrote a response and false so the caller can try other handlers. The
     * regex branches come before the suffix checks because MEDIA and TIMESHIFT_ABS paths also end
     * in .m3u8 and would otherwise fall into the plain playlist branch.
     */
    boolean handle(StandInServer.Call call) throws IOException, JSONException {
        String path = call.path;
        Matcher m;
        if (path.endsWith("/player_api.php")) {
            playerApi(call);
        } else if (path.endsWith("/get.php")) {
            // get.php answers a bad login with 401, unlike player_api.php, which answers 200.
            StandInData.Account account = account(call.param("username"), call.param("password"));
            if (account == null) {
                call.text(401, "text/plain", "");
            } else {
                call.text(200, "audio/x-mpegurl", xtreamPlaylist(account));
            }
        } else if (path.endsWith("/xmltv.php")) {
            // The guide here needs a login; the .xml and .gz suffix branches below serve the same
            // text without one.
            if (account(call.param("username"), call.param("password")) == null) {
                call.text(401, "text/plain", "");
            } else {
                call.text(200, "application/xml", server.data.xmltv);
            }
        } else if ((m = MEDIA.matcher(path)).matches()) {
            media(call, m);
        } else if ((m = TIMESHIFT.matcher(path)).matches()) {
            timeshift(call, m);
        } else if ((m = SEGMENT.matcher(path)).matches()) {
            // Segment paths carry no credentials, so only the item's existence is checked; a
            // "timeshift" kind is looked up among live channels.
            if (!known(catalogue(), m.group(1), Integer.parseInt(m.group(2)))) {
                call.text(404, "text/plain", "");
                return true;
            }
            // The init segment is the same for every item; a media segment takes its tone from the
            // id and its time from the sequence.
            call.bytes(200, "video/mp4", m.group(3) == null ? HlsStream.initSegment()
                    : HlsStream.mediaSegment(Integer.parseInt(m.group(2)), Long.parseLong(m.group(3))));
        } else if ((m = TIMESHIFT_ABS.matcher(path)).matches()) {
            timeshiftFrom(call, m);
        } else if (path.endsWith(".m3u8") && playlistChannel(path) != null) {
            // A request path equal to a channel's own playlist URL path is served as that
            // channel's live window, whose segment URLs go under /hls/live/ with the catalogue id.
            call.text(200, "application/vnd.apple.mpegurl", HlsStream.livePlaylist("live", playlistChannel(path).id, System.currentTimeMillis()));
        } else if (path.endsWith(".m3u") || path.endsWith(".m3u8")) {
            // Any other .m3u or .m3u8 path returns the configured playlist text unchanged.
            call.text(200, "audio/x-mpegurl", server.data.playlist);
        } else if (path.endsWith(".xml")) {
            call.text(200, "application/xml", server.data.xmltv);
        } else if (path.endsWith(".xml.gz") || path.endsWith(".gz")) {
            // Both .xml.gz and any other .gz path get the gzipped guide.
            call.bytes(200, "application/gzip", gzip(server.data.xmltv));
        } else {
            return false;
        }
        return true;
    }

    // ---------- Xtream API ----------

    private void playerApi(StandInServer.Call call) throws IOException, JSONException {
        String username = call.param("username");
        StandInData.Account account = account(username, call.param("password"));
        String action = call.param("action");
        // A wrong user or password gets status 200 with auth 0 rather than an HTTP error, with or
        // without an action.
        if (account == null) {
            // What Xtream panels answer to a wrong user or password, with or without an action.
            call.json(200, new JSONObject().put("user_info", new JSONObject().put("auth", 0)));
            return;
        }
        // With no action the account info is returned even for an expired or disabled account, so
        // a client can read its status.
        if (action == null || action.isEmpty()) {
            call.json(200, accountInfo(account, call));
            return;
        }
        // Any status other than Active, including the computed Expired, turns every action into an
        // empty array.
        if (!"Active".equalsIgnoreCase(status(account))) {
            call.json(200, new JSONArray());
            return;
        }
        // Built once here and shared by the chosen action, so the ids it reports match the ones
        // the lookups below use.
        Catalogue catalogue = catalogue();
        // Null means no filter; otherwise it is compared as text with the numeric category id.
        String categoryFilter = call.param("category_id");
        switch (action) {
            case "get_live_categories":
                call.json(200, categories(catalogue.liveCategories));
                break;
            case "get_vod_categories":
                call.json(200, categories(catalogue.vodCategories));
                break;
            case "get_series_categories":
                call.json(200, categories(catalogue.seriesCategories));
                break;
            case "get_live_streams":
                call.json(200, liveStreams(catalogue, categoryFilter));
                break;
            case "get_vod_streams":
                call.json(200, vodStreams(catalogue, categoryFilter));
                break;
            case "get_series":
                call.json(200, seriesList(catalogue, categoryFilter));
                break;
            case "get_vod_info":
                vodInfo(call, catalogue);
                break;
            case "get_series_info":
                seriesInfo(call, catalogue);
                break;
            default:
                // Unknown actions get an empty array.
                call.json(200, new JSONArray());
                break;
        }
    }

    StandInData.Account account(String username, String password) {
        // A null username returns null without a map lookup; otherwise both values must match
        // exactly, case included.
        StandInData.Account account = username == null ? null : server.data.accounts.get(username);
        return account != null && account.password.equals(password) ? account : null;
    }

    /** The status the provider reports: an account past its expiry reads "Expired". */
    static String status(StandInData.Account account) {
        // expiresAt is in epoch seconds and a value of 0 or less means no expiry; e.g. 100 becomes
        // 100000 ms before it is compared with the clock.
        if (account.expiresAt > 0 && account.expiresAt * 1000L < System.currentTimeMillis()) {
            return "Expired";
        }
        return account.status;
    }

    private JSONObject accountInfo(StandInData.Account account, StandInServer.Call call) throws JSONException {
        // Seconds, to match the epoch-second fields around it.
        long now = System.currentTimeMillis() / 1000L;
        JSONObject user = new JSONObject()
                .put("username", account.username)
                .put("password", account.password)
                .put("message", account.message)
                .put("auth", 1)
                .put("status", status(account))
                .put("exp_date", account.expiresAt > 0 ? String.valueOf(account.expiresAt) : JSONObject.NULL)
                .put("is_trial", account.trial ? "1" : "0")
                .put("created_at", String.valueOf(account.createdAt))
                .put("max_connections", String.valueOf(account.maxConnections))
                .put("allowed_output_formats", new JSONArray().put("m3u8").put("ts"));
        // The url field echoes the host the client called, so the reported address is the one that
        // reached this server.
        JSONObject serverInfo = new JSONObject()
                .put("url", call.host)
                .put("port", String.valueOf(server.port()))
                .put("server_protocol", "http")
                .put("timezone", "UTC")
                .put("timestamp_now", now);
        return new JSONObject().put("user_info", user).put("server_info", serverInfo);
    }

    /**
     * Map order is first appearance in the playlist, so categories are listed in that order.
     */
    private static JSONArray categories(Map<String, Integer> categories) throws JSONException {
        JSONArray out = new JSONArray();
        for (Map.Entry<String, Integer> category : categories.entrySet()) {
            out.put(new JSONObject().put("category_id", String.valueOf(category.getValue()))
                    .put("category_name", category.getKey()).put("parent_id", 0));
        }
        return out;
    }

    private static JSONArray liveStreams(Catalogue catalogue, String categoryFilter) throws JSONException {
        JSONArray out = new JSONArray();
        for (Item item : catalogue.live) {
            if (categoryFilter != null && !categoryFilter.equals(String.valueOf(item.categoryId))) continue;
            out.put(new JSONObject()
                    .put("num", item.number)
                    .put("name", item.entry.title)
                    .put("stream_type", "live")
                    .put("stream_id", item.id)
                    .put("stream_icon", item.entry.logo)
                    .put("epg_channel_id", item.entry.tvgId == null ? JSONObject.NULL : item.entry.tvgId)
                    .put("category_id", String.valueOf(item.categoryId))
                    .put("tv_archive", item.entry.catchupDays > 0 ? 1 : 0)
                    .put("tv_archive_duration", item.entry.catchupDays)
                    .put("direct_source", ""));
        }
        return out;
    }

    private static JSONArray vodStreams(Catalogue catalogue, String categoryFilter) throws JSONException {
        JSONArray out = new JSONArray();
        for (Item item : catalogue.vod) {
            if (categoryFilter != null && !categoryFilter.equals(String.valueOf(item.categoryId))) continue;
            out.put(new JSONObject()
                    .put("num", item.number)
                    .put("name", item.entry.title)
                    .put("stream_type", "movie")
                    .put("stream_id", item.id)
                    .put("stream_icon", item.entry.logo)
                    .put("category_id", String.valueOf(item.categoryId))
                    .put("container_extension", item.extension)
                    .put("direct_source", ""));
        }
        return out;
    }

    private static JSONArray seriesList(Catalogue catalogue, String categoryFilter) throws JSONException {
        JSONArray out = new JSONArray();
        // Counts only the series that pass the filter, so num is the position in this reply: a
        // filter leaving two series gives 1 and 2.
        int number = 1;
        for (Series series : catalogue.series.values()) {
            if (categoryFilter != null && !categoryFilter.equals(String.valueOf(series.categoryId))) continue;
            out.put(new JSONObject()
                    .put("num", number++)
                    .put("name", series.name)
                    .put("series_id", series.id)
                    .put("cover", series.cover)
                    .put("plot", "")
                    .put("genre", series.group)
                    .put("releaseDate", "")
                    .put("backdrop_path", new JSONArray())
                    .put("category_id", String.valueOf(series.categoryId)));
        }
        return out;
    }

    private void vodInfo(StandInServer.Call call, Catalogue catalogue) throws IOException, JSONException {
        String id = call.param("vod_id");
        for (Item item : catalogue.vod) {
            // Compared as text, so "07" does not match id 7 and a missing vod_id matches nothing.
            if (String.valueOf(item.id).equals(id)) {
                JSONObject info = new JSONObject()
                        .put("name", item.entry.title)
                        .put("movie_image", item.entry.logo)
                        .put("plot", item.entry.title + " (" + item.entry.group + ")")
                        .put("genre", item.entry.group)
                        .put("releasedate", "")
                        .put("duration_secs", TITLE_SECONDS)
                        .put("duration", String.format(Locale.ROOT, "00:%02d:%02d", TITLE_SECONDS / 60, TITLE_SECONDS % 60));
                JSONObject movieData = new JSONObject().put("stream_id", item.id).put("name", item.entry.title)
                        .put("category_id", String.valueOf(item.categoryId)).put("container_extension", item.extension);
                call.json(200, new JSONObject().put("info", info).put("movie_data", movieData));
                return;
            }
        }
        // An unknown or missing id gets an empty array.
        call.json(200, new JSONArray());
    }

    private void seriesInfo(StandInServer.Call call, Catalogue catalogue) throws IOException, JSONException {
        String id = call.param("series_id");
        for (Series series : catalogue.series.values()) {
            if (!String.valueOf(series.id).equals(id)) continue;
            // Episodes are keyed by season number as text; a season is added to seasons the first
            // time one of its episodes appears, so both keep playlist order.
            JSONObject episodes = new JSONObject();
            JSONArray seasons = new JSONArray();
            for (Item episode : series.episodes) {
                String season = String.valueOf(episode.season);
                if (!episodes.has(season)) {
                    episodes.put(season, new JSONArray());
                    seasons.put(new JSONObject().put("season_number", episode.season).put("name", "Temporada " + season));
                }
                // The id is the catalogue-wide episode id, the one /series/ media URLs use.
                episodes.getJSONArray(season).put(new JSONObject()
                        .put("id", String.valueOf(episode.id))
                        .put("episode_num", episode.number)
                        .put("title", episode.entry.title)
                        .put("container_extension", episode.extension)
                        .put("season", episode.season)
                        .put("info", new JSONObject().put("movie_image", episode.entry.logo)
                                .put("plot", episode.entry.title).put("duration_secs", TITLE_SECONDS)));
            }
            JSONObject info = new JSONObject().put("name", series.name).put("cover", series.cover)
                    .put("plot", "").put("genre", series.group).put("category_id", String.valueOf(series.categoryId));
            call.json(200, new JSONObject().put("seasons", seasons).put("info", info).put("episodes", episodes));
            return;
        }
        call.json(200, new JSONArray());
    }

    /** The playlist get.php gives: every catalogue item with its Xtream media URL. */
    private String xtreamPlaylist(StandInData.Account account) {
        // Credentials are written into every URL and into x-tvg-url, so the returned playlist
        // works only for this account.
        Catalogue catalogue = catalogue();
        String base = server.baseUrl();
        String credentials = account.username + "/" + account.password + "/";
        StringBuilder out = new StringBuilder("#EXTM3U x-tvg-url=\"").append(base).append("/xmltv.php?username=")
                .append(account.username).append("&password=").append(account.password).append("\"\n");
        for (Item item : catalogue.live) {
            // Live channels always get .ts; movies and episodes keep the extension taken from
            // their source URL.
            appendEntry(out, item.entry, "live", base + "/live/" + credentials + item.id + ".ts");
        }
        for (Item item : catalogue.vod) {
            appendEntry(out, item.entry, "movie", base + "/movie/" + credentials + item.id + "." + item.extension);
        }
        for (Series series : catalogue.series.values()) {
            for (Item episode : series.episodes) {
                appendEntry(out, episode.entry, "series", base + "/series/" + credentials + episode.id + "." + episode.extension);
            }
        }
        return out.toString();
    }

    private static void appendEntry(StringBuilder out, Entry entry, String type, String url) {
        // Duration is -1; tvg-logo is written only when non-empty and catchup attributes only for
        // channels with an archive; values are written as they are, without escaping.
        out.append("#EXTINF:-1");
        if (entry.tvgId != null) out.append(" tvg-id=\"").append(entry.tvgId).append('"');
        out.append(" tvg-name=\"").append(entry.title).append('"');
        if (!entry.logo.isEmpty()) out.append(" tvg-logo=\"").append(entry.logo).append('"');
        out.append(" tvg-type=\"").append(type).append('"');
        if (entry.catchupDays > 0) out.append(" catchup=\"xc\" catchup-days=\"").append(entry.catchupDays).append('"');
        out.append(" group-title=\"").append(entry.group).append("\",").append(entry.title).append('\n');
        out.append(url).append('\n');
    }

    // ---------- media ----------

    private void media(StandInServer.Call call, Matcher m) throws IOException {
        String kind = m.group(1);
        int id = Integer.parseInt(m.group(4));
        String extension = m.group(5);
        // Credentials are checked before the item, so a bad login gets 401 even for an unknown id.
        if (account(m.group(2), m.group(3)) == null) {
            call.text(401, "text/plain", "");
            return;
        }
        if (!known(catalogue(), kind, id)) {
            call.text(404, "text/plain", "");
        } else if (extension.equals("m3u8")) {
            // A title lasts as long as its WAV below; a live channel is its window.
            call.text(200, "application/vnd.apple.mpegurl", kind.equals("live") ? HlsStream.livePlaylist(kind, id, System.currentTimeMillis())
                    : HlsStream.playlist(kind, id, 0, TITLE_SECONDS / HlsStream.SEGMENT_SECONDS, true));
        } else {
            // Live channels run 30 s, titles on demand TITLE_SECONDS; each plays its own tone.
            call.bytes(200, "audio/wav", wave(id, kind.equals("live") ? 30 : TITLE_SECONDS));
        }
    }

    /** Whether the catalogue holds the item of a media or segment path (an archive's is its live channel). */
    private static boolean known(Catalogue catalogue, String kind, int id) {
        // An archive path's id is its live channel's id; any kind besides live, timeshift, movie
        // and series is unknown.
        if (kind.equals("live") || kind.equals("timeshift")) {
            return find(catalogue.live, id) != null;
        } else if (kind.equals("movie")) {
            return find(catalogue.vod, id) != null;
        }
        return kind.equals("series") && catalogue.episode(id) != null;
    }

    private void timeshift(StandInServer.Call call, Matcher m) throws IOException {
        if (account(m.group(1), m.group(2)) == null) {
            call.text(401, "text/plain", "");
            return;
        }
        int minutes = Integer.parseInt(m.group(3));
        int id = Integer.parseInt(m.group(5));
        Item item = find(catalogue().live, id);
        // Parsed in UTC, so the path's start is read as UTC time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        long start;
        try {
            start = format.parse(m.group(4)).getTime();
        } catch (ParseException e) {
            call.text(400, "text/plain", "bad start");
            return;
        }
        // With no item this uses 0 days only to keep the arithmetic from dereferencing null; the
        // next check rejects it.
        long archiveStart = System.currentTimeMillis() - (item == null ? 0 : item.entry.catchupDays) * 86_400_000L;
        // Rejected: unknown channel, channel without archive, non-positive length, or a start
        // older than the archive; a start in the future gives a playlist with no segments.
        if (item == null || item.entry.catchupDays <= 0 || minutes <= 0 || start < archiveStart) {
            call.text(404, "text/plain", "");
        } else if (m.group(6).equals("m3u8")) {
            // The programme's span; one still running ends at the live edge and grows.
            long end = start + minutes * 60_000L;
            long now = System.currentTimeMillis();
            call.text(200, "application/vnd.apple.mpegurl", HlsStream.playlist("timeshift", id, HlsStream.segmentAt(start),
                    HlsStream.segmentAt(Math.min(end, now)), end <= now));
        } else {
            // The WAV is capped at 120 s: 1 minute gives 60 s, 5 minutes give 120 s.
            call.bytes(200, "audio/wav", wave(id, Math.min(minutes * 60, 120)));
        }
    }

    /** From the start in the path up to now, for a channel with an archive that reaches back to it. */
    private void timeshiftFrom(StandInServer.Call call, Matcher m) throws IOException {
        if (account(m.group(1), m.group(2)) == null) {
            call.text(401, "text/plain", "");
            return;
        }
        int id = Integer.parseInt(m.group(3));
        // Path is in seconds; the clock and HlsStream work in milliseconds.
        long start = Long.parseLong(m.group(4)) * 1000L;
        long now = System.currentTimeMillis();
        Item item = find(catalogue().live, id);
        // The start must lie before now and within the channel's archive.
        if (item == null || item.entry.catchupDays <= 0 || start >= now || start < now - item.entry.catchupDays * 86_400_000L) {
            call.text(404, "text/plain", "");
            return;
        }
        // Closed at the last whole segment before now; the list starts at the start's segment, so
        // it is marked VOD only when that segment is 0.
        call.text(200, "application/vnd.apple.mpegurl", HlsStream.playlist("timeshift", id, HlsStream.segmentAt(start),
                HlsStream.segmentAt(now), true));
    }

    /** The live channel of the playlist whose URL has this path (an M3U channel given as HLS), or null. */
    private Item playlistChannel(String path) {
        for (Item item : catalogue().live) {
            if (path.equals(item.entry.url.replaceFirst("^\\w+://[^/]*", "").replaceFirst("[?#].*$", ""))) return item;
        }
        return null;
    }

    /**
     * A RIFF/WAVE file of 16-bit mono PCM at 8 kHz, {@code seconds} long: a sine tone whose pitch
     * follows {@code id}, so each item sounds different.
     */
    static byte[] wave(int id, int seconds) {
        int rate = 8000;
        int samples = rate * seconds;
        // 44-byte header plus 2 bytes per sample.
        java.nio.ByteBuffer out = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is the file length minus the 8 bytes of "RIFF" and this field: 36 header
        // bytes after it plus the data.
        out.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        // fmt chunk: length 16, PCM format 1, 1 channel, sample rate, byte rate rate × 2, block
        // align 2, 16 bits.
        out.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        out.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        // Radians per sample; each file starts at phase 0, and the amplitude is 8000 of the 32767
        // a short allows.
        double step = 2 * Math.PI * toneFrequency(id) / rate;
        for (int i = 0; i < samples; i++) {
            out.putShort((short) (Math.sin(i * step) * 8000));
        }
        return out.array();
    }

    /** The pitch of item {@code id}'s tone in whole hertz, so each item sounds different. */
    static int toneFrequency(int id) {
        // Forty pitches from 220 to 1000 Hz: id 3 gives 280 Hz, and ids 40 apart share a pitch, so
        // 41 gives 240 Hz like 1.
        return 220 + 20 * (id % 40);
    }

    static byte[] gzip(String text) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream in try-with-resources writes the gzip trailer before the bytes are
        // read.
        try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    // ---------- catalogue built from the playlist ----------

    static final class Entry {
        /**
         * Empty defaults keep title, logo, group and url non-null for the callers; tvgId and type
         * stay null when the line lacks them.
         */
        String title = "";
        String tvgId;
        String logo = "";
        String group = "";
        String type;
        String url = "";
        int catchupDays;
    }

    /**
     * id goes into media URLs and lookups; number is the reported num or episode number.
     */
    static final class Item {
        final int id;
        final int number;
        final Entry entry;
        final int categoryId;
        final String extension;
        /**
         * Set only for episodes, after construction; 0 for live channels and movies.
         */
        int season;

        Item(int id, int number, Entry entry, int categoryId, String extension) {
            this.id = id;
            this.number = number;
            this.entry = entry;
            this.categoryId = categoryId;
            this.extension = extension;
        }
    }

    /**
     * name, group, category and cover all come from the first episode seen with that name.
     */
    static final class Series {
        final int id;
        final String name;
        final String group;
        final int categoryId;
        final String cover;
        final List<Item> episodes = new ArrayList<>();

        Series(int id, String name, String group, int categoryId, String cover) {
            this.id = id;
            this.name = name;
            this.group = group;
            this.categoryId = categoryId;
            this.cover = cover;
        }
    }

    static final class Catalogue {
        /**
         * Insertion-ordered so categories and series keep playlist order.
         */
        final Map<String, Integer> liveCategories = new LinkedHashMap<>();
        final Map<String, Integer> vodCategories = new LinkedHashMap<>();
        final Map<String, Integer> seriesCategories = new LinkedHashMap<>();
        final List<Item> live = new ArrayList<>();
        final List<Item> vod = new ArrayList<>();
        final Map<String, Series> series = new LinkedHashMap<>();

        /**
         * Linear search over every series' episodes; episode ids are unique across series.
         */
        Item episode(int id) {
            for (Series s : series.values()) {
                Item found = find(s.episodes, id);
                if (found != null) return found;
            }
            return null;
        }
    }

    /**
     * Linear scan returning the first item with the id, or null.
     */
    static Item find(List<Item> items, int id) {
        for (Item item : items) {
            if (item.id == id) return item;
        }
        return null;
    }

    /** Parses the given playlist and sorts its entries into live channels, movies and series. */
    Catalogue catalogue() {
        Catalogue catalogue = new Catalogue();
        // One counter in an array so categoryId can advance it; shared by all three kinds, so ids
        // are unique overall: the first live group gets 1 and a later first movie group 2, and a
        // group name used by both kinds gets two ids.
        int[] nextCategory = {1};
        // One counter over all series, so episode ids do not restart per series.
        int episodeId = 1;
        for (Entry entry : parsePlaylist(server.data.playlist)) {
            String kind = kindOf(entry);
            // The substitute name is used only for categories; entry.group itself stays empty.
            String group = entry.group.isEmpty() ? "Sin grupo" : entry.group;
            if (kind.equals("live")) {
                int category = categoryId(catalogue.liveCategories, group, nextCategory);
                // Live ids and numbers are both 1-based positions among live channels; movies
                // count separately, so a channel and a movie can share an id and the URL's kind
                // tells them apart.
                catalogue.live.add(new Item(catalogue.live.size() + 1, catalogue.live.size() + 1, entry, category, "ts"));
            } else if (kind.equals("movie")) {
                int category = categoryId(catalogue.vodCategories, group, nextCategory);
                catalogue.vod.add(new Item(catalogue.vod.size() + 1, catalogue.vod.size() + 1, entry, category, extensionOf(entry.url, "mp4")));
            } else {
                // Without a marker the whole title is the series name, season 1, episode 1.
                Matcher m = EPISODE.matcher(entry.title);
                String name = entry.title;
                int season = 1;
                int number = 1;
                if (m.find()) {
                    name = m.group(1).trim();
                    season = Integer.parseInt(m.group(2) != null ? m.group(2) : m.group(4));
                    number = Integer.parseInt(m.group(3) != null ? m.group(3) : m.group(5));
                }
                // Looked up by name alone, so same-named episodes from another group join the
                // first series and its category.
                Series series = catalogue.series.get(name);
                if (series == null) {
                    int category = categoryId(catalogue.seriesCategories, group, nextCategory);
                    series = new Series(catalogue.series.size() + 1, name, group, category, entry.logo);
                    catalogue.series.put(name, series);
                }
                Item episode = new Item(episodeId++, number, entry, series.categoryId, extensionOf(entry.url, "mp4"));
                episode.season = season;
                series.episodes.add(episode);
            }
        }
        return catalogue;
    }

    /**
     * Returns the group's id, assigning the next shared number the first time the group appears.
     */
    private static int categoryId(Map<String, Integer> categories, String group, int[] next) {
        Integer id = categories.get(group);
        if (id == null) {
            id = next[0]++;
            categories.put(group, id);
        }
        return id;
    }

    static String kindOf(Entry entry) {
        // tvg-type wins when it is recognised; other values fall through to the URL checks.
        if (entry.type != null) {
            String type = entry.type.toLowerCase(Locale.ROOT);
            if (type.startsWith("movie") || type.equals("vod")) return "movie";
            if (type.startsWith("series")) return "series";
            if (type.equals("live")) return "live";
        }
        String url = entry.url.toLowerCase(Locale.ROOT);
        // /series/ is checked before /movie/ and /vod/; anything not matched, such as .ts or
        // .m3u8, counts as live.
        if (url.contains("/series/")) return "series";
        if (url.contains("/movie/") || url.contains("/vod/")) return "movie";
        String extension = extensionOf(url, "");
        if (extension.equals("mp4") || extension.equals("mkv") || extension.equals("avi")) return "movie";
        return "live";
    }

    static String extensionOf(String url, String fallback) {
        String path = url.replaceFirst("[?#].*$", "");
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        return dot > slash ? path.substring(dot + 1).toLowerCase(Locale.ROOT) : fallback;
    }

    static List<Entry> parsePlaylist(String text) {
        List<Entry> entries = new ArrayList<>();
        Entry pending = null;
        // Splits on LF or CRLF; header and other comment lines fall through every branch.
        for (String raw : text.split("\r?\n")) {
            String line = raw.trim();
            if (line.startsWith("#EXTINF:")) {
                pending = new Entry();
                Matcher m = ATTRIBUTE.matcher(line);
                while (m.find()) {
                    String value = m.group(2);
                    switch (m.group(1).toLowerCase(Locale.ROOT)) {
                        // Empty tvg-id becomes null so it is omitted or reported as null
                        // downstream.
                        case "tvg-id": pending.tvgId = value.isEmpty() ? null : value; break;
                        case "tvg-logo": pending.logo = value; break;
                        case "group-title": pending.group = value; break;
                        case "tvg-type": pending.type = value; break;
                        // Either attribute sets the archive days; a non-numeric value gives 0, and
                        // the last one on the line wins.
                        case "catchup-days":
                        case "timeshift":
                            try {
                                pending.catchupDays = Integer.parseInt(value.trim());
                            } catch (NumberFormatException ignored) {
                                pending.catchupDays = 0;
                            }
                            break;
                        default: break;
                    }
                }
                // The title is what follows the last comma, so a comma inside the title drops the
                // part before it.
                int comma = line.lastIndexOf(',');
                pending.title = comma >= 0 ? line.substring(comma + 1).trim() : "";
            } else if (line.startsWith("#EXTGRP:") && pending != null && pending.group.isEmpty()) {
                pending.group = line.substring(8).trim();
            } else if (!line.isEmpty() && !line.startsWith("#") && pending != null) {
                // The first non-comment line after #EXTINF completes the entry; URL lines with no
                // pending #EXTINF are skipped, and a second #EXTINF before a URL replaces the
                // first.
                pending.url = line;
                entries.add(pending);
                pending = null;
            }
        }
        return entries;
    }
}
