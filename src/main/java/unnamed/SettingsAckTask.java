/*
 * A task that runs once on a TaskRunner and does one of three jobs, chosen by kind. Kind 0
 * delivers settings held in a Holder to the connection's listener. Kind 1 hands a new stream to
 * the listener. Any other kind merges freshly received settings into the connection's
 * peerSettings, passes them to the writer, and grows the window of every open stream by the change
 * in initial window size. That third path schedules a kind 0 task instead of calling the listener
 * itself, so the listener runs without these locks held. Every path returns -1L.
 */
package unnamed;

import java.io.IOException;

public final class SettingsAckTask extends AbstractTask {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public SettingsAckTask(String name, Object owner, Object payload, int kind) {
        super(name, true);
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final long runOnce() {
        switch (this.kind) {
            case 0:
                ((Connection) this.owner).listener.onSettings((Connection) this.owner, (Settings) ((Holder) this.payload).value);
                return -1L;
            case 1:
                // If the listener throws IOException, the failure is logged through Platform.log
                // at level 4 and the stream is closed with code 2; an IOException from that close
                // is ignored.
                try {
                    ((Connection) this.owner).listener.onStream((Stream) this.payload);
                } catch (IOException e) {
                    Platform platform = Platform.current;
                    String message = "Http2Connection.Listener failure for " + ((Connection) this.owner).name;
                    // Throws NullPointerException here if Platform.current is null, before any
                    // logging happens.
                    platform.getClass();
                    Platform.log(message, 4, e);
                    try {
                        ((Stream) this.payload).close(2, e);
                    } catch (IOException ignored) {
                    }
                }
                return -1L;
            default:
                Reader reader = (Reader) this.owner;
                Settings settings = (Settings) this.payload;
                // The holder is shared with the scheduled kind 0 task, which reads the combined
                // settings from holder.value.
                Holder holder = new Holder(0);
                Connection connection = (Connection) reader.connection;
                long size;
                Stream[] affectedStreams;
                // The lock order is writer first, then connection. Holding the writer lock across
                // both the peerSettings update and applySettings keeps another settings change
                // from slipping in between. Code that takes both locks needs the same order to
                // avoid deadlock.
                synchronized (connection.writer) {
                    synchronized (connection) {
                        Settings previous = connection.peerSettings;
                        // combined is a fresh Settings, so merging previous and then the new
                        // settings into it leaves neither of those objects changed.
                        Settings combined = new Settings();
                        combined.merge(previous);
                        combined.merge(settings);
                        holder.value = combined;
                        // For example, a previous initial window of 65535 and a combined one of
                        // 65537 give 2, which is added to the windowSize of every open stream.
                        size = (long) combined.getInitialWindowSize() - previous.getInitialWindowSize();
                        // Streams are copied into an array while the connection lock is held, so
                        // the window updates below can run after that lock is released. No array
                        // is made when the delta is 0 or no stream is open.
                        affectedStreams = (size == 0 || connection.streams.isEmpty()) ? null : (Stream[]) connection.streams.values().toArray(new Stream[0]);
                        Settings applied = (Settings) holder.value;
                        Checks.checkNotNullParameter(applied, "<set-?>");
                        connection.peerSettings = applied;
                        TaskRunner taskRunner = connection.taskRunner;
                        String taskName = connection.name + " onSettings";
                        // Listener delivery is queued with zero delay as a kind 0 task that
                        // carries the same holder, rather than being called here under both locks.
                        taskRunner.execute(new SettingsAckTask(taskName, connection, holder, 0), 0L);
                    }
                    try {
                        // This runs outside the connection lock but still under the writer lock.
                        // An IOException closes the connection with codes 2 and 2 and the
                        // exception.
                        connection.writer.applySettings((Settings) holder.value);
                    } catch (IOException e3) {
                        connection.close(2, 2, e3);
                    }
                }
                // Grow the send window of every open stream by the settings difference
                if (affectedStreams != null) {
                    for (Stream stream : affectedStreams) {
                        // Each stream is changed under its own monitor. notifyAll is called only
                        // when the window grew, which wakes threads waiting on that stream.
                        synchronized (stream) {
                            stream.windowSize += size;
                            if (size > 0) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                return -1L;
        }
    }
}
