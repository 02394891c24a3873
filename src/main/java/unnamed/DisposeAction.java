/*
 * Zero-argument callback whose kind selects the action. Kind 0 requires the host's drawer to be
 * non-null and flushes the path through it with the host's style. Any other kind dismisses the
 * host's parent when there is one and does nothing otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DisposeAction extends Lambda implements ActionCallback {
    public final Host owner;
    public final int kind;

    public DisposeAction(Host host, int i) {
        super(0);
        this.kind = i;
        this.owner = host;
    }

    @Override // unnamed.ActionCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Host host = this.owner;
                PathDrawer pathDrawer = host.drawer;
                Checks.requireNotNull(pathDrawer);
                host.flushPath(pathDrawer, host.style);
                return Unit.INSTANCE;
            default:
                Host host2 = this.owner.parent;
                if (host2 != null) {
                    host2.dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
