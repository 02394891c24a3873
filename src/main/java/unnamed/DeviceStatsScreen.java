package unnamed;
import java.util.Collections;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import tv.dalrimex.app.R;
import android.graphics.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import kotlin.ranges.RangesKt;
import android.content.Context;
import android.content.res.Resources;
import androidx.media3.common.Format;
import androidx.media3.common.ParserException;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import tv.dalrimex.app.MainActivity;
import kotlin.NoWhenBranchMatchedException;

/**
 * Stateless composable helpers for the device stats card. Each public function keeps the Compose
 * calling convention: it takes the Composer and a bit-packed changed-flags int, and ends by
 * registering a restart block.
 */
public abstract class DeviceStatsScreen {

    public static final int controlsLayoutMode;
    // Warning color for usage between 90% and 97%.
    public static final long accentColor;

    static {
        controlsLayoutMode = 0;
        // Computed once when the class loads and shared by every panel that reads it.
        accentColor = ColorConverter.fromArgb(4294947131L);
    }

    public static final void setBooleanState(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final String readStringState(MutableState state) {
        // Returns null when the state holds null; any non-String value throws ClassCastException.
        return (String) state.getValue();
    }

    public static final int readIntState(MutableState state) {
        return state.getIntValue();
    }

    /**
     * The result is unboxed, so a null value throws NullPointerException and a non-Boolean throws
     * ClassCastException. Every Boolean reader in this class follows this rule.
     */
    public static final boolean readBooleanState(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isStateTrue(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final void updateBooleanState(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final boolean getBooleanState(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isBooleanSet(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final void writeBooleanState(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final int readIntFromState(MutableState state) {
        // Any Number is accepted and narrowed. A Long of 5000000000 reads as 705032704, and a
        // Double of 2.9 reads as 2.
        return ((Number) state.getValue()).intValue();
    }

    public static final boolean isFlagSet(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isFlagOn(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isEnabledState(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final void storeBooleanState(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final void assignBooleanState(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final boolean isActiveState(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final void putBooleanState(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * The value comes before the state here, unlike most setters in this class.
     */
    public static final void writeIntState(int value, MutableState state) {
        state.setIntValue(value);
    }

    public static final void setIntState(int value, MutableState state) {
        state.setIntValue(value);
    }

    public static final long readLongState(MutableState state) {
        return state.getLongValue();
    }

    public static final void writeLongState(MutableState state, long value) {
        state.setLongValue(value);
    }

    public static final int getIntState(MutableState state) {
        return state.getIntValue();
    }

    public static final void clearBooleanState(MutableState state) {
        // Writes Boolean.FALSE rather than null, so the Boolean readers here can still unbox the
        // value afterwards.
        state.setValue(Boolean.FALSE);
    }

    public static final long readLongFromState(MutableState state) {
        // Narrowing to long drops fractions, so a Double of 2.9 reads as 2. A null value throws
        // NullPointerException.
        return ((Number) state.getValue()).longValue();
    }

    public static final boolean isCheckedState(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final long readColorState(MutableState state) {
        // Expects a ColorValue and returns its packed long; any other type throws
        // ClassCastException.
        return ((ColorValue) state.getValue()).value;
    }

    /**
     * Draws the label in upper case inside a small outlined, rounded chip, using 11sp text with a
     * 1.2em line height.
     */
    public static final void renderUpperLabel(String label, Composer $composer, int $changed) {
        $composer.startRestartGroup(1218730159);
        // Skip when the label is unchanged and the composer allows skipping
        if ((($changed | ($composer.changed(label) ? 4 : 2)) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            float radius = 7;
            // The clip is applied before the background so the chip fill keeps the 7-radius
            // corners; the border uses the same radius to line up with it.
            Modifier boxModifier = PaddingModifiers.padding(BorderModifiers.border(BackgroundModifiers.background(
                    ClipModifiers.clip(modifier, RoundedShapes.rounded(radius)), ColorPalette.chipBackground,
                    AppUi.rectangleShape), 1, ColorPalette.outline, RoundedShapes.rounded(radius)), 8, 3);
            MeasurePolicy measurePolicy = BoxLayouts.boxPolicy(Alignments.boxStart, false);
            int compoundKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocals localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = AppUi.withCompositionScope($composer, boxModifier);
            ComposeNodeKeys.INSTANCE.getClass();
            NodeFactory constructor = ComposeNodeKeys.constructor;
            // On first composition a new layout node is created. Later passes reuse the existing
            // node, and the setters below update it.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, ComposeNodeKeys.layoutKey, measurePolicy);
            Updater.set($composer, ComposeNodeKeys.localsKey, localMap);
            Updater.setKeyHash($composer, compoundKeyHash, ComposeNodeKeys.keyHashKey);
            Updater.applyAction($composer, ComposeNodeKeys.reuseAction);
            Updater.set($composer, ComposeNodeKeys.modifierKey, materialized);
            // Locale.ROOT gives the same upper case on every device language.
            String upperCase = label.toUpperCase(Locale.ROOT);
            Checks.checkExpressionValue(upperCase, "toUpperCase(...)");
            TextStyle labelStyle = ((ThemeColors) $composer.consume(LocalTheme.current)).labelStyle;
            long fontSize = DimensionUtils.sp(11);
            TextComposable.text(upperCase, null, ColorPalette.textPrimary, fontSize, null, null, DimensionUtils.sp(1.2),
                    null, 0L, 0, false, 1, 0, labelStyle, $composer, 12585984, 3072, 57202);
            $composer.endNode(true);
        }
        // Re-run this composable on recomposition
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // This keeps the label and the caller's original $changed, so a restart calls again
            // with the same inputs and repeats the same skip test.
            scope.updateBlock = new StringRestartBlock(label, $changed, 8);
        }
    }

    /**
     * The text is written before the counter, so code on the same thread that reads the text after
     * seeing the count change gets the new value.
     */
    public static final void updateTextAndBumpCounter(MutableState text, MutableState counter, String value) {
        text.setValue(value);
        // The count rises on every call, even when value equals the current text, so identical
        // submissions can be told apart. Past Integer.MAX_VALUE it wraps to Integer.MIN_VALUE.
        counter.setIntValue(counter.getIntValue() + 1);
    }

    /**
     * Centered panel, at most 600 wide, with an icon, a title, a description and a row of two
     * focusable cards bound to the two listeners.
     */
    public static final void renderTwoToggles(ActionCallback firstListener, ActionCallback secondListener,
            Composer $composer, int $changed) {
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        $composer.startRestartGroup(1754259169);
        // Each listener adds its own change flags: the first at bits 4-6 (16 when unchanged, 32
        // when changed), the second at bits 7-9 (128 or 256).
        int $dirty = $changed | ($composer.changedInstance(firstListener) ? 32 : 16)
                | ($composer.changedInstance(secondListener) ? 256 : 128);
        // Mask 0x93 checks bits 0, 1, 4 and 7, and skipping needs 146 (bits 1, 4 and 7 set, force
        // bit 0 clear). For example, $changed = 2 with both listeners unchanged gives 2 | 16 | 128
        // = 146, so the body is skipped. A changed first listener puts 32 in place of 16, and the
        // body runs.
        if (($dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceableGroup(-1647180632);
            // EMPTY comes back only while this slot has no stored value yet.
            Object remembered = $composer.rememberedValue();
            EmptyKey empty = ComposeConstants.EMPTY;
            FocusRequester focusRequester = (FocusRequester) (remembered == empty
                    ? KeyUtils.rememberDefault($composer) : remembered);
            $composer.endNode(false);
            Unit unit = Unit.INSTANCE;
            $composer.startReplaceableGroup(-1647178847);
            Object effect = $composer.rememberedValue();
            // The effect is created once and stored, so later passes reuse the same block, which
            // keeps the focus requester captured on first composition.
            if (effect == empty) {
                effect = new FocusRequestEffect(focusRequester, null);
                $composer.updateRememberedValue(effect);
            }
            Function2 effectBlock = (Function2) effect;
            $composer.endNode(false);
            // The key is the constant Unit, so recomposition never gives the effect a different
            // key.
            Effects.launchedEffect($composer, effectBlock, unit);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The panel width is capped at 600, with no lower bound beyond 0.
            Modifier widthLimited = SizeModifiers.widthIn(boxScope.align(Alignments.center), 0.0F, 600, 1);
            float radius = 16;
            Modifier clipped = ClipModifiers.clip(widthLimited, RoundedShapes.rounded(radius));
            // The clip comes first, so both fills follow the rounded corners of radius 16. A 94%
            // opaque surface lies beneath a 10% accent tint, and the border uses accent at 40%.
            long backgroundColor = ColorValue.withAlpha(0.94F, ColorPalette.surface);
            Shape rectangle = AppUi.rectangleShape;
            Modifier withBackground = BackgroundModifiers.background(clipped, backgroundColor, rectangle);
            long accent = DeviceStatsScreen.accentColor;
            Modifier panelModifier = PaddingModifiers.padding(BorderModifiers.border(
                    BackgroundModifiers.background(withBackground, ColorValue.withAlpha(0.1F, accent), rectangle), 1,
                    ColorValue.withAlpha(0.4F, accent), RoundedShapes.rounded(radius)), 28, 24);
            HorizontalAlignment horizontalAlignment = Alignments.centerHorizontally;
            MeasurePolicy columnPolicy = Columns.columnPolicy(Arrangements.top, horizontalAlignment, $composer, 48);
            int compoundKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocals localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = AppUi.withCompositionScope($composer, panelModifier);
            ComposeNodeKeys.INSTANCE.getClass();
            NodeFactory constructor = ComposeNodeKeys.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter layoutKey = ComposeNodeKeys.layoutKey;
            Updater.set($composer, layoutKey, columnPolicy);
            NodeSetter localsKey = ComposeNodeKeys.localsKey;
            Updater.set($composer, localsKey, localMap);
            Integer keyHash = compoundKeyHash;
            NodeSetter keyHashKey = ComposeNodeKeys.keyHashKey;
            Updater.setKeyHash($composer, keyHash, keyHashKey);
            NodeSetter reuseAction = ComposeNodeKeys.reuseAction;
            Updater.applyAction($composer, reuseAction);
            NodeSetter modifierKey = ComposeNodeKeys.modifierKey;
            Updater.set($composer, modifierKey, materialized);
            IconPainter.drawIcon(ComposerUtils.protectIcon(), null, SizeModifiers.size(modifier, 40), accent, $composer,
                    3504);
            float spacing = 12;
            String title = ComposeShortcuts.spacedStringResource(modifier, spacing, $composer, R.string.stats_pin_title,
                    $composer);
            LocalKey theme = LocalTheme.current;
            TextStyle headingStyle = ((ThemeColors) $composer.consume(theme)).headingStyle;
            TextComposable.text(title, null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    headingStyle, $composer, 0, 0, 65530);
            String description = ComposeShortcuts.spacedStringResource(modifier, 8, $composer,
                    R.string.stats_pin_desc, $composer);
            TextStyle captionStyle = ((ThemeColors) $composer.consume(theme)).captionStyle;
            TextComposable.text(description, null, ColorPalette.textPrimary, 0L, null, null, 0L, new TextAlign(3), 0L,
                    0, false, 0, 0, captionStyle, $composer, 0, 0, 65018);
            SpacerComposable.spacer($composer, SizeModifiers.height(modifier, 20));
            MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.spacedBy(spacing), Alignments.rowTop, $composer,
                    6);
            int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocals rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = AppUi.withCompositionScope($composer, modifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, layoutKey, rowPolicy);
            Updater.set($composer, localsKey, rowLocalMap);
            KeyUtils.applyKeyHash(rowKeyHash, $composer, keyHashKey, $composer, reuseAction);
            Updater.set($composer, modifierKey, rowModifier);
            $composer.startReplaceableGroup(-728205077);
            // The two focus flags start false and live in remembered slots read in a fixed order:
            // first this one, then the second through nextRememberedValue. Reordering these reads
            // would hand each card the other's state on recomposition.
            Object firstState = $composer.rememberedValue();
            if (firstState == empty) {
                firstState = ComposerUtils.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(firstState);
            }
            MutableState firstFocused = (MutableState) firstState;
            Object secondState = ComposeShortcuts.nextRememberedValue(-728203157, $composer, false);
            if (secondState == empty) {
                secondState = ComposerUtils.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(secondState);
            }
            MutableState secondFocused = (MutableState) secondState;
            $composer.endNode(false);
            boolean firstFocusedValue = (Boolean) firstFocused.getValue();
            // Only the first card gets the focus requester, so it is the one the remembered
            // requester can target.
            Modifier firstModifier = Paddings.focusRequester(modifier, focusRequester);
            $composer.startReplaceableGroup(-728195872);
            Object firstAction = $composer.rememberedValue();
            if (firstAction == empty) {
                firstAction = new StateAction(16, firstFocused);
                $composer.updateRememberedValue(firstAction);
            }
            Function1 firstFocusChange = (Function1) firstAction;
            $composer.endNode(false);
            // $dirty >> 3 & 0xe moves the first listener's flags from bits 4-6 down to bits 1-3,
            // the slot of the callee's first argument. For example, an unchanged 16 becomes 2, and
            // with 0x6000 the value passed is 0x6002.
            TvComponents.TvCardContainer(firstListener, BackgroundModifiers.onFocusChanged(firstModifier,
                    firstFocusChange), firstFocusedValue, null, Overlays.firstContent, $composer,
                    $dirty >> 3 & 0xe | 0x6000, 8);
            boolean secondFocusedValue = (Boolean) secondFocused.getValue();
            $composer.startReplaceableGroup(-728186847);
            Object secondAction = $composer.rememberedValue();
            if (secondAction == empty) {
                secondAction = new StateAction(17, secondFocused);
                $composer.updateRememberedValue(secondAction);
            }
            Function1 secondFocusChange = (Function1) secondAction;
            $composer.endNode(false);
            // A shift of 6 does the same for the second listener, moving bits 7-9 down to 1-3, so
            // an unchanged 128 becomes 2.
            TvComponents.TvCardContainer(secondListener, BackgroundModifiers.onFocusChanged(modifier,
                    secondFocusChange), secondFocusedValue, null, Overlays.secondContent, $composer,
                    $dirty >> 6 & 0xe | 0x6000, 8);
            // This closes the row first, then the column it sits in, mirroring the order of the
            // two startReusableNode calls above.
            $composer.endNode(true);
            $composer.endNode(true);
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart gets the original $changed, not $dirty, so the listener comparison is
            // done again on restart.
            scope.updateBlock = new CallbackPairRestartBlock(firstListener, secondListener, $changed, 0);
        }
    }

    /**
     * One row of a recent list: a 26-size circle holding the logo or the initials, then the
     * relative time or the name. The row is 44 high and at most 220 wide, and its click action
     * wraps onPlay.
     */
    public static final void renderRecentItem(Channel item, String relativeTime, ActionCallback onPlay,
            FocusRequester focusRequester, Composer $composer, int $changed) {
        String timeText = relativeTime;
        $composer.startRestartGroup(-2013226685);
        // The four parameters add 2, 16, 128 and 1024 when unchanged and the next bit up when
        // changed. Mask 0x493 also checks force bit 0, so skipping needs exactly 2 + 16 + 128 +
        // 1024 = 1170. Any changed argument or a set bit 0 runs the body.
        if ((($changed | ($composer.changedInstance(item) ? 4 : 2) | ($composer.changed(relativeTime) ? 32 : 16)
                | ($composer.changedInstance(onPlay) ? 256 : 128) | ($composer.changed(focusRequester) ? 2048 : 1024))
                & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceableGroup(1526272096);
            Object next = $composer.rememberedValue();
            EmptyKey empty = ComposeConstants.EMPTY;
            if (next == empty) {
                next = ComposerUtils.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(next);
            }
            MutableState isFocused = (MutableState) next;
            $composer.endNode(false);
            // Focused rows animate toward 1.03 and unfocused rows back to 1.0. The State is handed
            // to the graphics layer rather than read here, so the layer follows the running
            // animation.
            MutableState scale = Animations.animateFloat(((Boolean) isFocused.getValue()).booleanValue() ? 1.03F : 1.0F, null,
                    "recentScale", $composer, 3072, 22);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier sized = SizeModifiers.widthIn(SizeModifiers.height(modifier, 44), 0.0F, 220, 1);
            $composer.startReplaceableGroup(1526282887);
            boolean scaleChanged = $composer.changed(scale);
            Object scaleAction = $composer.rememberedValue();
            // This action is rebuilt whenever the scale State changes, because the block holds
            // that State. The focus actions are built only once, since they hold just the
            // remembered focus flag, whose object stays the same across recompositions.
            if (scaleChanged || scaleAction == empty) {
                scaleAction = new ScaleAction(scale, 9);
                $composer.updateRememberedValue(scaleAction);
            }
            Function1 scaleBlock = (Function1) scaleAction;
            $composer.endNode(false);
            Modifier scaled = ColorConverter.graphicsLayer(sized, scaleBlock);
            boolean focusedValue = (Boolean) isFocused.getValue();
            // With a null focusRequester the plain modifier is chained. The row still reports
            // focus changes, but nothing is attached that could move focus to it.
            Modifier withFocus = AppUi.withInputHandler(scaled, new PressHandler(focusedValue))
                    .then(focusRequester != null ? PaddingModifiers.focusRequester(modifier, focusRequester) : modifier);
            $composer.startReplaceableGroup(1526288376);
            Object focusAction = $composer.rememberedValue();
            if (focusAction == empty) {
                focusAction = new StateAction(21, isFocused);
                $composer.updateRememberedValue(focusAction);
            }
            Function1 focusChange = (Function1) focusAction;
            $composer.endNode(false);
            Modifier rowModifier = PaddingModifiers.paddingWithDefaults(AppUi.withInputHandler(
                    BackgroundModifiers.onFocusChanged(withFocus, focusChange), new RowClickAction(onPlay, 8)), 10, 0.0F,
                    2);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.spacedBy(8), centerVertically, $composer, 54);
            int compoundKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocals localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = AppUi.withCompositionScope($composer, rowModifier);
            ComposeNodeKeys.INSTANCE.getClass();
            NodeFactory constructor = ComposeNodeKeys.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter layoutKey = ComposeNodeKeys.layoutKey;
            Updater.set($composer, layoutKey, rowPolicy);
            NodeSetter localsKey = ComposeNodeKeys.localsKey;
            Updater.set($composer, localsKey, localMap);
            Integer keyHash = compoundKeyHash;
            NodeSetter keyHashKey = ComposeNodeKeys.keyHashKey;
            Updater.setKeyHash($composer, keyHash, keyHashKey);
            NodeSetter reuseAction = ComposeNodeKeys.reuseAction;
            Updater.applyAction($composer, reuseAction);
            NodeSetter modifierKey = ComposeNodeKeys.modifierKey;
            Updater.set($composer, modifierKey, materialized);
            Modifier logoModifier = BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.size(modifier, 26),
                    TvComponents.circleShape), ColorValue.withAlpha(0.55F, ColorPalette.surface), AppUi.rectangleShape);
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.center, false);
            int boxKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocals boxLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = AppUi.withCompositionScope($composer, logoModifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, layoutKey, boxPolicy);
            Updater.set($composer, localsKey, boxLocalMap);
            KeyUtils.applyKeyHash(boxKeyHash, $composer, keyHashKey, $composer, reuseAction);
            Updater.set($composer, modifierKey, boxModifier);
            String logoUrl = item.logoUrl;
            String name = item.name;
            if (logoUrl != null) {
                // Each branch opens its own group key, so switching between logo and initials
                // replaces the content instead of reusing the other branch's slots.
                $composer.startReplaceableGroup(1813711171);
                Modifier imageModifier = SizeModifiers.size(modifier, 22);
                ContentScale imageScale = ContentScale.Fit;
                AsyncImages.asyncImage(item.logoUrl, imageModifier, null, imageScale, $composer, 1573296, 4024);
                $composer.endNode(false);
            } else {
                // Without a logo, show the first two letters of the name
                $composer.startReplaceableGroup(1813970114);
                // Locale.ROOT keeps the case mapping independent of the device language, so a
                // lowercase i never turns into a dotted capital under a Turkish locale.
                String initials = StringUtil.take(2, name).toUpperCase(Locale.ROOT);
                Checks.checkExpressionValue(initials, "toUpperCase(...)");
                TextStyle labelStyle = ((ThemeColors) $composer.consume(LocalTheme.current)).labelStyle;
                TextComposable.text(initials, null, ColorPalette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, labelStyle, $composer, 0, 0, 65530);
                $composer.endNode(false);
            }
            // This closes the logo box so the text below becomes the next child of the row, not of
            // the box.
            $composer.endNode(true);
            // With no relative time the name is shown instead, in the primary text color. A given
            // time uses the secondary color.
            String text = relativeTime == null ? name : timeText;
            TextStyle valueStyle = ((ThemeColors) $composer.consume(LocalTheme.current)).valueStyle;
            TextComposable.text(text, null, relativeTime != null ? ColorPalette.textSecondary : ColorPalette.textPrimary,
                    0L, null, null, 0L, null, 0L, 2, false, 1, 0, valueStyle, $composer, 0, 3120, 55290);
            $composer.endNode(true);
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RecentItemRestartBlock(item, relativeTime, onPlay, focusRequester, $changed);
        }
    }

    /**
     * Card panel with an icon, a title, a description and a row of three focusable cards, each
     * bound to one listener and given content that holds its own focus flag.
     */
    public static final void renderThreeToggles(ActionCallback firstListener, ActionCallback secondListener,
            ActionCallback thirdListener, Composer $composer, int $changed) {
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        $composer.startRestartGroup(-329572641);
        int $dirty = $changed | ($composer.changedInstance(firstListener) ? 32 : 16)
                | ($composer.changedInstance(thirdListener) ? 2048 : 1024);
        // This is the same 1170 test over bits 0, 1, 4, 7 and 10. Here $dirty adds flags only for
        // the first listener (bits 4-6) and the third (bits 10-12), so the remaining bits come
        // from $changed as passed.
        if (($dirty & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceableGroup(240426746);
            Object remembered = $composer.rememberedValue();
            EmptyKey empty = ComposeConstants.EMPTY;
            FocusRequester focusRequester = (FocusRequester) (remembered == empty
                    ? KeyUtils.rememberDefault($composer) : remembered);
            $composer.endNode(false);
            Unit unit = Unit.INSTANCE;
            $composer.startReplaceableGroup(240428533);
            Object effect = $composer.rememberedValue();
            if (effect == empty) {
                effect = new FocusRequestEffect(focusRequester, null);
                $composer.updateRememberedValue(effect);
            }
            Function2 effectBlock = (Function2) effect;
            $composer.endNode(false);
            Effects.launchedEffect($composer, effectBlock, unit);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier centered = boxScope.align(Alignments.center);
            Shape cardShape = TvComponents.cardShape;
            Modifier bordered = BorderModifiers.border(BackgroundModifiers.background(
                    ClipModifiers.clip(centered, cardShape), ColorPalette.panelBackground, AppUi.rectangleShape), 1,
                    ColorPalette.outline, cardShape);
            float iconSize = 40;
            Modifier panelModifier = PaddingModifiers.padding(bordered, iconSize, 32);
            HorizontalAlignment horizontalAlignment = Alignments.centerHorizontally;
            MeasurePolicy columnPolicy = Columns.columnPolicy(Arrangements.top, horizontalAlignment, $composer, 48);
            int compoundKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocals localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = AppUi.withCompositionScope($composer, panelModifier);
            ComposeNodeKeys.INSTANCE.getClass();
            NodeFactory constructor = ComposeNodeKeys.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            NodeSetter layoutKey = ComposeNodeKeys.layoutKey;
            Updater.set($composer, layoutKey, columnPolicy);
            NodeSetter localsKey = ComposeNodeKeys.localsKey;
            Updater.set($composer, localsKey, localMap);
            Integer keyHash = compoundKeyHash;
            NodeSetter keyHashKey = ComposeNodeKeys.keyHashKey;
            Updater.setKeyHash($composer, keyHash, keyHashKey);
            NodeSetter reuseAction = ComposeNodeKeys.reuseAction;
            Updater.applyAction($composer, reuseAction);
            NodeSetter modifierKey = ComposeNodeKeys.modifierKey;
            Updater.set($composer, modifierKey, materialized);
            ImageVector icon = Updater.headerIcon();
            long iconTint = ColorPalette.iconTint;
            IconPainter.drawIcon(icon, null, SizeModifiers.size(modifier, iconSize), iconTint, $composer, 432);
            float spacing = 12;
            String title = ComposeShortcuts.spacedStringResource(modifier, spacing, $composer,
                    R.string.playback_resume_title, $composer);
            LocalKey theme = LocalTheme.current;
            TextStyle titleStyle = ((ThemeColors) $composer.consume(theme)).titleStyle;
            TextComposable.text(title, null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, $composer, 0, 0, 65530);
            String description = ComposeShortcuts.spacedStringResource(modifier, 4, $composer,
                    R.string.playback_resume_desc, $composer);
            TextStyle captionStyle = ((ThemeColors) $composer.consume(theme)).captionStyle;
            TextComposable.text(description, null, ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, captionStyle, $composer, 0, 0, 65530);
            SpacerComposable.spacer($composer, SizeModifiers.height(modifier, 20));
            MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.spacedBy(spacing), Alignments.rowTop, $composer,
                    6);
            int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocals rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = AppUi.withCompositionScope($composer, modifier);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, layoutKey, rowPolicy);
            Updater.set($composer, localsKey, rowLocalMap);
            KeyUtils.applyKeyHash(rowKeyHash, $composer, keyHashKey, $composer, reuseAction);
            Updater.set($composer, modifierKey, rowModifier);
            $composer.startReplaceableGroup(-434417923);
            // The three focus flags are read in a fixed slot order, first to third. Swapping the
            // reads would mix up which card each flag belongs to.
            Object firstState = $composer.rememberedValue();
            if (firstState == empty) {
                firstState = ComposerUtils.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(firstState);
            }
            MutableState firstFocused = (MutableState) firstState;
            Object secondState = ComposeShortcuts.nextRememberedValue(-434416099, $composer, false);
            if (secondState == empty) {
                secondState = ComposerUtils.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(secondState);
            }
            MutableState secondFocused = (MutableState) secondState;
            Object thirdState = ComposeShortcuts.nextRememberedValue(-434414275, $composer, false);
            if (thirdState == empty) {
                thirdState = ComposerUtils.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(thirdState);
            }
            MutableState thirdFocused = (MutableState) thirdState;
            $composer.endNode(false);
            boolean firstFocusedValue = (Boolean) firstFocused.getValue();
            long focusedBorderColor = ColorPalette.textMuted;
            // Only the first card gets the focus requester; the second and third use the plain
            // modifier.
            Modifier firstModifier = Paddings.focusRequester(modifier, focusRequester);
            $composer.startReplaceableGroup(-434406480);
            Object firstAction = $composer.rememberedValue();
            if (firstAction == empty) {
                firstAction = new StateAction(13, firstFocused);
                $composer.updateRememberedValue(firstAction);
            }
            Function1 firstFocusChange = (Function1) firstAction;
            $composer.endNode(false);
            // As in the two-card panel, a shift of 3 brings the first listener's bits 4-6 into the
            // callee's bits 1-3.
            TvComponents.TvCardContainer(firstListener, BackgroundModifiers.onFocusChanged(firstModifier,
                    firstFocusChange), firstFocusedValue, BorderStroke.of(2, focusedBorderColor),
                    ComposableLambdas.composableLambda(-1798795304, new ComposableBlock(9, firstFocused), $composer),
                    $composer, $dirty >> 3 & 0xe | 0x6000, 0);
            boolean secondFocusedValue = (Boolean) secondFocused.getValue();
            $composer.startReplaceableGroup(-434397584);
            Object secondAction = $composer.rememberedValue();
            if (secondAction == empty) {
                secondAction = new StateAction(14, secondFocused);
                $composer.updateRememberedValue(secondAction);
            }
            Function1 secondFocusChange = (Function1) secondAction;
            $composer.endNode(false);
            TvComponents.TvCardContainer(secondListener, BackgroundModifiers.onFocusChanged(modifier,
                    secondFocusChange), secondFocusedValue, BorderStroke.of(2, focusedBorderColor),
                    ComposableLambdas.composableLambda(200736769, new ComposableBlock(10, secondFocused), $composer),
                    $composer, 24582, 0);
            boolean thirdFocusedValue = (Boolean) thirdFocused.getValue();
            $composer.startReplaceableGroup(-434388720);
            Object thirdAction = $composer.rememberedValue();
            if (thirdAction == empty) {
                thirdAction = new StateAction(15, thirdFocused);
                $composer.updateRememberedValue(thirdAction);
            }
            Function1 thirdFocusChange = (Function1) thirdAction;
            $composer.endNode(false);
            // A shift of 9 brings the third listener's bits 10-12 down to 1-3, so an unchanged
            // 1024 becomes 2.
            TvComponents.TvCardContainer(thirdListener, BackgroundModifiers.onFocusChanged(modifier, thirdFocusChange),
                    thirdFocusedValue, BorderStroke.of(2, focusedBorderColor),
                    ComposableLambdas.composableLambda(-284208480, new ComposableBlock(11, thirdFocused), $composer),
                    $composer, $dirty >> 9 & 0xe | 0x6000, 0);
            // This closes the card row first, then the outer column.
            $composer.endNode(true);
            $composer.endNode(true);
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CallbackTripleRestartBlock(firstListener, secondListener, thirdListener, $changed);
        }
    }

    /**
     * Centered column with a circular progress indicator above a title and a subtitle.
     */
    public static final void renderHeaderSection(int $changed, Composer $composer) {
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        $composer.startRestartGroup(61127760);
        // With no parameters of its own, this skips only when bits 0-1 of $changed read 2, meaning
        // the force bit is clear.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier centered = boxScope.align(Alignments.center);
            HorizontalAlignment horizontalAlignment = Alignments.centerHorizontally;
            MeasurePolicy columnPolicy = Columns.columnPolicy(Arrangements.top, horizontalAlignment, $composer, 48);
            int compoundKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocals localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = AppUi.withCompositionScope($composer, centered);
            ComposeNodeKeys.INSTANCE.getClass();
            NodeFactory constructor = ComposeNodeKeys.constructor;
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Updater.set($composer, ComposeNodeKeys.layoutKey, columnPolicy);
            Updater.set($composer, ComposeNodeKeys.localsKey, localMap);
            Updater.setKeyHash($composer, compoundKeyHash, ComposeNodeKeys.keyHashKey);
            Updater.applyAction($composer, ComposeNodeKeys.reuseAction);
            Updater.set($composer, ComposeNodeKeys.modifierKey, materialized);
            long indicatorColor = ColorPalette.textMuted;
            BarDefaults.Indicator(SizeModifiers.size(modifier, 44), indicatorColor, 3, 0L, 0, $composer, 390,
                    24);
            String title = ComposeShortcuts.spacedStringResource(modifier, 16, $composer, 2131756042, $composer);
            LocalKey theme = LocalTheme.current;
            TextStyle headingStyle = ((ThemeColors) $composer.consume(theme)).headingStyle;
            TextComposable.text(title, null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    headingStyle, $composer, 0, 0, 65530);
            String subtitle = ComposeShortcuts.spacedStringResource(modifier, 6, $composer, 2131756043, $composer);
            TextStyle bodyStyle = ((ThemeColors) $composer.consume(theme)).bodyStyle;
            TextComposable.text(subtitle, null, ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    bodyStyle, $composer, 0, 0, 65530);
            $composer.endNode(true);
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChangedRestartBlock($changed, 23);
        }
    }

    // Setter spellings of the screens' helpers (same work as the setters above).
    public static final void setSelectedState(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final void setExpanded(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final void setEditing(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final void setSelected(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final void setEnabledState(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static final void setCounter(int value, MutableState state) {
        state.setIntValue(value);
    }

    public static final void setIndex(int value, MutableState state) {
        state.setIntValue(value);
    }

    public static final void setLongValue(MutableState state, long value) {
        state.setLongValue(value);
    }

    public static final void setTextAndIncrement(MutableState text, MutableState counter, String value) {
        updateTextAndBumpCounter(text, counter, value);
    }

    public static final void showMessage(MutableState text, MutableState counter, String value) {
        updateTextAndBumpCounter(text, counter, value);
    }

    public static final boolean isChecked(MutableState state) {
        return isCheckedState(state);
    }

    // Player overlay: channel info, statistics, error prompts, menus and key handling.
    public static final void showPlaybackOverlay(MainViewModel viewModel, Channel channel, Composer composer, int changed) {
        composer.startRestartGroup(-463131266);
        // Each parameter gets a two-bit field: the view model in bits 0x6 (4 changed, 2 unchanged)
        // and the channel in bits 0x30 (32 changed, 16 unchanged). The caller's own bits are
        // merged in, so a caller can mark a parameter as changed or unchanged ahead of time.
        int dirty = (composer.changed(viewModel) ? 4 : 2) | changed | (composer.changedInstance(channel) ? 32 : 16);
        // Skips only when both parameters are unchanged and the caller did not force a run: bits
        // 0x13 must read exactly 18, which is 2 for an unchanged view model plus 16 for an
        // unchanged channel, with bit 0 clear. If either parameter changed (4 or 32), or bit 0
        // came in set through the changed argument, the body runs even while the composer is
        // skipping.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A pending channel takes priority over the channel argument. Everything below works
            // from shownChannel, but both restart objects still pass the original argument.
            Channel shownChannel = viewModel.getPendingChannel();
            if (shownChannel == null) {
                shownChannel = channel;
            }
            // Lets long-running effects and callbacks read the latest shown channel through this
            // holder without being relaunched each time it changes.
            MutableState currentChannel = StateFactory.rememberUpdatedState(shownChannel, composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
            ExoPlayer player = viewModel.getPlayer();
            // Without a player, nothing else can be built. The restart group opened at the top is
            // closed here so that a later recomposition runs the function again with the original
            // arguments. No node has been opened yet, so there is no endNode to match.
            if (player == null) {
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    // Records the original channel argument, not the pending channel, so the rerun
                    // picks up whatever pending channel exists at that moment.
                    scope.updateScope(new ActionAdapter(viewModel, channel, changed, 1));
                    return;
                }
                return;
            }
            EpgProgram currentProgram = viewModel.getCurrentProgram(shownChannel);
            EpgProgram nextProgram = viewModel.getNextProgram(shownChannel);
            long now = viewModel.getNowMillis();
            ThemeSpec theme = (ThemeSpec) composer.consume(Palette.localThemeSpec());
            viewModel.getPlaybackSettings();
            // The master switch gates all four telemetry sections. A key missing from preferences
            // reads as true, so everything shows by default.
            boolean telemetryEnabled = viewModel.getSettings().preferences.getBoolean("telemetry_enabled", true);
            boolean showSignal = telemetryEnabled && viewModel.getSettings().preferences.getBoolean("telemetry_signal", true);
            boolean showCodec = telemetryEnabled && viewModel.getSettings().preferences.getBoolean("telemetry_codec", true);
            boolean showDevice = telemetryEnabled && viewModel.getSettings().preferences.getBoolean("telemetry_device", true);
            boolean showCut = telemetryEnabled && viewModel.getSettings().preferences.getBoolean("telemetry_cut", true);
            // Reads inside a replace group are positional: each rememberedValue call takes the
            // next slot in a fixed order. Adding, removing or reordering a read, or making one
            // conditional, shifts every later slot and hands out a value of the wrong type, which
            // shows up as a ClassCastException on the casts below.
            composer.startReplaceGroup(553941416);
            Object loadingSlot = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.EMPTY;
            // A slot equal to the EMPTY sentinel means nothing is stored at this position yet,
            // either on first composition or after the group was replaced. The holder is created
            // once and written back, and later compositions reuse the same instance.
            if (loadingSlot == empty) {
                loadingSlot = StateFactory.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(loadingSlot);
            }
            MutableState loading = (MutableState) loadingSlot;
            Object tagsSlot = ComposeHelpers.nextGroupValue(553943101, composer);
            List emptyList = Collections.EMPTY_LIST;
            if (tagsSlot == empty) {
                tagsSlot = StateFactory.mutableStateOf(emptyList);
                composer.updateRememberedValue(tagsSlot);
            }
            MutableState tags = (MutableState) tagsSlot;
            Object infoVisibleSlot = ComposeHelpers.nextGroupValue(553949801, composer);
            if (infoVisibleSlot == empty) {
                infoVisibleSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(infoVisibleSlot);
            }
            MutableState infoVisible = (MutableState) infoVisibleSlot;
            Object trackMenuSlot = ComposeHelpers.nextGroupValue(553951625, composer);
            if (trackMenuSlot == empty) {
                trackMenuSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(trackMenuSlot);
            }
            MutableState trackMenuOpen = (MutableState) trackMenuSlot;
            composer.endReplaceGroup();
            boolean promptVisible;
            if ((PromptInfo) viewModel.activePrompt.getValue() != null) {
                promptVisible = true;
            } else {
                promptVisible = false;
            }
            composer.startReplaceGroup(553958313);
            Object guideOpenSlot = composer.rememberedValue();
            if (guideOpenSlot == empty) {
                guideOpenSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(guideOpenSlot);
            }
            MutableState guideOpen = (MutableState) guideOpenSlot;
            Object aspectPickerSlot = ComposeHelpers.nextGroupValue(553960105, composer);
            if (aspectPickerSlot == empty) {
                aspectPickerSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(aspectPickerSlot);
            }
            MutableState aspectPickerOpen = (MutableState) aspectPickerSlot;
            Object programInfoSlot = ComposeHelpers.nextGroupValue(553961961, composer);
            if (programInfoSlot == empty) {
                programInfoSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(programInfoSlot);
            }
            MutableState programInfoVisible = (MutableState) programInfoSlot;
            Object statsVisibleSlot = ComposeHelpers.nextGroupValue(553966953, composer);
            if (statsVisibleSlot == empty) {
                statsVisibleSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(statsVisibleSlot);
            }
            MutableState statsVisible = (MutableState) statsVisibleSlot;
            Object lastKeyTimeSlot = ComposeHelpers.nextGroupValue(553971690, composer);
            if (lastKeyTimeSlot == empty) {
                lastKeyTimeSlot = ComposerUtils.mutableLongStateOf(0L);
                composer.updateRememberedValue(lastKeyTimeSlot);
            }
            MutableState lastKeyTime = (MutableState) lastKeyTimeSlot;
            Object keyHandledSlot = ComposeHelpers.nextGroupValue(553975177, composer);
            if (keyHandledSlot == empty) {
                keyHandledSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(keyHandledSlot);
            }
            MutableState keyHandled = (MutableState) keyHandledSlot;
            Object keyConsumedSlot = ComposeHelpers.nextGroupValue(553978633, composer);
            if (keyConsumedSlot == empty) {
                keyConsumedSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(keyConsumedSlot);
            }
            MutableState keyConsumed = (MutableState) keyConsumedSlot;
            Object keyPressTimeSlot = ComposeHelpers.nextGroupValue(553981802, composer);
            if (keyPressTimeSlot == empty) {
                keyPressTimeSlot = ComposerUtils.mutableLongStateOf(0L);
                composer.updateRememberedValue(keyPressTimeSlot);
            }
            MutableState keyPressTime = (MutableState) keyPressTimeSlot;
            Object quickMenuSlot = ComposeHelpers.nextGroupValue(553984873, composer);
            if (quickMenuSlot == empty) {
                quickMenuSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(quickMenuSlot);
            }
            MutableState quickMenuOpen = (MutableState) quickMenuSlot;
            Object seekBarSlot = ComposeHelpers.nextGroupValue(553989673, composer);
            if (seekBarSlot == empty) {
                seekBarSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(seekBarSlot);
            }
            MutableState seekBarVisible = (MutableState) seekBarSlot;
            Object playbackFailedSlot = ComposeHelpers.nextGroupValue(553991593, composer);
            if (playbackFailedSlot == empty) {
                playbackFailedSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(playbackFailedSlot);
            }
            MutableState playbackFailed = (MutableState) playbackFailedSlot;
            composer.endReplaceGroup();
            CandidateSwitcher switcher = viewModel.candidateSwitcher;
            MutableState switcherStatus = StateFactory.collectAsState(switcher.statusFlow(), composer);
            composer.startReplaceGroup(553999049);
            Object longPressSlot = composer.rememberedValue();
            if (longPressSlot == empty) {
                longPressSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(longPressSlot);
            }
            MutableState longPressHandled = (MutableState) longPressSlot;
            Object interactionSlot = ComposeHelpers.nextGroupValue(554000936, composer);
            if (interactionSlot == empty) {
                interactionSlot = ComposerUtils.mutableIntStateOf(0);
                composer.updateRememberedValue(interactionSlot);
            }
            MutableState interactionCounter = (MutableState) interactionSlot;
            Object numberInputSlot = ComposeHelpers.nextGroupValue(554004838, composer);
            if (numberInputSlot == empty) {
                numberInputSlot = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(numberInputSlot);
            }
            MutableState numberInput = (MutableState) numberInputSlot;
            composer.endReplaceGroup();
            ActiveRecording recording = (ActiveRecording) StateFactory.collectAsState(viewModel.recordingManager.getProgress(), composer).getValue();
            String numberInputText = (String) numberInput.getValue();
            composer.startReplaceGroup(554010718);
            // Holds the view model field plus bit 8 taken from the caller's bits. It equals 4 only
            // when composer.changed(viewModel) was true and the caller set neither bit 2 nor bit
            // 8. With changed = 0, a new view model gives 4 and the same one gives 2. Every
            // "viewModelBits == 4" test below uses this to rebuild callbacks that capture the view
            // model.
            int viewModelBits = dirty & 0xe;
            Object numberInputEffectSlot = composer.rememberedValue();
            // Rebuilt only for a new view model. The launch is keyed on the typed text, so every
            // edit to the number input cancels and restarts the block.
            if (viewModelBits == 4 || numberInputEffectSlot == empty) {
                numberInputEffectSlot = new NumberInputEffect(viewModel, null, numberInput);
                composer.updateRememberedValue(numberInputEffectSlot);
            }
            Function2 numberInputEffect = (Function2) numberInputEffectSlot;
            composer.endReplaceGroup();
            Effects.launched(composer, numberInputEffect, numberInputText);
            boolean pollStats;
            // Polling requires the device setting and at least one of the info or stats panels.
            // With the info panel closed, stats open and the device setting on, pollStats is true;
            // turning the device setting off makes it false whatever panels are open.
            if (!readBooleanState(infoVisible) && !readBooleanState(statsVisible) || !showDevice) {
                pollStats = false;
            } else {
                pollStats = true;
            }
            Boolean pollStatsKey = pollStats;
            composer.startReplaceGroup(554026175);
            boolean pollStatsChanged = composer.changedBoolean(pollStats);
            // The polling callback captures pollStats as a plain value, so a flip forces a
            // rebuild. The disposable keyed on the same value then disposes the old registration
            // and runs the new one.
            boolean pollingDirty = viewModelBits == 4 | pollStatsChanged;
            Object pollingSlot = composer.rememberedValue();
            if (pollingDirty || pollingSlot == empty) {
                pollingSlot = new StatsPollingEffect(pollStats, viewModel, 1);
                composer.updateRememberedValue(pollingSlot);
            }
            Function1 polling = (Function1) pollingSlot;
            composer.endReplaceGroup();
            Effects.disposable(pollStatsKey, polling, composer);
            composer.startReplaceGroup(554030788);
            Object rowItemFocusSlot = composer.rememberedValue();
            FocusRequester rowItemFocus = (FocusRequester) (rowItemFocusSlot == empty ? ComposeHelpers.rememberFocusHandle(composer) : rowItemFocusSlot);
            Object rowFocusSlot = ComposeHelpers.nextGroupValue(554032612, composer);
            FocusRequester rowFocus = (FocusRequester) (rowFocusSlot == empty ? ComposeHelpers.rememberFocusHandle(composer) : rowFocusSlot);
            Object rootFocusSlot = ComposeHelpers.nextGroupValue(554034212, composer);
            FocusRequester rootFocus = (FocusRequester) (rootFocusSlot == empty ? ComposeHelpers.rememberFocusHandle(composer) : rootFocusSlot);
            composer.endReplaceGroup();
            LazyListState listState = LazyListState.remember(composer);
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = Effects.rememberScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            composer.startReplaceGroup(554039016);
            Object stallCounterSlot = composer.rememberedValue();
            if (stallCounterSlot == empty) {
                stallCounterSlot = ComposerUtils.mutableIntStateOf(0);
                composer.updateRememberedValue(stallCounterSlot);
            }
            MutableState stallCounter = (MutableState) stallCounterSlot;
            Object stallSinceSlot = ComposeHelpers.nextGroupValue(554043818, composer);
            if (stallSinceSlot == empty) {
                stallSinceSlot = ComposerUtils.mutableLongStateOf(0L);
                composer.updateRememberedValue(stallSinceSlot);
            }
            MutableState stallSince = (MutableState) stallSinceSlot;
            Object retryCounterSlot = ComposeHelpers.nextGroupValue(554055464, composer);
            if (retryCounterSlot == empty) {
                retryCounterSlot = ComposerUtils.mutableIntStateOf(0);
                composer.updateRememberedValue(retryCounterSlot);
            }
            MutableState retryCounter = (MutableState) retryCounterSlot;
            Object stallDetectedSlot = ComposeHelpers.nextGroupValue(554057289, composer);
            if (stallDetectedSlot == empty) {
                stallDetectedSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(stallDetectedSlot);
            }
            MutableState stallDetected = (MutableState) stallDetectedSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(554059218);
            // The four player-scoped holders below are recreated when a different player instance
            // appears. This resets the position mark, the last event, the last error and the
            // playing flag for the new player.
            boolean playerChanged = composer.changed(player);
            Object positionMarkSlot = composer.rememberedValue();
            if (playerChanged || positionMarkSlot == empty) {
                positionMarkSlot = ComposerUtils.mutableLongStateOf(0L);
                composer.updateRememberedValue(positionMarkSlot);
            }
            MutableState positionMark = (MutableState) positionMarkSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(554061481);
            boolean playerChanged1 = composer.changed(player);
            Object lastEventSlot = composer.rememberedValue();
            if (playerChanged1 || lastEventSlot == empty) {
                lastEventSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(lastEventSlot);
            }
            MutableState lastEvent = (MutableState) lastEventSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(554064361);
            boolean playerChanged2 = composer.changed(player);
            Object lastErrorSlot = composer.rememberedValue();
            if (playerChanged2 || lastErrorSlot == empty) {
                lastErrorSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(lastErrorSlot);
            }
            MutableState lastError = (MutableState) lastErrorSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(554067424);
            boolean playerChanged3 = composer.changed(player);
            Object playingSlot = composer.rememberedValue();
            if (playerChanged3 || playingSlot == empty) {
                // Seeded from the player's play-when-ready flag at the time this player is first
                // seen. Later changes reach it only through the listener registered further down.
                playingSlot = StateFactory.mutableStateOf(((ExoPlayer) player).getPlayWhenReady());
                composer.updateRememberedValue(playingSlot);
            }
            MutableState playing = (MutableState) playingSlot;
            composer.endReplaceGroup();
            MutableState switchGenerationState = StateFactory.collectAsState(switcher.generationFlow(), composer);
            String channelId = shownChannel.getId();
            long switchGeneration = readLongFromState(switchGenerationState);
            Long switchGenerationKey = switchGeneration;
            composer.startReplaceGroup(554073999);
            Object stallWatchSlot = composer.rememberedValue();
            if (stallWatchSlot == empty) {
                // Created once with no keys, because it captures only holders whose identity never
                // changes here. Its restarts come from the launch keys below.
                stallWatchSlot = new StallWatchEffect(stallDetected, stallCounter, stallSince, null);
                composer.updateRememberedValue(stallWatchSlot);
            }
            Function2 stallWatch = (Function2) stallWatchSlot;
            composer.endReplaceGroup();
            // Restarts stall watching whenever the shown channel id or the switcher generation
            // changes. A source switch on the same channel therefore also resets the watch.
            Effects.launched2(channelId, switchGenerationKey, stallWatch, composer);
            composer.startReplaceGroup(554083784);
            // The recovery action captures the player, the scope and several holders as plain
            // references, so it is rebuilt when any of them is replaced. The holders count as
            // changed when a new player recreated them above.
            boolean recoveryDirty = composer.changed(lastError) | composer.changed(currentChannel) | composer.changed(positionMark)
                    | composer.changedInstance(player) | composer.changedInstance(scope) | viewModelBits == 4;
            Object recoverySlot = composer.rememberedValue();
            if (recoveryDirty || recoverySlot == empty) {
                recoverySlot = new PlayerRecoveryAction(player, scope, lastError, currentChannel, positionMark, viewModel, loading,
                        retryCounter);
                composer.updateRememberedValue(recoverySlot);
            }
            ActionCallback recovery = (ActionCallback) recoverySlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(554116519);
            // Keyed in part on the recovery instance, so it must be built after recovery.
            // Reordering these blocks would leave the retry effect holding an old recovery action.
            boolean retryDirty = viewModelBits == 4 | composer.changedInstance(player) | composer.changed(currentChannel)
                    | composer.changed(recovery) | composer.changed(positionMark) | composer.changedInstance(scope);
            Object retrySlot = composer.rememberedValue();
            if (retryDirty || retrySlot == empty) {
                retrySlot = new PlayerRetryEffect(viewModel, player, recovery, scope, loading, retryCounter, currentChannel,
                        playbackFailed, stallSince, stallCounter, positionMark);
                composer.updateRememberedValue(retrySlot);
            }
            Function2 retry = (Function2) retrySlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(554206856);
            boolean listenerDirty = composer.changed(positionMark) | composer.changed(lastEvent) | composer.changed(lastError)
                    | composer.changed(playing);
            // Depends on both recovery and retry instances and must come after them. A rebuild
            // also re-registers the listener, because the disposable below is keyed on the player
            // and reads the latest remembered block.
            boolean listenerDirty1 = listenerDirty | viewModelBits == 4 | composer.changedInstance(player)
                    | composer.changed(currentChannel) | composer.changed(recovery) | composer.changed(retry)
                    | composer.changedInstance(scope);
            Object listenerSlot = composer.rememberedValue();
            if (listenerDirty1 || listenerSlot == empty) {
                listenerSlot = new PlayerListenerEffect(viewModel, scope, recovery, retry, lastEvent, lastError, playing,
                        currentChannel, loading, playbackFailed, tags, stallDetected, retryCounter, stallCounter, positionMark,
                        stallSince, player);
                composer.updateRememberedValue(listenerSlot);
            }
            Function1 listener = (Function1) listenerSlot;
            composer.endReplaceGroup();
            // Registration is tied to the player instance: a new player disposes the previous
            // registration before the new one is made, and the registration is also disposed when
            // this overlay leaves composition.
            Effects.disposable(player, listener, composer);
            Boolean loadingKey = readBooleanState(loading);
            Integer retryKey = readIntState(retryCounter);
            Boolean playingKey = (Boolean) playing.getValue();
            composer.startReplaceGroup(554385290);
            boolean playingChanged = composer.changed(playing);
            boolean playbackStateDirty = playingChanged | viewModelBits == 4 | composer.changedInstance(player)
                    | composer.changed(currentChannel) | composer.changed(recovery);
            Object playbackStateSlot = composer.rememberedValue();
            if (playbackStateDirty || playbackStateSlot == empty) {
                playbackStateSlot = new PlaybackStateEffect(viewModel, recovery, loading, playing, player, retryCounter,
                        currentChannel, playbackFailed, null);
                composer.updateRememberedValue(playbackStateSlot);
            }
            Function2 playbackState = (Function2) playbackStateSlot;
            composer.endReplaceGroup();
            // Relaunched whenever the loading flag, the retry count or the playing flag changes.
            // Each change cancels the running block and starts it again with the new values.
            Effects.launched3(loadingKey, retryKey, playingKey, playbackState, composer);
            composer.startReplaceGroup(554418922);
            Object ambientColorSlot = composer.rememberedValue();
            if (ambientColorSlot == empty) {
                ambientColorSlot = StateFactory.mutableStateOf(ColorValue.box(ColorPalette.accent));
                composer.updateRememberedValue(ambientColorSlot);
            }
            MutableState ambientColor = (MutableState) ambientColorSlot;
            composer.endReplaceGroup();
            String logoUrl = shownChannel.getLogoUrl();
            composer.startReplaceGroup(554421287);
            boolean channelChanged = composer.changedInstance(shownChannel);
            boolean ambientDirty = channelChanged | composer.changedInstance(context);
            Object ambientEffectSlot = composer.rememberedValue();
            if (ambientDirty || ambientEffectSlot == empty) {
                // Rebuilt when the shown channel or the context changes. The launch below is keyed
                // on the logo URL, so the color is computed again for each new logo.
                ambientEffectSlot = new AmbientColorEffect(shownChannel, context, ambientColor, null);
                composer.updateRememberedValue(ambientEffectSlot);
            }
            Function2 ambientEffect = (Function2) ambientEffectSlot;
            composer.endReplaceGroup();
            Effects.launched(composer, ambientEffect, logoUrl);
            long targetColor;
            if (viewModel.isAmbilightEnabled()) {
                targetColor = readColorState(ambientColor);
            } else {
                int colorMarker = ColorValue.MARKER;
                targetColor = ColorPalette.black;
            }
            // Animates over 1200 ms toward the target, so turning ambilight on or off fades rather
            // than jumps.
            MutableState animatedColor = Animations.animateColor(targetColor, LayoutHelpers.tween(1200, 6, null), "ambilight",
                    composer, 432, 8);
            // Any change among these seven values relaunches the auto-hide block. Because the
            // interaction counter is one of them, every interaction restarts the hide timer.
            Object[] autoHideKeys = new Object[7];
            // Converted to milliseconds in long arithmetic: 5 seconds gives 5000. Multiplying by
            // 1000L keeps large values from overflowing int.
            long autoHideMillis = viewModel.getAutoHideSeconds() * 1000L;
            autoHideKeys[0] = readBooleanState(infoVisible);
            autoHideKeys[1] = interactionCounter.getIntValue();
            autoHideKeys[2] = autoHideMillis;
            autoHideKeys[3] = readBooleanState(trackMenuOpen);
            autoHideKeys[4] = promptVisible;
            autoHideKeys[5] = readBooleanState(guideOpen);
            autoHideKeys[6] = readBooleanState(aspectPickerOpen);
            composer.startReplaceGroup(554439953);
            // The block captures promptVisible and autoHideMillis as plain values and reads the
            // panel flags live through their holders, so only those two values force a rebuild.
            boolean autoHideDirty = composer.changedBoolean(promptVisible) | composer.changedLong(autoHideMillis);
            Object autoHideSlot = composer.rememberedValue();
            if (autoHideDirty || autoHideSlot == empty) {
                autoHideSlot = new PanelAutoHideEffect(promptVisible, autoHideMillis, infoVisible, trackMenuOpen, guideOpen,
                        aspectPickerOpen, null);
                composer.updateRememberedValue(autoHideSlot);
            }
            Function2 autoHide = (Function2) autoHideSlot;
            composer.endReplaceGroup();
            Effects.launchedMany(autoHideKeys, autoHide, composer);
            Boolean infoVisibleKey = readBooleanState(infoVisible);
            composer.startReplaceGroup(554451431);
            Object infoPanelSlot = composer.rememberedValue();
            if (viewModelBits == 4 || infoPanelSlot == empty) {
                infoPanelSlot = new InfoPanelEffect(viewModel, null, infoVisible);
                composer.updateRememberedValue(infoPanelSlot);
            }
            Function2 infoPanel = (Function2) infoPanelSlot;
            composer.endReplaceGroup();
            Effects.launched(composer, infoPanel, infoVisibleKey);
            String programInfoKey = shownChannel.getId();
            composer.startReplaceGroup(554462548);
            Object programInfoEffectSlot = composer.rememberedValue();
            if (programInfoEffectSlot == empty) {
                // Created once because every argument is a holder. Keyed on the channel id below,
                // so it runs again on each channel change.
                programInfoEffectSlot = new ProgramInfoEffect(programInfoVisible, interactionCounter, stallCounter, stallSince, null);
                composer.updateRememberedValue(programInfoEffectSlot);
            }
            Function2 programInfoEffect = (Function2) programInfoEffectSlot;
            composer.endReplaceGroup();
            Effects.launched(composer, programInfoEffect, programInfoKey);
            Boolean programInfoVisibleKey = readBooleanState(programInfoVisible);
            Integer interactionKey = interactionCounter.getIntValue();
            composer.startReplaceGroup(554473072);
            boolean autoHideChanged = composer.changedLong(autoHideMillis);
            Object programInfoTimeoutSlot = composer.rememberedValue();
            if (autoHideChanged || programInfoTimeoutSlot == empty) {
                programInfoTimeoutSlot = new ProgramInfoTimeoutEffect(autoHideMillis, programInfoVisible, null);
                composer.updateRememberedValue(programInfoTimeoutSlot);
            }
            Function2 programInfoTimeout = (Function2) programInfoTimeoutSlot;
            composer.endReplaceGroup();
            // Restarted when program info is shown or hidden and on every interaction, so the
            // timeout counts from the last interaction.
            Effects.launched2(programInfoVisibleKey, interactionKey, programInfoTimeout, composer);
            Boolean seekBarVisibleKey = readBooleanState(seekBarVisible);
            Integer interactionKey1 = interactionCounter.getIntValue();
            composer.startReplaceGroup(554483470);
            // Captures the auto-hide duration and the player directly, so a change to either
            // rebuilds it.
            boolean seekBarTimeoutDirty = composer.changedLong(autoHideMillis) | composer.changedInstance(player);
            Object seekBarTimeoutSlot = composer.rememberedValue();
            if (seekBarTimeoutDirty || seekBarTimeoutSlot == empty) {
                seekBarTimeoutSlot = new SeekBarTimeoutEffect(autoHideMillis, player, seekBarVisible, null);
                composer.updateRememberedValue(seekBarTimeoutSlot);
            }
            Function2 seekBarTimeout = (Function2) seekBarTimeoutSlot;
            composer.endReplaceGroup();
            // Restarted by visibility changes and interactions, in the same way as the
            // program-info timeout.
            Effects.launched2(seekBarVisibleKey, interactionKey1, seekBarTimeout, composer);
            String seekBarKey = shownChannel.getId();
            composer.startReplaceGroup(554495042);
            Object seekBarEffectSlot = composer.rememberedValue();
            if (viewModelBits == 4 || seekBarEffectSlot == empty) {
                seekBarEffectSlot = new SeekBarEffect(viewModel, null, seekBarVisible);
                composer.updateRememberedValue(seekBarEffectSlot);
            }
            Function2 seekBarEffect = (Function2) seekBarEffectSlot;
            composer.endReplaceGroup();
            Effects.launched(composer, seekBarEffect, seekBarKey);
            Unit unitKey = Unit.INSTANCE;
            composer.startReplaceGroup(554497817);
            Object disposeSlot = composer.rememberedValue();
            if (viewModelBits == 4 || disposeSlot == empty) {
                disposeSlot = new ViewModelCallback(viewModel, 5);
                composer.updateRememberedValue(disposeSlot);
            }
            Function1 dispose = (Function1) disposeSlot;
            composer.endReplaceGroup();
            // Keyed on a constant, so it runs once when the overlay enters composition and is
            // disposed only when the overlay leaves.
            Effects.disposable(unitKey, dispose, composer);
            // Focus is restored again whenever one of these six panel states flips.
            Object[] focusKeys = {readBooleanState(infoVisible), readBooleanState(trackMenuOpen), promptVisible, readBooleanState(guideOpen),
                    readBooleanState(aspectPickerOpen), readBooleanState(quickMenuOpen)};
            composer.startReplaceGroup(554508289);
            boolean promptChanged = composer.changedBoolean(promptVisible);
            // The effect captures promptVisible and listState directly; the panel flags are read
            // through their holders.
            boolean focusDirty = promptChanged | composer.changed(listState);
            Object focusEffectSlot = composer.rememberedValue();
            if (focusDirty || focusEffectSlot == empty) {
                focusEffectSlot = new FocusRestoreEffect(promptVisible, trackMenuOpen, guideOpen, aspectPickerOpen, quickMenuOpen,
                        infoVisible, listState, rowItemFocus, rootFocus, null);
                composer.updateRememberedValue(focusEffectSlot);
            }
            Function2 focusEffect = (Function2) focusEffectSlot;
            composer.endReplaceGroup();
            Effects.launchedMany(focusKeys, focusEffect, composer);
            boolean seekBarShown = readBooleanState(seekBarVisible);
            composer.startReplaceGroup(554538152);
            boolean backDirty = viewModelBits == 4 | composer.changedInstance(player);
            Object backSlot = composer.rememberedValue();
            if (backDirty || backSlot == empty) {
                backSlot = new SeekBarBackAction(viewModel, player, seekBarVisible, 11);
                composer.updateRememberedValue(backSlot);
            }
            ActionCallback onBack = (ActionCallback) backSlot;
            composer.endReplaceGroup();
            // The back handler is active only while the seek bar is shown, so otherwise back
            // presses pass to handlers further out.
            Effects.backHandler(seekBarShown, onBack, composer, 0, 0);
            composer.startReplaceGroup(554547825);
            Object toastSlot = composer.rememberedValue();
            if (toastSlot == empty) {
                toastSlot = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(toastSlot);
            }
            MutableState toastMessage = (MutableState) toastSlot;
            Object toastCounterSlot = ComposeHelpers.nextGroupValue(554549960, composer);
            if (toastCounterSlot == empty) {
                toastCounterSlot = ComposerUtils.mutableIntStateOf(0);
                composer.updateRememberedValue(toastCounterSlot);
            }
            MutableState toastCounter = (MutableState) toastCounterSlot;
            composer.endReplaceGroup();
            // Keyed on the counter value, not on the text, so a change to the counter restarts the
            // timeout even when the message is the same.
            Integer toastCountKey = readIntState(toastCounter);
            composer.startReplaceGroup(554552172);
            Object toastTimeoutSlot = composer.rememberedValue();
            if (toastTimeoutSlot == empty) {
                toastTimeoutSlot = new ToastTimeoutEffect(toastMessage, null);
                composer.updateRememberedValue(toastTimeoutSlot);
            }
            Function2 toastTimeout = (Function2) toastTimeoutSlot;
            composer.endReplaceGroup();
            Effects.launched(composer, toastTimeout, toastCountKey);
            String toastText = (String) viewModel.toastText.getValue();
            composer.startReplaceGroup(554562246);
            Object toastEffectSlot = composer.rememberedValue();
            if (viewModelBits == 4 || toastEffectSlot == empty) {
                toastEffectSlot = new ToastEffect(viewModel, toastMessage, toastCounter, null);
                composer.updateRememberedValue(toastEffectSlot);
            }
            Function2 toastEffect = (Function2) toastEffectSlot;
            composer.endReplaceGroup();
            // Relaunched whenever the view model's toast text changes.
            Effects.launched(composer, toastEffect, toastText);
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            Modifier rootModifier = SizeModifiers.fillMaxSize(modifierRoot);
            composer.startReplaceGroup(554692628);
            Object focusChangeSlot = composer.rememberedValue();
            if (viewModelBits == 4 || focusChangeSlot == empty) {
                focusChangeSlot = new ViewModelCallback(viewModel, 6);
                composer.updateRememberedValue(focusChangeSlot);
            }
            Function1 focusChange = (Function1) focusChangeSlot;
            composer.endReplaceGroup();
            // Builds the root modifier chain. Focus-change reporting and the root focus requester
            // come first, then key handling, with focusable last. The preview handler receives a
            // key event before the key handler, and if it returns true the key handler never sees
            // that event.
            Modifier focusedModifier = LayoutHelpers.focusRequester(FocusModifiers.onFocusChanged(rootModifier, focusChange), rootFocus);
            composer.startReplaceGroup(554710113);
            // The key handler captures promptVisible, the view model, the channel, the player and
            // the context as plain values, so a change to any of them rebuilds it. Every other
            // input is a holder read when the key event arrives.
            boolean keyHandlerDirty = composer.changedBoolean(promptVisible) | viewModelBits == 4 | composer.changedInstance(shownChannel)
                    | composer.changedInstance(player) | composer.changedInstance(context);
            Object keyHandlerSlot = composer.rememberedValue();
            if (keyHandlerDirty || keyHandlerSlot == empty) {
                KeyHandler handler = new KeyHandler(promptVisible, viewModel, keyConsumed, trackMenuOpen, guideOpen,
                        aspectPickerOpen, quickMenuOpen, seekBarVisible, keyPressTime, lastKeyTime, shownChannel, player, context,
                        infoVisible, numberInput, programInfoVisible, interactionCounter, toastMessage, toastCounter, statsVisible);
                composer.updateRememberedValue(handler);
                keyHandlerSlot = handler;
            }
            Function1 keyHandler = (Function1) keyHandlerSlot;
            composer.endReplaceGroup();
            Modifier keyModifier = Effects.onKeyEvent(focusedModifier, keyHandler);
            composer.startReplaceGroup(554755719);
            // Rebuilt under the same conditions as the key handler, so both handlers always work
            // from the same channel, player and prompt state.
            boolean previewDirty = composer.changedBoolean(promptVisible) | composer.changedInstance(shownChannel);
            boolean previewDirty1 = previewDirty | viewModelBits == 4 | composer.changedInstance(player) | composer.changedInstance(context);
            Object previewSlot = composer.rememberedValue();
            if (previewDirty1 || previewSlot == empty) {
                PreviewKeyEventHandler handler = new PreviewKeyEventHandler(promptVisible, shownChannel, viewModel, player,
                        trackMenuOpen, guideOpen, aspectPickerOpen, quickMenuOpen, infoVisible, programInfoVisible, seekBarVisible,
                        interactionCounter, lastKeyTime, keyHandled, keyConsumed, context, numberInput, toastMessage, toastCounter,
                        statsVisible, keyPressTime, longPressHandled, playbackFailed, stallDetected);
                composer.updateRememberedValue(handler);
                previewSlot = handler;
            }
            Function1 previewHandler = (Function1) previewSlot;
            composer.endReplaceGroup();
            Modifier rootBoxModifier = ModifierUtils.focusable(Effects.onPreviewKeyEvent(keyModifier, previewHandler), null, 3);
            BiasAlignment center = Alignments.CENTER;
            MeasurePolicy rootPolicy = Boxes.boxPolicy(center, false);
            int rootHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rootLocals = composer.getCompositionLocalMap();
            Modifier rootMaterialized = ModifierUtils.materialize(composer, rootBoxModifier);
            NodeFactory rootFactory = ComposeNodeKeys.constructor();
            // Starts the root box node. Every start below is matched by an endNode in the same
            // order, and this one is closed last, just before the restart group ends. Creating on
            // insert and reusing otherwise keeps the node's position stable across compositions.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            // The layout policy and locals must be set before the materialized modifier is applied
            // to the node.
            NodeUpdater.set(composer, ComposeNodeKeys.setPolicy(), rootPolicy);
            NodeUpdater.set(composer, ComposeNodeKeys.setLocals(), rootLocals);
            ComposeHelpers.applyNodeHash(composer, rootHash, composer, composer, rootMaterialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier touchLayer = SizeModifiers.fillMaxSize(modifierRoot);
            composer.startReplaceGroup(1370299020);
            Object touchSlot = composer.rememberedValue();
            if (touchSlot == empty) {
                touchSlot = new OverlayPointerHandler(programInfoVisible, quickMenuOpen, infoVisible, interactionCounter, guideOpen,
                        seekBarVisible);
                composer.updateRememberedValue(touchSlot);
            }
            // Created once with no keys and never rebuilt. It works only through holders.
            PointerInputEventHandler touchHandler = (PointerInputEventHandler) touchSlot;
            composer.endReplaceGroup();
            Modifier touchModifier = Defaults.pointerInput(touchLayer, unitKey, touchHandler);
            composer.startReplaceGroup(1370329859);
            Object tapSlot = composer.rememberedValue();
            // Rebuilt for a new view model, since the view model is captured directly.
            if (viewModelBits == 4 || tapSlot == empty) {
                OverlayPointerHandler tapHandlerInstance = new OverlayPointerHandler(viewModel, infoVisible, guideOpen, quickMenuOpen,
                        programInfoVisible, interactionCounter);
                composer.updateRememberedValue(tapHandlerInstance);
                tapSlot = tapHandlerInstance;
            }
            PointerInputEventHandler tapHandler = (PointerInputEventHandler) tapSlot;
            composer.endReplaceGroup();
            // A full-size, empty box placed under the panels. The touch and tap handlers catch
            // input on the video area.
            Boxes.Box(Defaults.pointerInput(touchModifier, unitKey, tapHandler), composer, 0);
            Modifier glowLayer = SizeModifiers.fillMaxSize(modifierRoot);
            long edgeColor = ((Long) animatedColor.getValue());
            // The edges take the animated color, drawn more strongly on a dark theme (0.28 alpha)
            // than on a light one (0.14), with black in the middle. When ambilight is off the
            // target color is black, so the whole gradient fades toward black.
            ColorValue startColor = ColorValue.box(ColorValue.withAlpha(theme.isDark ? 0.28F : 0.14F, edgeColor));
            ColorValue middleColor = ColorValue.box(ColorPalette.black);
            long endColor = ((Long) animatedColor.getValue());
            Boxes.Box(BackgroundModifiers.background(glowLayer, Brushes.horizontalGradient(Lists.listOf(new ColorValue[]{startColor, middleColor,
                    ColorValue.box(ColorValue.withAlpha(theme.isDark ? 0.28F : 0.14F, endColor))})), 6), composer, 0);
            composer.startReplaceGroup(1370377026);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // The recording badge is hidden while the info panel is open.
            if (recording != null && !readBooleanState(infoVisible)) {
                Modifier recordingModifier = Paddings.padding(boxScope.align(center), 28);
                MeasurePolicy recordingPolicy = Rows.rowPolicy(Arrangements.START, centerVertically, composer, 48);
                int recordingHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals recordingLocals = composer.getCompositionLocalMap();
                Modifier recordingMaterialized = ModifierUtils.materialize(composer, recordingModifier);
                NodeFactory recordingFactory = ComposeNodeKeys.constructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(recordingFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeNodeKeys.setPolicy(), recordingPolicy);
                NodeUpdater.set(composer, ComposeNodeKeys.setLocals(), recordingLocals);
                NodeUpdater.setCompositeKeyHash(composer, recordingHash, ComposeNodeKeys.setHash());
                NodeUpdater.init(composer, ComposeNodeKeys.setInit());
                NodeUpdater.set(composer, ComposeNodeKeys.setModifier(), recordingMaterialized);
                ImageVector recordingIcon = MenuIcons.record();
                long iconColor = ColorPalette.liveColor;
                Modifier iconModifier = SizeModifiers.size(modifierRoot, 12);
                IconPainter.icon(recordingIcon, null, iconModifier, iconColor, composer, 432);
                SpacerComposable.Spacer(composer, SizeModifiers.width(modifierRoot, 8));
                // Elapsed time since the recording started: a start 90000 ms before now gives
                // 90000 ms to format.
                String elapsed = formatDuration(now - recording.startedAtMs);
                long white = ColorValue.white;
                TextStyle captionStyle = ((ThemeColors) composer.consume(LocalTheme.LOCAL)).caption;
                TextComposable.Text(elapsed, null, white, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 384, 0, 65530);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1370405515);
            // The channel header is shown only when none of these five panels or prompts is open.
            if (!readBooleanState(infoVisible) && !readBooleanState(guideOpen) && !readBooleanState(trackMenuOpen) && !promptVisible
                    && !readBooleanState(aspectPickerOpen)) {
                boolean showNumber = viewModel.showsChannelNumber();
                // A null number or next title here means the related setting is off or no next
                // program is known.
                String displayNumber = showNumber ? shownChannel.displayNumber : null;
                boolean showNext = viewModel.showsNextProgram();
                String nextTitle;
                if (showNext && nextProgram != null) {
                    nextTitle = nextProgram.title;
                } else {
                    nextTitle = null;
                }
                Modifier headerModifier = boxScope.align(center);
                boolean showClock = viewModel.showsClock();
                boolean use24Hour = viewModel.getSettings().uses24HourClock();
                String customLabel = viewModel.showsCustomLabel() ? viewModel.getCustomLabel(shownChannel) : null;
                InfoPanels.ChannelHeader(displayNumber, now, nextTitle, headerModifier, showClock, use24Hour, customLabel, composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1370442299);
            boolean programInfoShown = readBooleanState(programInfoVisible);
            BiasAlignment bottom = Alignments.bottomCenter;
            FormatInfo2 signalMonitor = viewModel.signalMonitor;
            // Uses the pending channel first and looks up its programs again, so the panel can
            // differ from the current and next programs read at the top.
            if (programInfoShown && !readBooleanState(infoVisible) && !readBooleanState(guideOpen)) {
                Channel programChannel = viewModel.getPendingChannel();
                if (programChannel == null) {
                    programChannel = shownChannel;
                }
                EpgProgram programNow = viewModel.getCurrentProgram(programChannel);
                EpgProgram programNext = viewModel.getNextProgram(programChannel);
                List tagList = (List) tags.getValue();
                Modifier programModifier = boxScope.align(bottom);
                Boolean showDetails = viewModel.getShowProgramDetails();
                int signalStrength = signalMonitor.currentSignal().strength();
                InfoPanels.ProgramPanel(programChannel, programNow, programNext, now, tagList, programModifier, showDetails,
                        signalStrength, composer, 0);
            }
            composer.endReplaceGroup();
            DatePanels.ProgrammeStrip(viewModel, shownChannel, boxScope.align(bottom), composer);
            composer.startReplaceGroup(1370467187);
            boolean statsShown = readBooleanState(statsVisible);
            HorizontalAlignment start = Alignments.START;
            DeviceMonitor deviceMonitor = viewModel.deviceMonitor;
            MutableState cutActive = viewModel.cutActive;
            MutableState cutVisible = viewModel.cutVisible;
            MutableState cutInfo = viewModel.cutInfo;
            // The stats panel needs every other overlay closed: the info panel, program info,
            // guide, track menu, prompt, aspect picker, quick menu and seek bar.
            if (statsShown && !readBooleanState(infoVisible) && !readBooleanState(programInfoVisible) && !readBooleanState(guideOpen)
                    && !readBooleanState(trackMenuOpen) && !promptVisible && !readBooleanState(aspectPickerOpen)
                    && !readBooleanState(quickMenuOpen) && !readBooleanState(seekBarVisible)) {
                Boolean statsKey = readBooleanState(statsVisible);
                composer.startReplaceGroup(1370472240);
                Object statsEffectSlot = composer.rememberedValue();
                if (viewModelBits == 4 || statsEffectSlot == empty) {
                    statsEffectSlot = new StatsPanelEffect(viewModel, null, statsVisible);
                    composer.updateRememberedValue(statsEffectSlot);
                }
                Function2 statsEffect = (Function2) statsEffectSlot;
                composer.endReplaceGroup();
                // Launched only inside this conditional group, so hiding the stats panel removes
                // the group and cancels the block.
                Effects.launched(composer, statsEffect, statsKey);
                Modifier statsWidth = SizeModifiers.fillMaxWidth(boxScope.align(bottom));
                Modifier statsModifier = LayoutHelpers.paddingSymmetric(statsWidth, 16, 14);
                SpacedArrangement statsSpacing = Arrangements.spacedBy(8);
                MeasurePolicy statsPolicy = Columns.columnPolicy(statsSpacing, start, composer, 6);
                int statsHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals statsLocals = composer.getCompositionLocalMap();
                Modifier statsMaterialized = ModifierUtils.materialize(composer, statsModifier);
                NodeFactory statsFactory = ComposeNodeKeys.constructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(statsFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeNodeKeys.setPolicy(), statsPolicy);
                NodeUpdater.set(composer, ComposeNodeKeys.setLocals(), statsLocals);
                ComposeHelpers.applyNodeHash(composer, statsHash, composer, composer, statsMaterialized);
                composer.startReplaceGroup(-1425989814);
                if (showSignal) {
                    StatsState signal = signalMonitor.currentSignal();
                    String signalLabel = viewModel.getSignalLabel();
                    NetworkInfo(signal, showCodec, signalLabel, composer, 8);
                }
                composer.endReplaceGroup();
                CutInfo cut = (CutInfo) cutInfo.getValue();
                composer.startReplaceGroup(-1425981227);
                if (showCut && cut != null && (Boolean) cutVisible.getValue()) {
                    InfoPanels.CutIndicator(cut, (Boolean) cutActive.getValue(), composer, 0);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1425975111);
                if (showDevice) {
                    DeviceStats((DeviceStatsData) deviceMonitor.stats.getValue(), composer, 8);
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1370505281);
            if (readBooleanState(seekBarVisible) && !readBooleanState(infoVisible) && !readBooleanState(guideOpen)
                    && !readBooleanState(trackMenuOpen) && !promptVisible && !readBooleanState(aspectPickerOpen)
                    && !readBooleanState(quickMenuOpen)) {
                Channel seekChannel = viewModel.getPendingChannel();
                if (seekChannel == null) {
                    seekChannel = shownChannel;
                }
                boolean timeshiftEnabled = viewModel.isTimeshiftEnabled();
                MutableState timeshiftState = viewModel.timeshiftState;
                boolean timeshiftAvailable;
                // Timeshift counts only when the setting is on and the player reports a buffer.
                if (timeshiftEnabled && ((TimeshiftState) timeshiftState.getValue()).isAvailable()) {
                    timeshiftAvailable = true;
                } else {
                    timeshiftAvailable = false;
                }
                EpgProgram seekProgram = viewModel.getCurrentProgram(seekChannel);
                long windowMillis;
                if (timeshiftAvailable) {
                    TimeshiftState state = (TimeshiftState) timeshiftState.getValue();
                    windowMillis = state.bufferedMillis;
                    // The window is at least one minute: 45000 ms buffered gives a 60000 ms
                    // window, while the buffered value passed on stays at 45000.
                    if (windowMillis < 60000L) {
                        windowMillis = 60000L;
                    }
                } else {
                    windowMillis = viewModel.getSeekWindowMillis();
                }
                // -1 is passed when no timeshift buffer is in use.
                long bufferedMillis = timeshiftAvailable ? ((TimeshiftState) timeshiftState.getValue()).bufferedMillis : -1L;
                Modifier seekModifier = boxScope.align(bottom);
                MiscHelpers.TimeshiftControls(player, seekProgram, windowMillis, seekModifier, bufferedMillis, composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1370552359);
            boolean infoShown = readBooleanState(infoVisible);
            ContentType liveType = ContentType.LIVE;
            if (infoShown) {
                // The stream's figures the card shows are sampled while it shows, as for the stats panel.
                composer.startReplaceGroup(1370552360);
                Object infoStatsSlot = composer.rememberedValue();
                if (viewModelBits == 4 || infoStatsSlot == empty) {
                    infoStatsSlot = new StatsPanelEffect(viewModel, null, infoVisible);
                    composer.updateRememberedValue(infoStatsSlot);
                }
                composer.endReplaceGroup();
                Effects.launched(composer, (Function2) infoStatsSlot, Boolean.TRUE);
                Modifier panelWidth = SizeModifiers.fillMaxWidth(boxScope.align(bottom));
                float outerPadding = 16;
                float sectionGap = 14;
                Modifier panelPadded = LayoutHelpers.paddingSymmetric(panelWidth, outerPadding, sectionGap);
                float cornerSize = 24;
                Modifier panelClipped = GraphicsModifiers.clip(panelPadded, RoundedShapes.rounded(cornerSize));
                ColorValue[] panelColors = new ColorValue[2];
                panelColors[0] = ColorValue.box(ColorValue.withAlpha(0.88F, ColorPalette.panelBackground));
                long panelColor = ColorPalette.panelBackground;
                panelColors[1] = ColorValue.box(ColorValue.withAlpha(0.97F, panelColor));
                Modifier panelBackground = BackgroundModifiers.background(panelClipped, Brushes.verticalGradient(Lists.listOf(panelColors), 0.0F, 14), 6);
                float borderWidth = 1;
                Modifier panelModifier = LayoutHelpers.paddingSymmetric(Borders.brushBorder(panelBackground, borderWidth,
                        Brushes.verticalGradient(Lists.listOf(new ColorValue[]{ColorValue.box(ColorValue.withAlpha(0.2F, ColorValue.white)),
                                ColorValue.box(ColorValue.withAlpha(0.05F, ColorValue.white))}), 0.0F, 14), RoundedShapes.rounded(cornerSize)),
                        cornerSize, outerPadding);
                VerticalArrangement top = Arrangements.TOP;
                MeasurePolicy panelPolicy = Columns.columnPolicy(top, start, composer, 0);
                int panelHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals panelLocals = composer.getCompositionLocalMap();
                Modifier panelMaterialized = ModifierUtils.materialize(composer, panelModifier);
                NodeFactory panelFactory = ComposeNodeKeys.constructor();
                // The info panel tree opened here nests as: panel column, header row, logo box,
                // title column, program row, side column, number row and optional tag row. Each
                // endNode below closes the innermost one still open, so moving a call changes the
                // tree.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(panelFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeNodeKeys.setPolicy(), panelPolicy);
                NodeUpdater.set(composer, ComposeNodeKeys.setLocals(), panelLocals);
                ComposeHelpers.applyNodeHash(composer, panelHash, composer, composer, panelMaterialized);
                HorizontalArrangement rowStart = Arrangements.START;
                MeasurePolicy headerPolicy = Rows.rowPolicy(rowStart, centerVertically, composer, 48);
                int headerHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals headerLocals = composer.getCompositionLocalMap();
                Modifier headerMaterialized = ModifierUtils.materialize(composer, modifierRoot);
                NodeFactory headerFactory = ComposeNodeKeys.constructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(headerFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeNodeKeys.setPolicy(), headerPolicy);
                NodeUpdater.set(composer, ComposeNodeKeys.setLocals(), headerLocals);
                ComposeHelpers.applyNodeHash(composer, headerHash, composer, composer, headerMaterialized);
                Modifier logoSize = SizeModifiers.size(modifierRoot, 64);
                Shape circle = Shapes.CircleShape;
                Modifier logoClipped = GraphicsModifiers.clip(logoSize, circle);
                Modifier logoModifier = Borders.colorBorder(BackgroundModifiers.color(ColorPalette.SURFACE, logoClipped), borderWidth,
                        ColorPalette.outline, circle);
                MeasurePolicy logoPolicy = Boxes.boxPolicy(Alignments.center, false);
                int logoHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals logoLocals = composer.getCompositionLocalMap();
                Modifier logoMaterialized = ModifierUtils.materialize(composer, logoModifier);
                NodeFactory logoFactory = ComposeNodeKeys.constructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(logoFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeNodeKeys.setPolicy(), logoPolicy);
                NodeUpdater.set(composer, ComposeNodeKeys.setLocals(), logoLocals);
                ComposeHelpers.applyNodeHash(composer, logoHash, composer, composer, logoMaterialized);
                if (shownChannel.getLogoUrl() != null) {
                    composer.startReplaceGroup(-1121548536);
                    String logo = shownChannel.getLogoUrl();
                    Modifier imageModifier = SizeModifiers.size(modifierRoot, 48);
                    ContentScale fit = ContentScale.FIT;
                    AsyncImages.asyncImage(logo, imageModifier, null, fit, composer, 1573296, 4024);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1121204002);
                    // Used when there is no logo: the first two characters in upper case, so
                    // "news24" becomes "NE". Locale.ROOT keeps the result from depending on the
                    // device language.
                    String initials = StringUtil.take(2, shownChannel.getName()).toUpperCase(Locale.ROOT);
                    TextStyle initialsStyle = ((ThemeColors) composer.consume(LocalTheme.LOCAL)).title;
                    long initialsColor = ColorPalette.accent;
                    TextComposable.Text(initials, null, initialsColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, initialsStyle, composer, 0,
                            0, 65530);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                float logoGap = 18;
                SpacerComposable.Spacer(composer, SizeModifiers.width(modifierRoot, logoGap));
                // The weight is fixed at 1.0, so this check never throws.
                if (!(1.0F > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero");
                }
                // A weight of 1 with fill on lets the title column take the width left between the
                // logo and the side column.
                WeightModifier weight = new WeightModifier(1.0F, true);
                MeasurePolicy titlePolicy = Columns.columnPolicy(top, start, composer, 0);
                int titleHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals titleLocals = composer.getCompositionLocalMap();
                Modifier titleMaterialized = ModifierUtils.materialize(composer, weight);
                NodeFactory titleFactory = ComposeNodeKeys.constructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(titleFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeNodeKeys.setPolicy(), titlePolicy);
                NodeUpdater.set(composer, ComposeNodeKeys.setLocals(), titleLocals);
                ComposeHelpers.applyNodeHash(composer, titleHash, composer, composer, titleMaterialized);
                String channelName = shownChannel.getName();
                LocalKey typeScaleKey = LocalTheme.LOCAL;
                TextStyle headlineStyle = ((ThemeColors) composer.consume(typeScaleKey)).headline;
                long primaryText = ColorPalette.textPrimary;
                TextComposable.Text(channelName, null, primaryText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, headlineStyle, composer, 0, 3120,
                        55290);
                SpacerComposable.Spacer(composer, SizeModifiers.height(modifierRoot, 6));
                MeasurePolicy programRowPolicy = Rows.rowPolicy(rowStart, centerVertically, composer, 48);
                int programRowHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals programRowLocals = composer.getCompositionLocalMap();
                Modifier programRowMaterialized = ModifierUtils.materialize(composer, modifierRoot);
                NodeFactory programRowFactory = ComposeNodeKeys.constructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(programRowFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeNodeKeys.setPolicy(), programRowPolicy);
                NodeUpdater.set(composer, ComposeNodeKeys.setLocals(), programRowLocals);
                ComposeHelpers.applyNodeHash(composer, programRowHash, composer, composer, programRowMaterialized);
                composer.startReplaceGroup(-750055978);
                ContentType channelType = shownChannel.contentType;
                if (channelType == liveType) {
                    LivePulseIndicator(0, composer);
                    if (currentProgram != null) {
                        SpacerComposable.Spacer(composer, SizeModifiers.width(modifierRoot, 10));
                    }
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-750048024);
                if (currentProgram != null) {
                    TextStyle bodyStyle = ((ThemeColors) composer.consume(typeScaleKey)).body;
                    long titleColor = ColorPalette.textPrimary;
                    String programTitle = currentProgram.title;
                    TextComposable.Text(programTitle, null, titleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, composer, 0, 3120,
                            55290);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.startReplaceGroup(-1005942505);
                if (currentProgram != null) {
                    SpacerComposable.Spacer(composer, SizeModifiers.height(modifierRoot, 3));
                    long programEnd = currentProgram.stopEpochMs;
                    // Integer division rounds toward zero: 150000 ms left gives 2 minutes.
                    long minutesLeft = (programEnd - now) / 60000L;
                    // Catches programs that have overrun by a minute or more; smaller overruns
                    // already divide to 0.
                    if (minutesLeft < 0L) {
                        minutesLeft = 0L;
                    }
                    composer.startReplaceGroup(-1005934200);
                    String nextPart;
                    if (nextProgram == null) {
                        nextPart = null;
                    } else {
                        nextPart = "   \u00b7   " + formatTimestamp(nextProgram.startEpochMs) + "  "
                                + MiscHelpers.stringResource(2131756040, new Object[]{nextProgram.title}, composer);
                    }
                    composer.endReplaceGroup();
                    // An empty suffix when no next program is known, so the time line ends at the
                    // minutes-left part.
                    String nextSuffix = nextPart == null ? "" : nextPart;
                    String timeLine = formatTimestamp(currentProgram.startEpochMs) + " \u2013 " + formatTimestamp(programEnd) + "  \u00b7  "
                            + MiscHelpers.stringResource(2131755486, new Object[]{minutesLeft}, composer) + nextSuffix;
                    TextStyle detailStyle = ((ThemeColors) composer.consume(typeScaleKey)).small;
                    long secondaryText = ColorPalette.textSecondary;
                    TextComposable.Text(timeLine, null, secondaryText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, detailStyle, composer, 0,
                            3120, 55290);
                }
                composer.endReplaceGroup();
                composer.endNode();
                SpacerComposable.Spacer(composer, SizeModifiers.width(modifierRoot, cornerSize));
                MeasurePolicy sideColumnPolicy = Columns.columnPolicy(top, Alignments.END, composer, 48);
                int sideColumnHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals sideColumnLocals = composer.getCompositionLocalMap();
                Modifier sideColumnMaterialized = ModifierUtils.materialize(composer, modifierRoot);
                NodeFactory sideColumnFactory = ComposeNodeKeys.constructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(sideColumnFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeNodeKeys.setPolicy(), sideColumnPolicy);
                NodeUpdater.set(composer, ComposeNodeKeys.setLocals(), sideColumnLocals);
                ComposeHelpers.applyNodeHash(composer, sideColumnHash, composer, composer, sideColumnMaterialized);
                MeasurePolicy numberRowPolicy = Rows.rowPolicy(rowStart, centerVertically, composer, 48);
                int numberRowHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals numberRowLocals = composer.getCompositionLocalMap();
                Modifier numberRowMaterialized = ModifierUtils.materialize(composer, modifierRoot);
                NodeFactory numberRowFactory = ComposeNodeKeys.constructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(numberRowFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeNodeKeys.setPolicy(), numberRowPolicy);
                NodeUpdater.set(composer, ComposeNodeKeys.setLocals(), numberRowLocals);
                ComposeHelpers.applyNodeHash(composer, numberRowHash, composer, composer, numberRowMaterialized);
                composer.startReplaceGroup(-749988644);
                // The spinner reuses the 18 logo-gap size and is shown only while loading.
                if (readBooleanState(loading)) {
                    long spinnerColor = ColorPalette.accent;
                    BarDefaults.Indicator(SizeModifiers.size(modifierRoot, logoGap), spinnerColor, 2, 0L, 0, composer, 390, 24);
                    SpacerComposable.Spacer(composer, SizeModifiers.width(modifierRoot, 12));
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-749975046);
                Number number = shownChannel.number;
                if (number != null) {
                    // intValue drops any fractional part of the channel number.
                    String numberText = String.valueOf(number.intValue());
                    TextStyle displayStyle = ((ThemeColors) composer.consume(typeScaleKey)).display;
                    long numberSize = TextUnits.sp(26);
                    long numberColor = ColorPalette.textPrimary;
                    TextComposable.Text(numberText, null, numberColor, numberSize, null, null, 0L, null, 0L, 0, false, 0, 0, displayStyle, composer,
                            3072, 0, 65522);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.startReplaceGroup(-1005870778);
                // The tag row is left out entirely when there are no tags, together with its
                // spacer.
                if (!((List) tags.getValue()).isEmpty()) {
                    float tagGap = 8;
                    SpacerComposable.Spacer(composer, SizeModifiers.height(modifierRoot, tagGap));
                    MeasurePolicy tagRowPolicy = Rows.rowPolicy(Arrangements.spacedBy(tagGap), Alignments.TOP, composer, 6);
                    int tagRowHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocals tagRowLocals = composer.getCompositionLocalMap();
                    Modifier tagRowMaterialized = ModifierUtils.materialize(composer, modifierRoot);
                    NodeFactory tagRowFactory = ComposeNodeKeys.constructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(tagRowFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeNodeKeys.setPolicy(), tagRowPolicy);
                    NodeUpdater.set(composer, ComposeNodeKeys.setLocals(), tagRowLocals);
                    ComposeHelpers.applyNodeHash(composer, tagRowHash, composer, composer, tagRowMaterialized);
                    composer.startReplaceGroup(-749953029);
                    Iterator tagIterator = ((List) tags.getValue()).iterator();
                    while (tagIterator.hasNext()) {
                        renderUpperLabel((String) tagIterator.next(), composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endNode();
                composer.startReplaceGroup(-1425722213);
                if (currentProgram != null) {
                    SpacerComposable.Spacer(composer, SizeModifiers.height(modifierRoot, outerPadding));
                    // Clamped to the range 0 to 1, so a program before its start or past its end
                    // still draws a valid bar.
                    float progress = RangesKt.coerceIn(currentProgram.progressAt(now), 0.0F, 1.0F);
                    Modifier progressModifier = SizeModifiers.fillMaxWidth(modifierRoot);
                    ChannelUi.progressBar(progress, progressModifier, 0L, 0L, true, composer, 24624, 12);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1425705027);
                if (showSignal) {
                    SpacerComposable.Spacer(composer, SizeModifiers.height(modifierRoot, sectionGap));
                    NetworkInfo(signalMonitor.currentSignal(), showCodec, viewModel.getSignalLabel(), composer, 8);
                }
                composer.endReplaceGroup();
                CutInfo cut = (CutInfo) cutInfo.getValue();
                composer.startReplaceGroup(-1425688507);
                // The same rule as in the stats panel: the cut setting, cut info present and cut
                // visible.
                if (showCut && cut != null && (Boolean) cutVisible.getValue()) {
                    SpacerComposable.Spacer(composer, SizeModifiers.height(modifierRoot, 8));
                    InfoPanels.CutIndicator(cut, (Boolean) cutActive.getValue(), composer, 0);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1425677813);
                if (showDevice) {
                    SpacerComposable.Spacer(composer, SizeModifiers.height(modifierRoot, 8));
                    DeviceStats((DeviceStatsData) deviceMonitor.stats.getValue(), composer, 8);
                }
                composer.endReplaceGroup();
                List channels = viewModel.getChannels();
                // Collects every channel except the shown one, compared by id and kept in
                // collection order.
                ArrayList otherChannels = new ArrayList<>();
                Iterator channelIterator = channels.iterator();
                while (true) {
                    Iterator iterator = channelIterator;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object next;
                    Object candidate = next = iterator.next();
                    if (!Intrinsics.areEqual(((Channel) next).getId(), shownChannel.getId())) {
                        otherChannels.add(candidate);
                    }
                }
                // At most five channels; fewer when the collection is smaller.
                List recentChannels = Lists.take(otherChannels, 5);
                SpacerComposable.Spacer(composer, SizeModifiers.height(modifierRoot, sectionGap));
                SpacedArrangement rowSpacing = Arrangements.spacedBy(10);
                PaddingValues rowPadding = LayoutHelpers.paddingValues(cornerSize, 0.0F, 11);
                Modifier rowModifier = SizeModifiers.height(modifierRoot, 48);
                composer.startReplaceGroup(-1425644063);
                // The row content captures the list, the scope and the list state directly, so a
                // change to any of them rebuilds it.
                boolean rowDirty = viewModelBits == 4 | composer.changedInstance(recentChannels);
                boolean rowDirty1 = rowDirty | composer.changedInstance(scope);
                boolean rowDirty2 = rowDirty1 | composer.changed(listState);
                Object rowContentSlot = composer.rememberedValue();
                if (rowDirty2 || rowContentSlot == empty) {
                    rowContentSlot = new RecentChannelsContent(recentChannels, viewModel, rowItemFocus, statsVisible, infoVisible, scope,
                            listState, rowFocus, 2);
                    composer.updateRememberedValue(rowContentSlot);
                }
                Function1 rowContent = (Function1) rowContentSlot;
                composer.endReplaceGroup();
                LazyWidgets.LazyRow(rowModifier, listState, rowPadding, rowSpacing, centerVertically, null, false, null, rowContent,
                        composer, 221574, 456);
                SpacerComposable.Spacer(composer, SizeModifiers.height(modifierRoot, 12));
                InfoFooter(0, composer);
                composer.endNode();
            }
            composer.endReplaceGroup();
            BiasAlignment topCenter = Alignments.TOP_CENTER;
            Modifier topModifier = Paddings.padding(boxScope.align(topCenter), 0.0F, 26, 0.0F, 0.0F, 13);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy topPolicy = Columns.columnPolicy(Arrangements.spacedBy(10), centerHorizontally, composer, 54);
            int topHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals topLocals = composer.getCompositionLocalMap();
            Modifier topMaterialized = ModifierUtils.materialize(composer, topModifier);
            NodeFactory topFactory = ComposeNodeKeys.constructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(topFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNodeKeys.setPolicy(), topPolicy);
            NodeUpdater.set(composer, ComposeNodeKeys.setLocals(), topLocals);
            ComposeHelpers.applyNodeHash(composer, topHash, composer, composer, topMaterialized);
            composer.startReplaceGroup(-1425508079);
            // The typed-number bubble is shown only while at least one character has been entered.
            if (((String) numberInput.getValue()).length() > 0) {
                Modifier inputClipped = GraphicsModifiers.clip(modifierRoot, Shapes.CircleShape);
                Modifier inputModifier = LayoutHelpers.paddingSymmetric(BackgroundModifiers.color(ColorValue.withAlpha(0.85F, ColorPalette.panelBackground),
                        inputClipped), 32, 16);
                MeasurePolicy inputPolicy = Boxes.boxPolicy(center, false);
                int inputHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals inputLocals = composer.getCompositionLocalMap();
                Modifier inputMaterialized = ModifierUtils.materialize(composer, inputModifier);
                NodeFactory inputFactory = ComposeNodeKeys.constructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(inputFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeNodeKeys.setPolicy(), inputPolicy);
                NodeUpdater.set(composer, ComposeNodeKeys.setLocals(), inputLocals);
                ComposeHelpers.applyNodeHash(composer, inputHash, composer, composer, inputMaterialized);
                String typedNumber = (String) numberInput.getValue();
                long inputColor = ColorPalette.accent;
                long inputSize = TextUnits.sp(44);
                TextStyle heroStyle = ((ThemeColors) composer.consume(LocalTheme.LOCAL)).hero;
                TextComposable.Text(typedNumber, null, inputColor, inputSize, null, null, 0L, null, 0L, 0, false, 0, 0, heroStyle, composer, 3072,
                        0, 65522);
                composer.endNode();
            }
            composer.endReplaceGroup();
            String message = readStringState(toastMessage);
            composer.startReplaceGroup(-1425487329);
            if (message != null) {
                InfoPanels.ToastMessage(message, composer, 0);
            }
            composer.endReplaceGroup();
            InfoPanels.SwitcherBanner((SwitcherStatus) switcherStatus.getValue(), null, composer, 0);
            CutInfo floatingCut = (CutInfo) cutInfo.getValue();
            // 1 while the resume prompt is visible or reconnect info exists; 0 only when the
            // prompt is hidden and there is no reconnect info.
            int overlayBusy = !((Boolean) viewModel.resumePromptVisible.getValue()).booleanValue()
                    && (ReconnectInfo) viewModel.reconnectInfo.getValue() == null ? 0 : 1;
            composer.startReplaceGroup(-1425471801);
            // The floating cut indicator needs the info and stats panels closed and nothing busy,
            // so it never duplicates the copies inside those panels.
            if (showCut && floatingCut != null && (Boolean) cutVisible.getValue() && !readBooleanState(infoVisible)
                    && !readBooleanState(statsVisible) && overlayBusy == 0) {
                Modifier cutModifier = SizeModifiers.fillMaxHeight(modifierRoot, 0.64F);
                MeasurePolicy cutPolicy = Boxes.boxPolicy(center, false);
                int cutHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals cutLocals = composer.getCompositionLocalMap();
                Modifier cutMaterialized = ModifierUtils.materialize(composer, cutModifier);
                NodeFactory cutFactory = ComposeNodeKeys.constructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(cutFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeNodeKeys.setPolicy(), cutPolicy);
                NodeUpdater.set(composer, ComposeNodeKeys.setLocals(), cutLocals);
                ComposeHelpers.applyNodeHash(composer, cutHash, composer, composer, cutMaterialized);
                InfoPanels.CutIndicator(floatingCut, (Boolean) cutActive.getValue(), composer, 0);
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the top-center column that holds the number bubble, the toast, the switcher
            // banner and the floating cut.
            composer.endNode();
            SwitcherStatus statusKey = (SwitcherStatus) switcherStatus.getValue();
            composer.startReplaceGroup(1371025941);
            boolean statusChanged = composer.changed(switcherStatus);
            // The switcher effect captures the player, the recovery action and the status and
            // error holders, so it is rebuilt whenever any of them changes.
            boolean switcherDirty = statusChanged | viewModelBits == 4 | composer.changedInstance(player);
            boolean switcherDirty1 = switcherDirty | composer.changed(lastError);
            boolean switcherDirty2 = switcherDirty1 | composer.changed(recovery);
            Object switcherSlot = composer.rememberedValue();
            if (switcherDirty2 || switcherSlot == empty) {
                SwitcherEffect effect = new SwitcherEffect(viewModel, player, recovery, switcherStatus, playbackFailed, loading,
                        lastError, null);
                composer.updateRememberedValue(effect);
                switcherSlot = effect;
            }
            Function2 switcherEffect = (Function2) switcherSlot;
            composer.endReplaceGroup();
            // Relaunched on every switcher status change.
            Effects.launched(composer, switcherEffect, statusKey);
            composer.startReplaceGroup(1371062064);
            // An error panel is shown only when playback failed or a stall was detected, and never
            // while the guide is open.
            if (!(Boolean) playbackFailed.getValue() && !(Boolean) stallDetected.getValue() || readBooleanState(guideOpen)) {
                // no error panel
            } else if (switcher.candidateCount() > 1) {
                composer.startReplaceGroup(-446672621);
                composer.startReplaceGroup(1371069245);
                boolean viewModelChanged = viewModelBits == 4;
                boolean nextSourceDirty = composer.changedInstance(shownChannel) | viewModelChanged;
                Object nextSourceSlot = composer.rememberedValue();
                if (nextSourceDirty || nextSourceSlot == empty) {
                    RetryNextSourceAction action = new RetryNextSourceAction(viewModel, shownChannel, playbackFailed, stallDetected,
                            stallCounter, stallSince);
                    composer.updateRememberedValue(action);
                    nextSourceSlot = action;
                }
                ActionCallback onNextSource = (ActionCallback) nextSourceSlot;
                Object dismissSlot = ComposeHelpers.nextGroupValue(1371073993, composer);
                if (dismissSlot == empty) {
                    dismissSlot = new DismissErrorAction(playbackFailed, infoVisible, guideOpen, 0);
                    composer.updateRememberedValue(dismissSlot);
                }
                ActionCallback onDismiss = (ActionCallback) dismissSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1371077173);
                boolean reloadDirty = viewModelBits == 4 | composer.changedInstance(shownChannel);
                Object reloadSlot = composer.rememberedValue();
                if (reloadDirty || reloadSlot == empty) {
                    MultiAction action = new MultiAction(viewModel, shownChannel, playbackFailed, stallDetected, 9);
                    composer.updateRememberedValue(action);
                    reloadSlot = action;
                }
                ActionCallback onReload = (ActionCallback) reloadSlot;
                composer.endReplaceGroup();
                renderThreeToggles(onNextSource, onDismiss, onReload, composer, 390);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-446105414);
                composer.startReplaceGroup(1371084707);
                boolean retrySourceDirty = viewModelBits == 4 | composer.changedInstance(shownChannel) | composer.changedInstance(player);
                Object retrySourceSlot = composer.rememberedValue();
                if (retrySourceDirty || retrySourceSlot == empty) {
                    RetrySourceAction action = new RetrySourceAction(viewModel, shownChannel, player, playbackFailed, stallDetected,
                            stallCounter, stallSince);
                    composer.updateRememberedValue(action);
                    retrySourceSlot = action;
                }
                ActionCallback onRetry = (ActionCallback) retrySourceSlot;
                Object dismissSlot = ComposeHelpers.nextGroupValue(1371106723, composer);
                if (dismissSlot == empty) {
                    dismissSlot = new DismissErrorAction(playbackFailed, infoVisible, guideOpen, 1);
                    composer.updateRememberedValue(dismissSlot);
                }
                ActionCallback onDismiss = (ActionCallback) dismissSlot;
                composer.endReplaceGroup();
                renderTwoToggles(onRetry, onDismiss, composer, 390);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1371121852);
            // A non-zero stall start with no failure and no detected stall means a stall is in
            // progress but not yet flagged. 0 means no stall is being timed.
            if (readLongState(stallSince) != 0L && !(Boolean) playbackFailed.getValue() && !(Boolean) stallDetected.getValue()
                    && !readBooleanState(guideOpen)) {
                renderHeaderSection(6, composer);
            }
            composer.endReplaceGroup();
            // The resume prompt takes priority over the reconnect indicator. The indicator appears
            // only while loading or after a failure.
            if ((Boolean) viewModel.resumePromptVisible.getValue() && !readBooleanState(guideOpen)) {
                composer.startReplaceGroup(-444522740);
                composer.startReplaceGroup(1371135525);
                Object confirmSlot = composer.rememberedValue();
                if (viewModelBits == 4 || confirmSlot == empty) {
                    confirmSlot = new ViewModelAction(viewModel, 3);
                    composer.updateRememberedValue(confirmSlot);
                }
                ActionCallback onConfirm = (ActionCallback) confirmSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1371138472);
                Object cancelSlot = composer.rememberedValue();
                if (viewModelBits == 4 || cancelSlot == empty) {
                    cancelSlot = new ViewModelAction(viewModel, 4);
                    composer.updateRememberedValue(cancelSlot);
                }
                ActionCallback onCancel = (ActionCallback) cancelSlot;
                composer.endReplaceGroup();
                Prompts.ResumePrompt(onConfirm, onCancel, composer, 6);
                composer.endReplaceGroup();
            } else if ((ReconnectInfo) viewModel.reconnectInfo.getValue() != null
                    && (readBooleanState(loading) || (Boolean) playbackFailed.getValue()) && !readBooleanState(guideOpen)) {
                composer.startReplaceGroup(-444221823);
                InfoPanels.ReconnectIndicator(6, composer);
                composer.endReplaceGroup();
            } else {
                // Each branch opens its own keyed group, so switching between the prompt, the
                // indicator and nothing replaces the group's contents instead of reusing slots.
                composer.startReplaceGroup(-443980612);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(1371160706);
            QuickMenuItem restartItem = null;
            if (readBooleanState(guideOpen)) {
                GuideData guideData = viewModel.guide.currentData();
                // Called on every composition while the guide is open.
                viewModel.guide.refresh();
                composer.startReplaceGroup(1371165444);
                Object guideFocusSlot = composer.rememberedValue();
                if (guideFocusSlot == empty) {
                    guideFocusSlot = StateFactory.mutableStateOf(0);
                    composer.updateRememberedValue(guideFocusSlot);
                }
                MutableState guideFocus = (MutableState) guideFocusSlot;
                composer.endReplaceGroup();
                Channel pendingChannel = viewModel.getPendingChannel();
                String pendingId = pendingChannel != null ? pendingChannel.getId() : null;
                composer.startReplaceGroup(1371168839);
                Object guideEffectSlot = composer.rememberedValue();
                if (viewModelBits == 4 || guideEffectSlot == empty) {
                    guideEffectSlot = new GuideEffect(viewModel, null, guideFocus);
                    composer.updateRememberedValue(guideEffectSlot);
                }
                Function2 guideEffect = (Function2) guideEffectSlot;
                composer.endReplaceGroup();
                GuideData emptyGuide = GuideData.EMPTY;
                // Relaunched when the guide data or the pending channel id changes.
                Effects.launched2(guideData, pendingId, guideEffect, composer);
                int channelCount = guideData.channelCount();
                Iterable groups = guideData.groups();
                // Presizes the list from the collection size, or 10 when the size is not known.
                int groupCapacity = Lists.sizeOrDefault(groups, 10);
                ArrayList groupCounts = new ArrayList<>(groupCapacity);
                for (GroupCount group : (Iterable<GroupCount>) groups) {
                    groupCounts.add(new GroupCount(group.name, Integer.valueOf(group.count)));
                }
                int focusIndex = readIntFromState(guideFocus);
                Channel guideChannel = viewModel.getPendingChannel();
                String playingUrl;
                // Falls back to the shown channel when there is no pending channel or its stream URL
                // is null.
                if (guideChannel == null || (playingUrl = guideChannel.getStreamUrl()) == null) {
                    playingUrl = shownChannel.getStreamUrl();
                }
                String selectedGroupName = viewModel.getSelectedGroup();
                composer.startReplaceGroup(1371188095);
                Object currentProgramSlot = composer.rememberedValue();
                if (viewModelBits == 4 || currentProgramSlot == empty) {
                    currentProgramSlot = new ViewModelFunction(viewModel, 7);
                    composer.updateRememberedValue(currentProgramSlot);
                }
                FunctionRef programNow = (FunctionRef) currentProgramSlot;
                composer.endReplaceGroup();
                long guideNow = viewModel.getNowMillis();
                composer.startReplaceGroup(1371191195);
                Object favoriteSlot = composer.rememberedValue();
                if (viewModelBits == 4 || favoriteSlot == empty) {
                    favoriteSlot = new ViewModelFunction(viewModel, 8);
                    composer.updateRememberedValue(favoriteSlot);
                }
                FunctionRef favorite = (FunctionRef) favoriteSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1371192956);
                Object selectGroupSlot = composer.rememberedValue();
                if (viewModelBits == 4 || selectGroupSlot == empty) {
                    selectGroupSlot = new ViewModelFunction(viewModel, 9);
                    composer.updateRememberedValue(selectGroupSlot);
                }
                FunctionRef selectGroup = (FunctionRef) selectGroupSlot;
                composer.endReplaceGroup();
                Iterable lists = guideData.entries;
                int listCapacity = Lists.sizeOrDefault(lists, 10);
                ArrayList listPairs = new ArrayList<>(listCapacity);
                for (PlaylistEntity entry : (Iterable<PlaylistEntity>) lists) {
                    String listId = entry.id;
                    Integer listNumber = entry.order;
                    String listName = entry.name;
                    listPairs.add(TuplesKt.to(listId, listName));
                }
                String selectedListId = viewModel.guide.selectedListId();
                composer.startReplaceGroup(1371199163);
                Object selectListSlot = composer.rememberedValue();
                if (viewModelBits == 4 || selectListSlot == empty) {
                    selectListSlot = new ViewModelFunction(viewModel, 10);
                    composer.updateRememberedValue(selectListSlot);
                }
                FunctionRef selectList = (FunctionRef) selectListSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1371175404);
                Object channelAtSlot = composer.rememberedValue();
                if (viewModelBits == 4 || channelAtSlot == empty) {
                    channelAtSlot = new ViewModelCallback(viewModel, 7);
                    composer.updateRememberedValue(channelAtSlot);
                }
                Function1 channelAt = (Function1) channelAtSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1371177543);
                Object onWindowSlot = composer.rememberedValue();
                if (viewModelBits == 4 || onWindowSlot == empty) {
                    onWindowSlot = new ViewModelCallback(viewModel, 8);
                    composer.updateRememberedValue(onWindowSlot);
                }
                Function1 onWindow = (Function1) onWindowSlot;
                composer.endReplaceGroup();
                Function1 epgNow = (Function1) programNow;
                Function1 isFavorite = (Function1) favorite;
                Function1 onSelectGroup = (Function1) selectGroup;
                composer.startReplaceGroup(1371201059);
                Object onChannelSelectedSlot = composer.rememberedValue();
                if (viewModelBits == 4 || onChannelSelectedSlot == empty) {
                    onChannelSelectedSlot = new ViewModelCallback(viewModel, 4);
                    composer.updateRememberedValue(onChannelSelectedSlot);
                }
                Function1 onChannelSelected = (Function1) onChannelSelectedSlot;
                Object closeSlot = ComposeHelpers.nextGroupValue(1371205662, composer);
                if (closeSlot == empty) {
                    closeSlot = new PanelSwitch(3, guideOpen);
                    composer.updateRememberedValue(closeSlot);
                }
                ActionCallback onClose = (ActionCallback) closeSlot;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1371203097);
                Object closeGuideSlot = composer.rememberedValue();
                if (viewModelBits == 4 || closeGuideSlot == empty) {
                    closeGuideSlot = new GuideCloseAction(viewModel, guideOpen, 14);
                    composer.updateRememberedValue(closeGuideSlot);
                }
                Function1 onCloseGuide = (Function1) closeGuideSlot;
                composer.endReplaceGroup();
                Function1 onSelectList = (Function1) selectList;
                ChannelScreens.ChannelListPanel(channelCount, channelAt, onWindow, groupCounts, focusIndex, playingUrl, selectedGroupName,
                        epgNow, guideNow, isFavorite, onSelectGroup, onChannelSelected, onClose, null, onCloseGuide, listPairs,
                        selectedListId, onSelectList, null, null, null, null, null, null, null, composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1371210634);
            if (readBooleanState(trackMenuOpen)) {
                composer.startReplaceGroup(1371213123);
                Object closeTracksSlot = composer.rememberedValue();
                if (closeTracksSlot == empty) {
                    closeTracksSlot = new StateIntAction(trackMenuOpen, interactionCounter, 0);
                    composer.updateRememberedValue(closeTracksSlot);
                }
                ActionCallback onCloseTracks = (ActionCallback) closeTracksSlot;
                composer.endReplaceGroup();
                int audioTrack = viewModel.audioDelay.getIntValue();
                boolean audioEnabled = (Boolean) viewModel.audioEnabled.getValue();
                int audioDelay = viewModel.getSettings().getAudioDelay();
                composer.startReplaceGroup(1371223263);
                Object selectAudioSlot = composer.rememberedValue();
                if (viewModelBits == 4 || selectAudioSlot == empty) {
                    selectAudioSlot = new ViewModelFunction(viewModel, 11);
                    composer.updateRememberedValue(selectAudioSlot);
                }
                FunctionRef selectAudio = (FunctionRef) selectAudioSlot;
                composer.endReplaceGroup();
                Function1 onSelectAudio = (Function1) selectAudio;
                composer.startReplaceGroup(1371225280);
                Object toggleAudioSlot = composer.rememberedValue();
                if (viewModelBits == 4 || toggleAudioSlot == empty) {
                    toggleAudioSlot = new ViewModelToggle(viewModel, 10);
                    composer.updateRememberedValue(toggleAudioSlot);
                }
                FunctionRef toggleAudio = (FunctionRef) toggleAudioSlot;
                composer.endReplaceGroup();
                ActionCallback onToggleAudio = (ActionCallback) toggleAudio;
                int subtitleTrack = viewModel.subtitleDelay.getIntValue();
                boolean subtitlesEnabled = (Boolean) viewModel.subtitlesEnabled.getValue();
                int subtitleSize = viewModel.getSettings().getSubtitleSize();
                composer.startReplaceGroup(1371234018);
                Object selectSubtitleSlot = composer.rememberedValue();
                if (viewModelBits == 4 || selectSubtitleSlot == empty) {
                    selectSubtitleSlot = new ViewModelFunction(viewModel, 12);
                    composer.updateRememberedValue(selectSubtitleSlot);
                }
                FunctionRef selectSubtitle = (FunctionRef) selectSubtitleSlot;
                composer.endReplaceGroup();
                Function1 onSelectSubtitle = (Function1) selectSubtitle;
                composer.startReplaceGroup(1371236227);
                Object toggleSubtitlesSlot = composer.rememberedValue();
                if (viewModelBits == 4 || toggleSubtitlesSlot == empty) {
                    toggleSubtitlesSlot = new ViewModelToggle(viewModel, 11);
                    composer.updateRememberedValue(toggleSubtitlesSlot);
                }
                FunctionRef toggleSubtitles = (FunctionRef) toggleSubtitlesSlot;
                composer.endReplaceGroup();
                ActionCallback onToggleSubtitles = (ActionCallback) toggleSubtitles;
                composer.startReplaceGroup(1371238509);
                ActionCallback onSearchSubtitles;
                // Subtitle search is offered only when the view model allows it for this channel;
                // otherwise null is passed for the search action.
                if (viewModel.canSearchSubtitles(shownChannel)) {
                    composer.startReplaceGroup(1371240642);
                    Object searchSubtitlesSlot = composer.rememberedValue();
                    if (viewModelBits == 4 || searchSubtitlesSlot == empty) {
                        searchSubtitlesSlot = new ViewModelStateAction(viewModel, trackMenuOpen, 5);
                        composer.updateRememberedValue(searchSubtitlesSlot);
                    }
                    ActionCallback searchSubtitles = (ActionCallback) searchSubtitlesSlot;
                    composer.endReplaceGroup();
                    onSearchSubtitles = searchSubtitles;
                } else {
                    onSearchSubtitles = null;
                }
                composer.endReplaceGroup();
                MediaPlayerUtils.TrackSelectionSheet(player, onCloseTracks, audioTrack, audioEnabled, audioDelay, onSelectAudio, onToggleAudio,
                        subtitleTrack, subtitlesEnabled, subtitleSize, onSelectSubtitle, onToggleSubtitles, onSearchSubtitles, composer,
                        48);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1371250304);
            if (promptVisible) {
                composer.startReplaceGroup(1371253114);
                Object promptDismissSlot = composer.rememberedValue();
                if (viewModelBits == 4 || promptDismissSlot == empty) {
                    promptDismissSlot = new BoundAction(viewModel, 19, interactionCounter);
                    composer.updateRememberedValue(promptDismissSlot);
                }
                ActionCallback onPromptDismiss = (ActionCallback) promptDismissSlot;
                composer.endReplaceGroup();
                // Passes the view model's change state on, with bit 8 added, so the dialog can
                // skip when the view model is unchanged.
                Prompts.PromptDialog(viewModel, onPromptDismiss, composer, 8 | viewModelBits);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1371256884);
            if (readBooleanState(aspectPickerOpen)) {
                int aspectMode = viewModel.getSettings().getSleepTimerMin();
                composer.startReplaceGroup(1371260946);
                Object selectAspectSlot = composer.rememberedValue();
                if (viewModelBits == 4 || selectAspectSlot == empty) {
                    selectAspectSlot = new ViewModelSelectAction(viewModel, aspectPickerOpen, interactionCounter, 10);
                    composer.updateRememberedValue(selectAspectSlot);
                }
                Function1 onSelectAspect = (Function1) selectAspectSlot;
                Object closeAspectSlot = ComposeHelpers.nextGroupValue(1371266283, composer);
                if (closeAspectSlot == empty) {
                    closeAspectSlot = new StateIntAction(aspectPickerOpen, interactionCounter, 1);
                    composer.updateRememberedValue(closeAspectSlot);
                }
                ActionCallback onCloseAspect = (ActionCallback) closeAspectSlot;
                composer.endReplaceGroup();
                renderSpeedMenu(aspectMode, onSelectAspect, onCloseAspect, composer, 384);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1371274631);
            if (readBooleanState(quickMenuOpen)) {
                Channel menuChannel = viewModel.getPendingChannel();
                if (menuChannel == null) {
                    menuChannel = shownChannel;
                }
                boolean favorite = viewModel.isFavorite(menuChannel);
                composer.startReplaceGroup(1371283776);
                // Restart is offered only for live channels that support restart or catchup.
                if (menuChannel.contentType == liveType && (viewModel.canRestart() || viewModel.isCatchupAvailable())) {
                    ImageVector restartIcon = MenuIcons.restart();
                    String restartLabel = MiscHelpers.stringResource(2131756019, composer);
                    composer.startReplaceGroup(1371290974);
                    // Rebuilt for a new player, since the restart action captures the player
                    // directly.
                    boolean playerChangedForRestart = composer.changedInstance(player);
                    Object restartSlot = composer.rememberedValue();
                    if (playerChangedForRestart || restartSlot == empty) {
                        restartSlot = new MultiAction(player, quickMenuOpen, seekBarVisible, interactionCounter, 8);
                        composer.updateRememberedValue(restartSlot);
                    }
                    ActionCallback onRestart = (ActionCallback) restartSlot;
                    composer.endReplaceGroup();
                    restartItem = new QuickMenuItem(restartIcon, restartLabel, onRestart);
                }
                composer.endReplaceGroup();
                Modifier menuModifier = boxScope.align(bottom);
                // The optional restart item goes first, so the menu has either 10 or 11 entries.
                List leadingItems = restartItem != null ? CollectionsKt.listOf(restartItem) : emptyList;
                ImageVector guideIcon = MenuIcons.guide();
                String guideLabel = MiscHelpers.stringResource(2131756029, composer);
                composer.startReplaceGroup(1371308862);
                Object openGuideSlot = composer.rememberedValue();
                if (openGuideSlot == empty) {
                    openGuideSlot = new PanelSwitch(quickMenuOpen, guideOpen, 5);
                    composer.updateRememberedValue(openGuideSlot);
                }
                ActionCallback onOpenGuide = (ActionCallback) openGuideSlot;
                composer.endReplaceGroup();
                QuickMenuItem guideItem = new QuickMenuItem(guideIcon, guideLabel, onOpenGuide);
                ImageVector zoomIcon = MenuIcons.zoom();
                String zoomLabel = MiscHelpers.stringResource(2131756023, composer);
                String zoomValue = MiscHelpers.stringResource(((AspectMode) viewModel.aspectModeState.getValue()).labelRes(), composer);
                composer.startReplaceGroup(1371319429);
                Object cycleZoomSlot = composer.rememberedValue();
                if (viewModelBits == 4 || cycleZoomSlot == empty) {
                    cycleZoomSlot = new ViewModelAction(viewModel, 2);
                    composer.updateRememberedValue(cycleZoomSlot);
                }
                ActionCallback onCycleZoom = (ActionCallback) cycleZoomSlot;
                composer.endReplaceGroup();
                QuickMenuItem zoomItem = new QuickMenuItem(zoomIcon, zoomLabel, zoomValue, onCycleZoom);
                ImageVector tracksIcon = MenuIcons.tracks();
                String tracksLabel = MiscHelpers.stringResource(2131755749, composer);
                composer.startReplaceGroup(1371323484);
                Object openTracksSlot = composer.rememberedValue();
                if (openTracksSlot == empty) {
                    openTracksSlot = new PanelSwitch(quickMenuOpen, trackMenuOpen, 6);
                    composer.updateRememberedValue(openTracksSlot);
                }
                ActionCallback onOpenTracks = (ActionCallback) openTracksSlot;
                composer.endReplaceGroup();
                QuickMenuItem tracksItem = new QuickMenuItem(tracksIcon, tracksLabel, onOpenTracks);
                ImageVector timerIcon = MenuIcons.sleepTimer();
                String timerLabel = MiscHelpers.stringResource(2131756046, composer);
                String timerValue = formatMinutesUntil(viewModel.getSleepTimer(), now, composer);
                composer.startReplaceGroup(1371333839);
                Object openAspectSlot = composer.rememberedValue();
                if (openAspectSlot == empty) {
                    openAspectSlot = new PanelSwitch(quickMenuOpen, aspectPickerOpen, 7);
                    composer.updateRememberedValue(openAspectSlot);
                }
                ActionCallback onOpenAspect = (ActionCallback) openAspectSlot;
                composer.endReplaceGroup();
                QuickMenuItem timerItem = new QuickMenuItem(timerIcon, timerLabel, timerValue, onOpenAspect);
                ImageVector favoriteIcon = favorite ? MenuIcons.favorite() : MenuIcons.favoriteBorder();
                String favoriteLabel = MiscHelpers.stringResource(2131756024, composer);
                composer.startReplaceGroup(1371342186);
                // The favorite action captures the menu channel, which may be the pending channel,
                // so a different channel rebuilds it.
                boolean favoriteDirty = viewModelBits == 4 | composer.changedInstance(menuChannel);
                Object favoriteSlot = composer.rememberedValue();
                if (favoriteDirty || favoriteSlot == empty) {
                    favoriteSlot = new ChannelAction(viewModel, menuChannel, 7);
                    composer.updateRememberedValue(favoriteSlot);
                }
                ActionCallback onFavorite = (ActionCallback) favoriteSlot;
                composer.endReplaceGroup();
                QuickMenuItem favoriteItem = new QuickMenuItem(favoriteIcon, favoriteLabel, onFavorite);
                ImageVector recordIcon = MenuIcons.record();
                String recordLabel = MiscHelpers.stringResource(recording != null ? 2131756026 : 2131756044, composer);
                composer.startReplaceGroup(1371350746);
                // Rebuilt when the recording changes, since the action captures the recording as a
                // plain value that may be null.
                boolean recordDirty = composer.changed(recording) | viewModelBits == 4;
                Object recordSlot = composer.rememberedValue();
                if (recordDirty || recordSlot == empty) {
                    recordSlot = new BoundAction(recording, 20, viewModel);
                    composer.updateRememberedValue(recordSlot);
                }
                ActionCallback onRecord = (ActionCallback) recordSlot;
                composer.endReplaceGroup();
                QuickMenuItem recordItem = new QuickMenuItem(recordIcon, recordLabel, onRecord);
                ImageVector infoIcon = MenuIcons.info();
                String infoLabel = MiscHelpers.stringResource(2131756085, composer);
                composer.startReplaceGroup(1371356612);
                Object infoSlot = composer.rememberedValue();
                if (viewModelBits == 4 || infoSlot == empty) {
                    infoSlot = new ViewModelStateAction(viewModel, quickMenuOpen, 6);
                    composer.updateRememberedValue(infoSlot);
                }
                ActionCallback onInfo = (ActionCallback) infoSlot;
                composer.endReplaceGroup();
                QuickMenuItem infoItem = new QuickMenuItem(infoIcon, infoLabel, onInfo);
                ImageVector externalIcon = MenuIcons.openExternal();
                String externalLabel = MiscHelpers.stringResource(2131756025, composer);
                composer.startReplaceGroup(1371362750);
                // Captures the context directly, so a new context rebuilds it.
                boolean contextChanged = composer.changedInstance(context);
                Object externalSlot = composer.rememberedValue();
                if (contextChanged || externalSlot == empty) {
                    externalSlot = new BoundAction(context, 21, quickMenuOpen);
                    composer.updateRememberedValue(externalSlot);
                }
                ActionCallback onExternal = (ActionCallback) externalSlot;
                composer.endReplaceGroup();
                QuickMenuItem externalItem = new QuickMenuItem(externalIcon, externalLabel, onExternal);
                ImageVector refreshIcon = MenuIcons.refresh();
                String refreshLabel = MiscHelpers.stringResource(2131756089, composer);
                composer.startReplaceGroup(1371370529);
                Object refreshSlot = composer.rememberedValue();
                if (viewModelBits == 4 || refreshSlot == empty) {
                    refreshSlot = new ViewModelStateAction(viewModel, quickMenuOpen, 7);
                    composer.updateRememberedValue(refreshSlot);
                }
                ActionCallback onRefresh = (ActionCallback) refreshSlot;
                composer.endReplaceGroup();
                QuickMenuItem refreshItem = new QuickMenuItem(refreshIcon, refreshLabel, onRefresh);
                ImageVector settingsIcon = MenuIcons.settings();
                String settingsLabel = MiscHelpers.stringResource(2131756090, composer);
                composer.startReplaceGroup(1371376515);
                Object settingsSlot = composer.rememberedValue();
                if (viewModelBits == 4 || settingsSlot == empty) {
                    settingsSlot = new ViewModelStateAction(viewModel, quickMenuOpen, 8);
                    composer.updateRememberedValue(settingsSlot);
                }
                // The fixed order after the optional restart item is guide, zoom, tracks, timer,
                // favorite, record, info, external, refresh and settings.
                QuickMenuItem[] menuItems = new QuickMenuItem[10];
                menuItems[0] = guideItem;
                ActionCallback onSettings = (ActionCallback) settingsSlot;
                composer.endReplaceGroup();
                QuickMenuItem settingsItem = new QuickMenuItem(settingsIcon, settingsLabel, onSettings);
                menuItems[1] = zoomItem;
                menuItems[2] = tracksItem;
                menuItems[3] = timerItem;
                menuItems[4] = favoriteItem;
                menuItems[5] = recordItem;
                menuItems[6] = infoItem;
                menuItems[7] = externalItem;
                menuItems[8] = refreshItem;
                menuItems[9] = settingsItem;
                ArrayList allItems = Lists.plus(leadingItems, Lists.listOf(menuItems));
                composer.startReplaceGroup(1371300365);
                Object closeMenuSlot = composer.rememberedValue();
                if (closeMenuSlot == empty) {
                    closeMenuSlot = new StateIntAction(quickMenuOpen, interactionCounter, 2);
                    composer.updateRememberedValue(closeMenuSlot);
                }
                ActionCallback onCloseMenu = (ActionCallback) closeMenuSlot;
                composer.endReplaceGroup();
                LazyWidgets.QuickMenu(allItems, onCloseMenu, menuModifier, composer, 48);
            }
            composer.endReplaceGroup();
            // Closes the root box opened near the top. The error panels, prompts, guide and menus
            // are all children of it.
            composer.endNode();
        }
        // Both exits, this one and the early return for a missing player, register a restart with
        // the original arguments so that recomposition calls back in.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionAdapter(viewModel, channel, changed, 2));
        }
    }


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
    public static final void LivePulseIndicator(int changed, Composer composer) {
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
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier clipped = GraphicsModifiers.clip(modifier, Shapes.getCircleShape());
            long pulseColor = ColorPalette.pulseRed;
            // The modifiers apply in order: clip, a 14% tinted fill, then a 40% tinted 1-unit
            // circle border, with padding last so it sits inside the border.
            Modifier chipModifier = ComposeFactories.paddingSymmetric(Borders.border(
                    BackgroundModifiers.background(clipped, ColorValue.withAlpha(0.14F, pulseColor), AppUi.rectangle),
                    1, ColorValue.withAlpha(0.4F, pulseColor), Shapes.getCircleShape()), 9, 2);
            MeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.Start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.currentCompositionLocalMap();
            Modifier materialized = AppUi.materializeModifier(composer, chipModifier);
            NodeFactory constructor = ComposeNodeKeys.Constructor;
            // Emit the row layout node
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeKeys.SetMeasurePolicy, rowPolicy);
            Updater.set(composer, ComposeNodeKeys.SetCompositionLocals, localMap);
            Updater.setCompositeKeyHash(composer, keyHash, ComposeNodeKeys.SetCompositeKeyHash);
            Updater.init(composer, ComposeNodeKeys.InitNode);
            Updater.set(composer, ComposeNodeKeys.SetModifier, materialized);
            Modifier dotModifier = GraphicsModifiers.clip(SizeModifiers.size(modifier, 6), Shapes.CircleShape);
            composer.startReplaceGroup(486118289);
            boolean alphaChanged = composer.changed(pulseAlpha);
            Object drawDot = composer.rememberedValue();
            // The dot's draw lambda is keyed on the pulse state object and is rebuilt only when
            // that object changes.
            if (alphaChanged || drawDot == ComposeConstants.Empty) {
                drawDot = new LivePulseLambda(pulseAlpha, 0);
                composer.updateRememberedValue(drawDot);
            }
            Function1 onDraw = (Function1) drawDot;
            composer.end(false);
            Boxes.Box(GraphicsModifiers.drawBehind(dotModifier, onDraw), composer, 0);
            // A 5-unit spacer separates the dot from the label.
            String label = ComposeHelpers.spacerThenString(modifier, 5, composer, 2131755118, composer);
            TextStyle style = ((ThemeColors) composer.consume(LocalTheme.LocalAppTypography)).small;
            long fontSize = TextUnits.sp(10);
            long lineHeight = TextUnits.spFromDouble(1.6);
            TextComposable.Text(label, null, ColorConverter.fromArgb(4294949312L), fontSize, null, null, lineHeight, null,
                    0L, 0, false, 1, 0, style, composer, 12586368, 3072, 57202);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On recomposition, the composable is re-invoked with the same changed flags.
            scope.updateBlock = new RestartLambda(changed, 22);
        }
    }

    /** Formats a number of seconds as seconds, minutes or hours and minutes. */
    public static final String formatDuration2(long seconds) {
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
    public static final void InfoRowWithColor(String label, String value, boolean highlighted, Composer composer,
            int changed) {
        composer.startRestartGroup(450056848);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16)
                | (composer.changedBoolean(highlighted) ? 256 : 128);
        // Each parameter uses a 3-bit slot: 4, 32 and 256 mean changed, while 2, 16 and 128 mean
        // unchanged. The body is skipped only when all three are unchanged.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangements.Top, Alignments.Start,
                    composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.currentCompositionLocalMap();
            Modifier materialized = AppUi.materializeModifier(composer, modifier);
            NodeFactory constructor = ComposeNodeKeys.Constructor;
            // Emit the column layout node
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeKeys.SetMeasurePolicy, columnPolicy);
            Updater.set(composer, ComposeNodeKeys.SetCompositionLocals, localMap);
            Updater.setCompositeKeyHash(composer, keyHash, ComposeNodeKeys.SetCompositeKeyHash);
            Updater.init(composer, ComposeNodeKeys.InitNode);
            Updater.set(composer, ComposeNodeKeys.SetModifier, materialized);
            LocalKey typographyKey = LocalTheme.LocalAppTypography;
            TextStyle labelStyle = ((ThemeColors) composer.consume(typographyKey)).small;
            long labelSize = TextUnits.sp(9);
            long labelLineHeight = TextUnits.spFromDouble(1.4);
            TextComposable.Text(label, null, ColorPalette.textSecondary, labelSize, null, null, labelLineHeight, null, 0L,
                    0, false, 1, 0, labelStyle, composer, dirty & 0xe | 0xc00c00, 3072, 57202);
            TextStyle valueStyle = ((ThemeColors) ComposeHelpers.spacerThenConsume(modifier, 1, composer,
                    typographyKey)).value;
            long valueSize = TextUnits.sp(15);
            TextComposable.Text(value, null, highlighted ? ColorPalette.accent : ColorPalette.textPrimary, valueSize, null,
                    null, 0L, null, 0L, 0, false, 1, 0, valueStyle, composer,
                    dirty >> 3 & 0xe | 0xc00, 3072, 57330);
            composer.end(true);
        }
        RestartScope scope = composer.endRestartGroup();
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
            Composer composer, int changed) {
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
                MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.Center, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals localMap = composer.currentCompositionLocalMap();
                Modifier materialized = AppUi.materializeModifier(composer, modifier);
                NodeFactory constructor = ComposeNodeKeys.Constructor;
                // Emit the box layout node
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, ComposeNodeKeys.SetMeasurePolicy, boxPolicy);
                Updater.set(composer, ComposeNodeKeys.SetCompositionLocals, localMap);
                Updater.setCompositeKeyHash(composer, keyHash, ComposeNodeKeys.SetCompositeKeyHash);
                Updater.init(composer, ComposeNodeKeys.InitNode);
                Updater.set(composer, ComposeNodeKeys.SetModifier, materialized);
                String noData = StringResources.stringResource(2131755632, composer);
                TextStyle style = ((ThemeColors) composer.consume(LocalTheme.LocalAppTypography)).small;
                long fontSize = TextUnits.sp(11);
                TextComposable.Text(noData, null, ColorPalette.textSecondary, fontSize, null, null, 0L, null, 0L, 0, false,
                        0, 0, style, composer, 3072, 0, 65522);
                composer.end(true);
                // This closes the replace group opened above. This early return must also end the
                // restart group and register the restart block, or the composer's group stack is
                // left unbalanced.
                composer.end(false);
                RestartScope scope = composer.endRestartGroup();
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
            if (inputsChanged || drawChart == ComposeConstants.Empty) {
                drawChart = new ChartDrawLambda(buckets, absoluteBuckets, totalGB);
                composer.updateRememberedValue(drawChart);
            }
            Function1 onDraw = (Function1) drawChart;
            composer.end(false);
            GraphicsModifiers.Canvas(modifier, onDraw, composer, 6);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ChartRestartLambda(buckets, absoluteBuckets, totalGB, modifier, changed, 1);
        }
    }

    /** Minutes from now until the target time, never negative. */
    public static final String formatMinutesUntil(Long targetMillis, long nowMillis, Composer composer) {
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
    public static final AndroidPath buildSmoothPath(float rightX, float stepX, float verticalPadding,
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
        AndroidPath path = AndroidPath.create();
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

    /* ═══════════════════════════════════════════════════════════
    *  PLAYER SCREEN
    * ═══════════════════════════════════════════════════════════ */

    /**
     * Read during composition by showEmptyState; a new value shows only when that composable
     * recomposes.
     */

    /* ═══════════════════════════════════════════════════════════
     *  Panel / section building blocks
     * ═══════════════════════════════════════════════════════════ */

    public static final void showHeading(final String s, Composer composer, int i) {
        composer.startRestartGroup(-699939696);
        // A changed argument sets bit 4, an unchanged one bit 2; the body is skipped only when the
        // low two bits equal 2 and the composer allows skipping.
        int changed = i | (composer.changed(s) ? 4 : 2);
        if ((changed & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            final TextStyle textStyle = ((ThemeColors) composer.consume(LocalTheme.typography)).titleSmall;
            final long d = ColorPalette.textPrimary;
            final FontWeight weight = FontWeight.medium;
            final EmptyModifier modifier = EmptyModifier.INSTANCE;
            final RoundedCornerShape shape = Shapes.medium;

            final Modifier l = BackgroundModifiers.background(
                    ClipModifiers.clip(modifier, shape),
                    ColorPalette.chipFill,
                    AppUi.rectangleShape
            );

            final BorderStroke border = ClipModifiers.borderStroke(1, ColorPalette.outline);
            final Brush brush = border.brush;

            final Modifier g = Layouts.padding(
                    Borders.brushBorder(l, border.width, brush, shape),
                    18,
                    11
            );

            TextComposable.text(
                    s, g, d, 0L, weight, null, 0L, null, 0L, 2, false, 1, 0, textStyle,
                    composer, changed & 0xe | 0x30000, 3120, 55256
            );
        }
        RestartScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block reruns this composable with the same arguments. SectionTitleUpdate
            // is shared with showCaption and showSectionTitle, each passing its own tag (7, 10,
            // 9); keep them distinct.
            recomposeScope.updateBlock = new SectionTitleUpdate(s, i, 7);
        }
    }

    public static final void showCaption(final String str, Composer composer, int i) {
        composer.startRestartGroup(285225774);
        int changed = i | (composer.changed(str) ? 4 : 2);
        if ((changed & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            final TextStyle textStyle = ((ThemeColors) composer.consume(LocalTheme.typography)).labelMedium;
            final long t = TextUnits.sp(11);
            final long s = TextUnits.sp(0.8);
            TextComposable.text(
                    str, null, ColorPalette.textTertiary, t, null, null, s, null, 0L,
                    0, false, 1, 0, textStyle, composer,
                    changed & 0xe | 0xc00c00,
                    3072,
                    57202
            );
        }
        RestartScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new SectionTitleUpdate(str, i, 10);
        }
    }

    public static final void showSectionTitle(final String str, Composer composer, int i) {
        composer.startRestartGroup(698256198);
        // Skipping here depends only on the caller's flags, since the text argument is not checked
        // for changes.
        if ((i & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            float radius = 5;
            Modifier q = ClipModifiers.clip(modifier, Shapes.rounded(radius));
            long baseColor = ColorValue.defaultColor;
            Modifier m = BackgroundModifiers.background(
                    q,
                    ColorValue.withAlpha(0.05F, baseColor),
                    AppUi.rectangleShape
            );
            float borderWidth = 1;
            Modifier s = Layouts.padding(
                    Borders.border(m, borderWidth, ColorValue.withAlpha(0.14F, baseColor), Shapes.rounded(radius)),
                    6,
                    borderWidth
            );
            MeasurePolicy policy = Boxes.measurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.currentCompositionLocalMap();

            Modifier composed = AppUi.materializeModifier(composer, s);
            final NodeFactory factory = ComposeNodeKeys.constructor;
            // A new node is created only while inserting; on recomposition the existing node is
            // reused, and the setters below update it in place.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Builder.set(composer, ComposeNodeKeys.setMeasurePolicy, policy);
            Builder.set(composer, ComposeNodeKeys.setLocalMap, localMap);
            Builder.setInt(
                    composer, hashCode, ComposeNodeKeys.setKeyHash
            );
            Builder.setBlock(composer, ComposeNodeKeys.attachBlock);
            Builder.set(composer, ComposeNodeKeys.setModifier, composed);
            final TextStyle textStyle = ((ThemeColors) composer.consume(LocalTheme.typography)).labelMedium;
            final long d = ColorPalette.textSecondary;
            final long t = TextUnits.sp(10);
            TextComposable.text(str, null, d, t, null, null, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, 3078, 3072, 57330);
            composer.endNode(true);
            // The spacer comes after endNode, so it sits beside the chip rather than inside it.
            SpacerComposable.spacer(composer, SizeModifiers.width(modifier, 7));
        }
        RestartScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new SectionTitleUpdate(str, i, 9);
        }
    }

    public static final void showEmptyState(int i, Composer composer) {
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        composer.startRestartGroup(-1497583535);
        if ((i & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            final EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The panel is centered in the enclosing box and never grows wider than 560.
            final Modifier g = SizeModifiers.widthIn(
                    boxScope.align(Alignments.center),
                    0.0F,
                    560,
                    1
            );
            final float radius = 16;
            final Modifier r = ClipModifiers.clip(
                    g,
                    Shapes.rounded(radius)
            );
            final Shape rectangle = AppUi.rectangleShape;
            final Modifier m = BackgroundModifiers.background(
                    r,
                    ColorValue.withAlpha(0.92F, ColorPalette.surface),
                    rectangle
            );
            final long accent = DeviceStatsScreen.accentColor;
            // The accent tint at 10% alpha is layered over the surface at 92%, and the border uses
            // the accent at 35%.
            final Modifier s = Layouts.padding(
                    Borders.border(
                            BackgroundModifiers.background(
                                    m,
                                    ColorValue.withAlpha(0.1F, accent),
                                    rectangle
                            ),
                            1,
                            ColorValue.withAlpha(0.35F, accent),
                            Shapes.rounded(radius)
                    ),
                    28,
                    22
            );
            final HorizontalAlignment horizontal = Alignments.centerHorizontally;
            final MeasurePolicy policy = Columns.columnMeasurePolicy(
                    Arrangements.center,
                    horizontal,
                    composer,
                    48
            );
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.currentCompositionLocalMap();

            Modifier composed = AppUi.materializeModifier(composer, s);
            final NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Builder.set(composer, ComposeNodeKeys.setMeasurePolicy, policy);
            Builder.set(composer, ComposeNodeKeys.setLocalMap, localMap);
            Builder.setInt(
                    composer, hashCode, ComposeNodeKeys.setKeyHash
            );
            Builder.setBlock(composer, ComposeNodeKeys.attachBlock);
            Builder.set(composer, ComposeNodeKeys.setModifier, composed);
            IconPainter.icon(AppIcons.alertIcon(), null, SizeModifiers.size(modifier, 40), accent, composer, 3504);
            final String j = StringResources.spacedString(modifier, 12, composer, 2131756034, composer);
            final LocalKey typography = LocalTheme.typography;
            final TextStyle textStyle = ((ThemeColors) composer.consume(typography)).titleMedium;
            TextComposable.text(j, null, ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
            final String b = StringResources.spacedString(modifier, 8, composer, 2131756033, composer);
            final TextStyle textStyle2 = ((ThemeColors) composer.consume(typography)).bodyMedium;
            TextComposable.text(
                    b, null, ColorPalette.textSecondary, 0L, null, null, 0L,
                    new TextAlign(3), 0L, 0, false, 0, 0, textStyle2, composer, 0, 0, 65018
            );
            composer.endNode(true);
        }
        RestartScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new ActionCallbackUpdate(i, 21);
        }
    }

    public static final void showUsageBar(final float usagePercent, final long barColor, Composer composer, int i) {
        composer.startRestartGroup(-1953097182);
        // Low bits 2 and 16 mean both arguments are unchanged; only then, and only while the
        // composer is skipping, is the body skipped.
        if ((((composer.changed(usagePercent) ? 4 : 2) | i | (composer.changed(barColor) ? 32 : 16)) & 0x13) == 18
                && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // The percentage is scaled to a fraction and clamped: 150 becomes 1.0 and -5 becomes
            // 0.0 before animating.
            final MutableState b = Animations.animateFloat(
                    RangesKt.coerceIn(
                            usagePercent / 100.0F, 0.0F, 1.0F
                    ),
                    Animations.tween(600, 6, null),
                    "usageFrac",
                    composer,
                    3120,
                    20
            );
            final EmptyModifier modifier = EmptyModifier.INSTANCE;
            final Modifier s = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 5);
            final float radius = 3;
            final Modifier m = BackgroundModifiers.background(
                    ClipModifiers.clip(s, Shapes.rounded(radius)),
                    ColorValue.withAlpha(0.1F, ColorValue.defaultColor),
                    AppUi.rectangleShape
            );
            final MeasurePolicy policy = Boxes.measurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.currentCompositionLocalMap();

            Modifier composed = AppUi.materializeModifier(composer, m);
            final NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Builder.set(composer, ComposeNodeKeys.setMeasurePolicy, policy);
            Builder.set(composer, ComposeNodeKeys.setLocalMap, localMap);
            Builder.setInt(
                    composer, hashCode, ComposeNodeKeys.setKeyHash
            );
            Builder.setBlock(composer, ComposeNodeKeys.attachBlock);
            Builder.set(composer, ComposeNodeKeys.setModifier, composed);
            float floatValue = ((Number) b.getValue()).floatValue();
            // keep a visible sliver even at very low usage
            final Modifier s2 = ClipModifiers.clip(
                    SizeModifiers.fillMaxWidth(modifier, floatValue < 0.03F ? 0.03F : floatValue).then(SizeModifiers.fillMaxHeight),
                    Shapes.rounded(radius)
            );
            // The gradient runs from the bar color at 45% alpha on the left to full strength on
            // the right.
            final ColorValue[] colors = new ColorValue[2];
            final long faded = ColorValue.withAlpha(0.45F, barColor);
            colors[0] = new ColorValue(faded);
            colors[1] = new ColorValue(barColor);
            Boxes.box(BackgroundModifiers.gradientBackground(s2, Brushes.horizontalGradient(Lists.of(colors)), 6), composer, 0);
            composer.endNode(true);
        }
        RestartScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new UsageBarUpdate(usagePercent, i, barColor);
        }
    }

    public static final void showDivider(final long color, Composer composer, int i) {
        composer.startRestartGroup(-1658280256);
        if ((((composer.changed(color) ? 4 : 2) | i) & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // Draws a filled circle 7 units across in the given color.
            final Modifier i5 = SizeModifiers.size(EmptyModifier.INSTANCE, 7);
            final Modifier q = ClipModifiers.clip(i5, Shapes.circle);
            final Modifier s = BackgroundModifiers.background(q, color, AppUi.rectangleShape);
            Boxes.box(s, composer, 0);
        }
        RestartScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new SpacerUpdate(i, 0, color);
        }
    }

    public static final void showCloudStatus(int i, Composer composer, final String str, boolean z) {
        composer.startRestartGroup(1829578021);
        if (((i | (composer.changed(z) ? 4 : 2) | (composer.changed(str) ? 32 : 16)) & 0x13) == 18
                && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            // The flag drives every color choice here: accent tones when set, neutral ones
            // otherwise.
            final long tint = z ? ColorPalette.accent : ColorPalette.textSecondary;
            final VerticalAlignment vertical = Alignments.centerVertically;
            final EmptyModifier modifier = EmptyModifier.INSTANCE;
            final Modifier s = Layouts.padding(
                    Borders.border(
                            BackgroundModifiers.background(
                                    ClipModifiers.clip(modifier, Shapes.pill()),
                                    z ? ColorValue.withAlpha(0.07F, ColorPalette.accent) : ColorPalette.cardFill,
                                    AppUi.rectangleShape
                            ),
                            1,
                            z ? ColorValue.withAlpha(0.35F, ColorPalette.accent) : ColorPalette.outline,
                            Shapes.pill()
                    ),
                    10,
                    4
            );
            final MeasurePolicy policy = Rows.rowMeasurePolicy(Arrangements.start, vertical, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals localMap = composer.currentCompositionLocalMap();

            Modifier d = AppUi.materializeModifier(composer, s);
            final NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Builder.set(composer, ComposeNodeKeys.setMeasurePolicy, policy);
            Builder.set(composer, ComposeNodeKeys.setLocalMap, localMap);
            Builder.setInt(
                    composer, hashCode, ComposeNodeKeys.setKeyHash
            );
            Builder.setBlock(composer, ComposeNodeKeys.attachBlock);
            Builder.set(composer, ComposeNodeKeys.setModifier, d);
            ImageVector icon;
            if (z) {
                icon = Layouts.cloudIcon;
                // The cloud icon is built once and cached in a static field; later calls reuse it.
                if (icon == null) {
                    final VectorBuilder builder = new VectorBuilder("Filled.Cloud", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorDefaults.fillType;
                    final SolidColor fill = new SolidColor(ColorValue.iconColor);
                    final PathBuilder pr = KeyUtils.pathAt(19.35F, 10.04F);
                    pr.curveTo(
                            18.67F,
                            6.59F,
                            15.64F,
                            4.0F,
                            12.0F,
                            4.0F
                    );
                    pr.curveTo(
                            9.11F,
                            4.0F,
                            6.6F,
                            5.64F,
                            5.35F,
                            8.04F
                    );
                    pr.curveTo(
                            2.34F,
                            8.36F,
                            0.0F,
                            10.91F,
                            0.0F,
                            14.0F
                    );
                    pr.curveToRelative(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                    pr.horizontalLineToRelative(13.0F);
                    pr.curveToRelative(
                            2.76F,
                            0.0F,
                            5.0F,
                            -2.24F,
                            5.0F,
                            -5.0F
                    );
                    pr.curveToRelative(
                            0.0F,
                            -2.64F,
                            -2.05F,
                            -4.78F,
                            -4.65F,
                            -4.96F
                    );
                    pr.close();
                    VectorBuilder.addPath(builder, pr.nodes, 0, fill);
                    icon = builder.build();
                    Layouts.cloudIcon = icon;
                }
            } else {
                icon = SpacerComposable.cloudOff();
            }
            IconPainter.icon(icon, null, SizeModifiers.size(modifier, 13), tint, composer, 432);
            SpacerComposable.spacer(composer, SizeModifiers.width(modifier, 6));
            int groupKey;
            int labelRes;
            if (z) {
                // Each branch uses its own group key, so the two string lookups occupy separate
                // groups.
                groupKey = -408343683;
                labelRes = 2131755676;
            } else {
                groupKey = -408342371;
                labelRes = 2131755620;
            }
            final String label = StringResources.groupString(composer, groupKey, labelRes, composer, false);
            String suffix;
            // A null str adds no suffix; otherwise it follows the label after a middle dot.
            if (str == null || (suffix = " \u00b7 ".concat(str)) == null) {
                suffix = "";
            }
            final String text = KeyUtils.concat(label, suffix);
            final TextStyle textStyle = ((ThemeColors) composer.consume(LocalTheme.typography)).labelMedium;
            final long t2 = TextUnits.sp(11);
            TextComposable.text(
                    text, null, z ? ColorPalette.accent : ColorPalette.textPrimary, t2,
                    null, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer,
                    3072, 3120, 55282
            );
            composer.endNode(true);
        }
        RestartScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new HighlightedLabelUpdate(i, str, z);
        }
    }

    /* ═══════════════════════════════════════════════════════════
     *  Formatting / helpers
     * ═══════════════════════════════════════════════════════════ */

    public static final String formatDuration(long j) {
        long j2;
        if (j < 0) {
            j2 = 0;
        } else {
            j2 = j;
        }
        long j3 = j2 / 1000;
        long j4 = 3600;
        long j5 = j3 / j4;
        long j6 = j3 % j4;
        long j7 = 60;
        long j8 = j6 / j7;
        // Total seconds mod 60 equals the seconds within the current minute.
        long j9 = j3 % j7;
        if (j5 > 0) {
            return j5 + ":" + padTwoDigits(j8) + ":" + padTwoDigits(j9);
        }
        return KeyUtils.concat(padTwoDigits(j8), ":", padTwoDigits(j9));
    }

    /**
     * Callers in this file only pass 0 to 59, so the result is always two digits, e.g. 7 becomes
     * "07".
     */
    public static final String padTwoDigits(long num) {
        if (num < 10) {
            return PreferenceWriter.join("0", num);
        }
        return String.valueOf(num);
    }

    /**
     * Builds short labels for the currently selected tracks: resolution and frame rate for video
     * groups (type 2), channel layout for audio groups (type 1). Other types add nothing.
     */
    public static final List getTrackQualityLabels(ExoPlayer player) {
        ArrayList result = new ArrayList<>();
        ExoPlayer playerImpl = (ExoPlayer) player;
        int size = playerImpl.getCurrentTracks().getGroups().size();
        for (int i5 = 0; i5 < size; i5++) {
            Tracks.Group group = (Tracks.Group) playerImpl.getCurrentTracks().getGroups().get(i5);
            boolean[] selected = MediaPlayerUtils.selectedFlags(group);
            int length = selected.length;

            int i7 = 0;
            while (i7 < length) {
                if (!selected[i7]) {
                    i7++;
                    continue;
                }

                // Only the first selected track of a group is considered, and the label comes from
                // the group's format at index 0; the break below ends the search after it.
                if (group.length != 0) {
                    Format format = group.getTrackFormat(0);
                    int type = group.getMediaTrackGroup().type;
                    String label = null;

                    if (type != 1) {
                        if (type == 2) {
                            int height = format.height;
                            // Example: height 1080 gives "FHD", 719 gives "SD"; a height of 0 or
                            // below adds no resolution label.
                            if (height >= 2160) {
                                label = "UHD";
                            } else if (height >= 1080) {
                                label = "FHD";
                            } else if (height >= 720) {
                                label = "HD";
                            } else if (height > 0) {
                                label = "SD";
                            }

                            if (label != null) {
                                result.add(label);
                            }

                            float frameRate = format.frameRate;
                            // A frame rate of 0 or below adds nothing.
                            if (frameRate > 0.0F) {
                                result.add(AppUi.formatDecimal(frameRate) + " FPS");
                            }
                        }
                    } else {
                        int channelCount = format.channelCount;
                        // Six or more channels all read "5.1", so 8 channels also show "5.1"; 3 to
                        // 5 channels add no label.
                        if (channelCount >= 6) {
                            label = "5.1";
                        } else if (channelCount == 2) {
                            label = "STEREO";
                        } else if (channelCount == 1) {
                            label = "MONO";
                        }

                        if (label != null) {
                            result.add(label);
                        }
                    }
                }
                break;
            }

        }
        // Duplicates are removed, so two video groups both at 1080 yield a single "FHD".
        return Lists.distinct(result);
    }

    /* ═══════════════════════════════════════════════════════════
     *  Player actions
     * ═══════════════════════════════════════════════════════════ */

    public static final void handlePlayerAction(
            final MainViewModel playbackViewModel,
            final Channel channel,
            final ExoPlayer exoPlayer,
            final Context context,
            final MutableState infoVisible,
            final MutableState errorMessage,
            final MutableState qualityMenuOpen,
            MutableState prefs,
            final MutableState isPlaying,
            final MutableState isBuffering,
            final MutableState audioTrackMenuOpen,
            final MutableState snackbarMessage,
            final MutableState snackPrefs,
            final MutableState settingsMenuOpen,
            final MutableState subtitleSearchRequested,
            final MutableState isSleepNoticeVisible,
            final PlayerAction action
    ) {
        // Any action other than INFO or NONE hides the info overlay first, so the overlay never
        // stays open over a menu or message that the action opens.
        if ((action != PlayerAction.INFO) && (action != PlayerAction.NONE)) {
            infoVisible.setValue(false);
        }

        // The view model's current channel wins; the channel passed in is used only when the view
        // model has none.
        Channel activeChannel = playbackViewModel.currentChannel();
        if (activeChannel == null) {
            activeChannel = channel;
        }

        final Channel targetChannel = activeChannel;

        // Cases follow the declaration order of PlayerAction, not its names, so reordering or
        // inserting enum constants silently remaps every branch below; any ordinal past 19 throws.
        switch (action.ordinal()) {
            case 0:
                return;
            case 1:
            case 2: {
                errorMessage.setValue("");
                qualityMenuOpen.setValue(true);

                PreferenceWriter.increment(prefs, 1, prefs);

                // Only ZAP_NEXT steps forward; the other action sharing this branch steps back by
                // one.
                int direction = action == PlayerAction.ZAP_NEXT ? 1 : -1;
                playbackViewModel.zap(direction);
                return;
            }
            case 3: {
                errorMessage.setValue("");
                qualityMenuOpen.setValue(true);
                PreferenceWriter.increment(prefs, 1, prefs);

                // Index 1 is the second recent entry; with fewer than two entries nothing is
                // played.
                Channel nextChannel = (Channel) Lists.getOrNull(1, playbackViewModel.recentChannels);

                if (nextChannel != null) {
                    playbackViewModel.playChannel(nextChannel);
                }
                return;
            }
            case 4: {
                errorMessage.setValue("");
                isPlaying.setValue(true);
                return;
            }
            case 5: {
                playbackViewModel.togglePlayPause();
                return;
            }
            case 6: {
                infoVisible.setValue(true);
                PreferenceWriter.increment(prefs, 1, prefs);
                return;
            }
            case 7: {
                qualityMenuOpen.setValue(false);
                audioTrackMenuOpen.setValue(true);

                PreferenceWriter.increment(prefs, 1, prefs);
                return;
            }
            case 8: {
                settingsMenuOpen.setValue(true);
                return;
            }
            case 9: {
                Resources res = context.getResources();

                String preferredLang = playbackViewModel.settings.preferredLanguage();

                ArrayList textTracks = MediaPlayerUtils.getTrackGroupsOfType(exoPlayer, 3);
                String resultMessage;

                if (!textTracks.isEmpty()) {
                    ExoPlayer player = (ExoPlayer) exoPlayer;

                    // Subtitles are on and one of them is selected: switch them off
                    if (!player.getTrackSelectionParameters().disabledTrackTypes.contains(3)) {
                        Iterator selectedSearch = textTracks.iterator();
                        while (selectedSearch.hasNext()) {
                            TrackEntry entry = (TrackEntry) selectedSearch.next();
                            if (entry.group.isTrackSelected(entry.trackIndex)) {
                                TrackSelectionParameters.Builder builder =
                                        player.getTrackSelectionParameters().buildUpon();
                                builder.clearOverridesOfType(3);
                                builder.setTrackTypeDisabled(3, true);
                                player.setTrackSelectionParameters(builder.build());
                                resultMessage = res.getString(2131756212);

                                DeviceStatsScreen.showMessage(snackbarMessage, snackPrefs, resultMessage);
                                return;
                            }
                        }
                    }

                    // Otherwise subtitles get switched on. Supported tracks are preferred; if none
                    // is supported, all text tracks are searched so a choice is still made.
                    ArrayList selectableTracks = new ArrayList<>();

                    for (Object track : textTracks) {
                        TrackEntry entry = (TrackEntry) track;
                        if (entry.group.isTrackSupported(entry.trackIndex)) {
                            selectableTracks.add(track);
                        }
                    }

                    ArrayList languageSearchPool =
                            selectableTracks.isEmpty() ? textTracks : selectableTracks;

                    TrackEntry targetTrack = null;
                    for (Object track : languageSearchPool) {
                        TrackEntry candidate = (TrackEntry) track;
                        // A blank preferred language skips the language match entirely, leaving
                        // the fallbacks below.
                        if (StringUtil.isBlank(preferredLang)) {
                            continue;
                        }

                        String language = candidate.getFormat().language;
                        // Matching ignores case, so "EN" and "en" both match.
                        if (language != null && StringUtil.sameText(language, preferredLang, true)) {
                            targetTrack = candidate;
                            break;
                        }
                    }

                    if (targetTrack == null) {
                        // Prefer a track that is not flagged as forced
                        for (Object track : languageSearchPool) {
                            // Flag value 2 marks a forced track; such tracks are passed over while
                            // a non-forced one exists.
                            if ((((TrackEntry) track).getFormat().selectionFlags & 2) == 0) {
                                targetTrack = (TrackEntry) track;
                                break;
                            }
                        }

                        if (targetTrack == null) {
                            // The pool is never empty here because textTracks was checked
                            // non-empty, so a track is always found.
                            targetTrack = (TrackEntry) Lists.first(languageSearchPool);
                        }
                    }

                    TrackSelectionParameters.Builder builder = player.getTrackSelectionParameters().buildUpon();
                    // Text must be re-enabled before the override, or the override would apply to
                    // a disabled track type.
                    builder.setTrackTypeDisabled(3, false);
                    Tracks.Group group = targetTrack.group;
                    int indexInGroup = targetTrack.trackIndex;
                    builder.addOverride(new TrackSelectionOverride(group.getMediaTrackGroup(), indexInGroup));
                    player.setTrackSelectionParameters(builder.build());

                    // The number shown is the 1-based position among all text tracks, including
                    // unsupported ones.
                    String trackLabel = MediaPlayerUtils.trackLabel(
                            targetTrack.getFormat(),
                            3,
                            textTracks.indexOf(targetTrack) + 1,
                            res
                    );

                    resultMessage = res.getString(2131756213, trackLabel);
                } else {
                    resultMessage = res.getString(2131756209);
                }

                DeviceStatsScreen.showMessage(snackbarMessage, snackPrefs, resultMessage);
                return;
            }

            case 10: {
                Resources res = context.getResources();

                ArrayList audioTracks = MediaPlayerUtils.getTrackGroupsOfType(exoPlayer, 1);

                ArrayList selectableTracks = new ArrayList<>();
                for (Object track : audioTracks) {
                    TrackEntry entry = (TrackEntry) track;
                    if (entry.group.isTrackSupported(entry.trackIndex)) {
                        selectableTracks.add(track);
                    }
                }

                String resultMessage;

                // Cycling needs at least two supported audio tracks; with fewer, only a message is
                // shown and the selection is left alone.
                if (selectableTracks.size() < 2) {
                    resultMessage = res.getString(2131756211);

                    DeviceStatsScreen.showMessage(snackbarMessage, snackPrefs, resultMessage);
                    return;
                }

                Iterator selectedSearch = selectableTracks.iterator();

                int selectedIndex = -1;
                int index = 0;
                while (selectedSearch.hasNext()) {
                    TrackEntry entry = (TrackEntry) selectedSearch.next();
                    if (entry.group.isTrackSelected(entry.trackIndex)) {
                        selectedIndex = index;
                        break;
                    }
                    index++;
                }

                // With no selected track selectedIndex stays -1, so the first track is picked.
                // Example with three tracks, the third selected: (2 + 1) % 3 = 0, wrapping back to
                // the first.
                int nextIndex = (selectedIndex + 1) % selectableTracks.size();
                TrackEntry nextTrack = (TrackEntry) selectableTracks.get(nextIndex);

                ExoPlayer player = (ExoPlayer) exoPlayer;

                TrackSelectionParameters.Builder builder = player.getTrackSelectionParameters().buildUpon();
                builder.setTrackTypeDisabled(1, false);
                Tracks.Group group = nextTrack.group;
                int indexInGroup = nextTrack.trackIndex;
                builder.addOverride(new TrackSelectionOverride(group.getMediaTrackGroup(), indexInGroup));
                player.setTrackSelectionParameters(builder.build());

                // Unlike the subtitle label, this number is the 1-based position among supported
                // tracks only.
                int displayIndex = selectableTracks.indexOf(nextTrack) + 1;
                String trackLabel = MediaPlayerUtils.trackLabel(
                        nextTrack.getFormat(),
                        1,
                        displayIndex,
                        res
                );

                String extraLabel = MediaPlayerUtils.trackDetail(
                        nextTrack.getFormat(),
                        1,
                        true,
                        res
                );

                // The detail is appended after a middle dot only when one is available.
                String detail = extraLabel != null ? KeyUtils.concat(trackLabel, " \u00b7 ", extraLabel) : trackLabel;
                resultMessage = res.getString(2131756206, detail);

                DeviceStatsScreen.showMessage(snackbarMessage, snackPrefs, resultMessage);
                return;
            }
            case 11: {
                // The provider is cycled before its state is read, so the message names the newly
                // active provider.
                playbackViewModel.cycleProvider();

                ProviderLabel activeProvider = (ProviderLabel) playbackViewModel.providerState.getValue();

                Context appContext = context;
                String providerLabel = appContext.getString(activeProvider.labelRes);

                String resultMessage = appContext.getString(2131756205, providerLabel);

                DeviceStatsScreen.showMessage(snackbarMessage, snackPrefs, resultMessage);
                return;
            }
            case 12: {
                // The favorite state is read before toggling, so the message reflects what the
                // toggle just undid or added.
                boolean saved = playbackViewModel.isFavorite(targetChannel);
                playbackViewModel.toggleFavorite(targetChannel);

                Context appContext = context;
                int messageId = saved ? 2131756207 : 2131756208;
                String resultMessage = appContext.getString(messageId);

                DeviceStatsScreen.showMessage(snackbarMessage, snackPrefs, resultMessage);
                return;
            }
            case 13: {
                subtitleSearchRequested.setValue(true);
                return;
            }
            case 14: {
                ActiveRecording activeRecording =
                        (ActiveRecording) playbackViewModel.recordingManager.getProgress().getValue();

                if (activeRecording != null) {
                    playbackViewModel.stopRecording();
                } else {
                    playbackViewModel.startRecording();
                }
                return;
            }
            case 15: {
                ContentType contentKind = targetChannel.contentType;

                // Pausing is allowed only for live content that supports timeshift or catch-up;
                // anything else just shows a message.
                boolean canPauseLive = (contentKind == ContentType.LIVE)
                        && (playbackViewModel.isTimeshiftAvailable() || playbackViewModel.isCatchupAvailable());

                if (canPauseLive) {
                    qualityMenuOpen.setValue(false);
                    isSleepNoticeVisible.setValue(true);

                    ((ExoPlayer) exoPlayer).setPlayWhenReady(false);

                    PreferenceWriter.increment(prefs, 1, prefs);
                    return;
                }

                String resultMessage = context.getString(2131756210);

                DeviceStatsScreen.showMessage(snackbarMessage, snackPrefs, resultMessage);
                return;
            }
            case 16: {
                playbackViewModel.toggleLock();
                return;
            }
            case 17: {
                boolean currentlyEnabled = DeviceStatsScreen.isChecked(isBuffering);
                isBuffering.setValue(!currentlyEnabled);

                // The follow-up call runs only when the flag has just been turned on.
                if (((Boolean) isBuffering.getValue()).booleanValue()) {
                    playbackViewModel.onScaleEnabled();
                }

                PreferenceWriter.increment(prefs, 1, prefs);
                return;
            }
            case 18: {
                playbackViewModel.dispatch(SearchScreen.INSTANCE);
                return;
            }
            case 19: {
                // Picture-in-picture is requested only when the context is a MainActivity;
                // otherwise the action does nothing.
                MainActivity activity = context instanceof MainActivity ? (MainActivity) context : null;
                if (activity != null) {
                    activity.enterPipMode();
                }
                return;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /* ═══════════════════════════════════════════════════════════
     *  Error state
     * ═══════════════════════════════════════════════════════════ */

    public static final SourceKind classifyErrorSource(PlaybackException bm) {
        int i = 5;
        // Walks the cause chain starting below the wrapper, inspecting at most five causes (i2
        // runs from 0 to 4), so a very long or circular chain still ends.
        Throwable c = bm.getCause();
        int i2 = 0;
        while (c != null) {
            int i3 = i2 + 1;

            if (i2 >= i) {
                break;
            }

            HttpDataSource.InvalidResponseCodeException tr;
            if (c instanceof HttpDataSource.InvalidResponseCodeException) {
                tr = (HttpDataSource.InvalidResponseCodeException) c;
            } else {
                tr = null;
            }

            // Any of these response codes at any inspected level blames the provider rather than
            // the stream source.
            if (tr != null && Lists.contains(
                    new int[]{403, 429, 458, 509, 511},
                    tr.responseCode
            )) {
                return SourceKind.PROVIDER;
            }

            if (c instanceof ParserException) {
                // The error code is read from the outer wrapper, not from the cause, so a
                // ParserException anywhere in the chain pairs with the wrapper's code.
                int i4 = bm.errorCode;
                if (Lists.contains(new int[]{3003, 3002}, i4)) {
                    return SourceKind.PROVIDER;
                }
            }

            Throwable cause = c.getCause();
            i2 = i3;
            c = cause;
        }

        // Reached when the chain is empty, exhausted or cut off by the limit without a match.
        return SourceKind.SOURCE;
    }


    /**
    * Holds only static rendering functions and is never instantiated.
    */


    /**
     * Renders an icon-and-label card that enlarges and recolours while it holds focus. A bit of
     * defaults set means the matching argument is ignored: 0x10 drops the border and 0x20 replaces
     * color with ColorPalette.highlight.
     */
    public static final void renderScaledItem(ImageVector icon,
                                               String label,
                                               ActionCallback onClick,
                                               Modifier modifier,
                                               FocusRequester border,
                                               long color,
                                               Composer composer,
                                               int changed,
                                               int defaults) {
        composer.c0(-576173678);
        // Each argument has its own bit pair in dirty: icon uses 2 or 4, label 16 or 32, and
        // onClick 128 or 256.
        int dirty = (composer.f(icon) ? 4 : 2) | changed | (composer.f(label) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        int dirtyWithBorder = dirty | 0xc00;
        int borderDefault = defaults & 0x10;
        FocusRequester resolvedBorder;
        if (borderDefault != 0) {
            // With the border defaulted, both bits of its slot (0x6000) are set, so border is
            // never compared.
            dirtyWithBorder = dirty | 0x6c00;
            resolvedBorder = border;
        } else if ((changed & 0x6000) == 0) {
            resolvedBorder = border;
            // The border is only compared when the caller left its bits (0x6000) unset in changed.
            dirtyWithBorder |= composer.f(border) ? 16384 : 8192;
        } else {
            resolvedBorder = border;
        }
        // The color slot takes 0x10000 or 0x20000. With defaults bit 0x20 set it always takes
        // 0x10000, because the value passed in will be replaced.
        int dirtyAll = dirtyWithBorder | ((defaults & 0x20) == 0 && composer.e(color) ? 131072 : 65536);
        Modifier resolvedModifier;
        // 74898 is 0x12493 without bit 0. The body is skipped only when every other masked bit is
        // set and composer.E() returns true, and then every argument is kept as passed.
        if ((0x12493 & dirtyAll) == 74898 && composer.E()) {
            composer.V();
            resolvedModifier = modifier;
        } else {
            composer.X();
            EmptyModifier baseModifier = EmptyModifier.a;
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                // When color is defaulted, its slot bits are cleared so no child sees the replaced
                // value as unchanged.
                dirtyAll = (defaults & 0x20) != 0 ? dirtyAll & ~0x70000 : dirtyAll;
                resolvedModifier = modifier;
            } else {
                if (borderDefault != 0) {
                    // A null border makes the border step further down leave the modifier
                    // untouched.
                    resolvedBorder = null;
                }
                if ((defaults & 0x20) != 0) {
                    color = ColorPalette.highlight;
                    dirtyAll &= ~0x70000;
                }
                resolvedModifier = baseModifier;
            }
            composer.q();
            composer.a0(1265470706);
            Object focusedSlot = composer.P();
            EmptyKey emptySlot = ComposeConstants.a;
            // The focus flag is created only when the slot is empty, so it starts false and keeps
            // its value across recompositions.
            if (focusedSlot == emptySlot) {
                focusedSlot = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.l0(focusedSlot);
            }
            MutableState focused = (MutableState) focusedSlot;
            composer.p(false);
            // The card grows slightly while it has focus
            MutableState animatedScale = Animations.animateFloat(((Boolean) focused.getValue()).booleanValue() ? 1.03F : 1.0F, null, "cardScale", composer, 3072, 22);
            Modifier modifierSized = SizeModifiers.height(resolvedModifier, 44);
            composer.a0(1265477369);
            boolean scaleChanged = composer.f(animatedScale);
            Object scaleSlot = composer.P();
            // The scale action is rebuilt whenever animatedScale changes, otherwise it would keep
            // reading an old value.
            if (scaleChanged || scaleSlot == emptySlot) {
                scaleSlot = new ScaleChangeAction(animatedScale, 8);
                composer.l0(scaleSlot);
            }
            Function1 scaleAction = (Function1) scaleSlot;
            composer.p(false);
            Modifier modifierScaled = GraphicsModifiers.graphicsLayer(modifierSized, scaleAction);
            boolean booleanValue = (Boolean) focused.getValue();
            Modifier modifierInput = ModifierUtils.composed(modifierScaled, new ScaleInputHandler(booleanValue)).e(resolvedBorder != null ? FocusModifiers.focusRequester(baseModifier, resolvedBorder) : baseModifier);
            composer.a0(1265482858);
            Object focusHandlerSlot = composer.P();
            if (focusHandlerSlot == emptySlot) {
                focusHandlerSlot = new FocusStateLambda(20, focused);
                composer.l0(focusHandlerSlot);
            }
            Function1 focusHandler = (Function1) focusHandlerSlot;
            composer.p(false);
            Modifier modifierFinal = Paddings.padding(ModifierUtils.composed(FocusModifiers.onFocusChanged(modifierInput, focusHandler), new ComposeContentLambda(onClick, 8)), 16, 0.0F, 2);
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.spacedBy(8), verticalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.l();
            Modifier modifierWithScope = AppUi.materialize(composer, modifierFinal);
            NodeFactory nodeFactory = ComposeNodeKeys.b;
            composer.e0();
            if (composer.inserting) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            Updater.set(composer, ComposeNodeKeys.f, rowPolicy);
            Updater.set(composer, ComposeNodeKeys.e, locals);
            Updater.setKeyHash(composer, compositeKeyHash, ComposeNodeKeys.g);
            Updater.init(composer, ComposeNodeKeys.h);
            Updater.set(composer, ComposeNodeKeys.d, modifierWithScope);
            // While focused, the icon always uses ColorPalette.highlight, whatever color was
            // passed in.
            long iconColor = ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.highlight : color;
            IconPainter.icon(icon, null, SizeModifiers.size(baseModifier, 18), iconColor, composer, dirtyAll & 0xe | 0x1b0);
            TextStyle labelStyle = ((ThemeColors) composer.j(LocalTheme.key)).i;
            // Shifting right by 3 moves the label's bits (16 or 32) into the low pair (2 or 4)
            // expected by W10.b. For example, 32 >> 3 gives 4.
            TextComposable.text(label, null, ((Boolean) focused.getValue()).booleanValue() ? ColorPalette.textPrimary : ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 2,
                    false, 1, 0, labelStyle, composer, dirtyAll >> 3 & 0xe, 3120, 55290);
            composer.p(true);
        }
        RestartScope scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // The restart receives the resolved modifier, border and color, so a later pass reuses
            // the defaults chosen here.
            scopeUpdate.updateBlock = new ScaledItemRestart(icon, label, onClick, resolvedModifier, resolvedBorder, color, changed, defaults);
        }
    }

    /**
     * Renders one full-width row of key hints, with a final caption that is given a weight of 1.0.
     */
    public static final void InfoFooter(int changed, Composer composer) {
        composer.c0(433458154);
        // With no change bits set and composer.E() true, the row is not rebuilt.
        if (changed == 0 && composer.E()) {
            composer.V();
        } else {
            EmptyModifier modifier = EmptyModifier.a;
            Modifier modifierFillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.start, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.l();
            Modifier modifierWithScope = AppUi.materialize(composer, modifierFillWidth);
            NodeFactory nodeFactory = ComposeNodeKeys.b;
            composer.e0();
            if (composer.inserting) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            Updater.set(composer, ComposeNodeKeys.f, rowPolicy);
            Updater.set(composer, ComposeNodeKeys.e, locals);
            Updater.setKeyHash(composer, compositeKeyHash, ComposeNodeKeys.g);
            Updater.init(composer, ComposeNodeKeys.h);
            Updater.set(composer, ComposeNodeKeys.d, modifierWithScope);
            showSectionTitle("◀▶", composer, 6);
            showCaption(StringResources.stringResource(2131755899, composer), composer, 0);
            float gap = 20;
            SpacerComposable.b(composer, SizeModifiers.width(modifier, gap));
            showSectionTitle("▲▼", composer, 6);
            showCaption(StringResources.stringResource(2131755903, composer), composer, 0);
            SpacerComposable.b(composer, SizeModifiers.width(modifier, gap));
            showSectionTitle("OK", composer, 6);
            showCaption(StringResources.stringResource(2131755896, composer), composer, 0);
            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            SpacerComposable.b(composer, new WeightModifier(1.0F, true));
            showCaption(StringResources.stringResource(2131755887, composer), composer, 0);
            composer.p(true);
        }
        RestartScope scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new RestartLambda(changed, 24);
        }
    }

    /**
    * Stateless composable helpers for the device stats card. Each public function keeps the Compose
    * calling convention: it takes the Composer and a bit-packed changed-flags int, and ends by
    * registering a restart block.
    */


    // Warning color for usage between 90% and 97%.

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
     * DeviceStatsScreen.2's HighlightedLabel: plain text, in the contrast colour and bold when z is
     * set (the pill above is .3's, under the same name in the first commit).
     */
    public static final void HighlightedText(int i, Composer composer, String text, boolean z) {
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
        RestartScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateBlock = new HighlightedLabelUpdate(i, 1, text, z);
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
            MeasurePolicy horizontalAlignment = RememberLocal.rowMeasurePolicy(Arrangements.Start, h, composer, 48);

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
            MeasurePolicy horizontalAlignment = RememberLocal.rowMeasurePolicy(Arrangements.Start, centered, composer, 48);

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
            scope.updateBlock = new RestartLambda(i, 25);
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
            scope.updateBlock = new RestartLambda(i, 26);
        }
    }

    /**
    * Holds the composable render functions of the stats screen. Each one opens a restart group, may
    * skip when its inputs read as unchanged, and attaches a restart block when it ends.
    */

    public static final void renderSegmentedRow(List values, long color, float maxValue, float progress, Modifier modifier2, Composer composer, int i) {
        composer.startRestartGroup(1119652914);
        int changed = (composer.changedInstance(values) ? 4 : 2) | i | (composer.changed(color) ? 32 : 16);
        // maxValue is compared only when the caller left its slot (bits 7 and 8) empty, while
        // values, color and progress are always compared. The modifier2 slot (bit 13 upward) is
        // taken from the caller's flags only.
        int changed2 = ((i & 0x180) == 0 ? changed | (composer.changed(maxValue) ? 256 : 128) : changed) | (composer.changed(progress) ? 2048 : 1024);
        // The mask tests bit 0 and one bit in each parameter's three-bit slot. The value 9362
        // means every slot reads as unchanged, and only then may the body be skipped.
        if ((changed2 & 0x2493) == 9362 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(880244798);
            // The drawer is rebuilt on first composition, when color, maxValue or progress
            // changed, or when values is a different instance. Otherwise the remembered drawer is
            // reused.
            boolean invalid = (changed2 & 0x70) == 32 | ((changed2 & 0x380) == 256 | composer.changedInstance(values)) | (changed2 & 0x1c00) == 2048;
            Object objRememberedValue = composer.rememberedValue();
            if (invalid || objRememberedValue == ComposeConstants.emptyKey) {
                WaveformDrawer drawer = new WaveformDrawer(maxValue, values, color, progress);
                composer.updateRememberedValue(drawer);
                objRememberedValue = drawer;
            }
            Function1 onDraw = (Function1) objRememberedValue;
            composer.end(false);
            GraphicsModifiers.Canvas(modifier2, onDraw, composer, 6);
        }
        RestartScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateBlock = new SegmentedRowBlock(values, color, maxValue, progress, modifier2, i);
        }
    }

    /**
    * Holds the composable render functions of the stats screen. Each one opens a restart group, may
    * skip when its inputs read as unchanged, and attaches a restart block when it ends.
    */

    public static final void renderModeItem(StatFlags mode, boolean accent, Composer composer, int i) {
        composer.startRestartGroup(12891653);
        if (((i | (composer.changed(mode) ? 4 : 2) | (composer.changed(accent) ? 32 : 16)) & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long color;
            // Ordinals 0 to 11 map to three colors. Any other ordinal throws, as it does in the
            // icon and label switches below.
            switch (mode.ordinal()) {
                case 0:
                case 2:
                case 4:
                case 6:
                case 7:
                case 9:
                    color = ColorPalette.success;
                    break;
                case 1:
                case 3:
                case 5:
                case 8:
                case 10:
                    color = DeviceStatsScreen.accentColor;
                    break;
                case 11:
                    color = ColorPalette.error;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            ImageVector icon;
            switch (mode.ordinal()) {
                case 0:
                    icon = CollectionUtils.iconFilled();
                    break;
                case 1:
                    icon = SocksIcon.warningIcon();
                    break;
                case 2:
                case 4:
                case 5:
                case 6:
                case 7:
                    icon = ComposeUtils.iconSettings();
                    break;
                case 3:
                    icon = SocksIcon.warningIcon();
                    break;
                case 8:
                    icon = CollectionUtils.iconOutlined();
                    break;
                case 9:
                    icon = CollectionUtils.iconFilled();
                    break;
                case 10:
                    {
                        // Built once and cached for later calls.
                        icon = ChannelProjection.helpOutlineIcon;
                        // Once the icon has been built, later calls take the cached one without
                        // building the path again.
                        if (icon != null) {
                            break;
                        }
                        VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.HelpOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int fillType = VectorDefaults.fillType;
                        SolidColor fill = new SolidColor(ColorValue.black);
                        PathBuilder path = new PathBuilder(1);
                        path.moveTo(11.0F, 18.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(12.0F, 2.0F);
                        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
                        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
                        path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                        path.close();
                        path.moveTo(12.0F, 20.0F);
                        path.curveToRelative(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                        path.reflectiveCurveToRelative(3.59F, -8.0F, 8.0F, -8.0F);
                        path.reflectiveCurveToRelative(8.0F, 3.59F, 8.0F, 8.0F);
                        path.reflectiveCurveToRelative(-3.59F, 8.0F, -8.0F, 8.0F);
                        path.close();
                        path.moveTo(12.0F, 6.0F);
                        path.curveToRelative(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.curveToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                        path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                        path.curveToRelative(0.0F, 2.0F, -3.0F, 1.75F, -3.0F, 5.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.curveToRelative(0.0F, -2.25F, 3.0F, -2.5F, 3.0F, -5.0F);
                        path.curveToRelative(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
                        path.close();
                        VectorBuilder.addPath(builder, path.nodes, 0, fill);
                        icon = builder.build();
                        ChannelProjection.helpOutlineIcon = icon;
                        break;
                    }
                case 11:
                    icon = SocksIcon.errorIcon();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            String str;
            switch (mode.ordinal()) {
                case 0:
                    str = ExceptionUtils.resolveString(composer, -148877966, 2131755872, composer, false);
                    break;
                case 1:
                    str = ExceptionUtils.resolveString(composer, -148875502, 2131755862, composer, false);
                    break;
                case 2:
                    str = ExceptionUtils.resolveString(composer, -148870669, 2131755867, composer, false);
                    break;
                case 3:
                    str = ExceptionUtils.resolveString(composer, -148868166, 2131755873, composer, false);
                    break;
                case 4:
                    str = ExceptionUtils.resolveString(composer, -148873103, 2131755865, composer, false);
                    break;
                case 5:
                    str = ExceptionUtils.resolveString(composer, -148865552, 2131755869, composer, false);
                    break;
                case 6:
                    str = ExceptionUtils.resolveString(composer, -148863149, 2131755870, composer, false);
                    break;
                case 7:
                    str = ExceptionUtils.resolveString(composer, -148860750, 2131755868, composer, false);
                    break;
                case 8:
                    str = ExceptionUtils.resolveString(composer, -148858542, 2131755861, composer, false);
                    break;
                case 9:
                    str = ExceptionUtils.resolveString(composer, -148856235, 2131755863, composer, false);
                    break;
                case 10:
                    str = ExceptionUtils.resolveString(composer, -148853645, 2131755860, composer, false);
                    break;
                case 11:
                    str = ExceptionUtils.resolveString(composer, -148851307, 2131755871, composer, false);
                    break;
                default:
                    composer.startReplaceGroup(-148878581);
                    composer.end(false);
                    throw new NoWhenBranchMatchedException();
            }
            EmptyModifier tVar = EmptyModifier.INSTANCE;
            Modifier modifier2FillMax = SizeModifiers.fillMaxWidth(tVar, 1.0F);
            float f = 12;
            Modifier modifier2ClipWith = ChannelProjection.clipWith(modifier2FillMax, RoundedShapes.rounded(f));
            long cardColor = ColorValue.withAlpha(0.92F, ColorPalette.contrast);
            Shape shape = AppUi.rectangleShape;
            // The card background is contrast at 92% alpha with the mode color at 10% over it. It
            // has a 1-unit border in the mode color at 35%, and both follow the 12-unit rounded
            // corners.
            Modifier modifier2BorderRipple = ListRenderer.border(BackgroundModifiers.background(BackgroundModifiers.background(modifier2ClipWith, cardColor, shape), ColorValue.withAlpha(0.1F, color), shape), 1, ColorValue.withAlpha(0.35F, color), RoundedShapes.rounded(f));
            float f2 = 9;
            Modifier modifier2 = PaddingModifiers.padding(modifier2BorderRipple, 14, f2);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            MeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialized = AppUi.materialize(composer, modifier2);
            NodeFactory constructor = ComposeNodeKeys.constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CollectionUtils.set(composer, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
            CollectionUtils.set(composer, ComposeNodeKeys.setCompositionLocalMap, currentCompositionLocalMap);
            CollectionUtils.setKeyHash(composer, iHashCode, ComposeNodeKeys.setCompositeKeyHash);
            CollectionUtils.init(composer, ComposeNodeKeys.compositeKeyHashUpdate);
            CollectionUtils.set(composer, ComposeNodeKeys.setModifier, materialized);
            IconPainter.paint(icon, null, SizeModifiers.size(tVar, 16), color, composer, 432);
            // Locale.ROOT keeps the uppercase result independent of the device locale, so rules
            // such as the Turkish dotted i do not apply.
            String upperCase = StringResources.spacedString(tVar, f2, composer, 2131755864, composer).toUpperCase(Locale.ROOT);
            LocalKey localKey = LocalTheme.localTheme;
            TextStyle headerStyle = ((ThemeColors) composer.consume(localKey)).textStyle;
            long headerSize = TextUnits.sp(10);
            TextComposable.showText(upperCase, null, ColorPalette.textMuted, headerSize, null, null, 0L, null, 0L, 0, false, 1, 0, headerStyle, composer, 3072, 3072, 57330);
            float f3 = 10;
            SpacerComposable.spacer(composer, SizeModifiers.padding(tVar, f3));
            TextStyle labelStyle = ((ThemeColors) composer.consume(localKey)).textStyle;
            TextComposable.showText(str, null, color, TextUnits.sp(12), null, null, 0L, null, 0L, 2, false, 1, 0, labelStyle, composer, 3072, 3120, 55282);
            composer.startReplaceGroup(-968443461);
            // The extra note appears only for TUNNEL_DOWN with accent set. It always uses the
            // error color, whatever the mode color is.
            if (mode == StatFlags.TUNNEL_DOWN && accent) {
                String note = KeyUtils.concat("·  ", StringResources.spacedString(tVar, f3, composer, 2131755866, composer));
                TextStyle noteStyle = ((ThemeColors) composer.consume(localKey)).textStyle;
                long noteSize = TextUnits.sp(12);
                TextComposable.showText(note, null, ColorPalette.error, noteSize, null, null, 0L, null, 0L, 0, false, 1, 0, noteStyle, composer, 3072, 3072, 57330);
            }
            composer.end(false);
            composer.end(true);
        }
        RestartScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateBlock = new ModeItemBlock(mode, accent, i, 2);
        }
    }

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
            boolean isMeasuring = stats.signal == SignalQuality.MEASURING;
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
                if (stats.signal == SignalQuality.GOOD) {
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
            MeasurePolicy verticalAlignment = RememberLocal.rowMeasurePolicy(Arrangements.Start, centerAlignment, composer, 48);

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
            Boxes.box(BackgroundModifiers.gradientBackground(fillModifier, Brushes.horizontalGradient(Lists.of(gradientColors)), 6), composer, 0);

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
            String signalQualityLabel = ComposeOutlines.groupedString(composer, labelGroupKey, labelRes, composer, false);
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
            EmptyModifier chipPaddingVal = EmptyModifier.INSTANCE;
            Modifier fullWidth = SizeModifiers.fillMaxWidth(chipPaddingVal, 1.0F);
            // 14 is reused as the corner radius of the card and as the spacer width before the
            // stream details.
            float cornerRadius = 14;
            Modifier clippedCard = ChannelProjection.clipRounded(fullWidth, Shapes.rounded(cornerRadius));
            long cardBackground = BorderStroke.withAlpha(0.92F, ColorPalette.surface);
            Shape rectangleShape = AppUi.rectangle;
            Modifier borderedCard = ColorDefaults.border(BackgroundModifiers.background(clippedCard, cardBackground, rectangleShape), 1, ColorPalette.SURFACE, Shapes.rounded(cornerRadius));
            float largeGap = 18;
            float mediumGap = 12;
            Modifier cardModifier = CoroutineBuilders.paddingSymmetric(borderedCard, largeGap, mediumGap);
            VerticalArrangement top = Arrangements.Top;
            HorizontalAlignment start = PosterRenderer.start;
            MeasurePolicy cardPolicy = Layouts.measureRow(top, start, composer, 0);
            int cardHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals cardLocals = composer.currentCompositionLocalMap();
            Modifier cardMaterialized = AppUi.materialize(composer, cardModifier);
            ComposeNodeKeys.INSTANCE.getClass();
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
            MeasurePolicy healthColumnPolicy = Layouts.measureRow(top, start, composer, 0);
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
            Modifier dotBoxModifier = SizeModifiers.size(chipPaddingVal, largeGap);
            MeasurePolicy dotBoxPolicy = Boxes.measurePolicy(PosterRenderer.center, false);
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
            Modifier pulseModifier = SizeModifiers.size(chipPaddingVal, largeGap);
            composer.startReplaceGroup(1847281331);
            boolean pulseChanged = composer.changed(pulseValue);
            Object pulseProvider = composer.rememberedValue();
            EmptyKey empty = ComposeConstants.EMPTY;
            // The pulse action is rebuilt only when pulseValue changes or the slot is still empty.
            // Otherwise the remembered instance is reused.
            if (pulseChanged || pulseProvider == empty) {
                pulseProvider = new ScaleAction(pulseValue, 1);
                composer.updateRememberedValue(pulseProvider);
            }
            Function1 pulseAction = (Function1) pulseProvider;
            composer.end(false);
            Modifier pulseLayer = ColorConverter.clickableWith(pulseModifier, pulseAction);
            RoundedCornerShape circle = Shapes.circle;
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
            Function1 drawAction = (Function1) drawProvider;
            composer.end(false);
            Boxes.box(GraphicsModifiers.drawBehind(clippedPulse, drawAction), composer, 0);
            // 9 sets the dot padding and also the gap between the dot and the quality label.
            float dotSize = 9;
            Boxes.box(BackgroundModifiers.background(ChannelProjection.clipRounded(SizeModifiers.size(chipPaddingVal, dotSize), circle), ((Long) animatedColor.getValue()), rectangleShape), composer, 0);
            composer.end(true);
            SpacerComposable.spacer(composer, SizeModifiers.width(chipPaddingVal, dotSize));
            LocalKey textStyles = LocalTheme.key;
            TextStyle headTitle = ((ThemeColors) composer.consume(textStyles)).headTitle;
            TextComposable.text(signalQualityLabel, null, ((Long) animatedColor.getValue()), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, headTitle, composer, 0, 3072,
                    57338);
            composer.end(true);
            float sectionGap = 8;
            SpacerComposable.spacer(composer, SizeModifiers.padding(chipPaddingVal, sectionGap));
            long statusColor = ((Long) animatedColor.getValue());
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
            MeasurePolicy rateColumnPolicy = Layouts.measureRow(top, start, composer, 0);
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
            float elapsedSeconds = statsState.behindLiveSeconds;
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
            String uploadLabel = ComposeOutlines.widthSpacerThenString(chipPaddingVal, smallGap, composer, 2131755614, composer);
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
            String downloadLabel = ComposeOutlines.widthSpacerThenString(chipPaddingVal, smallGap, composer, 2131755612, composer);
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
            MeasurePolicy avColumnPolicy = Layouts.measureRow(top, start, composer, 0);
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
            boolean cloudAvailable = statsState.highlighted;
            showCloudStatus(0, composer, statsState.detail, cloudAvailable);
            composer.startReplaceGroup(-327158774);
            // A null str draws nothing, and the spacer inside spaceThenConsume is skipped along
            // with it.
            if (str != null) {
                TextComposable.text(str, null, downloadColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((ThemeColors) ComposeOutlines.spaceThenConsume(chipPaddingVal, rowGap, composer, textStyles)).bodySmall, composer,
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
            NodeFactory statsRowConstructor = ComposeNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(statsRowConstructor);
            } else {
                composer.useNode();
            }
            CollectionUtils.set(composer, ComposeNodeKeys.MEASURE_POLICY, statsRowPolicy);
            CollectionUtils.set(composer, ComposeNodeKeys.LOCALS, statsRowLocals);
            ComposeHelpers.applyNodeHash(composer, statsRowHash, composer, composer, statsRowMaterialized);
            // The sent-packet count is highlighted only when packetLoss exceeds 3.0 and the signal
            // is weak. Retries are highlighted when positive during a weak signal.
            InfoRowWithColor(StringResources.stringResource(2131755621, composer), String.valueOf(statsState.packetsSent), statsState.packetLoss > 3.0F && weakSignal, composer, 0);
            String retriesLabel = ComposeOutlines.widthSpacerThenString(chipPaddingVal, wideGap, composer, 2131755654, composer);
            int retries = statsState.retries;
            InfoRowWithColor(retriesLabel, String.valueOf(retries), retries > 0 && weakSignal, composer, 0);
            InfoRowWithColor(ComposeOutlines.widthSpacerThenString(chipPaddingVal, wideGap, composer, 2131755622, composer), String.valueOf(lostPackets), showWarning, composer, 0);
            composer.startReplaceGroup(1881361266);
            if (showWarning) {
                SpacerComposable.spacer(composer, SizeModifiers.width(chipPaddingVal, 10));
                ImageVector warningIcon = CommonUi.warningIcon();
                String warningDescription = StringResources.stringResource(2131755611, composer);
                long warningTint = ColorPalette.warning;
                IconPainter.icon(warningIcon, warningDescription, SizeModifiers.size(chipPaddingVal, 15), warningTint, composer, 384);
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
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StatsRenderer(statsState, z, str, i, 4);
        }
    }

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
                RestartScope emptyScope = composer.endRestartGroup();
                if (emptyScope != null) {
                    // This exit comes before any replace group or node is opened, so only the
                    // restart group has to be closed. The block gets 0 here and 1 at the normal
                    // exit.
                    emptyScope.updateBlock = new TrackDetailsBlock(stats, i, 0);
                    return;
                }
                return;
            }
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The 10 above and 8 below the 1-unit full-width divider set this block apart from
            // what precedes it.
            SpacerComposable.spacer(composer, SizeModifiers.height(modifier, 10));
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            float dividerThickness = 1;
            Modifier dividerModifier = SizeModifiers.height(fullWidth, dividerThickness);
            long dividerColor = ColorPalette.surface;
            Shape rectangle = AppUi.rectangle;
            Boxes.box(BackgroundModifiers.background(dividerModifier, dividerColor, rectangle), composer, 0);
            float gap = 8;
            SpacerComposable.spacer(composer, SizeModifiers.height(modifier, gap));
            Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            MeasurePolicy rowPolicy = Rows.measurePolicy(start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = AppUi.materialize(composer, rowModifier);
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
                Modifier columnModifier = AppUi.materialize(composer, weightModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                CollectionUtils.set(composer, setMeasurePolicy, columnPolicy);
                CollectionUtils.set(composer, setLocals, columnLocals);
                HashUtil.updateNode(columnKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                CollectionUtils.set(composer, setModifier, columnModifier);
                MeasurePolicy headerPolicy = Rows.measurePolicy(start, centerVertically, composer, 48);
                int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals headerLocals = composer.currentCompositionLocalMap();
                Modifier headerModifier = AppUi.materialize(composer, modifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                CollectionUtils.set(composer, setMeasurePolicy, headerPolicy);
                CollectionUtils.set(composer, setLocals, headerLocals);
                HashUtil.updateNode(headerKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                CollectionUtils.set(composer, setModifier, headerModifier);
                SectionTitle(MiscHelpers.stringResource(2131755858, composer), composer, 0);
                SpacerComposable.spacer(composer, SizeModifiers.padding(modifier, gap));
                StringBuilder sb = new StringBuilder();
                sb.append(title);
                int width = stats.videoWidth;
                // Resolution is added only when width and height are both positive, for example "
                // · 1920×1080".
                if (width > 0) {
                    int height = stats.videoHeight;
                    if (height > 0) {
                        sb.append(" · " + width + "×" + height);
                    }
                }
                float fps = stats.fps;
                int frameRate = stats.primaryFps;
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
                long textSize = TextUnits.sp(11);
                TextComposable.showText(summary, null, ColorPalette.textPrimary, textSize, null, null, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, 3072, 3072, 57330);
                SpacerComposable.spacer(composer, SizeModifiers.padding(modifier, gap));
                boolean highlighted = stats.highlighted;
                showCloudStatus(0, composer, MiscHelpers.stringResource(highlighted ? 2131755875 : 2131755876, composer), highlighted);
                composer.startReplaceGroup(765152890);
                if (stats.detail.length() > 0) {
                    SpacerComposable.spacer(composer, SizeModifiers.padding(modifier, 7));
                    TextStyle detailStyle = ((ThemeColors) composer.consume(localKey)).textStyle;
                    long detailSize = TextUnits.sp(9);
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
                int queued = stats.secondaryFps;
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
                    TextStyle detailsStyle = ((ThemeColors) ComposeOutlines.spacerAndConsume(modifier, 3, composer, localKey)).textStyle;
                    long detailsSize = TextUnits.sp(10);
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
                Boxes.box(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.padding(PaddingModifiers.paddingDefault(modifier, 14, 0.0F, 2), dividerThickness), 16), dividerColor, rectangle), composer, 0);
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
                Modifier columnModifier = AppUi.materialize(composer, weightModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                CollectionUtils.set(composer, setMeasurePolicy, columnPolicy);
                CollectionUtils.set(composer, setLocals, columnLocals);
                HashUtil.updateNode(columnKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                CollectionUtils.set(composer, setModifier, columnModifier);
                MeasurePolicy headerPolicy = Rows.measurePolicy(start, centerVertically, composer, 48);
                int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals headerLocals = composer.currentCompositionLocalMap();
                Modifier headerModifier = AppUi.materialize(composer, modifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                CollectionUtils.set(composer, setMeasurePolicy, headerPolicy);
                CollectionUtils.set(composer, setLocals, headerLocals);
                HashUtil.updateNode(headerKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                CollectionUtils.set(composer, setModifier, headerModifier);
                SectionTitle(MiscHelpers.stringResource(2131755857, composer), composer, 0);
                SpacerComposable.spacer(composer, SizeModifiers.padding(modifier, gap));
                LocalKey localKey = LocalTheme.localTheme;
                TextStyle textStyle = ((ThemeColors) composer.consume(localKey)).textStyle;
                long textSize = TextUnits.sp(11);
                long textColor = ColorPalette.textPrimary;
                TextComposable.showText(stats.subtitle, null, textColor, textSize, null, null, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, 3072, 3072, 57330);
                SpacerComposable.spacer(composer, SizeModifiers.padding(modifier, gap));
                boolean secondaryHighlighted = stats.secondaryHighlighted;
                showCloudStatus(0, composer, MiscHelpers.stringResource(secondaryHighlighted ? 2131755874 : 2131755877, composer), secondaryHighlighted);
                composer.startReplaceGroup(765260570);
                if (stats.secondaryDetail.length() > 0) {
                    SpacerComposable.spacer(composer, SizeModifiers.padding(modifier, 7));
                    TextStyle detailStyle = ((ThemeColors) composer.consume(localKey)).textStyle;
                    long detailSize = TextUnits.sp(9);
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
                    TextStyle detailsStyle = ((ThemeColors) ComposeOutlines.spacerAndConsume(modifier, 3, composer, localKey)).textStyle;
                    long detailsSize = TextUnits.sp(10);
                    TextComposable.showText(audioDetails, null, ColorPalette.textSecondary, detailsSize, null, null, 0L, null, 0L, 2, false, 1, 0, detailsStyle, composer, 3072, 3120, 55282);
                }
                composer.end(false);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        }
        RestartScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateBlock = new TrackDetailsBlock(stats, i, 1);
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
            MeasurePolicy cardRow = RememberLocal.rowMeasurePolicy(start, center, composer, 48);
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
            MeasurePolicy ramHeader = RememberLocal.rowMeasurePolicy(start, center, composer, 48);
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
            MetricValue(ramText, ramValue, ((Long) ramColorValue.getValue()), composer, 0);
            // Closes the RAM header row. The end at the RAM chart closes the RAM column.
            composer.end(true);
            float gap = 5;
            SpacerComposable.spacer(composer, SizeModifiers.height(fill, gap));
            long ramColor = ((Long) ramColorValue.getValue());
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

            MeasurePolicy loadHeader = RememberLocal.rowMeasurePolicy(start, center, composer, 48);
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

            MeasurePolicy diskHeader = RememberLocal.rowMeasurePolicy(Arrangements.Start, center, composer, 48);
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
            MetricValue(diskText, diskValue, ((Long) diskColorValue.getValue()), composer, 0);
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
            showUsageBar(diskPercent, ((Long) diskColorValue.getValue()), composer, 0);
            // Closes the disk bar box, the disk column and the card row, in that order.
            HashUtil.endNodes(composer, true, true, true);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DeviceStatsUpdate(i, 10, stats);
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
            FocusRequester focusRequester = (FocusRequester) (objRememberedValue == emptyKey ? KeyUtils.defaultBorder(composer) : objRememberedValue);
            composer.end(false);
            Unit effectKey = Unit.INSTANCE;
            composer.startReplaceGroup(89953992);
            Object objRememberedValue2 = composer.rememberedValue();
            // The effect is created once for this slot and keyed on a constant rather than on
            // currentSpeed, so argument changes do not rebuild it.
            if (objRememberedValue2 == emptyKey) {
                objRememberedValue2 = new TaskRunnerJob(focusRequester, null);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function2 effect = (Function2) objRememberedValue2;
            composer.end(false);
            UiHelpers.rememberEffect(composer, effect, effectKey);
            TvComponents.FullScreenDialog(actionCallback, 420, ComposableLambdas.composableLambda(1508457202, new SpeedMenuContent(listOf, currentSpeed, focusRequester, function1), composer), composer, 438);
        }
        RestartScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateBlock = new SpeedMenuBlock(currentSpeed, i, actionCallback, function1);
        }
    }

    /**
     * Renders a header with an icon, title and subtitle above two cards side by side. Only the
     * first card gets the remembered border and the onFirstClick change bits.
     */
    public static final void PlayerHelpPanel(ActionCallback onFirstClick,
                                               ActionCallback onSecondClick,
                                               Composer composer,
                                               int changed) {
        BoxScopeInstance layoutScope = BoxScopeInstance.INSTANCE;
        composer.c0(-1867398002);
        // Only onFirstClick is folded into dirty. 0x93 is 147, so 146 means every masked bit
        // except bit 0.
        int dirty = changed | (composer.h(onFirstClick) ? 32 : 16);
        if ((dirty & 0x93) == 146 && composer.E()) {
            composer.V();
        } else {
            composer.a0(1365154811);
            Object borderSlot = composer.P();
            EmptyKey emptySlot = ComposeConstants.a;
            FocusRequester border = (FocusRequester) (borderSlot == emptySlot ? KeyUtils.defaultBorder(composer) : borderSlot);
            composer.p(false);
            Unit unit = Unit.INSTANCE;
            composer.a0(1365156617);
            Object effectSlot = composer.P();
            // The effect is created once, with the border that was read on the first pass.
            if (effectSlot == emptySlot) {
                effectSlot = new FocusRequestEffect(border, null);
                composer.l0(effectSlot);
            }
            Function2 effect = (Function2) effectSlot;
            composer.p(false);
            Effects.launchedEffect(composer, effect, unit);
            EmptyModifier theme = EmptyModifier.a;
            Modifier modifierAligned = layoutScope.align(Alignments.center);
            HorizontalAlignment horizontalAlignment = Alignments.centerHorizontally;
            MeasurePolicy columnPolicy = Columns.columnPolicy(Arrangements.top, horizontalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.l();
            Modifier modifierWithScope = AppUi.materialize(composer, modifierAligned);
            NodeFactory nodeFactory = ComposeNodeKeys.b;
            composer.e0();
            if (composer.inserting) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            NodeSetter setPolicy = ComposeNodeKeys.f;
            Updater.set(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeKeys.e;
            Updater.set(composer, setLocals, locals);
            Integer keyHash = compositeKeyHash;
            NodeSetter setKeyHash = ComposeNodeKeys.g;
            Updater.setKeyHash(composer, keyHash, setKeyHash);
            NodeSetter applyNode = ComposeNodeKeys.h;
            Updater.init(composer, applyNode);
            NodeSetter setModifier = ComposeNodeKeys.d;
            Updater.set(composer, setModifier, modifierWithScope);
            ImageVector headerIcon = DrawableUtils.remoteKeyIcon();
            long iconTint = ColorPalette.iconTint;
            IconPainter.icon(headerIcon, null, SizeModifiers.size(theme, 40), iconTint, composer, 432);
            // The same 12 is used below as the gap between the two cards.
            float spacing = 12;
            String title = StringResources.spacedString(theme, spacing, composer, 2131756031, composer);
            LocalKey typography = LocalTheme.key;
            TextStyle titleStyle = ((ThemeColors) composer.j(typography)).f;
            TextComposable.text(title, null, ColorPalette.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
            String subtitle = StringResources.spacedString(theme, 4, composer, 2131756032, composer);
            TextStyle subtitleStyle = ((ThemeColors) composer.j(typography)).k;
            TextComposable.text(subtitle, null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530);
            SpacerComposable.b(composer, SizeModifiers.height(theme, 20));
            MeasurePolicy rowPolicy = Rows.rowPolicy(Arrangements.spacedBy(spacing), Alignments.top, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals rowLocals = composer.l();
            Modifier rowModifier = AppUi.materialize(composer, theme);
            composer.e0();
            if (composer.inserting) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            Updater.set(composer, setPolicy, rowPolicy);
            Updater.set(composer, setLocals, rowLocals);
            Updater.setKeyHashAndInit(rowKeyHash, composer, setKeyHash, composer, applyNode);
            Updater.set(composer, setModifier, rowModifier);
            composer.a0(-486990210);
            Object firstFocusedSlot = composer.P();
            if (firstFocusedSlot == emptySlot) {
                firstFocusedSlot = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.l0(firstFocusedSlot);
            }
            MutableState firstFocused = (MutableState) firstFocusedSlot;
            // The second focus flag is looked up through rememberFlag, and is created false when
            // its slot is empty.
            Object secondFocusedSlot = ExceptionUtils.rememberFlag(-486988162, composer, false);
            if (secondFocusedSlot == emptySlot) {
                secondFocusedSlot = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.l0(secondFocusedSlot);
            }
            MutableState secondFocused = (MutableState) secondFocusedSlot;
            composer.p(false);
            boolean isFirstFocused = (Boolean) firstFocused.getValue();
            Modifier firstModifier = FocusModifiers.focusRequester(theme, border);
            composer.a0(-486979301);
            Object firstHandlerSlot = composer.P();
            if (firstHandlerSlot == emptySlot) {
                firstHandlerSlot = new FocusStateLambda(18, firstFocused);
                composer.l0(firstHandlerSlot);
            }
            Function1 firstHandler = (Function1) firstHandlerSlot;
            composer.p(false);
            // dirty >> 3 & 0xe moves onFirstClick's bits (16 or 32) down to 2 or 4, and 0x6000 is
            // added to them.
            TvComponents.TvCardContainer(onFirstClick, FocusModifiers.onFocusChanged(firstModifier, firstHandler), isFirstFocused, null, ToggleStyles.onStyle, composer, dirty >> 3 & 0xe | 0x6000, 8);
            boolean isSecondFocused = (Boolean) secondFocused.getValue();
            composer.a0(-486970088);
            Object secondHandlerSlot = composer.P();
            if (secondHandlerSlot == emptySlot) {
                secondHandlerSlot = new FocusStateLambda(19, secondFocused);
                composer.l0(secondHandlerSlot);
            }
            Function1 secondHandler = (Function1) secondHandlerSlot;
            composer.p(false);
            // The second card gets the fixed value 24582 (0x6006) rather than bits taken from
            // dirty.
            TvComponents.TvCardContainer(onSecondClick, FocusModifiers.onFocusChanged(theme, secondHandler), isSecondFocused, null, ToggleStyles.offStyle, composer, 24582, 8);
            composer.p(true);
            composer.p(true);
        }
        RestartScope scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new CallbackPairRestartBlock(onFirstClick, onSecondClick, changed, 1);
        }
    }
}
