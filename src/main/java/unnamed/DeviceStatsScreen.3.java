package unnamed;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.ranges.RangesKt;

/**
 * Stateless composable helpers for the device stats card. Each public function keeps the Compose
 * calling convention: it takes the Composer and a bit-packed changed-flags int, and ends by
 * registering a restart block.
 */
public abstract class DeviceStatsScreen {

    public static final int defaultSize;

    // Warning color for usage between 90% and 97%.
    public static final long accentColor;



    /**
     * Card showing RAM, load and disk in one row. RAM has weight 1, load has weight 0.72, and disk
     * has a fixed width of 220. The columns are separated by Spacer dividers.
     */
    public static final void DeviceStats(final DeviceStatsData stats, Composer composer, final int i) {
        composer.startRestartGroup(1148424030);
        if (((i | (composer.changedInstance(stats) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // One 0-to-1 pulse, reversed every 1600 ms and repeated forever, is shared by both
            // history charts.
            AnimatedValue pulseValue = Checks.animateFloat(Checks.rememberTransition("devPulse", composer, 0), 0.0F, 1.0F, CoroutineBuilders.infiniteRepeatable(CoroutineBuilders.tween(1600, 2, Easings.linear), RepeatMode.Reverse, 4),
                    "devPulseValue", composer, 29112, 0);

            float ramPercent = stats.ramPercent;
            long warnColor = accentColor;
            // RAM color thresholds: 97 and above is red, 90 and above is accentColor, anything
            // else is green. A NaN percent fails both comparisons and gets green.
            MutableState ramColorValue = Animations.animate(ramPercent >= 97.0F ? ColorPalette.red : ramPercent >= 90.0F ? warnColor : ColorPalette.green, CoroutineBuilders.tween(500, 6, null), "devRamColor", composer, 432, 8);

            // warnColor is reused for disk. It stays accentColor only in the 90 to 97 band, and
            // NaN also falls through to green here.
            float diskPercent = stats.diskPercent;
            if (diskPercent >= 97.0F) {
                warnColor = ColorPalette.red;
            } else if (!(diskPercent >= 90.0F)) {
                warnColor = ColorPalette.green;
            }
            MutableState diskColorValue = Animations.animate(warnColor, CoroutineBuilders.tween(500, 6, null), "devDiskColor", composer, 432, 8);

            EmptyModifier fill = EmptyModifier.INSTANCE;
            Modifier cardModifier = SizeModifiers.fillWidth(fill, 1.0F);
            float cardRadius = 14;
            // Card background is the surface color at 92% alpha with a 1-wide divider border and
            // radius 14. Padding of 18 and 10 is applied inside the border.
            Modifier cardWithBorder = CoroutineBuilders.paddingSymmetric(ColorDefaults.border(BackgroundModifiers.color(ChannelProjection.clip(cardModifier, Shapes.rounded(cardRadius)), ColorValue.withAlpha(0.92F, ColorPalette.surface), AppUi.rectangle), 1, ColorPalette.divider, Shapes.rounded(cardRadius)), 18, 10);

            // Card row
            VerticalAlignment center = PosterRenderer.centerVertically;
            HorizontalArrangement start = Arrangements.Start;
            Alignment cardRow = RememberLocal.rowMeasurePolicy(start, center, composer, 48);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals currentLocalMap = composer.getCurrentLocalMap();
            Modifier cardMaterialized = AppUi.materialize(composer, cardWithBorder);
            NodeFactory applierFactory = ComposeNodeKeys.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applierFactory);
            } else {
                composer.useNode();
            }
            NodeSetter slotSetAlignment = ComposeNodeKeys.setMeasurePolicy;
            CollectionUtils.set(composer, slotSetAlignment, cardRow);
            NodeSetter slotSetLocalMap = ComposeNodeKeys.setLocalMap;
            CollectionUtils.set(composer, slotSetLocalMap, currentLocalMap);
            Integer valueHash = Integer.valueOf(compoundKeyHash);
            NodeSetter slotSetHash = ComposeNodeKeys.setKeyHash;
            CollectionUtils.setHash(composer, valueHash, slotSetHash);
            NodeSetter slotInit = ComposeNodeKeys.applyInit;
            CollectionUtils.apply(composer, slotInit);
            NodeSetter slotSet = ComposeNodeKeys.setModifier;
            CollectionUtils.set(composer, slotSet, cardMaterialized);

            // RAM column
            LayoutWeight rowScope = LayoutWeight.INSTANCE;
            Modifier ramColumnModifier = rowScope.weight(fill, 1.0F, true);
            VerticalArrangement top = Arrangements.Top;
            HorizontalAlignment startAlignment = PosterRenderer.start;
            MeasurePolicy ramColumn = Layouts.columnMeasurePolicy(top, startAlignment, composer, 0);
            int compoundKeyHash1 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals currentLocalMap1 = composer.getCurrentLocalMap();
            Modifier ramColumnMaterialized = AppUi.materialize(composer, ramColumnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applierFactory);
            } else {
                composer.useNode();
            }
            CollectionUtils.set(composer, slotSetAlignment, ramColumn);
            CollectionUtils.set(composer, slotSetLocalMap, currentLocalMap1);
            HashUtil.setHashAndApply(compoundKeyHash1, composer, slotSetHash, composer, slotInit);
            CollectionUtils.set(composer, slotSet, ramColumnMaterialized);

            // Header row: title at the start, then a weight spacer pushing the metric to the end.
            Alignment ramHeader = RememberLocal.rowMeasurePolicy(start, center, composer, 48);
            int compoundKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals currentLocalMap2 = composer.getCurrentLocalMap();
            Modifier ramHeaderMaterialized = AppUi.materialize(composer, fill);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applierFactory);
            } else {
                composer.useNode();
            }
            CollectionUtils.set(composer, slotSetAlignment, ramHeader);
            CollectionUtils.set(composer, slotSetLocalMap, currentLocalMap2);
            HashUtil.setHashAndApply(compoundKeyHash2, composer, slotSetHash, composer, slotInit);
            CollectionUtils.set(composer, slotSet, ramHeaderMaterialized);
            SectionTitle(StringResources.string(2131755880, composer), composer, 0);
            SpacerComposable.spacer(composer, rowScope.weight(fill, 1.0F, true));
            long ramTotal = stats.ramTotal;
            // A zero or negative total shows a dash for both the text and the percent, so no ratio
            // of an unknown total is displayed.
            int ramSign = ramTotal < 0L ? -1 : ramTotal == 0L ? 0 : 1;
            String ramText;
            if (ramSign > 0) {
                ramText = formatGigabytes(stats.ramUsed) + " / " + formatGigabytes(ramTotal) + " GB";
            } else {
                ramText = "\u2014";
            }
            Float ramPercentBoxed = stats.ramPercent;
            Float ramValue = ramSign <= 0 ? null : ramPercentBoxed;
            // The current animated color frame is passed, not the target color.
            MetricValue(ramText, ramValue, ((ColorValue) ramColorValue.getValue()).value, composer, 0);
            // Closes the RAM header row. The end at the RAM chart closes the RAM column.
            composer.end(true);
            float gap = 5;
            SpacerComposable.spacer(composer, SizeModifiers.height(fill, gap));
            long ramColor = ((ColorValue) ramColorValue.getValue()).value;
            float pulse = ((Number) pulseValue.state.getValue()).floatValue();
            float chartHeight = 24;
            Modifier ramChartModifier = SizeModifiers.height(SizeModifiers.fillWidth(fill, 1.0F), chartHeight);
            // The RAM chart has a fixed ceiling of 100, since its history is treated as
            // percentages.
            renderSegmentedRow(stats.ramHistory, ramColor, 100.0F, pulse, ramChartModifier, composer, 24960);
            composer.end(true);
            Spacer(0, composer);

            // Load column
            Modifier loadColumnModifier = rowScope.weight(fill, 0.72F, true);
            MeasurePolicy loadColumn = Layouts.columnMeasurePolicy(top, startAlignment, composer, 0);
            int compoundKeyHash3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals currentLocalMap3 = composer.getCurrentLocalMap();
            Modifier loadColumnMaterialized = AppUi.materialize(composer, loadColumnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applierFactory);
            } else {
                composer.useNode();
            }
            CollectionUtils.set(composer, slotSetAlignment, loadColumn);
            CollectionUtils.set(composer, slotSetLocalMap, currentLocalMap3);
            HashUtil.setHashAndApply(compoundKeyHash3, composer, slotSetHash, composer, slotInit);
            CollectionUtils.set(composer, slotSet, loadColumnMaterialized);

            Alignment loadHeader = RememberLocal.rowMeasurePolicy(start, center, composer, 48);
            int compoundKeyHash4 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals currentLocalMap4 = composer.getCurrentLocalMap();
            Modifier loadHeaderMaterialized = AppUi.materialize(composer, fill);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applierFactory);
            } else {
                composer.useNode();
            }
            CollectionUtils.set(composer, slotSetAlignment, loadHeader);
            CollectionUtils.set(composer, slotSetLocalMap, currentLocalMap4);
            HashUtil.setHashAndApply(compoundKeyHash4, composer, slotSetHash, composer, slotInit);
            CollectionUtils.set(composer, slotSet, loadHeaderMaterialized);
            SectionTitle(StringResources.string(2131755878, composer), composer, 0);
            SpacerComposable.spacer(composer, rowScope.weight(fill, 1.0F, true));
            // Load has no total check and no thresholds. It always uses green, and a null percent
            // shows a dash.
            Float loadPercent = stats.loadPercent;
            long green = ColorPalette.green;
            // Flags 6 mark the empty label as known, so MetricValue skips its change check and
            // draws no label.
            MetricValue("", loadPercent, green, composer, 6);
            composer.end(true);
            SpacerComposable.spacer(composer, SizeModifiers.height(fill, gap));
            // Peak of the load history. An empty list gives null, which the scale below treats as
            // 0.
            List loadHistory = stats.loadHistory;
            Iterator iterator = loadHistory.iterator();
            Float maxLoad;
            if (!iterator.hasNext()) {
                maxLoad = null;
            } else {
                float currentMax = ((Number) iterator.next()).floatValue();
                while (iterator.hasNext()) {
                    currentMax = Math.max(currentMax, ((Number) iterator.next()).floatValue());
                }
                maxLoad = currentMax;
            }
            // Chart scale: at least 20, with 25% headroom above the peak
            renderSegmentedRow(loadHistory, green, Math.max(maxLoad != null ? maxLoad.floatValue() : 0.0F, 20.0F) * 1.25F,
                    ((Number) pulseValue.state.getValue()).floatValue(), SizeModifiers.height(SizeModifiers.fillWidth(fill, 1.0F), chartHeight), composer, 24576);
            composer.end(true);
            Spacer(0, composer);

            // Disk column
            Modifier diskColumnModifier = SizeModifiers.width(fill, 220);
            MeasurePolicy diskColumn = Layouts.columnMeasurePolicy(Arrangements.Top, startAlignment, composer, 0);
            int compoundKeyHash5 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals currentLocalMap5 = composer.getCurrentLocalMap();
            Modifier diskColumnMaterialized = AppUi.materialize(composer, diskColumnModifier);
            NodeFactory applierFactory2 = ComposeNodeKeys.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applierFactory2);
            } else {
                composer.useNode();
            }
            NodeSetter slotSetAlignment2 = ComposeNodeKeys.setMeasurePolicy;
            CollectionUtils.set(composer, slotSetAlignment2, diskColumn);
            NodeSetter slotSetLocalMap2 = ComposeNodeKeys.setLocalMap;
            CollectionUtils.set(composer, slotSetLocalMap2, currentLocalMap5);
            Integer valueHash2 = Integer.valueOf(compoundKeyHash5);
            NodeSetter slotSetHash2 = ComposeNodeKeys.setKeyHash;
            CollectionUtils.setHash(composer, valueHash2, slotSetHash2);
            NodeSetter slotInit2 = ComposeNodeKeys.applyInit;
            CollectionUtils.apply(composer, slotInit2);
            NodeSetter slotSet2 = ComposeNodeKeys.setModifier;
            CollectionUtils.set(composer, slotSet2, diskColumnMaterialized);

            Alignment diskHeader = RememberLocal.rowMeasurePolicy(Arrangements.Start, center, composer, 48);
            int compoundKeyHash6 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals currentLocalMap6 = composer.getCurrentLocalMap();
            Modifier diskHeaderMaterialized = AppUi.materialize(composer, fill);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applierFactory2);
            } else {
                composer.useNode();
            }
            CollectionUtils.set(composer, slotSetAlignment2, diskHeader);
            CollectionUtils.set(composer, slotSetLocalMap2, currentLocalMap6);
            HashUtil.setHashAndApply(compoundKeyHash6, composer, slotSetHash2, composer, slotInit2);
            CollectionUtils.set(composer, slotSet2, diskHeaderMaterialized);
            SectionTitle(StringResources.string(2131755879, composer), composer, 0);
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            SpacerComposable.spacer(composer, new WeightModifier(1.0F, true));
            // Same rule as RAM: a total of 0 or less shows a dash and passes no percent.
            long diskTotal = stats.diskTotal;
            String diskText;
            if (diskTotal > 0L) {
                diskText = formatGigabytes(stats.diskUsed) + " / " + formatGigabytes(diskTotal) + " GB";
            } else {
                diskText = "\u2014";
            }
            Float diskPercentBoxed = diskPercent;
            Float diskValue = diskTotal > 0L ? diskPercentBoxed : null;
            MetricValue(diskText, diskValue, ((ColorValue) diskColorValue.getValue()).value, composer, 0);
            composer.end(true);
            SpacerComposable.spacer(composer, SizeModifiers.height(fill, gap));

            Modifier diskBarModifier = SizeModifiers.height(SizeModifiers.fillWidth(fill, 1.0F), chartHeight);
            // Box holding the disk bar, with the bar aligned to the start and centered vertically.
            MeasurePolicy diskBox = Boxes.measurePolicy(PosterRenderer.centerStart, false);
            int compoundKeyHash7 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals currentLocalMap7 = composer.getCurrentLocalMap();
            Modifier diskBarMaterialized = AppUi.materialize(composer, diskBarModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applierFactory2);
            } else {
                composer.useNode();
            }
            CollectionUtils.set(composer, slotSetAlignment2, diskBox);
            CollectionUtils.set(composer, slotSetLocalMap2, currentLocalMap7);
            HashUtil.setHashAndApply(compoundKeyHash7, composer, slotSetHash2, composer, slotInit2);
            CollectionUtils.set(composer, slotSet2, diskBarMaterialized);
            // The bar receives the raw diskPercent whatever diskTotal is. Only the text and
            // percent fall back to the dash.
            showUsageBar(diskPercent, ((ColorValue) diskColorValue.getValue()).value, composer, 0);
            // Closes the disk bar box, the disk column and the card row, in that order.
            HashUtil.endNodes(composer, true, true, true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DeviceStatsUpdate(i, 10, stats);
        }
    }
}
