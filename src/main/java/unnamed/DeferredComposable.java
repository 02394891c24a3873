/*
 * Stores the arguments of one of two composable calls and replays them when invoked with a
 * composer and an Integer, always returning Unit. invoke() casts the first argument to fw and
 * unboxes the second without using its value. It then passes the stored fields, plus a changed
 * value computed by x20.E, to CV0.f for kind 0 or to Rg0.j for every other kind. All fields are
 * final, so an instance replays the same call each time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * The constructor fixes kind. Kind 1 is the Fp overload and kind 0 is the wb0 overload. The fields
 * first to fourth hold different types per kind and are cast back in invoke().
 */
public final class DeferredComposable implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Xu modifier;
    public final int flags;
    public final int extraFlags;

    public DeferredComposable(final Fp author, final String s, final Float value, final Function1 ko, final Xu modifier, 
                                     final int flags, final int extraFlags) {
        this.kind = 1;
        this.first = author;
        this.second = s;
        this.third = value;
        this.fourth = ko;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    public DeferredComposable(final wb0 icon, final Jg color, final Lg style, final hk alignment,
                                  final int flags, final int extraFlags, final Xu modifier, final int unusedFlags) {
        this.kind = 0;
        this.first = icon;
        this.second = color;
        this.third = style;
        this.fourth = alignment;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object o, Object o2) {
        switch (this.kind) {
            case 0 -> {
                fw composer = (fw)o;
                ((Integer)o2).intValue();
                // For kind 0 the changed value comes from a fixed constant, not from flags, while
                // flags and extraFlags go to CV0.f as ordinary arguments in the order they were
                // stored.
                final int changed = x20.E(1573297);
                final wb0 icon = (wb0)this.first;
                final Jg color = (Jg)this.second;
                final Lg style = (Lg)this.third;
                final hk alignment = (hk)this.fourth;
                final int flags = this.flags;
                final int extraFlags = this.extraFlags;
                o2 = this.modifier;
                CV0.f(icon, color, style, alignment, flags, extraFlags, (Xu)o2, composer, changed);
            }
            default -> {
                final fw composer = (fw)o;
                ((Integer)o2).intValue();
                // Kind 1 sets bit 0x1 in flags before passing it to x20.E, so flags 0x30 becomes
                // 0x31. extraFlags reaches Rg0.j unchanged as its last argument.
                final int changed = x20.E(this.flags | 0x1);
                o2 = this.first;
                final Xu modifier = this.modifier;
                final int extraFlags2 = this.extraFlags;
                Rg0.j((Fp)o2, (String)this.second, (Float)this.third, (Function1)this.fourth, modifier, composer, changed, extraFlags2);
            }
        }
        return Unit.INSTANCE;
    }
}
