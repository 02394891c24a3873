/*
 * Starts a StandInServer that serves CatalogImportTest.M3U before each test and closes it after.
 * StreamApiClient, fetching a provider list URL, must then return that playlist unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import tv.dalrimex.standin.StandInData;
import tv.dalrimex.standin.StandInServer;

/** The provider host of a list URL is reached through the stand-in server. */
public class XtreamProviderTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = new StandInServer(new StandInData().playlist(CatalogImportTest.M3U)).pointAppHere();
    }

    @After
    public void stop() {
        server.close();
    }

    @Test
    public void playlistIsFetchedFromTheProviderHost() {
        // An identical body shows the request for that host reached the server.
        String body = new StreamApiClient().fetchBody("http://proveedor.example:8080/lista.m3u", "Dalrimex/1.0");
        assertEquals(CatalogImportTest.M3U, body);
    }
}
