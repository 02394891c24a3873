/*
 * Composes the content area of a channel and video-on-demand browser from MainViewModel state.
 * ContentScreen reads the view model's screen state and shows an error message with retry, a
 * loading indicator, a timeline for the sports section, or LoadedContent. LoadedContent builds the
 * item list, either from a search across VOD items and channels or from the current section, then
 * groups it and shows a poster library, a channel list or grid, or a continue-watching grid. Three
 * remembered nullable states inside LoadedContent are shared with its list content and decide
 * which of the channel-edit, group-actions and remove-confirmation dialogs open after the content.
 * Every composable follows the same cycle: it builds a dirty bitmask from the caller's changed
 * bits, skips when nothing changed, emits nodes, and ends by installing a restart block that calls
 * it again with the same arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ranges.CharRange;

/**
 * Holds only static composables, two shared patterns and one text helper, so it is never
 * instantiated. Each composable takes the Composer plus Compose-style changed bits. For argument
 * i, bits 1+3i to 3+3i read 2 for unchanged, 4 for changed and 3 for static, shifted into place.
 */
public abstract class ContentListScreens {
    /**
     * Finds a year in parentheses anywhere in a title, but only years that start with 19 or 20.
     * "Heat (1995) Remastered" yields "(1995)". "(95)" and "(2105)" do not match. PosterCard
     * strips the parentheses to get the bare year.
     */
    public static final Regex YEAR_PATTERN = new Regex("\\((19|20)\\d{2}\\)");
    /**
     * Matches a year in parentheses only at the end of the text, together with the spaces around
     * it. PosterCard replaces the match with "", so "Alien (1979) " becomes "Alien". A year in the
     * middle of the name is left in place.
     */
    public static final Regex TRAILING_YEAR_PATTERN = new Regex("\\s*\\((19|20)\\d{2}\\)\\s*$");

    /**
     * Draws a narrow full-height column with one focusable, clickable letter per row. The letters
     * are '#' followed by A to Z, spread from top to bottom. A letter is highlighted only if
     * availableLetters holds it, and a click passes that letter to onLetterClick.
     */
    public static final void LetterIndex(Set availableLetters, Function1 onLetterClick, Composer composer, int changed) {
        composer.startRestartGroup(-1488693157);
        // Unlike the other composables here, this ORs its own comparison bits onto changed without
        // first checking whether the caller already supplied them. availableLetters adds 4 or 2 in
        // slot 0, and onLetterClick adds 32 or 16 in slot 1.
        int dirty = changed | (composer.changedInstance(availableLetters) ? 4 : 2) | (composer.changedInstance(onLetterClick) ? 32 : 16);
        // The mask 0x13 covers the force bit plus the low bit of each of the two argument slots.
        // The result equals 18 (2 plus 16) only when the force bit is clear and both arguments
        // compared unchanged; only then may the body be skipped.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-280313259);
            Object lettersValue = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.EMPTY;
            // The letter list is remembered with no keys, so it is built once per composition and
            // reused on every recomposition. The loop below therefore always visits the same 27
            // characters in the same order.
            if (lettersValue == empty) {
                // The '#' entry comes first so that titles starting with a digit, which
                // toIndexCharacter maps to '#', get a button above A.
                lettersValue = Lists.plus(ComposeHelpers.listOf('#'), Lists.toList(new CharRange('A', 'Z')));
                composer.updateRememberedValue(lettersValue);
            }
            Iterable letters = (List) lettersValue;
            composer.endGroup(false);
            // The strip is 30 wide and fills the available height, with symmetric padding of 2 and
            // 4 around it.
            Modifier barModifier = LayoutHelpers.paddingSymmetric(SizeModifiers.width(SizeModifiers.FILL_HEIGHT, 30), 2, 4);
            // With SPACE_BETWEEN the 27 letters spread evenly over the full height instead of
            // stacking at the top.
            MeasurePolicy columnPolicy = Columns.create(Arrangements.SPACE_BETWEEN, Alignments.CENTER_HORIZONTAL, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.currentLocalMap();
            Modifier materialized = AppUi.materialize(composer, barModifier);
            NodeFactory constructor = ComposeNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            // While inserting, the Compose runtime creates a new layout node. On later passes it
            // reuses the node at this position, and the setters below then update only values that
            // differ.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, columnPolicy);
            Updater.set(composer, ComposeNodeKeys.SET_LOCAL_MAP, localMap);
            Updater.setCompositeHash(composer, hashCode, ComposeNodeKeys.SET_COMPOSITE_HASH);
            Updater.applyCompositeHash(composer, ComposeNodeKeys.APPLY_COMPOSITE_HASH);
            Updater.set(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
            composer.startReplaceGroup(-98383129);
            // Each letter's remembered values sit in groups at the same positions on every pass,
            // because the list never changes. Each letter therefore keeps its own focus flag and
            // click lambda across recompositions.
            for (Character letter : (Iterable<Character>) letters) {
                char letterValue = letter;
                composer.startReplaceGroup(-266050169);
                Object focusedValue = composer.rememberedValue();
                if (focusedValue == empty) {
                    // Each letter's focus flag starts false. In this method it is handed only to
                    // the focus-change callback below, so any change to it arrives through focus
                    // events.
                    focusedValue = ComposerUtils.mutableValueOf(Boolean.FALSE);
                    composer.updateRememberedValue(focusedValue);
                }
                MutableState focused = (MutableState) focusedValue;
                composer.endGroup(false);
                // A letter is available only if some item's index character equals it. A title
                // whose first letter is, for example, 'É' produces a character with no button
                // here.
                boolean available = availableLetters.contains(letter);
                // A focused letter gets a pill-shaped accent background at 18 percent alpha, and
                // every other letter gets a transparent one. The background is clipped to the chip
                // shape before it is painted.
                Modifier background = BackgroundModifiers.background(ClipModifiers.clip(EmptyModifier.INSTANCE, UiTokens.CHIP_SHAPE), ((Boolean) focused.getValue()).booleanValue() ? ColorValue.withAlpha(0.18F, ColorPalette.ACCENT) : ColorValue.TRANSPARENT,
                        AppUi.RECTANGLE);
                composer.startReplaceGroup(-266040641);
                Object focusCallbackValue = composer.rememberedValue();
                if (focusCallbackValue == empty) {
                    focusCallbackValue = new FocusStateLambda(27, focused);
                    composer.updateRememberedValue(focusCallbackValue);
                }
                Function1 onFocusChanged = (Function1) focusCallbackValue;
                composer.endGroup(false);
                Modifier focusModifier = BackgroundModifiers.onFocusChanged(background, onFocusChanged);
                composer.startReplaceGroup(-266038220);
                // (dirty & 0x70) == 32 means onLetterClick's slot reads "changed". Alone, that is
                // enough to rebuild the click lambda below.
                int callbackChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object previousLetter = composer.nextSlot();
                int letterChanged;
                // The letter is compared by hand against the value stored in the next slot. On
                // first composition that slot holds no Character, so the letter is written and
                // counted as changed.
                if (previousLetter instanceof Character && letterValue == ((Character) previousLetter).charValue()) {
                    letterChanged = 0;
                } else {
                    composer.updateValue(letter);
                    letterChanged = 1;
                }
                int invalid = letterChanged | callbackChanged;
                Object clickValue = composer.rememberedValue();
                // The click lambda captures both onLetterClick and the letter. It is rebuilt
                // whenever either differs, because reusing it would call a stale callback or
                // report the wrong letter.
                if (invalid != 0 || clickValue == empty) {
                    clickValue = new LetterClickLambda(onLetterClick, letterValue, 0);
                    composer.updateRememberedValue(clickValue);
                }
                ActionCallback onClick = (ActionCallback) clickValue;
                composer.endGroup(false);
                // available is passed to clickable together with the remembered onClick, and the
                // result gets symmetric padding of 6 and 1.
                Modifier itemModifier = LayoutHelpers.paddingSymmetric(ClickModifiers.clickable(focusModifier, available, null, onClick, 14), 6, 1);
                MeasurePolicy boxPolicy = Boxes.create(Alignments.CENTER, false);
                int itemHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals itemLocalMap = composer.currentLocalMap();
                Modifier itemMaterialized = AppUi.materialize(composer, itemModifier);
                NodeFactory itemConstructor = ComposeNodeKeys.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(itemConstructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, boxPolicy);
                Updater.set(composer, ComposeNodeKeys.SET_LOCAL_MAP, itemLocalMap);
                Updater.setCompositeHash(composer, itemHash, ComposeNodeKeys.SET_COMPOSITE_HASH);
                Updater.applyCompositeHash(composer, ComposeNodeKeys.APPLY_COMPOSITE_HASH);
                Updater.set(composer, ComposeNodeKeys.SET_MODIFIER, itemMaterialized);
                String letterText = String.valueOf(letterValue);
                TextStyle caption = ((ThemeColors) composer.consume(LocalTheme.LOCAL)).caption;
                // The text colour follows this precedence: focused letters are accent, available
                // letters are secondary, and letters with no items are muted. The caption style
                // comes from the theme's local value.
                TextComposable.Text(letterText, null, ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.ACCENT : available ? ColorPalette.TEXT_SECONDARY : ColorPalette.TEXT_MUTED, 0L, null,
                        null, 0L, null, 0L, 0, false, 1, 0, caption, composer, 0, 3072, 57338);
                // Passing true closes the node group of this letter's box, balancing the
                // startReusableNode call above.
                composer.endGroup(true);
            }
            composer.endGroup(false);
            // Closes the column node opened before the loop. The false call just above closes the
            // loop's replace group.
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the caller's original changed value, not dirty, so a
            // rerun repeats the comparisons above with the same two arguments.
            scope.updateBlock = new PairRestarter(changed, 9, availableLetters, onLetterClick);
        }
    }

    /**
     * Shows a centred title and message, and optionally an accent button with an icon and a label
     * that takes focus. Bit 4 of defaults means actionLabel was omitted, and bit 8 means onAction
     * was omitted.
     */
    public static final void MessageScreen(String title, String message, String actionLabel, ActionCallback onAction, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1248486587);
        int dirty;
        // The slot is compared only when the caller left it uncertain ((changed & 6) == 0).
        // Otherwise the caller's verdict for the title is kept as is.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(message) ? 32 : 16;
        }
        int actionLabelDefault = defaults & 4;
        String label;
        if (actionLabelDefault != 0) {
            // An omitted argument gets 0x180, which is "static" in slot 2, so it can never stop
            // the screen from skipping.
            dirty |= 0x180;
            label = actionLabel;
        } else if ((changed & 0x180) == 0) {
            label = actionLabel;
            dirty |= composer.changed(actionLabel) ? 256 : 128;
        } else {
            label = actionLabel;
        }
        int onActionDefault = defaults & 8;
        ActionCallback action;
        if (onActionDefault != 0) {
            dirty |= 0xc00;
            action = onAction;
        } else if ((changed & 0xc00) == 0) {
            action = onAction;
            dirty |= composer.changedInstance(onAction) ? 2048 : 1024;
        } else {
            action = onAction;
        }
        // 0x493 checks the force bit and the low bit of all four argument slots. 1170 is 2 plus 16
        // plus 128 plus 1024, meaning all four compared unchanged.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only on the non-skipping path. An omitted label or action
            // becomes null, and that keeps the button out of the layout below.
            if (actionLabelDefault != 0) {
                label = null;
            }
            if (onActionDefault != 0) {
                action = null;
            }
            composer.startReplaceGroup(-2009065484);
            Object focusValue = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.EMPTY;
            // The focus requester is remembered, so the same handle is later attached to the
            // button and passed to the focus effect.
            FocusRequester focusHandle = (FocusRequester) (focusValue == empty ? ComposeOutlines.rememberFocusRequester(composer) : focusValue);
            composer.endGroup(false);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The column fills the screen with padding of 32 and centres its children both
            // vertically and horizontally.
            Modifier containerModifier = LayoutHelpers.paddingAll(SizeModifiers.FILL_SIZE, 32);
            HorizontalAlignment centerHorizontal = Alignments.CENTER_HORIZONTAL;
            MeasurePolicy columnPolicy = Columns.create(Arrangements.CENTER, centerHorizontal, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.currentLocalMap();
            Modifier materialized = AppUi.materialize(composer, containerModifier);
            NodeFactory constructor = ComposeNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = ComposeNodeKeys.SET_LOCAL_MAP;
            Updater.set(composer, setLocalMap, localMap);
            Integer hash = hashCode;
            NodeSetter setCompositeHash = ComposeNodeKeys.SET_COMPOSITE_HASH;
            Updater.setCompositeHash(composer, hash, setCompositeHash);
            NodeSetter applyHash = ComposeNodeKeys.APPLY_COMPOSITE_HASH;
            Updater.applyCompositeHash(composer, applyHash);
            NodeSetter setModifier = ComposeNodeKeys.SET_MODIFIER;
            Updater.set(composer, setModifier, materialized);
            LocalKey typeScaleKey = LocalTheme.LOCAL;
            TextStyle headline = ((ThemeColors) composer.consume(typeScaleKey)).headline;
            long primaryColor = ColorPalette.TEXT_PRIMARY;
            // dirty & 0xe forwards the title's comparison result to Text's first slot, and 0x180
            // marks the colour argument as static.
            TextComposable.Text(title, null, primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, headline, composer, dirty & 0xe | 0x180, 0, 65530);
            float messageGap = 12;
            SpacerComposable.Spacer(composer, SizeModifiers.height(modifier, messageGap));
            long secondaryColor = ColorPalette.TEXT_SECONDARY;
            TextStyle body = ((ThemeColors) composer.consume(typeScaleKey)).body;
            // dirty >> 3 & 0xe moves the message's bits from slot 1 of this method into slot 0 of
            // Text.
            TextComposable.Text(message, null, secondaryColor, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, body, composer, dirty >> 3 & 0xe | 0x180, 0,
                    65018);
            composer.startReplaceGroup(-239576557);
            // The button needs both values. A label given without an action, or an action without
            // a label, shows only title and message.
            if (label != null && action != null) {
                float buttonGap = 22;
                SpacerComposable.Spacer(composer, SizeModifiers.height(modifier, buttonGap));
                composer.startReplaceGroup(-239574440);
                Object focusedValue = composer.rememberedValue();
                if (focusedValue == empty) {
                    focusedValue = ComposerUtils.mutableValueOf(Boolean.FALSE);
                    composer.updateRememberedValue(focusedValue);
                }
                MutableState focused = (MutableState) focusedValue;
                composer.endGroup(false);
                RoundedCornerShape pill = Shapes.PILL;
                // The button is a pill with an accent fill. It gets a 2-wide border in the primary
                // colour when focused and a transparent border otherwise, and the remembered focus
                // requester is attached to it.
                Modifier buttonModifier = LayoutHelpers.focusRequester(BorderModifiers.border(BackgroundModifiers.background(ClipModifiers.clip(modifier, pill), ColorPalette.ACCENT, AppUi.RECTANGLE), 2,
                        ((Boolean) focused.getValue()).booleanValue() ? primaryColor : ColorValue.TRANSPARENT, pill), focusHandle);
                composer.startReplaceGroup(-239555120);
                Object focusCallbackValue = composer.rememberedValue();
                if (focusCallbackValue == empty) {
                    focusCallbackValue = new FocusStateLambda(25, focused);
                    composer.updateRememberedValue(focusCallbackValue);
                }
                Function1 onFocusChanged = (Function1) focusCallbackValue;
                composer.endGroup(false);
                // The button's padding reuses the two gap values, 22 and 12, as its symmetric
                // padding.
                Modifier clickableModifier = LayoutHelpers.paddingSymmetric(ClickModifiers.clickable(BackgroundModifiers.onFocusChanged(buttonModifier, onFocusChanged), false, null, action, 15), buttonGap, messageGap);
                VerticalAlignment centerVertical = Alignments.CENTER_VERTICAL;
                // A row centres the refresh icon and the label vertically, with an 8-wide spacer
                // between them.
                MeasurePolicy rowPolicy = Rows.create(Arrangements.START, centerVertical, composer, 48);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals rowLocalMap = composer.currentLocalMap();
                Modifier rowMaterialized = AppUi.materialize(composer, clickableModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, rowPolicy);
                Updater.set(composer, setLocalMap, rowLocalMap);
                ComposeOutlines.setAndApplyCompositeHash(rowHash, composer, setCompositeHash, composer, applyHash);
                Updater.set(composer, setModifier, rowMaterialized);
                ImageVector icon = Effects.refreshIcon();
                long onAccent = ColorPalette.ON_ACCENT;
                IconPainter.icon(icon, null, SizeModifiers.size(modifier, 20), onAccent, composer, 3504);
                SpacerComposable.Spacer(composer, SizeModifiers.width(modifier, 8));
                TextStyle labelStyle = ((ThemeColors) composer.consume(typeScaleKey)).label;
                // dirty >> 6 & 0xe moves the label's bits from slot 2 into Text's slot 0. 0x30180
                // marks further Text arguments as static.
                TextComposable.Text(label, null, onAccent, 0L, FontWeights.ACTION, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, dirty >> 6 & 0xe | 0x30180, 0,
                        65498);
                composer.endGroup(true);
                Unit unit = Unit.INSTANCE;
                composer.startReplaceGroup(-239537631);
                Object effectValue = composer.rememberedValue();
                if (effectValue == empty) {
                    effectValue = new FocusRequestEffect(focusHandle, null);
                    composer.updateRememberedValue(effectValue);
                }
                SuspendCallback2 requestFocus = (SuspendCallback2) effectValue;
                composer.endGroup(false);
                // The effect holds the focus handle and is keyed only on Unit. It starts when the
                // button first appears and is not restarted by later recompositions.
                Effects.LaunchedEffect(composer, requestFocus, unit);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets label and action after default substitution, plus the
            // original defaults, so a rerun re-applies the same defaults.
            scope.updateBlock = new DefaultsRestarter(title, message, label, action, changed, defaults, 1);
        }
    }

    /**
     * Builds the main content for a loaded state. It picks the items from a search or from the
     * current section, groups and filters them, and renders them as a poster library, a channel
     * list or grid, or a continue grid. Afterwards it composes whichever dialogs the three shared
     * states ask for.
     */
    public static final void LoadedContent(LoadedState state, MainViewModel viewModel, Function1 onSelectGroup, Function1 onOpen, Composer composer, int changed) {
        composer.startRestartGroup(-1149815030);
        int partialDirty;
        if ((changed & 0x30) == 0) {
            partialDirty = (composer.changedInstance(viewModel) ? 32 : 16) | changed;
        } else {
            partialDirty = changed;
        }
        if ((changed & 0x180) == 0) {
            partialDirty |= composer.changedInstance(onSelectGroup) ? 256 : 128;
        }
        // Only viewModel, onSelectGroup and onOpen get their own comparisons. The state argument's
        // bits are taken from changed unchanged.
        int dirty = (changed & 0xc00) == 0 ? partialDirty | (composer.changedInstance(onOpen) ? 2048 : 1024) : partialDirty;
        // The mask 0x491 leaves out slot 0, so the skip decision depends on the other three
        // arguments being unchanged and on the force bit.
        if ((dirty & 0x491) == 1168 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String selectedGroup = viewModel.selectedGroup();
            Section section = viewModel.section();
            Section movies = Section.MOVIES;
            boolean libraryMode;
            // Library mode is on only for the movies or series section with no active search. Any
            // search query turns it off, whatever the section.
            if (section != movies && viewModel.section() != Section.SERIES || viewModel.searchQuery() != null) {
                libraryMode = false;
            } else {
                libraryMode = true;
            }
            // Continue mode likewise requires the CONTINUE section and no search query.
            boolean continueMode = viewModel.section() == Section.CONTINUE && viewModel.searchQuery() == null;
            String query = viewModel.searchQuery();
            // This empty list serves three purposes: it is the item list for ordinal 5, the
            // default group list, and the group list kept in library mode.
            List groups = EmptyList.INSTANCE;
            MutableState channelsState = viewModel.channels;
            List items;
            if (query != null) {
                // Both the query and each name are lowercased with Locale.ROOT. The match
                // therefore does not depend on the device language, for example the dotted and
                // dotless i rules of Turkish.
                String lowerQuery = query.toLowerCase(Locale.ROOT);
                // A search covers vodItems and channels together, whatever section is selected.
                ArrayList candidates = Lists.plus((List) viewModel.vodItems.getValue(), (List) channelsState.getValue());
                ArrayList matches = new ArrayList<>();
                for (Object candidate : candidates) {
                    String lowerName = ((Channel) candidate).name.toLowerCase(Locale.ROOT);
                    if (StringUtil.contains(lowerName, lowerQuery, false)) {
                        matches.add(candidate);
                    }
                }
                // Matches are deduplicated by streamUrl in candidate order, and the first one
                // wins. Two entries sharing one stream URL show up once, as the one met first.
                HashSet seenUrls = new HashSet<>();
                ArrayList uniqueMatches = new ArrayList<>();
                items = uniqueMatches;
                for (Object match : matches) {
                    if (seenUrls.add(((Channel) match).streamUrl)) {
                        uniqueMatches.add(match);
                    }
                }
            } else {
                // Ordinal 5 shows no items. Ordinals 0 to 2 filter the channel list for the
                // section, and 3 and 4 show the recent and saved lists. Any other ordinal throws.
                int ordinal = viewModel.section().ordinal();
                // Section ordinals 0, 1 and 2 give the same call, which suggests filterForSection
                // itself depends on the current section.
                if (ordinal != 5) {
                    if (ordinal <= 1) {
                        items = viewModel.filterForSection((List) channelsState.getValue());
                    } else if (ordinal == 2) {
                        items = viewModel.filterForSection((List) channelsState.getValue());
                    } else if (ordinal == 3) {
                        items = (List) viewModel.recentItems.getValue();
                    } else if (ordinal == 4) {
                        items = (List) viewModel.savedItems.getValue();
                    } else {
                        if (ordinal != 5) {
                            throw new NoWhenBranchMatchedException();
                        }
                        items = groups;
                    }
                } else {
                    items = groups;
                }
            }
            composer.startReplaceGroup(-241483924);
            Object actionsChannelValue = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.EMPTY;
            // The three states below are remembered without keys. They keep their value across
            // recompositions until a callback changes them, and while one is non-null its dialog
            // is composed at the end of this method.
            if (actionsChannelValue == empty) {
                actionsChannelValue = ComposerUtils.mutableValueOf(null);
                composer.updateRememberedValue(actionsChannelValue);
            }
            MutableState actionsChannel = (MutableState) actionsChannelValue;
            Object removeChannelValue = ComposeOutlines.nextRememberedValue(-241481652, composer, false);
            if (removeChannelValue == empty) {
                removeChannelValue = ComposerUtils.mutableValueOf(null);
                composer.updateRememberedValue(removeChannelValue);
            }
            MutableState removeChannel = (MutableState) removeChannelValue;
            Object groupActionsValue = ComposeOutlines.nextRememberedValue(-241479477, composer, false);
            if (groupActionsValue == empty) {
                groupActionsValue = ComposerUtils.mutableValueOf(null);
                composer.updateRememberedValue(groupActionsValue);
            }
            MutableState groupForActions = (MutableState) groupActionsValue;
            composer.endGroup(false);
            // The group order version is part of the grouping key, so reordering groups regroups
            // the items even when the list itself is unchanged.
            int orderVersion = viewModel.groupOrderVersion();
            composer.startReplaceGroup(-241475806);
            // All three checks run because | does not short-circuit. This keeps the composer's
            // slot sequence the same on every pass.
            boolean groupsInvalid = composer.changed(items) | composer.changedBoolean(libraryMode) | composer.changedInt(orderVersion);
            Object groupsValue = composer.rememberedValue();
            if (groupsInvalid || groupsValue == empty) {
                // Library mode skips grouping and remembers the empty list. The poster library
                // shows its own group chips instead of the rail.
                if (!libraryMode) {
                    LinkedHashMap byGroup = new LinkedHashMap<>();
                    for (Object item : items) {
                        String group = ((Channel) item).groupTitle;
                        // A null or blank group title becomes "General", so items without a group
                        // collect in one bucket instead of being dropped.
                        if (group != null) {
                            if (StringUtil.isBlank(group)) {
                                group = null;
                            }
                            if (group == null) {
                                group = "General";
                            }
                        } else {
                            group = "General";
                        }
                        Object groupItems = byGroup.get(group);
                        if (groupItems == null) {
                            ArrayList created = new ArrayList<>();
                            byGroup.put(group, created);
                            groupItems = created;
                        }
                        ((List) groupItems).add(item);
                    }
                    // The output order comes from groupNames(false), and names without items are
                    // skipped. With names [Sport, News] and buckets {News: 2, General: 5}, the
                    // result is just [News]. A bucket missing from the names, here General, is
                    // left out.
                    ArrayList groupNames = viewModel.groupNames(false);
                    ArrayList ordered = new ArrayList<>();
                    for (String groupName : (ArrayList<String>) groupNames) {
                        List groupChannels = (List) byGroup.get(groupName);
                        ChannelGroup channelGroup;
                        if (groupChannels != null) {
                            channelGroup = new ChannelGroup(groupName, groupChannels);
                        } else {
                            channelGroup = null;
                        }
                        if (channelGroup != null) {
                            ordered.add(channelGroup);
                        }
                    }
                    groups = ordered;
                }
                composer.updateRememberedValue(groups);
                groupsValue = groups;
            }
            List groupList = (List) groupsValue;
            composer.endGroup(false);
            composer.startReplaceGroup(-241456001);
            // The visible list is recomputed when the items, the selected group or the library
            // flag change, each compared by equality.
            boolean filterInvalid = composer.changed(items) | composer.changed(selectedGroup) | composer.changedBoolean(libraryMode);
            Object visibleValue = composer.rememberedValue();
            if (filterInvalid || visibleValue == empty) {
                // In library mode, or when no group is selected, every item stays visible. Library
                // mode passes selectedGroup on to PosterLibrary instead.
                if (!libraryMode && selectedGroup != null) {
                    ArrayList inGroup = new ArrayList<>();
                    for (Object item : items) {
                        String group = ((Channel) item).groupTitle;
                        // In this check a null or blank group maps to "General", as in the
                        // grouping above. Any other name must equal selectedGroup exactly.
                        if (group == null || StringUtil.isBlank(group)) {
                            group = "General";
                        }
                        // The comparison is exact and case-sensitive, so items titled "sports" are
                        // hidden when "Sports" is selected.
                        if (group.equals(selectedGroup)) {
                            inGroup.add(item);
                        }
                    }
                    visibleValue = inGroup;
                } else {
                    visibleValue = items;
                }
                composer.updateRememberedValue(visibleValue);
            }
            List visibleItems = (List) visibleValue;
            composer.endGroup(false);
            // The label from this string resource is passed to the group rail and also serves as
            // one of the rail's rebuild keys.
            String defaultGroupLabel = Widgets.stringResource(2131756450, composer);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            FillElement fillSize = SizeModifiers.FILL_SIZE;
            MeasurePolicy boxPolicy = Boxes.create(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.currentLocalMap();
            Modifier materialized = AppUi.materialize(composer, fillSize);
            NodeFactory constructor = ComposeNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = ComposeNodeKeys.SET_LOCAL_MAP;
            Updater.set(composer, setLocalMap, localMap);
            Integer hash = hashCode;
            NodeSetter setCompositeHash = ComposeNodeKeys.SET_COMPOSITE_HASH;
            Updater.setCompositeHash(composer, hash, setCompositeHash);
            NodeSetter applyHash = ComposeNodeKeys.APPLY_COMPOSITE_HASH;
            Updater.applyCompositeHash(composer, applyHash);
            NodeSetter setModifier = ComposeNodeKeys.SET_MODIFIER;
            Updater.set(composer, setModifier, materialized);
            MutableState removeTarget;
            MutableState actionsTarget;
            if (libraryMode) {
                composer.startReplaceGroup(1520095466);
                // The header title comes from one of two string resources, chosen by whether the
                // section is movies.
                String title = Widgets.stringResource(viewModel.section() == movies ? 2131755581 : 2131755582, composer);
                composer.startReplaceGroup(-1613517033);
                // (dirty & 0x1c00) == 2048 means onOpen changed, which forces the wrapping open
                // callback to be rebuilt.
                int openChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object openValue = composer.rememberedValue();
                if (openChanged != 0 || openValue == empty) {
                    openValue = new ForwardCallback(0, onOpen);
                    composer.updateRememberedValue(openValue);
                }
                Function1 openCallback = (Function1) openValue;
                Object actionsValue = ComposeOutlines.nextRememberedValue(-1613515401, composer, false);
                if (actionsValue == empty) {
                    // The show-actions callback is built around actionsChannel, the same state
                    // whose non-null value opens ChannelEditDialog below.
                    actionsValue = new StateSetter(0, actionsChannel);
                    composer.updateRememberedValue(actionsValue);
                }
                Function1 showActions = (Function1) actionsValue;
                boolean viewModelChanged = ComposeOutlines.nextChanged(-1613513662, viewModel, composer, false);
                Object loaderValue = composer.rememberedValue();
                if (viewModelChanged || loaderValue == empty) {
                    // The details loader is a suspend callback rebuilt only when the view model
                    // instance changes. PosterLibrary passes it on to each poster.
                    loaderValue = new LibraryDetailsLoader(viewModel, null);
                    composer.updateRememberedValue(loaderValue);
                }
                SuspendCallback2 loadDetails = (SuspendCallback2) loaderValue;
                composer.endGroup(false);
                // dirty >> 3 & 0xe moves viewModel's bits from slot 1 here to slot 0 of
                // PosterLibrary. 0x30000 marks slot 5, the remembered show-actions callback, as
                // static.
                PosterLibrary(viewModel, title, visibleItems, selectedGroup, openCallback, showActions, loadDetails, composer, 0x30000 | dirty >> 3 & 0xe);
                composer.endGroup(false);
                // Every branch assigns both targets to the same two remembered states, so the
                // dialog code after the layout reads the same states whichever view was shown.
                removeTarget = removeChannel;
                actionsTarget = actionsChannel;
            } else {
                composer.startReplaceGroup(1520965760);
                // The non-library layout is a full-size row pushed down by 20 from the top.
                Modifier rowModifier = LayoutHelpers.paddingEach(fillSize, 0.0F, 20, 0.0F, 0.0F, 13);
                MeasurePolicy rowPolicy = Rows.create(Arrangements.START, Alignments.TOP, composer, 0);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals rowLocalMap = composer.currentLocalMap();
                Modifier rowMaterialized = AppUi.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, rowPolicy);
                Updater.set(composer, setLocalMap, rowLocalMap);
                ComposeOutlines.setAndApplyCompositeHash(rowHash, composer, setCompositeHash, composer, applyHash);
                Updater.set(composer, setModifier, rowMaterialized);
                composer.startReplaceGroup(-764957002);
                // The group rail is left out in continue mode, so the continue grid or its empty
                // message takes the full width.
                if (!continueMode) {
                    // The rail has a fixed width, fills the height and is indented by half the
                    // screen padding at the start.
                    Modifier railModifier = LayoutHelpers.paddingEach(SizeModifiers.width(modifier, UiTokens.RAIL_WIDTH).then(SizeModifiers.FILL_HEIGHT), UiTokens.SCREEN_PADDING / 2, 0.0F, 0.0F, 0.0F, 14);
                    PaddingValues railPadding = LayoutHelpers.paddingValuesDefault(0.0F, 8, 1);
                    SpacedArrangement railSpacing = Arrangements.spacedBy(UiTokens.ITEM_SPACING);
                    composer.startReplaceGroup(-764946054);
                    boolean railInvalid = composer.changedBoolean(libraryMode) | composer.changedInstance(viewModel) | composer.changedInstance(items) | composer.changed(selectedGroup);
                    // (dirty & 0x380) == 256 means onSelectGroup changed. Together with the rail
                    // inputs, the label and the group list, it decides whether the rail content
                    // lambda is rebuilt.
                    boolean contentInvalid = (dirty & 0x380) == 256 | railInvalid | composer.changed(defaultGroupLabel) | composer.changedInstance(groupList);
                    Object railContentValue = composer.rememberedValue();
                    if (contentInvalid || railContentValue == empty) {
                        // The rail content receives groupForActions, which is how a group's
                        // actions dialog can open from the rail.
                        railContentValue = new GroupRailContent(libraryMode, viewModel, groupList, items, selectedGroup, onSelectGroup, defaultGroupLabel, groupForActions);
                        composer.updateRememberedValue(railContentValue);
                    }
                    Function1 railContent = (Function1) railContentValue;
                    composer.endGroup(false);
                    LazyLists.LazyColumn(railModifier, null, railPadding, railSpacing, null, null, false, null, railContent, composer, 24966, 490);
                    SpacerComposable.Spacer(composer, SizeModifiers.width(modifier, UiTokens.RAIL_GAP));
                }
                composer.endGroup(false);
                viewModel.groupOrderVersion();
                // The current channel's stream URL, or null when none is set, goes into the list
                // and grid content and into their rebuild keys. Switching channels therefore
                // rebuilds that content.
                Channel currentChannel = viewModel.currentChannel();
                String currentUrl;
                if (currentChannel != null) {
                    currentUrl = currentChannel.streamUrl;
                } else {
                    currentUrl = null;
                }
                // An empty continue list shows only a centred message from a string resource, 40
                // below the top, instead of an empty grid.
                if (continueMode && visibleItems.isEmpty()) {
                    composer.startReplaceGroup(2058140556);
                    Modifier emptyModifier = LayoutHelpers.paddingEach(fillSize, 0.0F, 40, 0.0F, 0.0F, 13);
                    MeasurePolicy emptyPolicy = Boxes.create(Alignments.TOP_CENTER, false);
                    int emptyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals emptyLocalMap = composer.currentLocalMap();
                    Modifier emptyMaterialized = AppUi.materialize(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, setMeasurePolicy, emptyPolicy);
                    Updater.set(composer, setLocalMap, emptyLocalMap);
                    ComposeOutlines.setAndApplyCompositeHash(emptyHash, composer, setCompositeHash, composer, applyHash);
                    Updater.set(composer, setModifier, emptyMaterialized);
                    String emptyText = Widgets.stringResource(2131755200, composer);
                    TextStyle body = ((ThemeColors) composer.consume(LocalTheme.LOCAL)).body;
                    TextComposable.Text(emptyText, null, ColorPalette.TEXT_SECONDARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 384, 0, 65530);
                    composer.endGroup(true);
                    composer.endGroup(false);
                    actionsTarget = actionsChannel;
                    removeTarget = removeChannel;
                } else if (!libraryMode && !continueMode) {
                    ViewModeSetting viewMode = viewModel.viewMode;
                    // The LIST layout uses a lazy column. Every other layout uses a fixed-column
                    // grid.
                    if (viewMode.current() == ChannelLayout.LIST) {
                        composer.startReplaceGroup(2059272335);
                        LazyListState listState = LazyListState.remember(composer);
                        composer.startReplaceGroup(-764851482);
                        List listItems = visibleItems;
                        if (libraryMode) {
                            composer.startReplaceGroup(-764850108);
                            Object atEndValue = composer.rememberedValue();
                            if (atEndValue == empty) {
                                atEndValue = ComposerUtils.derivedValueOf(new DerivedLambda(listState, 14, listItems));
                                composer.updateRememberedValue(atEndValue);
                            }
                            MutableState atEnd = (MutableState) atEndValue;
                            composer.endGroup(false);
                            Boolean reachedEnd = (Boolean) atEnd.getValue();
                            Integer itemCount = listItems.size();
                            composer.startReplaceGroup(-764840181);
                            boolean viewModelChanged = composer.changedInstance(viewModel);
                            Object effectValue = composer.rememberedValue();
                            if (viewModelChanged || effectValue == empty) {
                                effectValue = new ScopeFlagCoroutine(viewModel, atEnd, null);
                                composer.updateRememberedValue(effectValue);
                            }
                            SuspendCallback2 endEffect = (SuspendCallback2) effectValue;
                            composer.endGroup(false);
                            Effects.LaunchedEffect2(reachedEnd, itemCount, endEffect, composer);
                        }
                        composer.endGroup(false);
                        PaddingValues listPadding = LayoutHelpers.paddingValues(UiTokens.SCREEN_PADDING, 24, 3);
                        SpacedArrangement listSpacing = Arrangements.spacedBy(UiTokens.ITEM_SPACING);
                        composer.startReplaceGroup(-764827653);
                        // The list content is rebuilt when the items, the view model, the
                        // view-mode holder or the current URL change, or when onOpen changed
                        // according to slot 3.
                        boolean listInvalid = composer.changedInstance(listItems) | composer.changedInstance(viewModel) | composer.changedInstance(viewMode) | composer.changed(currentUrl) | (dirty & 0x1c00) == 2048;
                        Object listContentValue = composer.rememberedValue();
                        if (listInvalid || listContentValue == empty) {
                            // actionsChannel goes into the list content, so acting on a row fills
                            // the state read by the dialog code below.
                            ChannelListContent listContent = new ChannelListContent(listItems, viewModel, viewMode, currentUrl, onOpen, actionsChannel, listState, 2);
                            composer.updateRememberedValue(listContent);
                            listContentValue = listContent;
                        }
                        Function1 listContentCallback = (Function1) listContentValue;
                        composer.endGroup(false);
                        LazyLists.LazyColumn(fillSize, listState, listPadding, listSpacing, null, null, false, null, listContentCallback, composer, 24966, 488);
                        composer.endGroup(false);
                        actionsTarget = actionsChannel;
                        removeTarget = removeChannel;
                    } else {
                        composer.startReplaceGroup(2061384489);
                        int columns;
                        // The TILES layout gets 6 columns and any other non-list layout gets 4.
                        if (viewMode.current() == ChannelLayout.TILES) {
                            columns = 6;
                        } else {
                            columns = 4;
                        }
                        LazyListState gridState = LazyListState.remember(composer);
                        composer.startReplaceGroup(-764782706);
                        if (libraryMode) {
                            composer.startReplaceGroup(-764781332);
                            Object atEndValue = composer.rememberedValue();
                            if (atEndValue == empty) {
                                atEndValue = ComposerUtils.derivedValueOf(new GridEndCheck(gridState, visibleItems, columns));
                                composer.updateRememberedValue(atEndValue);
                            }
                            MutableState atEnd = (MutableState) atEndValue;
                            composer.endGroup(false);
                            Boolean reachedEnd = (Boolean) atEnd.getValue();
                            Integer itemCount = visibleItems.size();
                            composer.startReplaceGroup(-764771157);
                            boolean viewModelChanged = composer.changedInstance(viewModel);
                            Object effectValue = composer.rememberedValue();
                            if (viewModelChanged || effectValue == empty) {
                                effectValue = new GridEndEffect(viewModel, atEnd, null);
                                composer.updateRememberedValue(effectValue);
                            }
                            SuspendCallback2 endEffect = (SuspendCallback2) effectValue;
                            composer.endGroup(false);
                            Effects.LaunchedEffect2(reachedEnd, itemCount, endEffect, composer);
                        }
                        composer.endGroup(false);
                        FixedCells cells = new FixedCells(columns);
                        PaddingValues gridPadding = LayoutHelpers.paddingValues(UiTokens.SCREEN_PADDING, 24, 3);
                        float spacing = UiTokens.ITEM_SPACING;
                        SpacedArrangement verticalSpacing = Arrangements.spacedBy(spacing);
                        SpacedArrangement horizontalSpacing = Arrangements.spacedBy(spacing);
                        composer.startReplaceGroup(-764752482);
                        // Unlike the list, the grid content does not take the view model, so the
                        // view model is not among its rebuild keys.
                        boolean gridInvalid = composer.changedInstance(visibleItems) | composer.changedInstance(viewMode) | composer.changed(currentUrl) | (dirty & 0x1c00) == 2048;
                        Object gridContentValue = composer.rememberedValue();
                        if (gridInvalid || gridContentValue == empty) {
                            ChannelGridContent gridContent = new ChannelGridContent(visibleItems, viewMode, currentUrl, onOpen, actionsChannel, 1);
                            composer.updateRememberedValue(gridContent);
                            gridContentValue = gridContent;
                        }
                        Function1 gridContentCallback = (Function1) gridContentValue;
                        composer.endGroup(false);
                        Widgets.VerticalGrid(cells, fillSize, gridState, gridPadding, horizontalSpacing, verticalSpacing, null, false, null, gridContentCallback, composer, 1772592);
                        composer.endGroup(false);
                        removeTarget = removeChannel;
                        actionsTarget = actionsChannel;
                    }
                } else {
                    // Reached only in continue mode with a non-empty list: the library branch is
                    // handled above, and the empty continue case is handled before this.
                    composer.startReplaceGroup(2058524646);
                    composer.startReplaceGroup(-764870971);
                    // The open callback depends on continueMode, viewModel and onOpen, and is
                    // rebuilt when any of them changes.
                    boolean openInvalid = composer.changedBoolean(continueMode) | composer.changedInstance(viewModel) | (dirty & 0x1c00) == 2048;
                    Object openValue = composer.rememberedValue();
                    if (openInvalid || openValue == empty) {
                        openValue = new ContinueCallbacks(1, viewModel, onOpen, continueMode);
                        composer.updateRememberedValue(openValue);
                    }
                    Function1 openCallback = (Function1) openValue;
                    composer.endGroup(false);
                    composer.startReplaceGroup(-764867712);
                    boolean modeChanged = composer.changedBoolean(continueMode);
                    Object actionsValue = composer.rememberedValue();
                    removeTarget = removeChannel;
                    actionsTarget = actionsChannel;
                    if (modeChanged || actionsValue == empty) {
                        // The actions callback receives both the removal and the actions states,
                        // so a continue item can lead either to the channel actions or to the
                        // removal confirmation.
                        actionsValue = new ContinueCallbacks(2, removeTarget, actionsTarget, continueMode);
                        composer.updateRememberedValue(actionsValue);
                    }
                    Function1 actionsCallback = (Function1) actionsValue;
                    composer.endGroup(false);
                    composer.startReplaceGroup(-764864659);
                    boolean loadMoreInvalid = composer.changedBoolean(libraryMode) | composer.changedInstance(viewModel);
                    Object loadMoreValue = composer.rememberedValue();
                    if (loadMoreInvalid || loadMoreValue == empty) {
                        // libraryMode is false on this path, so the load-more callback is always
                        // built with false here.
                        loadMoreValue = new ContinueLoadMore(libraryMode, viewModel, 0);
                        composer.updateRememberedValue(loadMoreValue);
                    }
                    ActionCallback loadMore = (ActionCallback) loadMoreValue;
                    boolean viewModelChanged = ComposeOutlines.nextChanged(-764862079, viewModel, composer, false);
                    Object loaderValue = composer.rememberedValue();
                    if (viewModelChanged || loaderValue == empty) {
                        loaderValue = new ContinueDetailsLoader(viewModel, null);
                        composer.updateRememberedValue(loaderValue);
                    }
                    SuspendCallback2 loadDetails = (SuspendCallback2) loaderValue;
                    composer.endGroup(false);
                    // Passing 0 leaves every slot uncertain, so ContinueGrid compares each of its
                    // five arguments itself.
                    ContinueGrid(visibleItems, openCallback, actionsCallback, loadMore, loadDetails, composer, 0);
                    composer.endGroup(false);
                }
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // The dialogs are composed after the content, inside the outer box. The actions, group
            // and removal dialogs are checked in that order and can be present at the same time.
            Channel actionsFor = (Channel) actionsTarget.getValue();
            composer.startReplaceGroup(-1613274893);
            if (actionsFor != null) {
                composer.startReplaceGroup(-764722312);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateClearer(15, actionsTarget);
                    composer.updateRememberedValue(dismissValue);
                }
                ActionCallback dismiss = (ActionCallback) dismissValue;
                composer.endGroup(false);
                // dirty & 0x70 forwards viewModel's slot-1 bits, and 0x180 marks the remembered
                // dismiss callback in slot 2 as static.
                ChannelEditDialog(actionsFor, viewModel, dismiss, composer, dirty & 0x70 | 0x180);
            }
            composer.endGroup(false);
            String groupName = (String) groupForActions.getValue();
            composer.startReplaceGroup(-1613268535);
            if (groupName != null) {
                composer.startReplaceGroup(-764716202);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateClearer(17, groupForActions);
                    composer.updateRememberedValue(dismissValue);
                }
                ActionCallback dismiss = (ActionCallback) dismissValue;
                composer.endGroup(false);
                // GroupActionsDialog takes changed first, but its slots still follow group,
                // viewModel and onDismiss. The same 0x70 and 0x180 mapping therefore applies.
                GroupActionsDialog(dirty & 0x70 | 0x180, viewModel, composer, dismiss, groupName);
            }
            composer.endGroup(false);
            Channel toRemove = (Channel) removeTarget.getValue();
            composer.startReplaceGroup(-1613260493);
            if (toRemove != null) {
                String confirmTitle = Widgets.stringResource(2131755202, composer);
                String confirmLabel = Widgets.stringResource(2131755201, composer);
                composer.startReplaceGroup(-764703872);
                // The confirm callback captures both the view model and the channel being removed,
                // so it is rebuilt when either instance changes.
                boolean confirmInvalid = composer.changedInstance(viewModel) | composer.changedInstance(toRemove);
                Object confirmValue = composer.rememberedValue();
                if (confirmInvalid || confirmValue == empty) {
                    confirmValue = new RemoveChannelCallback(viewModel, toRemove, removeTarget, 6);
                    composer.updateRememberedValue(confirmValue);
                }
                ActionCallback confirm = (ActionCallback) confirmValue;
                Object cancelValue = ComposeOutlines.nextRememberedValue(-764700999, composer, false);
                if (cancelValue == empty) {
                    cancelValue = new StateClearer(18, removeTarget);
                    composer.updateRememberedValue(cancelValue);
                }
                ActionCallback cancel = (ActionCallback) cancelValue;
                composer.endGroup(false);
                // The confirmation names the channel and uses two string resources for its title
                // and its confirm label. 24576 marks the remembered cancel callback as static.
                UiComponents.ConfirmDialog(toRemove.name, confirmTitle, confirmLabel, confirm, cancel, composer, 24576);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block reruns LoadedContent with all four original arguments and the
            // caller's changed bits.
            scope.updateBlock = new QuadRestarter(state, viewModel, onSelectGroup, onOpen, changed, 4);
        }
    }

    /**
     * Shows the channel's actions dialog, or the editor for whichever action was chosen. editMode
     * holds the chosen action's name: "number", "rename", "epg", "logo" and "group" open an input
     * or a picker, and "reorder" opens the reorder dialog.
     */
    public static final void ChannelEditDialog(Channel channel, MainViewModel viewModel, ActionCallback onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(83226425);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(channel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        // The labelled block lets each recognised mode break out past the actions dialog at the
        // end. Only a null or unrecognised mode reaches it.
        content: {
            if ((dirty & 0x93) == 146 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                composer.startReplaceGroup(-712371238);
                Object modeValue = composer.rememberedValue();
                EmptyKey empty = ComposeConstants.EMPTY;
                String text = null;
                // editMode starts null, so a new dialog first shows the list of actions.
                if (modeValue == empty) {
                    modeValue = ComposerUtils.mutableValueOf(null);
                    composer.updateRememberedValue(modeValue);
                }
                MutableState editMode = (MutableState) modeValue;
                composer.endGroup(false);
                String mode = (String) editMode.getValue();
                if (mode != null) {
                    boolean constantTrue = true;
                    String initialText = "";
                    // A mode string outside the six cases reaches default and falls through to the
                    // actions dialog, the same as null.
                    switch (mode) {
                        case "number":
                            {
                                composer.startReplaceGroup(-608316977);
                                String dialogTitle = Widgets.stringResource(2131755228, composer);
                                // A channel without a number starts the input with "". Otherwise
                                // the input starts from the number's decimal text.
                                Integer number = channel.number;
                                if (number != null) {
                                    text = number.toString();
                                }
                                if (text != null) {
                                    initialText = text;
                                }
                                composer.startReplaceGroup(-712353795);
                                // The save callback captures viewModel, channel and onDismiss.
                                // (dirty & 0x380) == 256 checks whether onDismiss changed.
                                boolean saveInvalid = composer.changedInstance(viewModel) | composer.changedInstance(channel) | (dirty & 0x380) == 256;
                                Object saveValue = composer.rememberedValue();
                                if (saveInvalid || saveValue == empty) {
                                    saveValue = new ChannelEditCallback(viewModel, channel, onDismiss, 1);
                                    composer.updateRememberedValue(saveValue);
                                }
                                Function1 onSave = (Function1) saveValue;
                                // The cancel callback is built only from editMode, so it cannot
                                // reach onDismiss. Its effect is limited to the mode state.
                                Object cancelValue = ComposeOutlines.nextRememberedValue(-712350562, composer, false);
                                if (cancelValue == empty) {
                                    cancelValue = new StateClearer(10, editMode);
                                    composer.updateRememberedValue(cancelValue);
                                }
                                ActionCallback onCancel = (ActionCallback) cancelValue;
                                composer.endGroup(false);
                                UiComponents.TextInputDialog(dialogTitle, initialText, onSave, onCancel, null, false, true, false, composer, 1575936, 176);
                                composer.endGroup(false);
                                break content;
                            }
                        case "rename":
                            {
                                composer.startReplaceGroup(-712368441);
                                String dialogTitle = Widgets.stringResource(2131755231, composer);
                                composer.startReplaceGroup(-712364059);
                                boolean saveInvalid = composer.changedInstance(viewModel) | composer.changedInstance(channel) | (dirty & 0x380) == 256;
                                Object saveValue = composer.rememberedValue();
                                if (saveInvalid || saveValue == empty) {
                                    saveValue = new ChannelEditCallback(viewModel, channel, onDismiss, 0);
                                    composer.updateRememberedValue(saveValue);
                                }
                                Function1 onSave = (Function1) saveValue;
                                Object cancelValue = ComposeOutlines.nextRememberedValue(-712361570, composer, false);
                                if (cancelValue == empty) {
                                    cancelValue = new StateClearer(9, editMode);
                                    composer.updateRememberedValue(cancelValue);
                                }
                                ActionCallback onCancel = (ActionCallback) cancelValue;
                                composer.endGroup(false);
                                // Renaming starts from the current channel name instead of an
                                // empty field.
                                UiComponents.TextInputDialog(dialogTitle, channel.name, onSave, onCancel, null, false, false, false, composer, 3072, 240);
                                composer.endGroup(false);
                                break content;
                            }
                        case "epg":
                            {
                                composer.startReplaceGroup(-712331865);
                                String dialogTitle = Widgets.stringResource(2131755205, composer);
                                // A channel without a tvgId starts the input with "".
                                String epgId = channel.tvgId;
                                if (epgId != null) {
                                    initialText = epgId;
                                }
                                composer.startReplaceGroup(-712327235);
                                boolean saveInvalid = composer.changedInstance(viewModel) | composer.changedInstance(channel) | (dirty & 0x380) == 256;
                                Object saveValue = composer.rememberedValue();
                                if (saveInvalid || saveValue == empty) {
                                    saveValue = new ChannelEditCallback(viewModel, channel, onDismiss, 4);
                                    composer.updateRememberedValue(saveValue);
                                }
                                Function1 onSave = (Function1) saveValue;
                                Object cancelValue = ComposeOutlines.nextRememberedValue(-712324002, composer, false);
                                if (cancelValue == empty) {
                                    cancelValue = new StateClearer(13, editMode);
                                    composer.updateRememberedValue(cancelValue);
                                }
                                ActionCallback onCancel = (ActionCallback) cancelValue;
                                composer.endGroup(false);
                                UiComponents.TextInputDialog(dialogTitle, initialText, onSave, onCancel, null, false, false, false, composer, 3072, 240);
                                composer.endGroup(false);
                                break content;
                            }
                        case "logo":
                            {
                                composer.startReplaceGroup(-712340749);
                                String dialogTitle = Widgets.stringResource(2131755223, composer);
                                // A channel without a logoUrl starts the input with "".
                                String logo = channel.logoUrl;
                                if (logo != null) {
                                    initialText = logo;
                                }
                                composer.startReplaceGroup(-712336026);
                                boolean saveInvalid = composer.changedInstance(viewModel) | composer.changedInstance(channel) | ((dirty & 0x380) != 256 ? false : constantTrue);
                                Object saveValue = composer.rememberedValue();
                                if (saveInvalid || saveValue == empty) {
                                    saveValue = new ChannelEditCallback(viewModel, channel, onDismiss, 3);
                                    composer.updateRememberedValue(saveValue);
                                }
                                Function1 onSave = (Function1) saveValue;
                                Object cancelValue = ComposeOutlines.nextRememberedValue(-712333506, composer, false);
                                if (cancelValue == empty) {
                                    cancelValue = new StateClearer(12, editMode);
                                    composer.updateRememberedValue(cancelValue);
                                }
                                ActionCallback onCancel = (ActionCallback) cancelValue;
                                composer.endGroup(false);
                                UiComponents.TextInputDialog(dialogTitle, initialText, onSave, onCancel, null, false, false, false, composer, 3072, 240);
                                composer.endGroup(false);
                                break content;
                            }
                        case "group":
                            {
                                composer.startReplaceGroup(-712348901);
                                viewModel.groupOrderVersion();
                                // The picker's options are the names derived from the playlist's
                                // group list, followed by the custom group names.
                                List groupEntries = (List) viewModel.playlist.current().groupList;
                                ListSequence entries = new ListSequence(groupEntries, 0);
                                SequenceFunction mapper = new SequenceFunction(11);
                                MappedSequence mapped = new MappedSequence(entries, mapper, 2);
                                SequenceFunction filter = new SequenceFunction(12);
                                FilteringSequence filtered = new FilteringSequence(mapped, true, filter);
                                // A LinkedHashSet keeps first-seen order and drops repeats. If the
                                // playlist yields [News, Sport] and the custom names are [Sport,
                                // Kids], the options are [News, Sport, Kids].
                                LinkedHashSet groupSet = new LinkedHashSet<>();
                                FilteringIterator groupIterator = new FilteringIterator(filtered);
                                while (groupIterator.hasNext()) {
                                    groupSet.add(groupIterator.next());
                                }
                                groupSet.addAll(viewModel.customGroups.names());
                                List groupOptions = Lists.toListCopy(groupSet);
                                composer.startReplaceGroup(-712345046);
                                boolean saveInvalid = composer.changedInstance(viewModel) | composer.changedInstance(channel) | ((dirty & 0x380) != 256 ? false : constantTrue);
                                Object saveValue = composer.rememberedValue();
                                if (saveInvalid || saveValue == empty) {
                                    saveValue = new ChannelEditCallback(viewModel, channel, onDismiss, 2);
                                    composer.updateRememberedValue(saveValue);
                                }
                                Function1 onSave = (Function1) saveValue;
                                Object cancelValue = ComposeOutlines.nextRememberedValue(-712342402, composer, false);
                                if (cancelValue == empty) {
                                    cancelValue = new StateClearer(11, editMode);
                                    composer.updateRememberedValue(cancelValue);
                                }
                                ActionCallback onCancel = (ActionCallback) cancelValue;
                                composer.endGroup(false);
                                // The channel's current group, which may be null, is passed so the
                                // picker knows it. 3072 marks the remembered cancel callback in
                                // slot 3 as static.
                                GroupPickerDialog(channel.groupTitle, groupOptions, onSave, onCancel, composer, 3072);
                                composer.endGroup(false);
                                break content;
                            }
                        case "reorder":
                            {
                                composer.startReplaceGroup(-712321390);
                                // The reorder dialog needs a concrete group name, so a null or
                                // blank group title becomes "General", as in the grouping in
                                // LoadedContent.
                                String group = channel.groupTitle;
                                if (group != null) {
                                    if (!StringUtil.isBlank(group)) {
                                        text = group;
                                    }
                                    if (text == null) {
                                        text = "General";
                                    }
                                } else {
                                    text = "General";
                                }
                                composer.startReplaceGroup(-712315573);
                                boolean dismissChanged = (dirty & 0x380) != 256 ? false : constantTrue;
                                Object dismissValue = composer.rememberedValue();
                                if (dismissChanged || dismissValue == empty) {
                                    // The close callback gets both onDismiss and editMode. It is
                                    // rebuilt only when onDismiss changes.
                                    dismissValue = new DismissCallback(onDismiss, editMode, 0);
                                    composer.updateRememberedValue(dismissValue);
                                }
                                ActionCallback onClose = (ActionCallback) dismissValue;
                                composer.endGroup(false);
                                // dirty >> 3 & 0xe passes viewModel's slot-1 bits into the reorder
                                // dialog's changed value.
                                LayoutHelpers.ChannelReorderDialog(dirty >> 3 & 0xe, viewModel, composer, onClose, text);
                                composer.endGroup(false);
                                break content;
                            }
                        default:
                            break;
                    }
                }
                composer.startReplaceGroup(-712313753);
                composer.startReplaceGroup(-712312196);
                Object selectValue = composer.rememberedValue();
                if (selectValue == empty) {
                    // editMode is handed to this callback, which ChannelActionsDialog receives as
                    // onSelectAction. It is remembered once, without keys.
                    selectValue = new FocusStateLambda(24, editMode);
                    composer.updateRememberedValue(selectValue);
                }
                Function1 onSelectAction = (Function1) selectValue;
                composer.endGroup(false);
                // channel (0xe) and viewModel (0x70) keep their slots, onSelectAction is marked
                // static (0x180), and dirty << 3 & 0x1c00 moves onDismiss from slot 2 here to slot
                // 3 there.
                ChannelActionsDialog(channel, viewModel, onSelectAction, onDismiss, composer, dirty << 3 & 0x1c00 | (dirty & 0xe | 0x180 | dirty & 0x70));
                composer.endGroup(false);
            }
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block reruns with channel, viewModel and onDismiss. editMode lives in
            // this method's remembered slots, so it survives reruns.
            scope.updateBlock = new TripleRestarter(channel, viewModel, onDismiss, changed, 7);
        }
    }

    /**
     * Opens a dialog listing actions for one channel. The dialog reads the channel's favourite
     * status, holds a focus requester and a ready flag, and passes every choice to onSelectAction
     * or onDismiss.
     */
    public static final void ChannelActionsDialog(Channel channel, MainViewModel viewModel, Function1 onSelectAction, ActionCallback onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(324846927);
        int partialDirty;
        if ((changed & 6) == 0) {
            partialDirty = (composer.changedInstance(channel) ? 4 : 2) | changed;
        } else {
            partialDirty = changed;
        }
        if ((changed & 0x30) == 0) {
            partialDirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            partialDirty |= composer.changedInstance(onSelectAction) ? 256 : 128;
        }
        // onDismiss is compared only when the caller left slot 3 uncertain. 2048 means changed and
        // 1024 means the same instance.
        int dirty = (changed & 0xc00) == 0 ? partialDirty | (composer.changedInstance(onDismiss) ? 2048 : 1024) : partialDirty;
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-420485148);
            Object focusValue = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.EMPTY;
            // The focus requester is remembered, so the effect and the dialog content share one
            // handle across recompositions.
            FocusRequester focusHandle = (FocusRequester) (focusValue == empty ? ComposeOutlines.rememberFocusRequester(composer) : focusValue);
            composer.endGroup(false);
            // Favourite status is read on every composition, not remembered, so a change
            // recomposes the dialog with the current value.
            boolean favourite = viewModel.isFavourite(channel);
            composer.startReplaceGroup(-420473623);
            Object readyValue = composer.rememberedValue();
            if (readyValue == empty) {
                // ready starts false and is shared by the focus effect and the content lambda.
                readyValue = ComposerUtils.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(readyValue);
            }
            MutableState ready = (MutableState) readyValue;
            composer.endGroup(false);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-420471616);
            Object effectValue = composer.rememberedValue();
            if (effectValue == empty) {
                effectValue = new DialogFocusEffect(null, focusHandle, ready);
                composer.updateRememberedValue(effectValue);
            }
            SuspendCallback2 focusEffect = (SuspendCallback2) effectValue;
            composer.endGroup(false);
            // The focus effect is keyed on Unit, so it runs once when the dialog enters
            // composition.
            Effects.LaunchedEffect(composer, focusEffect, unit);
            // dirty >> 9 & 0xe moves onDismiss's bits from slot 3 to the dialog's slot 0. 0x1b0
            // marks the next two slots as static.
            UiTokens.Dialog(onDismiss, 400, ComposeHelpers.composableLambda(-745767720, new ChannelActionsContent(channel, focusHandle, onDismiss, viewModel, favourite, onSelectAction, ready), composer), composer, dirty >> 9 & 0xe | 0x1b0);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new QuadRestarter(channel, viewModel, onSelectAction, onDismiss, changed, 3);
        }
    }

    /** A selectable group pill (the channel panel's group list); a long click opens the group's actions. */
    public static final void selectableChip(String label, boolean selected, ActionCallback onSelect, ActionCallback onLongClick, Composer composer,
            int changed, int defaults) {
        // changed and defaults are not passed on, and null fills the third argument of the shared
        // chip.
        ContentListParts.selectableChip(label, selected, null, onSelect, onLongClick, composer);
    }

    /** selectableChip under the name the channel settings list calls it by. */
    public static final void sectionHeader(String label, boolean selected, ActionCallback onSelect, ActionCallback onLongClick, Composer composer,
            int changed, int defaults) {
        // Forwards every argument unchanged to selectableChip.
        selectableChip(label, selected, onSelect, onLongClick, composer, changed, defaults);
    }

    /** FilterChip under the name other screens call it by. */
    public static final void countChip(int count, int changed, Composer composer, ActionCallback onClick, String label, boolean selected) {
        // The arguments keep FilterChip's own order, so the two methods can be swapped without
        // reordering.
        FilterChip(count, changed, composer, onClick, label, selected);
    }

    /**
     * Shows MessageScreen with a title, a message and a retry button, each taken from a string
     * resource. The button calls onRetry.
     */
    public static final void ErrorScreen(ActionCallback onRetry, Composer composer, int changed) {
        composer.startRestartGroup(372358749);
        int dirty = (composer.changedInstance(onRetry) ? 4 : 2) | changed;
        // With a single argument the mask is 3, the force bit plus the low bit of slot 0. 2 means
        // onRetry compared unchanged.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // dirty << 9 & 0x1c00 moves onRetry's slot-0 bits into slot 3 of MessageScreen. For
            // example, an unchanged onRetry gives 2 << 9 = 1024, "same" for onAction. defaults 0
            // keeps both label and action.
            MessageScreen(Widgets.stringResource(2131755351, composer), Widgets.stringResource(2131755350, composer), Widgets.stringResource(2131756080, composer), onRetry, composer, dirty << 9 & 0x1c00, 0);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SingleRestarter(onRetry, changed, 1);
        }
    }

    /**
     * Draws a pill-shaped chip with a label and a formatted count. When focused, the chip grows,
     * gains a shadow and a thicker accent border. Selection changes its fill and text colours.
     */
    public static final void FilterChip(int count, int changed, Composer composer, ActionCallback onClick, String label, boolean selected) {
        composer.startRestartGroup(-803776670);
        // All four arguments are compared every time, without consulting the caller's bits first:
        // label in slot 0, count in slot 1, selected in slot 2 and onClick in slot 3.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedInt(count) ? 32 : 16) | (composer.changedBoolean(selected) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-986297327);
            Object focusedValue = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.EMPTY;
            if (focusedValue == empty) {
                focusedValue = ComposerUtils.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composer.endGroup(false);
            boolean isFocused = (Boolean) focused.getValue();
            float focusedElevation = 1.0F;
            // The chip's scale animates to 1.06 when focused and back to 1.0 otherwise, using a
            // 140 ms tween.
            MutableState scale = Animations.animateFloat(isFocused ? 1.06F : 1.0F, LayoutHelpers.tween(140, 6, null), "chipScale", composer, 3120, 20);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            composer.startReplaceGroup(-986291144);
            boolean scaleChanged = composer.changed(scale);
            Object layerValue = composer.rememberedValue();
            // The layer callback reads the animated scale state. It is rebuilt only if the
            // composer reports that state object as changed.
            if (scaleChanged || layerValue == empty) {
                layerValue = new ScaleLayerCallback(scale, 6);
                composer.updateRememberedValue(layerValue);
            }
            Function1 layerBlock = (Function1) layerValue;
            composer.endGroup(false);
            Modifier scaled = GraphicsModifiers.graphicsLayer(modifier, layerBlock);
            RoundedCornerShape pill = Shapes.PILL;
            // Shadow elevation is 1 when focused and 0 otherwise. The fill comes from the selected
            // flag, not from focus.
            Modifier background = BackgroundModifiers.background(GraphicsModifiers.shadow(ClipModifiers.clip(scaled, pill), !((Boolean) focused.getValue()).booleanValue() ? 0.0F : focusedElevation, false, 6),
                    selected ? ColorPalette.CHIP_SELECTED : ColorPalette.CHIP_BACKGROUND, AppUi.RECTANGLE);
            // A focused chip gets a 3-wide accent border, and any other chip gets a 1-wide chip
            // border.
            BorderStroke stroke = ClipModifiers.borderStroke(((Boolean) focused.getValue()).booleanValue() ? (float) 3 : 1,
                    ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.ACCENT : ColorPalette.CHIP_BORDER);
            Brush brush = stroke.brush;
            Modifier bordered = BorderModifiers.borderBrush(background, stroke.width, brush, pill);
            composer.startReplaceGroup(-986279895);
            Object focusCallbackValue = composer.rememberedValue();
            if (focusCallbackValue == empty) {
                focusCallbackValue = new FocusStateLambda(26, focused);
                composer.updateRememberedValue(focusCallbackValue);
            }
            Function1 onFocusChanged = (Function1) focusCallbackValue;
            composer.endGroup(false);
            Modifier chipModifier = LayoutHelpers.paddingSymmetric(ClickModifiers.clickable(BackgroundModifiers.onFocusChanged(bordered, onFocusChanged), false, null, onClick, 15), 16, 9);
            VerticalAlignment centerVertical = Alignments.CENTER_VERTICAL;
            MeasurePolicy rowPolicy = Rows.create(Arrangements.START, centerVertical, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.currentLocalMap();
            Modifier materialized = AppUi.materialize(composer, chipModifier);
            NodeFactory constructor = ComposeNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, rowPolicy);
            Updater.set(composer, ComposeNodeKeys.SET_LOCAL_MAP, localMap);
            Updater.setCompositeHash(composer, hashCode, ComposeNodeKeys.SET_COMPOSITE_HASH);
            Updater.applyCompositeHash(composer, ComposeNodeKeys.APPLY_COMPOSITE_HASH);
            Updater.set(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
            LocalKey typeScaleKey = LocalTheme.LOCAL;
            TextStyle chipLabel = ((ThemeColors) composer.consume(typeScaleKey)).chipLabel;
            // The label colour follows this precedence: selected wins over focused, and focused
            // wins over the default secondary colour.
            TextComposable.Text(label, null, selected ? ColorPalette.ON_CHIP_SELECTED : ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.TEXT_PRIMARY : ColorPalette.TEXT_SECONDARY, 0L, null, null, 0L,
                    null, 0L, 2, false, 1, 0, chipLabel, composer, dirty & 0xe, 3120, 55290);
            SpacerComposable.Spacer(composer, SizeModifiers.width(modifier, 8));
            // Locale.US produces comma grouping, and the commas then become spaces: 12345 becomes
            // "12,345" and then "12 345", while 999 stays "999".
            String countText = String.format(Locale.US, "%,d", Arrays.copyOf(new Object[]{Integer.valueOf(count)}, 1))
                    .replace(',', ' ');
            TextStyle caption = ((ThemeColors) composer.consume(typeScaleKey)).caption;
            TextComposable.Text(countText, null, selected ? ColorPalette.ACCENT : ColorPalette.TEXT_MUTED, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, caption, composer, 0, 3072, 57338);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block reruns with label, count, selected and onClick and the caller's
            // changed bits.
            scope.updateBlock = new ProtoWrapper(label, count, selected, onClick, changed, 0);
        }
    }

    /**
     * Shows the actions for one group, or the rename input, or the group reorder dialog, depending
     * on the remembered editMode. Any value other than "rename" or "reorder", including null,
     * shows the actions dialog.
     */
    public static final void GroupActionsDialog(int changed, MainViewModel viewModel, Composer composer, ActionCallback onDismiss, String group) {
        composer.startRestartGroup(-1828177501);
        int partialDirty;
        if ((changed & 6) == 0) {
            partialDirty = (composer.changed(group) ? 4 : 2) | changed;
        } else {
            partialDirty = changed;
        }
        if ((changed & 0x30) == 0) {
            partialDirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        // onDismiss is compared only when slot 2 is uncertain. 0x93 and 146 then require group,
        // viewModel and onDismiss to be unchanged before skipping.
        int dirty = (changed & 0x180) == 0 ? partialDirty | (composer.changedInstance(onDismiss) ? 256 : 128) : partialDirty;
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(987045086);
            Object modeValue = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.EMPTY;
            if (modeValue == empty) {
                modeValue = ComposerUtils.mutableValueOf(null);
                composer.updateRememberedValue(modeValue);
            }
            MutableState editMode = (MutableState) modeValue;
            composer.endGroup(false);
            // The display name comes from the view model, not from the raw group key. It is both
            // the rename starting text and the text given to the actions content.
            String displayName = viewModel.groupDisplayName(group);
            String mode = (String) editMode.getValue();
            boolean isRename = Checks.areEqual(mode, "rename");
            boolean constantTrue = true;
            if (isRename) {
                composer.startReplaceGroup(987049533);
                String dialogTitle = Widgets.stringResource(2131755483, composer);
                composer.startReplaceGroup(987053853);
                // (dirty & 0xe) == 4 means the group changed. The save callback is also rebuilt
                // for a new view model or a changed onDismiss.
                boolean saveInvalid = (dirty & 0xe) == 4 | composer.changedInstance(viewModel) | ((dirty & 0x380) != 256 ? false : constantTrue);
                Object saveValue = composer.rememberedValue();
                if (saveInvalid || saveValue == empty) {
                    saveValue = new TripleCallback(viewModel, group, onDismiss, 7);
                    composer.updateRememberedValue(saveValue);
                }
                Function1 onSave = (Function1) saveValue;
                Object cancelValue = ComposeOutlines.nextRememberedValue(987056962, composer, false);
                if (cancelValue == empty) {
                    cancelValue = new StateClearer(14, editMode);
                    composer.updateRememberedValue(cancelValue);
                }
                ActionCallback onCancel = (ActionCallback) cancelValue;
                composer.endGroup(false);
                UiComponents.TextInputDialog(dialogTitle, displayName, onSave, onCancel, null, false, false, false, composer, 3072, 240);
                composer.endGroup(false);
            } else if (Checks.areEqual(mode, "reorder")) {
                composer.startReplaceGroup(987059420);
                composer.startReplaceGroup(987060783);
                boolean dismissChanged = (dirty & 0x380) != 256 ? false : constantTrue;
                Object dismissValue = composer.rememberedValue();
                if (dismissChanged || dismissValue == empty) {
                    // The close callback gets both onDismiss and editMode. It is rebuilt only when
                    // onDismiss changes.
                    dismissValue = new DismissCallback(onDismiss, editMode, 1);
                    composer.updateRememberedValue(dismissValue);
                }
                ActionCallback onClose = (ActionCallback) dismissValue;
                composer.endGroup(false);
                // dirty >> 3 & 0xe passes viewModel's slot-1 bits to the reorder dialog.
                LayoutHelpers.GroupReorderDialog(viewModel, onClose, composer, dirty >> 3 & 0xe);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(534204281);
                // Favourite status is read on each composition that shows the actions, so the
                // content sees the current value.
                boolean favourite = viewModel.isGroupFavourite(group);
                // editMode is handed to the content, which is how choosing rename or reorder can
                // switch this dialog. dirty >> 6 & 0xe moves onDismiss into the dialog's slot 0.
                UiTokens.Dialog(onDismiss, 400, ComposeHelpers.composableLambda(-1535546919, new GroupActionsContent(displayName, group, viewModel, onDismiss, favourite, editMode), composer), composer, dirty >> 6 & 0xe | 0x1b0);
                composer.endGroup(false);
            }
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new GroupDialogRestarter(group, viewModel, onDismiss, changed);
        }
    }

    /**
     * Draws a full-width focus surface that shows a label and a checked state, with a click
     * handler and an optional long-click handler. Bit 8 of defaults marks onLongClick as omitted.
     */
    public static final void ActionRow(String label, boolean checked, ActionCallback onClick, ActionCallback onLongClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-725376412);
        // label, checked and onClick are compared every time, in slots 0 to 2.
        int partialDirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedBoolean(checked) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        int longClickDefault = defaults & 8;
        int dirty;
        if (longClickDefault != 0) {
            // An omitted onLongClick gets 0xc00, static in slot 3, so it never stops the row from
            // skipping.
            dirty = partialDirty | 0xc00;
        } else {
            dirty = partialDirty | (composer.changedInstance(onLongClick) ? 2048 : 1024);
        }
        ActionCallback longClick;
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On the skip path the given onLongClick is kept, so the restart block stores the same
            // value the caller passed.
            longClick = onLongClick;
        } else {
            // An omitted long-click handler becomes null, and that null is what FocusSurface
            // receives.
            longClick = longClickDefault != 0 ? null : onLongClick;
            composer.startReplaceGroup(-804122536);
            Object focusedValue = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.EMPTY;
            if (focusedValue == empty) {
                focusedValue = ComposerUtils.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composer.endGroup(false);
            boolean isFocused = (Boolean) focused.getValue();
            Modifier fullWidth = SizeModifiers.fillWidth(EmptyModifier.INSTANCE, 1.0F);
            composer.startReplaceGroup(-804114704);
            Object focusCallbackValue = composer.rememberedValue();
            if (focusCallbackValue == empty) {
                focusCallbackValue = new FocusStateLambda(29, focused);
                composer.updateRememberedValue(focusCallbackValue);
            }
            Function1 onFocusChanged = (Function1) focusCallbackValue;
            composer.endGroup(false);
            // dirty >> 6 & 0xe moves onClick into FocusSurface's slot 0, and dirty << 3 & 0xe000
            // moves onLongClick from slot 3 to slot 4. 0xc30c00 marks the remaining slots as
            // static.
            UiTokens.FocusSurface(onClick, BackgroundModifiers.onFocusChanged(fullWidth, onFocusChanged), isFocused, UiTokens.CARD_SHAPE, longClick, 1.0F, null, ComposeHelpers.composableLambda(-723415833, new ActionRowContent(0, label, checked), composer), composer,
                    dirty >> 6 & 0xe | 0xc30c00 | dirty << 3 & 0xe000, 64);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the effective longClick together with the original
            // defaults.
            scope.updateBlock = new ActionRowRestarter(label, checked, onClick, longClick, changed, defaults);
        }
    }

    /**
     * Shows a picker of groups. Switching its creatingGroup flag on replaces the list with a text
     * input for a new group name.
     */
    public static final void GroupPickerDialog(String currentGroup, List groups, Function1 onSelect, ActionCallback onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(1299726348);
        // The three comparisons fill slots 0 to 2. Slot 3, onDismiss, gets its bits only from the
        // caller's changed value.
        int dirty = changed | (composer.changed(currentGroup) ? 4 : 2) | (composer.changedInstance(groups) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1815472005);
            Object creatingValue = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.EMPTY;
            if (creatingValue == empty) {
                creatingValue = ComposerUtils.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(creatingValue);
            }
            MutableState creatingGroup = (MutableState) creatingValue;
            composer.endGroup(false);
            composer.startReplaceGroup(-1815470521);
            // While creatingGroup is true only the text input is composed. The picker list, its
            // focus requester and its focus effect are left out.
            if ((Boolean) creatingGroup.getValue()) {
                String dialogTitle = Widgets.stringResource(2131755212, composer);
                composer.startReplaceGroup(-1815465825);
                int selectChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object saveValue = composer.rememberedValue();
                if (selectChanged != 0 || saveValue == empty) {
                    // The save callback is built from onSelect alone and is rebuilt when slot 2
                    // reports onSelect changed.
                    saveValue = new ForwardCallback(1, onSelect);
                    composer.updateRememberedValue(saveValue);
                }
                Function1 onSave = (Function1) saveValue;
                Object cancelValue = ComposeOutlines.nextRememberedValue(-1815463795, composer, false);
                if (cancelValue == empty) {
                    cancelValue = new StateClearer(16, creatingGroup);
                    composer.updateRememberedValue(cancelValue);
                }
                ActionCallback onCancel = (ActionCallback) cancelValue;
                composer.endGroup(false);
                // A new group name starts from an empty field.
                UiComponents.TextInputDialog(dialogTitle, "", onSave, onCancel, null, false, false, false, composer, 3120, 240);
                composer.endGroup(false);
                // This path returns early, so it closes the restart group and installs its own
                // restart block first. Leaving the group open would unbalance the composer's
                // groups.
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new GroupPickerRestarter(currentGroup, groups, onSelect, onDismiss, changed, 0);
                    return;
                }
                return;
            }
            Object focusValue = ComposeOutlines.nextRememberedValue(-1815461418, composer, false);
            FocusRequester focusHandle = (FocusRequester) (focusValue == empty ? ComposeOutlines.rememberFocusRequester(composer) : focusValue);
            composer.endGroup(false);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-1815459631);
            Object effectValue = composer.rememberedValue();
            if (effectValue == empty) {
                // The focus effect holds the picker's focus handle and is keyed on Unit, so it
                // starts when the list appears.
                effectValue = new PickerFocusEffect(focusHandle, null);
                composer.updateRememberedValue(effectValue);
            }
            SuspendCallback2 focusEffect = (SuspendCallback2) effectValue;
            composer.endGroup(false);
            Effects.LaunchedEffect(composer, focusEffect, unit);
            // The content receives creatingGroup, which is how a choice inside the list can switch
            // to the text input. 438 marks the dialog's first three slots as static.
            UiTokens.Dialog(onDismiss, 420, ComposeHelpers.composableLambda(-434823467, new GroupPickerContent(onSelect, groups, currentGroup, focusHandle, creatingGroup, 2), composer), composer, 438);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new GroupPickerRestarter(currentGroup, groups, onSelect, onDismiss, changed, 1);
        }
    }

    /** The content screen under the name its restart block calls (IndexedActionDispatcher kind 4). */
    public static final void contentScreen(MainViewModel viewModel, Composer composer, int changed) {
        // Forwards to ContentScreen with the same arguments.
        ContentScreen(viewModel, composer, changed);
    }

    /**
     * Lays out a backdrop, a navigation row and a content area that switches on the view model's
     * screen state: error, loading, a timeline for the sports section, or LoadedContent.
     */
    public static final void ContentScreen(MainViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(590255181);
        boolean viewModelChanged = composer.changedInstance(viewModel);
        int tab = 4;
        // Both presets are used by the section mapping below: ordinal 2 keeps selectedTab at 2,
        // and ordinal 4 falls through with tab still 4.
        int selectedTab = 2;
        int dirty = changed | (viewModelChanged ? 4 : 2);
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean searching;
            if (viewModel.searchQuery() != null) {
                searching = true;
            } else {
                searching = false;
            }
            // The effect restarts whenever any of these four keys changes: the section, whether a
            // search is active, whether the state is loaded, and the refresh trigger's value.
            Object[] effectKeys = new Object[4];
            MutableState screenStateHolder = viewModel.screenState;
            boolean loaded = (ScreenState) screenStateHolder.getValue() instanceof LoadedState;
            effectKeys[0] = viewModel.section();
            effectKeys[1] = searching;
            effectKeys[2] = loaded;
            effectKeys[3] = viewModel.refreshTrigger.value();
            composer.startReplaceGroup(-473282874);
            // The effect lambda itself is rebuilt only for loaded, searching or a new view model.
            // The section and the refresh value restart the effect through the keys above, not by
            // changing the lambda.
            boolean effectInvalid = composer.changedBoolean(loaded) | composer.changedBoolean(searching) | composer.changedInstance(viewModel);
            Object effectValue = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.EMPTY;
            if (effectInvalid || effectValue == empty) {
                effectValue = new SectionChangeEffect(loaded, searching, viewModel, null);
                composer.updateRememberedValue(effectValue);
            }
            SuspendCallback2 sectionEffect = (SuspendCallback2) effectValue;
            composer.endGroup(false);
            Effects.LaunchedEffectKeys(effectKeys, sectionEffect, composer);
            // A search selects tab 6 whatever the section. Otherwise the tab equals the section
            // ordinal for ordinals 0 to 5, and any higher ordinal throws.
            if (searching) {
                tab = 6;
                selectedTab = tab;
            } else {
                int ordinal = viewModel.section().ordinal();
                if (ordinal == 0) {
                    selectedTab = 0;
                } else if (ordinal == 1) {
                    selectedTab = 1;
                } else if (ordinal != 2) {
                    if (ordinal == 3) {
                        selectedTab = 3;
                    } else {
                        if (ordinal != 4) {
                            tab = 5;
                            if (ordinal != 5) {
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                        selectedTab = tab;
                    }
                }
            }
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            FillElement fillSize = SizeModifiers.FILL_SIZE;
            BiasAlignment topStart = Alignments.TOP_START;
            MeasurePolicy boxPolicy = Boxes.create(topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.currentLocalMap();
            Modifier materialized = AppUi.materialize(composer, fillSize);
            NodeFactory constructor = ComposeNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = ComposeNodeKeys.SET_LOCAL_MAP;
            Updater.set(composer, setLocalMap, localMap);
            Integer hash = hashCode;
            NodeSetter setCompositeHash = ComposeNodeKeys.SET_COMPOSITE_HASH;
            Updater.setCompositeHash(composer, hash, setCompositeHash);
            NodeSetter applyHash = ComposeNodeKeys.APPLY_COMPOSITE_HASH;
            Updater.applyCompositeHash(composer, applyHash);
            NodeSetter setModifier = ComposeNodeKeys.SET_MODIFIER;
            Updater.set(composer, setModifier, materialized);
            // The backdrop is the first child of the outer box, so the column after it is drawn on
            // top.
            GraphicsModifiers.Backdrop(null, false, composer, 0, 3);
            MeasurePolicy columnPolicy = Columns.create(Arrangements.TOP, Alignments.START, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals columnLocalMap = composer.currentLocalMap();
            Modifier columnMaterialized = AppUi.materialize(composer, fillSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            Updater.set(composer, setLocalMap, columnLocalMap);
            ComposeOutlines.setAndApplyCompositeHash(columnHash, composer, setCompositeHash, composer, applyHash);
            Updater.set(composer, setModifier, columnMaterialized);
            ColumnScope columnScope = WeightModifierFactory.INSTANCE;
            composer.startReplaceGroup(-1132065545);
            boolean tabViewModelChanged = composer.changedInstance(viewModel);
            Object tabValue = composer.rememberedValue();
            if (tabViewModelChanged || tabValue == empty) {
                // The tab callback is rebuilt only when the view model instance changes.
                tabValue = new ViewModelCallback(viewModel, 22);
                composer.updateRememberedValue(tabValue);
            }
            Function1 onTabSelected = (Function1) tabValue;
            composer.endGroup(false);
            long timestamp = viewModel.headerTimestamp();
            float navPadding = 28;
            // The navigation row gets the selected tab, the tab callback and the view model's
            // header timestamp. Its padding is 28 on both sides, 14 at the top and 8 at the
            // bottom.
            BottomNavUi.DayPicker(selectedTab, onTabSelected, timestamp, LayoutHelpers.paddingEach(modifier, navPadding, 14, navPadding, 0.0F, 8), composer, 0);
            // The content box takes the column height left below the navigation row.
            Modifier contentModifier = ColumnScope.fillWeight(columnScope, modifier);
            MeasurePolicy contentPolicy = Boxes.create(topStart, false);
            int contentHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals contentLocalMap = composer.currentLocalMap();
            Modifier contentMaterialized = AppUi.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, contentPolicy);
            Updater.set(composer, setLocalMap, contentLocalMap);
            ComposeOutlines.setAndApplyCompositeHash(contentHash, composer, setCompositeHash, composer, applyHash);
            Updater.set(composer, setModifier, contentMaterialized);
            ScreenState screenState = (ScreenState) screenStateHolder.getValue();
            if (Checks.areEqual(screenState, ErrorState.INSTANCE)) {
                composer.startReplaceGroup(534816123);
                composer.startReplaceGroup(534816835);
                boolean retryChanged = composer.changedInstance(viewModel);
                Object retryValue = composer.rememberedValue();
                if (retryChanged || retryValue == empty) {
                    retryValue = new RetryCallback(viewModel, 10);
                    composer.updateRememberedValue(retryValue);
                }
                ActionCallback onRetry = (ActionCallback) retryValue;
                composer.endGroup(false);
                ErrorScreen(onRetry, composer, 0);
                composer.endGroup(false);
            } else if (Checks.areEqual(screenState, LoadingState.INSTANCE)) {
                composer.startReplaceGroup(534819314);
                LoadingScreen(0, composer);
                composer.endGroup(false);
            } else {
                // Error and loading are matched by equality above. Any state that is not a
                // LoadedState throws after its empty group is closed.
                if (!(screenState instanceof LoadedState)) {
                    composer.startReplaceGroup(534814117);
                    composer.endGroup(false);
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(534824856);
                // The sports section shows the timeline only when no search is active. A search in
                // the sports section shows search results through LoadedContent.
                if (viewModel.section() == Section.SPORTS && !searching) {
                    composer.startReplaceGroup(-600246225);
                    TimelineContentKt.TimelineScreen(viewModel, composer, dirty & 0xe);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-600153535);
                    LoadedState loadedState = (LoadedState) screenState;
                    composer.startReplaceGroup(534835482);
                    boolean selectChanged = composer.changedInstance(viewModel);
                    Object selectValue = composer.rememberedValue();
                    if (selectChanged || selectValue == empty) {
                        // Both method references are remembered per view model instance, so
                        // LoadedContent receives the same callback objects across recompositions.
                        MethodReference reference = new MethodReference(1, viewModel, MainViewModel.class, "selectGroup", "selectGroup(Ljava/lang/String;)V", 0, 4);
                        composer.updateRememberedValue(reference);
                        selectValue = reference;
                    }
                    MethodReference selectRef = (MethodReference) selectValue;
                    composer.endGroup(false);
                    Function1 selectGroup = (Function1) selectRef;
                    composer.startReplaceGroup(534837850);
                    boolean openChanged = composer.changedInstance(viewModel);
                    Object openValue = composer.rememberedValue();
                    if (openChanged || openValue == empty) {
                        MethodReference reference = new MethodReference(1, viewModel, MainViewModel.class, "openContent", "openContent(Ltv/dalrimex/core/model/Channel;)V",
                                0, 5);
                        composer.updateRememberedValue(reference);
                        openValue = reference;
                    }
                    MethodReference openRef = (MethodReference) openValue;
                    composer.endGroup(false);
                    // dirty << 3 & 0x70 moves viewModel's bits from slot 0 here to slot 1 of
                    // LoadedContent. The state argument's slot stays uncertain.
                    LoadedContent(loadedState, viewModel, selectGroup, (Function1) openRef, composer, dirty << 3 & 0x70);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            ComposeOutlines.endNodes(composer, true, true, true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IndexedActionDispatcher(viewModel, changed, 4);
        }
    }

    /**
     * Shows a centred progress indicator in the accent colour. It has no arguments, so it skips
     * whenever changed is 0 and the composer allows skipping.
     */
    public static final void LoadingScreen(int changed, Composer composer) {
        composer.startRestartGroup(-1124254976);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fillSize = SizeModifiers.FILL_SIZE;
            MeasurePolicy boxPolicy = Boxes.create(Alignments.CENTER, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.currentLocalMap();
            Modifier materialized = AppUi.materialize(composer, fillSize);
            NodeFactory constructor = ComposeNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, boxPolicy);
            Updater.set(composer, ComposeNodeKeys.SET_LOCAL_MAP, localMap);
            Updater.setCompositeHash(composer, hashCode, ComposeNodeKeys.SET_COMPOSITE_HASH);
            Updater.applyCompositeHash(composer, ComposeNodeKeys.APPLY_COMPOSITE_HASH);
            Updater.set(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
            BarDefaults.Indicator(null, ColorPalette.ACCENT, 0.0F, 0L, 0, composer, 48, 29);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChangedOnlyRestarter(changed, 14);
        }
    }

    /**
     * Draws a poster card with asynchronously loaded details, a title stripped of any trailing
     * year, and a year line when a year is known. The card's surface also shows a rating and an
     * ultra-HD flag derived from the channel.
     */
    public static final void PosterCard(Channel channel, ActionCallback onClick, ActionCallback onLongClick, SuspendCallback2 loadDetails, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1319839424);
        // 0x6000 marks slot 4, the modifier, as static. 0x2493 with 9362 then requires all five
        // slots to be unchanged before skipping.
        int dirty = changed | (composer.changedInstance(channel) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changedInstance(onLongClick) ? 256 : 128) | (composer.changedInstance(loadDetails) ? 2048 : 1024)
                | 0x6000;
        Modifier cardModifier;
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            cardModifier = modifier;
        } else {
            composer.startDefaults();
            EmptyKey empty = ComposeConstants.EMPTY;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                cardModifier = modifier;
            } else {
                cardModifier = emptyModifier;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-796441652);
            Object focusedValue = composer.rememberedValue();
            if (focusedValue == empty) {
                focusedValue = ComposerUtils.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            composer.endGroup(false);
            String url = channel.streamUrl;
            composer.startReplaceGroup(-796437597);
            boolean loaderInvalid = composer.changedInstance(loadDetails) | composer.changedInstance(channel);
            Object loaderValue = composer.rememberedValue();
            if (loaderInvalid || loaderValue == empty) {
                // The producer captures loadDetails and the channel and is rebuilt when either
                // instance changes.
                loaderValue = new PosterDetailsEffect(loadDetails, channel, null);
                composer.updateRememberedValue(loaderValue);
            }
            SuspendCallback2 producer = (SuspendCallback2) loaderValue;
            composer.endGroup(false);
            // The details value starts null and is produced again when the stream URL changes.
            // Until the producer delivers a value, the card is drawn without details.
            MutableState details = ComposerUtils.produceValue(null, url, producer, composer, 6);
            composer.startReplaceGroup(-796430124);
            boolean channelChanged = composer.changed(channel);
            Object infoValue = composer.rememberedValue();
            // Unlike the producer, the derived info is keyed with changed, so a different but
            // equal channel keeps the remembered info.
            if (channelChanged || infoValue == empty) {
                String year = channel.year;
                String name = channel.name;
                yearBlock: {
                    // A non-blank channel.year wins. Otherwise the year comes from the name: "Heat
                    // (1995) Remastered" gives "1995", and a name without a matching year gives
                    // null.
                    if (year != null) {
                        if (StringUtil.isBlank(year)) {
                            year = null;
                        }
                        if (year != null) {
                            break yearBlock;
                        }
                    }
                    MatchResult match = ContentListScreens.YEAR_PATTERN.find(name, 0);
                    if (match != null) {
                        year = StringUtil.trimChars(match.getValue(), '(', ')');
                    } else {
                        year = null;
                    }
                }
                Regex trailingYear = ContentListScreens.TRAILING_YEAR_PATTERN;
                String blank = "";
                // Only a year at the very end is removed: "Alien (1979)" becomes "Alien", while
                // "Heat (1995) Remastered" keeps its year in the title.
                String title = StringUtil.trim(trailingYear.replace(name, "")).toString();
                String rating = channel.rating;
                if (rating != null) {
                    // A null, blank or exactly "0" rating is dropped. "0.0" is kept because it is
                    // not equal to "0".
                    if (StringUtil.isBlank(rating) || rating.equals("0")) {
                        rating = null;
                    }
                    if (rating != null) {
                        Number number = StringUtil.toFloatOrNull(rating);
                        if (number != null) {
                            // A numeric rating is reformatted to one decimal place in the default
                            // locale, for example "8" becomes "8.0". Text that does not parse,
                            // such as "PG", is kept as given.
                            rating = String.format("%.1f",
                                    Arrays.copyOf(new Object[]{Float.valueOf(number.floatValue())}, 1));
                        }
                    } else {
                        rating = null;
                    }
                } else {
                    rating = null;
                }
                String group = channel.groupTitle;
                // The name and the group title (empty when null) are joined with a space and
                // uppercased with Locale.ROOT before the substring checks.
                String upperText = KeyUtils.concat(name, " ", group != null ? group : blank).toUpperCase(Locale.ROOT);
                // Any of the five markers anywhere in that text sets the ultra-HD flag, so a group
                // titled "Ultra HD" flags every channel in it.
                boolean uhd = StringUtil.contains(upperText, "4K", false) || StringUtil.contains(upperText, "UHD", false) || StringUtil.contains(upperText, "2160", false)
                        || StringUtil.contains(upperText, "ULTRA HD", false) || StringUtil.contains(upperText, "ULTRAHD", false);
                PosterInfo computed = new PosterInfo(year, title, rating, uhd);
                composer.updateRememberedValue(computed);
                infoValue = computed;
            }
            PosterInfo info = (PosterInfo) infoValue;
            composer.endGroup(false);
            String yearText = info.year;
            MeasurePolicy columnPolicy = Columns.create(Arrangements.TOP, Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.currentLocalMap();
            Modifier materialized = AppUi.materialize(composer, cardModifier);
            NodeFactory constructor = ComposeNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, columnPolicy);
            Updater.set(composer, ComposeNodeKeys.SET_LOCAL_MAP, localMap);
            Updater.setCompositeHash(composer, hashCode, ComposeNodeKeys.SET_COMPOSITE_HASH);
            Updater.applyCompositeHash(composer, ComposeNodeKeys.APPLY_COMPOSITE_HASH);
            Updater.set(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
            boolean isFocused = (Boolean) focused.getValue();
            RoundedCornerShape cardShape = UiTokens.CARD_SHAPE;
            Modifier fullWidth = SizeModifiers.fillWidth(emptyModifier, 1.0F);
            composer.startReplaceGroup(-435802557);
            Object focusCallbackValue = composer.rememberedValue();
            if (focusCallbackValue == empty) {
                focusCallbackValue = new FocusStateLambda(28, focused);
                composer.updateRememberedValue(focusCallbackValue);
            }
            Function1 onFocusChanged = (Function1) focusCallbackValue;
            composer.endGroup(false);
            // The surface content gets the channel, the ultra-HD flag, the rating and the produced
            // details state. onClick and onLongClick keep their slot bits through the shifts.
            UiTokens.FocusSurface(onClick, BackgroundModifiers.onFocusChanged(fullWidth, onFocusChanged), isFocused, cardShape, onLongClick, 0.0F, null,
                    ComposeHelpers.composableLambda(636936275, new PosterCardContent(channel, info.isUhd, info.rating, details, 0), composer), composer,
                    dirty >> 3 & 0xe | 0xc00c00 | 0xe000 & dirty << 6, 96);
            SpacerComposable.Spacer(composer, SizeModifiers.height(emptyModifier, 6));
            LocalKey typeScaleKey = LocalTheme.LOCAL;
            TextStyle titleStyle = ((ThemeColors) composer.consume(typeScaleKey)).title;
            // The title is primary-coloured while the card is focused and secondary-coloured
            // otherwise.
            long titleColor = ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.TEXT_PRIMARY : ColorPalette.TEXT_SECONDARY;
            float horizontalPadding = 2;
            Modifier titlePadding = LayoutHelpers.paddingSymmetricDefault(emptyModifier, horizontalPadding, 0.0F, 2);
            TextComposable.Text(info.title, titlePadding, titleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 48, 3120, 55288);
            composer.startReplaceGroup(-435664508);
            // The year line is composed only when a year was found.
            if (yearText != null) {
                TextStyle caption = ((ThemeColors) composer.consume(typeScaleKey)).caption;
                long mutedColor = ColorPalette.TEXT_MUTED;
                TextComposable.Text(yearText, LayoutHelpers.paddingSymmetricDefault(emptyModifier, horizontalPadding, 0.0F, 2), mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, caption, composer, 432, 0,
                        65528);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block stores the effective cardModifier and the caller's changed bits.
            scope.updateBlock = new CardRestarter(channel, onClick, onLongClick, loadDetails, cardModifier, changed);
        }
    }

    /**
     * Shows items in an adaptive poster grid. A load-more request fires when scrolling reaches the
     * end or when the item count changes.
     */
    public static final void ContinueGrid(List items, Function1 onOpen, Function1 onShowActions, ActionCallback onLoadMore, SuspendCallback2 loadDetails, Composer composer, int changed) {
        composer.startRestartGroup(-1188280672);
        // All five arguments are compared every time, in slots 0 to 4. 0x2493 with 9362 then
        // requires all of them to be unchanged.
        int dirty = changed | (composer.changedInstance(items) ? 4 : 2) | (composer.changedInstance(onOpen) ? 32 : 16) | (composer.changedInstance(onShowActions) ? 256 : 128)
                | (composer.changedInstance(onLoadMore) ? 2048 : 1024) | (composer.changedInstance(loadDetails) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            EmptyKey empty = ComposeConstants.EMPTY;
            // There are no defaulted arguments, so this defaults block only skips its group when
            // the caller asks for it.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            LazyListState gridState = LazyListState.remember(composer);
            composer.startReplaceGroup(-1649941505);
            boolean itemsChanged = composer.changedInstance(items);
            Object atEndValue = composer.rememberedValue();
            if (itemsChanged || atEndValue == empty) {
                // The end-of-list check is derived from the grid state and the items. It is
                // rebuilt for a new items instance so it never measures against a stale list.
                atEndValue = ComposerUtils.derivedValueOf(new ScrollEndCheck(gridState, items, 1));
                composer.updateRememberedValue(atEndValue);
            }
            MutableState atEnd = (MutableState) atEndValue;
            composer.endGroup(false);
            Boolean reachedEnd = (Boolean) atEnd.getValue();
            Integer itemCount = items.size();
            composer.startReplaceGroup(-1649933837);
            boolean constantTrue = true;
            // (dirty & 0x1c00) == 2048 means onLoadMore changed, which forces a new effect lambda.
            int loadMoreChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            boolean atEndChanged = composer.changed(atEnd);
            Object effectValue = composer.rememberedValue();
            if (loadMoreChanged != 0 || atEndChanged || effectValue == empty) {
                effectValue = new ScrollEndEffect(onLoadMore, atEnd, null);
                composer.updateRememberedValue(effectValue);
            }
            SuspendCallback2 endEffect = (SuspendCallback2) effectValue;
            composer.endGroup(false);
            // The effect is keyed on both the end flag and the item count. It relaunches when
            // scrolling reaches the end and again after more items arrive.
            Effects.LaunchedEffect2(reachedEnd, itemCount, endEffect, composer);
            AdaptiveCells cells = new AdaptiveCells(96);
            FillElement fillSize = SizeModifiers.FILL_SIZE;
            float screenPadding = UiTokens.SCREEN_PADDING;
            // The padding is uneven: 4 at the start, 10 at the top, the screen padding at the end
            // and 24 at the bottom.
            PaddingValues contentPadding = new PaddingValues(4, 10, screenPadding, 24);
            SpacedArrangement rowSpacing = Arrangements.spacedBy(14);
            SpacedArrangement columnSpacing = Arrangements.spacedBy(16);
            composer.startReplaceGroup(-1649911680);
            // The grid content is rebuilt for new items or a new loader, or when slot 1 (onOpen)
            // or slot 2 (onShowActions) reports a change.
            boolean contentInvalid = composer.changedInstance(items) | (dirty & 0x70) == 32 | ((dirty & 0x380) != 256 ? false : constantTrue) | composer.changedInstance(loadDetails);
            Object contentValue = composer.rememberedValue();
            if (contentInvalid || contentValue == empty) {
                PosterGridContent gridContent = new PosterGridContent(items, onOpen, onShowActions, loadDetails, 1);
                composer.updateRememberedValue(gridContent);
                contentValue = gridContent;
            }
            Function1 gridContentCallback = (Function1) contentValue;
            composer.endGroup(false);
            Widgets.VerticalGrid(cells, fillSize, gridState, contentPadding, columnSpacing, rowSpacing, null, false, null, gridContentCallback, composer, 1772592);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CardRestarter(items, onOpen, onShowActions, onLoadMore, loadDetails, changed, 0);
        }
    }

    /**
     * Builds the poster library: a header with the title and a count, a row of group chips, and a
     * poster grid with the letter index beside it. Scrolling to the end and letter clicks both act
     * on the same grid state.
     */
    public static final void PosterLibrary(MainViewModel viewModel, String title, List items, String selectedGroup, Function1 onOpen, Function1 onShowActions, SuspendCallback2 loadDetails, Composer composer, int changed) {
        composer.startRestartGroup(1573599213);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(items) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(selectedGroup) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onOpen) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onShowActions) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(loadDetails) ? 1048576 : 524288;
        }
        // All seven slots are checked: 0x92493 covers the force bit and each slot's low bit, and
        // 599186 means all seven are unchanged.
        if ((dirty & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String defaultGroupLabel = Widgets.stringResource(2131756450, composer);
            LazyListState gridState = LazyListState.remember(composer);
            Object scopeValue = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.EMPTY;
            if (scopeValue == empty) {
                // The coroutine scope is remembered once. The letter callback later uses it to act
                // on the grid state outside composition.
                scopeValue = Effects.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope taskScope = (CoroutineScope) scopeValue;
            composer.startReplaceGroup(-797770221);
            boolean endItemsChanged = composer.changedInstance(items);
            Object atEndValue = composer.rememberedValue();
            if (endItemsChanged || atEndValue == empty) {
                atEndValue = ComposerUtils.derivedValueOf(new ScrollEndCheck(gridState, items, 0));
                composer.updateRememberedValue(atEndValue);
            }
            MutableState atEnd = (MutableState) atEndValue;
            composer.endGroup(false);
            Boolean reachedEnd = (Boolean) atEnd.getValue();
            Integer itemCount = items.size();
            composer.startReplaceGroup(-797762538);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            boolean atEndChanged = composer.changed(atEnd);
            Object effectValue = composer.rememberedValue();
            if (viewModelChanged || atEndChanged || effectValue == empty) {
                // The end effect captures the view model and the end flag. It is keyed like
                // ContinueGrid's, on the end flag and the item count.
                effectValue = new LibraryEndEffect(viewModel, atEnd, null);
                composer.updateRememberedValue(effectValue);
            }
            SuspendCallback2 endEffect = (SuspendCallback2) effectValue;
            composer.endGroup(false);
            Effects.LaunchedEffect2(reachedEnd, itemCount, endEffect, composer);
            // The total is the sum of every GroupCount in the view model, independent of the items
            // passed in.
            Iterator countIterator = ((List) viewModel.groupCounts.getValue()).iterator();
            int totalCount = 0;
            while (countIterator.hasNext()) {
                totalCount += ((GroupCount) countIterator.next()).count;
            }
            composer.startReplaceGroup(-797750988);
            boolean itemsChanged = composer.changed(items);
            Object lettersValue = composer.rememberedValue();
            // The letter set is rebuilt only when the items differ by equality. Items whose names
            // have no letter or digit add nothing.
            if (itemsChanged || lettersValue == empty) {
                ArrayList letterList = new ArrayList<>();
                Iterator itemIterator = items.iterator();
                while (itemIterator.hasNext()) {
                    Character letter = toIndexCharacter(((Channel) itemIterator.next()).name);
                    if (letter != null) {
                        letterList.add(letter);
                    }
                }
                lettersValue = Lists.toSet(letterList);
                composer.updateRememberedValue(lettersValue);
            }
            Set letters = (Set) lettersValue;
            composer.endGroup(false);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            FillElement fillSize = SizeModifiers.FILL_SIZE;
            float topPadding = 18;
            Modifier columnModifier = LayoutHelpers.paddingEach(fillSize, 0.0F, topPadding, 0.0F, 0.0F, 13);
            MeasurePolicy columnPolicy = Columns.create(Arrangements.TOP, Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.currentLocalMap();
            Modifier materialized = AppUi.materialize(composer, columnModifier);
            NodeFactory constructor = ComposeNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = ComposeNodeKeys.SET_LOCAL_MAP;
            Updater.set(composer, setLocalMap, localMap);
            Integer hash = hashCode;
            NodeSetter setCompositeHash = ComposeNodeKeys.SET_COMPOSITE_HASH;
            Updater.setCompositeHash(composer, hash, setCompositeHash);
            NodeSetter applyHash = ComposeNodeKeys.APPLY_COMPOSITE_HASH;
            Updater.applyCompositeHash(composer, applyHash);
            NodeSetter setModifier = ComposeNodeKeys.SET_MODIFIER;
            Updater.set(composer, setModifier, materialized);
            ColumnScope columnScope = WeightModifierFactory.INSTANCE;
            float headerStart = 40;
            Modifier headerModifier = LayoutHelpers.paddingEach(modifier, headerStart, 0.0F, 0.0F, 0.0F, 14);
            VerticalAlignment bottom = Alignments.BOTTOM;
            HorizontalArrangement start = Arrangements.START;
            MeasurePolicy headerPolicy = Rows.create(start, bottom, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals headerLocalMap = composer.currentLocalMap();
            Modifier headerMaterialized = AppUi.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, headerPolicy);
            Updater.set(composer, setLocalMap, headerLocalMap);
            ComposeOutlines.setAndApplyCompositeHash(headerHash, composer, setCompositeHash, composer, applyHash);
            Updater.set(composer, setModifier, headerMaterialized);
            LocalKey typeScaleKey = LocalTheme.LOCAL;
            TextStyle display = ((ThemeColors) composer.consume(typeScaleKey)).display;
            TextComposable.Text(title, null, ColorPalette.TEXT_PRIMARY, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, display, composer, dirty >> 3 & 0xe | 0x180, 3072,
                    57338);
            float sectionGap = 14;
            SpacerComposable.Spacer(composer, SizeModifiers.width(modifier, sectionGap));
            // With no group selected, the header shows the total across all groups. With a group
            // selected, it shows how many items are passed in.
            int shownCount = selectedGroup == null ? totalCount : items.size();
            Object[] formatArgs = new Object[1];
            formatArgs[0] = String.format(Locale.US, "%,d", Arrays.copyOf(new Object[]{Integer.valueOf(shownCount)}, 1))
                    .replace(',', ' ');
            // The count is grouped with spaces as in FilterChip, for example 12345 becomes "12
            // 345", and then inserted into a formatted string resource.
            String countText = Widgets.stringResourceWithArgs(2131755957, formatArgs, composer);
            TextStyle caption = ((ThemeColors) composer.consume(typeScaleKey)).caption;
            long mutedColor = ColorPalette.TEXT_MUTED;
            float countBottomPadding = 4;
            TextComposable.Text(countText, LayoutHelpers.paddingEach(modifier, 0.0F, 0.0F, 0.0F, countBottomPadding, 7), mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, caption, composer, 432,
                    3072, 57336);
            composer.endGroup(true);
            SpacerComposable.Spacer(composer, SizeModifiers.height(modifier, sectionGap));
            SpacedArrangement chipSpacing = Arrangements.spacedBy(10);
            float chipVertical = 2;
            float chipHorizontal = headerStart;
            // The chip row's padding is 40 horizontally and 2 vertically, matching the header's 40
            // start indent.
            PaddingValues chipPadding = new PaddingValues(chipHorizontal, chipVertical, chipHorizontal, chipVertical);
            composer.startReplaceGroup(1875424768);
            // The chips are rebuilt when the total, the view model or the default label changes,
            // or when slot 3 reports that selectedGroup changed.
            boolean chipsInvalid = composer.changedInt(totalCount) | (dirty & 0x1c00) == 2048 | composer.changedInstance(viewModel) | composer.changed(defaultGroupLabel);
            Object chipsValue = composer.rememberedValue();
            if (chipsInvalid || chipsValue == empty) {
                chipsValue = new GroupChipsContent(viewModel, totalCount, selectedGroup, defaultGroupLabel);
                composer.updateRememberedValue(chipsValue);
            }
            Function1 chipsContent = (Function1) chipsValue;
            composer.endGroup(false);
            LazyLists.LazyRow(null, null, chipPadding, chipSpacing, null, null, false, null, chipsContent, composer, 24576, 491);
            SpacerComposable.Spacer(composer, SizeModifiers.height(modifier, 16));
            Modifier gridRowModifier = LayoutHelpers.paddingEach(SizeModifiers.fillWidth(ColumnScope.fillWeight(columnScope, modifier), 1.0F), chipHorizontal, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy gridRowPolicy = Rows.create(start, Alignments.TOP, composer, 0);
            int gridRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals gridRowLocalMap = composer.currentLocalMap();
            Modifier gridRowMaterialized = AppUi.materialize(composer, gridRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, gridRowPolicy);
            Updater.set(composer, setLocalMap, gridRowLocalMap);
            ComposeOutlines.setAndApplyCompositeHash(gridRowHash, composer, setCompositeHash, composer, applyHash);
            Updater.set(composer, setModifier, gridRowMaterialized);
            // The grid uses adaptive cells with a minimum size of 118 and takes the row width left
            // over by the letter index.
            AdaptiveCells cells = new AdaptiveCells(118);
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            Modifier gridModifier = new WeightModifier(1.0F, true).then(SizeModifiers.FILL_HEIGHT);
            PaddingValues gridPadding = new PaddingValues(countBottomPadding, countBottomPadding, 12, 28);
            SpacedArrangement rowSpacing = Arrangements.spacedBy(sectionGap);
            SpacedArrangement columnSpacing = Arrangements.spacedBy(topPadding);
            composer.startReplaceGroup(1613138714);
            // The grid content is rebuilt for new items or a new loader, or when onOpen (slot 4)
            // or onShowActions (slot 5) changed.
            boolean gridInvalid = composer.changedInstance(items) | (0xe000 & dirty) == 16384 | (dirty & 0x70000) == 131072 | composer.changedInstance(loadDetails);
            Object gridContentValue = composer.rememberedValue();
            if (gridInvalid || gridContentValue == empty) {
                PosterGridContent gridContent = new PosterGridContent(items, onOpen, onShowActions, loadDetails, 0);
                composer.updateRememberedValue(gridContent);
                gridContentValue = gridContent;
            }
            Function1 gridContentCallback = (Function1) gridContentValue;
            composer.endGroup(false);
            Widgets.VerticalGrid(cells, gridModifier, gridState, gridPadding, columnSpacing, rowSpacing, null, false, null, gridContentCallback, composer, 1772544);
            composer.startReplaceGroup(1613152039);
            boolean letterInvalid = composer.changedInstance(items) | composer.changedInstance(taskScope) | composer.changed(gridState);
            Object letterClickValue = composer.rememberedValue();
            if (letterInvalid || letterClickValue == empty) {
                // The letter callback captures the items, the coroutine scope and the grid state,
                // so a letter click can act on this grid.
                letterClickValue = new TripleCallback(items, taskScope, gridState, 6);
                composer.updateRememberedValue(letterClickValue);
            }
            Function1 onLetterClick = (Function1) letterClickValue;
            composer.endGroup(false);
            LetterIndex(letters, onLetterClick, composer, 0);
            composer.endGroup(true);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block reruns with all seven original arguments and the caller's changed
            // bits.
            scope.updateBlock = new PosterLibraryRestarter(viewModel, title, items, selectedGroup, onOpen, onShowActions, loadDetails, changed);
        }
    }

    /**
     * Returns the index character for a title: the first letter or digit, uppercased, with any
     * digit becoming '#'. For example "  the Matrix" gives 'T', "300" gives '#', and "!!!" or ""
     * gives null.
     */
    public static final Character toIndexCharacter(String text) {
        int index = 0;
        Character found;
        while (true) {
            // Characters are scanned from the start. Spaces and punctuation are passed over until
            // a letter or digit appears or the text ends.
            if (index >= text.length()) {
                found = null;
                break;
            }
            char charAt = text.charAt(index);
            if (Character.isLetterOrDigit(charAt)) {
                found = charAt;
                break;
            }
            index++;
        }
        if (found != null) {
            char upperCase = Character.toUpperCase(found.charValue());
            // Character.toUpperCase leaves digits as they are, so the digit check still works
            // after uppercasing. Every digit collapses to the single '#' entry.
            return Character.isDigit(upperCase) ? '#' : upperCase;
        }
        return null;
    }
}
