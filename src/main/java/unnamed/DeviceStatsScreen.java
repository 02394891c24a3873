package unnamed;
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

public abstract class DeviceStatsScreen {

    public static final int controlsLayoutMode;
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
            TextComposable.text(upperCase, null, ColorPalette.textPrimary, fontSize, null, null, DimensionUtils.em(1.2),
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

    /**
     * The playback overlay that ActionAdapter's kinds 1 and 2 restart. Its body stands in
     * DeviceStatsScreen.8.java, another class given this name, which is not built; no caller makes
     * those kinds.
     */
    public static final void showPlaybackOverlay(MainViewModel viewModel, Channel channel, Composer composer, int changed) {
        throw new IllegalStateException("the playback overlay is not built (DeviceStatsScreen.8.java)");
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
}
