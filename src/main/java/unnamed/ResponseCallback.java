package unnamed;

import java.io.IOException;

/**
 * Listener for the outcome of an asynchronous HttpCall: either a failure or a response.
 */
public interface ResponseCallback {
    void onFailure(HttpCall call, IOException e);

    void onResponse(HttpCall call, HttpResponse response);
}
