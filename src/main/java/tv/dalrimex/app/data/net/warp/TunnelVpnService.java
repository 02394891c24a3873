/*
 * Runs the embedded tunnel as an Android VpnService and publishes its lifecycle in a static state
 * flow that goes OFF, CONNECTING and then ERROR or back to OFF. onStartCommand either stops the
 * service for the stop action or, on the first start only, sets CONNECTING and starts the tunnel
 * work on a new thread. teardown stops the tunnel, clears the protector, closes the packet streams
 * and the tunnel descriptor, and then resets the state. reportError, onRevoke and onDestroy all go
 * through teardown, so any way of ending the service releases the same resources.
 */
package tv.dalrimex.app.data.net.warp;

import android.content.Intent;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.FileOutputStream;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import tv.dalrimex.tunnel.mobile.Mobile;

import unnamed.ConnectionState3;
import unnamed.EmojiFontTaskRunner;
import unnamed.ErrorLog;
import unnamed.TunnelPacketFlow;

/**
 * VPN service that hosts the embedded tunnel. Its connection state is published through {@link #connectionState}.
 */
public final class TunnelVpnService extends VpnService {

    /**
     * An Intent with this action makes onStartCommand tear down and stop the service instead of
     * starting it.
     */
    public static final String ACTION_STOP = "tv.dalrimex.app.STOP_VPN";

    // Process-wide connection state; the UI observes it, this service writes it.
    public static final MutableStateFlow<ConnectionState3> connectionState = StateFlowKt.MutableStateFlow(ConnectionState3.OFF);
    /** Message of the last failure, set before ERROR is published. */
    public static volatile String errorMessage;

    /**
     * Descriptor of the VPN interface. teardown closes it and sets it to null.
     */
    public ParcelFileDescriptor tunnelFd;
    public TunnelPacketFlow tunnelStreams;
    /**
     * Volatile so that a start request and teardown running on different threads agree on whether
     * the tunnel is up.
     */
    public volatile boolean started;

    @Override
    public final int onStartCommand(final Intent intent, final int flags, final int startId) {
        if (intent != null && ACTION_STOP.equals(intent.getAction())) {
            teardown();
            stopSelf();
            return START_NOT_STICKY;
        }
        // A repeated start while already running does nothing more, so only one tunnel thread is
        // ever launched per start.
        if (started) return START_STICKY;
        started = true;
        connectionState.setValue(ConnectionState3.CONNECTING);
        new Thread(new EmojiFontTaskRunner(this, 27), "").start();
        return START_STICKY;
    }

    public final void reportError(final String message) {
        // The message is stored before ERROR is published, so an observer reacting to ERROR can
        // already read it.
        errorMessage = message;
        connectionState.setValue(ConnectionState3.ERROR);
        teardown();
        stopSelf();
    }

    public final void teardown() {
        started = false;
        // Each release step has its own try, so a failure in one step is logged and the remaining
        // steps still run.
        try { Mobile.stopTunnel(); } catch (Throwable e) { ErrorLog.logError(e); }
        try { Mobile.setProtector(null); } catch (Throwable e) { ErrorLog.logError(e); }
        final TunnelPacketFlow ts = tunnelStreams;
        if (ts != null) {
            // The closed flag is set before the streams are closed, so code using the
            // TunnelPacketFlow can tell a deliberate close from a read or write failure.
            ts.closed = true;
            try { ((FileInputStream) ts.input).close(); } catch (Throwable e) { ErrorLog.logError(e); }
            try { ((FileOutputStream) ts.output).close(); } catch (Throwable e) { ErrorLog.logError(e); }
        }
        tunnelStreams = null;
        try { if (tunnelFd != null) tunnelFd.close(); } catch (Throwable e) { ErrorLog.logError(e); }
        tunnelFd = null;
        // an ERROR state stays visible after teardown
        if (connectionState.getValue() != ConnectionState3.ERROR) connectionState.setValue(ConnectionState3.OFF);
    }

    /**
     * Called when the user or the system withdraws VPN permission; the tunnel is torn down before
     * the service stops.
     */
    @Override public final void onRevoke() { teardown(); stopSelf(); super.onRevoke(); }

    @Override public final void onDestroy() { teardown(); super.onDestroy(); }
}
