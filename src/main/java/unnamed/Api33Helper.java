/*
 * Wraps a Kotlin function as a platform back-invoked callback, and registers or unregisters it on
 * a dispatcher. The dispatcher and callback come in as Object and are cast here, so callers name
 * no API 33 types. Passing anything else throws ClassCastException.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import kotlin.jvm.functions.Function0;

/** The API 33 back-invoked calls, kept apart so older platforms never load them. */
public final class Api33Helper {
    public static final Api33Helper INSTANCE = new Api33Helper();

    private Api33Helper() {
    }

    public final OnBackInvokedCallback createOnBackInvokedCallback(Function0 onBackInvoked) {
        return () -> onBackInvoked.invoke();
    }

    public final void registerOnBackInvokedCallback(Object dispatcher, int priority, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(priority, (OnBackInvokedCallback) callback);
    }

    /**
     * Unregistering needs the same callback object that was registered.
     */
    public final void unregisterOnBackInvokedCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
