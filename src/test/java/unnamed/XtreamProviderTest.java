package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.InputStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import tv.dalrimex.standin.StandInData;
import tv.dalrimex.standin.StandInServer;

/** The IPTV provider jobs against the stand-in server: playlist download and the Xtream account check. */
public class XtreamProviderTest {
    private static final String PLAYLIST = "#EXTM3U x-tvg-url=\"http://guia.example/epg.xml.gz\"\n"
            + "#EXTINF:-1 tvg-id=\"la1.es\" group-title=\"Noticias\" catchup-days=\"3\",La 1\n"
            + "http://proveedor.example/live/1.ts\n"
            + "#EXTINF:-1 group-title=\"Cine\",Matrix\n"
            + "http://proveedor.example/movie/matrix.mkv\n";

    private StandInServer server;

    @Before
    public void start() throws Exception {
        StandInData data = new StandInData().playlist(PLAYLIST)
                .account(new StandInData.Account("ana", "secreto"));
        server = new StandInServer(data).pointAppHere();
    }

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void playlistIsFetchedFromTheProviderHost() {
        String body = new StreamApiClient().fetchBody("http://proveedor.example:8080/lista.m3u", "Dalrimex/1.0");
        assertEquals(PLAYLIST, body);
    }

    @Test
    public void accountCheckTellsAGoodPasswordFromAWrongOne() throws Exception {
        StreamApiClient client = new StreamApiClient();
        JSONObject good = new JSONObject(client.authenticationJson(new UrlBuilder("proveedor.example:8080", "ana", "secreto"), null));
        assertEquals(1, good.getJSONObject("user_info").getInt("auth"));
        assertEquals("Active", good.getJSONObject("user_info").getString("status"));
        JSONObject wrong = new JSONObject(client.authenticationJson(new UrlBuilder("http://proveedor.example:8080/", "ana", "otra"), null));
        assertEquals(0, wrong.getJSONObject("user_info").getInt("auth"));
    }

    @Test
    public void mediaWithWrongCredentialsIsAnHttpError() throws Exception {
        StreamApiClient client = new StreamApiClient();
        try (InputStream stream = client.openStream("http://proveedor.example:8080/live/ana/secreto/1.ts", null)) {
            assertEquals('R', stream.read());
        }
        try {
            client.openStream("http://proveedor.example:8080/live/ana/otra/1.ts", null).close();
            fail("wrong password streamed");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("HTTP 401"));
        }
    }
}
