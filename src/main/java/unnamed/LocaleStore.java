/*
 * Keeps the app language in static state shared by set, attach and get, all guarded by the class
 * lock. attach records each activity and updates its resources to the current language. It also
 * remembers the application context. set then pushes a new language to the process default, the
 * application resources and every live attached activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The app-wide language. Setting it applies it to the application resources and to every attached
 * activity: one that is already on screen is recreated, one still being created is updated in
 * place before it builds its content.
 */
public final class LocaleStore {
    private static AppLocale current = AppLocale.DEFAULT;
    private static Context application;
    /**
     * Weak references, so the list never keeps an activity alive; set drops cleared or destroyed
     * entries as it walks them.
     */
    private static final List<WeakReference<Activity>> activities = new ArrayList<>();

    private LocaleStore() {
    }

    public static synchronized AppLocale get() {
        return current;
    }

    public static void set(AppLocale locale) {
        // Activities are gathered under the lock but updated and recreated after it is released,
        // so no recreate runs while the class lock is held.
        List<Activity> attached = new ArrayList<>();
        synchronized (LocaleStore.class) {
            current = locale;
            for (Iterator<WeakReference<Activity>> it = activities.iterator(); it.hasNext(); ) {
                Activity activity = it.next().get();
                if (activity == null || activity.isDestroyed()) {
                    it.remove();
                } else {
                    attached.add(activity);
                }
            }
        }
        LocaleList locales = locale.toLocaleList();
        LocaleList.setDefault(locales);
        // Stays null until the first attach, so before that only the process default changes.
        if (application != null) {
            apply(application.getResources(), locales);
        }
        for (Activity activity : attached) {
            apply(activity.getResources(), locales);
            // Only a lifecycle owner that has reached STARTED is recreated; an activity still
            // being created only gets its resources updated and builds its content in the new
            // language.
            if (activity instanceof LifecycleOwner && ((LifecycleOwner) activity).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                activity.recreate();
            }
        }
    }

    /** Called when an activity's context becomes available: the current language applies to it. */
    public static void attach(Activity activity) {
        LocaleList locales;
        synchronized (LocaleStore.class) {
            application = activity.getApplicationContext();
            activities.add(new WeakReference<>(activity));
            locales = current.toLocaleList();
        }
        apply(activity.getResources(), locales);
    }

    @SuppressWarnings("deprecation")
    private static void apply(Resources resources, LocaleList locales) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        // Equal locales return early, so an activity already in the language is left as it is.
        if (locales.equals(configuration.getLocales())) {
            return;
        }
        configuration.setLocales(locales);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
