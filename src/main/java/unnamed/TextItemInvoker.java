/*
 * Captures the arguments of one DatePanels.TextItem call and replays them when invoked with a
 * composer, ignoring the value of the second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextItemInvoker implements Function2 {
    public final Function1 $callbacks;
    public final Integer $badgeCount;
    public final int $changed;
    public final int $changed1;
    public final boolean $enabled;
    public final String $label;
    public final int $level;
    public final boolean $selected;

    public TextItemInvoker(String str, Integer num, boolean z, boolean z2, int i, Function1 function1, int i2, int i3) {
        this.$label = str;
        this.$badgeCount = num;
        this.$enabled = z;
        this.$selected = z2;
        this.$level = i;
        this.$callbacks = function1;
        this.$changed = i2;
        this.$changed1 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only $changed gets its low bit set, so 4 becomes 5, before updateChangedFlags; $changed1
        // is passed through unchanged.
        DatePanels.TextItem(this.$label, this.$badgeCount, this.$enabled, this.$selected, this.$level, this.$callbacks, composer, ComposerUtils.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
