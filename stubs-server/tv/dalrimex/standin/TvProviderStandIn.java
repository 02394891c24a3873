// Stand-in for the system TV provider (authority android.media.tv), which only Android TV devices
// have: channels, preview programs and Watch Next programs in an in-memory SQLite database, and
// channel logos as files. Nothing leaves the process.
package tv.dalrimex.standin;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.List;

public final class TvProviderStandIn extends ContentProvider {
    public static final String AUTHORITY = "android.media.tv";

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE channel (_id INTEGER PRIMARY KEY AUTOINCREMENT, display_name TEXT, type TEXT,"
                + " app_link_intent_uri TEXT, internal_provider_id TEXT, browsable INTEGER DEFAULT 0)");
        String program = " (_id INTEGER PRIMARY KEY AUTOINCREMENT, channel_id INTEGER, type INTEGER, watch_next_type INTEGER,"
                + " title TEXT, short_description TEXT, episode_title TEXT, season_display_number TEXT,"
                + " episode_display_number TEXT, poster_art_uri TEXT, poster_art_aspect_ratio INTEGER, intent_uri TEXT,"
                + " internal_provider_id TEXT, weight INTEGER, live INTEGER, duration_millis INTEGER,"
                + " last_playback_position_millis INTEGER, last_engagement_time_utc_millis INTEGER, browsable INTEGER DEFAULT 1)";
        db.execSQL("CREATE TABLE preview_program" + program);
        db.execSQL("CREATE TABLE watch_next_program" + program);
        return true;
    }

    /** The table of a content URI, and the row id when the URI names one row. */
    private static String table(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.isEmpty()) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        String table = segments.get(0);
        if (!table.equals("channel") && !table.equals("preview_program") && !table.equals("watch_next_program")) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return table;
    }

    private static String rowSelection(Uri uri, String selection) {
        String where = selection;
        List<String> segments = uri.getPathSegments();
        if (segments.size() > 1) {
            String byId = "_id = " + Long.parseLong(segments.get(1));
            where = where == null ? byId : "(" + where + ") AND " + byId;
        }
        String channel = uri.getQueryParameter("channel");
        if (channel != null) {
            String byChannel = "channel_id = " + Long.parseLong(channel);
            where = where == null ? byChannel : "(" + where + ") AND " + byChannel;
        }
        return where;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        return db.query(table(uri), projection, rowSelection(uri, selection), args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = db.insert(table(uri), null, values);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update(table(uri), values, rowSelection(uri, selection), args);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete(table(uri), rowSelection(uri, selection), args);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** Channel logos: content://android.media.tv/channel/<id>/logo. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        if (segments.size() != 3 || !segments.get(0).equals("channel") || !segments.get(2).equals("logo")) {
            throw new FileNotFoundException(uri.toString());
        }
        File dir = new File(getContext().getCacheDir(), "tv_provider_logos");
        dir.mkdirs();
        File file = new File(dir, Long.parseLong(segments.get(1)) + ".png");
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }
}
