package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import tv.dalrimex.app.data.BootReceiver;
import tv.dalrimex.app.data.ReminderReceiver;
import tv.dalrimex.app.data.db.DalrimexDatabase;
import tv.dalrimex.standin.StandInData;
import tv.dalrimex.standin.StandInServer;

/** J13/J14: a reminder set on a coming programme arms the alarm that posts its notice; the boot re-arms it with the app's recordings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReminderTest {
    /**
     * Robolectric's application for the running test; the ReminderStore checks and the shadow
     * lookups all use it.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * The database singleton is static, so it outlives a test unless it is cleared. The null check
     * covers a test that never opened it.
     */
    @After
    public void closeDatabase() {
        if (DalrimexDatabase.instance != null) {
            DalrimexDatabase.instance.close();
            // Clearing the field leaves no closed instance for the next test to pick up.
            DalrimexDatabase.instance = null;
        }
    }

    @Test
    public void reminderAlarmPostsTheNoticeAndBootArmsItAgain() {
        // Posting a notification needs this runtime permission on recent Android levels; without
        // it the notice lookup below could find nothing.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainViewModel viewModel = new MainViewModel(context);
        // Only the id, the name, the URL, the group and a few other arguments are set, with LIVE
        // as the type. The name "Canal 1" is the one the notice text must carry.
        Channel channel = new Channel("id-1", "Canal 1", "http://tv.example/1.ts", null, "Noticias", "ch1", null, 1, null, null, null, ContentType.LIVE,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        // One hour ahead (3,600,000 ms), so the two-minute lead still lands in the future: start
        // minus 120,000 is now plus 3,480,000 ms.
        long start = System.currentTimeMillis() + 3_600_000L;
        // The sports dialog's "Recordar" on a match still to come: without Premium it opens the paywall.
        TimelineEvent match = new TimelineEvent("ev-1", "Noticias", null, SportType.FOOTBALL, start, start + 1_800_000L, java.util.Collections.singletonList(channel));
        viewModel.remindEvent(match);
        // Without Premium the call only changes the screen: the reminder store stays empty.
        assertSame(PaywallScreen.INSTANCE, viewModel.currentScreen());
        assertEquals(0, new ReminderStore(context).getReminders().size());
        // With premium set to TRUE, the same call now takes the scheduling path.
        viewModel.premium.setValue(Boolean.TRUE);
        viewModel.remindEvent(match);

        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The default lead: two minutes before the start, exact.
        assertEquals(start - 120_000L, alarm.getTriggerAtMs());
        // Robolectric does not fire the alarm by itself, so the PendingIntent's saved intent is
        // handed to the receiver by hand.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        new ReminderReceiver().onReceive(context, fired);
        Notification notice = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        // The text is the channel's name followed by "comienza pronto".
        assertEquals("Canal 1 comienza pronto", shadowOf(notice).getContentText().toString());

        // A boot event re-arms the stored reminder at the same trigger time, start minus 120,000
        // ms.
        new BootReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(start - 120_000L, alarms.getNextScheduledAlarm().getTriggerAtMs());
        // RecordingManager.of returns the very object the view model holds, so boot handling and
        // the UI share one manager.
        assertSame(viewModel.recordingManager, RecordingManager.of(context));
    }

    /**
     * Deportes without Premium: a coming match's "Recordar" and "Grabar" open the paywall, which sets
     * nothing; BACK gives the focus back to the match card that opened it.
     */
    @Test
    @Config(application = tv.dalrimex.app.DalrimexApplication.class, qualifiers = "es-w960dp-h540dp-television-mdpi")
    public void matchPaywallSetsNothingAndBackFocusesTheCard() throws Exception {
        // This is XMLTV's timestamp layout, fixed to UTC, so the guide reads the same whatever the
        // machine's time zone is.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Two hours ahead keeps the match "still to come"; its stop is 6,300,000 ms (105 minutes)
        // later.
        long start = System.currentTimeMillis() + 7_200_000L;
        String guide = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n<programme channel=\"dep1\" start=\"" + format.format(new Date(start))
                + "\" stop=\"" + format.format(new Date(start + 6_300_000L)) + "\"><title>LaLiga: Girona vs Villarreal</title><category>Deportes</category></programme>\n</tv>\n";
        // The playlist header's x-tvg-url leads the app to the guide. pointAppHere sends the app's
        // requests to this server, and try-with-resources closes it even when an assertion fails.
        try (StandInServer server = new StandInServer(new StandInData().xmltv(guide).playlist("#EXTM3U x-tvg-url=\"http://guia.example/guia.xml\"\n"
                + "#EXTINF:-1 tvg-id=\"dep1\" group-title=\"Deportes\",Liga TV 1\nhttp://iptv.example/live/u/p/1.ts\n")).pointAppHere()) {
            org.robolectric.android.controller.ActivityController<tv.dalrimex.app.MainActivity> controller =
                    org.robolectric.Robolectric.buildActivity(tv.dalrimex.app.MainActivity.class).setup();
            AppRun.Driver driver = new AppRun.Driver(controller, System.out);
            // ViewModelProvider on the activity returns the instance stored for that activity, so
            // the test sees the same state as the screens.
            MainViewModel viewModel = new androidx.lifecycle.ViewModelProvider(controller.get()).get(MainViewModel.class);
            // The wizard's M3U list (its header brings the guide), then the top bar's Deportes and the match card.
            driver.run(new java.io.StringReader("key DPAD_RIGHT\nkey ENTER\ntype http://iptv.example/lista.m3u\nkey DPAD_DOWN\nkey ENTER\nwait 3000\n"
                    + "key ENTER\nwait 1500\nkey DPAD_UP\nkey DPAD_RIGHT\nkey DPAD_RIGHT\nkey DPAD_RIGHT\nkey DPAD_RIGHT\nkey DPAD_RIGHT\nkey ENTER\n"
                    + "wait 2000\nkey DPAD_DOWN\n"));
            // The card's focused texts are kept as the reference for the focus check after BACK.
            String card = driver.focusedTexts();
            assertTrue(card, card.contains("Girona vs Villarreal|"));
            for (String button : new String[]{"Recordar", "Grabar"}) {
                driver.key("ENTER");
                // At most three moves to the right reach the button. The bound stops the loop when
                // the button never gets focus, and the assertion below then reports it.
                for (int i = 0; i < 3 && !driver.focusedTexts().equals(button + "|"); i++) {
                    driver.key("DPAD_RIGHT");
                }
                assertEquals(button + "|", driver.focusedTexts());
                driver.key("ENTER");
                assertSame(PaywallScreen.INSTANCE, viewModel.currentScreen());
                driver.key("BACK");
                // Each button is checked separately, because each BACK must put the focus back on
                // the same card.
                assertEquals(button + " gives the focus back to its card", card, driver.focusedTexts());
            }
            assertEquals(0, new ReminderStore(context).getReminders().size());
            assertTrue(viewModel.recordingManager.getScheduled().getValue().isEmpty());
            // The activity is shut down inside the try, so it is gone before the server closes.
            controller.pause().stop().destroy();
        }
    }
}
