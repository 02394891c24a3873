/*
 * Captures every argument of one UiHelpers.ChannelSlotItem call so that the composable can later
 * be run again as a Function2 of a composer and an int. invoke ignores the value of the int,
 * passes the captured fields in constructor order with the composer inserted before the last
 * argument, and derives the final flags from $verticalOffset. The field names do not follow the
 * argument positions, so the constructor order, not the names, tells which value fills which slot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsInvoker implements Function2 {
    public final ActionCallback $actionNavEntry1;
    public final ActionCallback $actionNavEntry2;
    public final ActionCallback $actionNavEntry3;
    public final ActionCallback $actionNavEntry4;
    public final int $backgroundFocused;
    public final Channel $baseStyle;
    public final int $badgeCount;
    public final int $changedFlags;
    public final Modifier $channelContent;
    public final EpgProgram $contentTextStyle;
    public final long $contentWeight;
    public final boolean $enabled;
    public final boolean $focused;
    public final Border $item;
    public final String $subtitle;
    public final int $verticalOffset;

    /**
     * Parameter order here is the call order in invoke: i, channel, z, z2, dVar, j, str, i2, i3,
     * hVar, the four callbacks, modifier2, and then flags derived from i4.
     */
    public ParamsInvoker(int i, Channel channel, boolean z, boolean z2, EpgProgram dVar, long j, String str, int i2, int i3, Border hVar, ActionCallback actionCallback, ActionCallback actionCallback2, ActionCallback actionCallback3, ActionCallback actionCallback4, Modifier modifier2, int i4) {
        this.$backgroundFocused = i;
        this.$baseStyle = channel;
        this.$enabled = z;
        this.$focused = z2;
        this.$contentTextStyle = dVar;
        this.$contentWeight = j;
        this.$subtitle = str;
        this.$badgeCount = i2;
        this.$changedFlags = i3;
        this.$item = hVar;
        this.$actionNavEntry1 = actionCallback;
        this.$actionNavEntry2 = actionCallback2;
        this.$actionNavEntry3 = actionCallback3;
        this.$actionNavEntry4 = actionCallback4;
        this.$channelContent = modifier2;
        this.$verticalOffset = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // $changedFlags is passed as a plain argument, while $verticalOffset | 1 sets the low bit
        // before updateChangedFlags, so 6 becomes 7 and 7 stays 7.
        UiHelpers.ChannelSlotItem(this.$backgroundFocused, this.$baseStyle, this.$enabled, this.$focused, this.$contentTextStyle, this.$contentWeight, this.$subtitle, this.$badgeCount, this.$changedFlags, this.$item, this.$actionNavEntry1, this.$actionNavEntry2, this.$actionNavEntry3, this.$actionNavEntry4, this.$channelContent, composer, ComposerUtils.updateChangedFlags(this.$verticalOffset | 1));
        return Unit.INSTANCE;
    }
}
