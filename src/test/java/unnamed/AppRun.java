package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Starts the app (DalrimexApplication and MainActivity, with the stand-in server) under Robolectric
 * and drives it with a script, one command a line:
 * <pre>
 *   key DPAD_DOWN|ENTER|BACK|…   press and release a key
 *   type &lt;text&gt;                type characters into whatever has focus
 *   wait &lt;ms&gt;                  let the app run for that long
 *   dump                       print the visible texts and the focused node
 *   shot &lt;file.png&gt;            draw the window into a PNG
 *   intent &lt;uri&gt;               deliver a VIEW intent for the uri to the activity
 *   longkey ENTER|MENU|…        hold a key past the long-press timeout, then release it
 *   restart                    destroy the activity and start MainActivity again
 *   home                       print the app's rows on the TV's home screen (preview channel, programs, Watch Next)
 *   phone pair|trakt|status    the user's phone, played by the stand-in: scans the pairing code the
 *                              TV shows, allows the Trakt code the TV shows, or prints what it sees
 *   phone mail &lt;address&gt;        reads the code the e-mail login sent to the address and types it
 *   alarms                     the device's clock reaches the app's alarms: each one set is printed and
 *                              fired, then the notifications posted are printed (the person has allowed
 *                              the app's notifications in the system settings; the app asks for none)
 *   boot                       the device starts again: the system sends BOOT_COMPLETED, then the
 *                              alarms set are printed
 * </pre>
 * The stand-in server serves a 40-channel sample list unless the run gives it data:
 * {@code -Dstandin.playlist=<m3u file>}, {@code -Dstandin.guide=<xmltv file>} and
 * {@code -Dstandin.accounts=user:pass,…} (the Xtream accounts it accepts),
 * {@code -Dstandin.subtitles=<srt file>} (the file every subtitle download gets),
 * {@code -Dstandin.subtitleAccounts=user:pass,…} (the subtitle service's accounts),
 * {@code -Dstandin.subtitleLanguages=es,en} (the languages its search has subtitles in) and
 * {@code -Dstandin.update=<versionCode>:<versionName>} (a newer version offered by the update check).
 * Run as {@code mvn -q verify -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false -Drun=<script>}
 * ({@code -Drun} is a script file, or the commands themselves separated by ';'). The name does not
 * end in Test, so the suite does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "es-w960dp-h540dp-television-mdpi", shadows = {VpnTunnelTest.ShadowVpnBuilder.class, AppRun.ShadowRecreatingActivity.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {
    /**
     * Activity.recreate as the device does it (a language chosen in the app recreates the activity on
     * screen). Robolectric's own posts ActivityController.recreate to the main looper, where it runs
     * inside the driver's idle; so the request is kept, and the driver recreates the activity once the
     * looper is idle.
     */
    @Implements(Activity.class)
    public static class ShadowRecreatingActivity extends ShadowActivity {
        static boolean recreateRequested;

        @Implementation
        @Override
        protected void recreate() {
            recreateRequested = true;
        }
    }

    @Test
    public void run() throws Exception {
        String run = System.getProperty("run");
        if (run == null || run.isEmpty()) {
            System.out.println("AppRun: no script (-Drun=<file or commands>)");
            return;
        }
        AutoCloseable server = startStandInServer();
        standIn = server;
        try {
            // The TV's own provider of home-screen channels and Watch Next rows, as a TV device has it.
            @SuppressWarnings("unchecked")
            Class<android.content.ContentProvider> tvProvider = (Class<android.content.ContentProvider>) Class.forName("tv.dalrimex.standin.TvProviderStandIn");
            Robolectric.setupContentProvider(tvProvider, "android.media.tv");
            shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_LEANBACK, true);
            Driver driver = new Driver(startMainActivity(), System.out);
            driver.system = true;
            driver.run(new File(run).isFile() ? Files.newBufferedReader(Paths.get(run), StandardCharsets.UTF_8) : new StringReader(run.replace(';', '\n')));
        } finally {
            if (server != null) {
                server.close();
            }
        }
    }

    /** The stand-in server of the run (the phone's side of it is reached through it). */
    private static Object standIn;

    static ActivityController<? extends Activity> startMainActivity() throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> mainActivity = (Class<? extends Activity>) Class.forName("tv.dalrimex.app.MainActivity");
        return Robolectric.buildActivity(mainActivity).setup();
    }

    /** The stand-in for every outside server, pointed at by the app's client helper, with the run's data. */
    /** The stand-in server's data (StandInData), which the script's {@code provider} command changes. */
    private static Object standInData;

    private static AutoCloseable startStandInServer() throws Exception {
        Class<?> serverClass = Class.forName("tv.dalrimex.standin.StandInServer");
        Class<?> dataClass = Class.forName("tv.dalrimex.standin.StandInData");
        Class<?> accountClass = Class.forName("tv.dalrimex.standin.StandInData$Account");
        Object data = dataClass.getConstructor().newInstance();
        standInData = data;
        String playlist = System.getProperty("standin.playlist", "");
        String guide = System.getProperty("standin.guide", "");
        dataClass.getMethod("playlist", String.class).invoke(data, playlist.isEmpty() ? samplePlaylist(40) : readFile(playlist));
        if (!guide.isEmpty()) {
            dataClass.getMethod("xmltv", String.class).invoke(data, readFile(guide));
        }
        String subtitles = System.getProperty("standin.subtitles", "");
        if (!subtitles.isEmpty()) {
            // -Dstandin.subtitles=<srt file>: the file every subtitle download gets.
            dataClass.getMethod("subtitleFile", String.class).invoke(data, readFile(subtitles));
        }
        for (String account : System.getProperty("standin.subtitleAccounts", "").split(",")) {
            // -Dstandin.subtitleAccounts=user:pass,…: the subtitle service's accounts.
            int colon = account.indexOf(':');
            if (colon > 0) {
                dataClass.getMethod("subtitleAccount", String.class, String.class).invoke(data, account.substring(0, colon).trim(), account.substring(colon + 1).trim());
            }
        }
        String languages = System.getProperty("standin.subtitleLanguages", "").trim();
        if (!languages.isEmpty()) {
            // -Dstandin.subtitleLanguages=es,en: the languages the subtitle search has subtitles in.
            dataClass.getMethod("subtitles", String[].class).invoke(data, (Object) languages.split("\\s*,\\s*"));
        }
        for (String account : System.getProperty("standin.accounts", "u:p").split(",")) {
            int colon = account.indexOf(':');
            if (colon > 0) {
                Object entry = accountClass.getConstructor(String.class, String.class).newInstance(account.substring(0, colon).trim(), account.substring(colon + 1).trim());
                dataClass.getMethod("account", accountClass).invoke(data, entry);
            }
        }
        String[] update = System.getProperty("standin.update", "").split(":", 2);
        if (update.length == 2) {
            // -Dstandin.update=<versionCode>:<versionName>: the version the update check offers.
            dataClass.getMethod("update", int.class, String.class).invoke(data, Integer.parseInt(update[0].trim()), update[1].trim());
        }
        Object server = serverClass.getConstructor(dataClass).newInstance(data);
        serverClass.getMethod("pointAppHere").invoke(server);
        return (AutoCloseable) server;
    }

    private static String readFile(String path) throws IOException {
        return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
    }

    /** The provider's playlist for a run: {@code count} live channels in two groups (any URL ending in .m3u gets it). */
    public static String samplePlaylist(int count) {
        String logo = sampleLogo();
        StringBuilder m3u = new StringBuilder("#EXTM3U\n");
        for (int i = 1; i <= count; i++) {
            m3u.append("#EXTINF:-1 tvg-id=\"ch").append(i).append(i % 3 == 1 && logo != null ? "\" tvg-logo=\"" + logo : "").append("\" group-title=\"").append(i % 2 == 0 ? "Noticias" : "Deportes")
                    .append("\",Canal ").append(i).append("\nhttp://iptv.example/live/u/p/").append(i).append(".ts\n");
        }
        return m3u.toString();
    }

    /** A small PNG in a temporary file, as a file: URL (the channel logo of every third sample channel). */
    private static String sampleLogo() {
        try {
            File file = File.createTempFile("apprun-logo", ".png");
            file.deleteOnExit();
            Files.write(file.toPath(), java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAABgAAAAYCAYAAADgdz34AAAAWklEQVR4nO3NkRaAMACG0T3OnimKRqMoiqJRNIqiKIqiKBqNoqiz11jfa3TOD5evKY2tpYWDR4ceA0YETIiYsWDFhh0HTlxIyLjx4LXVKFCgQIECBQoU/CP4AFybA1vor1IxAAAAAElFTkSuQmCC"));
            return file.toURI().toString();
        } catch (IOException e) {
            return null;
        }
    }

    /** Runs script commands against an activity whose content is a {@link ComposeHostView}. */
    public static final class Driver {
        private ActivityController<? extends Activity> controller;
        private Activity activity;
        private final PrintStream out;
        private int toastsShown;
        private final java.util.Map<String, org.robolectric.android.controller.ServiceController<?>> services = new java.util.HashMap<>();
        private int serviceStarts;
        /** Whether the driver plays the device's system too (AppRun's runs; tests drive that part themselves). */
        boolean system;
        private final java.util.Set<Integer> installSessions = new java.util.HashSet<>();

        public Driver(ActivityController<? extends Activity> controller, PrintStream out) {
            this.controller = controller;
            this.activity = controller.get();
            this.out = out;
            // Display frames come as the clock moves (16 ms apart), not at once: an endless
            // animation (a spinner, a pulse) would otherwise keep the looper busy for ever.
            ShadowChoreographer.setPaused(true);
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        }

        public void run(Reader script) throws IOException {
            BufferedReader reader = new BufferedReader(script);
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                int space = line.indexOf(' ');
                String command = space < 0 ? line : line.substring(0, space);
                String argument = space < 0 ? "" : line.substring(space + 1).trim();
                execute(command, argument);
            }
        }

        public void execute(String command, String argument) throws IOException {
            switch (command) {
                case "key":
                    key(argument);
                    break;
                case "type":
                    type(argument);
                    break;
                case "wait":
                    waitFor(Long.parseLong(argument));
                    break;
                case "dump":
                    dump();
                    break;
                case "shot":
                    shot(new File(argument));
                    break;
                case "intent":
                    intent(argument);
                    break;
                case "longkey":
                    longKey(argument);
                    break;
                case "restart":
                    restart();
                    break;
                case "phone":
                    phone(argument);
                    break;
                case "alarms":
                    alarms(true);
                    break;
                case "boot":
                    deliver(new Intent(Intent.ACTION_BOOT_COMPLETED));
                    settle();
                    alarms(false);
                    break;
                case "home":
                    home();
                    break;
                case "provider":
                    // provider <m3u file>: the provider's playlist changes (its M3U and Xtream catalogue).
                    try {
                        standInData.getClass().getMethod("playlist", String.class).invoke(standInData, readFile(argument));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    break;
                default:
                    throw new IllegalArgumentException("Unknown command: " + command);
            }
        }

        /** Prints the alarms the app has set and, when {@code fire}, delivers them and prints the notifications posted. */
        private void alarms(boolean fire) {
            android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
            if (fire) {
                shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
            }
            org.robolectric.shadows.ShadowAlarmManager alarms = shadowOf((android.app.AlarmManager) app.getSystemService(android.content.Context.ALARM_SERVICE));
            java.text.SimpleDateFormat clock = new java.text.SimpleDateFormat("HH:mm", java.util.Locale.ROOT);
            List<org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm> scheduled = new ArrayList<>(alarms.getScheduledAlarms());
            for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
                Intent intent = shadowOf(alarm.operation).getSavedIntent();
                out.println("alarm at " + clock.format(new java.util.Date(alarm.getTriggerAtMs())) + ": " + intent.getComponent().getShortClassName()
                        + " " + intent.getStringExtra("channelName") + " / " + intent.getStringExtra("programTitle"));
                if (fire) {
                    ((android.app.AlarmManager) app.getSystemService(android.content.Context.ALARM_SERVICE)).cancel(alarm.operation);
                    deliver(intent);
                }
            }
            settle();
            if (fire) {
                for (android.app.Notification notification : shadowOf((android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
                    out.println("notification: " + shadowOf(notification).getContentTitle() + " — " + shadowOf(notification).getContentText());
                }
            }
        }

        /** Delivers a broadcast to the app's receivers: the one it names, else those the manifest declares for its action. */
        private void deliver(Intent intent) {
            android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
            List<String> receivers = new ArrayList<>();
            if (intent.getComponent() != null) {
                receivers.add(intent.getComponent().getClassName());
            } else {
                for (android.content.pm.ResolveInfo info : app.getPackageManager().queryBroadcastReceivers(new Intent(intent).setPackage(app.getPackageName()), 0)) {
                    receivers.add(info.activityInfo.name);
                }
            }
            for (String name : receivers) {
                try {
                    ((android.content.BroadcastReceiver) Class.forName(name).getConstructor().newInstance()).onReceive(app, intent);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        /** Prints what the TV's home screen shows of the app: its preview channels, their programs and the Watch Next rows. */
        private void home() {
            settle();
            out.println("home: " + providerRows("channel", "type = 'TYPE_PREVIEW'") + " preview channel(s), "
                    + providerRows("preview_program", null) + " program(s), " + providerRows("watch_next_program", null) + " Watch Next row(s)");
        }

        private int providerRows(String table, String selection) {
            try (android.database.Cursor cursor = activity.getContentResolver().query(android.net.Uri.parse("content://android.media.tv/" + table), null,
                    selection, null, null)) {
                return cursor == null ? 0 : cursor.getCount();
            }
        }

        private void phone(String action) {
            if (action.startsWith("mail ")) {
                // The person reads the code the login mailed to the address on the phone and types it.
                try {
                    Object backend = standIn.getClass().getField("backend").get(standIn);
                    String code = (String) backend.getClass().getMethod("mailbox", String.class).invoke(backend, action.substring(5).trim());
                    out.println("phone mail: " + (code == null ? "no code" : code));
                    if (code != null) {
                        type(code);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
            try {
                boolean trakt = action.equals("trakt");
                Object side = standIn.getClass().getField(trakt ? "outside" : "backend").get(standIn);
                Object done = side.getClass().getMethod(trakt ? "approveNewestTrakt" : action.equals("pair") ? "claimNewestPair" : "phoneStatus").invoke(side);
                out.println("phone " + action + ": " + (done == null ? "nothing to confirm" : done));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            settle();
        }

        /**
         * In a run the driver is the device too: the person accepts the system's VPN consent dialog, and
         * the services the app starts run.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void actAsSystem() {
            if (!system) {
                return;
            }
            org.robolectric.shadows.ShadowActivity.IntentForResult request;
            Intent vpnConsent = android.net.VpnService.prepare(activity);
            while ((request = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                if (vpnConsent != null && vpnConsent.filterEquals(request.intent)) {
                    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
                } else if (android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES.equals(request.intent.getAction())) {
                    // The person allows installs from the app on the system's screen, then comes back.
                    out.println("system: install unknown apps allowed for " + request.intent.getData().getSchemeSpecificPart());
                    shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
                    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
                }
            }
            for (android.content.pm.PackageInstaller.SessionInfo session : activity.getPackageManager().getPackageInstaller().getAllSessions()) {
                if (installSessions.add(session.getSessionId())) {
                    out.println("system: package installer got a session for " + session.getAppPackageName());
                }
            }
            Intent intent;
            while ((intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if (intent.getComponent() == null) {
                    continue;
                }
                String name = intent.getComponent().getClassName();
                try {
                    org.robolectric.android.controller.ServiceController service = services.get(name);
                    if (service == null) {
                        service = Robolectric.buildService((Class) Class.forName(name), intent).create();
                        services.put(name, service);
                    } else {
                        service.withIntent(intent);
                    }
                    service.startCommand(0, ++serviceStarts);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        }

        private void settle() {
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowRecreatingActivity.recreateRequested) {
                ShadowRecreatingActivity.recreateRequested = false;
                try {
                    controller.recreate();
                } catch (NullPointerException noWindowYet) {
                    // The new activity is resumed and visible, but its window is attached on its first frame
                    // (frames come as the clock moves): the focus is given after that frame.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(48));
                    controller.windowFocusChanged(true).topActivityResumed(true);
                }
                activity = controller.get();
                shadowOf(Looper.getMainLooper()).idle();
            }
            actAsSystem();
            // A few frames, for what waits on one (focus requests, scrolling into view).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(48));
            View decor = activity.getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth() > 0 ? decor.getWidth() : 960, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(decor.getHeight() > 0 ? decor.getHeight() : 540, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        }

        private static int keyCode(String name) {
            int code = KeyEvent.keyCodeFromString(name.startsWith("KEYCODE_") ? name : "KEYCODE_" + name);
            if (code == KeyEvent.KEYCODE_UNKNOWN) {
                throw new IllegalArgumentException("Unknown key: " + name);
            }
            return code;
        }

        public void key(String name) {
            int code = keyCode(name);
            settle();
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
            settle();
        }

        /** Holds the key: the press, its first repeat (the long press) after the timeout, then the release. */
        public void longKey(String name) {
            int code = keyCode(name);
            settle();
            long down = android.os.SystemClock.uptimeMillis();
            activity.dispatchKeyEvent(new KeyEvent(down, down, KeyEvent.ACTION_DOWN, code, 0));
            waitFor(android.view.ViewConfiguration.getLongPressTimeout());
            activity.dispatchKeyEvent(new KeyEvent(down, android.os.SystemClock.uptimeMillis(), KeyEvent.ACTION_DOWN, code, 1, 0,
                    KeyCharacterMap.VIRTUAL_KEYBOARD, 0, KeyEvent.FLAG_LONG_PRESS));
            settle();
            activity.dispatchKeyEvent(new KeyEvent(down, android.os.SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0));
            settle();
        }

        /** Ends the activity as leaving the app does, and starts MainActivity anew (settings and database stay). */
        public void restart() throws IOException {
            controller.pause().stop().destroy();
            try {
                controller = startMainActivity();
            } catch (ClassNotFoundException e) {
                throw new IOException(e);
            }
            activity = controller.get();
            settle();
        }

        public void type(String text) {
            KeyEvent[] events = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray());
            settle();
            if (events != null) {
                for (KeyEvent event : events) {
                    activity.dispatchKeyEvent(event);
                }
            }
            settle();
        }

        /** Lets {@code millis} pass on the main looper's clock, giving background work real time too. */
        public void waitFor(long millis) {
            long left = millis;
            while (left > 0) {
                long step = Math.min(16, left);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
                try {
                    Thread.sleep(step / 4 + 1);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
                left -= step;
            }
            settle();
        }

        public ComposeHostView host() {
            return find(activity.getWindow().getDecorView());
        }

        private static ComposeHostView find(View view) {
            if (view instanceof ComposeHostView) {
                return (ComposeHostView) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    ComposeHostView found = find(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        /** The texts on screen, top to bottom, and the focused node. */
        public List<String> visibleTexts() {
            settle();
            final List<String> lines = new ArrayList<>();
            ComposeHostView host = host();
            if (host == null) {
                return lines;
            }
            final int width = host.getWidth();
            final int height = host.getHeight();
            host.getRoot().forEachNode(node -> {
                if (!node.isPlaced()) {
                    return;
                }
                int[] position = node.positionInRoot();
                if (position[0] >= width || position[1] >= height || position[0] + node.getWidth() <= 0 || position[1] + node.getHeight() <= 0) {
                    return;
                }
                node.getModifier().foldIn((acc, element) -> {
                    if (element instanceof TextElement) {
                        lines.add("text \"" + ((TextElement) element).text + "\" at " + position[0] + "," + position[1]);
                    }
                    return acc;
                }, null);
            });
            return lines;
        }

        /** The texts drawn inside the focused node, each followed by '|'. */
        public String focusedTexts() {
            final StringBuilder texts = new StringBuilder();
            LayoutNode focused = host().getKeyHandler().focusedNode();
            if (focused != null) {
                focused.forEachNode(node -> node.getModifier().foldIn((acc, element) -> {
                    if (element instanceof TextElement) {
                        texts.append(((TextElement) element).text).append('|');
                    }
                    return acc;
                }, null));
            }
            return texts.toString();
        }

        public void dump() {
            for (String line : visibleTexts()) {
                out.println(line);
            }
            if (org.robolectric.shadows.ShadowToast.shownToastCount() > toastsShown) {
                toastsShown = org.robolectric.shadows.ShadowToast.shownToastCount();
                out.println("toast \"" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + "\"");
            }
            ComposeHostView host = host();
            LayoutNode focused = host != null && host.getKeyHandler() != null ? host.getKeyHandler().focusedNode() : null;
            if (focused == null) {
                out.println("focus: none");
            } else {
                int[] position = focused.positionInRoot();
                out.println("focus: node at " + position[0] + "," + position[1] + " " + focused.getWidth() + "x" + focused.getHeight());
            }
            // What a person hears: the state of the player shown on screen, if any.
            androidx.media3.ui.PlayerView playerView = findPlayerView(activity.getWindow().getDecorView());
            androidx.media3.common.Player player = playerView != null ? playerView.getPlayer() : null;
            if (player != null) {
                String[] states = {"", "IDLE", "BUFFERING", "READY", "ENDED"};
                androidx.media3.common.MediaItem item = player.getCurrentMediaItem();
                out.println("player: " + states[player.getPlaybackState()] + (player.getPlayWhenReady() ? "" : " paused")
                        + (player.getPlayerError() != null ? " error " + player.getPlayerError().getErrorCodeName() : "")
                        + (item != null && item.localConfiguration != null ? " " + item.localConfiguration.uri : "")
                        + " resize " + playerView.getResizeMode());
            }
        }

        private static androidx.media3.ui.PlayerView findPlayerView(View view) {
            if (view instanceof androidx.media3.ui.PlayerView) {
                return view.isShown() ? (androidx.media3.ui.PlayerView) view : null;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    androidx.media3.ui.PlayerView found = findPlayerView(((ViewGroup) view).getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        public void shot(File file) throws IOException {
            settle();
            View decor = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (OutputStream stream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            out.println("shot " + file.getPath() + " " + bitmap.getWidth() + "x" + bitmap.getHeight());
        }

        public void intent(String uri) {
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            settle();
        }
    }
}
