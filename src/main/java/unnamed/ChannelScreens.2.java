package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable screens for the channel list and its group side panel, plus the rows they draw. Each
 * entry point compares its parameters into flag words and skips when nothing changed. Otherwise it
 * rebuilds the UI and registers a restart block.
 */
public abstract class ChannelScreens {
    public static final Set colorSet;
    public static final float panelWidth;
    public static final float panelHeight;
    public static final float expandedHeight;
    public static final float collapsedHeight;
    public static final float itemHeight;
    public static final Channel pendingPlaceholder;

    static {
        // Four color keys in a fixed order: red, green, yellow, blue.
        TvColor[] colorKeys = new TvColor[4];
        long red = TvColor.RED;
        colorKeys[0] = new TvColor(red);
        long green = TvColor.GREEN;
        colorKeys[1] = new TvColor(green);
        long yellow = TvColor.YELLOW;
        colorKeys[2] = new TvColor(yellow);
        long blue = TvColor.BLUE;
        colorKeys[3] = new TvColor(blue);
        colorSet = Lists.setOf(colorKeys);
        panelWidth = 268;
        panelHeight = 380;
        expandedHeight = 560;
        collapsedHeight = 150;
        itemHeight = 76;
        // A single shared instance, so every caller sees the same placeholder object.
        pendingPlaceholder = new Channel(" pending", "", "", null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, 268435448);
    }

    /**
     * Group side panel: a list of groups over a translucent background, with a thin divider on the
     * end edge. The selection is shown only if it names a displayed group.
     */
    public static final void ChannelGroupSection(String groupName, String allLabel, ArrayList displayGroups, String selectedGroup,
            FocusRequester focusRequester, Function1 onGroupSelected, ActionCallback onScrollToIndex, Modifier2 modifier, List allGroups,
            String configLabel, String doneLabel, String subConfigLabel, Function1 listVisibleSetter, Composer composer,
            int changedFlags) {
        String visibleSelection = selectedGroup;
        composer.startRestartGroup(-740624018);
        // Each parameter owns a 3-bit slot. The lower value of each pair (2, 16, 128, ...) marks
        // it unchanged and the higher (4, 32, 256, ...) marks it changed. groupName sits in bits
        // 1-3 and allLabel in bits 4-6.
        int dirty0 = changedFlags | (composer.changed(groupName) ? 4 : 2) | (composer.changed(allLabel) ? 32 : 16);
        int dirty1 = dirty0 | (composer.changedInstance(displayGroups) ? 256 : 128) | (composer.changed(selectedGroup) ? 2048 : 1024)
                | (composer.changedInstance(onGroupSelected) ? 131072 : 65536)
                | (composer.changedInstance(allGroups) ? 67108864 : 33554432) | (composer.changed(configLabel) ? 536870912 : 268435456);
        // This second flag word covers the parameters after the first ten, starting again at bit
        // 1: doneLabel, subConfigLabel, then listVisibleSetter.
        int dirty2 = (composer.changed(doneLabel) ? 4 : 2) | (composer.changed(subConfigLabel) ? 32 : 16)
                | (composer.changedInstance(listVisibleSetter) ? 256 : 128);
        // Skips only when bit 0 of changedFlags is clear and every parameter slot has its
        // unchanged bit set. For example, an unchanged groupName puts 2 in bits 1-3. The slots for
        // focusRequester, onScrollToIndex and modifier get no change check here, so their
        // unchanged bits can only come from changedFlags.
        if ((0x12492493 & dirty1) == 306783378 && (dirty2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ValueMarker empty = ComposerCompanion.EMPTY;
            LazyListState listState = LazyListState.remember(composer);
            // Drop the selection when it is not one of the displayed groups
            found: {
                missing: {
                    // A null selection or an empty group list goes straight to the reset below.
                    if (selectedGroup != null && !displayGroups.isEmpty()) {
                        Iterator iterator = displayGroups.iterator();
                        // Searches by id. A match breaks out of found and keeps the selection,
                        // while running off the end breaks out of missing into the reset. For
                        // example, selection "b" with ids [a, b] stays "b", but with ids [a, c] it
                        // becomes null.
                        do {
                            if (!iterator.hasNext()) {
                                break missing;
                            }
                        } while (!Checks.areEqual(((ChannelGroup) iterator.next()).id, selectedGroup));
                        break found;
                    }
                }
                visibleSelection = null;
            }
            boolean showGroups;
            // The group list shows only when there are at least two groups. With zero or one group
            // the plain title shows instead.
            if (allGroups.size() >= 2) {
                showGroups = true;
            } else {
                showGroups = false;
            }
            int headerItems;
            if (showGroups) {
                // For example, 4 groups give 7 header items. With the list hidden, the scroll
                // effect gets 0.
                headerItems = allGroups.size() + 3;
            } else {
                headerItems = 0;
            }
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-787484608);
            // The scroll effect is rebuilt when the displayed groups, the visible selection, the
            // header count or the list state change.
            boolean scrollChanged = composer.changedInstance(displayGroups) | composer.changed(visibleSelection)
                    | composer.changedInt(headerItems) | composer.changed(listState);
            Object effectValue = composer.rememberedValue();
            if (scrollChanged || effectValue == empty) {
                effectValue = new ScrollToGroupEffect(displayGroups, headerItems, visibleSelection, listState, null);
                composer.updateRememberedValue(effectValue);
            }
            Function2 scrollEffect = (Function2) effectValue;
            composer.end(false);
            // Keyed on Unit, a key that never changes between recompositions.
            ComposeEffects.launchedEffect(composer, scrollEffect, unit);
            // The panel background is the neutral color at 30% alpha.
            long background = Colors.copyAlpha(0.3F, Palette.NEUTRAL);
            Shape rectangle = ModifierUtils.RECTANGLE;
            Modifier2 boxModifier = UiKit.background(modifier, background, rectangle);
            BoxMeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier2 materialized = ModifierUtils.materialize(composer, boxModifier);
            UiNode.COMPANION.getClass();
            NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            // inserting holds on the first composition of this node. Otherwise the existing node
            // is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updaters.set(composer, setLocals, locals);
            Integer hashKey = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updaters.setKeyHash(composer, hashKey, setKeyHash);
            NodeInit initNode = NodeSetters.INIT;
            Updaters.init(composer, initNode);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(composer, setModifier, materialized);
            BoxScope boxScope = BoxScope.INSTANCE;
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier2 columnModifier = LayoutModifiers.paddingSymmetric(Sizes.FILL_MAX_SIZE, 0.0F, 24, 1);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.create(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier2 columnMaterialized = ModifierUtils.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, columnPolicy);
            Updaters.set(composer, setLocals, columnLocals);
            ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, initNode);
            Updaters.set(composer, setModifier, columnMaterialized);
            composer.startReplaceGroup(1976377180);
            // The title and spacer appear only when the group list is hidden.
            if (!showGroups) {
                TextStyle titleStyle = ((Typography) composer.consume(TypographyLocals.LOCAL)).titleMedium;
                long primaryText = Palette.TEXT_PRIMARY;
                TextViews.text(groupName, LayoutModifiers.paddingSymmetric(base, 22, 0.0F, 2), primaryText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, titleStyle, composer,
                        dirty1 & 0xe | 0x1b0, 3072, 57336);
                Spacers.spacer(composer, Sizes.height(base, 12));
            }
            composer.end(false);
            float horizontalPadding = 12;
            float verticalPadding = 4;
            PaddingValues contentPadding = new PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            SpacedArrangement arrangement = Arrangements.spacedBy(ChannelUi.LIST_SPACING);
            composer.startReplaceGroup(1976398768);
            // Rebuilds the item lambda when any compared input changes. Each masked test picks out
            // one slot's changed value, for example (dirty2 & 0x70) == 32 for subConfigLabel.
            // focusRequester and onScrollToIndex are captured but not compared, so a new instance
            // of only those keeps the earlier lambda.
            boolean itemsChanged = composer.changedBoolean(showGroups) | (dirty2 & 0xe) == 4 | (dirty2 & 0x70) == 32 | (0x70000000 & dirty1) == 536870912
                    | (dirty2 & 0x380) == 256 | composer.changedInstance(allGroups) | (dirty1 & 0xe) == 4 | (dirty1 & 0x70) == 32 | composer.changed(visibleSelection)
                    | (0x70000 & dirty1) == 131072 | composer.changedInstance(displayGroups) | (dirty1 & 0x1c00) == 2048;
            Object itemsValue = composer.rememberedValue();
            if (itemsChanged || itemsValue == empty) {
                GroupListItems items = new GroupListItems(showGroups, allGroups, displayGroups, doneLabel, subConfigLabel, configLabel,
                        onScrollToIndex, listVisibleSetter, groupName, allLabel, visibleSelection, focusRequester, onGroupSelected, selectedGroup);
                composer.updateRememberedValue(items);
                itemsValue = items;
            }
            Function1 itemsContent = (Function1) itemsValue;
            composer.end(false);
            LazyLists.lazyColumn(null, listState, contentPadding, arrangement, null, null, false, null, itemsContent, composer, 24960, 489);
            composer.end(true);
            // Draws a 1-unit accent line at 18% alpha down the end edge of the box.
            Boxes.box(UiKit.background(Sizes.width(boxScope.align(Alignments.CENTER_END), 1).then(Sizes.FILL_MAX_HEIGHT), Colors.copyAlpha(0.18F, Palette.ACCENT), rectangle), composer, 0);
            composer.end(true);
        }
        // Null when there is nothing to restart. Otherwise the block re-invokes this function with
        // the same arguments and changedFlags.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChannelGroupSectionRestart(groupName, allLabel, displayGroups, selectedGroup, focusRequester, onGroupSelected,
                    onScrollToIndex, modifier, allGroups, configLabel, doneLabel, subConfigLabel, listVisibleSetter, changedFlags);
        }
    }

    /**
     * Full channel list panel. Resolves the default labels, clamps the selected index for
     * scrolling, and wires the scroll, trigger and focus effects before handing everything to the
     * content lambda.
     */
    public static final void ChannelListPanel(int channelCount, Function1 channelAt, Function1 onWindow, ArrayList groups, int selectedIndex,
            String groupId, String scrollTrigger, Function1 epgNow, long nowMillis, Function1 isFavorite, Function1 onSelectGroup,
            Function1 onChannelSelected, ActionCallback onDismiss, Modifier2 modifier, Function1 onNavigateToGroups, List groupDestinations,
            String emptyLabel, Function1 onModeToggle, String configLabel, String headerLabel, String footerLabel, String labelTemplate,
            String configTemplate, String headerTemplate, String doneTemplate, Composer composer, int changedFlags) {
        // Only these callbacks are checked for null. groups, groupDestinations and the labels are
        // not checked here.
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
        // This second flag word holds constant bits for onDismiss, modifier, configLabel and
        // headerLabel. Those bits mark the slots as unchanged, so skipping rests only on the
        // parameters tested here.
        int dirtyExtra = 0x180 | (composer.changedInstance(onSelectGroup) ? 4 : 2) | (composer.changedInstance(onChannelSelected) ? 32 : 16) | 0xc00
                | (composer.changedInstance(onNavigateToGroups) ? 16384 : 8192) | (composer.changedInstance(groupDestinations) ? 131072 : 65536)
                | (composer.changed(emptyLabel) ? 1048576 : 524288)
                | (composer.changedInstance(onModeToggle) ? 8388608 : 4194304) | 0x12000000;
        Modifier2 resolvedModifier;
        String resolvedConfigLabel;
        String resolvedHeaderLabel;
        String resolvedFooterLabel;
        String resolvedLabelTemplate;
        String resolvedConfigTemplate;
        String resolvedHeaderTemplate;
        String resolvedDoneTemplate;
        // Skips only when both words show every tested slot unchanged and bit 0 of changedFlags is
        // clear. footerLabel, labelTemplate and the three other templates have no slot, so
        // changing only them never stops a skip.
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
            // When bit 0 of changedFlags is set and defaults are still valid, the passed modifier
            // and labels are kept as given.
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
                // Otherwise the passed modifier becomes the empty modifier, and all eight label
                // and template arguments are replaced by string resources.
                EmptyModifier defaultModifier = EmptyModifier.INSTANCE;
                resolvedConfigLabel = StringResources.get(2131755484, composer);
                resolvedHeaderLabel = StringResources.get(2131755485, composer);
                // Total number of channels over all groups
                Iterator iterator = groupDestinations.iterator();
                int totalCount = 0;
                while (iterator.hasNext()) {
                    // count is read as a Number and truncated to int. Counts 12, 30 and 8 give a
                    // footer total of 50; an empty groupDestinations gives 0.
                    totalCount = ((Number) ((GroupEntry) iterator.next()).count).intValue() + totalCount;
                }
                modifier = defaultModifier;
                resolvedFooterLabel = StringResources.format(2131755521, new Object[]{totalCount}, composer);
                // This label is formatted with channelCount, the size of the current list, not
                // with the total above.
                resolvedLabelTemplate = StringResources.format(2131755474, new Object[]{channelCount}, composer);
                resolvedConfigTemplate = StringResources.get(2131755730, composer);
                resolvedHeaderTemplate = StringResources.get(2131755731, composer);
                resolvedDoneTemplate = StringResources.get(2131755487, composer);
            }
            resolvedModifier = modifier;
            composer.endDefaults();
            int scrollIndex;
            // A negative selectedIndex scrolls to index 0.
            if (selectedIndex < 0) {
                scrollIndex = 0;
            } else {
                scrollIndex = selectedIndex;
            }
            composer.startReplaceGroup(1965853769);
            Object focusedValue = composer.rememberedValue();
            ValueMarker empty = ComposerCompanion.EMPTY;
            if (focusedValue == empty) {
                focusedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composer.end(false);
            LazyListState listState = LazyListState.remember(composer);
            composer.startReplaceGroup(1965856900);
            Object listFocusValue = composer.rememberedValue();
            // Both focus requesters are created once and then reused. The first remembered value
            // holds the list's requester and the next one the group list's.
            FocusRequester listFocus = (FocusRequester) (listFocusValue == empty ? ComposeHelpers.rememberNewFocusRequester(composer) : listFocusValue);
            Object groupFocusValue = GroupHelpers.nextRememberedValue(1965858532, composer, false);
            FocusRequester groupFocus = (FocusRequester) (groupFocusValue == empty ? ComposeHelpers.rememberNewFocusRequester(composer) : groupFocusValue);
            composer.end(false);
            Integer scrollKey = scrollIndex;
            composer.startReplaceGroup(1965874921);
            // The effect is rebuilt when the list state or the clamped index changes, and it is
            // launched with that index as its key.
            boolean scrollChanged = composer.changed(listState) | composer.changedInt(scrollIndex);
            Object scrollEffectValue = composer.rememberedValue();
            if (scrollChanged || scrollEffectValue == empty) {
                scrollEffectValue = new ScrollToIndexEffect(scrollIndex, null, listFocus, listState);
                composer.updateRememberedValue(scrollEffectValue);
            }
            Function2 scrollEffect = (Function2) scrollEffectValue;
            composer.end(false);
            ComposeEffects.launchedEffect(composer, scrollEffect, scrollKey);
            composer.startReplaceGroup(1965884465);
            Object triggerValue = composer.rememberedValue();
            if (triggerValue == empty) {
                // Seeded with the scrollTrigger of the first composition. Later arguments do not
                // overwrite it here.
                triggerValue = StateFactory.mutableStateOf(scrollTrigger);
                composer.updateRememberedValue(triggerValue);
            }
            MutableState lastTrigger = (MutableState) triggerValue;
            composer.end(false);
            composer.startReplaceGroup(1965887112);
            // Tests scrollTrigger's slot (bits 19-21) for its changed value, 1048576.
            boolean triggerChanged = (dirty3 & 0x380000) == 1048576 | composer.changed(listState);
            Object triggerEffectValue = composer.rememberedValue();
            if (triggerChanged || triggerEffectValue == empty) {
                triggerEffectValue = new ScrollTriggerEffect(scrollTrigger, lastTrigger, listState, listFocus, null);
                composer.updateRememberedValue(triggerEffectValue);
            }
            Function2 triggerEffect = (Function2) triggerEffectValue;
            composer.end(false);
            ComposeEffects.launchedEffect(composer, triggerEffect, scrollTrigger);
            composer.startReplaceGroup(1965897641);
            Object focusFlagValue = composer.rememberedValue();
            if (focusFlagValue == empty) {
                focusFlagValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusFlagValue);
            }
            MutableState focusFlag = (MutableState) focusFlagValue;
            composer.end(false);
            // The focus effect restarts whenever focused flips, since its value is the key.
            Boolean focusedKey = GroupHeaderRow$lambda$0(focused);
            composer.startReplaceGroup(1965900018);
            Object focusEffectValue = composer.rememberedValue();
            if (focusEffectValue == empty) {
                // Built once. It captures the remembered states and requesters, which keep their
                // identity across recompositions.
                focusEffectValue = new FocusEffect(focused, focusFlag, groupFocus, listFocus, null);
                composer.updateRememberedValue(focusEffectValue);
            }
            Function2 focusEffect = (Function2) focusEffectValue;
            composer.end(false);
            ComposeEffects.launchedEffect(composer, focusEffect, focusedKey);
            Modifier2 panelModifier = ModifierUtils.focusGroup(resolvedModifier.then(Sizes.FILL_MAX_SIZE));
            composer.startReplaceGroup(1965924352);
            Object keyHandlerValue = composer.rememberedValue();
            if (keyHandlerValue == empty) {
                // Built once, so it keeps the onDismiss passed on the first composition even if a
                // later call passes another.
                keyHandlerValue = new DismissKeyHandler(onDismiss, 0, focused);
                composer.updateRememberedValue(keyHandlerValue);
            }
            Function1 keyHandler = (Function1) keyHandlerValue;
            composer.end(false);
            Containers.container(ComposeEffects.onKeyEvent(panelModifier, keyHandler), null,
                    ComposableLambdas.rememberLambda(-992253205,
                    new ChannelListPanelContent(focused, channelCount, channelAt, onWindow, resolvedConfigLabel, resolvedHeaderTemplate,
                    resolvedConfigTemplate, resolvedDoneTemplate, groupId, scrollIndex, listFocus, listState, epgNow, nowMillis,
                    isFavorite, onChannelSelected, onNavigateToGroups, onDismiss, emptyLabel, resolvedLabelTemplate, groups, scrollTrigger,
                    groupFocus, onSelectGroup, groupDestinations, resolvedHeaderLabel, resolvedFooterLabel, onModeToggle), composer),
                    composer, 3072);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the resolved modifier and labels, not the raw arguments.
            scope.updateBlock = new ChannelListPanelRestart(channelCount, channelAt, onWindow, groups, selectedIndex, groupId, scrollTrigger,
                    epgNow, nowMillis, isFavorite, onSelectGroup, onChannelSelected, onDismiss, resolvedModifier, onNavigateToGroups,
                    groupDestinations, emptyLabel, onModeToggle, resolvedConfigLabel, resolvedHeaderLabel, resolvedFooterLabel,
                    resolvedLabelTemplate, resolvedConfigTemplate, resolvedHeaderTemplate, resolvedDoneTemplate, changedFlags);
        }
    }

    /**
     * A header with group name and title, then a divider, then either the empty text or the
     * channel list with its footer.
     */
    public static final void ChannelListContent(int channelCount, Function1 channelAt, Function1 onWindow, String title, String groupName,
            String footerText, String emptyText, String itemText, String noProgramText, int selectedIndex, FocusRequester focusRequester,
            LazyListState listState, Function1 onItemClick, long nowMillis, Function1 programAt, boolean focused, ActionCallback action,
            Function1 favoriteAt, Function1 onItemFocused, ActionCallback secondaryAction, Modifier2 modifier, Composer composer,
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
        // The mask on dirty4 leaves out focused, action and secondaryAction, which the body never
        // reads. Its constant 0x180006 marks focusRequester and action as unchanged, so a new
        // focusRequester alone never stops a skip.
        if ((dirty3 & 0x12492493) == 306783378 && (0x2402493 & dirty4) == 37758098 && (dirty5 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float largePadding = 24;
            Modifier2 columnModifier = LayoutModifiers.paddingSymmetric(modifier, 0.0F, largePadding, 1);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.create(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier2 materialized = ModifierUtils.materialize(composer, columnModifier);
            UiNode.COMPANION.getClass();
            NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updaters.set(composer, setLocals, locals);
            Integer hashKey = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updaters.setKeyHash(composer, hashKey, setKeyHash);
            NodeInit initNode = NodeSetters.INIT;
            Updaters.init(composer, initNode);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(composer, setModifier, materialized);
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            composer.startReplaceGroup(1852436777);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier2 headerWidth = Sizes.fillMaxWidth(base, 1.0F);
            float horizontalPadding = 20;
            Modifier2 headerModifier = LayoutModifiers.paddingSymmetric(headerWidth, horizontalPadding, 0.0F, 2);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowPolicies.create(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier2 rowMaterialized = ModifierUtils.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, rowPolicy);
            Updaters.set(composer, setLocals, rowLocals);
            ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode);
            Updaters.set(composer, setModifier, rowMaterialized);
            // Chevron icon is built once and cached
            ImageVector chevron = IconCache.chevronLeft;
            if (chevron == null) {
                VectorBuilder builder = new VectorBuilder("Filled.ChevronLeft", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = PathDefaults.FILL_TYPE;
                SolidBrush brush = new SolidBrush(Colors.BLACK);
                ArrayList pathNodes = new ArrayList<>(32);
                pathNodes.add(new MoveTo(15.41F, 7.41F));
                pathNodes.add(new LineTo(14.0F, 6.0F));
                pathNodes.add(new RelativeLineTo(-6.0F, 6.0F));
                pathNodes.add(new RelativeLineTo(6.0F, 6.0F));
                pathNodes.add(new RelativeLineTo(1.41F, -1.41F));
                pathNodes.add(new LineTo(10.83F, 12.0F));
                pathNodes.add(PathClose.INSTANCE);
                VectorBuilder.addPath(builder, pathNodes, 0, brush);
                chevron = builder.build();
                IconCache.chevronLeft = chevron;
            }
            long accent = Palette.ACCENT;
            IconPainter.icon(chevron, null, Sizes.size(base, 18), accent, composer, 3504);
            Spacers.spacer(composer, Sizes.width(base, 6));
            CompositionLocal typographyLocal = TypographyLocals.LOCAL;
            TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).labelLarge;
            long primaryText = Palette.TEXT_PRIMARY;
            // Moves groupName's slot (bits 13-15) down to bits 1-3 for the text call, so a changed
            // groupName, 16384, becomes 4.
            TextViews.text(groupName, null, primaryText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, dirty3 >> 12 & 0xe | 0x180, 3072,
                    57338);
            Spacers.spacer(composer, Sizes.width(base, 16));
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).titleMedium;
            long secondaryText = Palette.TEXT_SECONDARY;
            // LayoutWeight requires a weight above zero. The literal 1.0 always passes.
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            TextViews.text(title, new LayoutWeight(1.0F, true), secondaryText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer,
                    dirty3 >> 9 & 0xe | 0x180, 3120, 55288);
            composer.end(true);
            float gap = 12;
            Spacers.spacer(composer, Sizes.height(base, gap));
            // A 1-unit divider, inset by the same 20 horizontal padding as the header row.
            Boxes.box(UiKit.backgroundDefault(Sizes.height(LayoutModifiers.paddingSymmetric(Sizes.fillMaxWidth(base, 1.0F), horizontalPadding, 0.0F, 2), 1), Palette.DIVIDER, 2), composer, 6);
            Spacers.spacer(composer, Sizes.height(base, gap));
            composer.startReplaceGroup(1168172596);
            // With no channels only the empty text shows. No scroll effect is launched, and
            // neither the list nor the footer is composed.
            if (channelCount == 0) {
                Modifier2 emptyModifier = ColumnScopeImpl.weight(columnScope, Sizes.fillMaxWidth(base, 1.0F));
                BoxMeasurePolicy emptyPolicy = Boxes.measurePolicy(Alignments.CENTER, false);
                int emptyKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap emptyLocals = composer.currentCompositionLocalMap();
                Modifier2 emptyMaterialized = ModifierUtils.materialize(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, setMeasurePolicy, emptyPolicy);
                Updaters.set(composer, setLocals, emptyLocals);
                ComposeHelpers.setCompositeKeyHash(emptyKeyHash, composer, setKeyHash, composer, initNode);
                Updaters.set(composer, setModifier, emptyMaterialized);
                TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).bodyLarge;
                TextViews.text(emptyText, LayoutModifiers.paddingSymmetric(base, largePadding, 0.0F, 2), primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                        dirty3 >> 18 & 0xe | 0x1b0, 0, 65528);
                ComposeHelpers.endNodes(composer, true, false, false);
            } else {
                composer.end(false);
                Integer countKey = channelCount;
                composer.startReplaceGroup(1168194534);
                int listStateBits = dirty4 & 0x70;
                int countBits = dirty3 & 0xe;
                // Rebuilt when onWindow, listState or channelCount changes. The launch is keyed on
                // channelCount only.
                int effectChanged = ((dirty3 & 0x380) == 256 ? 1 : 0) | ((listStateBits == 32 ? 1 : 0) | (countBits == 4 ? 1 : 0));
                Object effectValue = composer.rememberedValue();
                ValueMarker empty = ComposerCompanion.EMPTY;
                if (effectChanged != 0 || effectValue == empty) {
                    effectValue = new ScrollToChannelEffect(listState, channelCount, onWindow, null);
                    composer.updateRememberedValue(effectValue);
                }
                Function2 effect = (Function2) effectValue;
                composer.end(false);
                ComposeEffects.launchedEffect(composer, effect, countKey);
                Modifier2 listModifier = ColumnScopeImpl.weight(columnScope, base);
                float verticalPadding = 4;
                PaddingValues contentPadding = new PaddingValues(gap, verticalPadding, gap, verticalPadding);
                SpacedArrangement arrangement = Arrangements.spacedBy(ChannelUi.LIST_SPACING);
                composer.startReplaceGroup(1168218166);
                // The compared slots are channelCount, channelAt, onItemClick, nowMillis,
                // noProgramText, programAt, itemText, favoriteAt, onItemFocused and selectedIndex.
                // focusRequester is captured but not compared.
                int itemsChanged = (countBits == 4 ? 1 : 0) | ((dirty3 & 0x70) == 32 ? 1 : 0) | ((dirty4 & 0x380) == 256 ? 1 : 0)
                        | ((dirty4 & 0x1c00) == 2048 ? 1 : 0) | ((dirty3 & 0xe000000) == 67108864 ? 1 : 0)
                        | ((0xe000 & dirty4) == 16384 ? 1 : 0) | ((dirty3 & 0x1c00000) == 8388608 ? 1 : 0)
                        | ((0x1c00000 & dirty4) == 8388608 ? 1 : 0) | ((dirty4 & 0xe000000) == 67108864 ? 1 : 0)
                        | ((dirty3 & 0x70000000) == 536870912 ? 1 : 0);
                Object itemsValue = composer.rememberedValue();
                if (itemsChanged != 0 || itemsValue == empty) {
                    ChannelListItems items = new ChannelListItems(channelCount, channelAt, nowMillis, noProgramText, programAt, itemText,
                            favoriteAt, onItemFocused, selectedIndex, focusRequester, onItemClick);
                    composer.updateRememberedValue(items);
                    itemsValue = items;
                }
                Function1 itemsContent = (Function1) itemsValue;
                composer.end(false);
                LazyLists.lazyColumn(listModifier, listState, contentPadding, arrangement, null, null, false, null, itemsContent, composer,
                        listStateBits | 0x6180, 488);
                TextStyle footerStyle = ((Typography) ComposeHelpers.addSpacerAndConsume(base, 10, composer, typographyLocal)).labelMedium;
                long footerColor = Colors.copyAlpha(0.75F, primaryText);
                TextViews.text(footerText, LayoutModifiers.paddingSymmetric(base, horizontalPadding, 0.0F, 2), footerColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, footerStyle, composer,
                        dirty3 >> 15 & 0xe | 0x1b0, 3120, 55288);
                composer.end(false);
            }
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChannelListContentRestart(channelCount, channelAt, onWindow, title, groupName, footerText, emptyText,
                    itemText, noProgramText, selectedIndex, focusRequester, listState, onItemClick, nowMillis, programAt, focused, action,
                    favoriteAt, onItemFocused, secondaryAction, modifier, changedFlags);
        }
    }

    /**
     * One channel entry: number, logo or initials, name, current program with progress, and a
     * favorite mark.
     */
    public static final void ChannelRow(Channel channel, EpgProgram program, long nowMillis, boolean isCurrent, boolean isFavorite,
            String fallbackText, ActionCallback onClick, ActionCallback onLongClick, Modifier2 modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(1164310021);
        // One flag word serves all nine parameters. A skip needs every slot unchanged (0x2492492
        // under the mask) and bit 0 clear.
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
            ValueMarker empty = ComposerCompanion.EMPTY;
            if (focusedValue == empty) {
                focusedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            Object sourceValue = GroupHelpers.nextRememberedValue(-178973092, composer, false);
            if (sourceValue == empty) {
                sourceValue = new InteractionSource();
                composer.updateRememberedValue(sourceValue);
            }
            InteractionSource interactionSource = (InteractionSource) sourceValue;
            composer.end(false);
            // Rows are itemHeight (76) tall and clipped to the row shape.
            Modifier2 rowModifier = Clipping.clip(Sizes.height(Sizes.fillMaxWidth(modifier, 1.0F), ChannelScreens.itemHeight), ChannelUi.ROW_SHAPE);
            // Focus wins over the current-channel tint. A focused row gets accent at 22% alpha,
            // otherwise a current channel gets highlight at 12%, otherwise the row is transparent.
            long rowBackground = ((Boolean) focused.getValue()).booleanValue() ? Colors.copyAlpha(0.22F, Palette.ACCENT)
                    : isCurrent ? Colors.copyAlpha(0.12F, Palette.HIGHLIGHT) : Colors.TRANSPARENT;
            Shape rectangle = ModifierUtils.RECTANGLE;
            Modifier2 backgroundModifier = UiKit.background(rowModifier, rowBackground, rectangle);
            composer.startReplaceGroup(-178951929);
            Object focusHandlerValue = composer.rememberedValue();
            if (focusHandlerValue == empty) {
                focusHandlerValue = new StateLambda(15, focused);
                composer.updateRememberedValue(focusHandlerValue);
            }
            Function1 focusHandler = (Function1) focusHandlerValue;
            composer.end(false);
            Modifier2 clickModifier = Clickables.combinedClickable(UiKit.onFocusChanged(backgroundModifier, focusHandler), interactionSource, onLongClick, onClick);
            BoxMeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier2 materialized = ModifierUtils.materialize(composer, clickModifier);
            UiNode.COMPANION.getClass();
            NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updaters.set(composer, setLocals, locals);
            Integer hashKey = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updaters.setKeyHash(composer, hashKey, setKeyHash);
            NodeInit initNode = NodeSetters.INIT;
            Updaters.init(composer, initNode);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(composer, setModifier, materialized);
            BoxScope boxScope = BoxScope.INSTANCE;
            composer.startReplaceGroup(1876811767);
            if (isCurrent) {
                // The current channel gets an indicator bar along the start edge.
                Boxes.box(UiKit.background(Sizes.width(boxScope.align(Alignments.CENTER_START), ChannelUi.INDICATOR_WIDTH).then(Sizes.FILL_MAX_HEIGHT), Palette.HIGHLIGHT, rectangle), composer, 0);
            }
            composer.end(false);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier2 contentModifier = LayoutModifiers.padding(Sizes.fillMaxWidth(base, 1.0F), 16, 8);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowPolicies.create(Arrangements.spacedBy(12), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier2 rowMaterialized = ModifierUtils.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, rowPolicy);
            Updaters.set(composer, setLocals, rowLocals);
            ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, initNode);
            Updaters.set(composer, setModifier, rowMaterialized);
            Integer number = channel.number;
            String numberText;
            // A missing channel number shows a middle dot instead.
            if (number == null || (numberText = number.toString()) == null) {
                numberText = "\u00b7";
            }
            CompositionLocal typographyLocal = TypographyLocals.LOCAL;
            TextStyle numberStyle = ((Typography) composer.consume(typographyLocal)).titleMedium;
            long numberColor = isCurrent ? Palette.HIGHLIGHT : Palette.TEXT_PRIMARY;
            TextViews.text(numberText, Sizes.width(base, ChannelUi.NUMBER_WIDTH), numberColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, numberStyle, composer, 48, 3072, 57336);
            Modifier2 logoClip = Clipping.clip(Sizes.size(base, ChannelUi.LOGO_SIZE), ChannelUi.SMALL_SHAPE);
            long neutral = Palette.NEUTRAL;
            Modifier2 logoModifier = UiKit.background(logoClip, Colors.copyAlpha(0.55F, neutral), rectangle);
            BoxMeasurePolicy logoPolicy = Boxes.measurePolicy(Alignments.CENTER, false);
            int logoKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap logoLocals = composer.currentCompositionLocalMap();
            Modifier2 logoMaterialized = ModifierUtils.materialize(composer, logoModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, logoPolicy);
            Updaters.set(composer, setLocals, logoLocals);
            ComposeHelpers.setCompositeKeyHash(logoKeyHash, composer, setKeyHash, composer, initNode);
            Updaters.set(composer, setModifier, logoMaterialized);
            if (channel.logo != null) {
                composer.startReplaceGroup(-664792103);
                Modifier2 imageModifier = Sizes.size(base, 32);
                ValueMarker fit = ContentScales.FIT;
                AsyncImages.asyncImage(channel.logo, imageModifier, null, fit, composer, 1573296, 4024);
                composer.end(false);
            } else {
                // Without a logo, show the first two letters of the name
                composer.startReplaceGroup(-664502873);
                // Locale.ROOT keeps the upper-casing independent of the device locale. Names
                // shorter than two characters give shorter initials.
                String initials = StringUtil.take(2, channel.name).toUpperCase(Locale.ROOT);
                Checks.checkNotNullValue(initials, "toUpperCase(...)");
                TextStyle initialsStyle = ((Typography) composer.consume(typographyLocal)).labelLarge;
                TextViews.text(initials, null, Palette.ACCENT, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, initialsStyle, composer, 384, 0, 65530);
                composer.end(false);
            }
            composer.end(true);
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeight weight = new LayoutWeight(1.0F, true);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.create(Arrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier2 columnMaterialized = ModifierUtils.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, columnPolicy);
            Updaters.set(composer, setLocals, columnLocals);
            ComposeHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, initNode);
            Updaters.set(composer, setModifier, columnMaterialized);
            TextStyle nameStyle = ((Typography) composer.consume(typographyLocal)).bodyLarge;
            long secondaryText = Palette.TEXT_SECONDARY;
            TextViews.text(channel.name, null, secondaryText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, nameStyle, composer, 384, 3120, 55290);
            Spacers.spacer(composer, Sizes.height(base, 2));
            String programTitle;
            // Falls back to fallbackText when there is no program or the program has no title.
            if (program == null || (programTitle = program.title) == null) {
                programTitle = fallbackText;
            }
            TextStyle programStyle = ((Typography) composer.consume(typographyLocal)).bodyMedium;
            // The accent color follows the presence of a program, so a program without a title
            // shows fallbackText in accent.
            TextViews.text(programTitle, null, program != null ? Palette.ACCENT : Colors.copyAlpha(0.7F, Palette.TEXT_PRIMARY), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, programStyle, composer,
                    0, 3120, 55290);
            composer.startReplaceGroup(-437045954);
            // The spacer and progress bar appear only when there is a program.
            if (program != null) {
                Spacers.spacer(composer, Sizes.height(base, 6));
                // progressAt's value is clamped to 0..1, so values outside that range draw as an
                // empty or full bar. For example, 1.3 draws as 1.0.
                ChannelUi.progressBar(Ranges.coerceIn(program.progressAt(nowMillis), 0.0F, 1.0F), Sizes.fillMaxWidth(base, 0.7F), Colors.copyAlpha(0.7F, neutral), 0L, false, composer, 432, 24);
            }
            composer.end(false);
            composer.end(true);
            composer.startReplaceGroup(-1248400198);
            if (isFavorite) {
                ImageVector favoriteIcon = UiKit.favoriteIcon();
                long highlight = Palette.HIGHLIGHT;
                IconPainter.icon(favoriteIcon, null, Sizes.size(base, 18), highlight, composer, 3504);
            }
            ComposeHelpers.endNodes(composer, false, true, true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChannelRowRestart(channel, program, nowMillis, isCurrent, isFavorite, fallbackText, onClick, onLongClick, modifier, changedFlags);
        }
    }

    /**
     * One selectable group entry with focus tint and key handling.
     */
    public static final void GroupRow(String label, boolean selected, FocusRequester focusRequester, ActionCallback onKeyAction,
            ActionCallback onClick, Composer composer, int changedFlags) {
        composer.startRestartGroup(1343534714);
        int dirty0 = (composer.changed(label) ? 4 : 2) | changedFlags | (composer.changedBoolean(selected) ? 32 : 16);
        // focusRequester is compared only when changedFlags carries nothing for its slot (bits 7-8
        // clear). Otherwise the caller's bits stand.
        int dirty1 = ((changedFlags & 0x180) == 0 ? dirty0 | (composer.changed(focusRequester) ? 256 : 128) : dirty0)
                | (composer.changedInstance(onKeyAction) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // The mask covers bit 0 and the slots of all five parameters. 9362 means each one is
        // marked unchanged.
        if ((dirty1 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1994523902);
            Object focusedValue = composer.rememberedValue();
            ValueMarker empty = ComposerCompanion.EMPTY;
            if (focusedValue == empty) {
                focusedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            Object sourceValue = GroupHelpers.nextRememberedValue(1994525771, composer, false);
            if (sourceValue == empty) {
                sourceValue = new InteractionSource();
                composer.updateRememberedValue(sourceValue);
            }
            InteractionSource interactionSource = (InteractionSource) sourceValue;
            composer.end(false);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Group rows have a fixed height of 52.
            Modifier2 rowModifier = Clipping.clip(Sizes.height(Sizes.fillMaxWidth(base, 1.0F), 52), ChannelUi.ROW_SHAPE);
            long rowBackground;
            // Focus wins over selection. A focused row gets accent at 22% alpha, a row that is
            // only selected gets 10%.
            if ((Boolean) focused.getValue()) {
                rowBackground = Colors.copyAlpha(0.22F, Palette.ACCENT);
            } else {
                rowBackground = selected ? Colors.copyAlpha(0.1F, Palette.ACCENT) : Colors.TRANSPARENT;
            }
            Modifier2 backgroundModifier = UiKit.background(rowModifier, rowBackground, ModifierUtils.RECTANGLE)
                    .then(focusRequester != null ? LayoutModifiers.focusRequester(base, focusRequester) : base);
            composer.startReplaceGroup(1994544605);
            // The key handler is rebuilt only when onKeyAction's slot shows its changed value,
            // 2048.
            int keyActionChanged = (dirty1 & 0x1c00) == 2048 ? 1 : 0;
            Object keyHandlerValue = composer.rememberedValue();
            if (keyActionChanged != 0 || keyHandlerValue == empty) {
                keyHandlerValue = new KeyActionLambda(onKeyAction, 1);
                composer.updateRememberedValue(keyHandlerValue);
            }
            Function1 keyHandler = (Function1) keyHandlerValue;
            composer.end(false);
            Modifier2 keyModifier = ComposeEffects.onKeyEvent(backgroundModifier, keyHandler);
            composer.startReplaceGroup(1994555510);
            Object focusHandlerValue = composer.rememberedValue();
            if (focusHandlerValue == empty) {
                focusHandlerValue = new StateLambda(16, focused);
                composer.updateRememberedValue(focusHandlerValue);
            }
            Function1 focusHandler = (Function1) focusHandlerValue;
            composer.end(false);
            Modifier2 clickModifier = Clickables.clickable(UiKit.onFocusChanged(keyModifier, focusHandler), interactionSource, onClick);
            BoxMeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier2 materialized = ModifierUtils.materialize(composer, clickModifier);
            UiNode.COMPANION.getClass();
            NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Updaters.set(composer, setLocals, locals);
            Integer hashKey = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Updaters.setKeyHash(composer, hashKey, setKeyHash);
            NodeInit initNode = NodeSetters.INIT;
            Updaters.init(composer, initNode);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(composer, setModifier, materialized);
            Modifier2 fullWidth = Sizes.fillMaxWidth(base, 1.0F);
            FillModifier fillMaxHeight = Sizes.FILL_MAX_HEIGHT;
            Modifier2 innerModifier = fullWidth.then(fillMaxHeight);
            BoxMeasurePolicy innerPolicy = Boxes.measurePolicy(Alignments.CENTER_START, false);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap innerLocals = composer.currentCompositionLocalMap();
            Modifier2 innerMaterialized = ModifierUtils.materialize(composer, innerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, innerPolicy);
            Updaters.set(composer, setLocals, innerLocals);
            ComposeHelpers.setCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, initNode);
            Updaters.set(composer, setModifier, innerMaterialized);
            composer.startReplaceGroup(-348297035);
            // Selected rows get an accent bar at the start edge.
            if (selected) {
                Boxes.box(UiKit.background(Sizes.width(fillMaxHeight, ChannelUi.INDICATOR_WIDTH), Palette.ACCENT, ChannelUi.SMALL_SHAPE), composer, 6);
            }
            composer.end(false);
            Modifier2 textModifier = LayoutModifiers.padding(base, 16, 12);
            TextStyle labelStyle = ((Typography) composer.consume(TypographyLocals.LOCAL)).bodyLarge;
            // label's slot is already in bits 1-3, so dirty1 & 0xe passes it through unshifted.
            TextViews.text(label, textModifier, selected ? Palette.ACCENT : Palette.TEXT_SECONDARY, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, dirty1 & 0xe | 0x30,
                    3120, 55288);
            composer.end(true);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new GroupRowRestart(label, selected, focusRequester, onKeyAction, onClick, changedFlags);
        }
    }

    public static final boolean GroupHeaderRow$lambda$0(MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Stores the flag boxed into the state.
     */
    public static final void GroupHeaderRow$lambda$6(MutableState state, boolean value) {
        state.setValue(value);
    }
}
