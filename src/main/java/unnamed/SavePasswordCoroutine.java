/*
 * Saves a user and password through a CredentialStore inside a coroutine and returns the UiState
 * describing the outcome. When the store is disabled, invokeSuspend returns a TextState without
 * saving. Otherwise it calls saveCredentials with the trimmed user. Only when that result is a
 * ResourceState does it also write the password to the store's preferences. invoke and create copy
 * the captured store, user and password into a fresh instance before running it.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SavePasswordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CredentialStore $this_run;
    public final String $user;
    public final String $password;

    public SavePasswordCoroutine(CredentialStore credentialStore, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.$this_run = credentialStore;
        this.$user = str;
        this.$password = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SavePasswordCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SavePasswordCoroutine(this.$this_run, this.$user, this.$password, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (!this.$this_run.enabled) {
            return new TextState("sin clave");
        }
        // Only the user is trimmed, so " bob " is saved as "bob", while a password with spaces
        // keeps them both here and in preferences.
        UiState saveCredentials = this.$this_run.saveCredentials(StringUtil.trim(this.$user).toString(), this.$password);
        if (saveCredentials instanceof ResourceState) {
            CredentialStore credentialStore = this.$this_run;
            String str = this.$password;
            SharedPreferences sharedPreferences = credentialStore.prefs;
            // prefs and each editor step are null-checked, so with no preferences nothing is
            // written but the saveCredentials result is still returned.
            if (sharedPreferences != null) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                if (edit != null) {
                    SharedPreferences.Editor putString = edit.putString("password", str);
                    if (putString != null) {
                        putString.apply();
                    }
                }
            }
        }
        return saveCredentials;
    }
}
