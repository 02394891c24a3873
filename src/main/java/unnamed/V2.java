package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ModifierUtils.WebSyncQrPanel with its code. */
public final class V2 implements Function2 {
    private final String code;
    private final int changed;
    private final int kind;

    public V2(String code, int changed, int kind) {
        this.code = code;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ModifierUtils.WebSyncQrPanel(code, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
