/*
 * Builds a predictive-back callback that forwards each of the four platform events to its own
 * Kotlin function. Start and progress pass the BackEvent on, while invoke and cancel pass nothing.
 * The functions' return values are ignored.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The API 34 predictive-back callback, kept apart so older platforms never load it. */
public final class Api34Helper {
    public static final Api34Helper INSTANCE = new Api34Helper();

    private Api34Helper() {
    }

    public final OnBackAnimationCallback createOnBackAnimationCallback(Function1 onBackStarted, Function1 onBackProgressed, Function0 onBackInvoked, Function0 onBackCancelled) {
        // The callback holds all four functions for as long as the platform keeps it registered.
        return new OnBackAnimationCallback() {
            @Override
            public void onBackStarted(BackEvent backEvent) {
                // The BackEvent goes through unchanged; the function receives it typed as Object.
                onBackStarted.invoke(backEvent);
            }

            @Override
            public void onBackProgressed(BackEvent backEvent) {
                onBackProgressed.invoke(backEvent);
            }

            @Override
            public void onBackInvoked() {
                onBackInvoked.invoke();
            }

            @Override
            public void onBackCancelled() {
                onBackCancelled.invoke();
            }
        };
    }
}
