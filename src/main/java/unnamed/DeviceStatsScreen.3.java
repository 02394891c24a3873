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
     * Small pill label. Highlighted gives green text on green at 10% alpha with a 45% border.
     * Otherwise the text is dim on neutral at 6% alpha with a 25% border.
     */
    public static final void HighlightedLabel(final int i, Composer composer, final String label, final boolean highlighted) {
        composer.startRestartGroup(-420809281);
        int dirty = i | (composer.changed(label) ? 4 : 2) | (composer.changed(highlighted) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long txtColor;
            if (highlighted) {
                txtColor = ColorPalette.green;
            } else {
                txtColor = ColorPalette.dim;
            }
            EmptyModifier padded = EmptyModifier.INSTANCE;
            float cornerRadius = 5;
            Modifier m = ChannelProjection.clip(padded, Shapes.rounded(cornerRadius));
            long bgColor;
            float bgAlpha;
            if (highlighted) {
                bgColor = ColorPalette.green;
                bgAlpha = 0.1F;
            } else {
                bgColor = ColorValue.neutral;
                bgAlpha = 0.06F;
            }
            // Order matters: clip, then background, then border, then padding (6 and 2). The
            // padding sits inside the border and background.
            Modifier padModifier = CoroutineBuilders.paddingSymmetric(ColorDefaults.border(BackgroundModifiers.color(m, ColorValue.withAlpha(bgAlpha, bgColor), AppUi.rectangle), 1, ColorValue.withAlpha(highlighted ? 0.45F : 0.25F, txtColor), Shapes.rounded(cornerRadius)), 6, 2);
            MeasurePolicy trackShape = Boxes.measurePolicy(PosterRenderer.topStart, false);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals currentLocalMap = composer.getCurrentLocalMap();
            Modifier modifierWithPad = AppUi.materialize(composer, padModifier);
            NodeFactory applierFactory = ComposeNodeKeys.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applierFactory);
            } else {
                composer.useNode();
            }
            CollectionUtils.set(composer, ComposeNodeKeys.setMeasurePolicy, trackShape);
            CollectionUtils.set(composer, ComposeNodeKeys.setLocalMap, currentLocalMap);
            CollectionUtils.setHash(composer, compoundKeyHash, ComposeNodeKeys.setKeyHash);
            CollectionUtils.apply(composer, ComposeNodeKeys.applyInit);
            CollectionUtils.set(composer, ComposeNodeKeys.setModifier, modifierWithPad);

            ThemeColors themeColors = (ThemeColors) composer.consume(LocalTheme.key);
            TextStyle textStyle = themeColors.labelStyle;
            // dirty & 0xe forwards the label's changed bits into the text call's first-parameter
            // slot, so an unchanged label can skip there too.
            TextComposable.text(label, null, txtColor, TextUnits.sp(9), null, null, TextUnits.sp(1), null, 0L, 0, false, 1, 0, textStyle, composer, dirty & 0xe | 0xc00c00,
                    3072, 57202);

            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new HighlightedLabelUpdate(i, 2, label, highlighted);
        }
    }

    /**
     * Row with a muted small caption (str) and a larger value (str2) tinted by j. Bit 4 of i2
     * marks j as defaulted.
     */
    public static final void DualLineLabel(final String str, final String str2, long j, Composer composer, final int i, final int i2) {
        composer.startRestartGroup(1790303445);
        int dirtyLabels = i | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16);
        int colorBits;
        // A defaulted color is never checked for changes and counts as unchanged.
        if ((i2 & 4) == 0 && composer.changed(j)) {
            colorBits = 256;
        } else {
            colorBits = 128;
        }
        int dirty = dirtyLabels | colorBits;
        // 0x93 == 146 means all three parameter slots are unchanged and the force bit is clear.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Bit 1 of i with valid defaults means the defaults were already computed in an
            // earlier pass. Their group is skipped, and only the defaulted color's dirty bits are
            // cleared.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else if ((i2 & 4) != 0) {
                // The default color is ColorPalette.secondary. Its dirty bits are cleared so the
                // text treats it as static.
                j = ColorPalette.secondary;
                dirty &= ~0x380;
            }
            composer.endDefaults();

            VerticalAlignment h = PosterRenderer.centerVertically;
            EmptyModifier padded = EmptyModifier.INSTANCE;
            Alignment horizontalAlignment = RememberLocal.rowMeasurePolicy(Arrangements.Start, h, composer, 48);

            int compoundKeyHash3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals currentLocalMap3 = composer.getCurrentLocalMap();
            Modifier modifierWithPad = AppUi.materialize(composer, padded);
            NodeFactory applierFactory2 = ComposeNodeKeys.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applierFactory2);
            } else {
                composer.useNode();
            }
            CollectionUtils.set(composer, ComposeNodeKeys.setMeasurePolicy, horizontalAlignment);
            CollectionUtils.set(composer, ComposeNodeKeys.setLocalMap, currentLocalMap3);
            CollectionUtils.setHash(composer, compoundKeyHash3, ComposeNodeKeys.setKeyHash);
            CollectionUtils.apply(composer, ComposeNodeKeys.applyInit);
            CollectionUtils.set(composer, ComposeNodeKeys.setModifier, modifierWithPad);

            LocalKey localKey = LocalTheme.key;
            ThemeColors themeColors3 = (ThemeColors) composer.consume(localKey);
            TextStyle textStyle3 = themeColors3.labelStyle;
            long fontSize3 = TextUnits.sp(9);
            long letterSpacing3 = TextUnits.spDouble(1.2);
            TextComposable.text(str, null, ColorPalette.muted, fontSize3, null, null, letterSpacing3, null, 0L, 0, false, 1, 0, textStyle3, composer, dirty & 0xe | 0xc00c00, 3072, 57202);

            SpacerComposable.spacer(composer, SizeModifiers.width(padded, 5));

            ThemeColors themeColors4 = (ThemeColors) composer.consume(localKey);
            TextStyle textStyle4 = themeColors4.labelStyle;
            // dirty >> 3 & 0xe moves str2's changed bits into the first slot. dirty & 0x380 keeps
            // the color bits in the third slot, matching the text call's own parameter order.
            TextComposable.text(str2, null, j, TextUnits.sp(11), null, null, 0L, null, 0L, 0, false, 1, 0, textStyle4, composer,
                    dirty >> 3 & 0xe | 0xc00 | dirty & 0x380, 3072, 57330);

            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DualLineLabelUpdate(str, str2, j, i, i2);
        }
    }

    /**
     * Optional label followed by a percentage. An empty label omits both the label text and its
     * 7-wide gap. A null value shows a dash.
     */
    public static final void MetricValue(final String label, final Float value, final long valueColor, Composer composer, final int i) {
        composer.startRestartGroup(-386340659);
        // Label is checked only when the caller left its slot empty. Callers passing 6 declare it
        // already known.
        int dirty = ((i & 6) == 0 ? i | (composer.changed(label) ? 4 : 2) : i) | (composer.changed(value) ? 32 : 16) | (composer.changed(valueColor) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VerticalAlignment centered = PosterRenderer.centerVertically;
            EmptyModifier padded = EmptyModifier.INSTANCE;
            Alignment horizontalAlignment = RememberLocal.rowMeasurePolicy(Arrangements.Start, centered, composer, 48);

            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals currentLocalMap = composer.getCurrentLocalMap();
            Modifier modifierWithPad2 = AppUi.materialize(composer, padded);
            NodeFactory applierFactory = ComposeNodeKeys.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(applierFactory);
            } else {
                composer.useNode();
            }
            CollectionUtils.set(composer, ComposeNodeKeys.setMeasurePolicy, horizontalAlignment);
            CollectionUtils.set(composer, ComposeNodeKeys.setLocalMap, currentLocalMap);
            CollectionUtils.setHash(composer, compoundKeyHash, ComposeNodeKeys.setKeyHash);
            CollectionUtils.apply(composer, ComposeNodeKeys.applyInit);
            CollectionUtils.set(composer, ComposeNodeKeys.setModifier, modifierWithPad2);

            // The replace group keeps slot layout stable whether or not the label branch runs.
            composer.startReplaceGroup(346839840);
            if (label.length() > 0) {
                ThemeColors themeColors5 = (ThemeColors) composer.consume(LocalTheme.key);
                TextStyle textStyle5 = themeColors5.labelStyle;
                long fontSize5 = TextUnits.sp(11);
                TextComposable.text(label, null, ColorPalette.secondary, fontSize5, null, null, 0L, null, 0L, 0, false, 1, 0, textStyle5, composer, dirty & 0xe | 0xc00, 3072,
                        57330);
                SpacerComposable.spacer(composer, SizeModifiers.width(padded, 7));
            }
            composer.end(false);

            String text = "\u2014";
            if (value != null) {
                // Value is treated as a percentage and rounded to an integer string before "%" is
                // appended. For example, 42.6 may become "43%", depending on roundFloatToInt.
                String pct = AppUi.roundFloatToInt(value.floatValue());
                text = pct + "%";
            }

            ThemeColors themeColors6 = (ThemeColors) composer.consume(LocalTheme.key);
            TextStyle textStyle6 = themeColors6.valueStyle;
            long fontSize6 = TextUnits.sp(13);
            TextComposable.text(text, null, valueColor, fontSize6, null, null, 0L, null, 0L, 0, false, 1, 0, textStyle6, composer, dirty & 0x380 | 0xc00, 3072,
                    57330);

            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DualLineLabelUpdate(label, value, valueColor, i);
        }
    }

    /**
     * Section heading drawn in upper case with wide letter spacing.
     */
    public static final void SectionTitle(final String str, Composer composer, final int i) {
        composer.startRestartGroup(-1354531212);
        // & 3 == 2 means the single parameter is unchanged and the force bit is clear.
        if (((i | (composer.changed(str) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Locale.ROOT keeps upper-casing independent of the device locale. Some locales map
            // letters such as "i" differently.
            String upper = str.toUpperCase(Locale.ROOT);

            ThemeColors themeColors = (ThemeColors) composer.consume(LocalTheme.key);
            TextStyle textStyle = themeColors.labelStyle;
            long fontSize = TextUnits.sp(10);
            long letterSpacing = TextUnits.spDouble(1.8);

            TextComposable.text(upper, null, ColorPalette.muted, fontSize, null, null, letterSpacing, null, 0L, 2, false, 1, 0, textStyle, composer, 12585984, 3120, 55154);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SectionTitleUpdate(str, i, 11);
        }
    }

    /**
     * Parameterless vertical divider, 1 wide and 40 high. With flags 0 it is skipped whenever the
     * composer allows skipping.
     */
    public static final void Spacer(final int i, Composer composer) {
        composer.startRestartGroup(863704810);
        if (i == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Thin vertical divider, 40 high
            Boxes.box(BackgroundModifiers.color(SizeModifiers.height(SizeModifiers.width(CoroutineBuilders.paddingWithDefaults(EmptyModifier.INSTANCE, 16, 0.0F, 2), 1), 40), ColorPalette.divider, AppUi.rectangle), composer, 0);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ApiCallback(i, 25);
        }
    }

    /**
     * Same as Spacer but 58 high.
     */
    public static final void LargeSpacer(final int i, Composer composer) {
        composer.startRestartGroup(-270928591);
        if (i == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Thin vertical divider, 58 high
            Boxes.box(BackgroundModifiers.color(SizeModifiers.height(SizeModifiers.width(CoroutineBuilders.paddingWithDefaults(EmptyModifier.INSTANCE, 16, 0.0F, 2), 1), 58), ColorPalette.divider, AppUi.rectangle), composer, 0);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ApiCallback(i, 26);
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
