package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The key handler of UiComponents.drawCard's panel (kind 18): it lets every key through, so the
 * panel's buttons keep the D-pad and the host's BACK handling still closes the card.
 */
public final class NoOpAction implements Function1 {
    public final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        return Boolean.FALSE;
    }
}
