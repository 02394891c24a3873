package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block (composer, changed) that calls its composable again with the captured arguments
 * (kinds 3, 7, 18). Kind 10 (MiscHelpers: the lazy layout state's item scope, (state, bars)) is
 * still to be written by the part that makes MiscHelpers' lazy layout compile.
 */
public final class ScopeUpdate implements Function2 {
    public final int kind;
    public final Object f0;
    public final Object f2;
    public final Object f3;

    public ScopeUpdate(Object a0, int kind, Object a2) {
        this.kind = kind;
        this.f0 = a0;
        this.f2 = a2;
        this.f3 = null;
    }

    public ScopeUpdate(Object a0, int kind, Object a2, Object a3) {
        this.kind = kind;
        this.f0 = a0;
        this.f2 = a2;
        this.f3 = a3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 3: // ComposableGroup:42
                ((ComposableGroup) this.f2).compose((Modifier) this.f3, (Composer) composer, ComposerUtils.updateChangedFlags(((Number) this.f0).intValue() | 1));
                break;
            case 7: // EpgComposables:100
                EpgComposables.ValueRow((Integer) this.f2, (Integer) this.f3, (Composer) composer, ComposerUtils.updateChangedFlags(((Number) this.f0).intValue() | 1));
                break;
            case 18: // SearchUiKt:666
                SearchUiKt.movieCard((ContentItem) this.f2, (ActionCallback) this.f3, (Composer) composer, ComposerUtils.updateChangedFlags(((Number) this.f0).intValue() | 1));
                break;
            default:
                throw new IllegalStateException("ScopeUpdate kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
