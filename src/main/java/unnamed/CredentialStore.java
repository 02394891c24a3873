package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The OpenSubtitles account: signs in (POST /login with the app's key, "opensubs_api_key") and
 * keeps the account on the view model; {@link #prefs} is where the account's password is kept.
 */
public final class CredentialStore {
    /** Whether the app has an OpenSubtitles key to sign in with. */
    public final boolean enabled;
    public final SharedPreferences prefs;
    private final MainViewModel viewModel;
    private final SubtitleProvider provider;

    public CredentialStore(MainViewModel viewModel) {
        this.viewModel = viewModel;
        this.provider = new SubtitleProvider(viewModel.settings.preferences.getString("opensubs_api_key", ""));
        this.enabled = provider.hasKey;
        this.prefs = viewModel.getApp().getSharedPreferences("dalrimex_opensubtitles", 0);
    }

    /**
     * Signs in as {@code user}: {@link ResourceState} with the user name once the account is
     * stored, {@link TextState} with the reason otherwise. Runs on the caller's (IO) thread.
     */
    public UiState saveCredentials(final String user, String password) {
        try {
            JSONObject body = new JSONObject().put("username", user).put("password", password);
            Request request = provider.request(provider.baseUrl() + "/login")
                    .post(RequestBody.create(body.toString(), MediaType.get("application/json")))
                    .build();
            try (Response response = provider.client.newCall(request).execute()) {
                String text = response.body() != null ? response.body().string() : "";
                if (!response.isSuccessful()) {
                    return new TextState(SubtitleProvider.errorMessage(response.code(), text));
                }
                JSONObject json = new JSONObject(text);
                final String token = json.optString("token", null);
                JSONObject userInfo = json.optJSONObject("user");
                final Integer left = userInfo != null && userInfo.has("allowed_downloads") ? userInfo.optInt("allowed_downloads") : null;
                new Handler(Looper.getMainLooper()).post(() -> {
                    viewModel.settings.preferences.edit().putString("opensubs_user", user).putString("opensubs_token", token).apply();
                    viewModel.authState.setValue(new AuthState(user, token, left));
                });
                return new ResourceState(user);
            }
        } catch (IOException | JSONException e) {
            return new TextState(e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName());
        }
    }
}
