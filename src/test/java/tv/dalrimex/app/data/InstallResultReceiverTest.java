/*
 * Feeds install-session status intents straight into InstallResultReceiver.onReceive and watches
 * what the app does with them. receive sets InstallSession.resultCallback to collect each reported
 * failure string, then builds an intent with PackageInstaller's status and message extras plus an
 * optional confirmation intent. The callback is cleared after each test so it does not carry over.
 */
package tv.dalrimex.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import unnamed.InstallSession;

/** J29: the installer's answer to an update install reaches the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InstallResultReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> failures = new ArrayList<>();

    @After
    public void clearCallback() {
        InstallSession.resultCallback = null;
    }

    private void receive(int status, String message, Intent confirm) {
        InstallSession.resultCallback = failures::add;
        Intent intent = new Intent().putExtra("android.content.pm.extra.STATUS", status);
        if (message != null) {
            intent.putExtra("android.content.pm.extra.STATUS_MESSAGE", message);
        }
        if (confirm != null) {
            intent.putExtra(Intent.EXTRA_INTENT, confirm);
        }
        new InstallResultReceiver().onReceive(app, intent);
    }

    @Test
    public void pendingUserActionOpensTheConfirmationScreen() {
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        // -1 is PackageInstaller's pending-user-action status. The receiver starts the wrapped
        // confirmation intent with FLAG_ACTIVITY_NEW_TASK, which is needed to start an activity
        // from a non-activity context, and it reports no failure.
        receive(-1, null, confirm);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("android.content.pm.action.CONFIRM_INSTALL", started.getAction());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals(0, failures.size());
    }

    @Test
    public void failuresAreReportedWithTheirReason() {
        receive(3, null, null);
        receive(4, null, null);
        receive(6, "sin espacio", null);
        receive(0, null, null);
        // Status 3 with no message reads cancelado, 4 falls back to estado plus its number, 6 uses
        // its own message, and 0 (success) adds nothing.
        assertEquals(List.of("cancelado", "estado 4", "sin espacio"), failures);
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }
}
