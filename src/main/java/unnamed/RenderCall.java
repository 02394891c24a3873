/*
 * Stores every argument of one ColorConverter.render call so the call can be repeated later with a
 * composer passed as the first invoke argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RenderCall extends Lambda implements Function2 {
    public final StreamProfile state;
    public final Function1 listener;
    public final Modifier3 navigator;
    public final SizeSpec scrollState;
    public final Insets2 callbacks;
    public final Xu modifierState;
    public final int changedFlags;

    public RenderCall(StreamProfile state, Function1 listener, Modifier3 navigator, SizeSpec scrollState, Insets2 callbacks, Xu modifierState, int changedFlags) {
        // super(2) sets the function arity to two, matching invoke(p1, p2).
        super(2);
        this.state = state;
        this.listener = listener;
        this.navigator = navigator;
        this.scrollState = scrollState;
        this.callbacks = callbacks;
        this.modifierState = modifierState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        fw composer = (fw) p1;
        ((Number) p2).intValue();
        // Bit 0 is set on the stored flags before ComposeUtils.updateChangedFlags transforms them
        // for the repeated call.
        int i = ComposeUtils.updateChangedFlags(this.changedFlags | 1);

        final Object obj1 = this.modifierState;

        StreamProfile loadProfile = this.state;
        Modifier3 navigator = this.navigator;
        SizeSpec sizeSpec = this.scrollState;

        ColorConverter.render(loadProfile, this.listener, navigator, sizeSpec, callbacks, (Xu) obj1, composer, i);
        return Unit.INSTANCE;
    }
}
