/*
 * Packs several unrelated callbacks into one class, chosen by kind: text matching and focus
 * tracking over a state, a plain action that sets a state to true, pruning of stale entries from a
 * tracked scope's object-to-int table, and two placement routines that offset a child by a scroll
 * position. The constructors fill owner, index and payload with different types per kind, and
 * invoke casts them back, so each kind must be built with the types its branch expects. Kind 2
 * from the scroll-modifier constructor, like any unlisted kind, takes the text-field scroll path.
 */
package unnamed;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateLambda implements Function1, ActionCallback {

    public final int kind;

    /**
     * A MutableState, a TrackedScope, a ScrollingNode or the scroll modifier, depending on kind.
     */
    public final Object owner;

    /**
     * The generation to compare for kind 0, the scroll bound for kind 1, and the size passed with
     * the cursor bounds for the default kind.
     */
    public final int index;

    public final Object payload;

    /**
     * The argument order is index before kind.
     */
    public StateLambda(int index, int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.payload = payload;
    }

    public StateLambda(
            VerticalScrollLayoutModifier modifier,
            Placeable placeable,
            int index) {
        kind = 2;
        owner = modifier;
        payload = placeable;
        this.index = index;
    }

    /**
     * The channel editor's kinds over one state: 10 matches a group name against the search text in
     * the state (ignoring case), 4, 11 and 12 (15 and 16 for
     * the channel panel's channel and group rows) write whether a row or pill has the focus into it. Kind
     * 13 (the paywall's "I have a code" button) is a plain action: it sets the state to true.
     */
    public StateLambda(int kind, MutableState state) {
        this.kind = kind;
        this.owner = state;
        this.index = 0;
        this.payload = null;
    }

    /** The plain action of kind 13: opens what the state shows (the paywall's code field). */
    @Override
    public final Object invoke() {
        ((MutableState) owner).setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object appEvent) {
        switch (kind) {
            case 10:
                return StringUtil.contains((String) appEvent, StringUtil.trim((String) ((MutableState) owner).getValue()).toString(), true);
            case 4:
            case 11:
            case 12:
            case 15:
            case 16:
                ((MutableState) owner).setValue(((FocusState) appEvent).isFocused());
                return Unit.INSTANCE;
            case 0:
                AppEvent event = (AppEvent) appEvent;
                TrackedScope scope = (TrackedScope) this.owner;
                // Runs only while the scope still has the generation captured in index and the
                // payload is the scope's current table; otherwise the event is ignored.
                if (scope.generation == index) {
                    MutableObjectIntMap table = scope.table;
                    MutableObjectIntMap removed = (MutableObjectIntMap) payload;
                    if (Checks.areEqual(removed, table) && (event instanceof ItemEvent)) {
                        long[] bits = removed.metadata;
                        int last = bits.length - 2;
                        if (last >= 0) {
                            int idx = 0;
                            // each control word covers eight slots; a byte below 0x80 marks a used slot
                            while (true) {
                                long word = bits[idx];
                                if ((((word ^ -1) << 7) & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Slot count for this word: 8 for each word before the last.
                                    // For idx equal to last, ~0 >>> 31 is 1, giving 7, and the
                                    // break below then ends the scan after that word.
                                    int limit = 8 - (~(idx - last) >>> 31);
                                    for (int bit = 0; bit < limit; bit++) {
                                        if ((255 & word) < 128) {
                                            int slot = (idx << 3) + bit;
                                            Object removeKey = removed.keys[slot];
                                            // A used slot whose stored value differs from index
                                            // belongs to an older generation. Its key is dropped
                                            // from the event's items; a derived-state key is also
                                            // dropped from pending once no item refers to it, and
                                            // from the observer map.
                                            boolean isActiveActive = removed.values[slot] != index;
                                            if (isActiveActive) {
                                                ItemEvent removeItemEvent = (ItemEvent) event;
                                                Builder.removeEntry(
                                                        removeItemEvent.items,
                                                        removeKey,
                                                        scope);
                                                if (removeKey instanceof DerivedState) {
                                                    if (!removeItemEvent.items.contains(
                                                            (DerivedState) removeKey)) {
                                                        Builder.removeKey(
                                                                removeItemEvent.pending,
                                                                (DerivedState) removeKey);
                                                    }
                                                    MutableScatterMap observer = scope.observer;
                                                    if (observer != null) {
                                                        observer.remove(removeKey);
                                                    }
                                                }
                                            }
                                            if (isActiveActive) {
                                                // Removing by slot does not disturb the scan,
                                                // because this word's control bytes were already
                                                // copied into word.
                                                removed.removeValueAt(slot);
                                            }
                                        }
                                        // Shifts the next slot's control byte into the low bits.
                                        word >>= 8;
                                    }
                                    if (limit != 8) {
                                        break;
                                    }
                                }
                                if (idx == last) {
                                    break;
                                }
                                idx++;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Placeable.PlacementScope placeable = (Placeable.PlacementScope) appEvent;
                ScrollingNode state = (ScrollingNode) this.owner;
                int materialized = state.holder.scroller().intValue();
                // The scroll is clamped to 0..index and negated; e.g. scroll 150 with index 100
                // gives -100, and scroll -5 gives 0.
                int lowerBound = materialized >= 0 ? materialized : 0;
                int slotHitBoxSize = -(lowerBound > index ? index : lowerBound);
                boolean reverse = state.reverseLayout;
                // Without reverse layout the offset moves the child along x; with it, along y.
                int dx = reverse ? 0 : slotHitBoxSize;
                int dy = !reverse ? 0 : slotHitBoxSize;
                Placeable layoutInfoParent = (Placeable) payload;
                // The scope's reversed flag is raised only for this one placement and lowered
                // right after it.
                placeable.reversed = true;
                Placeable.PlacementScope.placeDirectionalWithLayer(placeable, layoutInfoParent, dx, dy);
                placeable.reversed = false;
                return Unit.INSTANCE;
            default:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) appEvent;
                VerticalScrollLayoutModifier layoutModifier =
                        (VerticalScrollLayoutModifier) this.owner;
                LayoutResult placement = null;
                // The provider may return null, and then the cursor rectangle is computed without
                // a layout result.
                Object itemPlacement = layoutModifier.textLayoutResultProvider.invoke();
                if (itemPlacement != null) {
                    placement = ((LayoutProxy) itemPlacement).result;
                }
                Placeable layoutCoordinatesValue = (Placeable) payload;
                int width = layoutCoordinatesValue.width;
                ScrollSpec transformedText = layoutModifier.transformedText;
                BoundsRect bounds =
                        CursorGeometry.cursorRect(
                                placementScope,
                                layoutModifier.cursorOffset,
                                transformedText,
                                placement,
                                false,
                                width);
                // The scroller position is updated with the cursor bounds, index and the child's
                // height before placing, so the scroll read next is the updated one.
                layoutModifier.scrollerPosition.update(
                        Orientation.Vertical,
                        bounds,
                        index,
                        layoutCoordinatesValue.height);
                // The child is moved up by the rounded scroll; e.g. a scroll of 12.6 places it at
                // y -13.
                Placeable.PlacementScope.placeDirectional(
                        placementScope,
                        layoutCoordinatesValue,
                        0,
                        Math.round(-layoutModifier.scrollerPosition.scroller.floatValue()));
                return Unit.INSTANCE;
        }
    }
}
