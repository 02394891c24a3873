package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** J9: catch-up URLs for a past programme, per catch-up mode of the playlist. */
public class TimeshiftUrlsTest {
    // 2023-11-14 22:13:20 UTC, one hour long, watched 10 minutes after it ended.
    private static final long START = 1700000000L;
    private static final long END = START + 3600;
    private static final long NOW = END + 600;

    @Test
    public void defaultModeUsesXtreamTimeshiftPath() {
        assertEquals("http://host:8080/timeshift/user/pass/60/2023-11-14:22-13/123.m3u8",
                TimeshiftUrls.buildTimeshiftUrl("http://host:8080/live/user/pass/123.ts", null, null, START, END, NOW));
        assertEquals("http://host/timeshift/u/p/60/2023-11-14:22-13/77.m3u8",
                TimeshiftUrls.buildTimeshiftUrl("http://host/u/p/77.m3u8?x=1", "", "", START, END, NOW));
    }

    @Test
    public void defaultModeFallsBackToUtcQuery() {
        assertEquals("http://cdn.example/channel/index.m3u8?token=1&utc=" + START + "&lutc=" + NOW,
                TimeshiftUrls.buildTimeshiftUrl("http://cdn.example/channel/index.m3u8?token=1", "default", null, START, END, NOW));
    }

    @Test
    public void flussonicReplacesLastSegment() {
        assertEquals("http://fl.example/ch1/timeshift_abs-" + START + ".m3u8",
                TimeshiftUrls.buildTimeshiftUrl("http://fl.example/ch1/index.m3u8?token=x", "Flussonic", null, START, END, NOW));
    }

    @Test
    public void templatesExpandTimeFields() {
        // An absolute template replaces the stream URL; single letters are calendar fields.
        assertEquals("http://archive.example/2023/11/14/22-13.ts?dur=3600&off=4200",
                TimeshiftUrls.buildTimeshiftUrl("http://x/ch.m3u8", null, "http://archive.example/${Y}/${m}/${d}/${H}-${M}.ts?dur=${duration}&off={offset}", START, END, NOW));
        // append adds the expanded query to the stream URL.
        assertEquals("http://x/ch.m3u8?a=1&start=" + START + "&end=" + END,
                TimeshiftUrls.buildTimeshiftUrl("http://x/ch.m3u8?a=1", "append", "?start=${start}&end=${utcend}", START, END, NOW));
        // Unknown names stay as written.
        assertEquals("http://x/ch.m3u8?t=${foo}",
                TimeshiftUrls.buildTimeshiftUrl("http://x/ch.m3u8", "append", "t=${foo}", START, END, NOW));
    }

    @Test
    public void xtreamPrefersPathAndNeedsUsableUrl() {
        assertEquals("http://h/timeshift/a/b/1/2023-11-14:22-13/9.m3u8",
                TimeshiftUrls.buildTimeshiftUrl("http://h/live/a/b/9.ts", "xtream", "?utc=${utc}", START, START + 30, NOW));
        // Without the user/pass path form, the template is the fallback.
        assertEquals("http://h/x.m3u8?utc=" + START,
                TimeshiftUrls.buildTimeshiftUrl("http://h/x.m3u8", "xc", "?utc=${utc}", START, END, NOW));
        assertNull(TimeshiftUrls.buildTimeshiftUrl("http://h/x.m3u8", "stalker", null, START, END, NOW));
        assertNull(TimeshiftUrls.buildTimeshiftUrl("  ", null, null, START, END, NOW));
    }

    @Test
    public void relativeTemplatesAreJoinedToTheStreamsAddress() {
        // A relative template sits beside the stream, one starting with "/" on its host.
        assertEquals("http://fl.example/ch1/archive-" + START + "-3600.m3u8",
                TimeshiftUrls.buildTimeshiftUrl("http://fl.example/ch1/index.m3u8?token=x", "flussonic", "archive-${start}-${duration}.m3u8", START, END, NOW));
        assertEquals("http://h:8080/dvr/" + START + ".m3u8",
                TimeshiftUrls.buildTimeshiftUrl("http://h:8080/live/ch.m3u8", null, "/dvr/${utc}.m3u8", START, END, NOW));
        // A template with its own scheme stays as it is.
        assertEquals("rtmp://a/b?t=" + START,
                TimeshiftUrls.buildTimeshiftUrl("http://x/ch.m3u8", null, "rtmp://a/b?t=${utc}", START, END, NOW));
    }
}
