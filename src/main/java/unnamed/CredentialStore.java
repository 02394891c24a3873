package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The OpenSubtitles account: signs in (POST /login with the app's key, SubtitleProvider.APP_API_KEY) and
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
        this.provider = new SubtitleProvider(SubtitleProvider.APP_API_KEY);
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
                    // 401: the service refused the user name or password (a bad key is 403).
                    return new TextState(response.code() == 401
                            ? viewModel.getApp().getString(tv.dalrimex.app.R.string.opensubtitles_wrong_password)
                            : SubtitleProvider.errorMessage(response.code(), text));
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
    /**
     * Downloads {@code entry} (POST /download with the account's token, then the file it links) into
     * the cache: {@link SubtitleLoaded}, {@link SubtitleEmpty} when no link comes back, or
     * {@link SubtitleFailed}. Runs on the caller's (IO) thread.
     */
    public Object download(SubtitleEntry entry) {
        AuthState account = viewModel.getAuthState();
        String token = account != null ? account.id : null;
        try {
            JSONObject body = new JSONObject().put("file_id", entry.fileId);
            Request.Builder builder = provider.request(provider.baseUrl() + "/download")
                    .post(RequestBody.create(body.toString(), MediaType.get("application/json")));
            if (token != null) {
                builder.header("Authorization", "Bearer " + token);
            }
            String link;
            try (Response response = provider.client.newCall(builder.build()).execute()) {
                String text = response.body() != null ? response.body().string() : "";
                if (!response.isSuccessful()) {
                    return new SubtitleFailed(SubtitleProvider.errorMessage(response.code(), text), text);
                }
                link = new JSONObject(text).optString("link", "");
            }
            if (link.isEmpty()) {
                return new SubtitleEmpty(entry.release);
            }
            try (Response response = provider.client.newCall(new Request.Builder().url(link).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    return new SubtitleFailed("HTTP " + response.code(), link);
                }
                File directory = new File(viewModel.getApp().getCacheDir(), "subtitles");
                directory.mkdirs();
                File file = new File(directory, entry.fileId + ".srt");
                byte[] bytes = response.body().bytes();
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(bytes);
                }
                return new SubtitleLoaded(file, entry.language, entry.release, (long) bytes.length);
            }
        } catch (IOException | JSONException e) {
            return new SubtitleFailed(e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName(), String.valueOf(e));
        }
    }
}
