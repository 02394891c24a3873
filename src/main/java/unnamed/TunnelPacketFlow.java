/*
 * Connects a tunnel's packet interface to a ParcelFileDescriptor, reading whole packets from the
 * descriptor and writing packets back to it. Once closed is set, reads and writes return without
 * doing anything.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import tv.dalrimex.tunnel.mobile.PacketFlow;
import kotlin.ResultKt;

public final class TunnelPacketFlow implements PacketFlow {
    public volatile boolean closed;
    public final Object input;
    public final Object output;
    public final Object buffer;

    @Override
    public byte[] readPacket() {
        // A closed flow, end of stream and any exception all return an empty array, never null.
        if(closed) return new byte[0];
        try {
            int bytesRead = ((FileInputStream) input).read((byte[]) buffer);
            if(bytesRead <= 0) return new byte[0];
            // Only the bytes actually read are copied out, so a 1500-byte packet gives a 1500-byte
            // array from the 32767-byte buffer.
            return Arrays.copyOf((byte[]) buffer, bytesRead);
        } catch(Throwable t) {
            return new byte[0];
        }
    }

    @Override
    public void writePacket(byte[] packet) {
        if(closed || packet == null || packet.length == 0) return;
        try {
            ((FileOutputStream) output).write(packet);
        } catch(Throwable t) {
            // A write error is caught and not rethrown, so the caller sees no failure.
            ResultKt.createFailure(t);
        }
    }

    public static void closeResource(AutoCloseable resource) {
        if(resource != null) {
            try {
                resource.close();
            } catch(Exception e) {
                // Checked close failures are wrapped in RuntimeException, and a null resource is
                // ignored.
                throw new RuntimeException(e);
            }
        }
    }

    public TunnelPacketFlow(ParcelFileDescriptor parcelFileDescriptor) {
        FileInputStream fileInputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
        FileOutputStream fileOutputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
        byte[] bytes = new byte[32767];
        this.input = fileInputStream;
        this.output = fileOutputStream;
        this.buffer = bytes;
    }

    public TunnelPacketFlow() {
        Object store = new SchemaVersion(18);
        Object map = new LinkedHashMap<>();
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        this.input = store;
        this.output = map;
        this.buffer = linkedHashSet;
    }
}
