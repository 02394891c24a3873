/*
 * Draws a channel list panel with a groups column that can open beside it. ChannelListPanel
 * resolves default labels, remembers focus flags, focus requesters and list state, launches scroll
 * and focus effects, and hands everything to a ChannelScreens instance. That instance's g method
 * clamps a panel width to 380..560 and lays a black gradient. It then places ChannelGroupSection
 * inside a clip box whose width follows an EE.animate value targeting 268 or 0, and
 * ChannelListContent next to it. ChannelRow and GroupRow draw single channel and group rows. Each
 * static composable probes its parameters, skips when all read unchanged, and registers a restart
 * block built from its own arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.functions.Function2;

/**
 * Carries every input g needs as final fields. ChannelListPanel builds a new instance each time
 * its body runs and hands it to ComposableLambdas.rememberLambda. Fields are bound by constructor
 * position, so a field's name is not a reliable guide to the value it holds.
 */
public final class ChannelScreens implements PO {
    /**
     * Read in g to choose the target of the width value: groupsPanelWidth while true, 0 while
     * false. Its value is passed on as ChannelListContent's focused argument, and the same state
     * object is captured by GroupOverlayAction and both ActionLambda instances.
     */
    public final MutableState overlayVisible;
    public final int count;
    public final Function1 onPrimaryAction;
    public final Function1 onSecondaryAction;
    public final String name;
    public final String label;
    public final String description;
    public final String detail;
    public final String note;
    /**
     * Passed as ChannelListContent's selectedIndex. ChannelListPanel fills it with the scroll
     * index it has already raised to at least 0.
     */
    public final int index;
    public final FocusRequester border;
    /**
     * The LazyListState remembered by ChannelListPanel, passed on as ChannelListContent's
     * listState so the channel list and its scroll effects share one state.
     */
    public final LazyListState session;
    public final Function1 onItemAction;
    public final long timestamp;
    public final Function1 onChange;
    public final Function1 onOverlayOpen;
    public final Function1 onOverlayClose;
    public final ActionCallback onBack;
    /**
     * Matched through Checks.i against the first element of each Pair in groups. The match decides
     * both the id handed to ChannelGroupSection and the group name prefixed to the title. A null
     * value skips both lookups.
     */
    public final String selectedGroupId;
    public final String defaultTitle;
    /**
     * Passed as ChannelGroupSection's displayGroups, where each element is read as a GroupCount.
     */
    public final ArrayList items;
    /**
     * When non-null it becomes the base of the list title with the count in parentheses. It is
     * also passed in ChannelGroupSection's selectedGroup position.
     */
    public final String groupTitle;
    public final FocusRequester groupBorder;
    public final Function1 onGroupSelected;
    /**
     * Declared as Object although the constructor takes a List. g casts it to Collection, Iterable
     * and List, and each element must be a Pair whose second element is a String.
     */
    public final Object groups;
    public final String groupLabel;
    public final String groupHint;
    public final Function1 onGroupAction;

    public ChannelScreens(MutableState overlayVisible, int count, Function1 onPrimaryAction, Function1 onSecondaryAction,
                          String name, String label, String description, String detail, String note,
                          int index, FocusRequester border, LazyListState session, Function1 onItemAction,
                          long timestamp, Function1 onChange, Function1 onOverlayOpen, Function1 onOverlayClose,
                          ActionCallback onBack, String selectedGroupId, String defaultTitle, ArrayList items,
                          String groupTitle, FocusRequester groupBorder, Function1 onGroupSelected, List groups,
                          String groupLabel, String groupHint, Function1 onGroupAction) {
        this.overlayVisible = overlayVisible;
        this.count = count;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.name = name;
        this.label = label;
        this.description = description;
        this.detail = detail;
        this.note = note;
        this.index = index;
        this.border = border;
        this.session = session;
        this.onItemAction = onItemAction;
        this.timestamp = timestamp;
        this.onChange = onChange;
        this.onOverlayOpen = onOverlayOpen;
        this.onOverlayClose = onOverlayClose;
        this.onBack = onBack;
        this.selectedGroupId = selectedGroupId;
        this.defaultTitle = defaultTitle;
        this.items = items;
        this.groupTitle = groupTitle;
        this.groupBorder = groupBorder;
        this.onGroupSelected = onGroupSelected;
        this.groups = groups;
        this.groupLabel = groupLabel;
        this.groupHint = groupHint;
        this.onGroupAction = onGroupAction;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        String selectedGroup;
        ConstraintsScope constraintsScope = (ConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        Checks.p(constraintsScope, "$this$BoxWithConstraints");
        // Only when bits 1 and 2 of the incoming flags are both clear do the flags gain 4 or 2,
        // chosen by f(constraintsScope).
        if ((flags & 6) == 0) {
            flags |= composer.f(constraintsScope) ? 4 : 2;
        }
        // The body runs unless (flags & 19) equals 18 and E() returns true; in that case only V()
        // is called. For example, f returning false adds 2, and an incoming bit 16 then makes 18,
        // which allows the skip.
        if ((flags & 19) != 18 || !composer.E()) {
            // 0.4 times constraintsScope.a() is the preferred panel width before clamping. The
            // same a() value later caps the gradient width.
            float f = 0.4f * constraintsScope.a();
            EE preferredWidth = new EE(f);
            float minWidthValue = minPanelWidth;
            EE minWidth = new EE(minWidthValue);
            float maxWidthValue = maxPanelWidth;
            EE maxWidth = new EE(maxWidthValue);
            // Throws only if minPanelWidth exceeds maxPanelWidth. With 380 and 560 set in the
            // static block, the exception is never thrown.
            if (minWidth.compareTo(maxWidth) > 0) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + ((Object) maxWidth) + " is less than minimum " + ((Object) minWidth) + ".");
            }
            // Panel width clamped between the minimum and maximum widths.
            EE panelWidthDp = preferredWidth.compareTo(minWidth) < 0 ? minWidth : preferredWidth.compareTo(maxWidth) > 0 ? maxWidth : preferredWidth;
            // The clamped result works out as follows: a() of 800 gives 320, which is raised to
            // 380; 1000 gives 400, which is kept; 1600 gives 640, which is lowered to 560.
            MutableState overlayState = this.overlayVisible;
            // Target is groupsPanelWidth (268) while overlayVisible is true and 0 otherwise, with
            // tween(220, 6, null) and the label overlayGroupsWidth. Its m is read twice: once for
            // the gradient width and once for the clip box around the groups section.
            MutableState animatedWidth = EE.animate(((Boolean) overlayState.getValue()).booleanValue() ? groupsPanelWidth : 0, CoroutineBuilders.tween(220, 6, null), "overlayGroupsWidth", composer, 432, 8);
            float panelWidth = panelWidthDp.m;
            // Gradient width is the current groups value plus the panel width plus edgeWidth. With
            // the value at 268 and a 400 panel, that is 268 + 400 + 150 = 818.
            float gradientWidthValue = ((EE) animatedWidth.getValue()).m + panelWidth + edgeWidth;
            EE gradientWidth = new EE(gradientWidthValue);
            float availableWidthValue = constraintsScope.a();
            EE availableWidth = new EE(availableWidthValue);
            // The gradient width is capped at a(). With a() of 700, the 818 above becomes 700, so
            // the gradient width never exceeds a().
            EE boundedWidth = gradientWidth.compareTo(availableWidth) > 0 ? availableWidth : gradientWidth;
            Modifier modifier = EmptyModifier.a;
            Modifier widthModifier = SizeModifiers.width(modifier, boundedWidth.m);
            FillElement fillMaxHeight = SizeModifiers.fillMaxHeight;
            Modifier gradientModifier = widthModifier.e(fillMaxHeight);
            long baseColor = ColorValue.black;
            // Gradient stops run from black at alpha 0.62 at 0.0, to 0.48 at 0.55, to 0.2 at 0.84,
            // to transparent at 1.0. They span the gradientModifier width at full height.
            Boxes.box(BackgroundModifiers.background(gradientModifier, Brushes.horizontalGradient(new Pair[]{new Pair(0.0F, new ColorValue(ColorValue.withAlpha(0.62F, baseColor))), new Pair(0.55F, new ColorValue(ColorValue.withAlpha(0.48F, baseColor))), new Pair(0.84F, new ColorValue(ColorValue.withAlpha(0.2F, baseColor))), new Pair(1.0F, new ColorValue(ColorValue.transparent))}), 6), composer, 0);
            // The row's node goes through k(nodeFactory) when composer.inserting is true and o0()
            // otherwise. It then gets its measure policy, locals, key hash and modifier through
            // the setMeasurePolicy, setLocalMap, setKeyHash and setModifier setters. The same
            // sequence opens the box below.
            MeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.start, Alignments.top, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.l();
            Modifier rowModifier = AppUi.withCompositionScope(composer, fillMaxHeight);
            ComposeNodeKeys.b.getClass();
            NodeFactory nodeFactory = ComposeNodeKeys.b;
            composer.e0();
            if (composer.inserting) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.f;
            Updater.A(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = ComposeNodeKeys.e;
            Updater.A(composer, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            NodeSetter setKeyHash = ComposeNodeKeys.g;
            Updater.t(composer, keyHash, setKeyHash);
            NodeSetter reuseKey = ComposeNodeKeys.h;
            Updater.v(composer, reuseKey);
            NodeSetter setModifier = ComposeNodeKeys.d;
            Updater.A(composer, setModifier, rowModifier);
            // clipToBounds applies to a box whose width is the current groups value, while the
            // section inside always has the full groupsPanelWidth. At intermediate values only
            // part of the section falls inside the box.
            Modifier clipModifier = ClipModifiers.clipToBounds(SizeModifiers.width(modifier, ((EE) animatedWidth.getValue()).m).e(fillMaxHeight));
            MeasurePolicy boxPolicy = Boxes.box(Alignments.topStart, false);
            int compositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap2 = composer.l();
            Modifier boxModifier = AppUi.withCompositionScope(composer, clipModifier);
            composer.e0();
            if (composer.inserting) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            Updater.A(composer, setMeasurePolicy, boxPolicy);
            Updater.A(composer, setLocalMap, localMap2);
            ComposeOutlines.q(compositeKeyHash2, composer, setKeyHash, composer, reuseKey);
            Updater.A(composer, setModifier, boxModifier);
            composer.a0(-1563513253);
            // widthSign comes from EE.a on the groups value and 0. The group section below is
            // composed only when widthSign is positive.
            int widthSign = EE.a(((EE) animatedWidth.getValue()).m, 0);
            EmptyKey emptyKey = ComposeConstants.a;
            Object groupList = this.groups;
            String name = this.name;
            String selectedId = this.selectedGroupId;
            String defaultTitle = this.defaultTitle;
            String groupTitle = this.groupTitle;
            if (widthSign > 0) {
                // The selected id is only passed on when a group with that id exists.
                if (selectedId == null || ((Collection) groupList).isEmpty()) {
                    selectedGroup = null;
                } else {
                    // The first pair for which Checks.i(pair.getFirst(), selectedId) is true ends
                    // the loop, with selectedGroup set to selectedId. If no pair matches,
                    // selectedGroup stays null.
                    Iterator it = ((Iterable) groupList).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            selectedGroup = null;
                            break;
                        }
                        if (Checks.i(((Pair) it.next()).getFirst(), selectedId)) {
                            selectedGroup = selectedId;
                            break;
                        }
                    }
                }
                // The section itself is always groupsPanelWidth wide and full height; only the
                // clip box around it changes width.
                Modifier groupsModifier = SizeModifiers.width(modifier, groupsPanelWidth).e(SizeModifiers.fillMaxHeight);
                composer.a0(-1563503032);
                Function1 onGroupSelected = this.onGroupSelected;
                // A new GroupOverlayAction with mode 0, wrapping onGroupSelected and overlayState,
                // is built when f(onGroupSelected) is true or P() returns emptyKey, and is handed
                // to l0. Otherwise the object from P() is used as it is.
                boolean groupSelectedChanged = composer.f(onGroupSelected);
                Object objRememberedValue = composer.P();
                Object selectionAction = objRememberedValue;
                if (groupSelectedChanged || objRememberedValue == emptyKey) {
                    selectionAction = new GroupOverlayAction(onGroupSelected, overlayState, 0);
                    composer.l0(selectionAction);
                }
                Function1 selectGroup = (Function1) selectionAction;
                // ActionLambda mode 0 over overlayState is built only when the slot yields
                // emptyKey. No callback is checked for it, since overlayState is its only capture.
                Object objRememberedValue2 = ComposeOutlines.h(-1563497670, composer, false);
                Object actionLambda = objRememberedValue2;
                if (objRememberedValue2 == emptyKey) {
                    actionLambda = new ActionLambda(0, overlayState);
                    composer.l0(actionLambda);
                }
                ActionCallback closeOverlay = (ActionCallback) actionLambda;
                composer.p(false);
                composer.a0(-1563487647);
                Function1 onGroupAction = this.onGroupAction;
                // Same pattern as selectGroup, with mode 1 around onGroupAction. The two actions
                // differ only in the wrapped callback and the mode number.
                boolean groupActionChanged = composer.f(onGroupAction);
                Object objRememberedValue3 = composer.P();
                Object selectionAction2 = objRememberedValue3;
                if (groupActionChanged || objRememberedValue3 == emptyKey) {
                    selectionAction2 = new GroupOverlayAction(onGroupAction, overlayState, 1);
                    composer.l0(selectionAction2);
                }
                Function1 groupAction = (Function1) selectionAction2;
                composer.p(false);
                ArrayList items = this.items;
                String groupHint = this.groupHint;
                // Arguments bind by position. groupTitle fills ChannelGroupSection's selectedGroup
                // slot, and the checked selectedGroup fills its configLabel slot. closeOverlay
                // becomes onScrollToIndex, and groupLabel, groupHint and groupAction fill
                // doneLabel, subConfigLabel and listVisibleSetter.
                ChannelGroupSection(name, defaultTitle, items, groupTitle, this.groupBorder, selectGroup, closeOverlay, groupsModifier, (List) groupList, selectedGroup, this.groupLabel, groupHint, groupAction, composer, 14180352);
            }
            composer.p(false);
            composer.p(true);
            int count = this.count;
            String title = groupTitle;
            // The title is built like this: a groupTitle of "Sports" with count 12 gives "Sports
            // (12)", while a null groupTitle falls back to defaultTitle with no count.
            if (title != null) {
                title = title + " (" + count + ')';
            }
            if (title == null) {
                title = defaultTitle;
            }
            String groupName = null;
            // This second lookup runs whether or not the groups column is open, and it does not
            // use selectedGroup from above. It takes the second element, cast to String, of the
            // first pair whose first element passes Checks.i against selectedId.
            if (selectedId != null) {
                Iterator it2 = ((Iterable) groupList).iterator();
                while (it2.hasNext()) {
                    Pair group = (Pair) it2.next();
                    if (Checks.i(group.getFirst(), selectedId)) {
                        groupName = (String) group.getSecond();
                        break;
                    }
                }
            }
            if (groupName != null) {
                // With a matching pair whose second element is "Europe", HashUtil.concat receives
                // "Europe", " · " and "Sports (12)". Without a match the title stays as built
                // above.
                title = HashUtil.concat(groupName, " · ", title);
            }
            // The current overlayVisible value, passed as ChannelListContent's focused argument.
            boolean expanded = ((Boolean) overlayState.getValue()).booleanValue();
            composer.a0(1146418330);
            Object objRememberedValue4 = composer.P();
            // ActionLambda mode 1 over overlayState is built once, when P() returns emptyKey. It
            // becomes ChannelListContent's action argument.
            if (objRememberedValue4 == emptyKey) {
                objRememberedValue4 = new ActionLambda(1, overlayState);
                composer.l0(objRememberedValue4);
            }
            ActionCallback toggleOverlay = (ActionCallback) objRememberedValue4;
            composer.p(false);
            // The list panel always takes the clamped panelWidth, whatever the width of the groups
            // column beside it.
            Modifier panelModifier = SizeModifiers.width(modifier, panelWidth).e(SizeModifiers.fillMaxHeight);
            ActionCallback onBack = this.onBack;
            // The arguments map to ChannelListContent by position. name, label, description,
            // detail and note fill groupName, footerText, emptyText, itemText and noProgramText.
            // onItemAction, onChange, onOverlayOpen and onOverlayClose fill onItemClick,
            // programAt, favoriteAt and onItemFocused. onBack fills secondaryAction.
            ChannelListContent(count, this.onPrimaryAction, this.onSecondaryAction, title, name, this.label, this.description, this.detail, this.note, this.index, this.border, this.session, this.onItemAction, this.timestamp, this.onChange, expanded, toggleOverlay, this.onOverlayOpen, this.onOverlayClose, onBack, panelModifier, composer, 0);
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }


    public static final Set colorSet;
    /**
     * Full width of the groups section, and the target of the width value while overlayVisible is
     * true.
     */
    public static final float groupsPanelWidth;
    /**
     * minPanelWidth and maxPanelWidth bound the list panel width in g. min must stay at or below
     * max, or g throws IllegalArgumentException.
     */
    public static final float minPanelWidth;
    public static final float maxPanelWidth;
    /**
     * Added to the gradient width on top of the groups value and the panel width.
     */
    public static final float edgeWidth;
    /**
     * Fixed row height used by ChannelRow.
     */
    public static final float itemHeight;
    /**
     * A Channel built from the string " pending", two empty strings, nulls for every other
     * reference argument, and a trailing int.
     */
    public static final Channel pendingPlaceholder;

    static {
        ColorValue[] colorKeys = new ColorValue[4];
        long red = ColorValue.RED;
        colorKeys[0] = new ColorValue(red);
        long green = ColorValue.GREEN;
        colorKeys[1] = new ColorValue(green);
        long yellow = ColorValue.YELLOW;
        colorKeys[2] = new ColorValue(yellow);
        long blue = ColorValue.BLUE;
        colorKeys[3] = new ColorValue(blue);
        colorSet = Lists.setOf(colorKeys);
        groupsPanelWidth = 268;
        minPanelWidth = 380;
        maxPanelWidth = 560;
        edgeWidth = 150;
        itemHeight = 76;
        pendingPlaceholder = new Channel(" pending", "", "", null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, 268435448);
    }

    /**
     * Draws the groups column: a neutral background box at alpha 0.3 holding a column, then a thin
     * accent line at the end edge. The column has an optional groupName title and a lazy list
     * whose items come from GroupListItems. ScrollToGroupEffect receives the display groups, the
     * visible selection, a header item count and the list state.
     */
    public static final void ChannelGroupSection(String groupName, String allLabel, ArrayList displayGroups, String selectedGroup,
            FocusRequester focusRequester, Function1 onGroupSelected, ActionCallback onScrollToIndex, Modifier modifier, List allGroups,
            String configLabel, String doneLabel, String subConfigLabel, Function1 listVisibleSetter, Composer composer,
            int changedFlags) {
        // visibleSelection starts as selectedGroup and is cleared below when no GroupCount in
        // displayGroups has that name. selectedGroup itself still reaches GroupListItems
        // unchanged.
        String visibleSelection = selectedGroup;
        composer.startRestartGroup(-740624018);
        // Each parameter gets a 3-bit slot in the dirty ints. A probe sets the slot's higher value
        // (4, 32, 256...) when the value changed and the lower one (2, 16, 128...) when it did
        // not.
        int dirty0 = changedFlags | (composer.changed(groupName) ? 4 : 2) | (composer.changed(allLabel) ? 32 : 16);
        // focusRequester, onScrollToIndex and modifier are not probed, so their slots hold only
        // what changedFlags already carries.
        int dirty1 = dirty0 | (composer.changedInstance(displayGroups) ? 256 : 128) | (composer.changed(selectedGroup) ? 2048 : 1024)
                | (composer.changedInstance(onGroupSelected) ? 131072 : 65536)
                | (composer.changedInstance(allGroups) ? 67108864 : 33554432) | (composer.changed(configLabel) ? 536870912 : 268435456);
        int dirty2 = (composer.changed(doneLabel) ? 4 : 2) | (composer.changed(subConfigLabel) ? 32 : 16)
                | (composer.changedInstance(listVisibleSetter) ? 256 : 128);
        // The mask keeps one check bit per slot, and 306783378 equals 0x12492492, which is the
        // unchanged pattern in every slot. dirty2's three slots are compared against 146 in the
        // same way. The body is skipped only if both tests pass and getSkipping() is true.
        if ((0x12492493 & dirty1) == 306783378 && (dirty2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyKey empty = ComposeConstants.EMPTY;
            LazyListState listState = LazyListState.remember(composer);
            // Drop the selection when it is not one of the displayed groups
            found: {
                missing: {
                    // These are labelled blocks. A name match breaks out of found and keeps the
                    // selection. Exhausting the iterator breaks out of missing to the null
                    // assignment, and a null selection or an empty displayGroups reaches that
                    // assignment directly.
                    if (selectedGroup != null && !displayGroups.isEmpty()) {
                        Iterator iterator = displayGroups.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break missing;
                            }
                        } while (!Checks.areEqual(((GroupCount) iterator.next()).name, selectedGroup));
                        break found;
                    }
                }
                visibleSelection = null;
            }
            boolean showGroups;
            // Group rows are shown only when allGroups has at least two entries. With 0 or 1
            // entries the column shows groupName as a title instead.
            if (allGroups.size() >= 2) {
                showGroups = true;
            } else {
                showGroups = false;
            }
            int headerItems;
            if (showGroups) {
                // Four groups give a headerItems of 7. A single group gives 0, because showGroups
                // is false.
                headerItems = allGroups.size() + 3;
            } else {
                headerItems = 0;
            }
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-787484608);
            // ScrollToGroupEffect is rebuilt when displayGroups, visibleSelection, headerItems or
            // listState report a change, or when the remembered slot is still empty.
            boolean scrollChanged = composer.changedInstance(displayGroups) | composer.changed(visibleSelection)
                    | composer.changedInt(headerItems) | composer.changed(listState);
            Object effectValue = composer.rememberedValue();
            if (scrollChanged || effectValue == empty) {
                effectValue = new ScrollToGroupEffect(displayGroups, headerItems, visibleSelection, listState, null);
                composer.updateRememberedValue(effectValue);
            }
            Function2 scrollEffect = (Function2) effectValue;
            composer.end(false);
            // The effect is launched with Unit.INSTANCE as its key.
            Effects.launchedEffect(composer, scrollEffect, unit);
            long background = ColorValue.withAlpha(0.3F, ColorPalette.NEUTRAL);
            Shape rectangle = RectangleShape.INSTANCE;
            Modifier boxModifier = BackgroundModifiers.background(modifier, background, rectangle);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, boxModifier);
            ComposeNodeKeys.constructor.getClass();
            NodeFactory nodeFactory = ComposeNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = ComposeNodeKeys.SET_LOCALS;
            Updater.set(composer, setLocals, locals);
            Integer hashKey = keyHash;
            NodeSetter setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
            Updater.setKeyHash(composer, hashKey, setKeyHash);
            NodeSetter initNode = ComposeNodeKeys.INIT;
            Updater.init(composer, initNode);
            NodeSetter setModifier = ComposeNodeKeys.SET_MODIFIER;
            Updater.set(composer, setModifier, materialized);
            BoxScope boxScope = BoxScope.INSTANCE;
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier columnModifier = Paddings.paddingSymmetric(SizeModifiers.fillMaxSize, 0.0F, 24, 1);
            MeasurePolicy columnPolicy = Columns.create(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierUtils.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Updater.set(composer, setLocals, columnLocals);
            ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, initNode);
            Updater.set(composer, setModifier, columnMaterialized);
            composer.startReplaceGroup(1976377180);
            // Only when showGroups is false does the column begin with groupName in titleMedium,
            // TEXT_PRIMARY, followed by a 12 spacer.
            if (!showGroups) {
                TextStyle titleStyle = ((ThemeColors) composer.consume(LocalTheme.LOCAL)).titleMedium;
                long primaryText = ColorPalette.TEXT_PRIMARY;
                TextComposable.text(groupName, Paddings.paddingSymmetric(base, 22, 0.0F, 2), primaryText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, titleStyle, composer,
                        dirty1 & 0xe | 0x1b0, 3072, 57336);
                SpacerComposable.spacer(composer, SizeModifiers.height(base, 12));
            }
            composer.end(false);
            float horizontalPadding = 12;
            float verticalPadding = 4;
            // List content padding is 12 horizontally and 4 vertically, with
            // ChannelUi.LIST_SPACING between items.
            PaddingValues contentPadding = new PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            SpacedArrangement arrangement = Arrangements.spacedBy(ChannelUi.LIST_SPACING);
            composer.startReplaceGroup(1976398768);
            // The items lambda is rebuilt when showGroups, allGroups, displayGroups or
            // visibleSelection change. It is also rebuilt when the dirty slots of doneLabel,
            // subConfigLabel, configLabel, listVisibleSetter, groupName, allLabel, onGroupSelected
            // or selectedGroup read changed.
            boolean itemsChanged = composer.changedBoolean(showGroups) | (dirty2 & 0xe) == 4 | (dirty2 & 0x70) == 32 | (0x70000000 & dirty1) == 536870912
                    | (dirty2 & 0x380) == 256 | composer.changedInstance(allGroups) | (dirty1 & 0xe) == 4 | (dirty1 & 0x70) == 32 | composer.changed(visibleSelection)
                    | (0x70000 & dirty1) == 131072 | composer.changedInstance(displayGroups) | (dirty1 & 0x1c00) == 2048;
            Object itemsValue = composer.rememberedValue();
            if (itemsChanged || itemsValue == empty) {
                // GroupListItems receives both visibleSelection and the raw selectedGroup. The two
                // differ only when selectedGroup is not a name found in displayGroups.
                GroupListItems items = new GroupListItems(showGroups, allGroups, displayGroups, doneLabel, subConfigLabel, configLabel,
                        onScrollToIndex, listVisibleSetter, groupName, allLabel, visibleSelection, focusRequester, onGroupSelected, selectedGroup);
                composer.updateRememberedValue(items);
                itemsValue = items;
            }
            Function1 itemsContent = (Function1) itemsValue;
            composer.end(false);
            // The lazy column uses the remembered listState, the same object ScrollToGroupEffect
            // received, and gets no modifier of its own.
            LazyLists.lazyColumn(null, listState, contentPadding, arrangement, null, null, false, null, itemsContent, composer, 24960, 489);
            composer.end(true);
            // A box 1 wide and full height, aligned CENTER_END, in ACCENT at alpha 0.18, draws the
            // line on the end edge of the column.
            Boxes.box(BackgroundModifiers.background(SizeModifiers.width(boxScope.align(Alignments.CENTER_END), 1).then(SizeModifiers.fillMaxHeight), ColorValue.withAlpha(0.18F, ColorPalette.ACCENT), rectangle), composer, 0);
            composer.end(true);
        }
        // When endRestartGroup returns a scope, a PlaylistRowContent holding all thirteen
        // arguments and the original changedFlags becomes its updateBlock.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PlaylistRowContent(groupName, allLabel, displayGroups, selectedGroup, focusRequester, onGroupSelected,
                    onScrollToIndex, modifier, allGroups, configLabel, doneLabel, subConfigLabel, listVisibleSetter, changedFlags);
        }
    }

    /**
     * Entry composable for the whole panel. It checks the required callbacks, resolves the label
     * defaults and remembers focus state, focus requesters and list state. It launches the scroll
     * and focus effects and hosts a ChannelScreens instance inside a key-handling focus group.
     */
    public static final void ChannelListPanel(int channelCount, Function1 channelAt, Function1 onWindow, ArrayList groups, int selectedIndex,
            String groupId, String scrollTrigger, Function1 epgNow, long nowMillis, Function1 isFavorite, Function1 onSelectGroup,
            Function1 onChannelSelected, ActionCallback onDismiss, Modifier modifier, Function1 onNavigateToGroups, List groupDestinations,
            String emptyLabel, Function1 onModeToggle, String configLabel, String headerLabel, String footerLabel, String labelTemplate,
            String configTemplate, String headerTemplate, String doneTemplate, Composer composer, int changedFlags) {
        // These seven parameters go to Checks.checkNotNullParam with their names. groups, the
        // strings, modifier and the remaining callbacks are not checked here.
        Checks.checkNotNullParam(channelAt, "channelAt");
        Checks.checkNotNullParam(onWindow, "onWindow");
        Checks.checkNotNullParam(epgNow, "epgNow");
        Checks.checkNotNullParam(isFavorite, "isFavorite");
        Checks.checkNotNullParam(onSelectGroup, "onSelectGroup");
        Checks.checkNotNullParam(onChannelSelected, "onChannelSelected");
        Checks.checkNotNullParam(onDismiss, "onDismiss");
        composer.startRestartGroup(-1605968383);
        int dirty0 = changedFlags | (composer.changedInt(channelCount) ? 4 : 2) | (composer.changedInstance(channelAt) ? 32 : 16)
                | (composer.changedInstance(onWindow) ? 256 : 128)
                | (composer.changedInstance(groups) ? 2048 : 1024) | (composer.changedInt(selectedIndex) ? 16384 : 8192);
        int dirty1 = dirty0 | (composer.changed(groupId) ? 131072 : 65536);
        int dirty2 = dirty1 | (composer.changed(scrollTrigger) ? 1048576 : 524288);
        int dirty3 = dirty2 | (composer.changedInstance(epgNow) ? 8388608 : 4194304) | (composer.changedLong(nowMillis) ? 67108864 : 33554432)
                | (composer.changedInstance(isFavorite) ? 536870912 : 268435456);
        // onDismiss, modifier and the trailing label strings are not probed. The fixed bits 0x180,
        // 0xc00 and 0x12000000 mark the slots the skip test reads as unchanged.
        int dirtyExtra = 0x180 | (composer.changedInstance(onSelectGroup) ? 4 : 2) | (composer.changedInstance(onChannelSelected) ? 32 : 16) | 0xc00
                | (composer.changedInstance(onNavigateToGroups) ? 16384 : 8192) | (composer.changedInstance(groupDestinations) ? 131072 : 65536)
                | (composer.changed(emptyLabel) ? 1048576 : 524288)
                | (composer.changedInstance(onModeToggle) ? 8388608 : 4194304) | 0x12000000;
        Modifier resolvedModifier;
        String resolvedConfigLabel;
        String resolvedHeaderLabel;
        String resolvedFooterLabel;
        String resolvedLabelTemplate;
        String resolvedConfigTemplate;
        String resolvedHeaderTemplate;
        String resolvedDoneTemplate;
        // Skipping requires every masked slot of both dirty3 and dirtyExtra to read unchanged. In
        // that case the labels and modifier are taken straight from the arguments, so the restart
        // block below still receives values.
        if ((dirty3 & 0x12492493) == 306783378 && (dirtyExtra & 0x12492493) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedConfigLabel = configLabel;
            resolvedHeaderLabel = headerLabel;
            resolvedFooterLabel = footerLabel;
            resolvedLabelTemplate = labelTemplate;
            resolvedConfigTemplate = configTemplate;
            resolvedHeaderTemplate = headerTemplate;
            resolvedDoneTemplate = doneTemplate;
        } else {
            composer.startDefaults();
            // Bit 1 of changedFlags together with valid defaults keeps the caller's labels. Any
            // other case fills all eight values below, whatever the caller passed.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedHeaderLabel = headerLabel;
                resolvedFooterLabel = footerLabel;
                resolvedLabelTemplate = labelTemplate;
                resolvedConfigTemplate = configTemplate;
                resolvedHeaderTemplate = headerTemplate;
                resolvedDoneTemplate = doneTemplate;
                resolvedConfigLabel = configLabel;
            } else {
                EmptyModifier defaultModifier = EmptyModifier.INSTANCE;
                // The label defaults come from StringResources by id. The footer is formatted with
                // the computed total and the channel label with channelCount.
                resolvedConfigLabel = StringResources.get(2131755484, composer);
                resolvedHeaderLabel = StringResources.get(2131755485, composer);
                // Total number of channels over all groups
                Iterator iterator = groups.iterator();
                int totalCount = 0;
                while (iterator.hasNext()) {
                    // count is read as a Number and truncated to int. Counts 12, 30 and 8 give a
                    // footer total of 50; an empty groups gives 0.
                    totalCount = ((Number) ((GroupCount) iterator.next()).count).intValue() + totalCount;
                }
                // In this branch modifier becomes EmptyModifier, so resolvedModifier and the
                // restart block carry the empty modifier.
                modifier = defaultModifier;
                resolvedFooterLabel = StringResources.format(2131755521, new Object[]{totalCount}, composer);
                resolvedLabelTemplate = StringResources.format(2131755474, new Object[]{channelCount}, composer);
                resolvedConfigTemplate = StringResources.get(2131755730, composer);
                resolvedHeaderTemplate = StringResources.get(2131755731, composer);
                resolvedDoneTemplate = StringResources.get(2131755487, composer);
            }
            resolvedModifier = modifier;
            composer.endDefaults();
            int scrollIndex;
            // A negative selectedIndex such as -1 becomes scroll index 0; values of 0 and above
            // pass through unchanged.
            if (selectedIndex < 0) {
                scrollIndex = 0;
            } else {
                scrollIndex = selectedIndex;
            }
            composer.startReplaceGroup(1965853769);
            Object focusedValue = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.EMPTY;
            if (focusedValue == empty) {
                // focused is a remembered MutableState that starts false. It is read by
                // FocusEffect and DismissKeyHandler, and reaches ChannelScreens as overlayVisible.
                focusedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composer.end(false);
            LazyListState listState = LazyListState.remember(composer);
            composer.startReplaceGroup(1965856900);
            Object listFocusValue = composer.rememberedValue();
            // Each requester comes from its remembered slot, or from
            // ComposeHelpers.rememberNewFocusRequester while the slot is empty. listFocus travels
            // through ChannelScreens to ChannelListContent's focusRequester, and groupFocus to
            // ChannelGroupSection's.
            FocusRequester listFocus = (FocusRequester) (listFocusValue == empty ? ComposeHelpers.rememberNewFocusRequester(composer) : listFocusValue);
            Object groupFocusValue = ComposeOutlines.nextRememberedValue(1965858532, composer, false);
            FocusRequester groupFocus = (FocusRequester) (groupFocusValue == empty ? ComposeHelpers.rememberNewFocusRequester(composer) : groupFocusValue);
            composer.end(false);
            Integer scrollKey = scrollIndex;
            composer.startReplaceGroup(1965874921);
            // ScrollToIndexEffect is rebuilt when listState or scrollIndex changes, and is
            // launched with scrollIndex as its key.
            boolean scrollChanged = composer.changed(listState) | composer.changedInt(scrollIndex);
            Object scrollEffectValue = composer.rememberedValue();
            if (scrollChanged || scrollEffectValue == empty) {
                scrollEffectValue = new ScrollToIndexEffect(scrollIndex, null, listFocus, listState);
                composer.updateRememberedValue(scrollEffectValue);
            }
            Function2 scrollEffect = (Function2) scrollEffectValue;
            composer.end(false);
            Effects.launchedEffect(composer, scrollEffect, scrollKey);
            composer.startReplaceGroup(1965884465);
            Object triggerValue = composer.rememberedValue();
            if (triggerValue == empty) {
                // lastTrigger is created once, holding the scrollTrigger of the first composition,
                // and nothing here writes it again. ScrollTriggerEffect receives it together with
                // the current scrollTrigger.
                triggerValue = StateFactory.mutableStateOf(scrollTrigger);
                composer.updateRememberedValue(triggerValue);
            }
            MutableState lastTrigger = (MutableState) triggerValue;
            composer.end(false);
            composer.startReplaceGroup(1965887112);
            // (dirty3 & 0x380000) == 1048576 is the changed reading of scrollTrigger's slot. The
            // effect is rebuilt for a new scrollTrigger or listState and launched keyed by
            // scrollTrigger.
            boolean triggerChanged = (dirty3 & 0x380000) == 1048576 | composer.changed(listState);
            Object triggerEffectValue = composer.rememberedValue();
            if (triggerChanged || triggerEffectValue == empty) {
                triggerEffectValue = new ScrollTriggerEffect(scrollTrigger, lastTrigger, listState, listFocus, null);
                composer.updateRememberedValue(triggerEffectValue);
            }
            Function2 triggerEffect = (Function2) triggerEffectValue;
            composer.end(false);
            Effects.launchedEffect(composer, triggerEffect, scrollTrigger);
            composer.startReplaceGroup(1965897641);
            Object focusFlagValue = composer.rememberedValue();
            if (focusFlagValue == empty) {
                // focusFlag is a second remembered flag that starts false; it is passed only to
                // FocusEffect.
                focusFlagValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusFlagValue);
            }
            MutableState focusFlag = (MutableState) focusFlagValue;
            composer.end(false);
            // The key is the current value of focused, so each flip of focused gives the effect a
            // new key. FocusEffect itself is built only once, when its slot is first filled.
            Boolean focusedKey = GroupHeaderRow$lambda$0(focused);
            composer.startReplaceGroup(1965900018);
            Object focusEffectValue = composer.rememberedValue();
            if (focusEffectValue == empty) {
                focusEffectValue = new FocusEffect(focused, focusFlag, groupFocus, listFocus, null);
                composer.updateRememberedValue(focusEffectValue);
            }
            Function2 focusEffect = (Function2) focusEffectValue;
            composer.end(false);
            Effects.launchedEffect(composer, focusEffect, focusedKey);
            // focusGroup wraps the resolved modifier at full size. onKeyEvent then adds
            // DismissKeyHandler, built once from onDismiss, 0 and focused.
            Modifier panelModifier = ModifierUtils.focusGroup(resolvedModifier.then(SizeModifiers.fillMaxSize));
            composer.startReplaceGroup(1965924352);
            Object keyHandlerValue = composer.rememberedValue();
            if (keyHandlerValue == empty) {
                keyHandlerValue = new DismissKeyHandler(onDismiss, 0, focused);
                composer.updateRememberedValue(keyHandlerValue);
            }
            Function1 keyHandler = (Function1) keyHandlerValue;
            composer.end(false);
            // The arguments bind to ChannelScreens fields by position. focused becomes
            // overlayVisible, channelAt and onWindow become the primary and secondary actions, and
            // groupId becomes note. emptyLabel becomes selectedGroupId, scrollTrigger becomes
            // groupTitle, groups becomes items, and groupDestinations becomes groups. That
            // instance's g then lays out the panel from its ConstraintsScope.
            Containers.container(Effects.onKeyEvent(panelModifier, keyHandler), null,
                    ComposableLambdas.rememberLambda(-992253205,
                    new ChannelScreens(focused, channelCount, channelAt, onWindow, resolvedConfigLabel, resolvedHeaderTemplate,
                    resolvedConfigTemplate, resolvedDoneTemplate, groupId, scrollIndex, listFocus, listState, epgNow, nowMillis,
                    isFavorite, onChannelSelected, onNavigateToGroups, onDismiss, emptyLabel, resolvedLabelTemplate, groups, scrollTrigger,
                    groupFocus, onSelectGroup, groupDestinations, resolvedHeaderLabel, resolvedFooterLabel, onModeToggle), composer),
                    composer, 3072);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChannelListPanelRestart(channelCount, channelAt, onWindow, groups, selectedIndex, groupId, scrollTrigger,
                    epgNow, nowMillis, isFavorite, onSelectGroup, onChannelSelected, onDismiss, resolvedModifier, onNavigateToGroups,
                    groupDestinations, emptyLabel, onModeToggle, resolvedConfigLabel, resolvedHeaderLabel, resolvedFooterLabel,
                    resolvedLabelTemplate, resolvedConfigTemplate, resolvedHeaderTemplate, resolvedDoneTemplate, changedFlags);
        }
    }

    /**
     * Draws the list panel. A header row holds a chevron icon, groupName and the weighted title,
     * and a divider sits between two 12 spacers. Below that is either emptyText centered in the
     * remaining height, or a lazy channel list followed by footerText.
     */
    public static final void ChannelListContent(int channelCount, Function1 channelAt, Function1 onWindow, String title, String groupName,
            String footerText, String emptyText, String itemText, String noProgramText, int selectedIndex, FocusRequester focusRequester,
            LazyListState listState, Function1 onItemClick, long nowMillis, Function1 programAt, boolean focused, ActionCallback action,
            Function1 favoriteAt, Function1 onItemFocused, ActionCallback secondaryAction, Modifier modifier, Composer composer,
            int changedFlags) {
        composer.startRestartGroup(-2033787072);
        int dirty0 = changedFlags | (composer.changedInt(channelCount) ? 4 : 2) | (composer.changedInstance(channelAt) ? 32 : 16)
                | (composer.changedInstance(onWindow) ? 256 : 128);
        int dirty1 = dirty0 | (composer.changed(title) ? 2048 : 1024);
        int dirty2 = dirty1 | (composer.changed(groupName) ? 16384 : 8192) | (composer.changed(footerText) ? 131072 : 65536)
                | (composer.changed(emptyText) ? 1048576 : 524288)
                | (composer.changed(itemText) ? 8388608 : 4194304);
        int dirty3 = dirty2 | (composer.changed(noProgramText) ? 67108864 : 33554432) | (composer.changedInt(selectedIndex) ? 536870912 : 268435456);
        int dirty4 = 0x180006 | (composer.changed(listState) ? 32 : 16) | (composer.changedInstance(onItemClick) ? 256 : 128)
                | (composer.changedLong(nowMillis) ? 2048 : 1024)
                | (composer.changedInstance(programAt) ? 16384 : 8192) | (composer.changedInstance(favoriteAt) ? 8388608 : 4194304)
                | (composer.changedInstance(onItemFocused) ? 67108864 : 33554432);
        int dirty5 = composer.changed(modifier) ? 4 : 2;
        // Skips only when the masked slots of dirty3 and dirty4 read unchanged, modifier's slot in
        // dirty5 reads unchanged, and the composer allows skipping.
        if ((dirty3 & 0x12492493) == 306783378 && (0x2402493 & dirty4) == 37758098 && (dirty5 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float largePadding = 24;
            Modifier columnModifier = Paddings.paddingSymmetric(modifier, 0.0F, largePadding, 1);
            MeasurePolicy columnPolicy = Columns.create(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, columnModifier);
            ComposeNodeKeys.constructor.getClass();
            NodeFactory nodeFactory = ComposeNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeKeys.SET_LOCALS;
            Updater.set(composer, setLocals, locals);
            Integer hashKey = keyHash;
            NodeSetter setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
            Updater.setKeyHash(composer, hashKey, setKeyHash);
            NodeSetter initNode = ComposeNodeKeys.INIT;
            Updater.init(composer, initNode);
            NodeSetter setModifier = ComposeNodeKeys.SET_MODIFIER;
            Updater.set(composer, setModifier, materialized);
            WeightModifierFactory columnScope = WeightModifierFactory.INSTANCE;
            composer.startReplaceGroup(1852436777);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier headerWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
            float horizontalPadding = 20;
            Modifier headerModifier = Paddings.paddingSymmetric(headerWidth, horizontalPadding, 0.0F, 2);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = Rows.create(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierUtils.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Updater.set(composer, setLocals, rowLocals);
            ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode);
            Updater.set(composer, setModifier, rowMaterialized);
            // Chevron icon is built once and cached
            ImageVector chevron = IconCache.chevronLeft;
            // The chevron vector is built on first use from a 24 by 24 viewport and stored in
            // IconCache.chevronLeft. Later calls read the stored instance.
            if (chevron == null) {
                VectorBuilder builder = new VectorBuilder("Filled.ChevronLeft", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathDefaults.fillType;
                SolidColor brush = new SolidColor(ColorValue.black);
                ArrayList pathNodes = new ArrayList<>(32);
                pathNodes.add(new MoveTo(15.41F, 7.41F));
                pathNodes.add(new LineTo(14.0F, 6.0F));
                pathNodes.add(new RelativeLineTo(-6.0F, 6.0F));
                pathNodes.add(new RelativeLineTo(6.0F, 6.0F));
                pathNodes.add(new RelativeLineTo(1.41F, -1.41F));
                pathNodes.add(new LineTo(10.83F, 12.0F));
                pathNodes.add(Close.INSTANCE);
                VectorBuilder.addPath(builder, pathNodes, 0, brush);
                chevron = builder.build();
                IconCache.chevronLeft = chevron;
            }
            long accent = ColorPalette.ACCENT;
            IconPainter.icon(chevron, null, SizeModifiers.size(base, 18), accent, composer, 3504);
            SpacerComposable.spacer(composer, SizeModifiers.width(base, 6));
            LocalKey typographyLocal = LocalTheme.LOCAL;
            TextStyle labelStyle = ((ThemeColors) composer.consume(typographyLocal)).labelLarge;
            long primaryText = ColorPalette.TEXT_PRIMARY;
            // groupName is drawn in labelLarge and TEXT_PRIMARY. The title follows after a 16
            // spacer in titleMedium and TEXT_SECONDARY, with a weight of 1 so it takes the rest of
            // the row.
            TextComposable.text(groupName, null, primaryText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, dirty3 >> 12 & 0xe | 0x180, 3072,
                    57338);
            SpacerComposable.spacer(composer, SizeModifiers.width(base, 16));
            TextStyle titleStyle = ((ThemeColors) composer.consume(typographyLocal)).titleMedium;
            long secondaryText = ColorPalette.TEXT_SECONDARY;
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            TextComposable.text(title, new WeightModifier(1.0F, true), secondaryText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer,
                    dirty3 >> 9 & 0xe | 0x180, 3120, 55288);
            composer.end(true);
            float gap = 12;
            SpacerComposable.spacer(composer, SizeModifiers.height(base, gap));
            // A box 1 high and full width in ColorPalette.divider, padded 20 on each side,
            // separates the header from the content below.
            Boxes.box(BackgroundModifiers.background(SizeModifiers.height(Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), horizontalPadding, 0.0F, 2), 1), ColorPalette.divider, 2), composer, 6);
            SpacerComposable.spacer(composer, SizeModifiers.height(base, gap));
            composer.startReplaceGroup(1168172596);
            // With no channels, a weighted full-width box centers emptyText. No scroll effect,
            // list or footer is composed in that case.
            if (channelCount == 0) {
                Modifier emptyModifier = ColumnScope.weight(columnScope, SizeModifiers.fillMaxWidth(base, 1.0F));
                MeasurePolicy emptyPolicy = Boxes.measurePolicy(Alignments.CENTER, false);
                int emptyKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals emptyLocals = composer.currentCompositionLocalMap();
                Modifier emptyMaterialized = ModifierUtils.materialize(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, emptyPolicy);
                Updater.set(composer, setLocals, emptyLocals);
                ComposeHelpers.setCompositeKeyHash(emptyKeyHash, composer, setKeyHash, composer, initNode);
                Updater.set(composer, setModifier, emptyMaterialized);
                TextStyle bodyStyle = ((ThemeColors) composer.consume(typographyLocal)).bodyLarge;
                TextComposable.text(emptyText, Paddings.paddingSymmetric(base, largePadding, 0.0F, 2), primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                        dirty3 >> 18 & 0xe | 0x1b0, 0, 65528);
                ComposeHelpers.endNodes(composer, true, false, false);
            } else {
                composer.end(false);
                Integer countKey = channelCount;
                composer.startReplaceGroup(1168194534);
                int listStateBits = dirty4 & 0x70;
                int countBits = dirty3 & 0xe;
                // The scroll effect is rebuilt when the slots of onWindow, listState or
                // channelCount read changed. It is launched keyed by channelCount.
                int effectChanged = ((dirty3 & 0x380) == 256 ? 1 : 0) | ((listStateBits == 32 ? 1 : 0) | (countBits == 4 ? 1 : 0));
                Object effectValue = composer.rememberedValue();
                EmptyKey empty = ComposeConstants.EMPTY;
                if (effectChanged != 0 || effectValue == empty) {
                    effectValue = new ScrollToChannelEffect(listState, channelCount, onWindow, null);
                    composer.updateRememberedValue(effectValue);
                }
                Function2 effect = (Function2) effectValue;
                composer.end(false);
                Effects.launchedEffect(composer, effect, countKey);
                Modifier listModifier = ColumnScope.weight(columnScope, base);
                float verticalPadding = 4;
                PaddingValues contentPadding = new PaddingValues(gap, verticalPadding, gap, verticalPadding);
                SpacedArrangement arrangement = Arrangements.spacedBy(ChannelUi.LIST_SPACING);
                composer.startReplaceGroup(1168218166);
                // The row-content lambda is rebuilt when a slot reads changed for channelCount,
                // channelAt, onItemClick, nowMillis, noProgramText, programAt, itemText,
                // favoriteAt, onItemFocused or selectedIndex. For example, a new nowMillis alone
                // yields a fresh LazyListContent.
                int itemsChanged = (countBits == 4 ? 1 : 0) | ((dirty3 & 0x70) == 32 ? 1 : 0) | ((dirty4 & 0x380) == 256 ? 1 : 0)
                        | ((dirty4 & 0x1c00) == 2048 ? 1 : 0) | ((dirty3 & 0xe000000) == 67108864 ? 1 : 0)
                        | ((0xe000 & dirty4) == 16384 ? 1 : 0) | ((dirty3 & 0x1c00000) == 8388608 ? 1 : 0)
                        | ((0x1c00000 & dirty4) == 8388608 ? 1 : 0) | ((dirty4 & 0xe000000) == 67108864 ? 1 : 0)
                        | ((dirty3 & 0x70000000) == 536870912 ? 1 : 0);
                Object itemsValue = composer.rememberedValue();
                if (itemsChanged != 0 || itemsValue == empty) {
                    LazyListContent items = new LazyListContent(channelCount, channelAt, nowMillis, noProgramText, programAt, itemText,
                            favoriteAt, onItemFocused, selectedIndex, focusRequester, onItemClick);
                    composer.updateRememberedValue(items);
                    itemsValue = items;
                }
                Function1 itemsContent = (Function1) itemsValue;
                composer.end(false);
                // The list takes the remaining height through the weight modifier and uses the
                // same listState as ScrollToChannelEffect.
                LazyLists.lazyColumn(listModifier, listState, contentPadding, arrangement, null, null, false, null, itemsContent, composer,
                        listStateBits | 0x6180, 488);
                // A 10 spacer and footerText follow the list. The footer is drawn in labelMedium,
                // TEXT_PRIMARY at alpha 0.75, padded 20 horizontally.
                TextStyle footerStyle = ((ThemeColors) ComposeHelpers.addSpacerAndConsume(base, 10, composer, typographyLocal)).labelMedium;
                long footerColor = ColorValue.withAlpha(0.75F, primaryText);
                TextComposable.text(footerText, Paddings.paddingSymmetric(base, horizontalPadding, 0.0F, 2), footerColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, footerStyle, composer,
                        dirty3 >> 15 & 0xe | 0x1b0, 3120, 55288);
                composer.end(false);
            }
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChannelListContentRestart(channelCount, channelAt, onWindow, title, groupName, footerText, emptyText,
                    itemText, noProgramText, selectedIndex, focusRequester, listState, onItemClick, nowMillis, programAt, focused, action,
                    favoriteAt, onItemFocused, secondaryAction, modifier, changedFlags);
        }
    }

    /**
     * Draws one channel row of height itemHeight. The background depends on focus and current
     * state, and a start bar marks the current channel. The row then shows the number, a logo box,
     * a weighted column with the name, program title and progress, and an optional favorite icon.
     */
    public static final void ChannelRow(Channel channel, EpgProgram program, long nowMillis, boolean isCurrent, boolean isFavorite,
            String fallbackText, ActionCallback onClick, ActionCallback onLongClick, Modifier modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(1164310021);
        if (((changedFlags | (composer.changedInstance(channel) ? 4 : 2) | (composer.changedInstance(program) ? 32 : 16)
                | (composer.changedLong(nowMillis) ? 256 : 128) | (composer.changedBoolean(isCurrent) ? 2048 : 1024)
                | (composer.changedBoolean(isFavorite) ? 16384 : 8192) | (composer.changed(fallbackText) ? 131072 : 65536)
                | (composer.changedInstance(onClick) ? 1048576 : 524288)
                | (composer.changedInstance(onLongClick) ? 8388608 : 4194304) | (composer.changed(modifier) ? 67108864 : 33554432)) & 0x2492493) == 38347922
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-178974961);
            Object focusedValue = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.EMPTY;
            if (focusedValue == empty) {
                focusedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            Object sourceValue = ComposeOutlines.nextRememberedValue(-178973092, composer, false);
            if (sourceValue == empty) {
                sourceValue = new InteractionSource();
                composer.updateRememberedValue(sourceValue);
            }
            InteractionSource interactionSource = (InteractionSource) sourceValue;
            composer.end(false);
            Modifier rowModifier = ClipModifiers.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), ChannelScreens.itemHeight), ChannelUi.ROW_SHAPE);
            // Focus takes priority over current. A focused row uses ACCENT at 0.22 even when
            // isCurrent is true; a current unfocused row uses highlight at 0.12; any other row is
            // transparent.
            long rowBackground = ((Boolean) focused.getValue()).booleanValue() ? ColorValue.withAlpha(0.22F, ColorPalette.ACCENT)
                    : isCurrent ? ColorValue.withAlpha(0.12F, ColorPalette.highlight) : ColorValue.TRANSPARENT;
            Shape rectangle = RectangleShape.INSTANCE;
            Modifier backgroundModifier = BackgroundModifiers.background(rowModifier, rowBackground, rectangle);
            composer.startReplaceGroup(-178951929);
            Object focusHandlerValue = composer.rememberedValue();
            if (focusHandlerValue == empty) {
                // StateLambda(15, focused) is built once and given to onFocusChanged. focused is
                // the same state the background choice above reads.
                focusHandlerValue = new StateLambda(15, focused);
                composer.updateRememberedValue(focusHandlerValue);
            }
            Function1 focusHandler = (Function1) focusHandlerValue;
            composer.end(false);
            // combinedClickable receives the remembered interactionSource, then onLongClick, then
            // onClick.
            Modifier clickModifier = ClickModifiers.combinedClickable(BackgroundModifiers.onFocusChanged(backgroundModifier, focusHandler), interactionSource, onLongClick, onClick);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, clickModifier);
            ComposeNodeKeys.constructor.getClass();
            NodeFactory nodeFactory = ComposeNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = ComposeNodeKeys.SET_LOCALS;
            Updater.set(composer, setLocals, locals);
            Integer hashKey = keyHash;
            NodeSetter setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
            Updater.setKeyHash(composer, hashKey, setKeyHash);
            NodeSetter initNode = ComposeNodeKeys.INIT;
            Updater.init(composer, initNode);
            NodeSetter setModifier = ComposeNodeKeys.SET_MODIFIER;
            Updater.set(composer, setModifier, materialized);
            BoxScope boxScope = BoxScope.INSTANCE;
            composer.startReplaceGroup(1876811767);
            if (isCurrent) {
                Boxes.box(BackgroundModifiers.background(SizeModifiers.width(boxScope.align(Alignments.CENTER_START), ChannelUi.INDICATOR_WIDTH).then(SizeModifiers.fillMaxHeight), ColorPalette.highlight, rectangle), composer, 0);
            }
            composer.end(false);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier contentModifier = Paddings.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 16, 8);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = Rows.create(Arrangements.spacedBy(12), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rowLocals = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ModifierUtils.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Updater.set(composer, setLocals, rowLocals);
            ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode);
            Updater.set(composer, setModifier, rowMaterialized);
            Integer number = channel.number;
            String numberText;
            // A null number shows a fixed one-character placeholder, and a number such as 7 shows
            // "7". Either way the text is highlight when isCurrent is true and TEXT_PRIMARY
            // otherwise.
            if (number == null || (numberText = number.toString()) == null) {
                numberText = "\u00b7";
            }
            LocalKey typographyLocal = LocalTheme.LOCAL;
            TextStyle numberStyle = ((ThemeColors) composer.consume(typographyLocal)).titleMedium;
            long numberColor = isCurrent ? ColorPalette.highlight : ColorPalette.TEXT_PRIMARY;
            TextComposable.text(numberText, SizeModifiers.width(base, ChannelUi.NUMBER_WIDTH), numberColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, numberStyle, composer, 48, 3072, 57336);
            Modifier logoClip = ClipModifiers.clip(SizeModifiers.size(base, ChannelUi.LOGO_SIZE), ChannelUi.SMALL_SHAPE);
            long neutral = ColorPalette.NEUTRAL;
            Modifier logoModifier = BackgroundModifiers.background(logoClip, ColorValue.withAlpha(0.55F, neutral), rectangle);
            MeasurePolicy logoPolicy = Boxes.measurePolicy(Alignments.CENTER, false);
            int logoKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals logoLocals = composer.currentCompositionLocalMap();
            Modifier logoMaterialized = ModifierUtils.materialize(composer, logoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, logoPolicy);
            Updater.set(composer, setLocals, logoLocals);
            ComposeHelpers.setCompositeKeyHash(logoKeyHash, composer, setKeyHash, composer, initNode);
            Updater.set(composer, setModifier, logoMaterialized);
            // A non-null logoUrl is loaded at size 32 with ContentScale.Fit inside the LOGO_SIZE
            // box. Without one, the box shows initials in ACCENT.
            if (channel.logoUrl != null) {
                composer.startReplaceGroup(-664792103);
                Modifier imageModifier = SizeModifiers.size(base, 32);
                ContentScale fit = ContentScale.Fit;
                AsyncImages.asyncImage(channel.logoUrl, imageModifier, null, fit, composer, 1573296, 4024);
                composer.end(false);
            } else {
                // Without a logo, show the first two letters of the name
                composer.startReplaceGroup(-664502873);
                // Locale.ROOT keeps the upper-casing the same whatever the device locale, so
                // letters such as i map the same way everywhere.
                String initials = StringUtil.take(2, channel.name).toUpperCase(Locale.ROOT);
                Checks.checkNotNullValue(initials, "toUpperCase(...)");
                TextStyle initialsStyle = ((ThemeColors) composer.consume(typographyLocal)).labelLarge;
                TextComposable.text(initials, null, ColorPalette.ACCENT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, initialsStyle, composer, 384, 0, 65530);
                composer.end(false);
            }
            composer.end(true);
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier weight = new WeightModifier(1.0F, true);
            MeasurePolicy columnPolicy = Columns.create(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals columnLocals = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ModifierUtils.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Updater.set(composer, setLocals, columnLocals);
            ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, initNode);
            Updater.set(composer, setModifier, columnMaterialized);
            TextStyle nameStyle = ((ThemeColors) composer.consume(typographyLocal)).bodyLarge;
            long secondaryText = ColorPalette.TEXT_SECONDARY;
            TextComposable.text(channel.name, null, secondaryText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 384, 3120, 55290);
            SpacerComposable.spacer(composer, SizeModifiers.height(base, 2));
            String programTitle;
            // A null program, or a program whose title is null, shows fallbackText. The text color
            // is ACCENT whenever program is non-null, even with a null title, and TEXT_PRIMARY at
            // 0.7 otherwise.
            if (program == null || (programTitle = program.title) == null) {
                programTitle = fallbackText;
            }
            TextStyle programStyle = ((ThemeColors) composer.consume(typographyLocal)).bodyMedium;
            TextComposable.text(programTitle, null, program != null ? ColorPalette.ACCENT : ColorValue.withAlpha(0.7F, ColorPalette.TEXT_PRIMARY), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, programStyle, composer,
                    0, 3120, 55290);
            composer.startReplaceGroup(-437045954);
            if (program != null) {
                SpacerComposable.spacer(composer, SizeModifiers.height(base, 6));
                // progressAt(nowMillis) is clamped into 0..1 before drawing, so a result of 1.3
                // draws as 1.0 and -0.2 as 0.0. The bar spans 0.7 of the column width.
                ChannelUi.progressBar(RangesKt.coerceIn(program.progressAt(nowMillis), 0.0F, 1.0F), SizeModifiers.fillMaxWidth(base, 0.7F), ColorValue.withAlpha(0.7F, neutral), 0L, false, composer, 432, 24);
            }
            composer.end(false);
            composer.end(true);
            composer.startReplaceGroup(-1248400198);
            // The favorite icon, size 18 in highlight, appears only when isFavorite is true.
            if (isFavorite) {
                ImageVector favoriteIcon = Builder.getFavoritesIcon();
                long highlight = ColorPalette.highlight;
                IconPainter.icon(favoriteIcon, null, SizeModifiers.size(base, 18), highlight, composer, 3504);
            }
            ComposeHelpers.endNodes(composer, false, true, true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChannelRowRestart(channel, program, nowMillis, isCurrent, isFavorite, fallbackText, onClick, onLongClick, modifier, changedFlags);
        }
    }

    /**
     * Draws one focusable group row 52 high. The background follows focus and selection, and an
     * optional focusRequester is attached. Keys go through a handler around onKeyAction and clicks
     * to onClick. A selected row gets an accent start bar and an accent label.
     */
    public static final void GroupRow(String label, boolean selected, FocusRequester focusRequester, ActionCallback onKeyAction,
            ActionCallback onClick, Composer composer, int changedFlags) {
        composer.startRestartGroup(1343534714);
        int dirty0 = (composer.changed(label) ? 4 : 2) | changedFlags | (composer.changedBoolean(selected) ? 32 : 16);
        // focusRequester is probed only when changedFlags has none of the 0x180 bits set.
        // Otherwise its slot keeps the caller's bits.
        int dirty1 = ((changedFlags & 0x180) == 0 ? dirty0 | (composer.changed(focusRequester) ? 256 : 128) : dirty0)
                | (composer.changedInstance(onKeyAction) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 keeps one check bit for each of the five slots, and 9362 means every one of them
        // reads unchanged.
        if ((dirty1 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1994523902);
            Object focusedValue = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.EMPTY;
            if (focusedValue == empty) {
                focusedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            Object sourceValue = ComposeOutlines.nextRememberedValue(1994525771, composer, false);
            if (sourceValue == empty) {
                sourceValue = new InteractionSource();
                composer.updateRememberedValue(sourceValue);
            }
            InteractionSource interactionSource = (InteractionSource) sourceValue;
            composer.end(false);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier rowModifier = ClipModifiers.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 52), ChannelUi.ROW_SHAPE);
            long rowBackground;
            // A focused row uses ACCENT at 0.22, a selected unfocused row ACCENT at 0.1, and any
            // other row is transparent.
            if ((Boolean) focused.getValue()) {
                rowBackground = ColorValue.withAlpha(0.22F, ColorPalette.ACCENT);
            } else {
                rowBackground = selected ? ColorValue.withAlpha(0.1F, ColorPalette.ACCENT) : ColorValue.TRANSPARENT;
            }
            Modifier backgroundModifier = BackgroundModifiers.background(rowModifier, rowBackground, RectangleShape.INSTANCE)
                    .then(focusRequester != null ? FocusModifiers.focusRequester(base, focusRequester) : base);
            composer.startReplaceGroup(1994544605);
            // KeyActionLambda(onKeyAction, 1) is rebuilt only when onKeyAction's slot reads
            // changed.
            int keyActionChanged = (dirty1 & 0x1c00) == 2048 ? 1 : 0;
            Object keyHandlerValue = composer.rememberedValue();
            if (keyActionChanged != 0 || keyHandlerValue == empty) {
                keyHandlerValue = new KeyActionLambda(onKeyAction, 1);
                composer.updateRememberedValue(keyHandlerValue);
            }
            Function1 keyHandler = (Function1) keyHandlerValue;
            composer.end(false);
            Modifier keyModifier = Effects.onKeyEvent(backgroundModifier, keyHandler);
            composer.startReplaceGroup(1994555510);
            Object focusHandlerValue = composer.rememberedValue();
            if (focusHandlerValue == empty) {
                focusHandlerValue = new StateLambda(16, focused);
                composer.updateRememberedValue(focusHandlerValue);
            }
            Function1 focusHandler = (Function1) focusHandlerValue;
            composer.end(false);
            Modifier clickModifier = ClickModifiers.clickable(BackgroundModifiers.onFocusChanged(keyModifier, focusHandler), interactionSource, onClick);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierUtils.materialize(composer, clickModifier);
            ComposeNodeKeys.constructor.getClass();
            NodeFactory nodeFactory = ComposeNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = ComposeNodeKeys.SET_LOCALS;
            Updater.set(composer, setLocals, locals);
            Integer hashKey = keyHash;
            NodeSetter setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
            Updater.setKeyHash(composer, hashKey, setKeyHash);
            NodeSetter initNode = ComposeNodeKeys.INIT;
            Updater.init(composer, initNode);
            NodeSetter setModifier = ComposeNodeKeys.SET_MODIFIER;
            Updater.set(composer, setModifier, materialized);
            Modifier fullWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
            FillElement fillMaxHeight = SizeModifiers.fillMaxHeight;
            Modifier innerModifier = fullWidth.then(fillMaxHeight);
            MeasurePolicy innerPolicy = Boxes.measurePolicy(Alignments.CENTER_START, false);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals innerLocals = composer.currentCompositionLocalMap();
            Modifier innerMaterialized = ModifierUtils.materialize(composer, innerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, innerPolicy);
            Updater.set(composer, setLocals, innerLocals);
            ComposeHelpers.setCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, initNode);
            Updater.set(composer, setModifier, innerMaterialized);
            composer.startReplaceGroup(-348297035);
            // Selected rows get an INDICATOR_WIDTH accent bar at the start and an ACCENT label.
            // Other rows get a TEXT_SECONDARY label with no bar.
            if (selected) {
                Boxes.box(BackgroundModifiers.background(SizeModifiers.width(fillMaxHeight, ChannelUi.INDICATOR_WIDTH), ColorPalette.ACCENT, ChannelUi.SMALL_SHAPE), composer, 6);
            }
            composer.end(false);
            Modifier textModifier = Paddings.padding(base, 16, 12);
            TextStyle labelStyle = ((ThemeColors) composer.consume(LocalTheme.LOCAL)).bodyLarge;
            TextComposable.text(label, textModifier, selected ? ColorPalette.ACCENT : ColorPalette.TEXT_SECONDARY, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, dirty1 & 0xe | 0x30,
                    3120, 55288);
            composer.end(true);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new GroupRowRestart(label, selected, focusRequester, onKeyAction, onClick, changedFlags);
        }
    }

    /**
     * Unboxes the flag, so a state holding null throws NullPointerException. ChannelListPanel uses
     * it to read focused when keying FocusEffect.
     */
    public static final boolean GroupHeaderRow$lambda$0(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final void GroupHeaderRow$lambda$6(MutableState state, boolean value) {
        state.setValue(value);
    }
}
