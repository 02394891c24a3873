/*
 * Holds the arguments of one StatusComponents.showLabelledText call and replays them whenever it
 * is invoked as a Function2 with a Composer and an Integer. The Integer is unboxed but otherwise
 * ignored. The stored changed value gets its lowest bit set and then passes through
 * ComposerUtils.updateChangedFlags on every invocation, while flags is forwarded unchanged. The
 * Composer passed in is the one handed to the replayed call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChipParams implements Function2 {
    public final Modifier style;
    public final String label;
    public final String contentDescription;
    public final long duration;
    public final ImageVector shape;
    public final boolean enabled;
    public final float elevation;
    public final int changed;
    public final int flags;

    public ChipParams(Modifier style, String str, String str2, long j, ImageVector iconImage, boolean z, float f, int i, int i2) {
        this.duration = j;
        this.shape = iconImage;
        this.enabled = z;
        this.elevation = f;
        this.changed = i;
        this.flags = i2;

        this.style = style;
        this.label = str;
        this.contentDescription = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();

        int updateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
        int i = this.flags;

        StatusComponents.showLabelledText(style, label, contentDescription, this.duration, this.shape, this.enabled, this.elevation, composer, updateChangedFlags, i);

        return Unit.INSTANCE;
    }
}
