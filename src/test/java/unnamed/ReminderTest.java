package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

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

/** J13/J14: a reminder set on a coming programme arms the alarm that posts its notice; the boot re-arms it with the app's recordings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReminderTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        if (DalrimexDatabase.instance != null) {
            DalrimexDatabase.instance.close();
            DalrimexDatabase.instance = null;
        }
    }

    @Test
    public void reminderAlarmPostsTheNoticeAndBootArmsItAgain() {
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainViewModel viewModel = new MainViewModel(context);
        Channel channel = new Channel("id-1", "Canal 1", "http://tv.example/1.ts", null, "Noticias", "ch1", null, 1, null, null, null, ContentType.LIVE,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        long start = System.currentTimeMillis() + 3_600_000L;
        // The sports dialog's "Recordar" on a match still to come: without Premium it opens the paywall.
        TimelineEvent match = new TimelineEvent("ev-1", "Noticias", null, SportType.FOOTBALL, start, start + 1_800_000L, java.util.Collections.singletonList(channel));
        viewModel.remindEvent(match);
        assertSame(PaywallScreen.INSTANCE, viewModel.currentScreen());
        assertEquals(0, new ReminderStore(context).getReminders().size());
        viewModel.premium.setValue(Boolean.TRUE);
        viewModel.remindEvent(match);

        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The default lead: two minutes before the start, exact.
        assertEquals(start - 120_000L, alarm.getTriggerAtMs());
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        new ReminderReceiver().onReceive(context, fired);
        Notification notice = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Canal 1 comienza pronto", shadowOf(notice).getContentText().toString());

        new BootReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(start - 120_000L, alarms.getNextScheduledAlarm().getTriggerAtMs());
        assertSame(viewModel.recordingManager, RecordingManager.of(context));
    }
}
