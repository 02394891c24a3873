/*
 * Composable lambda that replays one ContentItemRenderer.render call: the constructor captures the
 * channel, both programs, duration, options, modifier, enabled flag and count, and each invoke
 * passes them along with the supplied Composer.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentBlock implements Function2 {
    public final Channel item;
    public final EpgProgram leading;
    public final EpgProgram trailing;
    public final long duration;
    public final List options;
    public final Modifier shape;
    public final Boolean enabled;
    public final int count;

    public ContentBlock(Channel item, EpgProgram leading, EpgProgram trailing, long duration, List options, Modifier shape, Boolean enabled, int count, int i) {
        this.item = item;
        this.leading = leading;
        this.trailing = trailing;
        this.duration = duration;
        this.options = options;
        this.shape = shape;
        this.enabled = enabled;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int changed;
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The incoming change mask is only checked to be an Integer; the flags passed to the
        // renderer come from the constant 1, whatever its value.
        changed = ComposerUtils.updateChangedFlags(1);
        Channel channel = this.item;
        Boolean isEnabled = this.enabled;
        int total = this.count;
        ContentItemRenderer.render(channel, leading, trailing, duration, options, shape, isEnabled, total, composer, changed);
        return Unit.INSTANCE;
    }
}
