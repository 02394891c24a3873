/*
 * Captures the arguments of one of four composable calls so it can be rerun later as a
 * two-argument Composer callback. mode picks the call, and target, second, third and fourth are
 * untyped slots whose types depend on it; a wrong combination fails with ClassCastException only
 * when invoke runs. The second constructor fixes mode 2 for the channel row.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeferredComposition implements Function2 {

    public final Object target;

    public final int flags;
    public final int count;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int mode;

    /**
     * Parameters arrive in the order target, fourth, second, third, which differs from the field
     * order, so callers must match this positional order.
     */
    public DeferredComposition(Object target, Object fourth, Object second, Object third,
            int flags, int count, int mode) {
        this.mode = mode;
        this.target = target;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.flags = flags;
        this.count = count;
    }

    public DeferredComposition(Channel channel, int flags, int count, ActionCallback actionCallback,
            Function2 function2, Modifier2 modifier2, int i) {
        this.mode = 2;
        this.target = channel;
        this.flags = flags;
        this.count = count;
        this.second = actionCallback;
        this.third = function2;
        // The trailing int parameter is not stored.
        this.fourth = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return switch (this.mode) {
            case 0 -> {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Modes 0, 1 and 3 derive the changed flags from flags with bit 1 set and pass
                // count as the last argument.
                int bits = ComposerUtils.updateChangedFlags(this.flags | 1);
                ComposableSlot slot = (ComposableSlot) this.third;
                int arg1 = this.count;
                LabeledRows.titledRow((String) this.target, (Modifier2) this.fourth, (ComposableSlot) this.second, slot, composer, bits, arg1);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int bits = ComposerUtils.updateChangedFlags(this.flags | 1);
                ActionCallback borderStroke = (ActionCallback) this.third;
                int arg1 = this.count;
                ContentListScreens.sectionHeader((String) this.target, (String) this.fourth, (String) this.second, borderStroke, composer, bits, arg1);
                yield Unit.INSTANCE;
            }
            case 2 -> {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other modes, mode 2 passes flags and count as data arguments to
                // channelRow and derives the changed flags from the constant 1.
                int bits = ComposerUtils.updateChangedFlags(1);
                Function2 arg1 = (Function2) this.third;
                int arg0 = this.count;
                ListRenderer.channelRow((Channel) this.target, this.flags, arg0, (ActionCallback) this.second, arg1, (Modifier2) this.fourth, composer, bits);
                yield Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int bits = ComposerUtils.updateChangedFlags(this.flags | 1);
                ComposeTheme borderStroke = (ComposeTheme) this.third;
                int arg1 = this.count;
                DrawableUtils.borderedContent((ComposeContext) this.target, (ActionCallback) this.fourth, (BorderStroke) this.second, borderStroke, composer, bits, arg1);
                yield Unit.INSTANCE;
            }
        };
    }

}
