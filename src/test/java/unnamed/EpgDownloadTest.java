/*
 * Serves one XMLTV guide from StandInServer and imports it with EpgImporter.fetchSources,
 * collecting the inserted programmes and channel aliases in lists. Every timestamp in the guide is
 * an offset from a fixed NOW, so the importer's window, repeat and filler handling can be checked
 * against exact start and stop values. fetch blocks on the suspending import through Await.await
 * and returns the count the importer reports.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.Await.await;

import android.app.Application;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tv.dalrimex.standin.StandInData;
import tv.dalrimex.standin.StandInServer;

/** J5: XMLTV guides fetched from the guide hosts (through the stand-in) by EpgImporter: gzip, several sources, window, repeats and filler. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EpgDownloadTest {
    private static final long NOW = 1_800_000_000_000L;
    private static final long HOUR = 3_600_000L;

    private StandInServer server;
    private final List<EpgProgramme> programmes = new ArrayList<>();
    private final List<ChannelAlias> aliases = new ArrayList<>();

    /**
     * XMLTV timestamps carry a numeric zone offset; formatting in a zone other than UTC checks
     * that the importer applies it, since startMs must come back equal to NOW.
     */
    private static String at(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("Europe/Madrid"));
        return format.format(new Date(millis));
    }

    /**
     * Every programme lasts exactly one hour; extra is inserted raw after the title, for category
     * or description elements.
     */
    private static String programme(String channel, long start, String title, String extra) {
        return "<programme start=\"" + at(start) + "\" stop=\"" + at(start + HOUR) + "\" channel=\"" + channel + "\">"
                + "<title>" + title + "</title>" + extra + "</programme>\n";
    }

    @Before
    public void start() throws Exception {
        // Only la1.es and relleno.tv are declared as channels, while continua.tv appears only in
        // programmes; Antiguo starts three days before NOW and Repetido shares Telediario's start.
        String guide = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n"
                + "<channel id=\"la1.es\"><display-name>La 1</display-name></channel>\n"
                + "<channel id=\"relleno.tv\"><display-name>Relleno</display-name></channel>\n"
                + programme("la1.es", NOW - 3 * 24 * HOUR, "Antiguo", "")
                + programme("la1.es", NOW, "Telediario", "<category>Noticias</category>")
                + programme("la1.es", NOW, "Repetido", "")
                + programme("la1.es", NOW + HOUR, "El tiempo", "<desc>Previsión</desc>")
                + programme("relleno.tv", NOW, "Relleno", "")
                + programme("relleno.tv", NOW + HOUR, "Relleno", "")
                + programme("continua.tv", NOW, "Emisión", "<desc>Programación habitual.</desc>")
                + programme("continua.tv", NOW + HOUR, "Emisión", "<desc>Programación habitual.</desc>")
                + "</tv>\n";
        // Started before each test and closed after it; the result lists are instance fields, so
        // each test begins with empty ones because JUnit makes a new instance per test.
        server = new StandInServer(new StandInData().xmltv(guide)).pointAppHere();
    }

    @After
    public void stop() {
        server.close();
    }

    private long fetch(String... urls) {
        // The insert callbacks return Unit at once without suspending, appending each batch in the
        // order the importer sends it.
        Function2<List<EpgProgramme>, Continuation<? super Unit>, Object> insertProgrammes = (batch, c) -> {
            programmes.addAll(batch);
            return Unit.INSTANCE;
        };
        Function2<List<ChannelAlias>, Continuation<? super Unit>, Object> insertAliases = (batch, c) -> {
            aliases.addAll(batch);
            return Unit.INSTANCE;
        };
        EpgImporter importer = new EpgImporter();
        // The returned Long is the count the test asserts; the 7 passed here reappears as the
        // second field of the expected alias.
        return Await.<Long>await(c -> importer.fetchSources(Arrays.asList(urls), null, 1, 2, 7, NOW,
                insertProgrammes, insertAliases, c));
    }

    @Test
    public void gzippedGuideFromTheGuideHostIsImportedAndNotRefilledByALaterSource() {
        // Both sources carry the same guide: the second adds nothing for channels the first filled;
        // the old programme, the repeat at the same start and the filler channels (one repeating a
        // stock description) are left out.
        assertEquals(2L, fetch("http://guia.example/epg.xml.gz", "http://otra.example/guia.xml"));
        // Of the eight programmes in the guide only two survive: Telediario first, then El tiempo.
        assertEquals(2, programmes.size());
        EpgProgramme news = programmes.get(0);
        assertEquals("la1.es", news.key);
        assertEquals("Telediario", news.title);
        assertEquals("Noticias", news.category);
        assertEquals(NOW, news.startMs);
        assertEquals(NOW + HOUR, news.stopMs);
        assertEquals("Previsión", programmes.get(1).desc);
        // The expected alias maps the short name la1 to the guide id la1.es; the list's toString
        // is the failure message.
        assertTrue(aliases.toString(), aliases.contains(new ChannelAlias("la1", 7, "la1.es")));
    }
}
