/*
 * Checks the resume-point rule in CatalogRefresher2 by writing positions for one URL over a
 * 100,000 ms stream. Each callback call is wrapped in await, which returns the value passed to the
 * callback. Each save overwrites the last one, so the order of the steps matters.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static unnamed.Await.await;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tv.dalrimex.app.data.db.DalrimexDatabase;

/** Continue watching (J6): a resume point counts from 15 s and until the last 5 % of the stream. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResumeRuleTest {
    private static final String URL = "http://tv.example/movie/1.mp4";

    /**
     * The test always opens the database, so the singleton is closed and cleared with no null
     * check.
     */
    @After
    public void closeDatabase() {
        DalrimexDatabase.instance.close();
        DalrimexDatabase.instance = null;
    }

    @Test
    public void resumePointHonoursThe15SecondsAnd95PercentBounds() {
        CatalogRefresher2 refresher = new CatalogRefresher2(RuntimeEnvironment.getApplication());
        // 14,000 ms is under the 15 s minimum, so no point is kept, yet the progress still reads
        // 14,000 / 100,000 = 0.14.
        await(c -> refresher.saveResumePosition(URL, 14_000L, 100_000L, 1L, c));
        assertNull(await(c -> refresher.savedResumePosition(URL, c)));
        assertEquals(0.14f, (Float) await(c -> refresher.resumeProgress(URL, c)), 0.0001f);

        // 94,000 ms is 94 %, still below the 95 % bound, so it is kept.
        await(c -> refresher.saveResumePosition(URL, 94_000L, 100_000L, 2L, c));
        assertEquals(94_000L, (long) (Long) await(c -> refresher.savedResumePosition(URL, c)));

        // watched to the last 5 %: the stored point is removed
        await(c -> refresher.saveResumePosition(URL, 95_000L, 100_000L, 3L, c));
        assertNull(await(c -> refresher.resumeProgress(URL, c)));

        // without a known duration only the 15 s minimum applies
        await(c -> refresher.saveResumePosition(URL, 5_000_000L, 0L, 4L, c));
        assertEquals(5_000_000L, (long) (Long) await(c -> refresher.savedResumePosition(URL, c)));
    }
}
