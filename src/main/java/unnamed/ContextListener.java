package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * Runs when the activity's context is available, before its onCreate body: restores the language
 * saved by {@link AppCompatStateProvider} and attaches the activity to {@link LocaleStore}.
 */
public final class ContextListener {
    public final BaseActivity activity;

    public ContextListener(BaseActivity activity) {
        this.activity = activity;
    }

    public final void onContextAvailable(Context context) {
        Bundle saved = activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
        if (saved != null && LocaleStore.get().isDefault()) {
            String tags = saved.getString(AppCompatStateProvider.KEY_LOCALES);
            if (tags != null && !tags.isEmpty()) {
                LocaleStore.set(AppLocale.of(tags));
            }
        }
        LocaleStore.attach(activity);
    }
}
