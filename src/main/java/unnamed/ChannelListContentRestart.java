/*
 * Holds every argument of ChannelScreens.ChannelListContent plus the changed flags of that call.
 * invoke replays the call with the composer it is given, so the function can be recomposed on its
 * own with the same inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes ChannelScreens.ChannelListContent with the arguments it was last called with. */
public final class ChannelListContentRestart implements Function2 {
    private final int channelCount;
    private final Function1 channelAt;
    private final Function1 onWindow;
    private final String title;
    private final String groupName;
    private final String footerText;
    private final String emptyText;
    private final String itemText;
    private final String noProgramText;
    private final int selectedIndex;
    private final FocusRequester focusRequester;
    private final LazyListState listState;
    private final Function1 onItemClick;
    private final long nowMillis;
    private final Function1 programAt;
    private final boolean focused;
    private final ActionCallback action;
    private final Function1 favoriteAt;
    private final Function1 onItemFocused;
    private final ActionCallback secondaryAction;
    private final Modifier modifier;
    /**
     * These are the changed flags of the captured call, and they are the only value adjusted on
     * replay.
     */
    private final int changedFlags;

    public ChannelListContentRestart(int channelCount, Function1 channelAt, Function1 onWindow, String title, String groupName, String footerText, String emptyText, String itemText, String noProgramText, int selectedIndex, FocusRequester focusRequester, LazyListState listState, Function1 onItemClick, long nowMillis, Function1 programAt, boolean focused, ActionCallback action, Function1 favoriteAt, Function1 onItemFocused, ActionCallback secondaryAction, Modifier modifier, int changedFlags) {
        this.channelCount = channelCount;
        this.channelAt = channelAt;
        this.onWindow = onWindow;
        this.title = title;
        this.groupName = groupName;
        this.footerText = footerText;
        this.emptyText = emptyText;
        this.itemText = itemText;
        this.noProgramText = noProgramText;
        this.selectedIndex = selectedIndex;
        this.focusRequester = focusRequester;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.nowMillis = nowMillis;
        this.programAt = programAt;
        this.focused = focused;
        this.action = action;
        this.favoriteAt = favoriteAt;
        this.onItemFocused = onItemFocused;
        this.secondaryAction = secondaryAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The arguments must follow ChannelListContent's parameter order exactly. Several share a
        // type (the Strings, the Function1 callbacks, the two ActionCallbacks), so a swap would
        // still compile. The lowest flag bit is set before updateChangedFlags.
        ChannelScreens.ChannelListContent(channelCount, channelAt, onWindow, title, groupName, footerText, emptyText, itemText, noProgramText, selectedIndex, focusRequester, listState, onItemClick, nowMillis, programAt, focused, action, favoriteAt, onItemFocused, secondaryAction, modifier, (Composer) composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
