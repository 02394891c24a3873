package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

/**
 * R8-merged function class of ModifierUtils by kind: 0 restarts RemoteHints and 1 StepIndicator
 * (with their changed flags); 6–8 are the coroutine-context folds of mergeModifiers: 8 tells
 * whether a context holds a copyable thread-context element, 6 and 7 rebuild the left and the
 * right context with each copyable element copied for the child.
 */
public final class P2 implements Function2 {
    private final int changed;
    private final int kind;

    public P2(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    public P2(int kind) {
        this(0, kind);
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                ModifierUtils.RemoteHints(ComposerUtils.updateChangedFlags(changed | 1), (Composer) first);
                return Unit.INSTANCE;
            case 1:
                ModifierUtils.StepIndicator(ComposerUtils.updateChangedFlags(changed | 1), (Composer) first);
                return Unit.INSTANCE;
            case 8:
                return (Boolean) first || second instanceof CopyableThreadContextElement;
            default: {
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                CoroutineContext copy = element instanceof CopyableThreadContextElement
                        ? ((CopyableThreadContextElement) element).copyForChild() : element;
                return ((CoroutineContext) first).plus(copy);
            }
        }
    }
}
