package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.Await.await;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tv.dalrimex.standin.StandInData;
import tv.dalrimex.standin.StandInServer;

/** J5: an XMLTV guide is downloaded and its programmes kept by window, repeats and filler rules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EpgImportTest {
    // 2023-11-14 22:13:20 UTC
    private static final long NOW = 1_700_000_000_000L;

    private static final String XMLTV = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n"
            + "<channel id=\"la1.es\"><display-name>La 1</display-name></channel>\n"
            + "<programme channel=\"la1.es\" start=\"20231101000000 +0000\" stop=\"20231101010000 +0000\"><title>Antiguo</title></programme>\n"
            + "<programme channel=\"la1.es\" start=\"20231114220000 +0000\" stop=\"20231114230000 +0000\"><title>Noticias</title><desc>Informativo</desc></programme>\n"
            + "<programme channel=\"la1.es\" start=\"20231114220000 +0000\" stop=\"20231114230000 +0000\"><title>Repetido</title></programme>\n"
            + "<programme channel=\"la1.es\" start=\"20231114230000 +0000\" stop=\"20231115010000 +0000\"><title>Cine</title><category>Película</category></programme>\n"
            + "<programme channel=\"relleno\" start=\"20231114220000 +0000\" stop=\"20231114230000 +0000\"><title>Programación habitual</title></programme>\n"
            + "<programme channel=\"relleno\" start=\"20231114230000 +0000\" stop=\"20231115000000 +0000\"><title>Programación habitual</title></programme>\n"
            + "</tv>\n";

    private StandInServer server;

    @After
    public void close() {
        server.close();
    }

    @Test
    public void importsProgrammesInsideTheWindowWithoutRepeatsOrFiller() throws Exception {
        server = new StandInServer(new StandInData().xmltv(XMLTV));
        List<EpgProgramme> programmes = new ArrayList<>();
        List<ChannelAlias> aliases = new ArrayList<>();
        long total = await(c -> new EpgImporter().fetchSources(Collections.singletonList(server.baseUrl() + "/guia.xml"), null, 7, 3, 1, NOW,
                (batch, k) -> {
                    programmes.addAll(batch);
                    return Unit.INSTANCE;
                },
                (batch, k) -> {
                    aliases.addAll(batch);
                    return Unit.INSTANCE;
                }, c));

        assertEquals(2L, total);
        assertEquals("Noticias", programmes.get(0).title);
        assertEquals("Informativo", programmes.get(0).desc);
        assertEquals("Cine", programmes.get(1).title);
        assertEquals("la1.es", programmes.get(1).key);
        assertEquals(1_700_002_800_000L, programmes.get(1).startMs);
        // the guide's display name and normalized id both lead to the channel's programmes
        assertTrue(aliases.contains(new ChannelAlias("la1", 1, "la1.es")));
    }
}
