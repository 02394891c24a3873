/*
 * Builds a search screen in Jetpack Compose: an on-screen keypad made of focusable key buttons, a
 * search bar with a blinking caret, a results caption, filter chips, poster cards and a scrollable
 * list, plus a text helper that removes accents. mainScreen holds the query, loading flag and
 * results as remembered state and starts effects that load the catalog and run the search. It then
 * splits the results by content type and hands everything to a scaffold content lambda. Each
 * composable compares its arguments against the composer's slots, skips its body when nothing
 * changed, and creates or reuses its layout nodes. Start and end group calls must stay paired in
 * the same order, and each function ends by registering a restart block with its arguments.
 */
package unnamed;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class SearchUiKt {
    // Rows of the on-screen keyboard; rows shorter than six keys are padded with spacers.
    public static final List keypadRows = CollectionsKt.listOf(new String[]{"ABCDEF", "GHIJKL", "MN\u00d1OPQ", "RSTUVW", "XYZ", "0123456789"});
    /** The keypad rows under the name the search actions read them by (reading it loads this class). */
    public static final List removeIcon = keypadRows;
    // Combining marks left over after NFD normalization.
    public static final Regex diacriticsPattern = new Regex("\\p{Mn}+");

    /**
     * Draws the keypad as one column. It holds a row per keypadRows entry, then an action row
     * (wide key at weight 2, backspace at weight 1), then a last row (labeled key at weight 1,
     * highlighted icon key at weight 2). Each character key calls onKey with its own char.
     * firstKeyFocus is attached only to the first key of the first row.
     */
    public static final void keypad(FocusRequester firstKeyFocus, Function1 onKey, ActionCallback onWideKeyClick, ActionCallback onBackspace, ActionCallback onLabeledKeyClick, Composer composer, int changed) {
        composer.startRestartGroup(609987281);
        // Only onBackspace and onLabeledKeyClick are compared here. Each adds its changed value
        // (2048 or 16384) or its same value (1024 or 8192) to the caller's flags. The slots of the
        // other three arguments come from changed alone. These two slots are shifted further down
        // into keyButton's onClick slot.
        int dirty = changed | (composer.changedInstance(onBackspace) ? 2048 : 1024) | (composer.changedInstance(onLabeledKeyClick) ? 16384 : 8192);
        // 0x2493 keeps the low bit plus one bit from each argument slot. The body is skipped only
        // when those bits equal 9362 and the composer allows skipping. For example, changed 146
        // with both callbacks unchanged gives 146 | 1024 | 8192 = 9362, so the previous output is
        // reused.
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            Shape panelShape = Dimens.panelShape;
            // Order matters: clip to panelShape first, so the background and the 1-wide border
            // follow the panel outline. The padding of 12 is applied last, inside the border.
            Modifier containerModifier = ModifierUtils.paddingAll(ListRenderer.border(BackgroundModifiers.background(ChannelProjection.clip(fullWidth, panelShape), ColorPalette.panelBackground, AppUi.rectangleShape), 1, ColorPalette.border, panelShape), 12);
            float spacing = 8;
            // The column spaces its rows 8 apart, using the same spacing value as the horizontal
            // gaps between keys.
            MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(spacing), Alignments.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = AppUi.materializeModifier(composer, containerModifier);
            NodeFactory nodeFactory = ComposeNodeKeys.nodeFactory;
            // When the composer is inserting, a new layout node is created; otherwise the existing
            // node is reused. The setters that follow then refresh its measure policy, locals, key
            // hash and modifier. This create-or-reuse block repeats for every row and box below.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, columnPolicy);
            Updater.set(composer, ComposeNodeKeys.setCompositionLocalMap, locals);
            Updater.setKeyHash(composer, keyHash, ComposeNodeKeys.setCompositeKeyHash);
            Updater.attach(composer, ComposeNodeKeys.onAttach);
            Updater.set(composer, ComposeNodeKeys.setModifier, materialized);
            composer.startReplaceGroup(-1524484392);
            // rowIndex counts rows so that the focus requester can be given to row 0 alone.
            Iterator iterator = SearchUiKt.keypadRows.iterator();
            int rowIndex = 0;
            EmptyKey empty;
            RowScope rowScope;
            VerticalAlignment top;
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = ComposeConstants.EMPTY;
                rowScope = LayoutWeight.INSTANCE;
                top = Alignments.top;
                if (!hasNext) {
                    break;
                }
                Object next = iterator.next();
                int nextRowIndex = rowIndex + 1;
                // rowIndex only goes negative after int overflow, in which case the index-overflow
                // exception is thrown.
                if (rowIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String row = (String) next;
                // Each character row is its own full-width Row, spaced 8 and top-aligned, filled
                // by the key loop and then by spacers.
                HorizontalArrangement rowArrangement = Arrangements.spacedBy(spacing);
                Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(rowArrangement, top, composer, 6);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals rowLocals = composer.currentCompositionLocalMap();
                Modifier rowMaterialized = AppUi.materializeModifier(composer, rowModifier);
                NodeFactory rowNodeFactory = ComposeNodeKeys.nodeFactory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowNodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
                Updater.set(composer, ComposeNodeKeys.setCompositionLocalMap, rowLocals);
                Updater.setKeyHash(composer, rowKeyHash, ComposeNodeKeys.setCompositeKeyHash);
                Updater.attach(composer, ComposeNodeKeys.onAttach);
                Updater.set(composer, ComposeNodeKeys.setModifier, rowMaterialized);
                composer.startReplaceGroup(1900202754);
                int column = 0;
                int charIndex = 0;
                while (charIndex < row.length()) {
                    char key = row.charAt(charIndex);
                    int nextColumn = column + 1;
                    String label = String.valueOf(key);
                    // Every character key takes weight 1 and height 40. Together with the weight-1
                    // spacers, this gives keys in a padded row the same width as keys in a full
                    // six-key row.
                    Modifier keyModifier = SizeModifiers.height(rowScope.weight(modifier, 1.0F, true), 40);
                    FocusRequester keyFocus;
                    // Only the very first key receives the initial focus.
                    if (rowIndex == 0 && column == 0) {
                        keyFocus = firstKeyFocus;
                    } else {
                        keyFocus = null;
                    }
                    composer.startReplaceGroup(-766606125);
                    // The char stored in this slot is compared with the current key. A new char
                    // marks the slot changed and forces a new click callback. The same char keeps
                    // the remembered one.
                    Object previousKey = composer.nextSlot();
                    int keyChanged;
                    if (previousKey instanceof Character && key == ((Character) previousKey).charValue()) {
                        keyChanged = 0;
                    } else {
                        composer.updateValue(key);
                        keyChanged = 1;
                    }
                    Object rememberedClick = composer.rememberedValue();
                    // CharClick wraps onKey and this char, so pressing the key passes its own
                    // letter or digit to onKey. It is rebuilt only when the char differs or
                    // nothing was remembered yet.
                    if (keyChanged != 0 || rememberedClick == empty) {
                        rememberedClick = new CharClick(onKey, key, 1);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    ActionCallback keyClick = (ActionCallback) rememberedClick;
                    composer.endGroup(false);
                    // defaults 12 (4 | 8) makes keyButton drop the icon and highlighted arguments,
                    // so character keys are plain text labels. Flags 0 let keyButton compare the
                    // remaining arguments itself.
                    keyButton(keyModifier, label, null, false, keyFocus, keyClick, composer, 0, 12);
                    charIndex++;
                    column = nextColumn;
                }
                composer.endGroup(false);
                composer.startReplaceGroup(1900217596);
                int length = row.length();
                // The length is capped at 6 before subtracting. "XYZ" gets 6 - 3 = 3 spacers,
                // "ABCDEF" gets 0, and "0123456789" gets 6 - 6 = 0 rather than a negative count.
                int fillerCount = 6 - (length > 6 ? 6 : length);
                for (int filler = 0; filler < fillerCount; filler++) {
                    SpacerComposable.spacer(composer, rowScope.weight(modifier, 1.0F, true));
                }
                composer.endGroup(false);
                // endGroup(true) closes the row node opened by startReusableNode above. Closing it
                // out of order would misalign the composer's slot table.
                composer.endGroup(true);
                rowIndex = nextRowIndex;
            }
            // Closes the replace group that wraps all the character rows, before the action row
            // starts.
            composer.endGroup(false);
            // The action row reuses the 8 spacing and top alignment that the last character row
            // left in top.
            HorizontalArrangement actionArrangement = Arrangements.spacedBy(spacing);
            Modifier actionRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy actionRowPolicy = Rows.rowMeasurePolicy(actionArrangement, top, composer, 6);
            int actionKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals actionLocals = composer.currentCompositionLocalMap();
            Modifier actionMaterialized = AppUi.materializeModifier(composer, actionRowModifier);
            NodeFactory actionNodeFactory = ComposeNodeKeys.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(actionNodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter measureSetter = ComposeNodeKeys.setMeasurePolicy;
            Updater.set(composer, measureSetter, actionRowPolicy);
            NodeSetter localsSetter = ComposeNodeKeys.setCompositionLocalMap;
            Updater.set(composer, localsSetter, actionLocals);
            Integer actionHash = actionKeyHash;
            NodeSetter hashSetter = ComposeNodeKeys.setCompositeKeyHash;
            Updater.setKeyHash(composer, actionHash, hashSetter);
            NodeSetter attachAction = ComposeNodeKeys.onAttach;
            Updater.attach(composer, attachAction);
            NodeSetter modifierSetter = ComposeNodeKeys.setModifier;
            Updater.set(composer, modifierSetter, actionMaterialized);
            // The wide key's label comes from a string resource. At weight 2 next to the weight-1
            // backspace, it takes two thirds of the row.
            String wideLabel = StringResources.getString(2131756222, composer);
            Modifier wideWeight = rowScope.weight(modifier, 2.0F, true);
            float keyHeight = 40;
            // defaults 28 (16 | 8 | 4) keeps only the label, so this key has no icon, no highlight
            // and no focus requester.
            keyButton(SizeModifiers.height(wideWeight, keyHeight), wideLabel, null, false, null, onWideKeyClick, composer, 196608, 28);
            // The backspace icon is built once and cached.
            ImageVector backspaceIcon = UiHelpers.backspaceIcon;
            // The vector is built on the first call only and stored in the shared
            // UiHelpers.backspaceIcon field. Later keypads reuse that same ImageVector instead of
            // rebuilding the path.
            if (backspaceIcon == null) {
                // The icon is 24 by 24 in both size and viewport, so the path coordinates below
                // map one to one onto the icon box.
                VectorBuilder imageVectorBuilder = new VectorBuilder("AutoMirrored.Filled.Backspace", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                int fillType = ColorTokens.defaultFillType;
                SolidColor solidColor = new SolidColor(ColorValue.black);
                PathBuilder pathBuilder = new PathBuilder(1);
                pathBuilder.moveTo(22.0F, 3.0F);
                pathBuilder.lineTo(7.0F, 3.0F);
                pathBuilder.curveToRelative(-0.69F, 0.0F, -1.23F, 0.35F, -1.59F, 0.88F);
                pathBuilder.lineTo(0.0F, 12.0F);
                pathBuilder.lineToRelative(5.41F, 8.11F);
                pathBuilder.curveToRelative(0.36F, 0.53F, 0.9F, 0.89F, 1.59F, 0.89F);
                pathBuilder.horizontalLineToRelative(15.0F);
                pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                pathBuilder.lineTo(24.0F, 5.0F);
                pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                pathBuilder.close();
                pathBuilder.moveTo(19.0F, 15.59F);
                pathBuilder.lineTo(17.59F, 17.0F);
                pathBuilder.lineTo(14.0F, 13.41F);
                pathBuilder.lineTo(10.41F, 17.0F);
                pathBuilder.lineTo(9.0F, 15.59F);
                pathBuilder.lineTo(12.59F, 12.0F);
                pathBuilder.lineTo(9.0F, 8.41F);
                pathBuilder.lineTo(10.41F, 7.0F);
                pathBuilder.lineTo(14.0F, 10.59F);
                pathBuilder.lineTo(17.59F, 7.0F);
                pathBuilder.lineTo(19.0F, 8.41F);
                HashUtil.closePath(pathBuilder, 15.41F, 12.0F, 19.0F, 15.59F);
                // Both closed subpaths go into one path filled with solid black. The keyButton
                // icon call later recolors the icon to the key's content color.
                VectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
                backspaceIcon = imageVectorBuilder.build();
                UiHelpers.backspaceIcon = backspaceIcon;
            }
            // dirty << 6 moves the onBackspace slot into keyButton's onClick slot at 0x70000. 2048
            // << 6 = 131072 marks the callback changed, and 1024 << 6 = 65536 marks it the same.
            // defaults 26 (16 | 8 | 2) drops the label, highlighting and focus requester, so this
            // key shows only the icon.
            keyButton(SizeModifiers.height(rowScope.weight(modifier, 1.0F, true), keyHeight), null, backspaceIcon, false, null, onBackspace, composer, dirty << 6 & 0x70000, 26);
            // Closes the action-row node.
            composer.endGroup(true);
            // The last row reuses the node factory and setters captured for the action row, since
            // all rows share the same node kind.
            HorizontalArrangement lastArrangement = Arrangements.spacedBy(spacing);
            Modifier lastRowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy lastRowPolicy = Rows.rowMeasurePolicy(lastArrangement, top, composer, 6);
            int lastKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals lastLocals = composer.currentCompositionLocalMap();
            Modifier lastMaterialized = AppUi.materializeModifier(composer, lastRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(actionNodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, measureSetter, lastRowPolicy);
            Updater.set(composer, localsSetter, lastLocals);
            // Sets the key hash and runs the attach step in one helper call, doing what the
            // separate setKeyHash and attach calls do for the earlier rows.
            HashUtil.setKeyHashAndAttach(lastKeyHash, composer, hashSetter, composer, attachAction);
            Updater.set(composer, modifierSetter, lastMaterialized);
            String labeledKey = StringResources.getString(2131756220, composer);
            // dirty << 3 moves the onLabeledKeyClick slot into keyButton's onClick slot: 16384 <<
            // 3 = 131072 (changed) and 8192 << 3 = 65536 (same). defaults 28 keeps the label but
            // drops the icon, highlighting and focus.
            keyButton(SizeModifiers.height(rowScope.weight(modifier, 1.0F, true), keyHeight), labeledKey, null, false, null, onLabeledKeyClick, composer, dirty << 3 & 0x70000, 28);
            // The icon key has both an icon and a label, and takes weight 2 beside the weight-1
            // labeled key.
            ImageVector iconKeyIcon = SocksIcon.get();
            String iconKeyLabel = StringResources.getString(2131756221, composer);
            Modifier iconKeyModifier = SizeModifiers.height(rowScope.weight(modifier, 2.0F, true), keyHeight);
            composer.startReplaceGroup(1316063857);
            Object rememberedIconClick = composer.rememberedValue();
            // IconKeyClick is created once per keypad position and is not keyed on any argument,
            // so it stays the same across recompositions.
            if (rememberedIconClick == empty) {
                rememberedIconClick = new IconKeyClick(6);
                composer.updateRememberedValue(rememberedIconClick);
            }
            ActionCallback iconKeyClick = (ActionCallback) rememberedIconClick;
            composer.endGroup(false);
            // defaults 16 drops only the focus requester. This is the one keypad key with
            // highlighted = true, so while unfocused its icon and text use highlightContent.
            keyButton(iconKeyModifier, iconKeyLabel, iconKeyIcon, true, null, iconKeyClick, composer, 199680, 16);
            composer.endGroup(true);
            // The two endGroup(true) calls close the last row node and then the outer column node.
            composer.endGroup(true);
        } else {
            // Nothing the skip check reads has changed, so the whole keypad subtree is kept as it
            // was.
            composer.skipToGroupEnd();
        }
        // The restart block captures the original arguments and flags, so the runtime can rerun
        // keypad alone with the same inputs.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new KeypadUpdate(firstKeyFocus, onKey, onWideKeyClick, onBackspace, onLabeledKeyClick, changed);
        }
    }

    /**
     * Draws one focusable, clickable key: an optional icon and optional text in a row, colored by
     * focus and highlight state. modifier sets the key's size from outside. The defaults bitmask
     * marks which optional arguments the caller omitted. Focus is tracked in state remembered per
     * key, and that state drives background, border width, border color, content color and font
     * weight.
     */
    public static final void keyButton(Modifier modifier, String label, ImageVector icon, boolean highlighted, FocusRequester focusHandler, ActionCallback onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1090173624);
        int dirty;
        // The modifier slot is compared only when the caller's flags leave it undetermined (low
        // two bits 0). The result adds 4 for changed or 2 for same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each defaults bit marks an omitted argument: 2 for label, 4 for icon, 8 for highlighted
        // and 16 for focusHandler. An omitted argument gets a full slot value (for example 0x30)
        // so it is never compared, and the body later replaces it with null or false.
        int labelDefault = defaults & 2;
        String text;
        if (labelDefault != 0) {
            dirty |= 0x30;
            text = label;
        } else if ((changed & 0x30) == 0) {
            text = label;
            dirty |= composer.changed(label) ? 32 : 16;
        } else {
            text = label;
        }
        int iconDefault = defaults & 4;
        ImageVector iconValue;
        if (iconDefault != 0) {
            dirty |= 0x180;
            iconValue = icon;
        } else if ((changed & 0x180) == 0) {
            iconValue = icon;
            dirty |= composer.changed(icon) ? 256 : 128;
        } else {
            iconValue = icon;
        }
        int highlightDefault = defaults & 8;
        if (highlightDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(highlighted) ? 2048 : 1024;
        }
        int focusDefault = defaults & 0x10;
        FocusRequester focus;
        if (focusDefault != 0) {
            dirty |= 0x6000;
            focus = focusHandler;
        } else if ((changed & 0x6000) == 0) {
            focus = focusHandler;
            dirty |= composer.changed(focusHandler) ? 16384 : 8192;
        } else {
            focus = focusHandler;
        }
        // onClick is compared by instance rather than by equality, adding 131072 when it is a
        // different object and 65536 when it is the same.
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        // 0x12493 tests the low bit plus one bit of each of the six argument slots. 74898
        // (0x12492) means every slot reads same and the low bit is clear, so the key is not
        // redrawn.
        if ((dirty & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Applying the defaults here, after the skip check, means an omitted label or icon
            // renders as absent and an omitted highlight as off, whatever value was passed in.
            if (labelDefault != 0) {
                text = null;
            }
            if (iconDefault != 0) {
                iconValue = null;
            }
            if (highlightDefault != 0) {
                highlighted = false;
            }
            focus = focusDefault != 0 ? null : focus;
            composer.startReplaceGroup(1093827176);
            // Each key remembers its own focused flag, starting at false. The flag survives
            // recompositions for as long as this key stays in the composition.
            Object rememberedFocus = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.EMPTY;
            if (rememberedFocus == empty) {
                rememberedFocus = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFocus);
            }
            MutableState focused = (MutableState) rememberedFocus;
            composer.endGroup(false);
            long contentColor;
            // Focus wins over highlight. A focused key uses accent, an unfocused highlighted key
            // uses highlightContent, and any other key uses textPrimary.
            if ((Boolean) focused.getValue()) {
                contentColor = ColorPalette.accent;
            } else if (highlighted) {
                contentColor = ColorPalette.highlightContent;
            } else {
                contentColor = ColorPalette.textPrimary;
            }
            Shape keyShape = Dimens.keyShape;
            // Clipping to keyShape comes first, so the background and border follow the key's
            // shape. Focus switches the background to keyFocusedBackground and the border from
            // width 1 in border color to width 3 in accent.
            Modifier styled = ListRenderer.border(BackgroundModifiers.background(ChannelProjection.clip(modifier, keyShape), ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.keyFocusedBackground : ColorPalette.keyBackground, AppUi.rectangleShape),
                    ((Boolean) focused.getValue()).booleanValue() ? (float) 3 : 1,
                    ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.accent : ColorPalette.border, keyShape);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Only a key given a FocusRequester gets the focusRequester modifier. In keypad that
            // is the first character key, so the caller can move focus there through
            // firstKeyFocus.
            Modifier withFocus = styled.then(focus != null ? ModifierUtils.focusRequester(base, focus) : base);
            composer.startReplaceGroup(1093846944);
            // StateToggler receives the remembered focused state and is passed to onFocusChanged
            // below. It is created once, so the same callback object is kept across
            // recompositions.
            Object rememberedToggler = composer.rememberedValue();
            if (rememberedToggler == empty) {
                rememberedToggler = new StateToggler(7, focused);
                composer.updateRememberedValue(rememberedToggler);
            }
            Function1 onFocusChange = (Function1) rememberedToggler;
            composer.endGroup(false);
            // The focus callback is chained ahead of the click handling. onClick is the caller's
            // callback, passed through unchanged.
            Modifier clickModifier = BundleUtils.clickable(BackgroundModifiers.onFocusChanged(withFocus, onFocusChange), false, null, onClick, 15);
            float gap = 6;
            // Adds 6 of horizontal padding inside the key, matching the 6 gap placed between icon
            // and text.
            Modifier padded = ModifierUtils.paddingHorizontal(clickModifier, gap, 0.0F, 2);
            HorizontalArrangement startArrangement = Arrangements.start;
            // Icon and text sit in a row spaced 6 apart and centered vertically.
            MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(gap, new ApiCallback(3)), Alignments.centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = AppUi.materializeModifier(composer, padded);
            NodeFactory nodeFactory = ComposeNodeKeys.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
            Updater.set(composer, ComposeNodeKeys.setCompositionLocalMap, locals);
            Updater.setKeyHash(composer, keyHash, ComposeNodeKeys.setCompositeKeyHash);
            Updater.attach(composer, ComposeNodeKeys.onAttach);
            Updater.set(composer, ComposeNodeKeys.setModifier, materialized);
            composer.startReplaceGroup(-1849273423);
            // The icon is drawn at size 18 before the text. dirty & 0x70 forwards the label's slot
            // as the slot of the icon call's second argument, which receives the same text.
            if (iconValue != null) {
                IconPainter.icon(iconValue, text, SizeModifiers.size(base, 18), contentColor, composer, dirty & 0x70 | 0x180);
            }
            composer.endGroup(false);
            composer.startReplaceGroup(-1849269287);
            // The text uses the theme caption style, bold while the key is focused and medium
            // otherwise.
            if (text != null) {
                TextStyle style = ((ThemeColors) composer.consume(LocalTheme.current)).caption;
                TextComposable.text(text, null, contentColor, 0L, ((Boolean) focused.getValue()).booleanValue() ? FontWeights.bold : FontWeights.medium, null, 0L, null, 0L, 0,
                        false, 1, 0, style, composer, 0, 3072, 57306);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the values as they stand after defaults were applied,
            // along with the original changed and defaults, so a rerun makes the same choices.
            scope.updateBlock = new ButtonUpdate(modifier, text, iconValue, highlighted, focus, onClick, changed, defaults);
        }
    }

    /**
     * Draws a section heading: the text upper-cased, in accent color, using the caption style with
     * one field set to 1.2 sp.
     */
    public static final void title(String text, Composer composer, int changed) {
        composer.startRestartGroup(1566095464);
        if (((changed | (composer.changed(text) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Locale.ROOT makes the upper-casing independent of the device locale. For example,
            // "news" becomes "NEWS" even where the default locale maps "i" differently.
            String upperCase = text.toUpperCase(Locale.ROOT);
            TextStyle style = TextStyle.copy(((ThemeColors) composer.consume(LocalTheme.current)).caption, 0L, 0L, null, null, TextUnits.sp(1.2), 0L, null, null, 16777087);
            TextComposable.text(upperCase, null, ColorPalette.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 384, 0, 65530);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SectionTitleUpdate(text, changed, 15);
        }
    }

    /**
     * Draws a 120-wide poster card. The clickable poster box shows the image or title initials,
     * with an optional rating badge, and has a title line and an optional year line under it.
     * Focus thickens the poster border and brightens the title. The year and display title are
     * derived from the item's fields on every composition that runs the body.
     */
    public static final void movieCard(ContentItem item, ActionCallback onClick, Composer composer, int changed) {
        composer.startRestartGroup(1403187387);
        // 0x13 tests the low bit and one bit from each of the item and onClick slots. 18 means
        // both are unchanged.
        if (((changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The card's focus flag is remembered per card, starting at false, and read by the
            // border and title color below.
            composer.startReplaceGroup(-1408892366);
            Object rememberedFocus = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.EMPTY;
            if (rememberedFocus == empty) {
                rememberedFocus = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFocus);
            }
            MutableState focused = (MutableState) rememberedFocus;
            composer.endGroup(false);
            String year = item.year;
            String title = item.title;
            // Without a usable year field, take the year from a "(19xx)" or "(20xx)" part of the title.
            yearLookup: {
                // A non-blank year field wins. A blank or null one falls through to the title
                // search. For example, year "" with title "Heat (1995)" ends as "1995", while year
                // "2001" is kept even if the title holds another year.
                if (year != null) {
                    if (StringUtil.isBlank(year)) {
                        year = null;
                    }
                    if (year != null) {
                        break yearLookup;
                    }
                }
                // This pattern matches a parenthesized 19xx or 20xx year anywhere in the title.
                // Only the first match is used, and it stays null when there is none.
                Pattern pattern = Pattern.compile("\\((19|20)\\d{2}\\)");
                Matcher matcher = pattern.matcher(title);
                MatchResult match = PainterFactory.findMatch(matcher, 0, title);
                if (match != null) {
                    // Strips the surrounding parentheses from the match, so "(1995)" becomes
                    // "1995".
                    year = StringUtil.trimChars(match.getValue(), '(', ')');
                } else {
                    year = null;
                }
            }
            // This second pattern removes a year only at the end of the title, along with
            // whitespace on both sides. "Heat (1995)" becomes "Heat", but in "(1979) Alien" the
            // year is kept in the displayed title.
            Pattern pattern = Pattern.compile("\\s*\\((19|20)\\d{2}\\)\\s*$");
            String withoutYear = pattern.matcher(title).replaceAll("");
            // Trimming after the removal clears any leading whitespace, so the shown title has no
            // stray spaces.
            String displayTitle = StringUtil.trim(withoutYear).toString();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The card column is fixed at width 120. Poster and text stack from the top with no
            // extra spacing except the spacer below.
            Modifier cardModifier = SizeModifiers.width(modifier, 120);
            MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = AppUi.materializeModifier(composer, cardModifier);
            NodeFactory nodeFactory = ComposeNodeKeys.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter measureSetter = ComposeNodeKeys.setMeasurePolicy;
            Updater.set(composer, measureSetter, columnPolicy);
            NodeSetter localsSetter = ComposeNodeKeys.setCompositionLocalMap;
            Updater.set(composer, localsSetter, locals);
            Integer hash = keyHash;
            NodeSetter hashSetter = ComposeNodeKeys.setCompositeKeyHash;
            Updater.setKeyHash(composer, hash, hashSetter);
            NodeSetter attachAction = ComposeNodeKeys.onAttach;
            Updater.attach(composer, attachAction);
            NodeSetter modifierSetter = ComposeNodeKeys.setModifier;
            Updater.set(composer, modifierSetter, materialized);
            // The poster fills the card width with a width/height ratio of 0.6666667 (2:3), so a
            // 120-wide card gets a poster 180 tall.
            Modifier posterSize = ColorDefaults.aspectRatio(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.6666667F);
            Shape cardShape = Dimens.cardShape;
            // As on keys, a focused card gets a border 3 wide in accent, and an unfocused one a
            // border 1 wide in border color, both following cardShape.
            Modifier posterModifier = ListRenderer.border(BackgroundModifiers.background(ChannelProjection.clip(posterSize, cardShape), ColorPalette.cardBackground, AppUi.rectangleShape), ((Boolean) focused.getValue()).booleanValue() ? (float) 3 : 1,
                    ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.accent : ColorPalette.border, cardShape);
            composer.startReplaceGroup(2053277097);
            Object rememberedToggler = composer.rememberedValue();
            if (rememberedToggler == empty) {
                rememberedToggler = new StateToggler(8, focused);
                composer.updateRememberedValue(rememberedToggler);
            }
            Function1 onFocusChange = (Function1) rememberedToggler;
            composer.endGroup(false);
            // Only the poster box is clickable and focusable. The title and year texts below it
            // are not part of the click target.
            Modifier clickModifier = BundleUtils.clickable(BackgroundModifiers.onFocusChanged(posterModifier, onFocusChange), false, null, onClick, 15);
            // The box centers its content, which places the initials in the middle of the poster.
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals boxLocals = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = AppUi.materializeModifier(composer, clickModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, measureSetter, boxPolicy);
            Updater.set(composer, localsSetter, boxLocals);
            HashUtil.setKeyHashAndAttach(boxKeyHash, composer, hashSetter, composer, attachAction);
            Updater.set(composer, modifierSetter, boxMaterialized);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // posterUrl is preferred. imageUrl is used only when posterUrl is null, not when it is
            // blank.
            String imageUrl = item.posterUrl;
            if (imageUrl == null) {
                imageUrl = item.imageUrl;
            }
            MutableState titleFocus;
            // A null or blank URL falls to the initials branch. Otherwise the image is loaded
            // asynchronously, cropped to fill the poster and clipped to cardShape.
            if (imageUrl != null && !StringUtil.isBlank(imageUrl)) {
                composer.startReplaceGroup(-1169417114);
                AsyncImages.asyncImage(imageUrl, ChannelProjection.clip(SizeModifiers.fillMaxSize, cardShape), null, ContentScale.Crop, composer, 1573296, 4024);
                composer.endGroup(false);
                titleFocus = focused;
            } else {
                // No image: show the first letters of the title instead.
                composer.startReplaceGroup(-1169144748);
                // Initials come from the raw title, not the year-stripped displayTitle, and are
                // upper-cased with Locale.ROOT in the headline style.
                String initials = StringUtil.take(3, title).toUpperCase(Locale.ROOT);
                TextStyle initialsStyle = ((ThemeColors) composer.consume(LocalTheme.current)).headline;
                long initialsColor = ColorPalette.textSecondary;
                titleFocus = focused;
                TextComposable.text(initials, null, initialsColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, initialsStyle, composer, 384, 0, 65530);
                composer.endGroup(false);
            }
            // Null, blank and exactly "0" ratings hide the badge. Any other text is kept, and it
            // is reformatted only when NumberParser returns a number.
            String rating = item.rating;
            if (rating != null) {
                if (StringUtil.isBlank(rating) || rating.equals("0")) {
                    rating = null;
                }
                if (rating != null) {
                    Number number = NumberParser.parseNumber(rating);
                    if (number != null) {
                        // The parsed value is printed with one decimal using the default locale.
                        // For example, "8" becomes "8.0" in a locale with a dot separator. Text
                        // that fails to parse is shown as given.
                        rating = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(number.floatValue())}, 1));
                    }
                } else {
                    rating = null;
                }
            } else {
                rating = null;
            }
            composer.startReplaceGroup(793582672);
            if (rating != null) {
                // The badge spans the poster's full width at its bottom-start corner and aligns
                // its own content the same way.
                BiasAlignment ratingCorner = Alignments.bottomStart;
                Modifier badgeWidth = SizeModifiers.fillMaxWidth(boxScope.align(ratingCorner), 1.0F);
                ColorValue[] gradientColors = new ColorValue[2];
                long transparent = ColorValue.transparent;
                gradientColors[0] = new ColorValue(transparent);
                long shade = ColorValue.withAlpha(0.85F, ColorPalette.shadow);
                gradientColors[1] = new ColorValue(shade);
                // The vertical gradient fades from transparent at the top to the shadow color at
                // 0.85 alpha, padded 7 horizontally and 5 vertically so the rating text stays
                // readable over the image.
                Modifier badgeModifier = ModifierUtils.paddingSymmetric(BackgroundModifiers.backgroundBrush(badgeWidth, Brushes.verticalGradient(CollectionsKt.listOf(gradientColors), 0.0F, 14), 6), 7, 5);
                MeasurePolicy badgePolicy = Boxes.measurePolicy(ratingCorner, false);
                int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals badgeLocals = composer.currentCompositionLocalMap();
                Modifier badgeMaterialized = AppUi.materializeModifier(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, measureSetter, badgePolicy);
                Updater.set(composer, localsSetter, badgeLocals);
                HashUtil.setKeyHashAndAttach(badgeKeyHash, composer, hashSetter, composer, attachAction);
                Updater.set(composer, modifierSetter, badgeMaterialized);
                // Prefixes a star and a space, so a rating of "7.5" shows as "★ 7.5".
                String ratingText = "\u2605 ".concat(rating);
                TextStyle ratingStyle = ((ThemeColors) composer.consume(LocalTheme.current)).caption;
                TextComposable.text(ratingText, null, ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, ratingStyle, composer, 384, 3072, 57338);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            // Closes the poster box node. The spacer and texts that follow belong to the card
            // column.
            composer.endGroup(true);
            // A spacer of height 6 separates the poster from the title.
            SpacerComposable.spacer(composer, SizeModifiers.height(modifier, 6));
            LocalKey themeKey = LocalTheme.current;
            TextStyle titleStyle = ((ThemeColors) composer.consume(themeKey)).body;
            // The displayed title is textPrimary while the poster is focused and textSecondary
            // otherwise.
            TextComposable.text(displayTitle, null, ((Boolean) titleFocus.getValue()).booleanValue() ? ColorPalette.textPrimary : ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 2,
                    false, 1, 0, titleStyle, composer, 0, 3120, 55290);
            composer.startReplaceGroup(2053338488);
            // The year line appears only when the year field or the title produced one, in
            // tertiary color and caption style.
            if (year != null) {
                TextStyle yearStyle = ((ThemeColors) composer.consume(themeKey)).caption;
                TextComposable.text(year, null, ColorPalette.textTertiary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, yearStyle, composer, 384, 3072, 57338);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures item and onClick with the original flags, so the card can
            // be recomposed alone.
            scope.updateBlock = new ScopeUpdate(changed, 18, item, onClick);
        }
    }

    /**
     * Shows items in a scrollable list spaced 12 apart. The list body is the remembered
     * ListClickHandler built from items and onItemClick.
     */
    public static final void listContent(List items, Function1 onItemClick, Composer composer, int changed) {
        composer.startRestartGroup(542216815);
        int dirty = (composer.changedInstance(items) ? 4 : 2) | changed | (composer.changedInstance(onItemClick) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HorizontalArrangement spacing = Arrangements.spacedBy(12);
            composer.startReplaceGroup(-979725029);
            // (dirty & 0x70) == 32 means onItemClick was reported changed. Either that or a new
            // items instance rebuilds the list body. Otherwise the remembered one is reused.
            boolean invalid = (dirty & 0x70) == 32 | composer.changedInstance(items);
            Object rememberedContent = composer.rememberedValue();
            if (invalid || rememberedContent == ComposeConstants.EMPTY) {
                rememberedContent = new ListClickHandler(items, onItemClick, 0);
                composer.updateRememberedValue(rememberedContent);
            }
            Function1 listBody = (Function1) rememberedContent;
            composer.endGroup(false);
            // The only arguments given are the spacing and the list body. The flags and the 495
            // mask leave the other ScrollableList parameters at their defaults.
            ButtonBox.ScrollableList(null, null, null, spacing, null, null, false, null, listBody, composer, 24576, 495);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ListContentUpdate(items, onItemClick, changed, 0);
        }
    }

    /**
     * Draws the search field as a bordered row: a search icon, the current query text, and a thin
     * accent caret. The caret's alpha is animated forever between 0 and 1.
     */
    public static final void searchBar(String text, Composer composer, int changed) {
        String query = text;
        composer.startRestartGroup(1525485169);
        if (((changed | (composer.changed(text) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Blinking caret alpha.
            AnimatedValue caretAlpha = Animations.animateFloat(Animations.rememberInfiniteTransition("caret", composer, 0), 0.0F, 1.0F, Animations.infiniteRepeatable(Animations.tween(560, 2, Easings.standard), RepeatMode.Reverse, 4), "b", composer, 29112,
                    0);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            Shape panelShape = Dimens.panelShape;
            Modifier clipped = ChannelProjection.clip(fullWidth, panelShape);
            long background = ColorPalette.keyBackground;
            Shape rectangle = AppUi.rectangleShape;
            // Clip, background and a 1-wide border follow panelShape. Padding of 18 horizontally
            // and 16 vertically is applied inside the border.
            Modifier container = ModifierUtils.paddingSymmetric(ListRenderer.border(BackgroundModifiers.background(clipped, background, rectangle), 1, ColorPalette.border, panelShape), 18, 16);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(12), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = AppUi.materializeModifier(composer, container);
            NodeFactory nodeFactory = ComposeNodeKeys.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
            Updater.set(composer, ComposeNodeKeys.setCompositionLocalMap, locals);
            Updater.setKeyHash(composer, keyHash, ComposeNodeKeys.setCompositeKeyHash);
            Updater.attach(composer, ComposeNodeKeys.onAttach);
            Updater.set(composer, ComposeNodeKeys.setModifier, materialized);
            ImageVector searchIcon = SearchIcons.get();
            // The search icon is dimmed to textTertiary while the query is empty and turns accent
            // once any text is typed.
            long iconColor = text.length() == 0 ? ColorPalette.textTertiary : ColorPalette.accent;
            IconPainter.icon(searchIcon, null, SizeModifiers.size(modifier, 22), iconColor, composer, 432);
            String shown = text.length() == 0 ? "" : query;
            TextStyle style = ((ThemeColors) composer.consume(LocalTheme.current)).headline;
            long textColor = ColorPalette.textPrimary;
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // The query text takes weight 1, so it fills all width not used by the icon and caret,
            // which pushes the caret to the row's end.
            TextComposable.text(shown, new WeightModifier(1.0F, false), textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, style, composer, 384, 3120, 55288);
            composer.startReplaceGroup(1546505982);
            // AlphaHandler is kept while caretAlpha stays the same object and is rebuilt if the
            // animated value changes.
            boolean alphaChanged = composer.changed(caretAlpha);
            Object rememberedAlpha = composer.rememberedValue();
            if (alphaChanged || rememberedAlpha == ComposeConstants.EMPTY) {
                rememberedAlpha = new AlphaHandler(caretAlpha, 3);
                composer.updateRememberedValue(rememberedAlpha);
            }
            ActionCallback alpha = (ActionCallback) rememberedAlpha;
            composer.endGroup(false);
            // The caret is a box 2 wide and 24 tall, filled with accent, with its alpha taken from
            // the animated value through a graphics layer.
            Boxes.box(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.width(BundleUtils.graphicsLayer(modifier, new AlphaModifier(alpha, 3)), 2), 24), ColorPalette.accent, rectangle), composer, 0);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SectionTitleUpdate(text, changed, 14);
        }
    }

    /**
     * Shows a one-line caption above the results, with its message chosen by the query and
     * showCount. The style is the caption style with one field set to 1.5 sp.
     */
    public static final void resultsText(String query, int count, boolean showCount, Composer composer, int changed) {
        composer.startRestartGroup(617854361);
        if (((changed | (composer.changed(query) ? 4 : 2) | (composer.changed(count) ? 32 : 16) | (composer.changed(showCount) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String message;
            // An empty query picks one fixed string. A non-empty query without showCount picks a
            // second one. Only with showCount is the formatted message built.
            if (query.length() == 0) {
                message = ComposeOutlines.groupString(composer, -174119028, 2131756219, composer, false);
            } else if (!showCount) {
                message = ComposeOutlines.groupString(composer, -174117108, 2131756228, composer, false);
            } else {
                composer.startReplaceGroup(-174115231);
                Object[] formatArgs = new Object[2];
                // The query is upper-cased with Locale.ROOT before formatting. For example, query
                // "heat" with count 3 passes ["HEAT", 3] to the string resource.
                formatArgs[0] = query.toUpperCase(Locale.ROOT);
                formatArgs[1] = count;
                message = StringResources.getFormattedString(2131756218, formatArgs, composer);
                composer.endGroup(false);
            }
            TextStyle style = TextStyle.copy(((ThemeColors) composer.consume(LocalTheme.current)).caption, 0L, 0L, null, null, TextUnits.sp(1.5), 0L, null, null, 16777087);
            TextComposable.text(message, null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, style, composer, 384, 3120, 55290);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextUpdate(count, changed, query, showCount);
        }
    }

    /**
     * Draws a pill-shaped chip whose fill, text color and weight follow selected, and whose border
     * follows focus. onClick is used only for the click, not for the skip check.
     */
    public static final void filterChip(String label, boolean selected, ActionCallback onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1329957576);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(selected) ? 32 : 16);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(164959823);
            Object rememberedFocus = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.EMPTY;
            if (rememberedFocus == empty) {
                rememberedFocus = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFocus);
            }
            MutableState focused = (MutableState) rememberedFocus;
            composer.endGroup(false);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Shape pillShape = BoxSize.pillShape;
            // A selected chip is filled with textPrimary and an unselected one with
            // panelBackground. Focus separately sets the border to width 3 in accent, or width 1
            // in border color.
            Modifier clickModifier = ListRenderer.border(BackgroundModifiers.background(ChannelProjection.clip(modifier, pillShape), selected ? ColorPalette.textPrimary : ColorPalette.panelBackground, AppUi.rectangleShape),
                    ((Boolean) focused.getValue()).booleanValue() ? (float) 3 : 1,
                    ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.accent : ColorPalette.border, pillShape);
            composer.startReplaceGroup(164973671);
            Object rememberedToggler = composer.rememberedValue();
            if (rememberedToggler == empty) {
                rememberedToggler = new StateToggler(9, focused);
                composer.updateRememberedValue(rememberedToggler);
            }
            Function1 onFocusChange = (Function1) rememberedToggler;
            composer.endGroup(false);
            // Padding of 16 horizontally and 7 vertically is added inside the clickable area, so
            // the whole padded pill reacts to clicks.
            Modifier padded = ModifierUtils.paddingSymmetric(BundleUtils.clickable(BackgroundModifiers.onFocusChanged(clickModifier, onFocusChange), false, null, onClick, 15), 16, 7);
            MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = AppUi.materializeModifier(composer, padded);
            NodeFactory nodeFactory = ComposeNodeKeys.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
            Updater.set(composer, ComposeNodeKeys.setCompositionLocalMap, locals);
            Updater.setKeyHash(composer, keyHash, ComposeNodeKeys.setCompositeKeyHash);
            Updater.attach(composer, ComposeNodeKeys.onAttach);
            Updater.set(composer, ComposeNodeKeys.setModifier, materialized);
            TextStyle style = ((ThemeColors) composer.consume(LocalTheme.current)).label;
            // Selected chips use bold text in chipSelectedText, contrasting with the textPrimary
            // fill. Unselected chips use regular weight in textSecondary.
            FontWeight weight = selected ? FontWeights.bold : FontWeights.regular;
            // dirty & 0xe forwards the label's own slot, so the text call can skip its comparison
            // when the label is unchanged.
            TextComposable.text(label, null, selected ? ColorPalette.chipSelectedText : ColorPalette.textSecondary, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, style, composer, dirty & 0xe, 0, 65498);
            composer.endGroup(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChipUpdate(label, selected, onClick, changed, 2);
        }
    }

    /**
     * Owns the search screen's state. It holds the raw query seeded from the view model, a loading
     * flag, the catalog from a one-off loader, a trimmed query kept in step by an effect, and a
     * results list filled by a search effect. It splits the results into live, movie and series
     * lists and passes everything to the scaffold's content lambda.
     */
    public static final void mainScreen(MainViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-204944686);
        if ((((composer.changedInstance(viewModel) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(2061518211);
            // The query state is seeded once from the view model's saved query, or "" when there
            // is none. Later recompositions keep the remembered state.
            Object rememberedQuery = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.EMPTY;
            if (rememberedQuery == empty) {
                String savedQuery = viewModel.getSavedQuery();
                rememberedQuery = ComposerUtils.mutableStateOf(savedQuery == null ? "" : savedQuery);
                composer.updateRememberedValue(rememberedQuery);
            }
            MutableState query = (MutableState) rememberedQuery;
            // The loading flag starts at false. It is passed to the search loader and the content
            // lambda, and it is one of the search effect's keys.
            Object rememberedLoading = ComposeOutlines.nextGroupValue(2061520745, composer, false);
            if (rememberedLoading == empty) {
                rememberedLoading = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedLoading);
            }
            MutableState loading = (MutableState) rememberedLoading;
            composer.endGroup(false);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(2061540101);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object rememberedLoader = composer.rememberedValue();
            if (viewModelChanged || rememberedLoader == empty) {
                // The loader is rebuilt when a different view model instance arrives, so a new
                // view model gets its own load block.
                rememberedLoader = new ViewModelLoader(viewModel, null);
                composer.updateRememberedValue(rememberedLoader);
            }
            Function2 loadBlock = (Function2) rememberedLoader;
            composer.endGroup(false);
            // produceState starts the catalog at null and runs the load block keyed on Unit, so it
            // starts once when this screen enters composition.
            MutableState catalog = ComposerUtils.produceState(null, unit, loadBlock, composer, 54);
            // This is read during composition, so it stays false while the catalog state still
            // holds null.
            boolean catalogLoaded = (List) catalog.getValue() != null;
            composer.startReplaceGroup(2061546928);
            Object rememberedTrimmed = composer.rememberedValue();
            if (rememberedTrimmed == empty) {
                // The trimmed query is seeded once from the initial query. Afterwards only the
                // QueryUpdater effect receives it, together with the raw query state.
                rememberedTrimmed = ComposeUtils.mutableStateOf(StringUtil.trim((String) query.getValue()).toString());
                composer.updateRememberedValue(rememberedTrimmed);
            }
            MutableState trimmedQuery = (MutableState) rememberedTrimmed;
            composer.endGroup(false);
            String currentQuery = (String) query.getValue();
            composer.startReplaceGroup(2061549127);
            Object rememberedUpdater = composer.rememberedValue();
            if (rememberedUpdater == empty) {
                rememberedUpdater = new QueryUpdater(query, trimmedQuery, null);
                composer.updateRememberedValue(rememberedUpdater);
            }
            Function2 queryBlock = (Function2) rememberedUpdater;
            composer.endGroup(false);
            // The updater effect is keyed on the current query text, so it restarts each time the
            // typed query changes.
            UiHelpers.launchedEffect(composer, queryBlock, currentQuery);
            EmptyList noResults = EmptyList.INSTANCE;
            String searchQuery = (String) trimmedQuery.getValue();
            List catalogItems = (List) catalog.getValue();
            Boolean isLoading = ((Boolean) loading.getValue()).booleanValue();
            composer.startReplaceGroup(2061560337);
            boolean searchInputsChanged = composer.changed(catalog) | composer.changedInstance(viewModel);
            Object rememberedSearch = composer.rememberedValue();
            if (searchInputsChanged || rememberedSearch == empty) {
                // SearchLoader captures the catalog and trimmed-query states, the view model and
                // the loading flag. It is rebuilt when the catalog state or the view model
                // changes.
                rememberedSearch = new SearchLoader(catalog, trimmedQuery, viewModel, loading, null);
                composer.updateRememberedValue(rememberedSearch);
            }
            Function2 searchBlock = (Function2) rememberedSearch;
            composer.endGroup(false);
            Object rememberedResults = composer.rememberedValue();
            if (rememberedResults == empty) {
                // Results start as the empty list, so all three split lists below start empty too.
                rememberedResults = ComposeUtils.mutableStateOf(noResults);
                composer.updateRememberedValue(rememberedResults);
            }
            MutableState results = (MutableState) rememberedResults;
            boolean searchBlockChanged = composer.changedInstance(searchBlock);
            Object rememberedEffect = composer.rememberedValue();
            if (searchBlockChanged || rememberedEffect == empty) {
                rememberedEffect = new ProduceStateEffect(searchBlock, results, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            // The search effect restarts whenever the trimmed query, the catalog list or the
            // loading flag changes. ProduceStateEffect gets the search block and the results
            // state.
            UiHelpers.launchedEffectWithKeys(searchQuery, catalogItems, isLoading, (Function2) rememberedEffect, composer);
            // Results split by content type.
            List liveSource = (List) results.getValue();
            // Each split list is recomputed only when the results list differs from the last one
            // seen. For example, results [LIVE a, MOVIE b, EPISODE c, SERIES d] give live [a],
            // movies [b] and series [c, d]. Items of any other type land in none of them.
            composer.startReplaceGroup(2061584850);
            boolean liveChanged = composer.changed(liveSource);
            Object rememberedLive = composer.rememberedValue();
            if (liveChanged || rememberedLive == empty) {
                Iterable allResults = (List) results.getValue();
                ArrayList live = new ArrayList<>();
                rememberedLive = live;
                for (Object element : allResults) {
                    if (((ContentItem) element).type == ContentType.LIVE) {
                        live.add(element);
                    }
                }
                composer.updateRememberedValue(rememberedLive);
            }
            List liveItems = (List) rememberedLive;
            composer.endGroup(false);
            List movieSource = (List) results.getValue();
            composer.startReplaceGroup(2061587827);
            boolean moviesChanged = composer.changed(movieSource);
            Object rememberedMovies = composer.rememberedValue();
            if (moviesChanged || rememberedMovies == empty) {
                Iterable allResults = (List) results.getValue();
                ArrayList movies = new ArrayList<>();
                rememberedMovies = movies;
                for (Object element : allResults) {
                    if (((ContentItem) element).type == ContentType.MOVIE) {
                        movies.add(element);
                    }
                }
                composer.updateRememberedValue(rememberedMovies);
            }
            List movieItems = (List) rememberedMovies;
            composer.endGroup(false);
            List seriesSource = (List) results.getValue();
            composer.startReplaceGroup(2061590889);
            boolean seriesChanged = composer.changed(seriesSource);
            Object rememberedSeries = composer.rememberedValue();
            if (seriesChanged || rememberedSeries == empty) {
                Iterable allResults = (List) results.getValue();
                ArrayList series = new ArrayList<>();
                rememberedSeries = series;
                for (Object element : allResults) {
                    ContentType type = ((ContentItem) element).type;
                    // Episodes are grouped with series, so this list collects both content types.
                    if (type != ContentType.SERIES && type != ContentType.EPISODE) {
                        continue;
                    }
                    series.add(element);
                }
                composer.updateRememberedValue(rememberedSeries);
            }
            List seriesItems = (List) rememberedSeries;
            Object rememberedFocus = ComposeOutlines.nextGroupValue(2061595620, composer, false);
            // The screen's focus handler is created once and passed into the content lambda.
            FocusRequester focusHandler = (FocusRequester) (rememberedFocus == empty ? HashUtil.createActionHandler(composer) : rememberedFocus);
            Object rememberedFocusEffect = ComposeOutlines.nextGroupValue(2061597425, composer, false);
            if (rememberedFocusEffect == empty) {
                rememberedFocusEffect = new ClickUpdater(focusHandler, null);
                composer.updateRememberedValue(rememberedFocusEffect);
            }
            Function2 focusBlock = (Function2) rememberedFocusEffect;
            composer.endGroup(false);
            // Keyed on Unit, so the focus effect runs once when the screen first composes, not on
            // every query change.
            UiHelpers.launchedEffect(composer, focusBlock, unit);
            // The scaffold gets two string resources and a content lambda that captures the focus
            // handler, view model, query, load flag, the three split lists, and the results and
            // loading states.
            Dimens.screenScaffold(StringResources.getString(2131756234, composer), null, StringResources.getString(2131756233, composer), false,
                    ComposableLambdas.composableLambda(333512919, new SearchContent(focusHandler, viewModel, query, catalogLoaded, liveItems, movieItems, seriesItems, results, loading), composer), composer, 24576);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MainScreenUpdate(viewModel, changed, 8);
        }
    }

    // Lower-cased text with accents and other combining marks removed.
    public static final String stripAccents(String s) {
        // NFD splits an accented letter into its base letter plus combining marks. For example,
        // "Ñandú" becomes N, combining tilde, a, n, d, u, combining acute.
        String normalized = Normalizer.normalize(s, Normalizer.Form.NFD);
        // Removing the marks and lower-casing with Locale.ROOT turns "Ñandú" into "nandu",
        // independent of the device locale.
        String lowerCase = diacriticsPattern.replace(normalized, "").toLowerCase(Locale.ROOT);
        return lowerCase;
    }
}
