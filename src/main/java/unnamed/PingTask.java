/*
 * Timeout node bound to one stream. execute calls closeLater(9) on the stream and then sends a
 * ping on the stream's connection, unless an earlier ping is still unanswered. checkTimeout turns
 * a true result from exit() into a SocketTimeoutException.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class PingTask extends TimeoutNode {
    public final Stream stream;

    public PingTask(Stream stream) {
        this.stream = stream;
    }

    @Override
    public final void execute() {
        this.stream.closeLater(9);
        Connection connection = this.stream.connection;
        // The ping and pong counters are read and changed under the connection's lock, so this
        // check and its increment cannot interleave with other updates made under that lock.
        synchronized (connection) {
            long received = connection.pongsReceived;
            long sent = connection.pingsSent;
            // a ping is still awaiting its pong
            if (received < sent) {
                return;
            }
            // Counts the new ping and sets the pong deadline one second ahead, since 1000000000
            // nanoseconds is one second.
            connection.pingsSent = sent + 1L;
            connection.pongDeadline = System.nanoTime() + 1000000000;
        }
        TaskQueue taskQueue = connection.taskQueue;
        String name = StringUtil.concat(new StringBuilder(), connection.name, " ping");
        // Scheduled after the lock is released, with zero delay, as a task named after the
        // connection plus " ping".
        taskQueue.schedule(new ConnectionTask(name, connection, 0), 0L);
    }

    public final void checkTimeout() {
        try {
            // The timeout is reported as SocketTimeoutException("timeout"), which passes through
            // sneakyThrow unwrapped.
            if (exit()) {
                throw new SocketTimeoutException("timeout");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
