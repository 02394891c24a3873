package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

/** Obtiene el OnBackInvokedDispatcher de una Activity. */
public final class BackDispatcherProvider {
    /**
     * The class holds no state, so this one shared instance serves every caller.
     */
    public static final BackDispatcherProvider INSTANCE = new BackDispatcherProvider();

    /** Devuelve el OnBackInvokedDispatcher; solo debe invocarse cuando SDK_INT >= 33. */
    public final OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        Checks.checkNotNullParameter(activity, "activity");
        // This platform method exists only from API 33. Calling it on an older device fails at
        // runtime, so the SDK check must happen before this call.
        OnBackInvokedDispatcher dispatcher = activity.getOnBackInvokedDispatcher();
        Checks.checkNotNullExpressionValue(dispatcher, "activity.getOnBackInvokedDispatcher()");
        return dispatcher;
    }
}
