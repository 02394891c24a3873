/*
 * Runs one asynchronous HTTP call on a worker thread and reports the outcome to the callback at
 * most once. For the duration, the thread is renamed after the request target and is restored
 * afterwards. The dispatcher is told the call has finished on every exit path.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedCallbackRunner implements Runnable {
    public final HttpCall call;
    public final ResponseCallback callback;
    public volatile AtomicInteger calls;

    public NamedCallbackRunner(HttpCall httpCall, ResponseCallback responseCallback) {
        this.call = httpCall;
        this.callback = responseCallback;
        this.calls = new AtomicInteger(0);
    }

    @Override
    public final void run() {
        HttpCall httpCall = this.call;
        String str = "OkHttp ".concat(((RequestTarget) httpCall.callSpec.target).describe());
        Thread thread = Thread.currentThread();
        String name = thread.getName();
        thread.setName(str);
        try {
            httpCall.timeout.enter();
            boolean signalledCallback = false;
            try {
                HttpResponse response = httpCall.getResponse();
                // Set before onResponse, so an exception thrown by the callback itself is not
                // reported back to it as a failure.
                signalledCallback = true;
                this.callback.onResponse(httpCall, response);
            } catch (IOException e) {
                if (signalledCallback) {
                    String loggableString = "Callback failure for " + HttpCall.toLoggableString(httpCall);
                    // An IOException raised after the callback was notified is only logged.
                    Platform.log(loggableString, 4, e);
                } else {
                    this.callback.onFailure(httpCall, e);
                }
            } catch (Throwable th) {
                // Other throwables cancel the call, reach onFailure wrapped with the original as a
                // suppressed cause, and are rethrown to the thread.
                httpCall.cancel();
                if (!signalledCallback) {
                    IOException iOException = new IOException("canceled due to " + th);
                    RoomCoroutines.addSuppressedCause(iOException, th);
                    this.callback.onFailure(httpCall, iOException);
                }
                throw th;
            } finally {
                // Runs whatever the outcome, so the dispatcher always learns that this call ended.
                httpCall.client.dispatcher.finished(this);
            }
        } finally {
            thread.setName(name);
        }
    }
}
