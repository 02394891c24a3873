/*
 * Publishes content to the Android TV home screen through the TvProvider: a preview channel that
 * holds VOD and live programs, and single Watch Next entries. State is shared through the
 * preferences file, which keeps the preview channel id under "channel_id" and a JSON map from
 * hashed ids to links under "vod_links", and through a lazily built TvChannelHelper whose context
 * serves most provider calls. syncPreviewChannel resolves or creates the channel, reads its
 * current programs, upserts each listed item through updateProgram and deletes programs that were
 * not republished. publishWatchNext uses queryChannelMap to choose between insert, skip and
 * update. Both paths hash item ids with hashId and record the raw id with saveVodLink before
 * writing.
 */
package unnamed;

import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.ranges.RangesKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.Result.Failure;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.io.CloseableKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.Charsets;
import androidx.core.graphics.drawable.DrawableKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class TvPreviewRepository {
    public final Application application;
    /**
     * Evaluated once, on the first isEnabled call, by TvPreviewLazyInit with selector 0; the
     * result is cast to Boolean.
     */
    public final Lazy enabledLazy;
    /**
     * Opened in private mode; holds "channel_id" (the preview channel id, or -1 after a failed
     * creation) and "vod_links" (the JSON link map).
     */
    public final SharedPreferences prefs;
    /**
     * Built once by TvPreviewLazyInit with selector 1, on the first getHelper call.
     */
    public final Lazy helperLazy;
    public final Mutex pendingLock;

    public TvPreviewRepository(Application application) {
        this.application = application;
        enabledLazy = LazyKt.lazy(new TvPreviewLazyInit(this, 0));
        prefs = application.getSharedPreferences("dalrimex_home_screen", 0);
        helperLazy = LazyKt.lazy(new TvPreviewLazyInit(this, 1));
        // Created unlocked.
        pendingLock = MutexKt.Mutex(false);
    }

    /**
     * Makes sure the preview channel exists, then publishes the given VOD items and live channels
     * as its programs and removes the programs that are no longer listed.
     */
    public static final String syncPreviewChannel(TvPreviewRepository repository, List vodItems, List vodPosters,
            List liveItems, List livePosters) {
        try {
            SharedPreferences prefs = repository.prefs;
            // The default -1 means no channel has been stored; only positive ids are checked
            // against the provider.
            long storedChannelId = prefs.getLong("channel_id", -1L);
            Context context = repository.application;
            Long channelId;
            resolveChannel: {
                if (storedChannelId > 0L) {
                    TvChannelHelper helper = repository.getHelper();
                    ChannelInfo2 existingChannel;
                    // Below API 26 the lookup is skipped, so the creation path below runs, and on
                    // those versions it yields -1.
                    if (Build.VERSION.SDK_INT < 26) {
                        existingChannel = null;
                    } else {
                        Uri uri = TvContract.buildChannelUri(storedChannelId);
                        // A row at the channel URI means the stored channel still exists; an empty
                        // cursor or a null cursor sends control to creation.
                        Cursor cursor = helper.context.getContentResolver().query(uri, ChannelColumns.projection, null,
                                null, null);
                        if (cursor != null) {
                            try {
                                if (cursor.moveToFirst()) {
                                    existingChannel = ChannelInfo2.fromCursor(cursor);
                                } else {
                                    existingChannel = null;
                                }
                            } catch (Throwable e) {
                                try {
                                    cursor.close();
                                } catch (Throwable e1) {
                                    e.addSuppressed(e1);
                                }
                                throw e;
                            }
                        } else {
                            existingChannel = null;
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    // Reusing the stored id leaves the labeled block early and skips creation and
                    // the preference write.
                    if (existingChannel != null) {
                        channelId = storedChannelId;
                        break resolveChannel;
                    }
                }
                // The stored channel is missing: create a new preview channel.
                ContentValues values = new ContentValues();
                // The name comes from a string resource and is checked for emptiness further down,
                // together with the app link URI.
                values.put("display_name", context.getString(2131755490).toString());
                Uri appLinkIntentUri = Uri.parse("dalrimex://abrir");
                values.put("app_link_intent_uri", appLinkIntentUri == null ? null : appLinkIntentUri.toString());
                values.put("internal_provider_id", "dalrimex");
                // A missing logo drawable aborts the whole sync with IllegalArgumentException; the
                // bitmap is rendered at the drawable's intrinsic size.
                Drawable drawable = context.getDrawable(2131623936);
                if (drawable == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                Bitmap logo = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
                values.put("type", "TYPE_PREVIEW");
                if (TextUtils.isEmpty(values.getAsString("display_name"))) {
                    throw new IllegalStateException("Need channel name. Use method setDisplayName(String) to set it.");
                }
                if (TextUtils.isEmpty(values.getAsString("app_link_intent_uri"))) {
                    throw new IllegalStateException("Need app link intent uri for channel. Use method setAppLinkIntent or setAppLinkIntentUri to set it.");
                }
                ChannelInfo2 channel = new ChannelInfo2();
                channel.values = values;
                channel.logo = logo;
                channel.logoChanged = channel.logo != null;
                TvChannelHelper helper = repository.getHelper();
                int sdk = Build.VERSION.SDK_INT;
                long newChannelId;
                if (sdk < 26) {
                    newChannelId = -1L;
                } else {
                    Context helperContext = helper.context;
                    if (sdk < 26) {
                        newChannelId = -1L;
                    } else {
                        try {
                            Uri channelUri = helperContext.getContentResolver().insert(ChannelContract.channelUri,
                                    new ContentValues(channel.values));
                            // A null or empty URI becomes an exception that is not caught here,
                            // since only SecurityException is handled, so it leaves through the
                            // outer rethrow.
                            if (channelUri == null || channelUri.equals(Uri.EMPTY)) {
                                throw new NullPointerException("Channel insertion failed");
                            }
                            newChannelId = ContentUris.parseId(channelUri);
                            // If the logo cannot be stored, the new row is deleted again before
                            // failing, so no channel without a logo stays in the provider.
                            if (!helper.addChannelLogo(newChannelId, channel)) {
                                helperContext.getContentResolver().delete(TvContract.buildChannelUri(newChannelId), null,
                                        null);
                                throw new IOException("Failed to add logo, so channel (ID=" + newChannelId
                                        + ") was not created");
                            }
                        } catch (SecurityException e) {
                            Log.e("PreviewChannelHelper",
                                    "Your app's ability to insert data into the TvProvider may have been revoked.", e);
                            newChannelId = -1L;
                        }
                    }
                    if (Build.VERSION.SDK_INT >= 26) {
                        // Asks the system to show the channel on the home screen.
                        TvContract.requestChannelBrowsable(helperContext, newChannelId);
                    }
                }
                // The new id is stored even when it is -1; -1 fails the positive test on the next
                // sync, so creation is tried again then.
                prefs.edit().putLong("channel_id", newChannelId).apply();
                channelId = newChannelId;
            }
            long channelIdValue = channelId;
            // Programs already in the channel, by internal provider id.
            HashMap existing = new HashMap<>();
            // Lists the preview programs of this channel only, by passing the channel id as a
            // query parameter.
            Cursor cursor = context.getContentResolver()
                    .query(PreviewProgramContract.previewProgramUri.buildUpon()
                            .appendQueryParameter("channel", String.valueOf(channelIdValue)).build(), null,
                    null, null, null);
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        ProgramRecord record = ProgramCursorReader.read(cursor);
                        // Programs without an internal provider id are not tracked, so the
                        // deletion sweep below never removes them.
                        String providerId = record.values.getAsString("internal_provider_id");
                        if (providerId != null) {
                            Long id = record.values.getAsLong("_id");
                            // A missing _id column value is recorded as -1.
                            existing.put(providerId, id == null ? -1L : id.longValue());
                        }
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(cursor, e);
                    }
                }
                cursor.close();
            }
            int vodCount = vodItems.size();
            // Weights count down from the total so the listed order is kept with the first item
            // highest: with 2 VOD and 3 live items, total is 5, VOD weights are 5 and 4, live
            // weights are 3, 2 and 1.
            int total = liveItems.size() + vodCount;
            HashSet keptIds = new HashSet<>();
            Iterator vodIterator = vodItems.iterator();
            int index = 0;
            int position = 0;
            while (vodIterator.hasNext()) {
                Object next = vodIterator.next();
                int nextIndex = index + 1;
                // Guards against the int index wrapping negative on huge lists.
                if (index < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                VodItem item = (VodItem) next;
                // The hash builds both the provider id "vod:<hash>" and the intent URI; the raw id
                // is kept only in the link map written by saveVodLink.
                String hashedId = hashId(item.id);
                repository.saveVodLink(hashedId, item.id);
                String providerId = "vod:" + hashedId;
                long duration = item.durationMillis;
                long playbackPosition = item.positionMillis;
                // Remaining time is clamped at zero, then cut to whole minutes with at least one:
                // duration 5,400,000 ms and position 1,230,000 ms leave 4,170,000 ms, which gives
                // 69 minutes; a position past the end gives 0, shown as 1.
                long remaining = duration - playbackPosition;
                if (remaining < 0L) {
                    remaining = 0L;
                }
                long remainingMinutes = remaining / 60000L;
                if (remainingMinutes < 1L) {
                    remainingMinutes = 1L;
                }
                PreviewProgramBuilder builder = new PreviewProgramBuilder();
                ((ContentValues) builder.values).put("channel_id", channelId);
                Integer type = item.isMovie ? 3 : 0;
                ((ContentValues) builder.values).put("type", type);
                String title = item.title;
                ((ContentValues) builder.values).put("title", title);
                // The minute count is narrowed to int for the format argument.
                String minText = context.getString(2131755492, Integer.valueOf((int) remainingMinutes));
                ((ContentValues) builder.values).put("short_description", minText);
                // vodPosters is read in parallel with vodItems by the same index, so it must be at
                // least as long or get throws.
                builder.setPosterArtUri((Uri) vodPosters.get(index));
                Integer aspectRatio = 0;
                ((ContentValues) builder.values).put("poster_art_aspect_ratio", aspectRatio);
                builder.setIntentUri(Uri.parse("dalrimex://vod/" + hashedId));
                ((ContentValues) builder.values).put("internal_provider_id", providerId);
                int nextPosition = position + 1;
                // position counts every program written so far and keeps growing through the live
                // loop.
                Integer weight = total - position;
                ((ContentValues) builder.values).put("weight", weight);
                String episodeTitle = item.episodeTitle;
                if (episodeTitle != null) {
                    ((ContentValues) builder.values).put("episode_title", episodeTitle);
                }
                Number seasonNumber = item.seasonNumber;
                if (seasonNumber != null) {
                    String seasonText = String.valueOf(seasonNumber.intValue());
                    ((ContentValues) builder.values).put("season_display_number", seasonText);
                }
                Number episodeNumber = item.episodeNumber;
                if (episodeNumber != null) {
                    String episodeText = String.valueOf(episodeNumber.intValue());
                    ((ContentValues) builder.values).put("episode_display_number", episodeText);
                }
                // Duration and position are written only when the duration is positive, each
                // clamped into the int range: a position of 3,000,000,000 ms is stored as
                // 2,147,483,647.
                if (duration > 0L) {
                    Integer durationMillis = (int) RangesKt.coerceIn(duration, 0L, 2147483647L);
                    ((ContentValues) builder.values).put("duration_millis", durationMillis);
                    Integer positionMillis = (int) RangesKt.coerceIn(playbackPosition, 0L, 2147483647L);
                    ((ContentValues) builder.values).put("last_playback_position_millis", positionMillis);
                }
                // A null id means the program is new and updateProgram inserts it; otherwise it
                // compares it with the stored row.
                Long existingId = (Long) existing.get(providerId);
                ProgramCursorReader program = new ProgramCursorReader();
                program.values = (ContentValues) builder.values;
                repository.updateProgram(existingId, program);
                // Marking the provider id as kept protects its row from the deletion sweep.
                keptIds.add(providerId);
                index = nextIndex;
                position = nextPosition;
            }
            Iterator liveIterator = liveItems.iterator();
            int liveIndex = 0;
            while (liveIterator.hasNext()) {
                Object next = liveIterator.next();
                int nextLiveIndex = liveIndex + 1;
                if (liveIndex < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                LiveChannelItem liveItem = (LiveChannelItem) next;
                PreviewProgramBuilder builder = new PreviewProgramBuilder();
                ((ContentValues) builder.values).put("channel_id", channelId);
                Integer type = 6;
                ((ContentValues) builder.values).put("type", type);
                String name = liveItem.name;
                ((ContentValues) builder.values).put("title", name);
                String subtitle = liveItem.subtitle;
                // The description is formatted only when a subtitle exists; otherwise a null value
                // is put.
                String liveDesc = subtitle != null ? context.getString(2131755493, subtitle) : null;
                ((ContentValues) builder.values).put("short_description", liveDesc);
                // livePosters is indexed in parallel with liveItems, so it must be at least as
                // long.
                builder.setPosterArtUri((Uri) livePosters.get(liveIndex));
                Integer aspectRatio = 0;
                ((ContentValues) builder.values).put("poster_art_aspect_ratio", aspectRatio);
                Integer live = 1;
                ((ContentValues) builder.values).put("live", live);
                String liveId = liveItem.id;
                // The live id is URI-encoded in the intent URI but stored raw as the provider id,
                // so it shares the key space with the "vod:" ids.
                builder.setIntentUri(Uri.parse("dalrimex://canal/" + Uri.encode(liveId)));
                ((ContentValues) builder.values).put("internal_provider_id", liveId);
                // Live weights continue below the VOD ones because position was not reset.
                Integer weight = total - position;
                ((ContentValues) builder.values).put("weight", weight);
                ProgramCursorReader program = new ProgramCursorReader();
                program.values = (ContentValues) builder.values;
                repository.updateProgram((Long) existing.get(liveId), program);
                keptIds.add(liveId);
                position++;
                liveIndex = nextLiveIndex;
            }
            // Remove the programs that are no longer listed.
            for (Map.Entry entry : (Set<Map.Entry>) existing.entrySet()) {
                String providerId = (String) entry.getKey();
                long programId = ((Number) entry.getValue()).longValue();
                if (!keptIds.contains(providerId)) {
                    TvChannelHelper helper = repository.getHelper();
                    if (Build.VERSION.SDK_INT < 26) {
                        continue;
                    }
                    helper.context.getContentResolver().delete(
                            ContentUris.withAppendedId(PreviewProgramContract.previewProgramUri, programId), null, null);
                }
            }
            // The returned summary gives the VOD count, then the live count.
            return vodItems.size() + " a medias, " + liveItems.size() + " canales";
        } catch (Throwable thrown) {
            // Passes any failure, checked ones included, to the caller unchanged and without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * Publishes the item in the Watch Next row, or updates the existing entry unless the user removed it.
     */
    public static final String publishWatchNext(TvPreviewRepository repository, VodItem item, boolean nextUp,
            Uri posterUri) throws IOException, NoSuchAlgorithmException, JSONException {
        // The same hash drives the intent URI and the provider id, so repeated calls for one item
        // find the same Watch Next row.
        String hashedId = hashId(item.id);
        WatchNextProgramBuilder builder = new WatchNextProgramBuilder();
        // watch_next_type is 1 when nextUp is set, otherwise 0.
        Integer watchNextType = nextUp ? 1 : 0;
        ((ContentValues) builder.values).put("watch_next_type", watchNextType);
        int landscapeRatio = 0;
        boolean isMovie = item.isMovie;
        Integer type = isMovie ? 3 : 0;
        ((ContentValues) builder.values).put("type", type);
        ((ContentValues) builder.values).put("title", item.title);
        Uri poster;
        // An explicit posterUri wins over the item's posterUrl; when both are missing, a null
        // poster is set.
        if (posterUri == null) {
            String posterUrl = item.posterUrl;
            poster = posterUrl != null ? Uri.parse(posterUrl) : null;
        } else {
            poster = posterUri;
        }
        builder.setPosterArtUri(poster);
        // Non-movies get ratio 4 and movies get 0.
        Integer aspectRatio = !isMovie ? 4 : landscapeRatio;
        ((ContentValues) builder.values).put("poster_art_aspect_ratio", aspectRatio);
        // The engagement time is refreshed on every call, so an update compares unequal at least
        // on this key whenever the stored time differs.
        Long now = System.currentTimeMillis();
        ((ContentValues) builder.values).put("last_engagement_time_utc_millis", now);
        builder.setIntentUri(Uri.parse("dalrimex://vod/" + hashedId));
        ((ContentValues) builder.values).put("internal_provider_id", hashedId);
        String episodeTitle = item.episodeTitle;
        if (episodeTitle != null) {
            ((ContentValues) builder.values).put("episode_title", episodeTitle);
        }
        Number seasonNumber = item.seasonNumber;
        if (seasonNumber != null) {
            String seasonText = String.valueOf(seasonNumber.intValue());
            ((ContentValues) builder.values).put("season_display_number", seasonText);
        }
        Number episodeNumber = item.episodeNumber;
        if (episodeNumber != null) {
            String episodeText = String.valueOf(episodeNumber.intValue());
            ((ContentValues) builder.values).put("episode_display_number", episodeText);
        }
        long duration = item.durationMillis;
        if (duration > 0L) {
            Integer durationMillis = (int) RangesKt.coerceIn(duration, 0L, 2147483647L);
            ((ContentValues) builder.values).put("duration_millis", durationMillis);
        }
        // The playback position is written only for entries that are not next-up, and only when it
        // is positive.
        if (!nextUp) {
            long playbackPosition = item.positionMillis;
            if (playbackPosition > 0L) {
                Integer positionMillis = (int) RangesKt.coerceIn(playbackPosition, 0L, 2147483647L);
                ((ContentValues) builder.values).put("last_playback_position_millis", positionMillis);
            }
        }
        WatchNextProgram program = new WatchNextProgram();
        program.values = (ContentValues) builder.values;
        repository.saveVodLink(hashedId, item.id);
        // Reads all Watch Next rows; no entry for this hash means a fresh insert.
        Pair existing = (Pair) repository.queryChannelMap().get(hashedId);
        if (existing == null) {
            TvChannelHelper helper = repository.getHelper();
            int sdk = Build.VERSION.SDK_INT;
            long newId = -1L;
            if (sdk >= 26) {
                try {
                    newId = ContentUris.parseId(helper.context.getContentResolver().insert(
                            WatchNextContract.watchNextUri, program.toContentValues()));
                } catch (SecurityException e) {
                    Log.e("PreviewChannelHelper",
                            "Your app's ability to insert data into the TvProvider may have been revoked.", e);
                }
            }
            // The result reports "nuevo -1" below API 26 or when the insert hit a
            // SecurityException.
            return StringUtil.concat("nuevo ", newId);
        }
        // The second value is the browsable flag; a row the user removed from the row (not
        // browsable) is left untouched and not re-added.
        if (!(Boolean) existing.getSecond()) {
            return "quitado por el usuario, se respeta";
        }
        Object existingId = existing.getFirst();
        String result = "actualizado " + existingId;
        TvChannelHelper helper = repository.getHelper();
        long programId = ((Number) existingId).longValue();
        int sdk = Build.VERSION.SDK_INT;
        Context context = helper.context;
        ProgramRecord stored;
        // The stored row is fetched so that a write happens only when something changed.
        if (sdk < 26) {
            stored = null;
        } else {
            Uri programUri = ContentUris.withAppendedId(WatchNextContract.watchNextUri, programId);
            Cursor cursor = context.getContentResolver().query(programUri, null, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        stored = WatchNextProgram.fromCursor(cursor);
                    } else {
                        stored = null;
                    }
                } catch (Throwable e1) {
                    try {
                        cursor.close();
                    } catch (Throwable e2) {
                        e1.addSuppressed(e2);
                    }
                    throw e1;
                }
            } else {
                stored = null;
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        // If the row vanished between the map query and this read, nothing is written and the
        // result still says it was updated.
        if (stored != null) {
            // Only update when some value differs from the stored program.
            Iterator<String> keys = program.values.keySet().iterator();
            String key;
            do {
                if (!keys.hasNext()) {
                    return result;
                }
                key = keys.next();
            } while (Objects.deepEquals(program.values.get(key), stored.values.get(key)));
            context.getContentResolver().update(ContentUris.withAppendedId(WatchNextContract.watchNextUri, programId),
                    program.toContentValues(), null, null);
        }
        return result;
    }

    /** Hex of the first 12 bytes of the SHA-256 of the id. */
    public static String hashId(String id) throws NoSuchAlgorithmException {
        // Only a prefix of the digest is kept, which keeps ids short while equal inputs still hash
        // alike, so repeated syncs match rows by provider id.
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // UTF-8 bytes make the hash independent of the platform's default charset.
        byte[] bytes = id.getBytes(Charsets.UTF_8);
        byte[] digest = md.digest(bytes);
        return Lists.joinToString(Lists.take(12, digest), "", null, null, new Mapper(20), 30);
    }

    public final TvChannelHelper getHelper() {
        // The helper is created on first use and shared by every later provider call.
        return (TvChannelHelper) helperLazy.getValue();
    }

    public final boolean isEnabled() {
        return (Boolean) enabledLazy.getValue();
    }

    public final JSONObject loadVodLinks() {
        Object parsed;
        try {
            String stored;
            // A missing value parses as an empty object.
            parsed = new JSONObject((stored = prefs.getString("vod_links", null)) == null ? "{}" : stored);
        } catch (Throwable e) {
            // A malformed stored value is caught as a failure, and an empty object is returned in
            // its place, so the next save overwrites the corrupt value.
            parsed = ResultKt.createFailure(e);
        }
        JSONObject empty = new JSONObject();
        return (JSONObject) (parsed instanceof Failure ? empty : parsed);
    }

    /** Inserts the program, or updates the stored one when some value differs. */
    public final void updateProgram(Long existingId, ProgramCursorReader program) {
        // A known id leads to fetch-and-compare; a null id leads to an insert.
        if (existingId != null) {
            TvChannelHelper helper = getHelper();
            long programId = existingId;
            int sdk = Build.VERSION.SDK_INT;
            Context context = helper.context;
            ProgramRecord stored;
            if (sdk < 26) {
                stored = null;
            } else {
                Uri uri = ContentUris.withAppendedId(PreviewProgramContract.previewProgramUri, programId);
                Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            // The stored row is read with the same reader used during the channel
                            // listing, so the values compare key for key.
                            stored = ProgramCursorReader.read(cursor);
                        } else {
                            stored = null;
                        }
                    } catch (Throwable e) {
                        try {
                            cursor.close();
                        } catch (Throwable e1) {
                            e.addSuppressed(e1);
                        }
                        throw e;
                    }
                } else {
                    stored = null;
                }
                if (cursor != null) {
                    cursor.close();
                }
            }
            // When the stored row is gone, nothing is written, so a program deleted outside this
            // code is not recreated until its id drops out of the listing.
            if (stored != null) {
                for (String key : program.values.keySet()) {
                    // deepEquals also compares array values by content, so equal byte arrays do
                    // not force an update.
                    if (!Objects.deepEquals(program.values.get(key), stored.values.get(key))) {
                        context.getContentResolver().update(
                                ContentUris.withAppendedId(PreviewProgramContract.previewProgramUri, programId),
                                program.toContentValues(), null, null);
                        return;
                    }
                }
            }
        } else {
            TvChannelHelper helper = getHelper();
            // Below API 26 the insert is skipped silently; the parsed id is discarded because
            // callers do not need it.
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    ContentUris.parseId(helper.context.getContentResolver().insert(
                            PreviewProgramContract.previewProgramUri, program.toContentValues()));
                    return;
                } catch (SecurityException e) {
                    Log.e("PreviewChannelHelper",
                            "Your app's ability to insert data into the TvProvider may have been revoked.", e);
                    return;
                }
            }
        }
    }

    /** Watch Next programs by internal provider id, with their id and whether they are still browsable. */
    public final HashMap queryChannelMap() throws IOException {
        HashMap map = new HashMap<>();
        // Queries through the application's resolver rather than the helper's context.
        Cursor cursor = application.getContentResolver().query(WatchNextContract.watchNextUri, null, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    ProgramRecord record = WatchNextProgram.fromCursor(cursor);
                    String providerId = record.values.getAsString("internal_provider_id");
                    if (providerId != null) {
                        Long storedId = record.values.getAsLong("_id");
                        Long id = storedId == null ? -1L : storedId.longValue();
                        Integer browsableValue = record.values.getAsInteger("browsable");
                        boolean browsable;
                        // Only a stored value of 1 counts as browsable; a missing or other value
                        // counts as removed, which makes publishWatchNext skip the entry.
                        if (browsableValue != null) {
                            int intValue = browsableValue;
                            browsable = true;
                            if (intValue != 1) {
                                browsable = false;
                            }
                        } else {
                            browsable = false;
                        }
                        Boolean browsableFlag = browsable;
                        // If two rows share a provider id, the later one in the cursor replaces
                        // the earlier.
                        map.put(providerId, new Pair(id, browsableFlag));
                    }
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(cursor, e);
                }
            }
            cursor.close();
            return map;
        }
        return map;
    }

    /** Remembers the link of a hashed id, keeping at most 300 entries. */
    public final void saveVodLink(String hashedId, String link) throws JSONException {
        JSONObject links = loadVodLinks();
        // Each entry stores the link under "u" and the save time under "t"; saving the same hash
        // again replaces its entry and its time.
        links.put(hashedId, new JSONObject().put("u", link).put("t", System.currentTimeMillis()));
        // Past 300 entries the keys are sorted with JsonEntryComparator and the first surplus ones
        // are removed: with 303 entries, 3 keys go.
        if (links.length() > 300) {
            Iterator<String> keys = links.keys();
            Iterator toRemove = Lists.take(Lists.sortedWith(
                    Lists.toList(Lists.asSequence(keys)), new JsonEntryComparator(links, 1)),
                    links.length() - 300).iterator();
            while (toRemove.hasNext()) {
                links.remove((String) toRemove.next());
            }
        }
        // The whole map is serialized and written back on every call, applied asynchronously.
        prefs.edit().putString("vod_links", links.toString()).apply();
    }

    public final Object runIfEnabled(String why, Continuation continuation) {
        // When disabled, the method returns Unit at once without running the block.
        boolean enabled = isEnabled();
        Unit unit = Unit.INSTANCE;
        if (enabled) {
            CoroutineDispatcher io = Dispatchers.getIO();
            // The block runs on the IO dispatcher; if it suspends, the suspension marker is
            // returned so the caller's continuation is resumed later.
            Object result = CoroutineBuilders.withContext(Dispatchers.getIO(),
                    new RunIfEnabledBlock(this, why, null), continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return unit;
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause, and the
     * RuntimeException return type lets callers write throw rethrow(...) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
