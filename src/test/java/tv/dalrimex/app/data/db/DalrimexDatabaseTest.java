/*
 * Exercises the app's database singleton against a real SQLite file under Robolectric. It covers
 * how the database opens, what happens to an older file with no migration path, and the playlist,
 * channel and resume DAOs. Each test gets the instance from DalrimexDatabase.getInstance and runs
 * DAO calls through await, which hands the lambda c and returns that call's result. closeDatabase
 * closes the instance and nulls the static field after every test, so the next getInstance opens
 * afresh.
 */
package tv.dalrimex.app.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.Await.await;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ChannelDao;
import unnamed.ChannelRow;
import unnamed.GroupCount;
import unnamed.PlaylistDao;
import unnamed.PlaylistEntity;
import unnamed.ResumeDao;
import unnamed.ResumeRow;
import unnamed.SqliteDatabase;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DalrimexDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        // Nulling the static field after close keeps getInstance from handing the next test this
        // closed instance.
        if (DalrimexDatabase.instance != null) {
            DalrimexDatabase.instance.close();
            DalrimexDatabase.instance = null;
        }
    }

    private static long pragma(SqliteDatabase db, String name) {
        Cursor cursor = db.query("PRAGMA " + name);
        try {
            cursor.moveToFirst();
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Builds a playlist with a placeholder m3u URL derived from its id; only id, name, enabled and
     * order vary between calls.
     */
    private static PlaylistEntity playlist(String id, String name, boolean enabled, int order) {
        // mask: epgUrl, userAgent, updateHours, updateOnStart and lastSyncMs take their defaults
        return new PlaylistEntity(id, name, "m3u", "http://lista.example/" + id + ".m3u", "", "", null, null, 0, false,
                order, enabled, 0L, 0x13C0);
    }

    private static ChannelRow channel(String playlistId, int position, String name, String group) {
        return new ChannelRow(0L, playlistId, position, "ch-" + position, name, "http://tv.example/" + playlistId + "/" + position,
                null, group, null, null, null, null, null, null, "LIVE", null, null, null, null, null, null, null, null, null, null);
    }

    @Test
    public void opensOneDatabaseAtVersion25WithPragmasApplied() {
        DalrimexDatabase database = DalrimexDatabase.getInstance(context);
        assertSame(database, DalrimexDatabase.getInstance(context));
        SqliteDatabase db = database.getOpenHelper().getWritableDatabase();
        assertEquals(25, db.getVersion());
        assertTrue(context.getDatabasePath("dalrimex.db").exists());
        assertEquals(1, pragma(db, "synchronous"));   // NORMAL
        assertEquals(2, pragma(db, "temp_store"));    // MEMORY
        // A negative cache_size counts kibibytes rather than pages, so this is about 16000 KiB.
        assertEquals(-16000, pragma(db, "cache_size"));
    }

    @Test
    public void olderFileWithoutMigrationPathIsRebuilt() {
        // Builds a version 15 file by hand, with a two-column playlists table and one row, before
        // the app opens it.
        context.getDatabasePath("dalrimex.db").getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("dalrimex.db"), null);
        old.execSQL("CREATE TABLE playlists (id TEXT PRIMARY KEY NOT NULL, name TEXT NOT NULL)");
        old.execSQL("INSERT INTO playlists VALUES ('p1', 'Vieja')");
        old.setVersion(15);
        old.close();

        // Opening it must end at version 25 with the old row gone, so the file was rebuilt rather
        // than migrated.
        DalrimexDatabase database = DalrimexDatabase.getInstance(context);
        assertEquals(25, database.getOpenHelper().getWritableDatabase().getVersion());
        List<PlaylistEntity> playlists = await(c -> database.playlistDao().loadPlaylists(c));
        assertTrue(playlists.isEmpty());
    }

    @Test
    public void importedPlaylistIsListedAndItsChannelsReadByGroup() {
        DalrimexDatabase database = DalrimexDatabase.getInstance(context);
        PlaylistDao playlists = database.playlistDao();
        ChannelDao channels = database.channelDao();
        await(c -> playlists.importPlaylist(playlist("b", "Segunda", true, 1), c));
        await(c -> playlists.importPlaylist(playlist("a", "Primera", true, 0), c));
        await(c -> playlists.importPlaylist(playlist("off", "Apagada", false, 2), c));
        // Moving b to order 5 puts it after off (2), so loadPlaylists lists a, off, b.
        // getEnabledIds keeps that order but drops the disabled off.
        await(c -> playlists.setOrder("b", 5, c));

        List<PlaylistEntity> listed = await(c -> playlists.loadPlaylists(c));
        assertEquals(Arrays.asList("a", "off", "b"), ids(listed));
        assertEquals(Arrays.asList("a", "b"), await(c -> playlists.getEnabledIds(c)));

        SqliteDatabase db = database.getOpenHelper().getWritableDatabase();
        for (ChannelRow row : Arrays.asList(channel("a", 0, "La 1", "Nacionales"), channel("a", 1, "Cine", "Películas"),
                channel("a", 2, "Sin grupo", null), channel("b", 0, "La 2", "Nacionales"), channel("a", 3, "Vacío", ""),
                channel("off", 0, "Oculto", "Nacionales"))) {
            // Rows go in with raw SQL that names only seven columns; the rest are left to the
            // table.
            db.execSQL("INSERT INTO channels (playlistId, position, channelId, name, streamUrl, groupTitle, contentType) "
                    + "VALUES (?, ?, ?, ?, ?, ?, ?)", new Object[]{row.playlistId, row.position, row.channelId, row.name,
                    row.streamUrl, row.groupTitle, row.contentType});
        }

        // Nacionales counts 2 because Oculto belongs to the disabled playlist off. The null group
        // and the empty group come back as two separate entries, each with an empty name and count
        // 1.
        List<GroupCount> groups = await(c -> channels.listGroups("LIVE", c));
        assertEquals(Arrays.asList(new GroupCount("Nacionales", 2), new GroupCount("Películas", 1),
                new GroupCount("", 1), new GroupCount("", 1)), groups);
        List<ChannelRow> national = await(c -> channels.pageGroup("LIVE", "Nacionales", 10, 0, c));
        assertEquals(Arrays.asList("La 1", "La 2"), names(national));
        // pageUngrouped returns both the null-group and the empty-group channel of playlist a, in
        // position order (2, then 3).
        List<ChannelRow> untitled = await(c -> channels.pageUngrouped("LIVE", 10, 0, c));
        assertEquals(Arrays.asList("Sin grupo", "Vacío"), names(untitled));
        ChannelRow cinema = await(c -> channels.findOne("http://tv.example/a/1", c));
        assertEquals("Cine", cinema.toChannel().name);
    }

    @Test
    public void resumePositionIsStoredReplacedAndDeleted() {
        ResumeDao resume = DalrimexDatabase.getInstance(context).resumeDao();
        await(c -> resume.upsert(new ResumeRow("http://tv.example/peli", 60_000L, 3_600_000L, 100L), c));
        await(c -> resume.upsert(new ResumeRow("http://tv.example/serie", 20_000L, 1_200_000L, 200L), c));
        // A second upsert for the same stream URL replaces the row, so peli now holds 90000 ms and
        // listRecent sees two rows, not three.
        await(c -> resume.upsert(new ResumeRow("http://tv.example/peli", 90_000L, 3_600_000L, 300L), c));

        assertEquals(90_000L, ((ResumeRow) await(c -> resume.findOne("http://tv.example/peli", c))).positionMs);
        // peli's replacement row is the one returned; it was written last, with 300 against
        // serie's 200.
        ResumeRow latest = await(c -> resume.latestAmong(Arrays.asList("http://tv.example/serie", "http://tv.example/peli"), c));
        assertEquals("http://tv.example/peli", latest.streamUrl);
        List<ResumeRow> recent = await(c -> resume.listRecent(10, c));
        assertEquals(2, recent.size());

        await(c -> resume.delete("http://tv.example/peli", c));
        assertNull(await(c -> resume.findOne("http://tv.example/peli", c)));
    }

    /**
     * Collects ids in list order, so the assertion checks order as well as content.
     */
    private static List<String> ids(List<PlaylistEntity> playlists) {
        List<String> ids = new ArrayList<>();
        for (PlaylistEntity p : playlists) {
            ids.add(p.id);
        }
        return ids;
    }

    private static List<String> names(List<ChannelRow> rows) {
        List<String> names = new ArrayList<>();
        for (ChannelRow row : rows) {
            names.add(row.name);
        }
        return names;
    }
}
