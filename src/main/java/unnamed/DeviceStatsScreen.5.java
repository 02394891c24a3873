package unnamed;

import android.graphics.Path;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class DeviceStatsScreen {
    public static final int controlsLayoutMode;
    public static final long darkBackground;

    /** Formats a byte count in GiB, without decimals from 100 upwards. */
    public static final String formatGigabytes(long bytes) {
        // The divisor is 2^30 (1073741824), so this is GiB, not GB. For example, 5368709120 bytes
        // gives 5.0 and is shown as "5.0", while 107374182400 bytes gives 100.0 and is shown as
        // "100".
        float gigabytes = bytes / 1.0737418E09F;
        if (gigabytes >= 100.0F) {
            // Arrays.copyOf only wraps the single float as the varargs array for String.format.
            return String.format(Locale.getDefault(), "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(gigabytes)}, 1));
        }
        return String.format(Locale.getDefault(), "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(gigabytes)}, 1));
    }

    /** Pill with a pulsing dot followed by the "live" label. */
    public static final void LivePulseIndicator(int changed, ComposerImpl composer) {
        composer.startRestartGroup(-1881786454);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Alpha moves from 1.0 to 0.45 over 800 ms and then reverses, so one full pulse takes
            // 1600 ms.
            AnimatedValue pulseAlpha = Animations.animateFloat(
                    Animations.rememberInfiniteTransition("livePulse", composer, 0), 1.0F, 0.45F,
                    ComposeFactories.infiniteRepeatable(ComposeFactories.tween(800, 2, Easings.standardEasing),
                            RepeatMode.Reverse, 4),
                    "livePulseValue", composer, 29112, 0);
            VerticalAlignment centerVertically = Alignments.CenterVertically;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier clipped = GraphicsModifiers.clip(modifier, Shapes.getCircleShape());
            long pulseColor = AppColors.pulseRed;
            // The modifiers apply in order: clip, a 14% tinted fill, then a 40% tinted 1-unit
            // circle border, with padding last so it sits inside the border.
            Modifier chipModifier = ComposeFactories.paddingSymmetric(Borders.border(
                    Backgrounds.background(clipped, ColorUtils.withAlpha(0.14F, pulseColor), ComposeUiSupport.RectangleShape),
                    1, ColorUtils.withAlpha(0.4F, pulseColor), Shapes.getCircleShape()), 9, 2);
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.Start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeUiSupport.materializeModifier(composer, chipModifier);
            NodeConstructor constructor = UiNodeSetters.Constructor;
            // Emit the row layout node
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, UiNodeSetters.SetMeasurePolicy, rowPolicy);
            Updater.set(composer, UiNodeSetters.SetCompositionLocals, localMap);
            Updater.setCompositeKeyHash(composer, keyHash, UiNodeSetters.SetCompositeKeyHash);
            Updater.init(composer, UiNodeSetters.InitNode);
            Updater.set(composer, UiNodeSetters.SetModifier, materialized);
            Modifier dotModifier = GraphicsModifiers.clip(SizeModifiers.size(modifier, 6), Shapes.CircleShape);
            composer.startReplaceGroup(486118289);
            boolean alphaChanged = composer.changed(pulseAlpha);
            Object drawDot = composer.rememberedValue();
            // The dot's draw lambda is keyed on the pulse state object and is rebuilt only when
            // that object changes.
            if (alphaChanged || drawDot == ComposerCompanion.Empty) {
                drawDot = new LivePulseLambda(pulseAlpha, 0);
                composer.updateRememberedValue(drawDot);
            }
            Function1 onDraw = (Function1) drawDot;
            composer.end(false);
            BoxLayout.Box(DrawModifiers.drawBehind(dotModifier, onDraw), composer, 0);
            // A 5-unit spacer separates the dot from the label.
            String label = SpacerShortcuts.spacerThenString(modifier, 5, composer, 2131755118, composer);
            TextStyle style = ((AppTypography) composer.consume(TypographyLocals.LocalAppTypography)).small;
            long fontSize = TextUnits.sp(10);
            long lineHeight = TextUnits.spFromDouble(1.6);
            TextComposables.Text(label, null, ColorFactory.fromArgb(4294949312L), fontSize, null, null, lineHeight, null,
                    0L, 0, false, 1, 0, style, composer, 12586368, 3072, 57202);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On recomposition, the composable is re-invoked with the same changed flags.
            scope.updateBlock = new RestartLambda(changed, 22);
        }
    }

    /** Formats a number of seconds as seconds, minutes or hours and minutes. */
    public static final String formatDuration(long seconds) {
        // Negative input shows an em dash instead of a number.
        if (seconds < 0L) {
            return "\u2014";
        }
        if (seconds < 60L) {
            return seconds + " s";
        }
        if (seconds < 3600L) {
            return seconds / 60 + " min";
        }
        long secondsPerHour = 3600;
        // Minutes are truncated. For example, 3725 s becomes "1 h 2 min" and 90 s elsewhere
        // becomes "1 min".
        return seconds / secondsPerHour + " h " + seconds % secondsPerHour / 60 + " min";
    }

    /** Small label above a value; the value is drawn in the accent color when highlighted. */
    public static final void InfoRowWithColor(String label, String value, boolean highlighted, ComposerImpl composer,
            int changed) {
        composer.startRestartGroup(450056848);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16)
                | (composer.changedBoolean(highlighted) ? 256 : 128);
        // Each parameter uses a 3-bit slot: 4, 32 and 256 mean changed, while 2, 16 and 128 mean
        // unchanged. The body is skipped only when all three are unchanged.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, Alignments.Start,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeUiSupport.materializeModifier(composer, modifier);
            NodeConstructor constructor = UiNodeSetters.Constructor;
            // Emit the column layout node
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, UiNodeSetters.SetMeasurePolicy, columnPolicy);
            Updater.set(composer, UiNodeSetters.SetCompositionLocals, localMap);
            Updater.setCompositeKeyHash(composer, keyHash, UiNodeSetters.SetCompositeKeyHash);
            Updater.init(composer, UiNodeSetters.InitNode);
            Updater.set(composer, UiNodeSetters.SetModifier, materialized);
            CompositionLocalKey typographyKey = TypographyLocals.LocalAppTypography;
            TextStyle labelStyle = ((AppTypography) composer.consume(typographyKey)).small;
            long labelSize = TextUnits.sp(9);
            long labelLineHeight = TextUnits.spFromDouble(1.4);
            TextComposables.Text(label, null, AppColors.textSecondary, labelSize, null, null, labelLineHeight, null, 0L,
                    0, false, 1, 0, labelStyle, composer, dirty & 0xe | 0xc00c00, 3072, 57202);
            TextStyle valueStyle = ((AppTypography) SpacerShortcuts.spacerThenConsume(modifier, 1, composer,
                    typographyKey)).value;
            long valueSize = TextUnits.sp(15);
            TextComposables.Text(value, null, highlighted ? AppColors.accent : AppColors.textPrimary, valueSize, null,
                    null, 0L, null, 0L, 0, false, 1, 0, valueStyle, composer,
                    dirty >> 3 & 0xe | 0xc00, 3072, 57330);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new InfoRowRestartLambda(changed, label, value, highlighted);
        }
    }

    public static final String formatTimestamp(long millis) {
        // A new formatter is built on each call, so no mutable SimpleDateFormat is shared. It uses
        // the default time zone and a 24-hour clock.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /** Draws the chart, or a "no data" text when neither series has two points. */
    public static final void ChartOrEmpty(List buckets, List absoluteBuckets, float totalGB, Modifier modifier,
            ComposerImpl composer, int changed) {
        composer.startRestartGroup(-428764907);
        int dirty = changed | (composer.changedInstance(buckets) ? 4 : 2)
                | (composer.changedInstance(absoluteBuckets) ? 32 : 16) | (composer.changedFloat(totalGB) ? 256 : 128);
        // Skipping requires every parameter slot, including the modifier slot supplied by the
        // caller, to report unchanged.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1376817128);
            // The empty state shows only when both series are short; if either has two or more
            // points, the canvas is drawn.
            if (buckets.size() < 2 && absoluteBuckets.size() < 2) {
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.Center, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ComposeUiSupport.materializeModifier(composer, modifier);
                NodeConstructor constructor = UiNodeSetters.Constructor;
                // Emit the box layout node
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, UiNodeSetters.SetMeasurePolicy, boxPolicy);
                Updater.set(composer, UiNodeSetters.SetCompositionLocals, localMap);
                Updater.setCompositeKeyHash(composer, keyHash, UiNodeSetters.SetCompositeKeyHash);
                Updater.init(composer, UiNodeSetters.InitNode);
                Updater.set(composer, UiNodeSetters.SetModifier, materialized);
                String noData = StringResources.stringResource(2131755632, composer);
                TextStyle style = ((AppTypography) composer.consume(TypographyLocals.LocalAppTypography)).small;
                long fontSize = TextUnits.sp(11);
                TextComposables.Text(noData, null, AppColors.textSecondary, fontSize, null, null, 0L, null, 0L, 0, false,
                        0, 0, style, composer, 3072, 0, 65522);
                composer.end(true);
                // This closes the replace group opened above. This early return must also end the
                // restart group and register the restart block, or the composer's group stack is
                // left unbalanced.
                composer.end(false);
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new ChartRestartLambda(buckets, absoluteBuckets, totalGB, modifier, changed, 0);
                    return;
                }
                return;
            }
            // This closes the same replace group on the drawing path, so both branches end it
            // exactly once.
            composer.end(false);
            composer.startReplaceGroup(1376832206);
            // A masked value of 256 means totalGB was flagged as changed. The remembered draw
            // lambda is rebuilt whenever any of the three inputs changes.
            boolean inputsChanged = composer.changedInstance(buckets) | composer.changedInstance(absoluteBuckets)
                    | (dirty & 0x380) == 256;
            Object drawChart = composer.rememberedValue();
            if (inputsChanged || drawChart == ComposerCompanion.Empty) {
                drawChart = new ChartDrawLambda(buckets, absoluteBuckets, totalGB);
                composer.updateRememberedValue(drawChart);
            }
            Function1 onDraw = (Function1) drawChart;
            composer.end(false);
            GraphicsModifiers.Canvas(modifier, onDraw, composer, 6);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChartRestartLambda(buckets, absoluteBuckets, totalGB, modifier, changed, 1);
        }
    }

    /** Minutes from now until the target time, never negative. */
    public static final String formatMinutesUntil(Long targetMillis, long nowMillis, ComposerImpl composer) {
        composer.startReplaceGroup(1353237119);
        if (targetMillis == null) {
            String text = StringResources.stringResource(2131756317, composer);
            composer.end(false);
            return text;
        }
        // Integer division truncates toward zero, so 90 s ahead shows 1 min. Anything already past
        // clamps to 0.
        long minutes = (targetMillis - nowMillis) / 60000L;
        String text = (minutes < 0L ? 0L : minutes) + " min";
        composer.end(false);
        return text;
    }

    /** 90th percentile of the values, 0 when empty. */
    public static final float percentile90(List values) {
        if (values.isEmpty()) {
            return 0.0F;
        }
        List sorted = Lists.sorted(values);
        // This uses the truncated nearest-rank index with no interpolation. For 5 values, 4 * 0.9
        // = 3.6 becomes index 3, the fourth smallest.
        return ((Number) sorted.get((int) ((sorted.size() - 1) * 0.9F))).floatValue();
    }

    /**
     * Builds a smooth line through the values, the last one at rightX and each earlier one stepX further left.
     * Returns null for fewer than two values.
     */
    public static final AndroidPathWrapper buildSmoothPath(float rightX, float stepX, float verticalPadding,
            float maxValue, float height, List values) {
        if (values.size() < 2) {
            return null;
        }
        ArrayList points = new ArrayList<>(Lists.collectionSizeOrDefault(values, 10));
        Iterator iterator = values.iterator();
        int index = 0;
        int pointIndex;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // When the loop ends, pointIndex is 1, so the curve loop skips point 0, which moveTo
            // has already used.
            pointIndex = 1;
            if (!hasNext) {
                break;
            }
            Object item = iterator.next();
            int nextIndex = index + 1;
            // This guards against int wrap-around if the list holds more than Integer.MAX_VALUE
            // items.
            if (index < 0) {
                Lists.throwIndexOverflow();
                throw null;
            }
            float value = ((Number) item).floatValue();
            // This right-aligns the series. With 3 values, rightX 300 and stepX 50, the x
            // positions are 200, 250 and 300.
            float x = rightX - (values.size() - 1 - index) * stepX;
            // The value is scaled against maxValue and clamped to 0..1, then inverted because
            // canvas y grows downward. With height 100 and padding 10, a value equal to maxValue
            // lands at y=10 and a value of 0 lands at y=90.
            float y = (height - 2 * verticalPadding) * (1.0F - RangesKt.coerceIn(value / maxValue, 0.0F, 1.0F))
                    + verticalPadding;
            long xBits = Float.floatToRawIntBits(x);
            // x in the high 32 bits, y in the low 32 bits
            long packed = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
            points.add(new PackedOffset(packed));
            index = nextIndex;
        }
        AndroidPathWrapper path = PathFactory.create();
        // Lists.first cannot fail here because at least two points were added.
        float startX = Float.intBitsToFloat((int) (((PackedOffset) Lists.first(points)).packedValue >> 32));
        float startY = Float.intBitsToFloat(
                (int) (((PackedOffset) Lists.first(points)).packedValue & 0xffffffffL));
        Path androidPath = path.internalPath;
        androidPath.moveTo(startX, startY);
        int size = points.size();
        for (; pointIndex < size; pointIndex++) {
            int previous = pointIndex - 1;
            float previousX = Float.intBitsToFloat((int) (((PackedOffset) points.get(previous)).packedValue >> 32));
            float midX = (Float.intBitsToFloat((int) (((PackedOffset) points.get(pointIndex)).packedValue >> 32))
                    + previousX) / 2.0F;
            // Both control points sit at the horizontal midpoint, one at the previous y and one at
            // the current y. This gives flat tangents at every point, and the curve never leaves
            // the vertical range between neighbouring points, so peaks are not overshot.
            androidPath.cubicTo(midX,
                    Float.intBitsToFloat((int) (((PackedOffset) points.get(previous)).packedValue & 0xffffffffL)), midX,
                    Float.intBitsToFloat((int) (((PackedOffset) points.get(pointIndex)).packedValue & 0xffffffffL)),
                    Float.intBitsToFloat((int) (((PackedOffset) points.get(pointIndex)).packedValue >> 32)),
                    Float.intBitsToFloat((int) (((PackedOffset) points.get(pointIndex)).packedValue & 0xffffffffL)));
        }
        return path;
    }
}
