/*
 * Adapts a view model and a channel into a two-argument composable callback: invoke takes a
 * Composer and an Integer. It then hands the stored state, the channel, the composer and freshly
 * computed change flags to one render function picked by variant. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionAdapter implements Function2 {
    /**
     * Variant 0 renders through ChatItemContent.ChannelItem; 1 and any other value render through
     * DeviceStatsScreen.showPlaybackOverlay.
     */
    public final int variant;
    public final MainViewModel state;
    public final Channel params;

    public ActionAdapter(MainViewModel mainViewModel, Channel contentItem, int i, int i2) {
        this.variant = i2;
        this.state = mainViewModel;
        this.params = contentItem;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                MainViewModel mainViewModel = this.state;
                Channel contentItem = this.params;
                int flags = ComposerUtils.updateChangedFlags(1);
                ChatItemContent.ChannelItem(mainViewModel, contentItem, composer, flags);
                return unit;
            case 1:
                MainViewModel mainViewModel2 = this.state;
                Channel contentItem2 = this.params;
                int flags2 = ComposerUtils.updateChangedFlags(1);
                DeviceStatsScreen.showPlaybackOverlay(mainViewModel2, contentItem2, composer, flags2);
                return unit;
            default:
                MainViewModel mainViewModel3 = this.state;
                Channel contentItem3 = this.params;
                int flags3 = ComposerUtils.updateChangedFlags(1);
                DeviceStatsScreen.showPlaybackOverlay(mainViewModel3, contentItem3, composer, flags3);
                return unit;
        }
    }
}
