/*
 * Holds a close code plus start and end times and, when run, looks up a holder on the connection
 * for the newest entry in its pending queue. It then dispatches an abnormal-close event carrying
 * those values, tagged with 1006, to that holder.
 */
package unnamed;

public final class AbnormalCloseTask implements Runnable {
    public final int code;
    public final long endTime;
    public final long startTime;
    public final SocketHandler handler;

    public AbnormalCloseTask(SocketHandler socketHandler, int i, long j, long j2) {
        this.handler = socketHandler;
        this.code = i;
        this.startTime = j;
        this.endTime = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Connection connection = this.handler.connection;
        Request2 request2 = connection.pending;
        // An empty pending queue gives a null lookup key, so findHolder is still called but
        // without asking the queue for its last element.
        ResponseHolder holder = connection.findHolder(((Queue) request2.queue).isEmpty() ? null : (Entry) AppUi.last((Queue) request2.queue));
        long j = this.startTime;
        long j2 = this.endTime;
        int i = this.code;
        connection.dispatch(holder, 1006, new AbnormalCloseEvent(holder, i, j, j2));
    }
}
