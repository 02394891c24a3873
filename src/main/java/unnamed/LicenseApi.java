package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Client of the licence server: activation codes and entitlement checks are POSTed to it as
 * JSON.
 */
public final class LicenseApi {
    public static final Charset charset = StandardCharsets.UTF_8;
    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    public static final String BASE_URL = "https://api.app.example";

    public final OkHttpClient client;

    public LicenseApi() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.readTimeout(15L, TimeUnit.SECONDS);
        this.client = HttpSupport.createClient(builder);
    }

    /**
     * POSTs the JSON body to path on the licence server. Returns the answer's text, or null when
     * the server answers with an error status; network failures are thrown.
     */
    public static String post(LicenseApi api, String path, byte[] body) throws IOException {
        Request request = new Request.Builder()
                .url(BASE_URL + path)
                .post(RequestBody.create(body, JSON))
                .build();
        try (Response response = api.client.newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            if (!response.isSuccessful() || responseBody == null) {
                return null;
            }
            return responseBody.string();
        }
    }
}
