/*
 * Tests the programme guide repository against the app's database under Robolectric. Each test
 * first writes rows directly through the guide DAO into a numbered generation, and only then calls
 * saveEpg to make that generation the active one. The first test checks three things: saving a
 * newer generation removes the older one's rows, names are resolved through aliases, and reads
 * filter by time window and category. The second test checks that purging never removes the active
 * generation and that clearAll resets everything. Both tests open the shared database instance, so
 * it is closed after each one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.Await.await;

import android.app.Application;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tv.dalrimex.app.data.db.DalrimexDatabase;

/** The EPG guide (J10): programmes are stored per generation and read from the active one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EpgRepositoryTest {
    /**
     * One hour in milliseconds (60 × 60 × 1000).
     */
    private static final long HOUR = 3_600_000L;
    /**
     * A fixed epoch-millisecond instant, so every window below is computed from it and not from
     * the real clock.
     */
    private static final long NOW = 1_700_000_000_000L;

    private final Application context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        // Closing and then clearing the static field keeps the next test from being handed this
        // closed instance.
        if (DalrimexDatabase.instance != null) {
            DalrimexDatabase.instance.close();
            DalrimexDatabase.instance = null;
        }
    }

    /**
     * Passes 0L first and null for the two unnamed optional arguments, so test rows differ only in
     * key, generation, start, stop, title and category.
     */
    private static EpgProgramme programme(String key, int gen, long startMs, long stopMs, String title, String category) {
        return new EpgProgramme(0L, key, gen, startMs, stopMs, title, null, category, null);
    }

    @Test
    public void savedGenerationIsReadThroughAliasesAndReplacesTheOlderOne() {
        EpgRepository repository = new EpgRepository(context);
        GuideDao guide = DalrimexDatabase.getInstance(context).guideDao();
        // Generation 1 gets one on-air row and is saved first, so generation 2 below replaces an
        // active generation rather than an empty state.
        await(c -> guide.insertProgrammes(Arrays.asList(programme("la1.es", 1, NOW - HOUR, NOW + HOUR, "Vieja", null)), c));
        await(c -> repository.saveEpg("fuente-1", 1, 48 * HOUR, NOW, c));
        assertEquals(1, repository.getActiveGen());

        // Rows for generation 2: one that ended 2 hours before NOW, one on air, one in category
        // Deportes starting in an hour, and one that ended 59 hours before NOW, outside the
        // 48-hour window passed to saveEpg.
        await(c -> guide.insertProgrammes(Arrays.asList(
                programme("la1.es", 2, NOW - 3 * HOUR, NOW - 2 * HOUR, "Terminado", null),
                programme("la1.es", 2, NOW - HOUR, NOW + HOUR, "Telediario", "Noticias"),
                programme("la1.es", 2, NOW + HOUR, NOW + 2 * HOUR, "Fútbol: Liga", "Deportes"),
                programme("muy-vieja", 2, NOW - 60 * HOUR, NOW - 59 * HOUR, "Fuera de plazo", null)), c));
        // Maps the name la1 to the stored key la1.es within generation 2 only.
        await(c -> guide.insertAliases(Arrays.asList(new ChannelAlias("la1", 2, "la1.es")), c));
        await(c -> repository.saveEpg("fuente-2", 2, 48 * HOUR, NOW, c));

        assertEquals(2, repository.getActiveGen());
        // After generation 2 is saved, generation 1 is expected to hold no rows.
        assertEquals(0, (int) (Integer) await(c -> guide.count(1, c)));
        // Only la1.es is expected; the channel whose only programme lies outside the 48-hour
        // window is not reported.
        assertEquals(new HashSet<>(Collections.singletonList("la1.es")), await(c -> repository.getAllChannelIds(c)));
        Map<String, String> aliases = await(c -> repository.getAliasMap(new HashSet<>(Collections.singletonList("la1.es")), c));
        assertEquals("la1.es", aliases.get("la1"));

        // Loading by the alias returns two rows: the one that ended before NOW is dropped and the
        // on-air Telediario comes first. Results are keyed and labelled with the requested name
        // la1, never with the stored key.
        Map<?, ?> byChannel = await(c -> repository.loadProgrammesByChannel(Arrays.asList("la1"), NOW, c));
        List<?> la1 = (List<?>) byChannel.get("la1");
        assertEquals(2, la1.size());
        assertEquals("Telediario", ((EpgProgram) la1.get(0)).title);
        assertEquals("la1", ((EpgProgram) la1.get(0)).channelId);
        assertFalse(byChannel.containsKey("la1.es"));

        // Over NOW to NOW + 3 h, only the Deportes row qualifies; Telediario is in that span but
        // its category is Noticias.
        List<EpgProgramme> sports = await(c -> repository.getSportsProgrammes(NOW, NOW + 3 * HOUR, c));
        assertEquals(1, sports.size());
        assertEquals("Fútbol: Liga", sports.get(0).title);
    }

    @Test
    public void onlyInactiveGenerationsArePurged() {
        EpgRepository repository = new EpgRepository(context);
        GuideDao guide = DalrimexDatabase.getInstance(context).guideDao();
        await(c -> guide.insertProgrammes(Arrays.asList(programme("a", 3, NOW, NOW + HOUR, "A", null)), c));
        await(c -> repository.saveEpg("fuente", 3, HOUR, NOW, c));
        // an import into generation 4 that is abandoned before it is saved
        await(c -> guide.insertProgrammes(Arrays.asList(programme("b", 4, NOW, NOW + HOUR, "B", null)), c));

        // The first call already removes generation 4. The second call names 4, yet the active
        // generation 3 must still keep its row.
        await(c -> repository.purgeInactiveGenerations(3, c));
        await(c -> repository.purgeInactiveGenerations(4, c));
        assertEquals(1, (int) (Integer) await(c -> guide.count(3, c)));
        assertEquals(0, (int) (Integer) await(c -> guide.count(4, c)));
        assertTrue((Boolean) await(c -> repository.hasEpgData(c)));

        // clearAll is expected to drop the data and reset the active generation to 0.
        await(c -> repository.clearAll(c));
        assertEquals(0, repository.getActiveGen());
        assertFalse((Boolean) await(c -> repository.hasEpgData(c)));
    }
}
