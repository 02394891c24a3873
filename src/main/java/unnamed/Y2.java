/*
 * Restart lambda for ModifierUtils.SourceForm. It keeps every argument of one call and replays the
 * same call, with the arguments in the same order, whenever it is invoked with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ModifierUtils.SourceForm with its arguments. */
public final class Y2 implements Function2 {
    /**
     * host, user, pass and url are the texts the form's fields show, and each onX callback is
     * passed beside its text.
     */
    private final SetupSource kind;
    private final String host;
    private final kotlin.jvm.functions.Function1 onHost;
    private final String user;
    private final kotlin.jvm.functions.Function1 onUser;
    private final String pass;
    private final kotlin.jvm.functions.Function1 onPass;
    private final String url;
    private final kotlin.jvm.functions.Function1 onUrl;
    /**
     * onConnect and onBack are the form's two actions, and they are passed on unchanged.
     */
    private final ActionCallback onConnect;
    private final ActionCallback onBack;
    private final int changed;

    public Y2(SetupSource kind, String host, kotlin.jvm.functions.Function1 onHost, String user, kotlin.jvm.functions.Function1 onUser, String pass, kotlin.jvm.functions.Function1 onPass, String url, kotlin.jvm.functions.Function1 onUrl, ActionCallback onConnect, ActionCallback onBack, int changed) {
        this.kind = kind;
        this.host = host;
        this.onHost = onHost;
        this.user = user;
        this.onUser = onUser;
        this.pass = pass;
        this.onPass = onPass;
        this.url = url;
        this.onUrl = onUrl;
        this.onConnect = onConnect;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second invoke argument is ignored. The stored changed flags are passed with bit 0
        // set, through ComposerUtils.updateChangedFlags.
        ModifierUtils.SourceForm(kind, host, onHost, user, onUser, pass, onPass, url, onUrl, onConnect, onBack, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
