/*
 * Drives MainActivity through the VPN settings row and checks that TunnelVpnService starts,
 * reaches ACTIVE with the tunnel running and a registration file written, then stops and removes
 * that file. ShadowVpnBuilder stands in for the VpnService.Builder calls that cannot run here. Its
 * address, route and DNS setters return the builder unchanged, and establish hands out one end of
 * a fresh pipe. Started services do not run on their own, so nextStartedService takes the intent
 * from the shadow application, and the test runs it through a ServiceController. tearDown resets
 * the tunnel, the connection state and the database singleton, because they are static and would
 * carry into the next test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.VpnService;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import androidx.lifecycle.ViewModelProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import tv.dalrimex.app.MainActivity;
import tv.dalrimex.app.data.db.DalrimexDatabase;
import tv.dalrimex.app.data.net.warp.TunnelVpnService;
import tv.dalrimex.tunnel.mobile.Mobile;

/** J24: the switch of Ajustes → VPN starts TunnelVpnService, which registers and runs the tunnel; turning it off stops it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "es-w960dp-h540dp-television-mdpi", shadows = VpnTunnelTest.ShadowVpnBuilder.class)
public class VpnTunnelTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;

    /**
     * Robolectric has no VPN interface to hand out (the tunnel gets one end of a pipe instead), and the
     * builder's address checks need Android's InetAddress.parseNumericAddress, which the JVM lacks.
     */
    @Implements(VpnService.Builder.class)
    public static class ShadowVpnBuilder {
        /**
         * Holds both pipe ends; each establish call replaces them.
         */
        static ParcelFileDescriptor[] pipe;
        /**
         * Robolectric injects the builder being shadowed, so the setters can return it for
         * chaining.
         */
        @RealObject
        VpnService.Builder builder;

        @Implementation
        protected VpnService.Builder addAddress(String address, int prefixLength) {
            return builder;
        }

        @Implementation
        protected VpnService.Builder addRoute(String address, int prefixLength) {
            return builder;
        }

        @Implementation
        protected VpnService.Builder addDnsServer(String address) {
            return builder;
        }

        @Implementation
        protected ParcelFileDescriptor establish() throws IOException {
            // createPipe returns the read end first, and that end is handed out as the VPN
            // interface.
            pipe = ParcelFileDescriptor.createPipe();
            return pipe[0];
        }
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Mobile.stopTunnel();
        TunnelVpnService.connectionState.setValue(ConnectionState3.OFF);
        if (DalrimexDatabase.instance != null) {
            DalrimexDatabase.instance.close();
            DalrimexDatabase.instance = null;
        }
    }

    /**
     * Idles the main looper, which runs posted work that may start the service. It retries up to
     * 300 times at 10 ms, about 3 s.
     */
    private Intent nextStartedService() throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Taking the intent consumes it, so each call sees the next start.
            Intent intent = shadowOf(app).getNextStartedService();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no service was started");
    }

    private void awaitState(ConnectionState3 state) throws InterruptedException {
        // Waits up to 300 × 10 ms without idling the looper, and reads the shared static state.
        for (int i = 0; i < 300 && TunnelVpnService.connectionState.getValue() != state; i++) {
            Thread.sleep(10);
        }
        // errorMessage serves as the failure message, showing why the wanted state was not
        // reached.
        assertEquals(TunnelVpnService.errorMessage, state, TunnelVpnService.connectionState.getValue());
    }

    /** A tunnel left on is started again at the start (TunnelStartSuspendLambda): the consent is asked for, then TunnelVpnService starts. */
    @Test
    public void tunnelLeftOnStartsAgainAtTheStart() throws Exception {
        // commit writes synchronously, so the flag is stored before the activity starts.
        app.getSharedPreferences("dalrimex_settings", 0).edit().putBoolean("tunnel_enabled", true).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppRun.Driver driver = new AppRun.Driver(controller, System.out);
        MainActivity activity = controller.get();
        org.robolectric.shadows.ShadowActivity.IntentForResult consent = null;
        // Polls up to 100 × 20 ms for the consent activity started for result.
        for (int i = 0; i < 100 && (consent = shadowOf(activity).getNextStartedActivityForResult()) == null; i++) {
            driver.waitFor(20);
        }
        assertTrue("the consent is asked for", consent != null);
        // RESULT_OK plays the user accepting the consent.
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, null);
        assertEquals(TunnelVpnService.class.getName(), nextStartedService().getComponent().getClassName());
    }

    @Test
    public void vpnRowRunsTheTunnelAndTurnsItOff() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        AppRun.Driver driver = new AppRun.Driver(controller, System.out);
        MainActivity activity = controller.get();
        // The activity as owner yields the same view model instance the screen uses.
        MainViewModel viewModel = new ViewModelProvider(activity).get(MainViewModel.class);
        viewModel.navigate(SettingsScreen.INSTANCE);
        driver.waitFor(300);
        // Moves down at most 25 rows until the focused texts begin with "VPN".
        for (int i = 0; i < 25 && !driver.focusedTexts().startsWith("VPN|"); i++) {
            driver.key("DPAD_DOWN");
        }
        driver.key("ENTER");
        driver.key("DPAD_RIGHT");
        // ENTER followed by DPAD_RIGHT leaves focus on the switch, whose texts begin
        // "VPN|Conecta".
        assertTrue(driver.focusedTexts(), driver.focusedTexts().startsWith("VPN|Conecta"));
        assertTrue(driver.visibleTexts().toString().contains("\"Desactivado\""));
        // Turning the switch on first asks for consent, answered just below.
        driver.key("ENTER");
        // The system's consent dialog answers OK.
        Intent consent = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK, null);
        Intent start = nextStartedService();
        // Runs the started intent through a real service lifecycle, with start id 1.
        ServiceController<TunnelVpnService> service = Robolectric.buildService(TunnelVpnService.class, start).create().startCommand(0, 1);
        awaitState(ConnectionState3.ACTIVE);
        // Idling delivers the state to the view model's tunnelStatus.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConnectionState3.ACTIVE, viewModel.tunnelStatus.getValue());
        assertTrue(viewModel.isTunnelActive());
        assertTrue(Mobile.isActive());
        File registration = new File(app.getFilesDir(), "warp/" + Mobile.STATE_FILE);
        assertTrue(registration.isFile());
        assertTrue(driver.visibleTexts().toString().contains("\"Por túnel\""));

        // A second ENTER on the same switch turns it off by sending an ACTION_STOP intent to the
        // service.
        driver.key("ENTER");
        Intent stop = nextStartedService();
        assertEquals(TunnelVpnService.ACTION_STOP, stop.getAction());
        // The stop goes to the same service instance with start id 2.
        service.withIntent(stop).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConnectionState3.OFF, viewModel.tunnelStatus.getValue());
        assertTrue(driver.visibleTexts().toString().contains("\"Desactivado\""));
        assertFalse(Mobile.isActive());
        // StopTunnelContinuation forgets the registration 500 ms after the stop.
        for (int i = 0; i < 300 && registration.exists(); i++) {
            // Each pass moves the looper clock 100 ms, so the delayed removal can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertFalse(registration.exists());
    }
}
