// Stand-in for the app's native tunnel library (a gomobile build, not available here). It keeps
// the registration as a state file in the given directory and, while a tunnel runs, reads packets
// from the PacketFlow and drops them: nothing is sent anywhere and no address is dialled.
package tv.dalrimex.tunnel.mobile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class Mobile {
    /** The state file of a registration, as the app deletes it on reset. */
    public static final String STATE_FILE = "warp_masque.json";

    private static final Object LOCK = new Object();
    private static volatile Protector protector;
    private static Thread pump;
    private static volatile boolean running;
    private static volatile long droppedPackets;
    private static volatile long droppedBytes;

    private Mobile() {
    }

    public static boolean registered(String dir) {
        try {
            return readState(dir).has("device_id");
        } catch (Exception e) {
            return false;
        }
    }

    /** Creates the device identity and the tunnel addresses for this directory. */
    public static void register(String dir) throws Exception {
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("no se puede crear " + dir);
        }
        JSONObject state = new JSONObject();
        state.put("device_id", UUID.randomUUID().toString());
        state.put("ipv4", "172.16.0.2");
        state.put("ipv6", "fd01:db8:1111::2");
        state.put("registered_at", System.currentTimeMillis());
        File target = new File(folder, STATE_FILE);
        File temporary = new File(folder, STATE_FILE + ".tmp");
        try (OutputStream out = new FileOutputStream(temporary)) {
            out.write(state.toString().getBytes(StandardCharsets.UTF_8));
        }
        if (!temporary.renameTo(target)) {
            throw new IOException("no se puede guardar " + target);
        }
    }

    public static String tunnelIPv4(String dir) throws Exception {
        return readState(dir).getString("ipv4");
    }

    public static String tunnelIPv6(String dir) throws Exception {
        return readState(dir).getString("ipv6");
    }

    public static void setProtector(Protector value) {
        protector = value;
    }

    /** Starts moving packets out of the flow on a thread of its own; they are counted and dropped. */
    public static void startPacketTunnel(String dir, final PacketFlow flow) throws Exception {
        readState(dir);
        synchronized (LOCK) {
            stopLocked();
            running = true;
            Thread thread = new Thread(() -> {
                while (running) {
                    byte[] packet = flow.readPacket();
                    if (packet == null || packet.length == 0) {
                        // Closed or idle descriptor: wait a little instead of spinning.
                        try {
                            Thread.sleep(20);
                        } catch (InterruptedException e) {
                            return;
                        }
                        continue;
                    }
                    droppedPackets++;
                    droppedBytes += packet.length;
                }
            }, "tunnel-packets");
            thread.setDaemon(true);
            pump = thread;
            thread.start();
        }
    }

    public static void stopTunnel() {
        synchronized (LOCK) {
            stopLocked();
        }
    }

    /** Stops the local-proxy mode; the stand-in has one running state for both modes. */
    public static void stop() {
        stopTunnel();
    }

    public static boolean isActive() {
        return running;
    }

    private static void stopLocked() {
        running = false;
        Thread thread = pump;
        pump = null;
        if (thread != null) {
            thread.interrupt();
        }
    }

    private static JSONObject readState(String dir) throws IOException, JSONException {
        File file = new File(dir, STATE_FILE);
        if (!file.isFile()) {
            throw new IOException("no registrado");
        }
        return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }
}
