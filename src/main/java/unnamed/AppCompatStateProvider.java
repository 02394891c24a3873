package unnamed;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

/**
 * Saves the activity's language under the "androidx:appcompat" key, so an activity recreated in a
 * new process gets it back before the settings are read again.
 */
public final class AppCompatStateProvider implements SavedStateRegistry.SavedStateProvider {
    public static final String KEY_LOCALES = "appcompat:app_locales";

    public final BaseActivity activity;

    public AppCompatStateProvider(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Bundle saveState() {
        Bundle outState = new Bundle();
        outState.putString(KEY_LOCALES, LocaleStore.get().tags);
        return outState;
    }
}
