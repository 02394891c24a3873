/*
 * Serves as the body of a settings commit. It receives the settings store and writes the PIN's
 * salt and verifier into its preferences.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Settings change (kind 1): stores a new parental PIN as its salt and verifier (see CipherUtil). */
public final class ParentalPinAction implements Function1 {
    public final String salt;
    public final int kind;
    public final String verifier;

    public ParentalPinAction(String salt, int kind, String verifier) {
        this.salt = salt;
        this.kind = kind;
        this.verifier = verifier;
    }

    @Override
    public final Object invoke(Object obj) {
        SettingsStore settings = (SettingsStore) obj;
        Checks.checkNotNullParameter(settings, "$this$commitSettings");
        // Both keys go into one edit so they are applied together. apply() writes asynchronously.
        settings.preferences.edit().putString("parental_pin_salt", this.salt).putString("parental_pin_hash", this.verifier).apply();
        return Unit.INSTANCE;
    }
}
