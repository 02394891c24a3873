/*
 * One callback type whose invoke does one of five things, picked by actionKind, using two untyped
 * targets and an integer whose meaning depends on the kind. Kind 0 tests whether a lazy list has
 * scrolled near its end. Kind 1 toggles an expanded flag against a selected index. Kind 2 passes a
 * list item to a callback. Kind 3 clears one state and stores the index in another. Any other kind
 * applies a track override to a player. The constructors only assign fields, and the list-state
 * constructor always picks kind 0.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements ActionCallback {

    public final int actionKind;

    public final Object firstTarget;

    public final int actionIndex;

    public final Object secondTarget;

    /**
     * Callers must pass targets of the types that the chosen kind casts to. Otherwise invoke fails
     * with a ClassCastException when it is run.
     */
    public DeferredAction(int index, int actionKind, Object firstTarget, Object secondTarget) {
        super();
        this.actionKind = actionKind;
        this.firstTarget = firstTarget;
        this.actionIndex = index;
        this.secondTarget = secondTarget;
    }

    public DeferredAction(LazyListState state, List channels, int categoryIndex) {
        super();
        this.actionKind = 0;
        this.firstTarget = state;
        this.secondTarget = channels;
        this.actionIndex = categoryIndex;
    }

    public DeferredAction(int index, MutableState layoutState, MutableState snapOffset, int actionKind) {
        super();
        this.actionKind = actionKind;
        this.actionIndex = index;
        this.firstTarget = layoutState;
        this.secondTarget = snapOffset;
    }

    @Override
    public final Object invoke() {
        switch (this.actionKind) {
            case 0:
                LazyListItemInfo lastVisibleItem = (LazyListItemInfo) CollectionsKt.lastOrNull((List) ((LazyListState) this.firstTarget).getLayoutInfo().items);
                int visibleIndex = lastVisibleItem != null ? lastVisibleItem.index : 0;
                // The threshold is the list size minus four per actionIndex. For example, 100
                // channels with actionIndex 5 give 80, so the result is true once the last visible
                // index reaches 80. An empty layout counts as index 0.
                int prefetchThreshold = ((List) this.secondTarget).size() - this.actionIndex * 4;
                return visibleIndex >= prefetchThreshold;
            case 1:
                MutableState expandedState = (MutableState) this.firstTarget;
                boolean isExpanded = (Boolean) expandedState.getValue();
                int clickedIndex = this.actionIndex;
                MutableState selectedIndex = (MutableState) this.secondTarget;
                // Clicking the row that is already selected while expanded collapses it. Any other
                // click selects that row and expands it.
                if (isExpanded && selectedIndex.getIntValue() == clickedIndex) {
                    expandedState.setValue(Boolean.FALSE);
                } else {
                    selectedIndex.setIntValue(clickedIndex);
                    expandedState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 2:
                ItemList items = (ItemList) this.firstTarget;
                int index = this.actionIndex;
                ContentItem selectedItem = (ContentItem) items.get(index);
                // The list may return null for this index, and then the callback is not called.
                if (selectedItem != null) {
                    ((Function1) this.secondTarget).invoke(selectedItem);
                }
                return Unit.INSTANCE;
            case 3:
                ((MutableState) this.firstTarget).setValue(null);
                Integer value = this.actionIndex;
                ((MutableState) this.secondTarget).setValue(value);
                return Unit.INSTANCE;
            default:
                Player player = (Player) this.firstTarget;
                TrackSelectionParameters params = player.getTrackSelectionParameters();
                params.getClass();
                TrackSelectionParameters.Builder builder = params.buildUpon();
                int trackType = this.actionIndex;
                // The track type given by actionIndex is re-enabled before the override is added,
                // so a type that was disabled can play the chosen track. The override picks
                // trackIndex inside the entry's media track group. The rebuilt parameters then
                // replace the player's parameters as a whole.
                builder.setTrackTypeDisabled(trackType, false);
                TrackEntry override = (TrackEntry) this.secondTarget;
                Tracks.Group tracks = override.group;
                int trackIndex = override.trackIndex;
                TrackGroup mediaTrackGroup = tracks.getMediaTrackGroup();
                TrackSelectionOverride trackSelection = new TrackSelectionOverride(mediaTrackGroup, trackIndex);
                builder.addOverride(trackSelection);
                TrackSelectionParameters updatedParams = builder.build();
                player.setTrackSelectionParameters(updatedParams);
                return Unit.INSTANCE;
        }
    }

}
