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
     * Draws a label and value header above a 5-high rounded track whose fill width animates toward
     * a fraction derived from stats. The fill is a gradient of barColor.
     */
    public static final void StatRow(StatsState stats, final long barColor, Composer composer, final int i) {
        composer.startRestartGroup(-666611783);
        int dirty;
        // Each parameter owns a 3-bit slot in the flags. A zero slot means the caller gave no
        // stability info, so the change check runs here. Bit 8 picks changedInstance over changed
        // for stats.
        if ((i & 6) == 0) {
            dirty = i | (((i & 8) == 0 ? composer.changed(stats) : composer.changedInstance(stats)) ? 4 : 2);
        } else {
            dirty = i;
        }
        // 0x13 == 18 means both parameters are unchanged and the force bit is clear. Only then may
        // the whole body be skipped.
        if ((((i & 0x30) == 0 ? dirty | (composer.changed(barColor) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean isMeasuring = stats.measureState == MeasureState.MEASURING;
            int eventCount = stats.eventCount;
            // A zero event count switches to the generating label and shows elapsed time instead
            // of the event summary.
            boolean isGenerating = eventCount == 0;
            int resId = isGenerating ? 2131755633 : 2131755618;
            String label = StringResources.string(resId, composer);
            // The replace group wraps the branch that may or may not read a formatted resource, so
            // slot positions stay stable whichever branch runs.
            composer.startReplaceGroup(-73244847);
            long elapsed = stats.elapsedSeconds;
            // While measuring, a dash is shown. Otherwise it is either the elapsed duration or
            // "count · formatted event time".
            String value = isMeasuring ? "\u2014"
                    : isGenerating ? formatDuration2(elapsed) : eventCount + " \u00b7 " + StringResources.formatted(2131755610, new Object[]{formatDuration2(stats.eventSeconds)}, composer);
            composer.end(false);
            // The fraction starts at 0.06 so the bar is never empty. It jumps to 1 on GOOD and
            // otherwise grows linearly over the first 60 seconds. For example, 30 s gives 0.5 and
            // 2 s gives about 0.033, which is clamped to 0.06.
            float minSecondsForFull = 60.0F;
            float normalized = 0.06F;
            if (!isMeasuring) {
                if (stats.measureState == MeasureState.GOOD) {
                    normalized = 1.0F;
                } else {
                    // elapsed is a long but is divided by a float, so this is float division, not
                    // integer truncation.
                    normalized = RangesKt.coerceIn(elapsed / minSecondsForFull, 0.06F, 1.0F);
                }
            }
            // Changes in the target fraction are tweened over 600 ms rather than jumping.
            MutableState stabilityFraction = Animations.animateFloat(normalized, CoroutineBuilders.tween(600, 6, null), "stabilityFrac", composer, 3120, 20);

            EmptyModifier padded = EmptyModifier.INSTANCE;

            // Outer column: header row, 4-high gap, then the track.
            MeasurePolicy rowScopeRow = Layouts.columnMeasurePolicy(Arrangements.Top, PosterRenderer.start, composer, 0);

            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals currentLocalMap = composer.getCurrentLocalMap();
            Modifier rowModifier = AppUi.materialize(composer, padded);
            NodeFactory applierFactory = ComposeNodeKeys.factory;
            // Node emission order: start the node, create it on first insert or reuse it
            // afterwards, then set the measure policy, locals, key hash, init and modifier. Every
            // node below repeats this sequence.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applierFactory);
            } else {
                composer.useNode();
            }
            NodeSetter slotSetAlignment = ComposeNodeKeys.setMeasurePolicy;
            CollectionUtils.set(composer, slotSetAlignment, rowScopeRow);
            NodeSetter slotSetLocalMap = ComposeNodeKeys.setLocalMap;
            CollectionUtils.set(composer, slotSetLocalMap, currentLocalMap);
            Integer valueHash = Integer.valueOf(compoundKeyHash);
            NodeSetter slotSetHash = ComposeNodeKeys.setKeyHash;
            CollectionUtils.setHash(composer, valueHash, slotSetHash);
            NodeSetter slotInit = ComposeNodeKeys.applyInit;
            CollectionUtils.apply(composer, slotInit);
            NodeSetter slotSet = ComposeNodeKeys.setModifier;
            CollectionUtils.set(composer, slotSet, rowModifier);

            VerticalAlignment centerAlignment = PosterRenderer.centerVertically;
            Alignment verticalAlignment = RememberLocal.rowMeasurePolicy(Arrangements.Start, centerAlignment, composer, 48);

            int compoundKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals currentLocalMap2 = composer.getCurrentLocalMap();
            Modifier nestedModifier = AppUi.materialize(composer, padded);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applierFactory);
            } else {
                composer.useNode();
            }
            CollectionUtils.set(composer, slotSetAlignment, verticalAlignment);
            CollectionUtils.set(composer, slotSetLocalMap, currentLocalMap2);
            HashUtil.setHashAndApply(compoundKeyHash2, composer, slotSetHash, composer, slotInit);
            CollectionUtils.set(composer, slotSet, nestedModifier);

            LocalKey localKey = LocalTheme.key;
            ThemeColors themeColors = (ThemeColors) composer.consume(localKey);
            TextStyle textStyle = themeColors.labelStyle;
            long fontSize = TextUnits.sp(9);
            long letterSpacing = TextUnits.spDouble(1.4);
            // The weight spacer pushes the value text to the far end of the header row.
            TextComposable.text(label, null, ColorPalette.muted, fontSize, null, null, letterSpacing, null, 0L, 0, false, 1, 0, textStyle, composer, 12585984, 3072, 57202);
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }

            SpacerComposable.spacer(composer, new WeightModifier(1.0F, true));

            ThemeColors themeColors2 = (ThemeColors) composer.consume(localKey);
            TextStyle textStyle2 = themeColors2.labelStyle;
            long fontSize2 = TextUnits.sp(12);
            TextComposable.text(value, null, ColorPalette.secondary, fontSize2, null, null, 0L, null, 0L, 0, false, 1, 0, textStyle2, composer, 3072, 3072, 57330);
            // Closes the header row. The next two end(true) calls close the track box and then the
            // outer column, so their order must match the startNode calls.
            composer.end(true);

            SpacerComposable.spacer(composer, SizeModifiers.height(padded, 4));

            // Track behind the stability bar
            Modifier trackModifier = SizeModifiers.height(SizeModifiers.fillWidth(padded, 1.0F), 5);
            float radius = 3;
            Modifier backgroundModifier = BackgroundModifiers.color(ChannelProjection.clip(trackModifier, Shapes.rounded(radius)), ColorValue.withAlpha(0.1F, ColorValue.neutral), AppUi.rectangle);

            MeasurePolicy trackShape = Boxes.measurePolicy(PosterRenderer.topStart, false);
            int compoundKeyHash3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals currentLocalMap3 = composer.getCurrentLocalMap();
            Modifier modifierWithBg = AppUi.materialize(composer, backgroundModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applierFactory);
            } else {
                composer.useNode();
            }
            CollectionUtils.set(composer, slotSetAlignment, trackShape);
            CollectionUtils.set(composer, slotSetLocalMap, currentLocalMap3);
            HashUtil.setHashAndApply(compoundKeyHash3, composer, slotSetHash, composer, slotInit);
            CollectionUtils.set(composer, slotSet, modifierWithBg);

            // Filled part, width follows the animated fraction
            Modifier fillModifier = ChannelProjection.clip(SizeModifiers.fillWidth(padded, ((Number) stabilityFraction.getValue()).floatValue()).then(SizeModifiers.fillHeight), Shapes.rounded(radius));
            ColorValue[] gradientColors = new ColorValue[2];
            // The gradient runs from barColor at 45% alpha on the left to full barColor on the
            // right.
            long colorStart = ColorValue.withAlpha(0.45F, barColor);
            gradientColors[0] = new ColorValue(colorStart);
            gradientColors[1] = new ColorValue(barColor);
            Boxes.box(BackgroundModifiers.brush(fillModifier, Brush.horizontalGradient(Lists.listOf(gradientColors)), 6), composer, 0);

            composer.end(true);

            composer.end(true);
        }
        // A non-null scope means the group can be recomposed alone. The update block re-invokes
        // this function with the same arguments.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StatRowUpdate(stats, barColor, i);
        }
    }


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
