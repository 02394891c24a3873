/*
 * A two-argument lambda that draws an icon with a captured modifier and long value. It casts the
 * first argument to the composer and reads the second without using its value. The constructor's
 * changed argument is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MediaLoadLambda extends Lambda implements Function2 {

    public final ImageVector icon;

    public final Modifier modifier;

    public final long durationUs;

    public MediaLoadLambda(ImageVector icon, Modifier modifier, long durationUs, int changed) {
        super(2);
        this.icon = icon;
        this.modifier = modifier;
        this.durationUs = durationUs;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags come from the constant 3505 rather than from the incoming value, so every call
        // passes the same flags.
        int flags = ComposeUtils.updateChangedFlags(3505);
        IconPainter.draw(this.icon, this.modifier, this.durationUs, composer, flags);
        return Unit.INSTANCE;
    }

}
