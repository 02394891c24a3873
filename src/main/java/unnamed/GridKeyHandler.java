/*
 * Handles each key event of a channel and group list screen in one callback and returns whether
 * the event was consumed. The captured MutableState holders form layers checked in a fixed order.
 * While an overlay is open the event passes through; then channel reordering, group reordering,
 * the group menu and the channel menu each swallow all keys while active. Only when none is active
 * does normal navigation run. There, Enter/Select is timed from press to release to tell a short
 * press from a long one, and Left/Right presses are timed to detect holding, so the focused row
 * can be kept centred in the list.
 */
package unnamed;

import android.os.SystemClock;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class GridKeyHandler implements Function1 {
    /**
     * Persists between events: isRepeat and lastTimeMs carry over, so the 250 ms repeat test
     * compares against the previous Left/Right press.
     */
    public final KeyTimer $arrowTimer;
    /**
     * Any non-null value means an overlay is open, and every key passes through unconsumed.
     */
    public final MutableState $opened;
    /**
     * Name of the group whose channels are being reordered; a non-null value activates that mode.
     */
    public final MutableState $reorderGroup;
    public final MutableState $channelMoveMode;
    public final MutableState $channelFocus;
    public final MutableState $channelOrder;
    public final MutableState $channelOrderChanged;
    public final UnitScaler $viewModel;
    public final MutableState $groupReorderOpen;
    public final MutableState $groupMoveMode;
    public final MutableState $groupFocus;
    public final MutableState $groupOrder;
    public final MutableState $groupOrderChanged;
    public final MutableState $groupMenuTarget;
    /**
     * Focused entry of the group menu, kept within 0..7 by wrapping arithmetic.
     */
    public final MutableState $groupMenuFocus;
    public final MutableState $groupMenuState;
    public final ScopeProvider $coroutineScope;
    public final MutableState $channelMenuTarget;
    /**
     * Focused entry of the channel menu, kept within 0..4.
     */
    public final MutableState $channelMenuFocus;
    /**
     * Wall-clock time in ms of the pending Enter/Select press; 0 means no press is pending.
     */
    public final MutableState $lastKeyTime;
    public final List $groups;
    public final Channel $focusedChannel;
    public final MutableState $viewMode;
    /**
     * One more than the position in groups of the focused group entry; 0 does not refer to any
     * element of groups.
     */
    public final MutableState $groupIndex;
    public final EpgProgram $program;
    public final long $listModelStart;
    public final long $listModelEnd;
    public final MutableState $channelIndex;
    public final RowSource $rowSource;
    public final Set $selection;
    public final MutableState $timeCursor;
    public final MutableState $timeOffset;
    public final MutableState $columnIndex;
    public final List $tabs;
    public final MutableState $tabIndex;
    public final int $columns;
    public final boolean $wrapColumns;
    public final List $sortKeys;
    public final String $today;
    public final long $referenceTime;
    public final LazyListState $listState;

    /**
     * Only stores its arguments. The MutableState holders are read at each event and so reflect
     * current state, while the plain lists, channel, program, numbers and string stay as they were
     * when the handler was built.
     */
    public GridKeyHandler(KeyTimer arrowTimer, MutableState opened, MutableState reorderGroup, MutableState channelMoveMode,
            MutableState channelFocus, MutableState channelOrder, MutableState channelOrderChanged, UnitScaler viewModel,
            MutableState groupReorderOpen, MutableState groupMoveMode, MutableState groupFocus, MutableState groupOrder,
            MutableState groupOrderChanged, MutableState groupMenuTarget, MutableState groupMenuFocus,
            MutableState groupMenuState, ScopeProvider coroutineScope, MutableState channelMenuTarget,
            MutableState channelMenuFocus, MutableState lastKeyTime, List groups, Channel focusedChannel,
            MutableState viewMode, MutableState groupIndex, EpgProgram program, long listModelStart, long listModelEnd,
            MutableState channelIndex, RowSource rowSource, Set selection, MutableState timeCursor, MutableState timeOffset,
            MutableState columnIndex, List tabs, MutableState tabIndex, int columns, boolean wrapColumns, List sortKeys,
            String today, long referenceTime, LazyListState listState) {
        this.$arrowTimer = arrowTimer;
        this.$opened = opened;
        this.$reorderGroup = reorderGroup;
        this.$channelMoveMode = channelMoveMode;
        this.$channelFocus = channelFocus;
        this.$channelOrder = channelOrder;
        this.$channelOrderChanged = channelOrderChanged;
        this.$viewModel = viewModel;
        this.$groupReorderOpen = groupReorderOpen;
        this.$groupMoveMode = groupMoveMode;
        this.$groupFocus = groupFocus;
        this.$groupOrder = groupOrder;
        this.$groupOrderChanged = groupOrderChanged;
        this.$groupMenuTarget = groupMenuTarget;
        this.$groupMenuFocus = groupMenuFocus;
        this.$groupMenuState = groupMenuState;
        this.$coroutineScope = coroutineScope;
        this.$channelMenuTarget = channelMenuTarget;
        this.$channelMenuFocus = channelMenuFocus;
        this.$lastKeyTime = lastKeyTime;
        this.$groups = groups;
        this.$focusedChannel = focusedChannel;
        this.$viewMode = viewMode;
        this.$groupIndex = groupIndex;
        this.$program = program;
        this.$listModelStart = listModelStart;
        this.$listModelEnd = listModelEnd;
        this.$channelIndex = channelIndex;
        this.$rowSource = rowSource;
        this.$selection = selection;
        this.$timeCursor = timeCursor;
        this.$timeOffset = timeOffset;
        this.$columnIndex = columnIndex;
        this.$tabs = tabs;
        this.$tabIndex = tabIndex;
        this.$columns = columns;
        this.$wrapColumns = wrapColumns;
        this.$sortKeys = sortKeys;
        this.$today = today;
        this.$referenceTime = referenceTime;
        this.$listState = listState;
    }

    @Override
    public final Object invoke(Object e) {
        KeyEvent event = ((ComposeKeyEvent) e).nativeKeyEvent;
        Checks.checkNotNullParameter(event, "e");
        MutableState opened = this.$opened;
        // Returning FALSE leaves the event unconsumed while an overlay is open, so none of the
        // layers below react to it.
        if (opened.getValue() != null) {
            return Boolean.FALSE;
        }
        MutableState reorderGroup = this.$reorderGroup;
        String reorderedGroup = (String) reorderGroup.getValue();
        UnitScaler viewModel = this.$viewModel;
        // Reordering the channels of a group
        if (reorderedGroup != null) {
            // Only action 2 acts; the select logic below treats that action as a press. Other
            // actions are still consumed by the TRUE returned at the end of this block.
            if (CoroutineBuilders.getKeyAction(event) == 2) {
                long key = BackgroundModifiers.toKey(event.getKeyCode());
                boolean isLeft = KeyCodes.matches(key, KeyCodes.LEFT);
                MutableState channelOrderChanged = this.$channelOrderChanged;
                MutableState channelOrder = this.$channelOrder;
                MutableState channelMoveMode = this.$channelMoveMode;
                MutableState channelFocus = this.$channelFocus;
                if (isLeft) {
                    // In move mode the focused entry travels with the focus; otherwise Left only
                    // moves the focus, and at position 0 nothing changes.
                    if (DatePanels.readFlag(channelMoveMode) && channelFocus.get() > 0) {
                        // The entry is removed at the focus and reinserted one place left, in a
                        // fresh copy so that setValue publishes a new list. With [A, B, C] and
                        // focus 2, Left gives [A, C, B] and focus 1, and the changed flag records
                        // that a commit is needed.
                        ArrayList list = Lists.toMutableList((List) channelOrder.getValue());
                        list.add(channelFocus.get() - 1, list.remove(channelFocus.get()));
                        channelOrder.setValue(list);
                        channelFocus.set(channelFocus.get() - 1);
                        channelOrderChanged.setValue(Boolean.TRUE);
                    } else if (channelFocus.get() > 0) {
                        channelFocus.set(channelFocus.get() - 1);
                    }
                } else if (KeyCodes.matches(key, KeyCodes.RIGHT)) {
                    // Mirrors Left, bounded by the last index of the current order, so neither the
                    // focus nor the moved entry passes the end.
                    if (DatePanels.readFlag(channelMoveMode) && channelFocus.get() < Lists.lastIndex((List) channelOrder.getValue())) {
                        ArrayList list = Lists.toMutableList((List) channelOrder.getValue());
                        list.add(channelFocus.get() + 1, list.remove(channelFocus.get()));
                        channelOrder.setValue(list);
                        channelFocus.set(channelFocus.get() + 1);
                        channelOrderChanged.setValue(Boolean.TRUE);
                    } else if (channelFocus.get() < Lists.lastIndex((List) channelOrder.getValue())) {
                        channelFocus.set(channelFocus.get() + 1);
                    }
                } else if (!KeyCodes.matches(key, KeyCodes.ENTER) && !KeyCodes.matches(key, KeyCodes.SELECT)) {
                    if (KeyCodes.matches(key, KeyCodes.BACK)) {
                        // The first Back leaves move mode; Back outside move mode hands the order,
                        // its changed flag and the reorder target to commitChannelOrder.
                        if (DatePanels.readFlag(channelMoveMode)) {
                            channelMoveMode.setValue(Boolean.FALSE);
                        } else {
                            DatePanels.commitChannelOrder(viewModel, reorderGroup, channelOrderChanged, channelOrder, channelMoveMode);
                        }
                    }
                } else {
                    // Enter or Select toggles move mode for the focused entry.
                    channelMoveMode.setValue(!DatePanels.readFlag(channelMoveMode));
                }
            }
            // Reordering mode swallows every key, whatever its action.
            return Boolean.TRUE;
        }
        MutableState groupReorderOpen = this.$groupReorderOpen;
        boolean reorderingGroups = (Boolean) groupReorderOpen.getValue();
        MutableState groupOrderChanged = this.$groupOrderChanged;
        MutableState groupOrder = this.$groupOrder;
        MutableState groupMoveMode = this.$groupMoveMode;
        MutableState groupFocus = this.$groupFocus;
        // Reordering the groups themselves
        if (reorderingGroups) {
            // Same key handling as channel reordering, applied to the group order through
            // readEnabled and assignSelectedIndex.
            if (CoroutineBuilders.getKeyAction(event) == 2) {
                long key = BackgroundModifiers.toKey(event.getKeyCode());
                if (KeyCodes.matches(key, KeyCodes.LEFT)) {
                    if (DatePanels.readEnabled(groupMoveMode) && groupFocus.get() > 0) {
                        ArrayList list = Lists.toMutableList((List) groupOrder.getValue());
                        list.add(groupFocus.get() - 1, list.remove(groupFocus.get()));
                        groupOrder.setValue(list);
                        DatePanels.assignSelectedIndex(groupFocus.get() - 1, groupFocus);
                        groupOrderChanged.setValue(Boolean.TRUE);
                    } else if (groupFocus.get() > 0) {
                        DatePanels.assignSelectedIndex(groupFocus.get() - 1, groupFocus);
                    }
                } else if (KeyCodes.matches(key, KeyCodes.RIGHT)) {
                    if (DatePanels.readEnabled(groupMoveMode) && groupFocus.get() < Lists.lastIndex((List) groupOrder.getValue())) {
                        ArrayList list = Lists.toMutableList((List) groupOrder.getValue());
                        list.add(groupFocus.get() + 1, list.remove(groupFocus.get()));
                        groupOrder.setValue(list);
                        DatePanels.assignSelectedIndex(groupFocus.get() + 1, groupFocus);
                        groupOrderChanged.setValue(Boolean.TRUE);
                    } else if (groupFocus.get() < Lists.lastIndex((List) groupOrder.getValue())) {
                        DatePanels.assignSelectedIndex(groupFocus.get() + 1, groupFocus);
                    }
                } else if (!KeyCodes.matches(key, KeyCodes.ENTER) && !KeyCodes.matches(key, KeyCodes.SELECT)) {
                    if (KeyCodes.matches(key, KeyCodes.BACK)) {
                        if (DatePanels.readEnabled(groupMoveMode)) {
                            groupMoveMode.setValue(Boolean.FALSE);
                        } else {
                            // Back outside move mode passes the group order, its changed flag and
                            // the open flag to commitGroupOrder.
                            DatePanels.commitGroupOrder(viewModel, groupOrderChanged, groupOrder, groupReorderOpen, groupMoveMode);
                        }
                    }
                } else {
                    groupMoveMode.setValue(!DatePanels.readEnabled(groupMoveMode));
                }
            }
            return Boolean.TRUE;
        }
        MutableState groupMenuTarget = this.$groupMenuTarget;
        String menuGroup = (String) groupMenuTarget.getValue();
        MutableState groupMenuFocus = this.$groupMenuFocus;
        // Group menu with eight options
        if (menuGroup != null) {
            if (CoroutineBuilders.getKeyAction(event) == 2) {
                long key = BackgroundModifiers.toKey(event.getKeyCode());
                if (KeyCodes.matches(key, KeyCodes.LEFT)) {
                    // Adding 7 modulo 8 steps back one place with wraparound: from 0 it goes to 7,
                    // from 3 to 2.
                    groupMenuFocus.set((groupMenuFocus.get() + 7) % 8);
                } else if (KeyCodes.matches(key, KeyCodes.RIGHT)) {
                    // From 7, Right wraps to 0.
                    groupMenuFocus.set((groupMenuFocus.get() + 1) % 8);
                } else if (!KeyCodes.matches(key, KeyCodes.ENTER) && !KeyCodes.matches(key, KeyCodes.SELECT)) {
                    if (KeyCodes.matches(key, KeyCodes.BACK)) {
                        // Clearing the target closes the menu, so the next event reaches the later
                        // layers.
                        groupMenuTarget.setValue(null);
                    }
                } else {
                    // The focused index 0..7 selects what handleGroupAction does for the target
                    // group; it also receives the channel and group reorder state holders.
                    int option = groupMenuFocus.get();
                    MutableState menuGroupFocus = this.$groupFocus;
                    MutableState menuGroupMoveMode = this.$groupMoveMode;
                    DatePanels.handleGroupAction(viewModel, this.$groupMenuTarget, this.$groupMenuState, this.$coroutineScope, this.$reorderGroup, this.$channelOrder, this.$channelOrderChanged, this.$channelFocus, this.$channelMoveMode, this.$groupOrder, menuGroupFocus, menuGroupMoveMode, this.$groupOrderChanged, this.$groupReorderOpen, option);
                }
            }
            return Boolean.TRUE;
        }
        MutableState channelMenuTarget = this.$channelMenuTarget;
        Channel menuChannel = (Channel) channelMenuTarget.getValue();
        MutableState channelMenuFocus = this.$channelMenuFocus;
        // Channel menu with five options
        if (menuChannel != null) {
            if (CoroutineBuilders.getKeyAction(event) == 2) {
                long key = BackgroundModifiers.toKey(event.getKeyCode());
                if (KeyCodes.matches(key, KeyCodes.LEFT)) {
                    // Adding 4 modulo 5 steps back one place with wraparound, so Left goes from 0
                    // to 4, and Right goes from 4 to 0.
                    channelMenuFocus.set((channelMenuFocus.get() + 4) % 5);
                } else if (KeyCodes.matches(key, KeyCodes.RIGHT)) {
                    channelMenuFocus.set((channelMenuFocus.get() + 1) % 5);
                } else if (!KeyCodes.matches(key, KeyCodes.ENTER) && !KeyCodes.matches(key, KeyCodes.SELECT)) {
                    if (KeyCodes.matches(key, KeyCodes.BACK)) {
                        channelMenuTarget.setValue(null);
                    }
                } else {
                    // The focused index 0..4 is passed to handleChannelAction together with the
                    // channel reorder state.
                    int option = channelMenuFocus.get();
                    MutableState channelOrder = this.$channelOrder;
                    MutableState channelOrderChanged = this.$channelOrderChanged;
                    DatePanels.handleChannelAction(viewModel, this.$channelMenuTarget, this.$coroutineScope, this.$reorderGroup, channelOrder, channelOrderChanged, this.$channelFocus, this.$channelMoveMode, option);
                }
            }
            return Boolean.TRUE;
        }
        int selectKey;
        // Enter and Select are treated alike as the select key.
        if (!KeyCodes.matches(BackgroundModifiers.toKey(event.getKeyCode()), KeyCodes.ENTER) && !KeyCodes.matches(BackgroundModifiers.toKey(event.getKeyCode()), KeyCodes.SELECT)) {
            selectKey = 0;
        } else {
            selectKey = 1;
        }
        MutableState lastKeyTime = this.$lastKeyTime;
        boolean handled;
        // A select press only starts the timer; the action waits for the release so that the hold
        // time is known.
        if (selectKey != 0 && CoroutineBuilders.getKeyAction(event) == 2) {
            // Auto-repeat events have a repeat count above 0 and are skipped, so holding the key
            // keeps the time of the first press.
            if (event.getRepeatCount() == 0) {
                lastKeyTime.set(System.currentTimeMillis());
            }
            handled = true;
        } else {
            MutableState viewMode = this.$viewMode;
            ViewMode gridMode = ViewMode.GRID;
            ViewMode channelsMode = ViewMode.CHANNELS;
            Set selection = this.$selection;
            RowSource rowSource = this.$rowSource;
            List groups = this.$groups;
            // Select release: the time since the press decides between a long press (menu or
            // reordering) and a short press (dispatchState).
            if (selectKey != 0 && CoroutineBuilders.getKeyAction(event) == 1) {
                long pressStart = lastKeyTime.get();
                release: {
                    // A release with no recorded press (timer 0) does nothing except report the
                    // event as handled.
                    if (pressStart != 0L) {
                        shortPress: {
                            // Holding select for at least 450 ms opens a menu instead
                            if (System.currentTimeMillis() - lastKeyTime.get() >= 450L) {
                                // Example: a press at 1000 ms released at 1500 ms gives 500 ≥ 450,
                                // a long press; released at 1300 ms it gives 300, a short press.
                                longPress: {
                                    // In the groups view a long press opens the focused group's
                                    // menu; in the channels or grid view it opens the channel
                                    // menu.
                                    if ((ViewMode) viewMode.getValue() == ViewMode.GROUPS) {
                                        MutableState groupIndex = this.$groupIndex;
                                        // groupIndex 3 maps to groups[2]; groupIndex 0, or an
                                        // index one past the list, falls through to opening group
                                        // reordering instead.
                                        if (groupIndex.get() != 0) {
                                            int size = groups.size();
                                            int entry = groupIndex.get() - 1;
                                            if (entry >= 0 && entry < size) {
                                                groupMenuTarget.setValue(((ListEntry) groups.get(groupIndex.get() - 1)).name);
                                                groupMenuFocus.set(0);
                                                break longPress;
                                            }
                                        }
                                        // Group reordering starts from the list returned by
                                        // listGroups(true), with focus on the first entry, move
                                        // mode off and nothing changed yet.
                                        groupOrder.setValue(viewModel.listGroups(true));
                                        DatePanels.assignSelectedIndex(0, groupFocus);
                                        DatePanels.writeEnabled(groupMoveMode, false);
                                        groupOrderChanged.setValue(Boolean.FALSE);
                                        groupReorderOpen.setValue(Boolean.TRUE);
                                    } else {
                                        Channel channel;
                                        // Only the channels and grid views supply the focused
                                        // channel; other views leave channel null.
                                        if ((ViewMode) viewMode.getValue() != channelsMode && (ViewMode) viewMode.getValue() != gridMode) {
                                            channel = null;
                                        } else {
                                            channel = this.$focusedChannel;
                                        }
                                        // Without a channel, the long press is handled as a short
                                        // press.
                                        if (channel == null) {
                                            break shortPress;
                                        }
                                        channelMenuTarget.setValue(channel);
                                        channelMenuFocus.set(0);
                                    }
                                }
                                break release;
                            }
                        }
                        MutableState timeOffset = this.$timeOffset;
                        MutableState columnIndex = this.$columnIndex;
                        // Short press: the focused channel, program, view and list state are
                        // handed to dispatchState.
                        DatePanels.dispatchState(this.$focusedChannel, this.$program, viewModel, groups, this.$listModelStart, this.$listModelEnd, viewMode, this.$channelIndex, rowSource, selection, this.$coroutineScope, opened, this.$groupIndex, this.$timeCursor, timeOffset, columnIndex, this.$tabs, this.$tabIndex);
                    }
                }
                // The timer is reset after every release, so a later release without a new press
                // is ignored.
                lastKeyTime.set(0L);
                handled = true;
            } else {
                long key = BackgroundModifiers.toKey(event.getKeyCode());
                long left = KeyCodes.LEFT;
                boolean isLeft = KeyCodes.matches(key, left);
                String today = this.$today;
                KeyTimer arrowTimer = this.$arrowTimer;
                // Left/Right presses are timed for hold detection before handleArrowKey processes
                // them.
                if ((isLeft || KeyCodes.matches(BackgroundModifiers.toKey(event.getKeyCode()), KeyCodes.RIGHT)) && CoroutineBuilders.getKeyAction(event) == 2) {
                    // uptimeMillis is a monotonic clock, unlike the wall clock used for the select
                    // timer.
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Presses less than 250 ms apart count as a held key
                    arrowTimer.isRepeat = event.getRepeatCount() > 0 || uptimeMillis - arrowTimer.lastTimeMs < 250L;
                    // Example: presses at 10000 and 10200 ms are 200 ms apart, so the second
                    // counts as held even with repeat count 0; a second press at 10300 ms would
                    // not.
                    arrowTimer.lastTimeMs = uptimeMillis;
                    long pressedKey = BackgroundModifiers.toKey(event.getKeyCode());
                    ScopeProvider coroutineScope = this.$coroutineScope;
                    handled = DatePanels.handleArrowKey(this.$columns, this.$wrapColumns, groups, this.$tabs, this.$sortKeys, this.$focusedChannel, viewMode, this.$channelIndex, today, this.$columnIndex, this.$program, this.$referenceTime, this.$listModelStart, this.$listModelEnd, this.$timeCursor, this.$timeOffset, this.$groupIndex, this.$tabIndex, viewModel, rowSource, selection, coroutineScope, opened, this.$channelMenuTarget, pressedKey);
                    // Centring runs only while the key is held in the channels or grid view. It
                    // runs after handleArrowKey, so channelIndex already holds the new focus.
                    if (arrowTimer.isRepeat && ((ViewMode) viewMode.getValue() == channelsMode || (ViewMode) viewMode.getValue() == gridMode)) {
                        LazyListState listState = this.$listState;
                        LayoutInfo layoutInfo = listState.getLayoutInfo();
                        int viewportSize = layoutInfo.viewportEnd - layoutInfo.viewportStart;
                        Object visibleItems = layoutInfo.visibleItems;
                        Iterator iterator = ((Iterable) visibleItems).iterator();
                        MutableState channelIndex;
                        Object candidate;
                        // Finds the first visible item whose index equals the focused channel
                        // index, or null when that row is not visible.
                        do {
                            boolean hasNext = iterator.hasNext();
                            channelIndex = this.$channelIndex;
                            if (!hasNext) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (((ItemInfo) candidate).index != channelIndex.get());
                        ItemInfo focusedItem = (ItemInfo) candidate;
                        // Keep the focused row centred while an arrow key is held
                        center: {
                            int itemSize;
                            // Uses the size of the focused row, or of the first visible row when
                            // the focused one is not visible; with no visible rows, centring is
                            // skipped.
                            if (focusedItem != null) {
                                itemSize = focusedItem.size;
                            } else {
                                ItemInfo firstItem = (ItemInfo) Lists.firstOrNull((List) visibleItems);
                                if (firstItem == null) {
                                    break center;
                                }
                                itemSize = firstItem.size;
                            }
                            if (viewportSize > 0) {
                                int index = channelIndex.get();
                                // Example: a 1000 px viewport and a 200 px row give centerOffset
                                // 400 and offset -400, half the space left beside the row. A row
                                // taller than the viewport gives a negative centerOffset, which is
                                // clamped to 0.
                                int centerOffset = (viewportSize - itemSize) / 2;
                                int offset = -(centerOffset < 0 ? 0 : centerOffset);
                                // When scrollFlag is set, a ScrollJob is launched in the layout
                                // state's scope before the immediate scrollTo.
                                if (listState.scrollFlag.get()) {
                                    CoroutineBuilders.launch(((LayoutInfo) listState.layoutState.getValue()).scope, null, new ScrollJob(listState, null), 3);
                                }
                                listState.scrollTo(index, offset, false);
                            }
                        }
                    }
                } else if (!KeyCodes.matches(BackgroundModifiers.toKey(event.getKeyCode()), left) && !KeyCodes.matches(BackgroundModifiers.toKey(event.getKeyCode()), KeyCodes.RIGHT) || CoroutineBuilders.getKeyAction(event) != 1) {
                    if (CoroutineBuilders.getKeyAction(event) == 2) {
                        long pressedKey = BackgroundModifiers.toKey(event.getKeyCode());
                        ScopeProvider coroutineScope = this.$coroutineScope;
                        handled = DatePanels.handleArrowKey(this.$columns, this.$wrapColumns, groups, this.$tabs, this.$sortKeys, this.$focusedChannel, viewMode, this.$channelIndex, today, this.$columnIndex, this.$program, this.$referenceTime, this.$listModelStart, this.$listModelEnd, this.$timeCursor, this.$timeOffset, this.$groupIndex, this.$tabIndex, viewModel, rowSource, selection, coroutineScope, opened, this.$channelMenuTarget, pressedKey);
                    } else {
                        // Other actions of these keys are left unconsumed.
                        handled = false;
                    }
                } else {
                    // Releasing Left or Right clears the hold flag and consumes the release.
                    arrowTimer.isRepeat = false;
                    handled = true;
                }
            }
        }
        // handled is boxed into the Boolean result that tells the caller whether the event was
        // consumed.
        return handled;
    }
}
