package unnamed;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;

/**
 * Holds the composable render functions of the stats screen. Each one opens a restart group, may
 * skip when its inputs read as unchanged, and attaches a restart block when it ends.
 */
public abstract class DeviceStatsScreen {
    public static final int controlsLayoutMode;
    public static final long accentColor;

    public static final void renderTrackDetails(StatsState stats, Composer composer, int i) {
        composer.startRestartGroup(-694691641);
        int changed;
        if ((i & 6) == 0) {
            // Bits 1 and 2 carry the caller's change state for stats. When both are clear, the
            // composer is asked, and 4 (changed) or 2 (unchanged) is set. Bit 3 switches the check
            // from changed() to changedInstance().
            changed = i | (((i & 8) == 0 ? composer.changed(stats) : composer.changedInstance(stats)) ? 4 : 2);
        } else {
            changed = i;
        }
        // The body is skipped only when stats reads as unchanged and the composer allows skipping.
        // Otherwise every group and node below is emitted again.
        if ((changed & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean titleEmpty = stats.title.length() == 0;
            String subtitle = stats.subtitle;
            if (titleEmpty && subtitle.length() == 0) {
                // Nothing to show: close the group without emitting any content.
                Disposable emptyScope = composer.endRestartGroup();
                if (emptyScope != null) {
                    // This exit comes before any replace group or node is opened, so only the
                    // restart group has to be closed. The block gets 0 here and 1 at the normal
                    // exit.
                    emptyScope.block = new TrackDetailsBlock(stats, i, 0);
                    return;
                }
                return;
            }
            ComposeTheme modifier = ComposeTheme.empty;
            // The 10 above and 8 below the 1-unit full-width divider set this block apart from
            // what precedes it.
            SpacerComposable.spacer(composer, SizeModifiers.height(modifier, 10));
            Modifier fullWidth = SizeModifiers.fillMax(modifier, 1.0F);
            float dividerThickness = 1;
            Modifier dividerModifier = SizeModifiers.height(fullWidth, dividerThickness);
            long dividerColor = ColorPalette.surface;
            Shape rectangle = ModifierSupport.rectangleShape;
            SolidColorHolder.box(BackgroundModifiers.background(dividerModifier, dividerColor, rectangle), composer, 0);
            float gap = 8;
            SpacerComposable.spacer(composer, SizeModifiers.height(modifier, gap));
            Modifier rowModifier = SizeModifiers.fillMax(modifier, 1.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            MeasurePolicy rowPolicy = Rows.measurePolicy(start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierSupport.materialize(composer, rowModifier);
            NodeFactory constructor = ComposeNodeKeys.constructor;
            // startNode has to come before createNode or useNode. The setters that follow apply to
            // that node, so they must stay in this order, and the node stays open until its
            // matching end(true).
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            CollectionUtils.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = ComposeNodeKeys.setCompositionLocalMap;
            CollectionUtils.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            CollectionUtils.setKeyHash(composer, keyHashValue, setKeyHash);
            NodeSetter keyHashUpdate = ComposeNodeKeys.compositeKeyHashUpdate;
            CollectionUtils.init(composer, keyHashUpdate);
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            CollectionUtils.set(composer, setModifier, materialized);
            // Replace groups wrap content that is emitted only on some passes, keeping the slot
            // layout stable whether or not a column appears. Each start is paired with an
            // end(false) further down, and any added start needs its own end.
            composer.startReplaceGroup(-548563731);
            String title = stats.title;
            boolean hasTitle = title.length() > 0;
            HorizontalAlignment alignStart = Alignments.start;
            if (hasTitle) {
                // The title column has weight 1.15 and the subtitle column 1.0. With both present,
                // the title gets 1.15/2.15, about 53%, of the row width left after fixed-size
                // children.
                float weight = 1.15F;
                // Weights must be greater than zero. The check and the clamp to Float.MAX_VALUE
                // follow that rule before the weight reaches the modifier.
                if (!(1.15F > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero");
                }
                WeightModifier weightModifier = new WeightModifier(1.15F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, alignStart, composer, 0);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals columnLocals = composer.currentCompositionLocalMap();
                Modifier columnModifier = ModifierSupport.materialize(composer, weightModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                CollectionUtils.set(composer, setMeasurePolicy, columnPolicy);
                CollectionUtils.set(composer, setLocals, columnLocals);
                KeyUtils.createNodeKey(columnKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                CollectionUtils.set(composer, setModifier, columnModifier);
                MeasurePolicy headerPolicy = Rows.measurePolicy(start, centerVertically, composer, 48);
                int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals headerLocals = composer.currentCompositionLocalMap();
                Modifier headerModifier = ModifierSupport.materialize(composer, modifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                CollectionUtils.set(composer, setMeasurePolicy, headerPolicy);
                CollectionUtils.set(composer, setLocals, headerLocals);
                KeyUtils.createNodeKey(headerKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                CollectionUtils.set(composer, setModifier, headerModifier);
                sectionTitle(MiscHelpers.stringResource(2131755858, composer), composer, 0);
                SpacerComposable.spacer(composer, SizeModifiers.padding(modifier, gap));
                StringBuilder sb = new StringBuilder();
                sb.append(title);
                int width = stats.width;
                // Resolution is added only when width and height are both positive, for example "
                // · 1920×1080".
                if (width > 0) {
                    int height = stats.height;
                    if (height > 0) {
                        sb.append(" · " + width + "×" + height);
                    }
                }
                float fps = stats.fps;
                int frameRate = stats.frameRate;
                // Fractional frame rates are shown with two decimals, whole ones as integers.
                if (fps > 0.0F && Math.abs(fps - Math.round(fps)) > 0.05F) {
                    // Locale.US keeps a dot as the decimal separator whatever the device locale
                    // is. For 59.94, the difference from 60 is 0.06, so it prints "59.94fps".
                    // 23.976 is within 0.05 of 24, so it skips this branch and the integer
                    // frameRate is printed instead, or nothing when frameRate is 0.
                    sb.append(" · "
                            + String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(fps)}, 1))
                            + "fps");
                } else if (frameRate > 0) {
                    sb.append(" · " + frameRate + "fps");
                }
                String summary = sb.toString();
                LocalKey localKey = LocalTheme.localTheme;
                TextStyle textStyle = ((ThemeColors) composer.consume(localKey)).textStyle;
                long textSize = DimensionUtils.textSize(11);
                TextComposable.showText(summary, null, ColorPalette.textPrimary, textSize, null, null, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, 3072, 3072, 57330);
                SpacerComposable.spacer(composer, SizeModifiers.padding(modifier, gap));
                boolean highlighted = stats.highlighted;
                statusBadge(0, composer, MiscHelpers.stringResource(highlighted ? 2131755875 : 2131755876, composer), highlighted);
                composer.startReplaceGroup(765152890);
                if (stats.detail.length() > 0) {
                    SpacerComposable.spacer(composer, SizeModifiers.padding(modifier, 7));
                    TextStyle detailStyle = ((ThemeColors) composer.consume(localKey)).textStyle;
                    long detailSize = DimensionUtils.textSize(9);
                    long detailColor = ColorPalette.textMuted;
                    TextComposable.showText(stats.detail, null, detailColor, detailSize, null, null, 0L, null, 0L, 2, false, 1, 0, detailStyle, composer, 3072, 3120, 55282);
                }
                composer.end(false);
                composer.end(true);
                composer.startReplaceGroup(-1316004412);
                // The second line joins codec, profile, the label part and the queued part. " · "
                // is placed only between non-empty parts, so codec and profile alone give "codec ·
                // profile".
                StringBuilder sb2 = new StringBuilder();
                String codec = stats.codec;
                if (codec.length() > 0) {
                    sb2.append(codec);
                }
                String profile = stats.profile;
                if (profile.length() > 0) {
                    if (sb2.length() > 0) {
                        sb2.append(" · ");
                    }
                    sb2.append(profile);
                }
                composer.startReplaceGroup(-1315997824);
                String label = stats.label;
                boolean hasLabel = label.length() > 0;
                int count = stats.count;
                // Label and count form one part joined by a space. Either one alone is enough to
                // add the part.
                if (hasLabel || count > 0) {
                    if (sb2.length() > 0) {
                        sb2.append(" · ");
                    }
                    if (label.length() > 0) {
                        sb2.append(label);
                    }
                    if (count > 0) {
                        if (label.length() > 0) {
                            sb2.append(" ");
                        }
                        sb2.append(MiscHelpers.stringResourceFormat(2131755859, new Object[]{Integer.valueOf(count)}, composer));
                    }
                }
                // Each inner group is closed before the next opens, and the outer group from the
                // start of this line is closed after the string is built.
                composer.end(false);
                composer.startReplaceGroup(-1315977425);
                // Only reported when it stays below 85% of the nominal frame rate.
                int threshold = frameRate * 85 / 100;
                // Integer division truncates. A frameRate of 60 gives a threshold of 51, so queued
                // values 1 to 50 are shown. A frameRate of 0 gives 0, so nothing is shown, and a
                // queued value of 0 is never shown.
                int queued = stats.queued;
                if (1 <= queued && queued < threshold) {
                    if (sb2.length() > 0) {
                        sb2.append(" · ");
                    }
                    sb2.append(MiscHelpers.stringResourceFormat(2131755884, new Object[]{Integer.valueOf(queued)}, composer));
                }
                composer.end(false);
                String details = sb2.toString();
                composer.end(false);
                composer.startReplaceGroup(-1315969397);
                if (details.length() > 0) {
                    TextStyle detailsStyle = ((ThemeColors) KeyUtils.spacerAndConsume(modifier, 3, composer, localKey)).textStyle;
                    long detailsSize = DimensionUtils.textSize(10);
                    TextComposable.showText(details, null, ColorPalette.textSecondary, detailsSize, null, null, 0L, null, 0L, 2, false, 1, 0, detailsStyle, composer, 3072, 3120, 55282);
                }
                composer.end(false);
                composer.end(true);
            }
            composer.end(false);
            composer.startReplaceGroup(-548451328);
            // The vertical separator is drawn only when both the title and subtitle columns are
            // present.
            if (title.length() > 0 && subtitle.length() > 0) {
                SolidColorHolder.box(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.padding(PaddingModifiers.paddingDefault(modifier, 14, 0.0F, 2), dividerThickness), 16), dividerColor, rectangle), composer, 0);
            }
            composer.end(false);
            composer.startReplaceGroup(-548439437);
            if (subtitle.length() > 0) {
                if (!(1.0F > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero");
                }
                WeightModifier weightModifier = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, alignStart, composer, 0);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals columnLocals = composer.currentCompositionLocalMap();
                Modifier columnModifier = ModifierSupport.materialize(composer, weightModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                CollectionUtils.set(composer, setMeasurePolicy, columnPolicy);
                CollectionUtils.set(composer, setLocals, columnLocals);
                KeyUtils.createNodeKey(columnKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                CollectionUtils.set(composer, setModifier, columnModifier);
                MeasurePolicy headerPolicy = Rows.measurePolicy(start, centerVertically, composer, 48);
                int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals headerLocals = composer.currentCompositionLocalMap();
                Modifier headerModifier = ModifierSupport.materialize(composer, modifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                CollectionUtils.set(composer, setMeasurePolicy, headerPolicy);
                CollectionUtils.set(composer, setLocals, headerLocals);
                KeyUtils.createNodeKey(headerKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                CollectionUtils.set(composer, setModifier, headerModifier);
                sectionTitle(MiscHelpers.stringResource(2131755857, composer), composer, 0);
                SpacerComposable.spacer(composer, SizeModifiers.padding(modifier, gap));
                LocalKey localKey = LocalTheme.localTheme;
                TextStyle textStyle = ((ThemeColors) composer.consume(localKey)).textStyle;
                long textSize = DimensionUtils.textSize(11);
                long textColor = ColorPalette.textPrimary;
                TextComposable.showText(stats.subtitle, null, textColor, textSize, null, null, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, 3072, 3072, 57330);
                SpacerComposable.spacer(composer, SizeModifiers.padding(modifier, gap));
                boolean secondaryHighlighted = stats.secondaryHighlighted;
                statusBadge(0, composer, MiscHelpers.stringResource(secondaryHighlighted ? 2131755874 : 2131755877, composer), secondaryHighlighted);
                composer.startReplaceGroup(765260570);
                if (stats.secondaryDetail.length() > 0) {
                    SpacerComposable.spacer(composer, SizeModifiers.padding(modifier, 7));
                    TextStyle detailStyle = ((ThemeColors) composer.consume(localKey)).textStyle;
                    long detailSize = DimensionUtils.textSize(9);
                    long detailColor = ColorPalette.textMuted;
                    TextComposable.showText(stats.secondaryDetail, null, detailColor, detailSize, null, null, 0L, null, 0L, 2, false, 1, 0, detailStyle, composer, 3072, 3120, 55282);
                }
                composer.end(false);
                composer.end(true);
                StringBuilder sb3 = new StringBuilder();
                // The audio line lists Dolby Atmos first, then the channel layout, then the sample
                // rate, joined by " · ". An empty result shows no line.
                if (stats.dolbyAtmos) {
                    sb3.append("Dolby Atmos");
                }
                int channels = stats.channels;
                if (channels > 0) {
                    if (sb3.length() > 0) {
                        sb3.append(" · ");
                    }
                    // Counts 6, 7 and 8 become "5.1", "6.1" and "7.1". Any other positive count
                    // gets ".0", so 2 becomes "2.0".
                    sb3.append(channels != 6 ? channels != 7 ? channels != 8 ? channels + ".0" : "7.1" : "6.1" : "5.1");
                }
                int sampleRate = stats.sampleRate;
                if (sampleRate > 0) {
                    if (sb3.length() > 0) {
                        sb3.append(" · ");
                    }
                    // Integer division drops the fraction, so 44100 shows as "44 kHz" and 48000 as
                    // "48 kHz".
                    sb3.append(sampleRate / 1000 + " kHz");
                }
                String audioDetails = sb3.toString();
                composer.startReplaceGroup(-1315883605);
                if (audioDetails.length() > 0) {
                    TextStyle detailsStyle = ((ThemeColors) KeyUtils.spacerAndConsume(modifier, 3, composer, localKey)).textStyle;
                    long detailsSize = DimensionUtils.textSize(10);
                    TextComposable.showText(audioDetails, null, ColorPalette.textSecondary, detailsSize, null, null, 0L, null, 0L, 2, false, 1, 0, detailsStyle, composer, 3072, 3120, 55282);
                }
                composer.end(false);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        }
        Disposable scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.block = new TrackDetailsBlock(stats, i, 1);
        }
    }


    public static final void renderSpeedMenu(int currentSpeed, Function1 function1, ActionCallback actionCallback, Composer composer, int i) {
        composer.startRestartGroup(1592128347);
        // Only currentSpeed and function1 are compared here. The actionCallback slot (bits 7 to 9)
        // comes from the caller's flags alone, so a new actionCallback does not prevent skipping
        // unless the caller marks it.
        if ((((composer.changed(currentSpeed) ? 4 : 2) | i | (composer.changedInstance(function1) ? 32 : 16)) & 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // These are the offered speeds in display order, with 0 included.
            List listOf = Lists.listOf(new Integer[]{0, 15, 30, 45, 60, 90, 120});
            composer.startReplaceGroup(89952205);
            Object objRememberedValue = composer.rememberedValue();
            EmptyKey emptyKey = ComposeConstants.emptyKey;
            LazyListState listState = (LazyListState) (objRememberedValue == emptyKey ? KeyUtils.newListState(composer) : objRememberedValue);
            composer.end(false);
            Unit effectKey = Unit.INSTANCE;
            composer.startReplaceGroup(89953992);
            Object objRememberedValue2 = composer.rememberedValue();
            // The effect is created once for this slot and keyed on a constant rather than on
            // currentSpeed, so argument changes do not rebuild it.
            if (objRememberedValue2 == emptyKey) {
                objRememberedValue2 = new TaskRunnerJob(listState, null);
                composer.updateRememberedValue(objRememberedValue2);
            }
            SuspendBlock effect = (SuspendBlock) objRememberedValue2;
            composer.end(false);
            UiHelpers.rememberEffect(composer, effect, effectKey);
            Dialogs.fullScreenDialog(actionCallback, 420, ComposableLambdas.composableLambda(1508457202, new SpeedMenuContent(listOf, currentSpeed, listState, function1), composer), composer, 438);
        }
        Disposable scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.block = new SpeedMenuBlock(currentSpeed, i, actionCallback, function1);
        }
    }

    public static final void HighlightedLabel(int i, Composer composer, String text, boolean z) {
        composer.startRestartGroup(-1950697542);
        // Slot bits 1 to 3 are for text and bits 4 to 6 for z. The skip needs both to read as
        // unchanged.
        int i2 = (composer.changed(text) ? 4 : 2) | i | (composer.changed(z) ? 32 : 16);
        if ((i2 & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // When z is set, the text uses the contrast color and bold weight. Only the flag bits
            // of text (mask 0xe) are passed on to showText.
            TextComposable.showText(text, null, z ? ColorPalette.contrast : ColorPalette.textPrimary, 0L, z ? FontWeights.bold : FontWeights.normal, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                    i2 & 0xe, 3120, 120794);
        }
        Disposable scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.block = new LambdaEffectVerifyGuard(i, 1, text, z);
        }
    }
}
