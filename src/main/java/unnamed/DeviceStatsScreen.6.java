package unnamed;
import java.util.Arrays;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;

/**
 * This class holds static composables for the stats screen. accentColor is shared mutable state,
 * read on every recomposition for the ordinal-2 colour and the mismatch highlights.
 */
public abstract class DeviceStatsScreen {
    public static int controlsLayoutMode;
    public static long accentColor;

    /**
     * This method renders the network card: a health column, a data-rate column that takes the
     * remaining width, and an audio/video column. z adds the track details at the end. str is an
     * optional line shown under the cloud status and is skipped when null.
     */
    public static final void NetworkInfo(StatsState statsState, boolean z, String str, Composer composer, int i) {
        composer.startRestartGroup(-1111002848);
        // Each argument gets its own three-bit slot in changedFlags: 4 or 2 for statsState, 32 or
        // 16 for z, and 256 or 128 for str. The higher value means the composer saw a change.
        int changedFlags = i | (composer.changedInstance(statsState) ? 4 : 2) | (composer.changedBoolean(z) ? 32 : 16) | (composer.changed(str) ? 256 : 128);
        // 0x93 selects bit 0 of i plus the three "unchanged" bits 2, 16 and 128. The result equals
        // 146 (2 + 16 + 128) only when all three arguments compared unchanged and bit 0 of i is
        // clear. Only then, and only while the composer is skipping, is the whole body skipped.
        if ((changedFlags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The ordinal mapping is 0 → HEALTHY, 1 → DEGRADED, 2 → the shared accentColor, 3 →
            // CRITICAL. Any further SignalQuality constant throws here, so new constants need a
            // branch in this switch and in the label switch below.
            int ordinal = statsState.signal.ordinal();
            long accent = DeviceStatsScreen.accentColor;
            long healthColor;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        healthColor = ColorPalette.CRITICAL;
                    } else {
                        healthColor = accent;
                    }
                } else {
                    healthColor = ColorPalette.DEGRADED;
                }
            } else {
                healthColor = ColorPalette.HEALTHY;
            }
            SignalQuality signal = statsState.signal;
            int signalOrdinal = signal.ordinal();
            int labelGroupKey;
            int labelRes;
            if (signalOrdinal != 0) {
                if (signalOrdinal != 1) {
                    if (signalOrdinal != 2) {
                        if (signalOrdinal != 3) {
                            // The unknown-ordinal path opens and immediately closes a replace
                            // group before throwing, so no group is left open.
                            composer.startReplaceGroup(1676719143);
                            composer.end(false);
                            throw new NoWhenBranchMatchedException();
                        }
                        // Each label has its own group key paired with its resource id. Keep the
                        // pairs together and the keys distinct.
                        labelGroupKey = 1676727879;
                        labelRes = 2131755628;
                    } else {
                        labelGroupKey = 1676725483;
                        labelRes = 2131755631;
                    }
                } else {
                    labelGroupKey = 1676723079;
                    labelRes = 2131755629;
                }
            } else {
                labelGroupKey = 1676720652;
                labelRes = 2131755630;
            }
            String signalQualityLabel = ResourceGroups.groupedString(composer, labelGroupKey, labelRes, composer, false);
            // The health colour animates over 500 ms, so a change in signal state fades rather
            // than jumps.
            MutableState animatedColor = Animations.animateColor(healthColor, Animations.tween(500, 6, null), "netHealthColor", composer, 432, 8);
            InfiniteTransition pulseTransition = Checks.rememberItemAnimation("netPulse", composer, 0);
            // UNSTABLE and CUTS are the weak states. They select the 650 ms pulse tween instead of
            // 1600 ms, and they drive weakSignal further down.
            SignalQuality unstable = SignalQuality.UNSTABLE;
            SignalQuality cuts = SignalQuality.CUTS;
            // Weak signals pulse faster
            AnimatedValue pulseValue = Checks.animateValue(pulseTransition, 0.0F, 1.0F, Animations.infiniteRepeatable(Animations.tween(signal != unstable && signal != cuts ? 1600 : 650, 2, Easings.LINEAR), RepeatMode.Reverse, 4),
                    "netPulseValue", composer, 29112, 0);
            ComposeTheme chipPaddingVal = ComposeTheme.Companion;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(chipPaddingVal, 1.0F);
            // 14 is reused as the corner radius of the card and as the spacer width before the
            // stream details.
            float cornerRadius = 14;
            Modifier clippedCard = ChannelProjection.clipRounded(fullWidth, Dp.roundedCornerShape(cornerRadius));
            long cardBackground = BorderStroke.withAlpha(0.92F, ColorPalette.NEUTRAL);
            Shape2 rectangleShape = AppUi.rectangleShape;
            Modifier borderedCard = ListRenderer.bordered(BackgroundModifiers.background(clippedCard, cardBackground, rectangleShape), 1, ColorPalette.SURFACE, Dp.roundedCornerShape(cornerRadius));
            float largeGap = 18;
            float mediumGap = 12;
            Modifier cardModifier = RepeatMode.paddingSymmetric(borderedCard, largeGap, mediumGap);
            VerticalArrangement top = Arrangements.Start;
            HorizontalAlignment start = PosterRenderer.topBias;
            RowScope cardPolicy = Layouts.measureRow(top, start, composer, 0);
            int cardHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals cardLocals = composer.currentCompositionLocalMap();
            Modifier cardMaterialized = AppUi.materialize(composer, cardModifier);
            NodeCompanion.INSTANCE.getClass();
            NodeFactory constructor = ComposeNodeKeys.CONSTRUCTOR;
            // Every startReusableNode must be closed by end(true) or endNode. Card (87) → top row
            // (111) → health column (127) → status row (144) → dot box (160). These close at 196,
            // 202 and 208. The rate column opens at 219 and closes at 390. The AV column opens at
            // 398, and 460–462 close its stats row, the AV column and the top row. The card closes
            // at 468.
            composer.startReusableNode();
            // A new node is created only while inserting; otherwise the existing one is reused.
            // Its measure policy, locals, composite hash, init and modifier are then applied in
            // that same order.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.MEASURE_POLICY;
            CollectionUtils.set(composer, setMeasurePolicy, cardPolicy);
            NodeSetter setLocals = ComposeNodeKeys.LOCALS;
            CollectionUtils.set(composer, setLocals, cardLocals);
            Integer cardHashValue = cardHash;
            NodeSetter setCompositeHash = ComposeNodeKeys.COMPOSITE_HASH;
            CollectionUtils.setCompositeHash(composer, cardHashValue, setCompositeHash);
            NodeSetter initNode = ComposeNodeKeys.INIT;
            CollectionUtils.init(composer, initNode);
            NodeSetter setModifier = ComposeNodeKeys.MODIFIER;
            CollectionUtils.set(composer, setModifier, cardMaterialized);
            Modifier topRowModifier = SizeModifiers.fillMaxWidth(chipPaddingVal, 1.0F);
            VerticalAlignment centerVertically = PosterRenderer.centerBias;
            HorizontalArrangement center = Arrangements.Center;
            MeasurePolicy topRowPolicy = RememberLocal.rememberBox(center, centerVertically, composer, 48);
            int topRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals topRowLocals = composer.currentCompositionLocalMap();
            Modifier topRowMaterialized = AppUi.materialize(composer, topRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CollectionUtils.set(composer, setMeasurePolicy, topRowPolicy);
            CollectionUtils.set(composer, setLocals, topRowLocals);
            HashUtil.updateNode(topRowHash, composer, setCompositeHash, composer, initNode);
            CollectionUtils.set(composer, setModifier, topRowMaterialized);
            // Network health column
            Modifier healthColumnModifier = SizeModifiers.width(chipPaddingVal, 200);
            RowScope healthColumnPolicy = Layouts.measureRow(top, start, composer, 0);
            int healthColumnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals healthColumnLocals = composer.currentCompositionLocalMap();
            Modifier healthColumnMaterialized = AppUi.materialize(composer, healthColumnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CollectionUtils.set(composer, setMeasurePolicy, healthColumnPolicy);
            CollectionUtils.set(composer, setLocals, healthColumnLocals);
            HashUtil.updateNode(healthColumnHash, composer, setCompositeHash, composer, initNode);
            CollectionUtils.set(composer, setModifier, healthColumnMaterialized);
            SectionTitle(StringResources.stringResource(2131755958, composer), composer, 0);
            float titleGap = 7;
            SpacerComposable.spacer(composer, SizeModifiers.padding(chipPaddingVal, titleGap));
            MeasurePolicy statusRowPolicy = RememberLocal.rememberBox(center, centerVertically, composer, 48);
            int statusRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals statusRowLocals = composer.currentCompositionLocalMap();
            Modifier statusRowMaterialized = AppUi.materialize(composer, chipPaddingVal);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CollectionUtils.set(composer, setMeasurePolicy, statusRowPolicy);
            CollectionUtils.set(composer, setLocals, statusRowLocals);
            HashUtil.updateNode(statusRowHash, composer, setCompositeHash, composer, initNode);
            CollectionUtils.set(composer, setModifier, statusRowMaterialized);
            // Pulsing status dot
            Modifier dotBoxModifier = SizeModifiers.paddingHorizontal(chipPaddingVal, largeGap);
            BoxMeasurePolicy dotBoxPolicy = Divider.rememberBoxPolicy(PosterRenderer.center, false);
            int dotBoxHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals dotBoxLocals = composer.currentCompositionLocalMap();
            Modifier dotBoxMaterialized = AppUi.materialize(composer, dotBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CollectionUtils.set(composer, setMeasurePolicy, dotBoxPolicy);
            CollectionUtils.set(composer, setLocals, dotBoxLocals);
            HashUtil.updateNode(dotBoxHash, composer, setCompositeHash, composer, initNode);
            CollectionUtils.set(composer, setModifier, dotBoxMaterialized);
            Modifier pulseModifier = SizeModifiers.paddingHorizontal(chipPaddingVal, largeGap);
            composer.startReplaceGroup(1847281331);
            boolean pulseChanged = composer.changed(pulseValue);
            Object pulseProvider = composer.rememberedValue();
            EmptyMarker empty = EmptySlot.EMPTY;
            // The pulse action is rebuilt only when pulseValue changes or the slot is still empty.
            // Otherwise the remembered instance is reused.
            if (pulseChanged || pulseProvider == empty) {
                pulseProvider = new ValueSupplier(pulseValue, 1);
                composer.updateRememberedValue(pulseProvider);
            }
            Function1 pulseAction = (Function1) pulseProvider;
            composer.end(false);
            Modifier pulseLayer = ColorConverter.clickableWith(pulseModifier, pulseAction);
            RoundedShape circle = Dp.circle;
            Modifier clippedPulse = ChannelProjection.clipRounded(pulseLayer, circle);
            composer.startReplaceGroup(1847284991);
            // Non-short-circuit | makes both changed() calls run on every pass, even when the
            // first already reports a change.
            boolean drawChanged = composer.changed(animatedColor) | composer.changed(pulseValue);
            Object drawProvider = composer.rememberedValue();
            // The draw lambda captures both animatedColor and pulseValue, so it is rebuilt when
            // either one changes.
            if (drawChanged || drawProvider == empty) {
                drawProvider = new IndexedLambda(animatedColor, 26, pulseValue);
                composer.updateRememberedValue(drawProvider);
            }
            DrawAction drawAction = (DrawAction) drawProvider;
            composer.end(false);
            Divider.show(DrawableUtils.clickableWith(clippedPulse, drawAction), composer, 0);
            // 9 sets the dot padding and also the gap between the dot and the quality label.
            float dotSize = 9;
            Divider.show(BackgroundModifiers.background(ChannelProjection.clipRounded(SizeModifiers.paddingHorizontal(chipPaddingVal, dotSize), circle), ((BorderStroke) animatedColor.getValue()).color, rectangleShape), composer, 0);
            composer.end(true);
            SpacerComposable.spacer(composer, SizeModifiers.width(chipPaddingVal, dotSize));
            LocalKey textStyles = TextComposeProvider.CURRENT;
            TextStyle headTitle = ((ThemeColors) composer.consume(textStyles)).headTitle;
            TextComposable.text(signalQualityLabel, null, ((BorderStroke) animatedColor.getValue()).color, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, headTitle, composer, 0, 3072,
                    57338);
            composer.end(true);
            float sectionGap = 8;
            SpacerComposable.spacer(composer, SizeModifiers.padding(chipPaddingVal, sectionGap));
            long statusColor = ((BorderStroke) animatedColor.getValue()).color;
            // statRowFlags keeps only statsState's change bits (mask 0xe) and sets 8. For example,
            // a changed statsState gives 8 | 4 = 12 and an unchanged one gives 8 | 2 = 10. The
            // same value is passed to renderTrackDetails below.
            int statRowFlags = 8 | changedFlags & 0xe;
            StatRow(statsState, statusColor, composer, statRowFlags);
            composer.end(true);
            LargeSpacer(0, composer);
            // Data rate column takes the remaining width
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier rateWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            RowScope rateColumnPolicy = Layouts.measureRow(top, start, composer, 0);
            int rateColumnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rateColumnLocals = composer.currentCompositionLocalMap();
            Modifier rateColumnMaterialized = AppUi.materialize(composer, rateWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CollectionUtils.set(composer, setMeasurePolicy, rateColumnPolicy);
            CollectionUtils.set(composer, setLocals, rateColumnLocals);
            HashUtil.updateNode(rateColumnHash, composer, setCompositeHash, composer, initNode);
            CollectionUtils.set(composer, setModifier, rateColumnMaterialized);
            MeasurePolicy rateTitleRowPolicy = RememberLocal.rememberBox(center, centerVertically, composer, 48);
            int rateTitleRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rateTitleRowLocals = composer.currentCompositionLocalMap();
            Modifier rateTitleRowMaterialized = AppUi.materialize(composer, chipPaddingVal);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CollectionUtils.set(composer, setMeasurePolicy, rateTitleRowPolicy);
            CollectionUtils.set(composer, setLocals, rateTitleRowLocals);
            HashUtil.updateNode(rateTitleRowHash, composer, setCompositeHash, composer, initNode);
            CollectionUtils.set(composer, setModifier, rateTitleRowMaterialized);
            SectionTitle(StringResources.stringResource(2131755959, composer), composer, 0);
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            SpacerComposable.spacer(composer, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            composer.startReplaceGroup(1881160459);
            float elapsedSeconds = statsState.elapsedSeconds;
            // The elapsed time is shown only above half a second. "%.0f" rounds, so 12.6 becomes "
            // −13 s" after the label, using the Unicode minus sign.
            if (elapsedSeconds > 0.5F) {
                String elapsedText = HashUtil.concat(StringResources.stringResource(2131755619, composer),
                        String.format(" \u2212%.0f s", Arrays.copyOf(new Object[]{Float.valueOf(elapsedSeconds)}, 1)));
                TextStyle elapsedStyle = ((ThemeColors) composer.consume(textStyles)).bodyMedium;
                long elapsedSize = Merger.toSp(10);
                TextComposable.text(elapsedText, null, ColorPalette.TEXT_FAINT, elapsedSize, null, null, 0L, null, 0L, 0, false, 1, 0, elapsedStyle, composer, 3072, 3072, 57330);
            }
            composer.end(false);
            composer.end(true);
            float rowGap = 6;
            SpacerComposable.spacer(composer, SizeModifiers.padding(chipPaddingVal, rowGap));
            MeasurePolicy rateRowPolicy = RememberLocal.rememberBox(center, centerVertically, composer, 48);
            int rateRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rateRowLocals = composer.currentCompositionLocalMap();
            Modifier rateRowMaterialized = AppUi.materialize(composer, chipPaddingVal);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CollectionUtils.set(composer, setMeasurePolicy, rateRowPolicy);
            CollectionUtils.set(composer, setLocals, rateRowLocals);
            HashUtil.updateNode(rateRowHash, composer, setCompositeHash, composer, initNode);
            CollectionUtils.set(composer, setModifier, rateRowMaterialized);
            // The upload marker uses DEGRADED while its text stays secondary. Download uses
            // HEALTHY for both marker and text. uploadColor is reused for the match note and
            // downloadColor for the str line.
            long uploadColor = ColorPalette.DEGRADED;
            showDivider(uploadColor, composer, 0);
            float smallGap = 5;
            String uploadLabel = HashUtil.textWithPadding(chipPaddingVal, smallGap, composer, 2131755614, composer);
            float upMbps = statsState.upMbps;
            String noValue = "\u2014";
            String upFormatted;
            // A zero or negative rate shows the em dash instead of a number. Locale.US keeps the
            // decimal point a dot, so 12.345 becomes "12.3 Mbps". A NaN rate is not <= 0 and
            // formats as "NaN Mbps".
            if (upMbps <= 0.0F) {
                upFormatted = "\u2014";
            } else {
                Object[] formatArgs = new Object[1];
                Locale locale = Locale.US;
                formatArgs[0] = upMbps;
                upFormatted = String.format(locale, "%.1f Mbps", Arrays.copyOf(formatArgs, 1));
            }
            String uploadText = HashUtil.joinWith(uploadLabel, "  ", upFormatted);
            TextStyle uploadStyle = ((ThemeColors) composer.consume(textStyles)).bodyMedium;
            long rateSize = Merger.toSp(11);
            long secondaryTextColor = ColorPalette.TEXT_SECONDARY;
            TextComposable.text(uploadText, null, secondaryTextColor, rateSize, null, null, 0L, null, 0L, 0, false, 1, 0, uploadStyle, composer, 3072, 3072, 57330);
            float wideGap = 16;
            SpacerComposable.spacer(composer, SizeModifiers.width(chipPaddingVal, wideGap));
            long downloadColor = ColorPalette.HEALTHY;
            showDivider(downloadColor, composer, 0);
            String downloadLabel = HashUtil.textWithPadding(chipPaddingVal, smallGap, composer, 2131755612, composer);
            float downMbps = statsState.downMbps;
            // Download uses the same rule as upload: a positive value is formatted as "%.1f Mbps",
            // otherwise noValue is shown.
            String downloadText = HashUtil.joinWith(downloadLabel, "  ",
                    !(downMbps <= 0.0F)
                    ? String.format(Locale.US, "%.1f Mbps", Arrays.copyOf(new Object[]{Float.valueOf(downMbps)}, 1)) : noValue);
            TextStyle downloadStyle = ((ThemeColors) composer.consume(textStyles)).bodyMedium;
            TextComposable.text(downloadText, null, downloadColor, Merger.toSp(11), null, null, 0L, null, 0L, 0, false, 1, 0, downloadStyle, composer, 3072, 3072, 57330);
            composer.end(true);
            SpacerComposable.spacer(composer, SizeModifiers.padding(chipPaddingVal, smallGap));
            // The pulse is read as a plain float here, so the chart follows the same animation as
            // the status dot.
            float fFloatValue = ((Number) pulseValue.state.getValue()).floatValue();
            Modifier chartModifier = SizeModifiers.padding(SizeModifiers.fillMaxWidth(chipPaddingVal, 1.0F), 34);
            ChartOrEmpty(statsState.latencyHistory, statsState.throughputHistory, fFloatValue, chartModifier, composer, 3072);
            composer.startReplaceGroup(-327248445);
            int height = statsState.height;
            // The resolution row is shown only for a positive height. With height 0 its group
            // stays empty.
            if (height > 0) {
                SpacerComposable.spacer(composer, SizeModifiers.padding(chipPaddingVal, smallGap));
                int videoHeight = statsState.videoHeight;
                boolean heightMismatch;
                // A stream taller than the displayed height counts as a mismatch. Equal or smaller
                // heights do not.
                if (videoHeight > height) {
                    heightMismatch = true;
                } else {
                    heightMismatch = false;
                }
                int primaryFps = statsState.primaryFps;
                int secondaryFps = statsState.secondaryFps;
                // fpsMismatch holds exactly when both rates are positive and differ. For example,
                // 30 against 60 is a mismatch, 60 against 60 is not, and 30 against 0 is not,
                // because a primaryFps of 0 means there is nothing to compare.
                boolean fpsMismatch = 1 <= secondaryFps && secondaryFps < primaryFps || secondaryFps > 0 && primaryFps > 0 && secondaryFps > primaryFps;
                MeasurePolicy resolutionRowPolicy = RememberLocal.rememberBox(center, centerVertically, composer, 48);
                int resolutionRowHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals resolutionRowLocals = composer.currentCompositionLocalMap();
                Modifier resolutionRowMaterialized = AppUi.materialize(composer, chipPaddingVal);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                CollectionUtils.set(composer, setMeasurePolicy, resolutionRowPolicy);
                CollectionUtils.set(composer, setLocals, resolutionRowLocals);
                HashUtil.updateNode(resolutionRowHash, composer, setCompositeHash, composer, initNode);
                CollectionUtils.set(composer, setModifier, resolutionRowMaterialized);
                String resolutionLabel = StringResources.stringResource(2131755939, composer);
                String qualityLabel = "";
                String fpsSuffix = primaryFps > 0 ? PreferenceWriter.joinNumber(" \u00b7 ", primaryFps, "fps") : "";
                // The value reads as width×height, followed by " · 60fps" only when primaryFps is
                // positive. It turns the accent colour on any height or fps mismatch.
                DualLineLabel(resolutionLabel, statsState.width + "\u00d7" + height + fpsSuffix, !heightMismatch && !fpsMismatch ? secondaryTextColor : accent, composer, 0, 0);
                composer.startReplaceGroup(1881243952);
                // The stream details, and the match or mismatch note, appear only when the stream
                // reports a height or an fps.
                if (videoHeight > 0 || secondaryFps > 0) {
                    SpacerComposable.spacer(composer, SizeModifiers.width(chipPaddingVal, cornerRadius));
                    StringBuilder streamInfo = new StringBuilder();
                    if (videoHeight > 0) {
                        // Thresholds are checked from the top down, so 1440 gives FHD and 719
                        // gives SD. streamInfo then reads, for example, "4K · 30fps", or just
                        // "30fps" when videoHeight is 0.
                        if (videoHeight >= 4320) {
                            qualityLabel = "8K";
                        } else if (videoHeight >= 2160) {
                            qualityLabel = "4K";
                        } else if (videoHeight >= 1080) {
                            qualityLabel = "FHD";
                        } else if (videoHeight >= 720) {
                            qualityLabel = "HD";
                        } else if (videoHeight > 0) {
                            qualityLabel = "SD";
                        }
                        streamInfo.append(qualityLabel);
                    }
                    if (secondaryFps > 0) {
                        // The separator is added only when a quality label was already written, so
                        // the text never starts with " · ".
                        if (streamInfo.length() > 0) {
                            streamInfo.append(" \u00b7 ");
                        }
                        streamInfo.append(secondaryFps + "fps");
                    }
                    String string = streamInfo.toString();
                    DualLineLabel(StringResources.stringResource(2131755936, composer), string, 0L, composer, 0, 4);
                    SpacerComposable.spacer(composer, SizeModifiers.width(chipPaddingVal, mediumGap));
                    if (!heightMismatch && !fpsMismatch) {
                        composer.startReplaceGroup(-1809767530);
                        String matchText = StringResources.stringResource(2131755938, composer);
                        TextStyle matchStyle = ((ThemeColors) composer.consume(textStyles)).bodyMedium;
                        TextComposable.text(matchText, null, uploadColor, Merger.toSp(11), null, null, 0L, null, 0L, 0, false, 1, 0, matchStyle, composer, 3072, 3072,
                                57330);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1810354825);
                        String mismatchText = StringResources.stringResource(2131755937, composer);
                        TextStyle mismatchStyle = ((ThemeColors) composer.consume(textStyles)).bodyMedium;
                        TextComposable.text(mismatchText, null, accent, Merger.toSp(11), null, null, 0L, null, 0L, 0, false, 1, 0, mismatchStyle, composer, 3456, 3072,
                                57330);
                        composer.end(false);
                    }
                }
                composer.end(false);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
            LargeSpacer(0, composer);
            // Audio/video column
            Modifier avColumnModifier = SizeModifiers.width(chipPaddingVal, 240);
            RowScope avColumnPolicy = Layouts.measureRow(top, start, composer, 0);
            int avColumnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals avColumnLocals = composer.currentCompositionLocalMap();
            Modifier avColumnMaterialized = AppUi.materialize(composer, avColumnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CollectionUtils.set(composer, setMeasurePolicy, avColumnPolicy);
            CollectionUtils.set(composer, setLocals, avColumnLocals);
            HashUtil.updateNode(avColumnHash, composer, setCompositeHash, composer, initNode);
            CollectionUtils.set(composer, setModifier, avColumnMaterialized);
            SectionTitle(StringResources.stringResource(2131755960, composer), composer, 0);
            SpacerComposable.spacer(composer, SizeModifiers.padding(chipPaddingVal, titleGap));
            boolean cloudAvailable = statsState.cloudAvailable;
            showCloudStatus(0, composer, statsState.cloudStatus, cloudAvailable);
            composer.startReplaceGroup(-327158774);
            // A null str draws nothing, and the spacer inside spaceThenConsume is skipped along
            // with it.
            if (str != null) {
                TextComposable.text(str, null, downloadColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((ThemeColors) HashUtil.spaceThenConsume(chipPaddingVal, rowGap, composer, textStyles)).bodySmall, composer,
                        0, 3120, 55290);
            }
            composer.end(false);
            SpacerComposable.spacer(composer, SizeModifiers.padding(chipPaddingVal, sectionGap));
            boolean weakSignal;
            if (signal != unstable && signal != cuts) {
                weakSignal = false;
            } else {
                weakSignal = true;
            }
            int lostPackets = statsState.lostPackets;
            boolean showWarning;
            // showWarning is true whenever hasAlert is set. It is also true when packets were lost
            // during a weak signal. For example, 3 lost packets with a HEALTHY signal and no alert
            // show no warning, while the same count under UNSTABLE does.
            if (!statsState.hasAlert && (lostPackets <= 0 || !weakSignal)) {
                showWarning = false;
            } else {
                showWarning = true;
            }
            MeasurePolicy statsRowPolicy = RememberLocal.rememberBox(center, PosterRenderer.endBias, composer, 48);
            int statsRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals statsRowLocals = composer.currentCompositionLocalMap();
            Modifier statsRowMaterialized = AppUi.materialize(composer, chipPaddingVal);
            NodeFactory statsRowConstructor = ComposeNodeKeys.constructorKey();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(statsRowConstructor);
            } else {
                composer.useNode();
            }
            CollectionUtils.set(composer, ComposeNodeKeys.measurePolicyKey(), statsRowPolicy);
            CollectionUtils.set(composer, ComposeNodeKeys.layoutDirectionKey(), statsRowLocals);
            HashUtil.updateNodeModifier(composer, statsRowHash, composer, composer, statsRowMaterialized);
            // The sent-packet count is highlighted only when packetLoss exceeds 3.0 and the signal
            // is weak. Retries are highlighted when positive during a weak signal.
            InfoRow(StringResources.stringResource(2131755621, composer), String.valueOf(statsState.packetsSent), statsState.packetLoss > 3.0F && weakSignal, composer, 0);
            String retriesLabel = HashUtil.textWithPadding(chipPaddingVal, wideGap, composer, 2131755654, composer);
            int retries = statsState.retries;
            InfoRow(retriesLabel, String.valueOf(retries), retries > 0 && weakSignal, composer, 0);
            InfoRow(HashUtil.textWithPadding(chipPaddingVal, wideGap, composer, 2131755622, composer), String.valueOf(lostPackets), showWarning, composer, 0);
            composer.startReplaceGroup(1881361266);
            if (showWarning) {
                SpacerComposable.spacer(composer, SizeModifiers.width(chipPaddingVal, 10));
                ImageVector warningIcon = ComposerUtils.create0();
                String warningDescription = StringResources.stringResource(2131755611, composer);
                long warningTint = ColorPalette.primaryColor();
                IconPainter.draw(warningIcon, warningDescription, SizeModifiers.paddingHorizontal(chipPaddingVal, 15), warningTint, composer, 384);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.startReplaceGroup(1540339359);
            // Track details are composed only when z is true. The surrounding replace group keeps
            // the slot layout the same either way.
            if (z) {
                renderTrackDetails(statsState, composer, statRowFlags);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the scope gets
        // a StatsRenderer built from the same three arguments and the original flags i.
        Disposable scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatsRenderer(statsState, z, str, i, 4));
        }
    }
}
