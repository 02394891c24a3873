/*
 * Captures every argument of one ChannelScreens.ChannelListPanel call, plus that call's changed
 * bits, and replays the call when invoked with a Composer. The constructor only stores references
 * and invoke reads them unchanged, so each replay passes the same objects and the same nowMillis
 * that the first call had; the panel itself decides what to redraw. The second argument invoke
 * receives is not read, and every replay returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes ChannelScreens.ChannelListPanel with the arguments it was last called with. */
public final class ChannelListPanelRestart implements Function2 {
    private final int channelCount;
    private final Function1 channelAt;
    private final Function1 onWindow;
    /**
     * Held by reference, not copied, so a replay sees whatever the list holds at that moment
     * rather than its contents at capture time.
     */
    private final ArrayList groups;
    private final int selectedIndex;
    private final String groupId;
    private final String scrollTrigger;
    private final Function1 epgNow;
    /**
     * Fixed at construction: a replay an hour later still passes this same instant, not a fresh
     * clock reading.
     */
    private final long nowMillis;
    private final Function1 isFavorite;
    private final Function1 onSelectGroup;
    private final Function1 onChannelSelected;
    private final ActionCallback onDismiss;
    private final Modifier modifier;
    private final Function1 onNavigateToGroups;
    private final List groupDestinations;
    private final String emptyLabel;
    private final Function1 onModeToggle;
    private final String configLabel;
    private final String headerLabel;
    private final String footerLabel;
    private final String labelTemplate;
    private final String configTemplate;
    private final String headerTemplate;
    private final String doneTemplate;
    /**
     * The caller's changed bits; invoke ORs in 1 before each replay, so the stored bits themselves
     * never change.
     */
    private final int changedFlags;

    public ChannelListPanelRestart(int channelCount, Function1 channelAt, Function1 onWindow, ArrayList groups, int selectedIndex, String groupId, String scrollTrigger, Function1 epgNow, long nowMillis, Function1 isFavorite, Function1 onSelectGroup, Function1 onChannelSelected, ActionCallback onDismiss, Modifier modifier, Function1 onNavigateToGroups, List groupDestinations, String emptyLabel, Function1 onModeToggle, String configLabel, String headerLabel, String footerLabel, String labelTemplate, String configTemplate, String headerTemplate, String doneTemplate, int changedFlags) {
        this.channelCount = channelCount;
        this.channelAt = channelAt;
        this.onWindow = onWindow;
        this.groups = groups;
        this.selectedIndex = selectedIndex;
        this.groupId = groupId;
        this.scrollTrigger = scrollTrigger;
        this.epgNow = epgNow;
        this.nowMillis = nowMillis;
        this.isFavorite = isFavorite;
        this.onSelectGroup = onSelectGroup;
        this.onChannelSelected = onChannelSelected;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.onNavigateToGroups = onNavigateToGroups;
        this.groupDestinations = groupDestinations;
        this.emptyLabel = emptyLabel;
        this.onModeToggle = onModeToggle;
        this.configLabel = configLabel;
        this.headerLabel = headerLabel;
        this.footerLabel = footerLabel;
        this.labelTemplate = labelTemplate;
        this.configTemplate = configTemplate;
        this.headerTemplate = headerTemplate;
        this.doneTemplate = doneTemplate;
        this.changedFlags = changedFlags;
    }

    /**
     * The first argument is cast to Composer without a check, so anything else throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Arguments go in the panel's parameter order; for example, stored flags of 6 go through
        // updateChangedFlags as 7.
        ChannelScreens.ChannelListPanel(channelCount, channelAt, onWindow, groups, selectedIndex, groupId, scrollTrigger, epgNow, nowMillis, isFavorite, onSelectGroup, onChannelSelected, onDismiss, modifier, onNavigateToGroups, groupDestinations, emptyLabel, onModeToggle, configLabel, headerLabel, footerLabel, labelTemplate, configTemplate, headerTemplate, doneTemplate, (Composer) composer, ComposerUtils.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
