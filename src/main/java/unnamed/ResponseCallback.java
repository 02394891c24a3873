/*
 * Redeclares OkHttp's Callback failure and response methods, adding no other members.
 */
package unnamed;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Response;

public interface ResponseCallback extends okhttp3.Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response);
}
