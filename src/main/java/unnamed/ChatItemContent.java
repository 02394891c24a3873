/*
 * Builds a channel editing screen from a MainViewModel and one Channel, using a composer-driven UI
 * in which every composable opens a restart group, folds per-argument change bits into a dirty
 * mask, and either skips or emits layout nodes. ChannelItem keeps remembered state for the edited
 * name, number and logo, the produced config list, the override label and the current and next
 * programs, plus five flags that open edit and picker dialogs. It lays out a header, three
 * weighted panels framed by TagLabel, and a hint bar, then draws whichever dialogs are flagged on
 * top of them. EditorRow and EditorPill give focus-animated clickable entries, ActionChip hosts
 * both pickers, and the smaller widgets draw status, progress and hints. In every dirty mask
 * parameter i owns the three bits starting at bit 3i+1, so 2 shifted by 3i reads "unchanged" and 4
 * shifted by 3i reads "changed".
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.ranges.RangesKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import kotlin.sequences.FilteringSequence;

// ─── Отображает содержимое канала для редактирования ─────────────────────────
public abstract class ChatItemContent {
    /**
     * Fill used by EditorRow and EditorPill while they hold focus, in place of the usual surface
     * color, so changing it restyles every focused row and pill at once.
     */
    public static final long HighlightColor = ColorConverter.color(3944618514L);
    /**
     * Radius-21 corner shape shared by the TagLabel panels and the ActionChip box; the same object
     * goes to both clip and border so the outline follows the clipped corners.
     */
    public static final RoundedCornerShape LargeSpacing = Shapes.rounded(21);
    /**
     * Radius-12 corner shape used by EditorRow and EpgCard for clip, background and border alike.
     */
    public static final RoundedCornerShape SmallSpacing = Shapes.rounded(12);

    /**
     * Renders the whole editor for one channel. Only viewModel and channel are compared; most
     * remembered values are keyed on channel, so passing a different Channel instance resets the
     * name, number and logo states to that channel's fields and rebuilds the config producer and
     * link controller.
     */
    public static final void ChannelItem(MainViewModel viewModel, Channel channel, Composer composer, int changed) {
        // Starts as the argument and is replaced only when a saved group label exists; the now and
        // next lookups use it, while every other use below keeps the original channel.
        Channel resolvedChannel = channel;
        composer.startRestartGroup(1804193830);
        // viewModel takes bits 1-3 (4 when changed, 2 when not) and channel bits 4-6 (32 or 16),
        // merged with whatever bits the caller supplied.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(channel) ? 32 : 16);
        // 0x13 keeps bit 0 and the low bit of both slots; 18 means both read "unchanged" (2 and
        // 16) with bit 0 clear. Example: dirty 0x12 can skip, while 0x14, a changed viewModel,
        // recomposes.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The summed index acts as a revision: it keys the config producer, the group-label
            // lookup and the now and next lookups, so a change to either part refreshes them even
            // when channel is the same object.
            int index = viewModel.baseIndex() + viewModel.extraIndex();
            // Remembered with no key, so one coroutine scope lasts as long as this call stays
            // composed; the middle panel receives it.
            Object rememberedScope = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.EMPTY;
            // Each remember below compares with this sentinel; a slot holds it only before its
            // first write, so a block runs on first composition and later only when one of its
            // keys reports a change.
            if (rememberedScope == empty) {
                rememberedScope = UiHelpers.coroutineScopeOf(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            composer.startGroup(-1635058243);
            // Each remember sits in its own start and end pair; the pairs must stay balanced and
            // in this order, because rememberedValue reads slots by position.
            boolean keyChanged = composer.changed(channel);
            Object rememberedKey = composer.rememberedValue();
            if (keyChanged || rememberedKey == empty) {
                // The key string is cached per channel and handed to the middle panel and the
                // items picker; the label lookup below recomputes it for each entry it checks.
                rememberedKey = GroupNames.keyFor(channel);
                composer.updateRememberedValue(rememberedKey);
            }
            String groupKey = (String) rememberedKey;
            composer.endReplaceableGroup(false);
            composer.startGroup(-1635050688);
            boolean nameChanged = composer.changed(channel);
            Object rememberedName = composer.rememberedValue();
            if (nameChanged || rememberedName == empty) {
                // Seeded from channel.name; the name dialog and the title read this state, and it
                // returns to the channel's value only when a different channel instance arrives.
                rememberedName = ComposerUtils.mutableStateOf(channel.name);
                composer.updateRememberedValue(rememberedName);
            }
            MutableState fullState = (MutableState) rememberedName;
            composer.endReplaceableGroup(false);
            composer.startGroup(-1635048254);
            boolean numberChanged = composer.changed(channel);
            Object rememberedNumber = composer.rememberedValue();
            if (numberChanged || rememberedNumber == empty) {
                // May hold null; the subtitle leaves the number out and the number dialog opens
                // with an empty field in that case.
                rememberedNumber = ComposerUtils.mutableStateOf(channel.number);
                composer.updateRememberedValue(rememberedNumber);
            }
            MutableState numberState = (MutableState) rememberedNumber;
            composer.endReplaceableGroup(false);
            composer.startGroup(-1635045821);
            boolean logoChanged = composer.changed(channel);
            Object rememberedLogo = composer.rememberedValue();
            if (logoChanged || rememberedLogo == empty) {
                // A null logo URL makes the header draw the name's first letter instead of an
                // image.
                rememberedLogo = ComposerUtils.mutableStateOf(channel.logoUrl);
                composer.updateRememberedValue(rememberedLogo);
            }
            MutableState logoState = (MutableState) rememberedLogo;
            composer.endReplaceableGroup(false);
            // Initial value of the produced config state, shown until the producer publishes its
            // first result.
            EmptyList noItems = EmptyList.INSTANCE;
            Integer boxedIndex = index;
            composer.startGroup(-1635033734);
            // Both calls run because | does not short-circuit; the producer captures viewModel and
            // channel, so a new instance of either rebuilds it.
            boolean producerChanged = composer.changedInstance(viewModel) | composer.changedInstance(channel);
            Object rememberedProducer = composer.rememberedValue();
            if (producerChanged || rememberedProducer == empty) {
                rememberedProducer = new ChannelSourcesProducer(viewModel, channel, null);
                composer.updateRememberedValue(rememberedProducer);
            }
            Function2 producer = (Function2) rememberedProducer;
            composer.endReplaceableGroup(false);
            // Restarts the producer when index or channel changes. dirty << 3 & 0x380 moves
            // channel's bits from slot 1 (bits 4-6) to slot 2 (bits 7-9), where channel sits as
            // the third argument: a changed channel, 32, becomes 256.
            MutableState configState = ComposerUtils.rememberProducedState(noItems, boxedIndex, channel, producer, composer, dirty << 3 & 0x380 | 6);
            composer.startGroup(-1635031605);
            boolean controllerChanged = composer.changed(channel);
            Object rememberedController = composer.rememberedValue();
            if (controllerChanged || rememberedController == empty) {
                // A new controller per channel instance, so link editing state does not carry over
                // to another channel.
                rememberedController = new ConfigLinkEditorController();
                composer.updateRememberedValue(rememberedController);
            }
            ConfigLinkEditorController controller = (ConfigLinkEditorController) rememberedController;
            // Status starts null and has no key, so it survives a channel change. rememberCached
            // takes the next group key here, and the group count must still balance with the end
            // call below.
            Object rememberedStatus = ExceptionUtils.rememberCached(-1635028968, composer, false);
            if (rememberedStatus == empty) {
                rememberedStatus = ComposerUtils.mutableStateOf(null);
                composer.updateRememberedValue(rememberedStatus);
            }
            MutableState statusState = (MutableState) rememberedStatus;
            composer.endReplaceableGroup(false);
            composer.startGroup(-1635024120);
            // Both comparisons always run, so each keeps its slot, and the label is looked up
            // again whenever the revision index or the channel changes.
            boolean labelChanged = composer.changedInt(index) | composer.changed(channel);
            Object rememberedLabel = composer.rememberedValue();
            if (labelChanged || rememberedLabel == empty) {
                // ищем запись группы, совпадающую с ключом канала
                Iterator iterator = viewModel.config.groups().iterator();
                // Linear scan for the first group entry whose pattern equals the channel's key;
                // exhausting the list leaves candidate null.
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Checks.areEqual(((ChannelEdit) candidate).pattern, GroupNames.keyFor(channel)));
                // When several entries share a pattern, only the first one's label is ever used.
                ChannelEdit entry = (ChannelEdit) candidate;
                if (entry != null) {
                    rememberedLabel = entry.label;
                } else {
                    rememberedLabel = null;
                }
                composer.updateRememberedValue(rememberedLabel);
            }
            // Saved override label, or null when no entry matches or the matching entry's label is
            // null.
            String displayGroup = (String) rememberedLabel;
            composer.endReplaceableGroup(false);
            String shownGroup;
            // The override wins; otherwise the channel's own group title, with null and blank both
            // mapped to null. Example: no entry and groupTitle "   " gives null, while groupTitle
            // "News" gives "News".
            if (displayGroup == null) {
                String groupTitle = channel.groupTitle;
                shownGroup = groupTitle != null && !StringUtil.isBlank(groupTitle) ? groupTitle : null;
            } else {
                shownGroup = displayGroup;
            }
            // Only a saved override produces a copy; a plain groupTitle leaves resolvedChannel as
            // the argument.
            if (displayGroup != null) {
                // A copy carrying displayGroup, used only for the now and next lookups below.
                resolvedChannel = Channel.copy(channel, null, null, null, null, displayGroup, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, 268435423);
            }
            // Read on every composition; because it keys both program lookups, each new time value
            // refreshes them.
            long nowMs = viewModel.nowMs();
            composer.startGroup(-1635015175);
            // Three keys, the revision index, the time and the channel; any one of them changing
            // reruns the lookup.
            boolean nowChanged = composer.changedInt(index) | composer.changedLong(nowMs) | composer.changed(channel);
            Object rememberedNow = composer.rememberedValue();
            if (nowChanged || rememberedNow == empty) {
                // Receives resolvedChannel rather than channel, so a saved override label is part
                // of what the view model is asked about.
                rememberedNow = viewModel.getNowPlaying(resolvedChannel);
                composer.updateRememberedValue(rememberedNow);
            }
            EpgProgram nowPlaying = (EpgProgram) rememberedNow;
            composer.endReplaceableGroup(false);
            composer.startGroup(-1635012042);
            boolean nextChanged = composer.changedInt(index) | composer.changedLong(nowMs) | composer.changed(channel);
            Object rememberedNext = composer.rememberedValue();
            if (nextChanged || rememberedNext == empty) {
                // Same three keys and the same resolved channel as the current-program lookup
                // above.
                rememberedNext = viewModel.getNextUp(resolvedChannel);
                composer.updateRememberedValue(rememberedNext);
            }
            EpgProgram nextUp = (EpgProgram) rememberedNext;
            // Five open flags, all false at first and unkeyed, so their values survive a change of
            // channel.
            Object rememberedNameDialog = ExceptionUtils.rememberCached(-1635008240, composer, false);
            if (rememberedNameDialog == empty) {
                rememberedNameDialog = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedNameDialog);
            }
            MutableState nameExpanded = (MutableState) rememberedNameDialog;
            Object rememberedNumberDialog = ExceptionUtils.rememberCached(-1635006416, composer, false);
            if (rememberedNumberDialog == empty) {
                rememberedNumberDialog = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedNumberDialog);
            }
            MutableState numberExpanded = (MutableState) rememberedNumberDialog;
            Object rememberedLogoDialog = ExceptionUtils.rememberCached(-1635004656, composer, false);
            if (rememberedLogoDialog == empty) {
                rememberedLogoDialog = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedLogoDialog);
            }
            MutableState logoExpanded = (MutableState) rememberedLogoDialog;
            Object rememberedItemsDialog = ExceptionUtils.rememberCached(-1635002896, composer, false);
            if (rememberedItemsDialog == empty) {
                rememberedItemsDialog = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedItemsDialog);
            }
            MutableState itemsExpanded = (MutableState) rememberedItemsDialog;
            Object rememberedGroupDialog = ExceptionUtils.rememberCached(-1635001168, composer, false);
            if (rememberedGroupDialog == empty) {
                rememberedGroupDialog = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedGroupDialog);
            }
            MutableState groupExpanded = (MutableState) rememberedGroupDialog;
            // Ends the group opened before the next-up lookup, which the flag remembers continued
            // through their cached keys.
            composer.endReplaceableGroup(false);

            // --- Основной UI ---
            Modifier base = EmptyModifier.INSTANCE;
            // The root is a top-start box that fills the screen; the backdrop is its first child,
            // so later children paint over it.
            FillElement fillAll = SizeModifiers.Default;
            MeasurePolicy rootPolicy = Boxes.rememberBoxMeasurePolicy(Alignments.topStart, false);
            int rootHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rootLocals = composer.currentCompositionLocalScope();
            Modifier rootModifier = AppUi.withCompositionScope(composer, fillAll);
            NodeFactory constructor = ComposeNodeKeys.ConstructorFactory;
            // Node emission: when inserting, a node is created, otherwise the existing one is
            // reused; policy, composition locals, key hash, init and modifier are then applied in
            // this order. An endReplaceableGroup(true) closes the node, and every node block in
            // this file follows the same sequence.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeKeys.SetMeasurePolicy;
            NodeUpdater.setNode(composer, setPolicy, rootPolicy);
            NodeSetter setLocals = ComposeNodeKeys.SetLocalMap;
            NodeUpdater.setNode(composer, setLocals, rootLocals);
            Integer rootHashValue = rootHash;
            NodeSetter setHash = ComposeNodeKeys.SetHash;
            NodeUpdater.setNodeHash(composer, rootHashValue, setHash);
            NodeSetter initNode = ComposeNodeKeys.InitNode;
            NodeUpdater.initNode(composer, initNode);
            NodeSetter setModifier = ComposeNodeKeys.SetModifier;
            NodeUpdater.setNode(composer, setModifier, rootModifier);
            ColorConverter.backdrop(null, false, composer, 0, 3);

            // --- Контейнер на весь экран ---
            Modifier screenModifier = Paddings.paddingHV(fillAll, 40, 24);
            // The content column is padded 40 horizontally and 24 vertically, stacking from the
            // top and aligning to the start.
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = Alignments.start;
            MeasurePolicy screenPolicy = Columns.measurePolicy(top, start, composer, 0);
            int screenHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals screenLocals = composer.currentCompositionLocalScope();
            Modifier screenNodeModifier = AppUi.withCompositionScope(composer, screenModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setNode(composer, setPolicy, screenPolicy);
            NodeUpdater.setNode(composer, setLocals, screenLocals);
            // Takes the hash and init setters in one call, where the root block above applies them
            // in two separate calls.
            KeyUtils.setNodeKey(screenHash, composer, setHash, composer, initNode);
            NodeUpdater.setNode(composer, setModifier, screenNodeModifier);
            // Column scope used later to give the panels row the remaining height.
            ColumnScope column = WeightModifierFactory.INSTANCE;

            // --- Шапка: логотип и описание ---
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // Header row, vertically centered: logo box, spacer, text column, flexible spacer and
            // status chip.
            MeasurePolicy headerPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals headerLocals = composer.currentCompositionLocalScope();
            Modifier headerModifier = AppUi.withCompositionScope(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setNode(composer, setPolicy, headerPolicy);
            NodeUpdater.setNode(composer, setLocals, headerLocals);
            KeyUtils.setNodeKey(headerHash, composer, setHash, composer, initNode);
            NodeUpdater.setNode(composer, setModifier, headerModifier);
            RowScope row = LayoutWeight.INSTANCE;
            // A 52-unit square with radius-12 corners and a tinted fill behind the logo or the
            // initial letter.
            Modifier logoBoxModifier = BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.size(base, 52), Shapes.rounded(12)),
                    ColorConverter.colorOf(352321535), AppUi.defaultStroke);
            MeasurePolicy logoPolicy = Boxes.rememberBoxMeasurePolicy(Alignments.center, false);
            int logoHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals logoLocals = composer.currentCompositionLocalScope();
            Modifier logoNodeModifier = AppUi.withCompositionScope(composer, logoBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setNode(composer, setPolicy, logoPolicy);
            NodeUpdater.setNode(composer, setLocals, logoLocals);
            KeyUtils.setNodeKey(logoHash, composer, setHash, composer, initNode);
            NodeUpdater.setNode(composer, setModifier, logoNodeModifier);

            // Логотип или первая буква имени
            if ((String) logoState.getValue() != null) {
                // The image and the letter use different group keys, so switching the logo between
                // set and null does not mix their slots.
                composer.startGroup(119591425);
                String logoUrl = (String) logoState.getValue();
                ContentScale fit = ContentScale.Fit;
                // The 44-unit image, centered in the 52-unit box, leaves a 4-unit margin on each
                // side.
                AsyncImages.AsyncImage(logoUrl, SizeModifiers.size(base, 44), null, fit, composer, 1573296, 4024);
                composer.endReplaceableGroup(false);
            } else {
                composer.startGroup(119904432);
                // Uppercased with Locale.ROOT so the letter does not depend on the device
                // language.
                String firstLetter = StringUtil.take(1, (String) fullState.getValue()).toUpperCase(Locale.ROOT);
                TextStyle displayStyle = ((ThemeColors) composer.consume(LocalTheme.key)).display;
                TextComposable.text(firstLetter, null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, displayStyle, composer, 384, 0, 65530);
                composer.endReplaceableGroup(false);
            }
            // Ends the logo box node.
            composer.endReplaceableGroup(true);
            // 14-unit gap between the logo box and the text column.
            SpacerComposable.spacer(composer, SizeModifiers.width(base, 14));

            // Название и строка с номером и группой
            MeasurePolicy textPolicy = Columns.measurePolicy(top, start, composer, 0);
            int textHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals textLocals = composer.currentCompositionLocalScope();
            Modifier textModifier = AppUi.withCompositionScope(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setNode(composer, setPolicy, textPolicy);
            NodeUpdater.setNode(composer, setLocals, textLocals);
            KeyUtils.setNodeKey(textHash, composer, setHash, composer, initNode);
            NodeUpdater.setNode(composer, setModifier, textModifier);
            String channelName = (String) fullState.getValue();
            StaticLocal themeKey = LocalTheme.key;
            TextStyle titleStyle = ((ThemeColors) composer.consume(themeKey)).titleLarge;
            // Title text comes from the name state, not channel.name, so it shows whatever that
            // state currently holds.
            TextComposable.text(channelName, null, ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 384, 3120, 55290);
            composer.startGroup(1250815870);
            // Subtitle: a fixed resource text, then " · " and the formatted number when one is
            // set, then " · " and the uppercased country when it is not blank. Example: number 7
            // and country "de" give three parts ending in "DE"; a null number and country "" give
            // only the resource text.
            StringBuilder infoBuilder = new StringBuilder();
            infoBuilder.append(MiscHelpers.stringResource(2131755294, composer));
            // The number comes from the edited state, while the country below comes from the
            // channel argument.
            Number number = (Integer) numberState.getValue();
            // formatStringResource runs only when a number exists, so the call is wrapped in its
            // own group to keep slot positions stable across both cases.
            composer.startGroup(1250819544);
            if (number != null) {
                Object[] numberArgs = new Object[1];
                int numberValue = number.intValue();
                infoBuilder.append(" \u00b7 ");
                numberArgs[0] = numberValue;
                infoBuilder.append(MiscHelpers.formatStringResource(2131755295, numberArgs, composer));
            }
            composer.endReplaceableGroup(false);
            String code = channel.country;
            if (code != null) {
                // A blank code counts as null, so "  " adds no separator.
                if (StringUtil.isBlank(code)) {
                    code = null;
                }
                if (code != null) {
                    infoBuilder.append(" \u00b7 ");
                    String upperCode = code.toUpperCase(Locale.ROOT);
                    infoBuilder.append(upperCode);
                }
            }
            String subtitleText = infoBuilder.toString();
            composer.endReplaceableGroup(false);
            TextStyle labelStyle = ((ThemeColors) composer.consume(themeKey)).labelSmall;
            TextComposable.text(subtitleText, null, ColorPalette.textMuted, 0L, null, null, Merger.dp(2), null, 0L, 2, false, 1, 0, labelStyle, composer, 12583296, 3120, 55162);
            composer.endReplaceableGroup(true);
            // The weight-1 spacer absorbs all spare width, pushing the status chip to the end of
            // the row.
            SpacerComposable.spacer(composer, row.weight(base, 1.0F, true));
            // The chip follows the view model's active state and is redrawn when that value
            // changes.
            StatusIndicator(0, composer, (Boolean) viewModel.activeState.getValue());
            composer.endReplaceableGroup(true);

            // --- Три колонки редактора ---
            float gap = 18;
            // 18-unit gap between the header and the panels; the same value spaces the three
            // panels apart.
            SpacerComposable.spacer(composer, SizeModifiers.height(base, gap));
            // The panels row takes the column's remaining height and full width.
            Modifier columnsModifier = SizeModifiers.fillFraction(ColumnScope.fillRemaining(column, base), 1.0F);
            // Weights 0.9, 1.35 and 1.0 sum to 3.25 and share the width left after two 18-unit
            // gaps: from 650 units the panels get 180, 270 and 200.
            MeasurePolicy columnsPolicy = Rows.measurePolicy(Arrangements.spacedBy(gap), Alignments.top, composer, 6);
            int columnsHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals columnsLocals = composer.currentCompositionLocalScope();
            Modifier columnsNodeModifier = AppUi.withCompositionScope(composer, columnsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setNode(composer, setPolicy, columnsPolicy);
            NodeUpdater.setNode(composer, setLocals, columnsLocals);
            KeyUtils.setNodeKey(columnsHash, composer, setHash, composer, initNode);
            NodeUpdater.setNode(composer, setModifier, columnsNodeModifier);
            // First panel: its body lambda gets the name, number and logo states along with their
            // three dialog flags, and the dialogs below open when those flags turn true.
            String listLabel = MiscHelpers.stringResource(2131755292, composer);
            Modifier settingsModifier = row.weight(base, 0.9F, true);
            FillElement fillHeight = SizeModifiers.WrapContent;
            TagLabel(listLabel, settingsModifier.then(fillHeight), null,
                    ComposableLambdas.composableLambda(-794972160,
                            new EditorSettingsColumn(index, channel, viewModel, fullState, nameExpanded, numberState, numberExpanded, logoExpanded, logoState),
                            composer), composer, 3072, 4);
            // The only panel with a header lambda beside its title. changed 3456 (0xd80) presets
            // both the start slot (0x180) and the end slot (0xc00), so TagLabel does not compare
            // these lambdas itself.
            TagLabel(MiscHelpers.stringResource(2131755293, composer), row.weight(base, 1.35F, true).then(fillHeight),
                    ComposableLambdas.composableLambda(1586512078, new ColumnLambda(index, channel, viewModel, 0), composer),
                    ComposableLambdas.composableLambda(-1719829385,
                            new EditorColumnContent(configState, channel, groupKey, fullState, controller, scope, viewModel, statusState, itemsExpanded),
                            composer), composer, 3456, 0);
            // Third panel: receives the override label, the shown group, the two programs with the
            // time, and the group-picker flag.
            TagLabel(MiscHelpers.stringResource(2131755291, composer), row.weight(base, 1.0F, true).then(fillHeight), null,
                    ComposableLambdas.composableLambda(340093112,
                            new LabeledFieldEditor(displayGroup, viewModel, channel, shownGroup, nowPlaying, nextUp, nowMs, groupExpanded), composer),
                    composer, 3072, 4);
            composer.endReplaceableGroup(true);

            // --- Подсказки по управлению ---
            Pair[] hints = new Pair[3];
            // Three key and label pairs for the hint bar: the arrow glyphs, OK, and a back key
            // name read from resources.
            String arrowsHint = MiscHelpers.stringResource(2131755317, composer);
            hints[0] = new Pair("\u25c0\u25b6", arrowsHint);
            String okHint = MiscHelpers.stringResource(2131755316, composer);
            hints[1] = new Pair("OK", okHint);
            String backKey = MiscHelpers.stringResource(2131755319, composer);
            String backHint = MiscHelpers.stringResource(2131755318, composer);
            hints[2] = new Pair(backKey, backHint);
            UiComponents.hintBar(Lists.listOf(hints), MiscHelpers.stringResource(2131755315, composer), composer, 0);
            // Ends the content column node; the root box stays open until after the dialogs.
            composer.endReplaceableGroup(true);

            // --- Диалоги редактирования ---
            composer.startGroup(981214714);
            // Dialogs are emitted after the column but inside the root box, so an open one paints
            // over the editor; each flag check has its own group, so opening one dialog does not
            // move the slots of the others.
            if ((Boolean) nameExpanded.getValue()) {
                String nameTitle = MiscHelpers.stringResource(2131755335, composer);
                String currentName = (String) fullState.getValue();
                String nameHint = MiscHelpers.stringResource(2131755334, composer);
                composer.startGroup(981222569);
                // The save callback is rebuilt when viewModel, channel or the name state changes;
                // it gets the state and its flag, with last argument 0 here and 1 and 2 in the
                // number and logo dialogs.
                boolean saveChanged = composer.changedInstance(viewModel) | composer.changedInstance(channel) | composer.changed(fullState);
                Object rememberedSave = composer.rememberedValue();
                if (saveChanged || rememberedSave == empty) {
                    ToggleCallback save = new ToggleCallback(viewModel, channel, fullState, nameExpanded, 0);
                    composer.updateRememberedValue(save);
                    rememberedSave = save;
                }
                Function1 onSave = (Function1) rememberedSave;
                // The close callback is unkeyed and only captures the flag state, which keeps one
                // identity for the life of this call.
                Object rememberedClose = ExceptionUtils.rememberCached(981231363, composer, false);
                if (rememberedClose == empty) {
                    rememberedClose = new ValueChangeAction(19, nameExpanded);
                    composer.updateRememberedValue(rememberedClose);
                }
                ActionCallback onClose = (ActionCallback) rememberedClose;
                composer.endReplaceableGroup(false);
                UiComponents.editDialog(nameTitle, currentName, onSave, onClose, nameHint, false, false, false, composer, 12585984, 96);
            }
            composer.endReplaceableGroup(false);
            composer.startGroup(981234859);
            boolean numberDialogOpen = (Boolean) numberExpanded.getValue();
            // Shared text for the logo dialog, declared here; it stays empty when the logo state
            // is null.
            String logoText = "";
            if (numberDialogOpen) {
                String numberTitle = MiscHelpers.stringResource(2131755333, composer);
                Integer currentNumber = (Integer) numberState.getValue();
                String numberText;
                // A null number opens the dialog with an empty field; otherwise the field starts
                // with its decimal text, so 12 gives "12".
                if (currentNumber == null || (numberText = currentNumber.toString()) == null) {
                    numberText = "";
                }
                String numberHint = MiscHelpers.stringResource(2131755332, composer);
                composer.startGroup(981243334);
                // Rebuilt when viewModel, channel or the number state changes, and bound to the
                // number state and its flag.
                boolean saveChanged = composer.changedInstance(viewModel) | composer.changedInstance(channel) | composer.changed(numberState);
                Object rememberedSave = composer.rememberedValue();
                if (saveChanged || rememberedSave == empty) {
                    ToggleCallback save = new ToggleCallback(viewModel, channel, numberState, numberExpanded, 1);
                    composer.updateRememberedValue(save);
                    rememberedSave = save;
                }
                Function1 onSave = (Function1) rememberedSave;
                Object rememberedClose = ExceptionUtils.rememberCached(981251043, composer, false);
                if (rememberedClose == empty) {
                    rememberedClose = new ValueChangeAction(20, numberExpanded);
                    composer.updateRememberedValue(rememberedClose);
                }
                ActionCallback onClose = (ActionCallback) rememberedClose;
                composer.endReplaceableGroup(false);
                UiComponents.editDialog(numberTitle, numberText, onSave, onClose, numberHint, false, false, false, composer, 12585984, 96);
            }
            composer.endReplaceableGroup(false);
            composer.startGroup(981254545);
            if ((Boolean) logoExpanded.getValue()) {
                String logoTitle = MiscHelpers.stringResource(2131755330, composer);
                // A null logo keeps the field empty; otherwise the dialog starts with the current
                // URL.
                String currentLogo = (String) logoState.getValue();
                if (currentLogo != null) {
                    logoText = currentLogo;
                }
                String logoHint = MiscHelpers.stringResource(2131755328, composer);
                composer.startGroup(981262402);
                // Rebuilt when viewModel, channel or the logo state changes, and bound to the logo
                // state and its flag.
                boolean saveChanged = composer.changedInstance(viewModel) | composer.changedInstance(channel) | composer.changed(logoState);
                Object rememberedSave = composer.rememberedValue();
                if (saveChanged || rememberedSave == empty) {
                    ToggleCallback save = new ToggleCallback(viewModel, channel, logoState, logoExpanded, 2);
                    composer.updateRememberedValue(save);
                    rememberedSave = save;
                }
                Function1 onSave = (Function1) rememberedSave;
                Object rememberedClose = ExceptionUtils.rememberCached(981270977, composer, false);
                if (rememberedClose == empty) {
                    rememberedClose = new ValueChangeAction(21, logoExpanded);
                    composer.updateRememberedValue(rememberedClose);
                }
                ActionCallback onClose = (ActionCallback) rememberedClose;
                composer.endReplaceableGroup(false);
                UiComponents.editDialog(logoTitle, logoText, onSave, onClose, logoHint, false, false, false, composer, 12585984, 96);
            }
            composer.endReplaceableGroup(false);
            composer.startGroup(981274068);
            if ((Boolean) itemsExpanded.getValue()) {
                composer.startGroup(981280801);
                Object rememberedClose = composer.rememberedValue();
                // Unkeyed and created once, capturing only the items flag.
                if (rememberedClose == empty) {
                    rememberedClose = new ValueChangeAction(22, itemsExpanded);
                    composer.updateRememberedValue(rememberedClose);
                }
                ActionCallback onClose = (ActionCallback) rememberedClose;
                composer.endReplaceableGroup(false);
                // viewModel and channel are the first two parameters in both calls, so dirty & 0xe
                // and dirty & 0x70 pass their bits through as they are. 0x6000 presets slot 4,
                // onClose, while the groupKey and index slots stay 0, so the picker compares
                // groupKey itself.
                ItemsPickerDialog(viewModel, channel, groupKey, index, onClose, composer, dirty & 0xe | 0x6000 | dirty & 0x70);
            }
            composer.endReplaceableGroup(false);
            composer.startGroup(981282736);
            if ((Boolean) groupExpanded.getValue()) {
                composer.startGroup(981288384);
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    rememberedClose = new ValueChangeAction(23, groupExpanded);
                    composer.updateRememberedValue(rememberedClose);
                }
                ActionCallback onClose = (ActionCallback) rememberedClose;
                composer.endReplaceableGroup(false);
                // Passes viewModel and channel bits through and presets slot 3, onClose, with
                // 0xc00; the shownGroup slot stays 0, so the picker compares it.
                GroupPickerDialog(viewModel, channel, shownGroup, onClose, composer, dirty & 0xe | 0xc00 | dirty & 0x70);
            }
            composer.endReplaceableGroup(false);
            // Ends the root box node.
            composer.endReplaceableGroup(true);
        }
        // When a restart scope exists, its update block holds the same viewModel and channel and
        // the caller's original changed value, not the computed dirty mask.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ActionAdapter(viewModel, channel, changed, 0);
        }
    }

    /**
     * Frames one editor panel: an uppercased accent title with an optional start lambda in a
     * header row, then the end lambda as the panel body. start becomes null when defaults bit 4 is
     * set; end is always invoked and is never compared here, so its change bits come only from the
     * caller's changed value.
     */
    public static final void TagLabel(String title, Modifier modifier, ComposableFunction start, ComposableFunction end, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-2094549825);
        // title takes slot 0 and modifier slot 1; both are always compared.
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        // defaults bit 2 (value 4) means start was omitted: its slot is marked 0x180, and start is
        // replaced with null on the recompose path.
        int startDefault = defaults & 4;
        ComposableFunction startContent;
        if (startDefault != 0) {
            dirty |= 0x180;
            startContent = start;
        } else if ((changed & 0x180) == 0) {
            startContent = start;
            dirty |= composer.changedInstance(start) ? 256 : 128;
        } else {
            startContent = start;
        }
        // 0x493 checks bit 0 and the low bit of slots 0-3; 1170 (0x492) means all four read
        // unchanged.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only after the skip test, on the path that actually emits.
            startContent = startDefault != 0 ? null : startContent;
            RoundedCornerShape shape = ChatItemContent.LargeSpacing;
            Modifier clipped = ClipModifiers.clip(modifier, shape);
            // Two-color vertical gradient fill, clipped to the large shape, with a 1-unit border
            // in the same shape and 16 by 14 padding inside.
            ColorValue[] gradient = new ColorValue[2];
            long topColor = ColorConverter.color(3339522586L);
            gradient[0] = new ColorValue(topColor);
            long bottomColor = ColorConverter.color(3859352851L);
            gradient[1] = new ColorValue(bottomColor);
            Modifier panel = Paddings.paddingHV(BorderModifiers.border(BackgroundModifiers.backgroundBrush(clipped,
                    EmptyKey.verticalGradient(Lists.listOf(gradient), 0.0F, 14), 6), 1, ColorPalette.panelBorder, shape), 16, 14);
            // Column with 8 units between the header row and the body.
            MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.spacedBy(8), Alignments.start, composer, 6);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals columnLocals = composer.currentCompositionLocalScope();
            Modifier columnModifier = AppUi.withCompositionScope(composer, panel);
            NodeFactory constructor = ComposeNodeKeys.ConstructorFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeKeys.SetMeasurePolicy;
            NodeUpdater.setNode(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeKeys.SetLocalMap;
            NodeUpdater.setNode(composer, setLocals, columnLocals);
            Integer columnHashValue = columnHash;
            NodeSetter setHash = ComposeNodeKeys.SetHash;
            NodeUpdater.setNodeHash(composer, columnHashValue, setHash);
            NodeSetter initNode = ComposeNodeKeys.InitNode;
            NodeUpdater.initNode(composer, initNode);
            NodeSetter setModifier = ComposeNodeKeys.SetModifier;
            NodeUpdater.setNode(composer, setModifier, columnModifier);
            ColumnScope column = WeightModifierFactory.INSTANCE;
            VerticalAlignment centerVertically = Alignments.centerVertically;
            Modifier base = EmptyModifier.INSTANCE;
            MeasurePolicy headerPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals headerLocals = composer.currentCompositionLocalScope();
            Modifier headerModifier = AppUi.withCompositionScope(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setNode(composer, setPolicy, headerPolicy);
            NodeUpdater.setNode(composer, setLocals, headerLocals);
            KeyUtils.setNodeKey(headerHash, composer, setHash, composer, initNode);
            NodeUpdater.setNode(composer, setModifier, headerModifier);
            RowScope row = LayoutWeight.INSTANCE;
            // Uppercased with Locale.ROOT so the label does not follow device-language case rules.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            TextStyle textStyle = ((ThemeColors) composer.consume(LocalTheme.key)).labelSmall;
            long colorAccent = ColorPalette.accent;
            long letterSpacing = Merger.sp(2.2);
            // Weight 1 lets the title take the header's spare width, pushing any start lambda to
            // the right edge.
            TextComposable.text(upperTitle, row.weight(base, 1.0F, true), colorAccent, 0L, null, null, letterSpacing, null, 0L, 0, false, 1, 0, textStyle, composer, 12583296, 3072,
                    57208);
            composer.startGroup(948775355);
            // The null check has its own group, so the header's slots line up the same way whether
            // or not start is present.
            if (startContent != null) {
                // dirty >> 3 & 0x70 moves start's slot (bits 7-9) to bits 4-6, slot 1 of the
                // invoked lambda; 6 fills slot 0 for the row scope.
                startContent.invoke(row, composer, 6 | dirty >> 3 & 0x70);
            }
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
            // The body lambda gets the column scope, so it can use column modifiers such as
            // weight; 54 is a fixed flag set.
            end.invoke(column, composer, 54);
            composer.endReplaceableGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Stores startContent, already null when defaulted, together with the original
            // defaults, so a restart sees the same omitted arguments.
            restartScope.updateBlock = new ContentRestart(title, modifier, startContent, end, changed, defaults, 0);
        }
    }

    /**
     * Modal panel used by both pickers: a dimmed full-screen box that closes on tap and on back,
     * holding a centered bordered column with the title and then the content lambda.
     */
    public static final void ActionChip(String title, ActionCallback onDismiss, float maxWidth, ComposableFunction content, Composer composer,
            int changed) {
        composer.startRestartGroup(-761955644);
        int dirty;
        // Compares title only when the caller left slot 0 empty.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onDismiss is compared by instance in slot 1 unless preset; slot 2, maxWidth, always gets
        // 0x180 and is never compared.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            // content is compared by instance in slot 3 unless the caller preset it.
            dirty2 |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if ((dirty2 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            maxWidth = 620;
            // The back key runs onDismiss; dirty2 & 0x70 passes onDismiss's bits as slot 1 of that
            // call.
            ColorConverter.backHandler(false, onDismiss, composer, dirty2 & 0x70, 1);
            Modifier base = EmptyModifier.INSTANCE;
            // затемнённый фон, нажатие по нему закрывает окно
            Modifier scrim = ClickModifiers.onTap(BackgroundModifiers.background(SizeModifiers.Default, ColorConverter.colorOf(1929775632), AppUi.defaultStroke), onDismiss);
            // The scrim box centers the panel both ways.
            MeasurePolicy scrimPolicy = Boxes.rememberBoxMeasurePolicy(Alignments.center, false);
            int scrimHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals scrimLocals = composer.currentCompositionLocalScope();
            Modifier scrimModifier = AppUi.withCompositionScope(composer, scrim);
            NodeFactory constructor = ComposeNodeKeys.ConstructorFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeKeys.SetMeasurePolicy;
            NodeUpdater.setNode(composer, setPolicy, scrimPolicy);
            NodeSetter setLocals = ComposeNodeKeys.SetLocalMap;
            NodeUpdater.setNode(composer, setLocals, scrimLocals);
            Integer scrimHashValue = scrimHash;
            NodeSetter setHash = ComposeNodeKeys.SetHash;
            NodeUpdater.setNodeHash(composer, scrimHashValue, setHash);
            NodeSetter initNode = ComposeNodeKeys.InitNode;
            NodeUpdater.initNode(composer, initNode);
            NodeSetter setModifier = ComposeNodeKeys.SetModifier;
            NodeUpdater.setNode(composer, setModifier, scrimModifier);
            // Inset by 16 units on each side, capped at maxWidth, then filling what is left: with
            // maxWidth 620 a 1000-unit screen gives 968 available and a 620 panel, while a
            // 500-unit screen gives 468.
            Modifier sized = SizeModifiers.fillFraction(SizeModifiers.widthIn(Paddings.paddingHorizontal(base, 16, 0.0F, 2), 0.0F, maxWidth, 1), 1.0F);
            RoundedCornerShape shape = ChatItemContent.LargeSpacing;
            Modifier clipped = ClipModifiers.clip(sized, shape);
            ColorValue[] gradient = new ColorValue[2];
            long topColor = ColorConverter.color(4128315427L);
            gradient[0] = new ColorValue(topColor);
            long bottomColor = ColorConverter.color(4211740438L);
            gradient[1] = new ColorValue(bottomColor);
            Modifier bordered = BorderModifiers.border(BackgroundModifiers.backgroundBrush(clipped,
                    EmptyKey.verticalGradient(Lists.listOf(gradient), 0.0F, 14), 6), 1, ColorPalette.panelBorder, shape);
            composer.startGroup(579449862);
            // The key handler is created once with no keys and attached to the bordered panel
            // below.
            Object rememberedHandler = composer.rememberedValue();
            if (rememberedHandler == ComposeConstants.EMPTY) {
                rememberedHandler = new ConsumeKeys(1);
                composer.updateRememberedValue(rememberedHandler);
            }
            Function1 keyHandler = (Function1) rememberedHandler;
            composer.endReplaceableGroup(false);
            // Key handling sits on the bordered area, and the 26 by 22 padding is applied inside
            // it.
            Modifier panel = Paddings.paddingHV(Checks.onKeyEvent(bordered, keyHandler), 26, 22);
            MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals columnLocals = composer.currentCompositionLocalScope();
            Modifier columnModifier = AppUi.withCompositionScope(composer, panel);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setNode(composer, setPolicy, columnPolicy);
            NodeUpdater.setNode(composer, setLocals, columnLocals);
            KeyUtils.setNodeKey(columnHash, composer, setHash, composer, initNode);
            NodeUpdater.setNode(composer, setModifier, columnModifier);
            ColumnScope column = WeightModifierFactory.INSTANCE;
            TextStyle textStyle = ((ThemeColors) composer.consume(LocalTheme.key)).titleMedium;
            // dirty2 & 0xe passes title's bits as text's slot 0; 0x180 presets the color slot.
            TextComposable.text(title, null, ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, dirty2 & 0xe | 0x180, 3120, 55290);
            SpacerComposable.spacer(composer, SizeModifiers.height(base, 14));
            // dirty2 >> 6 & 0x70 moves content's slot (bits 10-12) into slot 1 of the invocation,
            // after the column scope in slot 0.
            content.invoke(column, composer, 6 | dirty2 >> 6 & 0x70);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The update block is built from the original changed value rather than from dirty2.
            restartScope.updateBlock = new ChipRestart(title, onDismiss, maxWidth, content, changed);
        }
    }

    /**
     * A label and value line drawn as an EditorRow. 0x93 covers bit 0 and slots 0-1, so only label
     * and value are compared and onClick is passed along without a check.
     */
    public static final void InfoRow(String label, String value, ActionCallback onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1487722801);
        if ((((composer.changed(label) ? 4 : 2) | changed | (composer.changed(value) ? 32 : 16)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // changed 24582 (0x6006) presets onClick's slot 0 and the content slot 4; defaults 14
            // marks bits 1-3, so modifier, onKey and highlighted take their defaults. The lambda
            // captures label and value.
            EditorRow(onClick, null, null, false, ComposableLambdas.composableLambda(-1643480843, new LabelValueContent(label, 0, value), composer), composer, 24582, 14);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new TextPairRestart(label, value, onClick, changed, 2);
        }
    }

    /**
     * Clickable, focusable row: it tracks its own focus, scales to 1.012 when focused, switches
     * fill, border width, border color and glow by focus and highlighted, and passes the focus
     * flag into content.
     */
    public static final void EditorRow(ActionCallback onClick, Modifier modifier, Function1 onKey, boolean highlighted, ComposableFunction content,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1252682342);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slot 1, modifier, is always marked 0x30 and never compared.
        int dirty2 = dirty | 0x30;
        // defaults bit 4 means onKey was omitted; 0x1b0 is 0x30 | 0x180 and marks slots 1 and 2
        // together.
        int keyDefault = defaults & 4;
        Function1 keyHandler;
        if (keyDefault != 0) {
            dirty2 = dirty | 0x1b0;
            keyHandler = onKey;
        } else if ((changed & 0x180) == 0) {
            keyHandler = onKey;
            dirty2 |= composer.changedInstance(onKey) ? 256 : 128;
        } else {
            keyHandler = onKey;
        }
        // defaults bit 8 means highlighted was omitted; its slot 3 is marked 0xc00.
        int highlightDefault = defaults & 8;
        if (highlightDefault != 0) {
            dirty2 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty2 |= composer.changedBoolean(highlighted) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty2 |= composer.changedInstance(content) ? 16384 : 8192;
        }
        Modifier rowModifier;
        // 0x2493 checks bit 0 and the low bit of slots 0-4; 9362 (0x2492) means all five read
        // unchanged.
        if ((dirty2 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            rowModifier = modifier;
        } else {
            rowModifier = EmptyModifier.INSTANCE;
            if (keyDefault != 0) {
                keyHandler = null;
            }
            if (highlightDefault != 0) {
                highlighted = false;
            }
            composer.startGroup(1876143903);
            // Focus flag, unkeyed and false at first; the focus-change handler below writes it.
            Object rememberedFocus = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.EMPTY;
            if (rememberedFocus == empty) {
                rememberedFocus = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFocus);
            }
            MutableState focused = (MutableState) rememberedFocus;
            composer.endReplaceableGroup(false);
            FocusStyle focusStyle = (FocusStyle) composer.consume(ColorPalette.localFocus);
            // Animates between 1.0 and 1.012 as focus changes, so a focused row grows by 1.2%.
            MutableState scale = Animations.animateFloat(((Boolean) focused.getValue()).booleanValue() ? 1.012F : 1.0F, null, "editorRow", composer, 3072, 22);
            Modifier fullWidth = SizeModifiers.fillFraction(rowModifier, 1.0F);
            composer.startGroup(1876151558);
            // The layer lambda captures the animated state object and is rebuilt only when that
            // object changes.
            boolean scaleChanged = composer.changed(scale);
            Object rememberedLayer = composer.rememberedValue();
            if (scaleChanged || rememberedLayer == empty) {
                rememberedLayer = new AnimatedScaleLayer(scale, 2);
                composer.updateRememberedValue(rememberedLayer);
            }
            Function1 layerBlock = (Function1) rememberedLayer;
            composer.endReplaceableGroup(false);
            Modifier scaled = ColorConverter.graphicsLayer(fullWidth, layerBlock);
            // Focus takes precedence over highlighting: a focused row gets HighlightColor, a 2.5
            // border in accent and full glow; a highlighted row gets its own fill and accent at
            // 45% alpha; a plain row gets surface and outline with width 1.
            RoundedCornerShape shape = ChatItemContent.SmallSpacing;
            // фон, рамка и свечение зависят от фокуса и подсветки
            Modifier decorated = ColorConverter.glow(BorderModifiers.border(BackgroundModifiers.background(ClipModifiers.clip(scaled, shape),
                    ((Boolean) focused.getValue()).booleanValue() ? ChatItemContent.HighlightColor : highlighted ? ColorConverter.colorOf(536851540) : ColorPalette.surface, AppUi.defaultStroke),
                    ((Boolean) focused.getValue()).booleanValue() ? (float) 2.5 : 1,
                    ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.accent : highlighted ? ColorValue.withAlpha(0.45F, ColorPalette.accent) : ColorPalette.outline, shape),
                    ((Boolean) focused.getValue()).booleanValue() ? 1.0F : 0.0F, focusStyle.shadowSpec, 2);
            // Created once and bound to the focus flag, so focus changes update the same state the
            // styling reads.
            composer.startGroup(1876172343);
            Object rememberedFocusHandler = composer.rememberedValue();
            if (rememberedFocusHandler == empty) {
                rememberedFocusHandler = new StateLambda(11, focused);
                composer.updateRememberedValue(rememberedFocusHandler);
            }
            Function1 onFocus = (Function1) rememberedFocusHandler;
            composer.endReplaceableGroup(false);
            // The clickable wraps focus tracking and, only when keyHandler is set, a key preview
            // handler; the row is at least 52 high and padded 14 by 8 inside.
            Modifier padded = Paddings.paddingHV(SizeModifiers.heightIn(ClickModifiers.clickable(BackgroundModifiers.onFocusChanged(decorated, onFocus)
                    .then(keyHandler != null ? UiHelpers.onPreviewKey(rowModifier, keyHandler) : rowModifier), false, null, onClick, 15), 52,
                    0.0F, 2), 14, 8);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // Children are spaced 12 apart and centered vertically.
            MeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.spacedBy(12), centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rowLocals = composer.currentCompositionLocalScope();
            Modifier rowNodeModifier = AppUi.withCompositionScope(composer, padded);
            NodeFactory constructor = ComposeNodeKeys.ConstructorFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setNode(composer, ComposeNodeKeys.SetMeasurePolicy, rowPolicy);
            NodeUpdater.setNode(composer, ComposeNodeKeys.SetLocalMap, rowLocals);
            NodeUpdater.setNodeHash(composer, rowHash, ComposeNodeKeys.SetHash);
            NodeUpdater.initNode(composer, ComposeNodeKeys.InitNode);
            NodeUpdater.setNode(composer, ComposeNodeKeys.SetModifier, rowNodeModifier);
            RowScope row = LayoutWeight.INSTANCE;
            Boolean isFocused = (Boolean) focused.getValue();
            // dirty2 >> 6 & 0x380 moves content's slot (bits 13-15) to bits 7-9, slot 2 of
            // invokeWith, after the row scope and the focus flag.
            content.invokeWith(row, isFocused, composer, dirty2 >> 6 & 0x380 | 6);
            composer.endReplaceableGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The update block keeps keyHandler and highlighted as resolved on this pass, with the
            // original changed and defaults.
            restartScope.updateBlock = new RowRestart(onClick, rowModifier, keyHandler, highlighted, content, changed, defaults);
        }
    }

    /**
     * Pill-shaped focusable button with one label; like EditorRow it tracks focus and scales, here
     * up to 1.03, draws no glow and can take a FocusRequester.
     */
    public static final void EditorPill(String label, ActionCallback onClick, Modifier modifier, FocusRequester focusHandle, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-616363922);
        // label, slot 0, is always compared; onClick and modifier are compared only when the
        // caller left their slots empty.
        int dirty = (composer.changed(label) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // defaults bit 8 means focusHandle was omitted; slot 3 gets 0xc00 and the handle becomes
        // null on the recompose path.
        int focusDefault = defaults & 8;
        FocusRequester handle;
        if (focusDefault != 0) {
            dirty |= 0xc00;
            handle = focusHandle;
        } else if ((changed & 0xc00) == 0) {
            handle = focusHandle;
            dirty |= composer.changed(focusHandle) ? 2048 : 1024;
        } else {
            handle = focusHandle;
        }
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (focusDefault != 0) {
                handle = null;
            }
            composer.startGroup(684106216);
            Object rememberedFocus = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.EMPTY;
            if (rememberedFocus == empty) {
                rememberedFocus = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFocus);
            }
            MutableState focused = (MutableState) rememberedFocus;
            composer.endReplaceableGroup(false);
            // Animates between 1.0 and 1.03 as the pill gains or loses focus.
            MutableState scale = Animations.animateFloat(((Boolean) focused.getValue()).booleanValue() ? 1.03F : 1.0F, null, "editorPill", composer, 3072, 22);
            composer.startGroup(684111695);
            boolean scaleChanged = composer.changed(scale);
            Object rememberedLayer = composer.rememberedValue();
            if (scaleChanged || rememberedLayer == empty) {
                rememberedLayer = new AnimatedScaleLayer(scale, 3);
                composer.updateRememberedValue(rememberedLayer);
            }
            Function1 layerBlock = (Function1) rememberedLayer;
            composer.endReplaceableGroup(false);
            Modifier scaled = ColorConverter.graphicsLayer(modifier, layerBlock);
            RoundedCornerShape pill = Shapes.pill;
            Modifier filled = BackgroundModifiers.background(ClipModifiers.clip(scaled, pill),
                    ((Boolean) focused.getValue()).booleanValue() ? ChatItemContent.HighlightColor : ColorPalette.surface, AppUi.defaultStroke);
            float borderWidth;
            // A focused pill gets a 2.5 border, otherwise 1.
            if ((Boolean) focused.getValue()) {
                borderWidth = (float) 2.5;
            } else {
                borderWidth = 1;
            }
            Modifier bordered = BorderModifiers.border(filled, borderWidth, ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.accent : ColorPalette.outline, pill);
            Modifier base = EmptyModifier.INSTANCE;
            // The requester is attached only when one is given, so outside code can move focus to
            // this pill; otherwise nothing is added.
            Modifier withFocus = bordered.then(handle != null ? FocusModifiers.focusRequester(base, handle) : base);
            composer.startGroup(684122784);
            Object rememberedFocusHandler = composer.rememberedValue();
            if (rememberedFocusHandler == empty) {
                rememberedFocusHandler = new StateLambda(12, focused);
                composer.updateRememberedValue(rememberedFocusHandler);
            }
            Function1 onFocus = (Function1) rememberedFocusHandler;
            composer.endReplaceableGroup(false);
            // The clickable sits outside the 16 by 9 padding, so the padding is part of the tap
            // area.
            Modifier padded = Paddings.paddingHV(ClickModifiers.clickable(BackgroundModifiers.onFocusChanged(withFocus, onFocus), false, null, onClick, 15), 16, 9);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.center, centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rowLocals = composer.currentCompositionLocalScope();
            Modifier rowNodeModifier = AppUi.withCompositionScope(composer, padded);
            NodeFactory constructor = ComposeNodeKeys.ConstructorFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setNode(composer, ComposeNodeKeys.SetMeasurePolicy, rowPolicy);
            NodeUpdater.setNode(composer, ComposeNodeKeys.SetLocalMap, rowLocals);
            NodeUpdater.setNodeHash(composer, rowHash, ComposeNodeKeys.SetHash);
            NodeUpdater.initNode(composer, ComposeNodeKeys.InitNode);
            NodeUpdater.setNode(composer, ComposeNodeKeys.SetModifier, rowNodeModifier);
            TextStyle textStyle = ((ThemeColors) composer.consume(LocalTheme.key)).body;
            // Color and weight follow focus, bold when focused and medium otherwise; dirty & 0xe
            // passes label's bits as text's slot 0.
            TextComposable.text(label, null, ((Boolean) focused.getValue()).booleanValue() ? ColorValue.focusedText : ColorPalette.textSecondary, 0L,
                    ((Boolean) focused.getValue()).booleanValue() ? FontWeights.bold : FontWeights.medium, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer,
                    dirty & 0xe, 3120, 55258);
            composer.endReplaceableGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PillRestart(label, onClick, modifier, handle, changed, defaults, 0);
        }
    }

    /**
     * Switch drawn as a 48 by 26 pill track whose knob is placed by box alignment rather than by
     * animation.
     */
    public static final void ToggleSwitch(int changed, Composer composer, boolean checked) {
        composer.startRestartGroup(-814120853);
        // Only bits 0-1 count: 2 means checked is unchanged and no recompose is forced.
        if ((((composer.changedBoolean(checked) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier base = EmptyModifier.INSTANCE;
            Modifier sized = SizeModifiers.height(SizeModifiers.width(base, 48), 26);
            RoundedCornerShape pill = Shapes.pill;
            Modifier clipped = ClipModifiers.clip(sized, pill);
            long trackColor = checked ? ColorPalette.textPrimary : ColorConverter.colorOf(652865268);
            Shape rect = AppUi.defaultStroke;
            Modifier track = BorderModifiers.border(BackgroundModifiers.background(clipped, trackColor, rect), 1, checked ? ColorValue.activeBorder : ColorPalette.outline, pill);
            // The knob is 20 units with 3 units of padding, 26 in all, exactly the track height,
            // so it moves 48 - 26 = 22 units between centerStart and centerEnd.
            MeasurePolicy trackPolicy = Boxes.rememberBoxMeasurePolicy(checked ? Alignments.centerEnd : Alignments.centerStart, false);
            int trackHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals trackLocals = composer.currentCompositionLocalScope();
            Modifier trackModifier = AppUi.withCompositionScope(composer, track);
            NodeFactory constructor = ComposeNodeKeys.ConstructorFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setNode(composer, ComposeNodeKeys.SetMeasurePolicy, trackPolicy);
            NodeUpdater.setNode(composer, ComposeNodeKeys.SetLocalMap, trackLocals);
            NodeUpdater.setNodeHash(composer, trackHash, ComposeNodeKeys.SetHash);
            NodeUpdater.initNode(composer, ComposeNodeKeys.InitNode);
            NodeUpdater.setNode(composer, ComposeNodeKeys.SetModifier, trackModifier);
            // ползунок переключателя
            Boxes.emptyBox(BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.size(Paddings.paddingAll(base, 3), 20), pill),
                    checked ? ColorPalette.knob : ColorConverter.color(4287537330L), rect), composer, 0);
            // Ends the track node that holds the knob.
            composer.endReplaceableGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ComposePreview(changed, 1, checked);
        }
    }

    /**
     * Modal group picker: it keeps a query, moves focus to the search field when it appears, loads
     * all group names from the view model, and lists matches once the trimmed query reaches two
     * characters.
     */
    public static final void GroupPickerDialog(MainViewModel viewModel, Channel channel, String currentGroup, ActionCallback onDismiss, Composer composer,
            int changed) {
        composer.startRestartGroup(1703887101);
        // Compares viewModel, channel and currentGroup; the bit for onDismiss's slot comes only
        // from the caller.
        if (((changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(channel) ? 32 : 16) | (composer.changed(currentGroup) ? 256 : 128))
                & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startGroup(-1009030763);
            Object rememberedQuery = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.EMPTY;
            if (rememberedQuery == empty) {
                // Query and requesters live while the dialog is composed; ChannelItem composes it
                // only while its flag is true, so each opening starts with an empty query.
                rememberedQuery = ComposerUtils.mutableStateOf("");
                composer.updateRememberedValue(rememberedQuery);
            }
            MutableState query = (MutableState) rememberedQuery;
            Object rememberedSearchFocus = ExceptionUtils.rememberCached(-1009029069, composer, false);
            // Two requesters, one for the search field and one for the list, both handed to the
            // picker content.
            FocusRequester searchFocus = (FocusRequester) (rememberedSearchFocus == empty ? KeyUtils.rememberFocusHandle(composer) : rememberedSearchFocus);
            Object rememberedListFocus = ExceptionUtils.rememberCached(-1009027245, composer, false);
            FocusRequester listFocus = (FocusRequester) (rememberedListFocus == empty ? KeyUtils.rememberFocusHandle(composer) : rememberedListFocus);
            composer.endReplaceableGroup(false);
            Unit unit = Unit.INSTANCE;
            composer.startGroup(-1009022015);
            Object rememberedEffect = composer.rememberedValue();
            if (rememberedEffect == empty) {
                // Created once; the effect is keyed on Unit, which never changes, so it does not
                // restart while the dialog stays composed.
                rememberedEffect = new GroupFocusEffect(searchFocus, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function2 focusEffect = (Function2) rememberedEffect;
            composer.endReplaceableGroup(false);
            UiHelpers.launchedEffect(composer, focusEffect, unit);
            // Serves both as the produced state's initial value and as the result for queries
            // shorter than two characters.
            List filtered = EmptyList.INSTANCE;
            composer.startGroup(-1009014167);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object rememberedProducer = composer.rememberedValue();
            if (viewModelChanged || rememberedProducer == empty) {
                rememberedProducer = new GroupListProducer(viewModel, null);
                composer.updateRememberedValue(rememberedProducer);
            }
            Function2 producer = (Function2) rememberedProducer;
            composer.endReplaceableGroup(false);
            // All groups start empty until the producer publishes.
            MutableState allGroups = ComposerUtils.produceState(composer, producer, filtered);
            String text = (String) query.getValue();
            composer.startGroup(-1009011761);
            // The filtered list is recomputed when the query text changes.
            boolean textChanged = composer.changed(text);
            Object rememberedList = composer.rememberedValue();
            if (textChanged || rememberedList == empty) {
                // фильтруем только от двух символов запроса
                if (StringUtil.trim((String) query.getValue()).toString().length() >= 2) {
                    // Example: " ab " trims to "ab", length 2, and is filtered; "a" or "   " keeps
                    // the empty list, so nothing is listed until two characters are typed.
                    List groups = (List) allGroups.getValue();
                    ListSequence sequence = new ListSequence(groups, 0);
                    // The matcher captures the query state, and the true flag keeps the items it
                    // accepts.
                    StateLambda matcher = new StateLambda(10, query);
                    FilteringSequence matches = new FilteringSequence(sequence, true, matcher);
                    // Turns the lazy filter result into a list, reading the source directly when
                    // the sequence exposes one.
                    filtered = Lists.toList((Object) matches instanceof SequenceSource ? ((SequenceSource) (Object) matches).source() : new SequenceWrapper(matches));
                }
                composer.updateRememberedValue(filtered);
                rememberedList = filtered;
            }
            List shown = (List) rememberedList;
            composer.endReplaceableGroup(false);
            // changed 3120 (0xc30) presets slot 1, onDismiss, and slot 3, content, so ActionChip
            // compares only the title here.
            ActionChip(MiscHelpers.stringResource(2131755300, composer), onDismiss, 0.0F,
                    ComposableLambdas.composableLambda(-1943149902, new PickerContent(listFocus, shown, onDismiss, searchFocus, query, currentGroup, viewModel, channel), composer),
                    composer, 3120);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new DialogRestart(viewModel, channel, currentGroup, onDismiss, changed, 2);
        }
    }

    /**
     * Program card with three states in order of checks: a message when disabled, a different
     * message when there is no current program, or the title, a time line and a progress bar.
     */
    public static final void EpgCard(boolean enabled, EpgProgram current, EpgProgram next, long nowMs, Composer composer, int changed) {
        composer.startRestartGroup(-484801700);
        // All four arguments are compared; 0x493 and 1170 mean every slot reads unchanged.
        if (((changed | (composer.changedBoolean(enabled) ? 4 : 2) | (composer.changedInstance(current) ? 32 : 16) | (composer.changedInstance(next) ? 256 : 128)
                | (composer.changedLong(nowMs) ? 2048 : 1024)) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startGroup(471258021);
            Object rememberedFormat = composer.rememberedValue();
            if (rememberedFormat == ComposeConstants.EMPTY) {
                // Created once at first composition with the default locale; "HH:mm" gives 24-hour
                // times such as 21:05 in the JVM default time zone.
                rememberedFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                composer.updateRememberedValue(rememberedFormat);
            }
            DateFormat format = (SimpleDateFormat) rememberedFormat;
            composer.endReplaceableGroup(false);
            Modifier base = EmptyModifier.INSTANCE;
            Modifier fullWidth = SizeModifiers.fillFraction(base, 1.0F);
            RoundedCornerShape shape = ChatItemContent.SmallSpacing;
            Modifier clipped = ClipModifiers.clip(fullWidth, shape);
            long surface = ColorPalette.surface;
            Shape rect = AppUi.defaultStroke;
            // Card: full width, radius-12 corners, a 1-unit outline and 14 by 10 padding.
            Modifier card = Paddings.paddingHV(BorderModifiers.border(BackgroundModifiers.background(clipped, surface, rect), 1, ColorPalette.outline, shape), 14, 10);
            MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals columnLocals = composer.currentCompositionLocalScope();
            Modifier columnModifier = AppUi.withCompositionScope(composer, card);
            NodeFactory constructor = ComposeNodeKeys.ConstructorFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeKeys.SetMeasurePolicy;
            NodeUpdater.setNode(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeKeys.SetLocalMap;
            NodeUpdater.setNode(composer, setLocals, columnLocals);
            Integer columnHashValue = columnHash;
            NodeSetter setHash = ComposeNodeKeys.SetHash;
            NodeUpdater.setNodeHash(composer, columnHashValue, setHash);
            NodeSetter initNode = ComposeNodeKeys.InitNode;
            NodeUpdater.initNode(composer, initNode);
            NodeSetter setModifier = ComposeNodeKeys.SetModifier;
            NodeUpdater.setNode(composer, setModifier, columnModifier);
            // Disabled is checked first, so current and next are ignored in that state.
            if (!enabled) {
                composer.startGroup(-1023840788);
                String message = MiscHelpers.stringResource(2131755306, composer);
                TextStyle captionStyle = ((ThemeColors) composer.consume(LocalTheme.key)).bodySmall;
                TextComposable.text(message, null, ColorPalette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 384, 0, 65530);
                composer.endReplaceableGroup(false);
            } else if (current == null) {
                composer.startGroup(-1023641241);
                String message = MiscHelpers.stringResource(2131755307, composer);
                TextStyle captionStyle = ((ThemeColors) composer.consume(LocalTheme.key)).bodySmall;
                TextComposable.text(message, null, ColorPalette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 384, 0, 65530);
                composer.endReplaceableGroup(false);
            } else {
                composer.startGroup(-1023407346);
                StaticLocal themeKey = LocalTheme.key;
                TextStyle bodyStyle = ((ThemeColors) composer.consume(themeKey)).body;
                long primary = ColorPalette.textPrimary;
                Object[] times = new Object[2];
                TextComposable.text(current.title, null, primary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, composer, 384, 3120, 55290);
                // Start and stop epoch milliseconds become "HH:mm" texts, for example 20:00 and
                // 21:30, which feed the range resource.
                times[0] = format.format(new Date(current.startEpochMs));
                times[1] = format.format(new Date(current.stopEpochMs));
                String timeRange = MiscHelpers.formatStringResource(2131755311, times, composer);
                composer.startGroup(244097041);
                String withNext;
                // When a next program exists, the line is built from the range, a " · " separator
                // and the next-title resource text; that branch has its own group because it calls
                // formatStringResource.
                if (next == null) {
                    withNext = null;
                } else {
                    withNext = KeyUtils.concat(timeRange, " \u00b7 ", MiscHelpers.formatStringResource(2131755305, new Object[]{next.title}, composer));
                }
                composer.endReplaceableGroup(false);
                String line = withNext == null ? timeRange : withNext;
                TextStyle captionStyle = ((ThemeColors) composer.consume(themeKey)).bodySmall;
                TextComposable.text(line, null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, captionStyle, composer, 384, 3120, 55290);
                SpacerComposable.spacer(composer, SizeModifiers.height(base, 8));
                // полоса прогресса текущей передачи
                float progress = RangesKt.coerceIn(current.progressAt(nowMs), 0.0F, 1.0F);
                // The clamped progress above maps 1.4 to a full bar and -0.2 to an empty one; the
                // track is 5 units high across the full width.
                Modifier trackSize = SizeModifiers.height(SizeModifiers.fillFraction(base, 1.0F), 5);
                RoundedCornerShape pill = Shapes.pill;
                Modifier track = BackgroundModifiers.background(ClipModifiers.clip(trackSize, pill), ColorConverter.colorOf(452984831), rect);
                MeasurePolicy trackPolicy = Boxes.rememberBoxMeasurePolicy(Alignments.topStart, false);
                int trackHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals trackLocals = composer.currentCompositionLocalScope();
                Modifier trackModifier = AppUi.withCompositionScope(composer, track);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.setNode(composer, setPolicy, trackPolicy);
                NodeUpdater.setNode(composer, setLocals, trackLocals);
                KeyUtils.setNodeKey(trackHash, composer, setHash, composer, initNode);
                NodeUpdater.setNode(composer, setModifier, trackModifier);
                // The fill's width is that fraction of the track, so 0.25 fills a quarter of it.
                Boxes.emptyBox(BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.fillFraction(base, progress).then(SizeModifiers.WrapContent), pill),
                        ColorPalette.success, rect), composer, 0);
                composer.endReplaceableGroup(true);
                // Ends the branch group for the program state.
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new EpgRestart(enabled, current, next, nowMs, changed);
        }
    }

    /**
     * Modal items picker: it holds a query, focuses the search field when it appears, keeps a
     * working selection seeded from the saved group entry, and produces search results from the
     * query and groupKey.
     */
    public static final void ItemsPickerDialog(MainViewModel viewModel, Channel channel, String groupKey, int revision, ActionCallback onDismiss,
            Composer composer, int changed) {
        composer.startRestartGroup(-2084759426);
        // viewModel, channel and groupKey fill slots 0-2; revision has no comparison of its own.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(channel) ? 32 : 16) | (composer.changed(groupKey) ? 256 : 128);
        // 0x2093 checks bit 0, the low bit of slots 0-2 and bit 13 of slot 4; 8338 (0x2092) needs
        // all three unchanged and bit 13 set, which ChannelItem supplies through 0x6000.
        if ((dirty & 0x2093) == 8338 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startGroup(-1471728687);
            Object rememberedQuery = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.EMPTY;
            if (rememberedQuery == empty) {
                rememberedQuery = ComposerUtils.mutableStateOf("");
                composer.updateRememberedValue(rememberedQuery);
            }
            MutableState query = (MutableState) rememberedQuery;
            Object rememberedSearchFocus = ExceptionUtils.rememberCached(-1471726993, composer, false);
            FocusRequester searchFocus = (FocusRequester) (rememberedSearchFocus == empty ? KeyUtils.rememberFocusHandle(composer) : rememberedSearchFocus);
            Object rememberedListFocus = ExceptionUtils.rememberCached(-1471725169, composer, false);
            FocusRequester listFocus = (FocusRequester) (rememberedListFocus == empty ? KeyUtils.rememberFocusHandle(composer) : rememberedListFocus);
            composer.endReplaceableGroup(false);
            Unit unit = Unit.INSTANCE;
            composer.startGroup(-1471712035);
            Object rememberedEffect = composer.rememberedValue();
            if (rememberedEffect == empty) {
                rememberedEffect = new ItemsFocusEffect(searchFocus, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function2 focusEffect = (Function2) rememberedEffect;
            composer.endReplaceableGroup(false);
            UiHelpers.launchedEffect(composer, focusEffect, unit);
            composer.startGroup(-1471703080);
            Object rememberedSelection = composer.rememberedValue();
            EmptyList noItems = EmptyList.INSTANCE;
            // Unkeyed, so the selection is seeded once per opening; a later change to the config
            // does not reset it while the picker is open.
            if (rememberedSelection == empty) {
                // начальный выбор берётся из сохранённой записи группы
                Iterator iterator = viewModel.config.groups().iterator();
                // The same first-match scan as ChannelItem's label lookup, here reading the
                // entry's items.
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Checks.areEqual(((ChannelEdit) candidate).pattern, GroupNames.keyFor(channel)));
                ChannelEdit entry = (ChannelEdit) candidate;
                List items;
                if (entry != null) {
                    items = entry.items;
                } else {
                    items = null;
                }
                // A missing entry or null items starts the selection from an empty list.
                rememberedSelection = ComposerUtils.mutableStateOf(Lists.toMutableList(items == null ? noItems : items));
                composer.updateRememberedValue(rememberedSelection);
            }
            MutableState selection = (MutableState) rememberedSelection;
            // The dismiss wrapper pairs the view model with onDismiss and is rebuilt only when
            // viewModel changes.
            boolean viewModelChanged = ExceptionUtils.rememberChanged(-1471700324, viewModel, composer, false);
            Object rememberedDismiss = composer.rememberedValue();
            if (viewModelChanged || rememberedDismiss == empty) {
                rememberedDismiss = new ViewModelAction(viewModel, 5, onDismiss);
                composer.updateRememberedValue(rememberedDismiss);
            }
            ActionCallback dismiss = (ActionCallback) rememberedDismiss;
            composer.endReplaceableGroup(false);
            String text = (String) query.getValue();
            composer.startGroup(-1471689719);
            // (dirty & 0x380) == 256 is true when groupKey's slot reads changed; | runs the
            // instance check in any case, and either one rebuilds the search producer.
            boolean searchChanged = (dirty & 0x380) == 256 | composer.changedInstance(viewModel);
            Object rememberedSearch = composer.rememberedValue();
            if (searchChanged || rememberedSearch == empty) {
                rememberedSearch = new ItemsSearchProducer(viewModel, null, query, groupKey);
                composer.updateRememberedValue(rememberedSearch);
            }
            Function2 search = (Function2) rememberedSearch;
            composer.endReplaceableGroup(false);
            // Results start empty and are produced again whenever the query text changes.
            MutableState results = ComposerUtils.produceStateKeyed(noItems, text, search, composer, 6);
            // changed 3072 presets only the content slot, so ActionChip compares the title and the
            // dismiss wrapper.
            ActionChip(MiscHelpers.stringResource(2131755326, composer), dismiss, 0.0F,
                    ComposableLambdas.composableLambda(177026355, new PickerContent(listFocus, dismiss, searchFocus, query, results, viewModel, channel, selection), composer),
                    composer, 3072);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PickerRestart(viewModel, channel, groupKey, revision, onDismiss, changed);
        }
    }

    /**
     * Trailing hint: "OK ▸" in accent when active, a lone "▸" in muted color otherwise.
     */
    public static final void OkHint(int changed, Composer composer, boolean active) {
        composer.startRestartGroup(1080302075);
        // Compares active only when the caller left slot 0 empty; otherwise the caller's bits
        // decide.
        if ((((changed & 6) == 0 ? (composer.changedBoolean(active) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String hint = active ? "OK \u25b8" : "\u25b8";
            TextStyle labelStyle = ((ThemeColors) composer.consume(LocalTheme.key)).labelSmall;
            TextComposable.text(hint, null, active ? ColorPalette.accent : ColorPalette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, 0, 3072, 57338);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new HintRestart(changed, active);
        }
    }

    /**
     * Uppercased label inside a lightly filled, outlined box with radius-6 corners.
     */
    public static final void Badge(String text, Composer composer, int changed) {
        composer.startRestartGroup(1252743027);
        if (((changed | (composer.changed(text) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Locale.ROOT keeps the uppercase form independent of device language.
            String upperText = text.toUpperCase(Locale.ROOT);
            TextStyle badgeStyle = TextStyle.copyWith(((ThemeColors) composer.consume(LocalTheme.key)).labelSmall, 0L, Merger.dp(11), null, null, 0L, 0L, null, null, 16777213);
            long textColor = ColorPalette.textSecondary;
            FontWeight weight = FontWeights.semiBold;
            Modifier base = EmptyModifier.INSTANCE;
            // The radius is shared by clip and border, and the border width of 1 also serves as
            // vertical padding, so the text sits 7 units in horizontally and 1 vertically.
            float radius = 6;
            Modifier background = BackgroundModifiers.background(ClipModifiers.clip(base, Shapes.rounded(radius)), ColorConverter.colorOf(352321535), AppUi.defaultStroke);
            float borderWidth = 1;
            TextComposable.text(upperText, Paddings.paddingHV(BorderModifiers.border(background, borderWidth, ColorPalette.outline, Shapes.rounded(radius)), 7, borderWidth),
                    textColor, 0L, weight, null, 0L, null, 0L, 0, false, 1, 0, badgeStyle, composer, 196992, 3072, 57304);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new TextRestart(text, changed, 1);
        }
    }

    /**
     * One candidate row drawn as an EditorRow: a fixed click action, key handling from
     * ProgramKeyHandler built from highlighted, editable, the three callbacks and onKey, and
     * content from index, status, selection and item.
     */
    public static final void ProgramRow(int index, Candidate item, boolean selected, SourceTestState status, boolean highlighted, boolean editable,
            ActionCallback onSelect, ActionCallback onEdit, ActionCallback onConfirm, Function1 onKey, Composer composer, int changed) {
        composer.startRestartGroup(-250707126);
        // Ten slots fill bits 1-30, each marking 4 shifted by 3i when changed and 2 shifted by 3i
        // when not.
        int dirty = changed | (composer.changedInt(index) ? 4 : 2) | (composer.changed(item) ? 32 : 16) | (composer.changedBoolean(selected) ? 256 : 128)
                | (composer.changed(status) ? 2048 : 1024) | (composer.changedBoolean(highlighted) ? 16384 : 8192) | (composer.changedBoolean(editable) ? 131072 : 65536)
                | (composer.changedInstance(onSelect) ? 1048576 : 524288) | (composer.changedInstance(onEdit) ? 8388608 : 4194304)
                | (composer.changedInstance(onConfirm) ? 67108864 : 33554432)
                | (composer.changedInstance(onKey) ? 536870912 : 268435456);
        // 0x12492493 checks bit 0 and the low bit of all ten slots; 306783378 (0x12492492) means
        // every one reads unchanged.
        if ((0x12492493 & dirty) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startGroup(752028675);
            Object rememberedClick = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.EMPTY;
            if (rememberedClick == empty) {
                // Remembered once with no keys, so the row's click action is the same object on
                // every composition.
                rememberedClick = new IndexedAction(3);
                composer.updateRememberedValue(rememberedClick);
            }
            ActionCallback rowClick = (ActionCallback) rememberedClick;
            composer.endReplaceableGroup(false);
            composer.startGroup(752033387);
            // A "changed" value in the slot for highlighted, editable, onEdit, onSelect, onConfirm
            // or onKey forces a new handler, so the handler never keeps an old value of these.
            int handlerChanged = ((0xe000 & dirty) == 16384 ? 1 : 0) | ((0x70000 & dirty) == 131072 ? 1 : 0)
                    | ((0x1c00000 & dirty) == 8388608 ? 1 : 0) | ((0x380000 & dirty) == 1048576 ? 1 : 0)
                    | ((0xe000000 & dirty) == 67108864 ? 1 : 0)
                    | ((0x70000000 & dirty) != 536870912 ? 0 : 1);
            Object rememberedHandler = composer.rememberedValue();
            if (handlerChanged != 0 || rememberedHandler == empty) {
                // Captures the current values of the six inputs the check above watches.
                ProgramKeyHandler handler = new ProgramKeyHandler(highlighted, onConfirm, editable, onEdit, onSelect, onKey);
                composer.updateRememberedValue(handler);
                rememberedHandler = handler;
            }
            Function1 keyHandler = (Function1) rememberedHandler;
            composer.endReplaceableGroup(false);
            // dirty >> 3 & 0x1c00 moves highlighted's slot (bits 13-15) to bits 10-12, EditorRow's
            // slot 3, so a changed highlighted, bit 14 here, becomes bit 11 there. 0x6006 presets
            // onClick and content; defaults 2 leaves only modifier defaulted, so EditorRow
            // compares keyHandler by instance.
            EditorRow(rowClick, null, keyHandler, highlighted, ComposableLambdas.composableLambda(98543076, new ProgramRowContent(index, highlighted, status, selected, item), composer),
                    composer, dirty >> 3 & 0x1c00 | 0x6006, 2);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The update block is built from all ten arguments and the original changed value.
            restartScope.updateBlock = new ProgramRestart(index, item, selected, status, highlighted, editable, onSelect, onEdit, onConfirm, onKey, changed);
        }
    }

    /**
     * Tinted pill with a 7-unit dot in color, a 6-unit gap and the uppercased text in color, over
     * a background of color at 14% alpha.
     */
    public static final void StatusChip(String text, long color, boolean withDot, Composer composer, int changed) {
        composer.startRestartGroup(784701274);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        // Slot 2, withDot, is always set to 0x180 and never compared; color is compared in slot 1
        // unless the caller preset it.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changedLong(color) ? 32 : 16) : dirty) | 0x180;
        // 0x93 checks bit 0 and slots 0-1; 146 (0x92) means text and color both read unchanged.
        if ((dirty2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier base = EmptyModifier.INSTANCE;
            RoundedCornerShape pill = Shapes.pill;
            Modifier clipped = ClipModifiers.clip(base, pill);
            long tint = ColorValue.withAlpha(0.14F, color);
            Shape rect = AppUi.defaultStroke;
            Modifier chip = Paddings.paddingHV(BackgroundModifiers.background(clipped, tint, rect), 10, 3);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rowLocals = composer.currentCompositionLocalScope();
            Modifier rowModifier = AppUi.withCompositionScope(composer, chip);
            NodeFactory constructor = ComposeNodeKeys.ConstructorFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.setNode(composer, ComposeNodeKeys.SetMeasurePolicy, rowPolicy);
            NodeUpdater.setNode(composer, ComposeNodeKeys.SetLocalMap, rowLocals);
            NodeUpdater.setNodeHash(composer, rowHash, ComposeNodeKeys.SetHash);
            NodeUpdater.initNode(composer, ComposeNodeKeys.InitNode);
            NodeUpdater.setNode(composer, ComposeNodeKeys.SetModifier, rowModifier);
            composer.startGroup(-107484555);
            Boxes.emptyBox(BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.size(base, 7), pill), color, rect), composer, 0);
            SpacerComposable.spacer(composer, SizeModifiers.width(base, 6));
            composer.endReplaceableGroup(false);
            String upperText = text.toUpperCase(Locale.ROOT);
            TextStyle chipStyle = TextStyle.copyWith(((ThemeColors) composer.consume(LocalTheme.key)).labelSmall, 0L, Merger.dp(11), null, null, 0L, 0L, null, null, 16777213);
            // dirty2 << 3 & 0x380 moves color's bits from slot 1 to slot 2, where text takes its
            // color argument; 0x30000 presets slot 5.
            TextComposable.text(upperText, null, color, 0L, FontWeights.semiBold, null, 0L, null, 0L, 0, false, 1, 0, chipStyle, composer, dirty2 << 3 & 0x380 | 0x30000, 3072,
                    57306);
            composer.endReplaceableGroup(true);
            withDot = true;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ChipStateRestart(text, color, withDot, changed);
        }
    }

    /**
     * Status chip that picks one of two resource strings and colors by active: success color when
     * active, secondary text color otherwise.
     */
    public static final void StatusIndicator(int changed, Composer composer, boolean active) {
        composer.startRestartGroup(1846962213);
        if ((((composer.changedBoolean(active) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // changed 0 leaves every slot empty, so StatusChip compares text and color itself.
            StatusChip(MiscHelpers.stringResource(active ? 2131755349 : 2131755348, composer), active ? ColorPalette.success : ColorPalette.textSecondary, false, composer, 0);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ComposePreview(changed, 0, active);
        }
    }

    // Spellings the editor panels (LabeledFieldEditor, EditorSettingsColumn) use for the members above.
    public static final RoundedCornerShape shape = SmallSpacing;

    public static final void InfoCard(String label, String value, ActionCallback onClick, Composer composer, int changed) {
        // Forwards every argument unchanged and adds no group of its own, so InfoRow's skip check
        // and restart group are the only ones.
        InfoRow(label, value, onClick, composer, changed);
    }

    public static final void SelectableSurface(ActionCallback onClick, Modifier modifier, Function1 onKey, boolean highlighted, ComposableFunction content,
            Composer composer, int changed, int defaults) {
        // Arguments, including changed and defaults, go straight through, so callers encode slots
        // exactly as EditorRow reads them.
        EditorRow(onClick, modifier, onKey, highlighted, content, composer, changed, defaults);
    }

    public static final void button(String label, ActionCallback onClick, Modifier modifier, FocusRequester focusHandle, Composer composer, int changed,
            int defaults) {
        // Direct forward; changed and defaults keep EditorPill's slot layout, where defaults bit 8
        // omits the focus handle.
        EditorPill(label, onClick, modifier, focusHandle, composer, changed, defaults);
    }

    public static final void indicator(boolean enabled, EpgProgram current, EpgProgram next, long nowMs, Composer composer, int changed) {
        // Direct forward; the four compared slots are EpgCard's own.
        EpgCard(enabled, current, next, nowMs, composer, changed);
    }

    // Spellings EditorColumnContent uses (the streams panel): a source row, a pill, an action row.
    public static final void ChannelActions(int index, Candidate item, boolean selected, SourceTestState status, boolean highlighted, boolean editable,
            ActionCallback onSelect, ActionCallback onEdit, ActionCallback onConfirm, Function1 onKey, Composer composer, int changed) {
        // Direct forward of all ten arguments; the bits in changed must follow ProgramRow's
        // ten-slot layout.
        ProgramRow(index, item, selected, status, highlighted, editable, onSelect, onEdit, onConfirm, onKey, composer, changed);
    }

    public static final void StatusPill(String label, ActionCallback onClick, Modifier modifier, FocusRequester focusHandle, Composer composer, int changed,
            int defaults) {
        // Direct forward using EditorPill's slot and defaults layout.
        EditorPill(label, onClick, modifier, focusHandle, composer, changed, defaults);
    }

    public static final void ActionButton(ActionCallback onClick, Modifier modifier, Function1 onKey, boolean highlighted, ComposableFunction content,
            Composer composer, int changed, int defaults) {
        // Direct forward using EditorRow's slot and defaults layout, where defaults bits 4 and 8
        // omit onKey and highlighted.
        EditorRow(onClick, modifier, onKey, highlighted, content, composer, changed, defaults);
    }

    // Spellings other screens use for the flag composables above (ComposePreview kinds 0 and 1).
    public static final void ToggleSubtitle(int changed, Composer composer, boolean active) {
        // Forwards with the same argument order, changed first and the flag last.
        StatusIndicator(changed, composer, active);
    }

    public static final void StatusIcon(int changed, Composer composer, boolean checked) {
        // Forwards with the same argument order; the switch compares only checked.
        ToggleSwitch(changed, composer, checked);
    }

    public static final void ConfirmLabel(int changed, Composer composer, boolean active) {
        // Forwards with the same argument order; OkHint compares active only when the caller left
        // slot 0 empty.
        OkHint(changed, composer, active);
    }
}
