/*
 * Holds the arguments of one ChannelScreens.GroupRow call. When the composition runtime invokes it
 * with a composer, it calls GroupRow again with the same label, selection, focus requester and
 * callbacks, ignoring the changed value passed in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes ChannelScreens.GroupRow with the arguments it was last called with. */
public final class GroupRowRestart implements Function2 {
    private final String label;
    private final boolean selected;
    private final FocusRequester focusRequester;
    private final ActionCallback onKeyAction;
    private final ActionCallback onClick;
    private final int changedFlags;

    public GroupRowRestart(String label, boolean selected, FocusRequester focusRequester, ActionCallback onKeyAction, ActionCallback onClick, int changedFlags) {
        this.label = label;
        this.selected = selected;
        this.focusRequester = focusRequester;
        this.onKeyAction = onKeyAction;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changedFlags gets its lowest bit set before updateChangedFlags, which marks the replayed
        // call as forced.
        ChannelScreens.GroupRow(label, selected, focusRequester, onKeyAction, onClick, (Composer) composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
