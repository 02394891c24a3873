/*
 * Builds the guide settings screens by driving a Composer call by call. Each composable opens a
 * restart group and skips its body when the change bits say its inputs are unchanged and the
 * composer allows skipping. Otherwise it emits layout nodes in a fixed order and registers an
 * update block that recomposes it with the same arguments. EpgSettingsContent keeps the sub-screen
 * key and the dialog targets in remembered states, renders one sub-screen or the main list, then
 * emits whichever dialogs those states select. SourceRow, SourceHeader, ValueRow and
 * TitledValueBox draw parts of that UI from EpgSource values, and describeSource and shortenUrl
 * build the text they show.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import tv.dalrimex.app.R;

/**
 * Holds only static members. Being abstract, it cannot be instantiated directly, so every entry
 * point is called on the class itself.
 */
public abstract class EpgComposables {

    /**
     * Shared by TitledValueBox and the outer SourceRow row for both clipping and border, so
     * changing it reshapes both together.
     */
    public static final Shape cornerShape = Shapes.rounded(12);
    /**
     * Used as the SourceRow background while the row's Boolean flag is set. It is also the
     * starting value of the toggle background, which keeps it only while the toggle's own flag is
     * set.
     */
    public static final long selectedColor = ColorConverter.colorLong(3944618514L);

    /**
     * Draws a single line of text in the theme's titleStyle and primaryText color, padded 12
     * horizontally and 6 vertically. The int parameter carries the caller's change bits for str.
     */
    public static final void TitleText(String str, Composer composer, int i) {
        RestartScope scopeUpdateScopeEndRestartGroup;
        composer.startRestartGroup(145617024);
        // The two low bits record whether str changed: 4 if it did, 2 if not. With i = 0 and an
        // unchanged str, i2 = 2, so i2 & 3 == 2 and the body is skipped when the composer is
        // skipping. A changed str gives 4, which forces a redraw.
        int i2 = i | (composer.changed(str) ? 4 : 2);
        if ((i2 & 3) != 2 || !composer.getSkipping()) {
            TextStyle titleStyle = ((ThemeColors) composer.consume(LocalTheme.KEY)).titleStyle;
            long color = ColorPalette.primaryText;
            // i2 & 14 forwards only str's change bits to Text. Every other argument is a default
            // placeholder, and Text's trailing mask marks which placeholders stand.
            TextComposable.Text(str, CoroutineBuilders.paddingXY(EmptyModifier.INSTANCE, 12, 6), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, i2 & 14 | 0x1b0, 0, 65528);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this group was read in a way that needs
        // restarting. Only a non-null scope gets an update block.
        scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Stores the caller's original i rather than i2, so a restart recomputes the change
            // bits from scratch instead of reusing stale ones.
            scopeUpdateScopeEndRestartGroup.updateBlock = new SectionTitleUpdate(str, i, 2);
        }
    }

    /**
     * Shows two equal-width TitledValueBox cells side by side. The first holds num as a percentage
     * under the epg_cache_label caption, and the second holds num2 under epg_source_label. A null
     * value makes its cell show an indicator instead of text.
     */
    public static final void ValueRow(Integer num, Integer num2, Composer composer, int i) {
        RestartScope scopeUpdateScopeEndRestartGroup;
        composer.startRestartGroup(-949777208);
        // Mask 19 covers bit 1 plus the 2/4 slot for num and the 16/32 slot for num2. With i = 0
        // and both values unchanged the result is 2 | 16 = 18, so the row is skipped. If either
        // value changes, a 4 or 32 bit breaks the match.
        if ((((composer.changed(num) ? 4 : 2) | i | (composer.changed(num2) ? 32 : 16)) & 19) != 18 || !composer.getSkipping()) {
            Modifier composeTheme = EmptyModifier.INSTANCE;
            Modifier modifierPaddingXY = CoroutineBuilders.paddingXY(SizeModifiers.fillMaxWidth(composeTheme, 1.0f), 12, 6);
            // Children are laid out in a row with 10 units between them and top alignment. The row
            // fills the width and has 12/6 padding.
            MeasurePolicy measurePolicy = Rows.measurePolicy(Arrangements.spacedBy(10), Alignments.top, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals compositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialized = AppUi.withCompositionScope(composer, modifierPaddingXY);
            ConstantsHolder.defaultValue.getClass();
            NodeFactory composeCallback = ComposeNodeKeys.nodeFactory;
            // A layout node follows a fixed sequence: startNode, then createNode when the composer
            // is inserting for the first time or useNode when reusing an existing node, then the
            // setters for measure policy, locals, key hash, init and modifier. The matching
            // endReplaceableGroup(true) closes the node.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeCallback);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
            Updater.set(composer, ComposeNodeKeys.setCompositionLocals, compositionLocalMap);
            Updater.setInt(composer, keyHash, ComposeNodeKeys.setKeyHash);
            Updater.init(composer, ComposeNodeKeys.initNode);
            Updater.set(composer, ComposeNodeKeys.setModifier, materialized);
            // For example, 75 becomes "75%". A null num stays null, so TitledValueBox draws its
            // indicator rather than an empty string.
            String strValue = num != null ? num.intValue() + "%" : null;
            String strStringResource = MiscHelpers.stringResource(R.string.epg_cache_label, composer);
            long j = ColorPalette.labelColor;
            if (1.0f <= 0.0f) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // Both cells use weight 1 with fill, so they split the row's width evenly. The 384
            // passed as change bits puts 128 into the color slot, which TitledValueBox's skip mask
            // treats as unchanged.
            TitledValueBox(strValue, strStringResource, j, new WeightModifier(1.0f, true), composer, 384);
            // The count is shown as a plain number, with no suffix. Null again selects the
            // indicator.
            String strValueOf = num2 != null ? num2.toString() : null;
            String strStringResource2 = MiscHelpers.stringResource(R.string.epg_source_label, composer);
            long j2 = ColorPalette.subtitleColor;
            if (1.0f <= 0.0f) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            TitledValueBox(strValueOf, strStringResource2, j2, new WeightModifier(1.0f, true), composer, 384);
            // Closes the row node opened above, so the node and its two children form a single
            // group.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Captures i together with both values so a restart redraws the row with the same
            // inputs.
            scopeUpdateScopeEndRestartGroup.updateBlock = new ScopeUpdate(i, 7, num, num2);
        }
    }

    /**
     * Settings page with a state machine of sub-screens. A remembered String key picks which
     * screen renders: null or an unknown key shows the main list. Remembered Booleans and ids
     * decide which dialogs appear on top. All handlers receive the states they need to move
     * between screens and open dialogs, so navigation happens by writing those states rather than
     * by calling other screens.
     */
    public static final void EpgSettingsContent(MainViewModel epgUiState, ActionCallback actionCallback, Composer composer, int i) {
        RestartScope scopeUpdateScopeEndRestartGroup;
        // actionCallback is checked under the name onBack and must not be null. Only the main list
        // uses it as its back action.
        Intrinsics.checkNotNullParameter(actionCallback, "onBack");
        composer.startRestartGroup(1406982983);
        // The 2/4 bits track epgUiState and the 16/32 bits track actionCallback, both compared by
        // instance. Mask 19 equals 18 only when both are unchanged.
        int i2 = i | (composer.changedInstance(epgUiState) ? 4 : 2) | (composer.changedInstance(actionCallback) ? 32 : 16);
        if ((i2 & 19) != 18 || !composer.getSkipping()) {
            // Read on every composition. It serves as a key for the cached source list, the source
            // lookups and the produced counts, so a new version refreshes all of them.
            int sourcesVersion = epgUiState.sourcesVersion();
            composer.startReplaceableGroup(901413085);
            // Each remembered slot starts as the EMPTY sentinel. The first composition creates the
            // state and stores it, and later compositions get the same object back. Slots are
            // matched by their position within the group, so these seven blocks must keep their
            // order.
            Object objRememberedValue = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.EMPTY;
            if (objRememberedValue == empty) {
                objRememberedValue = ComposerUtils.mutableStateOf(null);
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            Object objRemembered2 = ExceptionUtils.nextRememberedValue(901415125, composer, false);
            if (objRemembered2 == empty) {
                objRemembered2 = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRemembered2);
            }
            MutableState mutableState2 = (MutableState) objRemembered2;
            Object objRemembered3 = ExceptionUtils.nextRememberedValue(901416989, composer, false);
            if (objRemembered3 == empty) {
                objRemembered3 = ComposerUtils.mutableStateOf(null);
                composer.updateRememberedValue(objRemembered3);
            }
            MutableState mutableState3 = (MutableState) objRemembered3;
            Object objRemembered4 = ExceptionUtils.nextRememberedValue(901419197, composer, false);
            if (objRemembered4 == empty) {
                objRemembered4 = ComposerUtils.mutableStateOf(null);
                composer.updateRememberedValue(objRemembered4);
            }
            MutableState mutableState4 = (MutableState) objRemembered4;
            Object objRemembered5 = ExceptionUtils.nextRememberedValue(901421405, composer, false);
            if (objRemembered5 == empty) {
                objRemembered5 = ComposerUtils.mutableStateOf(null);
                composer.updateRememberedValue(objRemembered5);
            }
            MutableState mutableState5 = (MutableState) objRemembered5;
            Object objRemembered6 = ExceptionUtils.nextRememberedValue(901423605, composer, false);
            if (objRemembered6 == empty) {
                objRemembered6 = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRemembered6);
            }
            MutableState mutableState6 = (MutableState) objRemembered6;
            Object objRemembered7 = ExceptionUtils.nextRememberedValue(901428433, composer, false);
            if (objRemembered7 == empty) {
                objRemembered7 = ComposerUtils.mutableStateOf(0);
                composer.updateRememberedValue(objRemembered7);
            }
            // The seven states are: the screen key (String), the epg_dialog_add_title dialog flag,
            // the source id for "srcdetail", the target id for the epg_dialog_rename_title dialog,
            // the target id for the epg_dialog_remove_title dialog, the epg_template_title dialog
            // flag, and an Int starting at 0 that is shared by the sources handler and the
            // template confirm handler.
            MutableState mutableState7 = (MutableState) objRemembered7;
            composer.endReplaceableGroup(false);
            FillElement insetElement = SizeModifiers.ZERO_INSET;
            // The box fills the available space and holds the chosen screen followed by any
            // dialogs. All of them are children of this one node, which closes at the end of the
            // method.
            MeasurePolicy painterBox = Boxes.boxPolicy(Alignments.topLeft, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals compositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialized = AppUi.withCompositionScope(composer, insetElement);
            ConstantsHolder.defaultValue.getClass();
            NodeFactory composeCallback = ComposeNodeKeys.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeCallback);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, painterBox);
            Updater.set(composer, ComposeNodeKeys.setCompositionLocals, compositionLocalMap);
            Updater.setInt(composer, keyHash, ComposeNodeKeys.setKeyHash);
            Updater.init(composer, ComposeNodeKeys.initNode);
            Updater.set(composer, ComposeNodeKeys.setModifier, materialized);
            String str = (String) mutableState.getValue();
            AppPreferences appPreferences = epgUiState.appPreferences;
            SettingsStore settingsStore = epgUiState.settings;
            // A matched sub-screen skips the main settings list below.
            screens: {
                // Switching on hashCode before equals turns the string match into an int switch.
                // Each case still calls equals, so a different string with the same hash is
                // rejected.
                if (str != null) {
                    switch (str.hashCode()) {
                        case -2021876808: {
                            // A plain break leaves only the switch, not the labelled block, so an
                            // unmatched key falls through to the main list. A matched screen ends
                            // with break screens and skips the main list.
                            if (!str.equals("sources")) {
                                break;
                            }
                            composer.startReplaceableGroup(70125161);
                            // The selected index from the view model is one of the two keys for
                            // the produced values below.
                            int iIntValue = ((Number) epgUiState.selectedIndex.getValue()).intValue();
                            composer.startReplaceableGroup(-967566246);
                            boolean zChangedInt = composer.changedInt(sourcesVersion);
                            Object objEntries = composer.rememberedValue();
                            // The source list is reloaded from appPreferences only on the first
                            // composition or when sourcesVersion changes. Any other recomposition
                            // reuses the cached List.
                            if (zChangedInt || objEntries == empty) {
                                objEntries = appPreferences.loadEntries();
                                composer.updateRememberedValue(objEntries);
                            }
                            List list = (List) objEntries;
                            composer.endReplaceableGroup(false);
                            composer.startReplaceableGroup(-967556776);
                            boolean zChangedInstance = composer.changedInstance(epgUiState);
                            Object objCountProducer = composer.rememberedValue();
                            if (zChangedInstance || objCountProducer == empty) {
                                // Rebuilt only when epgUiState changes, which keeps the producer
                                // instance stable across ordinary recompositions.
                                objCountProducer = new SourceCountContinuation(epgUiState, null);
                                composer.updateRememberedValue(objCountProducer);
                            }
                            Function2 countProducer = (Function2) objCountProducer;
                            composer.endReplaceableGroup(false);
                            // The value starts as null and is produced again whenever
                            // sourcesVersion or the selected index changes. A second produced
                            // value, from SourceSizeContinuation, follows with the same keys.
                            MutableState mutableStateA = ComposerUtils.produceState(null, Integer.valueOf(sourcesVersion), Integer.valueOf(iIntValue), countProducer, composer, 6);
                            composer.startReplaceableGroup(-967553151);
                            boolean zChangedInstance2 = composer.changedInstance(epgUiState);
                            Object objSizeProducer = composer.rememberedValue();
                            if (zChangedInstance2 || objSizeProducer == empty) {
                                objSizeProducer = new SourceSizeContinuation(epgUiState, null);
                                composer.updateRememberedValue(objSizeProducer);
                            }
                            Function2 sizeProducer = (Function2) objSizeProducer;
                            composer.endReplaceableGroup(false);
                            MutableState mutableStateA2 = ComposerUtils.produceState(null, Integer.valueOf(sourcesVersion), Integer.valueOf(iIntValue), sizeProducer, composer, 6);
                            String strStringResource = MiscHelpers.stringResource(R.string.epg_sources_title, composer);
                            String strStringResource2 = MiscHelpers.stringResource(R.string.epg_sources_subtitle, composer);
                            // Locale.ROOT keeps the uppercasing independent of the device
                            // language, for example Turkish dotted and dotless i. The uppercased
                            // epg_settings_title is inserted into the epg_hint_select format.
                            String upperCase = MiscHelpers.stringResource(R.string.epg_settings_title, composer).toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                            String strStringResourceFormat = MiscHelpers.stringResourceFormat(R.string.epg_hint_select, new Object[]{upperCase}, composer);
                            composer.startReplaceableGroup(-967538782);
                            Object objBack = composer.rememberedValue();
                            if (objBack == empty) {
                                // Created once and never rebuilt, because the screen-key state it
                                // captures is a remembered object whose identity never changes.
                                objBack = new ActionLambda(16, mutableState);
                                composer.updateRememberedValue(objBack);
                            }
                            ActionCallback actionCallback3 = (ActionCallback) objBack;
                            composer.endReplaceableGroup(false);
                            composer.startReplaceableGroup(-967533494);
                            // The handler is rebuilt whenever either produced state, the list
                            // instance or epgUiState changes, so it always closes over the current
                            // values.
                            boolean zChanged = composer.changed(mutableStateA) | composer.changed(mutableStateA2) | composer.changedInstance(list) | composer.changedInstance(epgUiState);
                            Object objHandler = composer.rememberedValue();
                            if (zChanged || objHandler == empty) {
                                // The handler receives the list, both produced values, the screen
                                // key, the detail id, the dialog flag, the shared Int and the
                                // template flag. Through these it can switch screens or open
                                // dialogs.
                                objHandler = new SourcesActionHandler(list, mutableStateA, mutableStateA2, mutableState, epgUiState, mutableState3, mutableState2, mutableState7, mutableState6);
                                composer.updateRememberedValue(objHandler);
                            }
                            Function1 function12 = (Function1) objHandler;
                            composer.endReplaceableGroup(false);
                            // The back callback here is the captured screen-key lambda rather than
                            // actionCallback, so backing out of this screen goes through the
                            // screen state.
                            UiComponents.SettingsScreen(strStringResource, actionCallback3, null, strStringResource2, strStringResourceFormat, null, null, null, null, function12, composer, 48, 0, 996);
                            composer.endReplaceableGroup(false);
                            break screens;
                        }
                        case -1019779949: {
                            if (!str.equals("offset")) {
                                break;
                            }
                            composer.startReplaceableGroup(81157627);
                            // Nine offsets from -120 to 120 in steps of 30.
                            // ComposableSingletons2.OFFSET_LABEL supplies their labels.
                            List listOfInts = Lists.listOf(new Integer[]{-120, -90, -60, -30, 0, 30, 60, 90, 120});
                            String strStringResource4 = MiscHelpers.stringResource(R.string.epg_offset_title, composer);
                            String strStringResource5 = MiscHelpers.stringResource(R.string.epg_offset_subtitle, composer);
                            // The current value is read straight from preferences on every
                            // composition, defaulting to 0 when "epg_offset_min" is absent.
                            Integer numValueOf3 = settingsStore.preferences.getInt("epg_offset_min", 0);
                            ComposableSingletons2 offsetLabels = ComposableSingletons2.OFFSET_LABEL;
                            composer.startReplaceableGroup(-967200180);
                            boolean zChangedInstance3 = composer.changedInstance(epgUiState);
                            Object objSelect = composer.rememberedValue();
                            if (zChangedInstance3 || objSelect == empty) {
                                // The selection callback is rebuilt only when epgUiState changes.
                                // The trailing integer differs per picker: 14 here, then 12, 15
                                // and 13 on the other pickers.
                                objSelect = new RetryPolicy(epgUiState, 14);
                                composer.updateRememberedValue(objSelect);
                            }
                            Function1 function13 = (Function1) objSelect;
                            Object objBack = ExceptionUtils.nextRememberedValue(-967197374, composer, false);
                            if (objBack == empty) {
                                objBack = new ActionLambda(22, mutableState);
                                composer.updateRememberedValue(objBack);
                            }
                            ActionCallback actionCallback4 = (ActionCallback) objBack;
                            composer.endReplaceableGroup(false);
                            // OptionPicker receives the options list, the current value, the
                            // labeller, the selection callback, the back callback and the
                            // subtitle. The unused slots are null.
                            UiComponents.OptionPicker(strStringResource4, listOfInts, numValueOf3, offsetLabels, function13, actionCallback4, null, strStringResource5, null, composer, 196656, 320);
                            composer.endReplaceableGroup(false);
                            break screens;
                        }
                        case 3718: {
                            if (!str.equals("tz")) {
                                break;
                            }
                            composer.startReplaceableGroup(81824034);
                            String strStringResource6 = MiscHelpers.stringResource(R.string.epg_tz_title, composer);
                            // Seven corrections with 0 placed first, then negative values in
                            // ascending order, then positive values. The current value comes from
                            // "epg_tz_correction", defaulting to 0.
                            List listOfInts2 = Lists.listOf(new Integer[]{0, -120, -60, -30, 30, 60, 120});
                            String strStringResource7 = MiscHelpers.stringResource(R.string.epg_tz_subtitle, composer);
                            String strStringResource8 = MiscHelpers.stringResource(R.string.epg_tz_hint, composer);
                            Integer numValueOf4 = settingsStore.preferences.getInt("epg_tz_correction", 0);
                            // epg_tz_title goes only to the label formatter. The picker's first
                            // text argument is epg_tz_subtitle and its later text slot is
                            // epg_tz_hint.
                            BooleanLabelFormatter labelFormatter = new BooleanLabelFormatter(strStringResource6, 5);
                            composer.startReplaceableGroup(-967176017);
                            boolean zChangedInstance4 = composer.changedInstance(epgUiState);
                            Object objSelect = composer.rememberedValue();
                            if (zChangedInstance4 || objSelect == empty) {
                                objSelect = new RetryPolicy(epgUiState, 12);
                                composer.updateRememberedValue(objSelect);
                            }
                            Function1 function14 = (Function1) objSelect;
                            Object objBack = ExceptionUtils.nextRememberedValue(-967173118, composer, false);
                            if (objBack == empty) {
                                objBack = new ActionLambda(23, mutableState);
                                composer.updateRememberedValue(objBack);
                            }
                            ActionCallback actionCallback5 = (ActionCallback) objBack;
                            composer.endReplaceableGroup(false);
                            UiComponents.OptionPicker(strStringResource7, listOfInts2, numValueOf4, labelFormatter, function14, actionCallback5, null, strStringResource8, null, composer, 196656, 320);
                            composer.endReplaceableGroup(false);
                            break screens;
                        }
                        case 3524221: {
                            if (!str.equals("scan")) {
                                break;
                            }
                            composer.startReplaceableGroup(82555572);
                            String strFullLabel = MiscHelpers.stringResource(R.string.epg_scan_full, composer);
                            String strQuickLabel = MiscHelpers.stringResource(R.string.epg_scan_quick, composer);
                            String strScanTitle = MiscHelpers.stringResource(R.string.epg_scan_title, composer);
                            String strScanSubtitle = MiscHelpers.stringResource(R.string.epg_scan_subtitle, composer);
                            // Two choices, TRUE listed before FALSE. When "epg_scan_full" has
                            // never been stored, the preference read defaults to true.
                            List listOfBooleans = Lists.listOf(new Boolean[]{Boolean.TRUE, Boolean.FALSE});
                            Boolean scanFull = settingsStore.preferences.getBoolean("epg_scan_full", true);
                            // Built from both the epg_scan_full and epg_scan_quick strings, which
                            // are resolved on every composition of this screen.
                            BooleanLabelFormatter booleanLabelFormatter = new BooleanLabelFormatter(strFullLabel, 1, strQuickLabel);
                            composer.startReplaceableGroup(-967151923);
                            boolean zChangedInstanceScan = composer.changedInstance(epgUiState);
                            Object objSelect = composer.rememberedValue();
                            if (zChangedInstanceScan || objSelect == empty) {
                                objSelect = new RetryPolicy(epgUiState, 15);
                                composer.updateRememberedValue(objSelect);
                            }
                            Function1 functionScan = (Function1) objSelect;
                            Object objBack = ExceptionUtils.nextRememberedValue(-967149086, composer, false);
                            if (objBack == empty) {
                                objBack = new ActionLambda(24, mutableState);
                                composer.updateRememberedValue(objBack);
                            }
                            ActionCallback actionCallbackScan = (ActionCallback) objBack;
                            composer.endReplaceableGroup(false);
                            UiComponents.OptionPicker(strScanTitle, listOfBooleans, scanFull, booleanLabelFormatter, functionScan, actionCallbackScan, null, strScanSubtitle, null, composer, 196656, 320);
                            composer.endReplaceableGroup(false);
                            break screens;
                        }
                        case 41343797: {
                            if (!str.equals("srcdetail")) {
                                break;
                            }
                            composer.startReplaceableGroup(75419558);
                            // The id stored when a source was opened. It can be null, in which
                            // case no entry matches.
                            String str2 = (String) mutableState3.getValue();
                            composer.startReplaceableGroup(-967399824);
                            boolean zChangedInt2 = composer.changedInt(sourcesVersion);
                            boolean zChangedDetail = composer.changed(str2) | zChangedInt2;
                            Object objSource = composer.rememberedValue();
                            // The lookup runs again when the id or sourcesVersion changes. It
                            // takes the first entry whose id equals the stored id, and yields null
                            // when none does, for example after the source was removed.
                            if (zChangedDetail || objSource == empty) {
                                EpgSource found = null;
                                Iterator it = appPreferences.loadEntries().iterator();
                                while (it.hasNext()) {
                                    EpgSource next = (EpgSource) it.next();
                                    if (next.id.equals((String) mutableState3.getValue())) {
                                        found = next;
                                        break;
                                    }
                                }
                                objSource = found;
                                composer.updateRememberedValue(objSource);
                            }
                            EpgSource epgSource = (EpgSource) objSource;
                            composer.endReplaceableGroup(false);
                            // A missing source renders no screen here. Instead, the screen-key
                            // state is handed to an effect keyed on the constant Unit, which runs
                            // when this branch enters composition rather than on every
                            // recomposition.
                            if (epgSource == null) {
                                composer.startReplaceableGroup(75536676);
                                Unit unit = Unit.INSTANCE;
                                composer.startReplaceableGroup(-967390553);
                                Object objEffect = composer.rememberedValue();
                                if (objEffect == empty) {
                                    objEffect = new AppUiContinuation(mutableState, null);
                                    composer.updateRememberedValue(objEffect);
                                }
                                Function2 effect = (Function2) objEffect;
                                composer.endReplaceableGroup(false);
                                UiHelpers.rememberEffect(composer, effect, unit);
                                composer.endReplaceableGroup(false);
                            } else {
                                composer.startReplaceableGroup(75770850);
                                String str3 = epgSource.url;
                                String str4 = epgSource.label;
                                // The label is used when present, otherwise the shortened URL. The
                                // shortened URL is always the subtitle.
                                String strTitle = str4 == null ? shortenUrl(str3) : str4;
                                String strShortenUrl = shortenUrl(str3);
                                String upperCase2 = MiscHelpers.stringResource(R.string.epg_sources_title, composer).toUpperCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(upperCase2, "toUpperCase(...)");
                                // The epg_hint_select hint here is formatted with the uppercased
                                // epg_sources_title instead of epg_settings_title.
                                String strStringResourceFormat2 = MiscHelpers.stringResourceFormat(R.string.epg_hint_select, new Object[]{upperCase2}, composer);
                                composer.startReplaceableGroup(-967376153);
                                Object objBack = composer.rememberedValue();
                                if (objBack == empty) {
                                    objBack = new ActionLambda(19, mutableState);
                                    composer.updateRememberedValue(objBack);
                                }
                                ActionCallback actionCallback6 = (ActionCallback) objBack;
                                composer.endReplaceableGroup(false);
                                composer.startReplaceableGroup(-967373172);
                                boolean zChanged2 = composer.changed(epgSource) | composer.changedInstance(epgUiState);
                                Object objHandler = composer.rememberedValue();
                                if (zChanged2 || objHandler == empty) {
                                    // The handler holds the rename and remove target states. The
                                    // dialogs emitted after the switch read those states, so
                                    // selecting an action here opens them without leaving this
                                    // screen.
                                    objHandler = new DispatchFunction(epgSource, epgUiState, mutableState4, mutableState5, 7);
                                    composer.updateRememberedValue(objHandler);
                                }
                                Function1 detailHandler = (Function1) objHandler;
                                composer.endReplaceableGroup(false);
                                UiComponents.SettingsScreen(strTitle, actionCallback6, null, strShortenUrl, strStringResourceFormat2, null, null, null, null, detailHandler, composer, 48, 0, 996);
                                composer.endReplaceableGroup(false);
                            }
                            composer.endReplaceableGroup(false);
                            break screens;
                        }
                        case 570418373: {
                            if (!str.equals("interval")) {
                                break;
                            }
                            composer.startReplaceableGroup(80516175);
                            // Five refresh intervals, 4 through 48, labelled by
                            // ComposableSingletons2.INTERVAL_LABEL. The current value comes from
                            // settingsStore.getEpgUpdateHours().
                            List listOfInts3 = Lists.listOf(new Integer[]{4, 8, 12, 24, 48});
                            String strStringResource10 = MiscHelpers.stringResource(R.string.epg_interval_title, composer);
                            String strStringResource11 = MiscHelpers.stringResource(R.string.epg_interval_subtitle, composer);
                            Integer numValueOf5 = settingsStore.getEpgUpdateHours();
                            ComposableSingletons2 intervalLabels = ComposableSingletons2.INTERVAL_LABEL;
                            composer.startReplaceableGroup(-967221678);
                            boolean zChangedInstance5 = composer.changedInstance(epgUiState);
                            Object objSelect = composer.rememberedValue();
                            if (zChangedInstance5 || objSelect == empty) {
                                objSelect = new RetryPolicy(epgUiState, 13);
                                composer.updateRememberedValue(objSelect);
                            }
                            Function1 function15 = (Function1) objSelect;
                            Object objBack = ExceptionUtils.nextRememberedValue(-967218686, composer, false);
                            if (objBack == empty) {
                                objBack = new ActionLambda(21, mutableState);
                                composer.updateRememberedValue(objBack);
                            }
                            ActionCallback actionCallback7 = (ActionCallback) objBack;
                            composer.endReplaceableGroup(false);
                            UiComponents.OptionPicker(strStringResource10, listOfInts3, numValueOf5, intervalLabels, function15, actionCallback7, null, strStringResource11, null, composer, 196656, 320);
                            composer.endReplaceableGroup(false);
                            break screens;
                        }
                        case 1069449574: {
                            if (!str.equals("missing")) {
                                break;
                            }
                            composer.startReplaceableGroup(77929628);
                            // sourcesVersion and the selected index are boxed so they can serve as
                            // produceState keys, the same way the sources screen keys its values.
                            Integer numValueOf6 = sourcesVersion;
                            Integer numValueOf7 = ((Number) epgUiState.selectedIndex.getValue()).intValue();
                            composer.startReplaceableGroup(-967310016);
                            boolean zChangedInstance6 = composer.changedInstance(epgUiState);
                            Object objProducer = composer.rememberedValue();
                            if (zChangedInstance6 || objProducer == empty) {
                                objProducer = new ValueUpdateContinuation(epgUiState, null);
                                composer.updateRememberedValue(objProducer);
                            }
                            Function2 missingProducer = (Function2) objProducer;
                            composer.endReplaceableGroup(false);
                            // Starts as null and is produced again when either key changes. The
                            // handler below is rebuilt when this state or epgUiState changes.
                            MutableState mutableStateA3 = ComposerUtils.produceState(null, numValueOf6, numValueOf7, missingProducer, composer, 6);
                            String strStringResource12 = MiscHelpers.stringResource(R.string.epg_missing_title, composer);
                            String strStringResource13 = MiscHelpers.stringResource(R.string.epg_missing_subtitle, composer);
                            String upperCase3 = MiscHelpers.stringResource(R.string.epg_sources_title, composer).toUpperCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(upperCase3, "toUpperCase(...)");
                            String strStringResourceFormat3 = MiscHelpers.stringResourceFormat(R.string.epg_hint_select, new Object[]{upperCase3}, composer);
                            Pair[] namedValueArr = new Pair[2];
                            String strNavigate = MiscHelpers.stringResource(R.string.epg_hint_navigate, composer);
                            // A list of key-label pairs shown as hints: the arrow glyphs with
                            // epg_hint_navigate and "OK" with epg_hint_confirm. Only this screen
                            // passes such a list to SettingsScreen.
                            namedValueArr[0] = new Pair("▲▼", strNavigate);
                            String strConfirm = MiscHelpers.stringResource(R.string.epg_hint_confirm, composer);
                            namedValueArr[1] = new Pair("OK", strConfirm);
                            List listListOf = Lists.listOf(namedValueArr);
                            composer.startReplaceableGroup(-967294361);
                            Object objBack = composer.rememberedValue();
                            if (objBack == empty) {
                                objBack = new ActionLambda(20, mutableState);
                                composer.updateRememberedValue(objBack);
                            }
                            ActionCallback actionCallback8 = (ActionCallback) objBack;
                            composer.endReplaceableGroup(false);
                            composer.startReplaceableGroup(-967284558);
                            boolean zChanged3 = composer.changed(mutableStateA3) | composer.changedInstance(epgUiState);
                            Object objHandler = composer.rememberedValue();
                            if (zChanged3 || objHandler == empty) {
                                objHandler = new SettingsAction3(mutableStateA3, epgUiState, 4);
                                composer.updateRememberedValue(objHandler);
                            }
                            Function1 missingHandler = (Function1) objHandler;
                            composer.endReplaceableGroup(false);
                            UiComponents.SettingsScreen(strStringResource12, actionCallback8, null, strStringResource13, strStringResourceFormat3, null, null, listListOf, null, missingHandler, composer, 48, 0, 868);
                            composer.endReplaceableGroup(false);
                            break screens;
                        }
                        default:
                            break;
                    }
                }
                // Reached when the key is null, unknown, or only shares a hash with a known key.
                composer.startReplaceableGroup(83455595);
                // Resolved here but not shown on the main list.
                MiscHelpers.stringResource(R.string.epg_scan_full, composer);
                MiscHelpers.stringResource(R.string.epg_scan_quick, composer);
                String strStringResource17 = MiscHelpers.stringResource(R.string.epg_tz_title, composer);
                String strStringResource18 = MiscHelpers.stringResource(R.string.epg_settings_title, composer);
                String strStringResource19 = MiscHelpers.stringResource(R.string.epg_settings_subtitle, composer);
                composer.startReplaceableGroup(-967124994);
                // The main handler captures epgUiState, settingsStore, the screen-key state and
                // the resolved epg_tz_title. It is rebuilt when any of the first two instances or
                // that string changes.
                boolean zChangedInstance7 = composer.changedInstance(epgUiState) | composer.changedInstance(settingsStore) | composer.changed(strStringResource17);
                Object objMainHandler = composer.rememberedValue();
                if (zChangedInstance7 || objMainHandler == empty) {
                    objMainHandler = new DispatchFunction(epgUiState, settingsStore, mutableState, strStringResource17);
                    composer.updateRememberedValue(objMainHandler);
                }
                Function1 function16 = (Function1) objMainHandler;
                composer.endReplaceableGroup(false);
                // i2 & 112 forwards just actionCallback's change bits, the 16/32 slot, because the
                // main list uses the caller's back action directly.
                UiComponents.SettingsScreen(strStringResource18, actionCallback, null, strStringResource19, null, null, null, null, null, function16, composer, i2 & 112, 0, 1012);
                composer.endReplaceableGroup(false);
            }
            composer.startReplaceableGroup(-966899033);
            // Dialogs are emitted after the screen inside the same box. Each sits in its own
            // replaceable group so it can appear and disappear without shifting the slots of later
            // dialogs.
            if ((Boolean) mutableState2.getValue()) {
                String strStringResource20 = MiscHelpers.stringResource(R.string.epg_dialog_add_title, composer);
                composer.startReplaceableGroup(-966893653);
                boolean zChangedInstance8 = composer.changedInstance(epgUiState);
                Object objConfirm = composer.rememberedValue();
                if (zChangedInstance8 || objConfirm == empty) {
                    // The confirm handler receives epgUiState and the flag state. The dismiss
                    // lambda receives only the flag.
                    objConfirm = new SettingsAction3(epgUiState, mutableState2, 5);
                    composer.updateRememberedValue(objConfirm);
                }
                Function1 function17 = (Function1) objConfirm;
                Object objDismiss = ExceptionUtils.nextRememberedValue(-966890905, composer, false);
                if (objDismiss == empty) {
                    objDismiss = new ActionLambda(25, mutableState2);
                    composer.updateRememberedValue(objDismiss);
                }
                ActionCallback actionCallback9 = (ActionCallback) objDismiss;
                composer.endReplaceableGroup(false);
                // The text input starts empty.
                UiComponents.TextInputDialog(strStringResource20, "", function17, actionCallback9, null, false, false, false, composer, 3120, 240);
            }
            composer.endReplaceableGroup(false);
            // A non-null target id opens the epg_dialog_rename_title dialog for that source.
            String str5 = (String) mutableState4.getValue();
            composer.startReplaceableGroup(-966888072);
            String template = "";
            if (str5 != null) {
                composer.startReplaceableGroup(-1801691335);
                // Like the detail screen, the lookup repeats only when the id or sourcesVersion
                // changes. A deleted source yields null.
                boolean zChanged4 = composer.changed(str5) | composer.changedInt(sourcesVersion);
                Object objSource2 = composer.rememberedValue();
                if (zChanged4 || objSource2 == empty) {
                    EpgSource found2 = null;
                    Iterator it2 = appPreferences.loadEntries().iterator();
                    while (it2.hasNext()) {
                        EpgSource next2 = (EpgSource) it2.next();
                        if (next2.id.equals(str5)) {
                            found2 = next2;
                            break;
                        }
                    }
                    objSource2 = found2;
                    composer.updateRememberedValue(objSource2);
                }
                EpgSource epgSource2 = (EpgSource) objSource2;
                composer.endReplaceableGroup(false);
                String strStringResource21 = MiscHelpers.stringResource(R.string.epg_dialog_rename_title, composer);
                String strStringResource22 = MiscHelpers.stringResource(R.string.epg_dialog_rename_hint, composer);
                String currentName;
                // The field is prefilled with the source's label, or with "" when the source is
                // missing or has no label.
                if (epgSource2 == null || (currentName = epgSource2.label) == null) {
                    currentName = "";
                }
                composer.startReplaceableGroup(-1801681240);
                boolean zChangedInstance9 = composer.changedInstance(epgUiState) | composer.changed(str5);
                Object objConfirm = composer.rememberedValue();
                if (zChangedInstance9 || objConfirm == empty) {
                    // Keyed on the id as well as epgUiState, so the confirm handler always targets
                    // the id now shown.
                    objConfirm = new SourceEditHandler(epgUiState, str5, mutableState4, 1);
                    composer.updateRememberedValue(objConfirm);
                }
                Function1 function18 = (Function1) objConfirm;
                Object objDismiss = ExceptionUtils.nextRememberedValue(-1801675574, composer, false);
                if (objDismiss == empty) {
                    objDismiss = new ActionLambda(26, mutableState4);
                    composer.updateRememberedValue(objDismiss);
                }
                ActionCallback actionCallback10 = (ActionCallback) objDismiss;
                composer.endReplaceableGroup(false);
                UiComponents.TextInputDialog(strStringResource21, currentName, function18, actionCallback10, strStringResource22, false, false, false, composer, 3072, 224);
            }
            composer.endReplaceableGroup(false);
            // A non-null id opens the epg_dialog_remove_title confirmation for that source.
            String str6 = (String) mutableState5.getValue();
            composer.startReplaceableGroup(-966868689);
            if (str6 != null) {
                String strStringResource23 = MiscHelpers.stringResource(R.string.epg_dialog_remove_title, composer);
                String strStringResource24 = MiscHelpers.stringResource(R.string.epg_dialog_remove_msg, composer);
                String strStringResource25 = MiscHelpers.stringResource(R.string.epg_dialog_remove_ok, composer);
                composer.startReplaceableGroup(-1801663872);
                boolean zChangedInstance10 = composer.changedInstance(epgUiState) | composer.changed(str6);
                Object objConfirm = composer.rememberedValue();
                if (zChangedInstance10 || objConfirm == empty) {
                    // The confirm handler also gets the screen-key state, so confirming can change
                    // which screen is shown as well as clear the dialog target.
                    objConfirm = new ReminderActionHandler(epgUiState, str6, mutableState5, mutableState, 3);
                    composer.updateRememberedValue(objConfirm);
                }
                ActionCallback actionCallback11 = (ActionCallback) objConfirm;
                Object objDismiss = ExceptionUtils.nextRememberedValue(-1801657462, composer, false);
                if (objDismiss == empty) {
                    objDismiss = new ActionLambda(17, mutableState5);
                    composer.updateRememberedValue(objDismiss);
                }
                ActionCallback actionCallbackDismiss = (ActionCallback) objDismiss;
                composer.endReplaceableGroup(false);
                UiComponents.ConfirmDialog(strStringResource23, strStringResource24, strStringResource25, actionCallback11, actionCallbackDismiss, composer, 24576);
            }
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(-966851045);
            // The template text is read from logoStore's preferences each time this dialog
            // composes. A null result leaves the "" set earlier.
            if ((Boolean) mutableState6.getValue()) {
                String strStringResource26 = MiscHelpers.stringResource(R.string.epg_template_title, composer);
                String strStringResource27 = MiscHelpers.stringResource(R.string.epg_template_hint, composer);
                String string = epgUiState.logoStore.prefs.getString("template", "");
                if (string != null) {
                    template = string;
                }
                composer.startReplaceableGroup(-966842167);
                boolean zChangedInstance11 = composer.changedInstance(epgUiState);
                Object objConfirm = composer.rememberedValue();
                if (zChangedInstance11 || objConfirm == empty) {
                    // Receives the shared Int state and the flag, besides epgUiState.
                    objConfirm = new SettingsActions(epgUiState, mutableState7, mutableState6, 1);
                    composer.updateRememberedValue(objConfirm);
                }
                Function1 function19 = (Function1) objConfirm;
                Object objDismiss = ExceptionUtils.nextRememberedValue(-966834516, composer, false);
                if (objDismiss == empty) {
                    objDismiss = new ActionLambda(18, mutableState6);
                    composer.updateRememberedValue(objDismiss);
                }
                ActionCallback actionCallback12 = (ActionCallback) objDismiss;
                composer.endReplaceableGroup(false);
                UiComponents.TextInputDialog(strStringResource26, template, function19, actionCallback12, strStringResource27, false, false, false, composer, 3072, 224);
            }
            composer.endReplaceableGroup(false);
            // Closes the box node opened before the screen switch. Every earlier group must
            // already be balanced for this to match.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Passes the original i so a restart recomputes the change bits.
            scopeUpdateScopeEndRestartGroup.updateBlock = new SettingsPageUpdate(epgUiState, actionCallback, i, 8);
        }
    }

    /**
     * One row per source: a 1-based position number, a text column, and a separate toggle cell.
     * actionCallback fires on the main area and actionCallback2 on the toggle. Each area keeps its
     * own remembered Boolean, which drives its colors and border.
     */
    public static final void SourceRow(int i, EpgSource epgSource, ActionCallback actionCallback, ActionCallback actionCallback2, Composer composer, int i2) {
        int i3;
        RestartScope scopeUpdateScopeEndRestartGroup;
        composer.startRestartGroup(2027989574);
        // A slot is filled only when the caller left it at 0. If the caller already supplied bits,
        // such as a stable-argument marker, they are kept instead of calling changed again.
        if ((i2 & 6) == 0) {
            i3 = (composer.changedInt(i) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(epgSource) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i3 |= composer.changedInstance(actionCallback) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            i3 |= composer.changedInstance(actionCallback2) ? 2048 : 1024;
        }
        // Mask 1171 covers bit 1 and the four argument slots. All four unchanged gives 2 + 16 +
        // 128 + 1024 = 1170, so the row is skipped. Any changed argument flips its slot to the
        // higher bit.
        if ((i3 & 1171) != 1170 || !composer.getSkipping()) {
            Modifier composeTheme = EmptyModifier.INSTANCE;
            Modifier modifierFillMaxWidth = SizeModifiers.fillMaxWidth(composeTheme, 1.0f);
            VerticalAlignment arrangement2 = Alignments.centerBias;
            MeasurePolicy measurePolicy = Rows.measurePolicy(Arrangements.spacedBy(6), arrangement2, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals compositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialized = AppUi.withCompositionScope(composer, modifierFillMaxWidth);
            ConstantsHolder.defaultValue.getClass();
            NodeFactory composeCallback = ComposeNodeKeys.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeCallback);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, measurePolicy);
            NodeSetter setCompositionLocals = ComposeNodeKeys.setCompositionLocals;
            Updater.set(composer, setCompositionLocals, compositionLocalMap);
            NodeSetter setKeyHash = ComposeNodeKeys.setKeyHash;
            Updater.setInt(composer, keyHash, setKeyHash);
            NodeSetter initNode = ComposeNodeKeys.initNode;
            Updater.init(composer, initNode);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            Updater.set(composer, setModifier, materialized);
            composer.startReplaceableGroup(-1004721380);
            // The row's Boolean starts false. It sets scale, background, border, number color and
            // title style.
            Object objRememberedValue = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.EMPTY;
            if (objRememberedValue == empty) {
                objRememberedValue = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            composer.endReplaceableGroup(false);
            // The scale target is 1.012 while the flag is set and 1.0 otherwise. The animation is
            // labelled "epgSrcRow".
            MutableState valueHolder3AnimateFloat = Animations.animateFloat(((Boolean) mutableState.getValue()).booleanValue() ? 1.012f : 1.0f, null, "epgSrcRow", composer, 3072, 22);
            if (1.0f <= 0.0f) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier weightElement = new WeightModifier(1.0f, true);
            composer.startReplaceableGroup(-1004714493);
            boolean zChanged = composer.changed(valueHolder3AnimateFloat);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged || objRememberedValue2 == empty) {
                // Rebuilt when the animated state object changes, so the modifier reads the
                // current animation.
                objRememberedValue2 = new ScaleAction(valueHolder3AnimateFloat, 5);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function1 actionCallback4 = (Function1) objRememberedValue2;
            composer.endReplaceableGroup(false);
            Modifier modifierScaled = ColorConverter.clickableWith(weightElement, actionCallback4);
            Shape shape2 = cornerShape;
            Modifier modifierClipToShape = ChannelProjection.clip(modifierScaled, shape2);
            // The background is selectedColor when the flag is set and transparent otherwise.
            boolean focused = (Boolean) mutableState.getValue();
            long background = selectedColor;
            long rowBackground = focused ? background : ColorValue.transparent;
            Shape strokeStyle = AppUi.defaultStroke;
            Modifier modifierBackground = BackgroundModifiers.background(modifierClipToShape, rowBackground, strokeStyle);
            // Shared by both borders. The outer row border is accent while the flag is set and
            // transparent otherwise, so the shape does not change size.
            float borderWidth = 2;
            Modifier modifierBorder = ListRenderer.border(modifierBackground, borderWidth, ((Boolean) mutableState.getValue()).booleanValue() ? ColorPalette.accent : ColorValue.transparent, shape2);
            composer.startReplaceableGroup(-1004706764);
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == empty) {
                // Created once around the row flag. It is attached through
                // BackgroundModifiers.onPositioned, which lets the flag change without rebuilding
                // the modifier chain.
                objRememberedValue3 = new EmailCallback(21, mutableState);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function1 onFocusChanged = (Function1) objRememberedValue3;
            composer.endReplaceableGroup(false);
            // The main area gets its click action and a minimum height of 56. The toggle cell
            // below carries its own click, so it does not fire this one.
            Modifier modifierMinHeight = SizeModifiers.minHeight(BundleUtils.clickable(BackgroundModifiers.onPositioned(modifierBorder, onFocusChanged), false, null, actionCallback, 15), 56, 0.0f, 2);
            float spacing = 12;
            Modifier modifierPaddingXY = CoroutineBuilders.paddingXY(modifierMinHeight, spacing, 8);
            MeasurePolicy measurePolicy2 = Rows.measurePolicy(Arrangements.spacedBy(spacing), arrangement2, composer, 54);
            MutableState focusState = mutableState;
            int keyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals compositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier materialized2 = AppUi.withCompositionScope(composer, modifierPaddingXY);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeCallback);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, measurePolicy2);
            Updater.set(composer, setCompositionLocals, compositionLocalMap2);
            HashUtil.reconcile(keyHash2, composer, setKeyHash, composer, initNode);
            Updater.set(composer, setModifier, materialized2);
            // Index 0 is shown as "1º", so the caller's index is 0-based.
            String str = (i + 1) + "º";
            LocalKey localKey = LocalTheme.KEY;
            TextStyle textStyle = ((ThemeColors) composer.consume(localKey)).labelStyle;
            long numberColor = ((Boolean) focusState.getValue()).booleanValue() ? ColorPalette.accent : ColorPalette.secondaryText;
            TextComposable.Text(str, SizeModifiers.padding(composeTheme, 26), numberColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, 48, 3072, 57336);
            if (1.0f <= 0.0f) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier weightElement2 = new WeightModifier(1.0f, true);
            MeasurePolicy row = Columns.row(Arrangements.Start, Alignments.Start, composer, 0);
            int keyHash3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals compositionLocalMap3 = composer.currentCompositionLocalMap();
            Modifier materialized3 = AppUi.withCompositionScope(composer, weightElement2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeCallback);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, row);
            Updater.set(composer, setCompositionLocals, compositionLocalMap3);
            HashUtil.reconcile(keyHash3, composer, setKeyHash, composer, initNode);
            Updater.set(composer, setModifier, materialized3);
            String strD = epgSource.label;
            String str2 = epgSource.url;
            // A source without a label falls back to its shortened URL as the title.
            String strTitle = strD == null ? shortenUrl(str2) : strD;
            TextStyle textStyle2 = ((ThemeColors) composer.consume(localKey)).valueStyle;
            FontWeight fontEmphasis = ((Boolean) focusState.getValue()).booleanValue() ? FontWeights.BOLD : FontWeights.REGULAR;
            // Bold with brandColor while the flag is set, regular with a fixed color otherwise.
            // The text is limited to 2 lines.
            TextComposable.Text(strTitle, null, ((Boolean) focusState.getValue()).booleanValue() ? ColorValue.brandColor : ColorConverter.colorLong(4292863724L), 0L, fontEmphasis, null, 0L, null, 0L, 2, false, 1, 0, textStyle2, composer, 0, 3120, 55258);
            composer.startReplaceableGroup(1160042444);
            // The shortened URL appears as a second line only when a label exists, so it is never
            // shown twice.
            if (epgSource.label != null) {
                String strShortenUrl = shortenUrl(str2);
                TextStyle textStyle3 = ((ThemeColors) composer.consume(localKey)).titleStyle;
                TextComposable.Text(strShortenUrl, null, ColorPalette.primaryText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle3, composer, 384, 3120, 55290);
            }
            composer.endReplaceableGroup(false);
            // The status line comes from describeSource, followed by lastError on its own line
            // when it is non-null.
            String strDescribeSource = describeSource(epgSource, composer);
            TextStyle textStyle4 = ((ThemeColors) composer.consume(localKey)).titleStyle;
            TextComposable.Text(strDescribeSource, null, ColorPalette.secondaryText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle4, composer, 384, 3120, 55290);
            composer.startReplaceableGroup(1160063118);
            String str3 = epgSource.lastError;
            if (str3 != null) {
                TextStyle textStyle5 = ((ThemeColors) composer.consume(localKey)).titleStyle;
                TextComposable.Text(str3, null, ColorPalette.noteColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle5, composer, 384, 3120, 55290);
            }
            composer.endReplaceableGroup(false);
            // The two closes end the text column node and then the inner row node, in the reverse
            // order of opening.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
            composer.startReplaceableGroup(-1004638692);
            // A separate Boolean for the toggle cell, independent of the row flag.
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue4);
            }
            MutableState mutableState5 = (MutableState) objRememberedValue4;
            composer.endReplaceableGroup(false);
            Shape toggleShape = Shapes.zeroCorner;
            Modifier modifierClipToShape3 = ChannelProjection.clip(composeTheme, toggleShape);
            boolean toggleFocused = (Boolean) mutableState5.getValue();
            boolean active = epgSource.fastRefresh;
            // The local background is reused. It stays selectedColor only while the toggle flag is
            // set. Otherwise it becomes activeSurface when fastRefresh is on and surface when it
            // is off.
            if (!toggleFocused) {
                if (active) {
                    background = ColorPalette.activeSurface;
                } else {
                    background = ColorPalette.surface;
                }
            }
            // The border is accent while the toggle flag is set, accent at 0.45 alpha when
            // fastRefresh is on, and outline otherwise. The icon color below follows the same
            // three-way order.
            Modifier modifierBorder2 = ListRenderer.border(BackgroundModifiers.background(modifierClipToShape3, background, strokeStyle), borderWidth, ((Boolean) mutableState5.getValue()).booleanValue() ? ColorPalette.accent : active ? ColorValue.withAlpha(0.45f, ColorPalette.accent) : ColorPalette.outline, toggleShape);
            composer.startReplaceableGroup(-1004616264);
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == empty) {
                objRememberedValue5 = new EmailCallback(22, mutableState5);
                composer.updateRememberedValue(objRememberedValue5);
            }
            Function1 onToggleFocusChanged = (Function1) objRememberedValue5;
            composer.endReplaceableGroup(false);
            Modifier modifierPaddingXY2 = CoroutineBuilders.paddingXY(BundleUtils.clickable(BackgroundModifiers.onPositioned(modifierBorder2, onToggleFocusChanged), false, null, actionCallback2, 15), 10, 7);
            MeasurePolicy measurePolicy3 = Rows.measurePolicy(Arrangements.Center, arrangement2, composer, 48);
            int keyHash4 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals compositionLocalMap4 = composer.currentCompositionLocalMap();
            Modifier materialized4 = AppUi.withCompositionScope(composer, modifierPaddingXY2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeCallback);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, measurePolicy3);
            Updater.set(composer, setCompositionLocals, compositionLocalMap4);
            HashUtil.reconcile(keyHash4, composer, setKeyHash, composer, initNode);
            Updater.set(composer, setModifier, materialized4);
            ImageVector boltIcon = UiHelpers.getBoltIcon();
            String strStringResource = MiscHelpers.stringResource(R.string.epg_src_toggle_hint, composer);
            long iconColor = ((Boolean) mutableState5.getValue()).booleanValue() ? ColorPalette.accent : active ? ColorPalette.highlightColor : ColorPalette.primaryText;
            IconPainter.drawIcon(boltIcon, strStringResource, SizeModifiers.paddingAll(composeTheme, 16), iconColor, composer, 384);
            composer.startReplaceableGroup(-2107355617);
            // The extra label appears only for sources with fastRefresh set.
            if (active) {
                String strLabelText = HashUtil.labelText(composeTheme, 4, composer, R.string.epg_src_active, composer);
                TextStyle textStyle6 = ((ThemeColors) composer.consume(localKey)).labelStyle;
                TextComposable.Text(strLabelText, null, ((Boolean) mutableState5.getValue()).booleanValue() ? ColorValue.brandColor : ColorPalette.highlightColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, textStyle6, composer, 0, 3072, 57338);
            }
            // Balances what is still open at this point: the replaceable group around the label,
            // the toggle node and the outer row node.
            HashUtil.endGroups(composer, false, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The update block keeps all four arguments and the original i2.
            scopeUpdateScopeEndRestartGroup.updateBlock = new SourceRowUpdate(i, epgSource, actionCallback, actionCallback2, i2);
        }
    }

    /** SourceHeader under the name the guide source screen's first item calls it by. */
    public static final void EpgPanel(EpgSource epgSource, Composer composer, int i) {
        // Forwards the change bits unchanged, so SourceHeader decides on skipping.
        SourceHeader(epgSource, composer, i);
    }

    /**
     * Shows describeSource's text, followed by lastError when it is non-null, in a column with
     * 12/6 padding. Unlike SourceRow, the lines have no line limit.
     */
    public static final void SourceHeader(EpgSource epgSource, Composer composer, int i) {
        RestartScope scopeUpdateScopeEndRestartGroup;
        composer.startRestartGroup(560188092);
        // Only epgSource's 2/4 slot is checked. An unchanged source with a skipping composer skips
        // the whole header.
        if (((i | (composer.changed(epgSource) ? 4 : 2)) & 3) != 2 || !composer.getSkipping()) {
            Modifier modifierPaddingXY = CoroutineBuilders.paddingXY(EmptyModifier.INSTANCE, 12, 6);
            MeasurePolicy row = Columns.row(Arrangements.Start, Alignments.Start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals compositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialized = AppUi.withCompositionScope(composer, modifierPaddingXY);
            ConstantsHolder.defaultValue.getClass();
            NodeFactory composeCallback = ComposeNodeKeys.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeCallback);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, row);
            Updater.set(composer, ComposeNodeKeys.setCompositionLocals, compositionLocalMap);
            Updater.setInt(composer, keyHash, ComposeNodeKeys.setKeyHash);
            Updater.init(composer, ComposeNodeKeys.initNode);
            Updater.set(composer, ComposeNodeKeys.setModifier, materialized);
            String strDescribeSource = describeSource(epgSource, composer);
            LocalKey localKey = LocalTheme.KEY;
            TextStyle titleStyle = ((ThemeColors) composer.consume(localKey)).titleStyle;
            TextComposable.Text(strDescribeSource, null, ColorPalette.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 384, 0, 65530);
            composer.startReplaceableGroup(361859526);
            String str = epgSource.lastError;
            if (str != null) {
                TextStyle textStyle = ((ThemeColors) composer.consume(localKey)).titleStyle;
                TextComposable.Text(str, null, ColorPalette.noteColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 384, 0, 65530);
            }
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateBlock = new DeviceStatsUpdate(i, 5, epgSource);
        }
    }

    /**
     * A bordered cell, clipped to cornerShape, with a surface background and 10 units of padding.
     * It holds a value line and an uppercased caption. A null str draws an indicator in color j
     * inside a box of minimum height 32 instead of the value text.
     */
    public static final void TitledValueBox(String str, String str2, long j, Modifier modifier, Composer composer, int i) {
        RestartScope scopeUpdateScopeEndRestartGroup;
        composer.startRestartGroup(1300639369);
        // The color j has no changed check. Its slot comes from the caller, and ValueRow passes
        // 384, whose 128 bit marks it unchanged. With all three checked arguments unchanged, 2 +
        // 16 + 128 + 1024 = 1170 matches mask 1171.
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16) | (composer.changed(modifier) ? 2048 : 1024);
        if ((i2 & 1171) != 1170 || !composer.getSkipping()) {
            Shape shape2 = cornerShape;
            Modifier modifierBox = CoroutineBuilders.symmetricPadding(ListRenderer.border(BackgroundModifiers.background(ChannelProjection.clip(modifier, shape2), ColorPalette.surface, AppUi.defaultStroke), 1, ColorPalette.outline, shape2), 0.0f, 10, 1);
            HorizontalAlignment horizontalBias = Alignments.centerHorizontalBias;
            MeasurePolicy row = Columns.row(Arrangements.Start, horizontalBias, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals compositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialized = AppUi.withCompositionScope(composer, modifierBox);
            ConstantsHolder.defaultValue.getClass();
            NodeFactory composeCallback = ComposeNodeKeys.nodeFactory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeCallback);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, row);
            NodeSetter setCompositionLocals = ComposeNodeKeys.setCompositionLocals;
            Updater.set(composer, setCompositionLocals, compositionLocalMap);
            NodeSetter setKeyHash = ComposeNodeKeys.setKeyHash;
            Updater.setInt(composer, keyHash, setKeyHash);
            NodeSetter initNode = ComposeNodeKeys.initNode;
            Updater.init(composer, initNode);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            Updater.set(composer, setModifier, materialized);
            // Each branch has its own replaceable group, so switching between the indicator and
            // the text does not disturb the caption's slots.
            if (str == null) {
                composer.startReplaceableGroup(-856288115);
                Modifier composeTheme = EmptyModifier.INSTANCE;
                Modifier modifierMinHeight = SizeModifiers.minHeight(composeTheme, 32, 0.0f, 2);
                MeasurePolicy painterBox = Boxes.boxPolicy(Alignments.center, false);
                int keyHash2 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals compositionLocalMap2 = composer.currentCompositionLocalMap();
                Modifier materialized2 = AppUi.withCompositionScope(composer, modifierMinHeight);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(composeCallback);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, setMeasurePolicy, painterBox);
                Updater.set(composer, setCompositionLocals, compositionLocalMap2);
                HashUtil.reconcile(keyHash2, composer, setKeyHash, composer, initNode);
                Updater.set(composer, setModifier, materialized2);
                BarDefaults.Indicator(SizeModifiers.paddingAll(composeTheme, 18), j, 2, 0L, 0, composer, 438, 24);
                composer.endReplaceableGroup(true);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-855861152);
                TextStyle captionStyle = ((ThemeColors) composer.consume(LocalTheme.KEY)).captionStyle;
                // The value is drawn bold in color j on a single line.
                TextComposable.Text(str, null, j, 0L, FontWeights.BOLD, null, 0L, null, 0L, 0, false, 1, 0, captionStyle, composer, i2 & 14 | 0x30180, 3072, 57306);
                composer.endReplaceableGroup(false);
            }
            // Locale.ROOT keeps the caption's case mapping the same on every device locale.
            String upperCase = str2.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            // Copies labelStyle with two fields replaced by Merger.sp(10) and Merger.sp(1.6). The
            // last argument selects which of the defaulted fields are kept.
            TextStyle textStyleCopy = TextStyle.copy$default(((ThemeColors) composer.consume(LocalTheme.KEY)).labelStyle, 0L, Merger.sp(10), null, null, Merger.sp(1.6), 0L, null, null, 16777085);
            TextComposable.Text(upperCase, null, ColorPalette.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, textStyleCopy, composer, 384, 3072, 57338);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateBlock = new TitledValueBoxUpdate(str, str2, j, modifier, i);
        }
    }

    /**
     * Formats minutes as a signed hours:minutes string. Zero counts as positive.
     */
    public static final String formatOffset(int i) {
        String str;
        if (i < 0) {
            str = "-";
        } else {
            str = "+";
        }
        int iAbs = Math.abs(i);
        // The hours come from integer division and the minutes are zero-padded. For example, -90
        // gives "-1:30", 30 gives "+0:30" and 0 gives "+0:00".
        return String.format("%s%d:%02d", Arrays.copyOf(new Object[]{str, Integer.valueOf(iAbs / 60), Integer.valueOf(iAbs % 60)}, 3));
    }

    /**
     * Composable text helper that opens two replaceable groups. Both return paths close each of
     * them before returning, so callers' slot order stays intact.
     */
    public static final String describeSource(EpgSource epgSource, Composer composer) {
        composer.startReplaceableGroup(1848544993);
        composer.startReplaceableGroup(-260456664);
        long j = epgSource.lastFetchMs;
        long minutes = 0L;
        int i2 = epgSource.channelCount;
        // A source counts as never fetched only when it has no fetch time and no channels. A
        // source with channels but no fetch time still gets the counts line, without an age.
        if (j <= 0L && i2 == 0) {
            String strStringResource = MiscHelpers.stringResource(R.string.epg_src_not_fetched, composer);
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(false);
            return strStringResource;
        }
        composer.endReplaceableGroup(false);
        // Inserts channelCount and days into the epg_src_desc format.
        String strStringResourceFormat = MiscHelpers.stringResourceFormat(R.string.epg_src_desc, new Object[]{i2, epgSource.days}, composer);
        long lastFetch = epgSource.lastFetchMs;
        String ageSuffix;
        if (lastFetch > 0L) {
            // A fetch time in the future gives a negative difference. Such a value is clamped to 0
            // minutes, so it reads as just now.
            long jCurrentTimeMillis = System.currentTimeMillis() - lastFetch;
            composer.startReplaceableGroup(-1111465981);
            long j2 = jCurrentTimeMillis / 60000L;
            if (j2 >= 0L) {
                minutes = j2;
            }
            String str;
            // Under 1 minute shows the just-now text. Below 60 shows minutes, below 1440 shows
            // whole hours, and anything longer shows whole days. For example, 90 minutes gives 1
            // hour and 3000 minutes gives 2 days.
            if (minutes < 1L) {
                str = ExceptionUtils.groupedStringResource(composer, 1958452117, R.string.epg_age_just_now, composer, false);
            } else if (minutes < 60L) {
                composer.startReplaceableGroup(1958454010);
                str = MiscHelpers.stringResourceFormat(R.string.epg_age_minutes_fmt, new Object[]{minutes}, composer);
                composer.endReplaceableGroup(false);
            } else if (minutes < 1440L) {
                composer.startReplaceableGroup(1958456221);
                str = MiscHelpers.stringResourceFormat(R.string.epg_age_hours_fmt, new Object[]{minutes / 60}, composer);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1958458244);
                str = MiscHelpers.stringResourceFormat(R.string.epg_age_days_fmt, new Object[]{minutes / 1440}, composer);
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(false);
            // The age is appended after a middle-dot separator.
            ageSuffix = " · " + str;
        } else {
            ageSuffix = "";
        }
        String result = strStringResourceFormat + ageSuffix;
        composer.endReplaceableGroup(false);
        return result;
    }

    /**
     * Produces a compact URL for display only. The stored URL is never modified.
     */
    public static final String shortenUrl(String str) {
        String strRemovePrefix = StringUtil.removePrefix(StringUtil.removePrefix(StringUtil.removePrefix(str, "https://"), "http://"), "www.");
        // Strings up to 44 characters are returned whole. Longer ones are cut with take(42) and
        // end with a single ellipsis character.
        if (strRemovePrefix.length() <= 44) {
            return strRemovePrefix;
        }
        return StringUtil.take(42, strRemovePrefix).concat("…");
    }
}
