package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Locale;
import kotlin.Unit;

/**
 * One class carries several composable bodies, picked by variant. The type of captured depends on
 * the variant: 0 is a ComposeLambda, 1 SplashState, 2 ChannelEvent, 3 SelectionItem, 4 Context, 5
 * ContentHolder, 6 EpgSource, 7 StatusInfo, 8 ActionCallback, 9 ActiveRecording, 10 Drawable, 11
 * RemoteAction, and any other value DeviceCode. If the pairing is wrong, the cast inside the
 * branch throws ClassCastException.
 */
public final class ComposeContentLambda implements ComposeLambda {
    public final int variant;
    public final Object captured;

    /**
     * The captured object comes first and the variant second, the reverse of the field order.
     */
    public ComposeContentLambda(Object obj, int i) {
        this.variant = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                CardScope $this$TvCard = (CardScope) obj;
                Composer $composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                Checks.checkNotNullParameter($this$TvCard, "$this$TvCard");
                // The body is skipped only when bit 0 of $changed is clear, bit 4 is set and the
                // composer allows skipping. Any other combination recomposes.
                if ((($changed & 17) == 16) && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    Modifier3 modifier = ContextSwitchKt.offset(Padding.Companion, 24, 0.0f, 2);
                    Painter2 maybeCachedBoxMeasurePolicy = PainterHelper.measure(Arrangements.Top, Alignments.centerBias, $composer, 54);
                    int hash1 = Long.hashCode($composer.compositeKeyHash);
                    CompositionLocals map2 = $composer.currentCompositionLocalMap();
                    Modifier3 materialized1 = AppUi.withCompositionScope($composer, modifier);
                    NodeFactory.Companion.getClass();
                    ComposeCallback companion5 = ColumnLayout.Constructor;
                    $composer.startReusableNode();
                    // While inserting, a new node is created from the constructor. Otherwise the
                    // existing node at this position is reused. The setters below must follow in
                    // this order, and the node is closed by endGroup(true).
                    if ($composer.inserting) {
                        $composer.createNode(companion5);
                    } else {
                        $composer.useNode();
                    }
                    CollectionUtils.RecordConcurrentGcCycles($composer, ColumnLayout.SetMeasurePolicy, maybeCachedBoxMeasurePolicy);
                    CollectionUtils.RecordConcurrentGcCycles($composer, ColumnLayout.SetDensity, map2);
                    CollectionUtils.StoryReportSent($composer, hash1, ColumnLayout.SetCompositeKeyHash);
                    CollectionUtils.applyOnReuse($composer, ColumnLayout.OnReuse);
                    CollectionUtils.RecordConcurrentGcCycles($composer, ColumnLayout.InjectStoryMedia, materialized1);
                    RowContentScope rowScope = RowContentScope.INSTANCE;
                    // The captured content lambda is invoked in the row scope, with the composer
                    // of this call.
                    Integer integer = 6;
                    ((ComposeLambda) this.captured).invoke(rowScope, $composer, integer);
                    $composer.endGroup(true);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                AnimatedScope $this$AnimatedVisibility = (AnimatedScope) obj;
                Composer $composer2 = (Composer) p1;
                ((Number) p2).intValue();
                Checks.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                Fill fill2 = Fill.INSTANCE;
                InsetElement padding = Padding.insets;
                Modifier3 modifier2 = Background.background(padding, ColorPalette2.transparent, AppUi.defaultStroke);
                Alignment center = Alignments.center;
                BoxPolicy maybeCachedBoxMeasurePolicy2 = Divider.box(center, false);
                int hash2 = Long.hashCode($composer2.compositeKeyHash);
                CompositionLocals map3 = $composer2.currentCompositionLocalMap();
                Modifier3 materialized2 = AppUi.withCompositionScope($composer2, modifier2);
                NodeFactory.Companion.getClass();
                ComposeCallback companion6 = ColumnLayout.Constructor;
                $composer2.startReusableNode();
                if ($composer2.inserting) {
                    $composer2.createNode(companion6);
                } else {
                    $composer2.useNode();
                }
                NodeSetter setMeasurePolicy = ColumnLayout.SetMeasurePolicy;
                CollectionUtils.RecordConcurrentGcCycles($composer2, setMeasurePolicy, maybeCachedBoxMeasurePolicy2);
                NodeSetter setDensity = ColumnLayout.SetDensity;
                CollectionUtils.RecordConcurrentGcCycles($composer2, setDensity, map3);
                Integer hashBox = hash2;
                NodeSetter setCompositeKeyHash = ColumnLayout.SetCompositeKeyHash;
                CollectionUtils.StoryReportSent($composer2, hashBox, setCompositeKeyHash);
                NodeCallback onReuse = ColumnLayout.OnReuse;
                CollectionUtils.applyOnReuse($composer2, onReuse);
                NodeSetter setModifier = ColumnLayout.InjectStoryMedia;
                CollectionUtils.RecordConcurrentGcCycles($composer2, setModifier, materialized2);
                $composer2.startReplaceableGroup(-1094003978);
                Object startedRemembered = $composer2.rememberedValue();
                EmptyMarker empty = ComposeConstants.Empty;
                // The first composition stores a false state. Later compositions read back the
                // same MutableState, so started keeps its value across recompositions.
                if (startedRemembered == empty) {
                    startedRemembered = ComposeUtils.mutableStateOf(Boolean.FALSE);
                    $composer2.updateRememberedValue(startedRemembered);
                }
                MutableState started = (MutableState) startedRemembered;
                $composer2.endGroup(false);
                // The scale animates toward 0.86 while started is false and toward 1.0 once it
                // becomes true.
                MutableState calc = Animations.animateFloatAsState(((Boolean) started.getValue()).booleanValue() ? 1.0f : 0.86f, ContextSwitchKt.tween(700, 6, null), "splashScale", $composer2, 3120, 20);
                Unit $this$input = Unit.INSTANCE;
                $composer2.startReplaceableGroup(-1093996346);
                Object enabled = $composer2.rememberedValue();
                if (enabled == empty) {
                    enabled = new PulseEffect(started, null);
                    $composer2.updateRememberedValue(enabled);
                }
                EffectBlock effect = (EffectBlock) enabled;
                $composer2.endGroup(false);
                // The effect is keyed on Unit, and that key never changes between recompositions.
                CommonUi.MainRememberEffect($composer2, effect, $this$input);
                AnimatedValue animateFloat = Animations.animateFloat(Animations.rememberInfiniteTransition("splashPulse", $composer2, 0), 0.45f, 1.0f, ContextSwitchKt.repeatable(ContextSwitchKt.tween(900, 6, null), RepeatMode.Reverse, 4), "splashGlow", $composer2, 29112, 0);
                Modifier3 sz = Padding.size(fill2, 360);
                $composer2.startReplaceableGroup(-1093983715);
                // The ScaleBinding captures calc, so it is rebuilt whenever calc differs from the
                // previous composition. Otherwise the remembered instance is kept.
                boolean changed = $composer2.changed(calc);
                Object rememberedValue2 = $composer2.rememberedValue();
                if (changed || rememberedValue2 == empty) {
                    rememberedValue2 = new ScaleBinding(calc, 14);
                    $composer2.updateRememberedValue(rememberedValue2);
                }
                ActionCallback scaleBlock = (ActionCallback) rememberedValue2;
                $composer2.endGroup(false);
                Modifier3 scaled = GraphicsLayers.withLayer(sz, scaleBlock);
                BoxPolicy innerPolicy = Divider.box(center, false);
                int hash3 = Long.hashCode($composer2.compositeKeyHash);
                CompositionLocals map4 = $composer2.currentCompositionLocalMap();
                Modifier3 materialized3 = AppUi.withCompositionScope($composer2, scaled);
                $composer2.startReusableNode();
                if ($composer2.inserting) {
                    $composer2.createNode(companion6);
                } else {
                    $composer2.useNode();
                }
                CollectionUtils.RecordConcurrentGcCycles($composer2, setMeasurePolicy, innerPolicy);
                CollectionUtils.RecordConcurrentGcCycles($composer2, setDensity, map4);
                // For the inner node the hash and on-reuse steps go through one call instead of
                // the two separate calls used for the outer node.
                NodeHelpers.updateHashAndReuse(hash3, $composer2, setCompositeKeyHash, $composer2, onReuse);
                CollectionUtils.RecordConcurrentGcCycles($composer2, setModifier, materialized3);
                // This group is opened and closed whether or not the glow is drawn, so toggling
                // showGlow does not shift the slots that follow.
                $composer2.startReplaceableGroup(-1136180591);
                if (((SplashState) this.captured).showGlow) {
                    Divider.divider(GraphicsLayers.alpha(Transforms.scale(padding, 1.25f), ((Number) animateFloat.valueState.getValue()).floatValue(), false, 6), $composer2, 0);
                }
                $composer2.endGroup(false);
                ImageComposable.Icon(PainterResources.painter(2131230912, $composer2), padding, null, null, 0.0f, $composer2, 440, 120);
                // The first endGroup(true) closes the inner scaled node and the second closes the
                // outer background node, in reverse of their opening order.
                $composer2.endGroup(true);
                $composer2.endGroup(true);
                return $this$input;
            }

            case 2: {
                CardScope $this$TvCard2 = (CardScope) obj;
                Composer $composer3 = (Composer) p1;
                int $changed3 = ((Number) p2).intValue();
                Checks.checkNotNullParameter($this$TvCard2, "$this$TvCard");
                if ((($changed3 & 17) == 16) && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    Fill fill4 = Fill.INSTANCE;
                    Modifier3 modifier3 = ContextSwitchKt.padding(Padding.insets, 16, 14);
                    RowScope rowScope = Layouts.rowPolicy(Arrangements.SpaceBetween, Alignments.topBias, $composer3, 0);
                    int hash3 = Long.hashCode($composer3.compositeKeyHash);
                    CompositionLocals locals3 = $composer3.currentCompositionLocalMap();
                    Modifier3 materialized3 = AppUi.withCompositionScope($composer3, modifier3);
                    NodeFactory.Companion.getClass();
                    ComposeCallback columnConstructor = ColumnLayout.Constructor;
                    $composer3.startReusableNode();
                    if ($composer3.inserting) {
                        $composer3.createNode(columnConstructor);
                    } else {
                        $composer3.useNode();
                    }
                    NodeSetter setMeasurePolicy2 = ColumnLayout.SetMeasurePolicy;
                    CollectionUtils.RecordConcurrentGcCycles($composer3, setMeasurePolicy2, rowScope);
                    NodeSetter setDensity2 = ColumnLayout.SetDensity;
                    CollectionUtils.RecordConcurrentGcCycles($composer3, setDensity2, locals3);
                    Integer hashBox3 = hash3;
                    NodeSetter setCompositeKeyHash2 = ColumnLayout.SetCompositeKeyHash;
                    CollectionUtils.StoryReportSent($composer3, hashBox3, setCompositeKeyHash2);
                    NodeCallback onReuse2 = ColumnLayout.OnReuse;
                    CollectionUtils.applyOnReuse($composer3, onReuse2);
                    NodeSetter setModifier2 = ColumnLayout.InjectStoryMedia;
                    CollectionUtils.RecordConcurrentGcCycles($composer3, setModifier2, materialized3);
                    // The outer node uses a row policy with SpaceBetween, and this column holds
                    // the category header, title and channel line.
                    ColumnScope columnScope = ColumnScope.INSTANCE;
                    VerticalAlignment centerBias = Alignments.centerBias;
                    float gap = 8;
                    Painter2 maybeCachedBoxMeasurePolicy3 = PainterHelper.measure(Arrangements.spacedBy(gap), centerBias, $composer3, 54);
                    int hash4 = Long.hashCode($composer3.compositeKeyHash);
                    CompositionLocals locals4 = $composer3.currentCompositionLocalMap();
                    Modifier3 materialized4 = AppUi.withCompositionScope($composer3, fill4);
                    $composer3.startReusableNode();
                    if ($composer3.inserting) {
                        $composer3.createNode(columnConstructor);
                    } else {
                        $composer3.useNode();
                    }
                    CollectionUtils.RecordConcurrentGcCycles($composer3, setMeasurePolicy2, maybeCachedBoxMeasurePolicy3);
                    CollectionUtils.RecordConcurrentGcCycles($composer3, setDensity2, locals4);
                    NodeHelpers.updateHashAndReuse(hash4, $composer3, setCompositeKeyHash2, $composer3, onReuse2);
                    CollectionUtils.RecordConcurrentGcCycles($composer3, setModifier2, materialized4);
                    ChannelEvent event = (ChannelEvent) this.captured;
                    ImageVector categoryIcon = TimelineContent.categoryIcon(event.sport);
                    long accent = ColorPalette.accent;
                    IconPainter.paint(categoryIcon, null, Padding.size(fill4, 18), accent, $composer3, 3504);
                    // Locale.ROOT keeps the uppercasing the same on every device locale.
                    String upperCase = MiscHelpers.string(2131756332, $composer3).toUpperCase(Locale.ROOT);
                    Checks.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    CompositionKey themeKey = ThemeLocal.key;
                    TypeStyle labelStyle = ((ThemeHolder) $composer3.consume(themeKey)).labelSmall;
                    HttpIcon.Text(upperCase, null, accent, 0L, null, null, DimensionUtils.em(1.1), null, 0L, 0, false, 1, 0, labelStyle, $composer3, 12583296, 3072, 57210);
                    $composer3.endGroup(true);
                    // The spacer height uses the same gap of 8 as the spacing inside the header
                    // row.
                    Box.Spacer($composer3, Padding.height(fill4, gap));
                    TypeStyle titleStyle = ((ThemeHolder) $composer3.consume(themeKey)).titleMedium;
                    long textPrimary = ColorPalette.textPrimary;
                    TextWeight weight = TextWeight.STRONG;
                    HttpIcon.Text(event.title, null, textPrimary, 0L, weight, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, $composer3, 196992, 3120, 55258);
                    Box.Spacer($composer3, ColumnScope.align(columnScope, fill4));
                    Channel channel = event.channel;
                    String alias = channel.alias;
                    // Only null falls back to the channel name. An empty alias is shown as it is.
                    String str = alias == null ? channel.name : alias;
                    TypeStyle bodyStyle = ((ThemeHolder) $composer3.consume(themeKey)).bodySmall;
                    HttpIcon.Text(str, null, ColorPalette.textMuted, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, $composer3, 384, 3120, 55290);
                    $composer3.endGroup(true);
                }
                return Unit.INSTANCE;
            }

            case 3: {
                CardScope $this$TvCard3 = (CardScope) obj;
                Composer $composer4 = (Composer) p1;
                int $changed4 = ((Number) p2).intValue();
                Checks.checkNotNullParameter($this$TvCard3, "$this$TvCard");
                if ((($changed4 & 17) == 16) && $composer4.getSkipping()) {
                    $composer4.skipToGroupEnd();
                } else {
                    Fill fill5 = Fill.INSTANCE;
                    Modifier3 offset = ContextSwitchKt.offset(Padding.fillWidth(fill5, 1.0f).then(Padding.Companion), Dimens.rowPadding, 0.0f, 2);
                    VerticalAlignment centerBias2 = Alignments.centerBias;
                    Painter2 maybeCachedBoxMeasurePolicy4 = PainterHelper.measure(Arrangements.spacedBy(12), centerBias2, $composer4, 54);
                    int hash5 = Long.hashCode($composer4.compositeKeyHash);
                    CompositionLocals locals5 = $composer4.currentCompositionLocalMap();
                    Modifier3 materialized5 = AppUi.withCompositionScope($composer4, offset);
                    NodeFactory.Companion.getClass();
                    ComposeCallback constructor = ColumnLayout.Constructor;
                    $composer4.startReusableNode();
                    if ($composer4.inserting) {
                        $composer4.createNode(constructor);
                    } else {
                        $composer4.useNode();
                    }
                    NodeSetter setMeasurePolicy3 = ColumnLayout.SetMeasurePolicy;
                    CollectionUtils.RecordConcurrentGcCycles($composer4, setMeasurePolicy3, maybeCachedBoxMeasurePolicy4);
                    NodeSetter setDensity3 = ColumnLayout.SetDensity;
                    CollectionUtils.RecordConcurrentGcCycles($composer4, setDensity3, locals5);
                    Integer hashBox5 = hash5;
                    NodeSetter setCompositeKeyHash3 = ColumnLayout.SetCompositeKeyHash;
                    CollectionUtils.StoryReportSent($composer4, hashBox5, setCompositeKeyHash3);
                    NodeCallback onReuse3 = ColumnLayout.OnReuse;
                    CollectionUtils.applyOnReuse($composer4, onReuse3);
                    NodeSetter setModifier3 = ColumnLayout.InjectStoryMedia;
                    CollectionUtils.RecordConcurrentGcCycles($composer4, setModifier3, materialized5);
                    // Wrapping the optional indicator in its own group keeps later slots aligned
                    // when selected flips.
                    $composer4.startReplaceableGroup(-1378214201);
                    SelectionItem item = (SelectionItem) this.captured;
                    if (item.selected) {
                        Divider.divider(Background.background(Padding.width(Padding.height(fill5, 24), Dimens.indicatorWidth), ColorPalette.accent, Dimens.indicatorShape), $composer4, 6);
                    }
                    $composer4.endGroup(false);
                    if (!(1.0f > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // A weight of 1.0 makes the text column take the width left by the indicator
                    // and the check icon.
                    WeightModifier weightedChild = new WeightModifier(1.0f, true);
                    RowScope rowScope2 = Layouts.rowPolicy(Arrangements.Top, Alignments.topBias, $composer4, 6);
                    int hash6 = Long.hashCode($composer4.compositeKeyHash);
                    CompositionLocals locals6 = $composer4.currentCompositionLocalMap();
                    Modifier3 materialized6 = AppUi.withCompositionScope($composer4, weightedChild);
                    $composer4.startReusableNode();
                    if ($composer4.inserting) {
                        $composer4.createNode(constructor);
                    } else {
                        $composer4.useNode();
                    }
                    CollectionUtils.RecordConcurrentGcCycles($composer4, setMeasurePolicy3, rowScope2);
                    CollectionUtils.RecordConcurrentGcCycles($composer4, setDensity3, locals6);
                    NodeHelpers.updateHashAndReuse(hash6, $composer4, setCompositeKeyHash3, $composer4, onReuse3);
                    CollectionUtils.RecordConcurrentGcCycles($composer4, setModifier3, materialized6);
                    CompositionKey themeKey2 = ThemeLocal.key;
                    TypeStyle infoTextStyle = ((ThemeHolder) $composer4.consume(themeKey2)).bodyMedium;
                    boolean enabled = item.enabled;
                    boolean selected = item.selected;
                    // Disabled wins over selected, so a disabled item stays textSecondary even
                    // when selected. Enabled and selected gives accent; otherwise textPrimary.
                    long normalTextColor = !enabled ? ColorPalette.textSecondary : selected ? ColorPalette.accent : ColorPalette.textPrimary;
                    HttpIcon.Text(item.title, null, normalTextColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, infoTextStyle, $composer4, 0, 3120, 55290);
                    // The subtitle group is opened even when subtitle is null, so a subtitle
                    // appearing or disappearing does not disturb the slots that follow.
                    $composer4.startReplaceableGroup(2142092229);
                    String subtitle = item.subtitle;
                    if (subtitle != null) {
                        TypeStyle sectionHeaderStyle = ((ThemeHolder) $composer4.consume(themeKey2)).labelSmall;
                        HttpIcon.Text(subtitle, null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, sectionHeaderStyle, $composer4, 384, 3120, 55290);
                    }
                    $composer4.endGroup(false);
                    $composer4.endGroup(true);
                    $composer4.startReplaceableGroup(-1378175151);
                    if (selected) {
                        ImageVector checkIcon = CommonUi.getCheckIcon();
                        long accent2 = ColorPalette.accent;
                        IconPainter.paint(checkIcon, null, Padding.size(fill5, 20), accent2, $composer4, 3504);
                    }
                    $composer4.endGroup(false);
                    // This closes the outer row opened for the card. The endGroup(true) just above
                    // closes the text column.
                    $composer4.endGroup(true);
                }
                return Unit.INSTANCE;
            }

            case 4: {
                ItemScope $this$item = (ItemScope) obj;
                Composer $composer5 = (Composer) p1;
                int $changed5 = ((Number) p2).intValue();
                Checks.checkNotNullParameter($this$item, "$this$item");
                if ((($changed5 & 17) == 16) && $composer5.getSkipping()) {
                    $composer5.skipToGroupEnd();
                } else {
                    String title = MiscHelpers.string(2131755035, $composer5);
                    String summary = MiscHelpers.string(2131755036, $composer5);
                    ImageVector icon = AppIcons.optionIcon();
                    $composer5.startReplaceableGroup(802381384);
                    Context context = (Context) this.captured;
                    // changedInstance compares by identity, so a different Context object rebuilds
                    // the click action even when it is equal to the old one.
                    boolean changedContext = $composer5.changedInstance(context);
                    Object rememberedAction = $composer5.rememberedValue();
                    if (changedContext || rememberedAction == ComposeConstants.Empty) {
                        // The remembered action holds the captured context and is reused until
                        // that instance changes.
                        rememberedAction = new ContextAction(context, 0);
                        $composer5.updateRememberedValue(rememberedAction);
                    }
                    ActionCallback onClick = (ActionCallback) rememberedAction;
                    $composer5.endGroup(false);
                    SettingsOption2.item(0, 36, $composer5, onClick, icon, null, title, summary, false);
                }
                return Unit.INSTANCE;
            }

            case 5: {
                long color = ((ColorPalette2) obj).value;
                Composer $composer6 = (Composer) p1;
                int $changed6 = ((Number) p2).intValue();
                // Only when the caller left bits 1–2 empty is the color's state filled in here: 4
                // if the composer reports the long as changed, 2 if not. Bits the caller already
                // set are kept as given.
                if (($changed6 & 6) == 0) {
                    $changed6 |= $composer6.changedLong(color) ? 4 : 2;
                }
                // Example: an incoming 16 with an unchanged color gives 18, and 18 & 19 == 18, so
                // the body may be skipped. A changed color gives 20, and 20 & 19 == 16, so the
                // body runs.
                if ($composer6.shouldExecute($changed6 & 1, ($changed6 & 19) != 18)) {
                    // Shifting left by 3 moves the color's change bits from bits 1–3 into the 112
                    // mask, bits 4–6, to match color's position as Chip's second argument. For
                    // example, 4 becomes 32.
                    SelectionChip.Chip(((ContentHolder) this.captured).content, color, $composer6, ($changed6 << 3) & 112);
                } else {
                    $composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 6: {
                ItemScope $this$item2 = (ItemScope) obj;
                Composer $composer7 = (Composer) p1;
                int $changed7 = ((Number) p2).intValue();
                Checks.checkNotNullParameter($this$item2, "$this$item");
                if ((($changed7 & 17) == 16) && $composer7.getSkipping()) {
                    $composer7.skipToGroupEnd();
                } else {
                    EpgComposables.EpgPanel((EpgSource) this.captured, $composer7, 0);
                }
                return Unit.INSTANCE;
            }

            case 7: {
                AnimatedScope $this$AnimatedVisibility2 = (AnimatedScope) obj;
                Composer $composer8 = (Composer) p1;
                ((Number) p2).intValue();
                Checks.checkNotNullParameter($this$AnimatedVisibility2, "$this$AnimatedVisibility");
                Fill fill6 = Fill.INSTANCE;
                // One shape is used both for clipping and for the border, so the border follows
                // the clipped corners.
                RoundedShape shape = Dimens.shapeXLarge;
                Modifier3 clipped = Clip.clip(fill6, shape);
                long surface = ColorPalette.surface;
                RectShape rect = AppUi.defaultStroke;
                Modifier3 modifier4 = Background.background(clipped, surface, rect);
                BorderParams border = Clip.border(1, ColorPalette.outline);
                SolidBrush brush = border.brush;
                Modifier3 bordered = ListRenderer.border(modifier4, border.width, brush, shape);
                float gap = 11;
                // The horizontal padding is 18. The vertical padding of 11 is reused as the gap
                // between the dot and the label.
                Modifier3 modifier5 = ContextSwitchKt.padding(bordered, 18, gap);
                VerticalAlignment centerBias3 = Alignments.centerBias;
                Painter2 maybeCachedBoxMeasurePolicy5 = PainterHelper.measure(Arrangements.Start, centerBias3, $composer8, 48);
                int hash7 = Long.hashCode($composer8.compositeKeyHash);
                CompositionLocals locals7 = $composer8.currentCompositionLocalMap();
                Modifier3 materialized7 = AppUi.withCompositionScope($composer8, modifier5);
                NodeFactory.Companion.getClass();
                ComposeCallback constructor2 = ColumnLayout.Constructor;
                $composer8.startReusableNode();
                if ($composer8.inserting) {
                    $composer8.createNode(constructor2);
                } else {
                    $composer8.useNode();
                }
                CollectionUtils.RecordConcurrentGcCycles($composer8, ColumnLayout.SetMeasurePolicy, maybeCachedBoxMeasurePolicy5);
                CollectionUtils.RecordConcurrentGcCycles($composer8, ColumnLayout.SetDensity, locals7);
                CollectionUtils.StoryReportSent($composer8, hash7, ColumnLayout.SetCompositeKeyHash);
                CollectionUtils.applyOnReuse($composer8, ColumnLayout.OnReuse);
                CollectionUtils.RecordConcurrentGcCycles($composer8, ColumnLayout.InjectStoryMedia, materialized7);
                StatusInfo status = (StatusInfo) this.captured;
                boolean isAttempt = status instanceof AttemptStatus;
                String fallback = null;
                if (isAttempt) {
                    // Each branch of the status check opens exactly one group, including the empty
                    // one for other status types. This keeps the slot layout consistent when the
                    // status type changes.
                    $composer8.startReplaceableGroup(-393996354);
                    Divider.divider(Background.background(Clip.clip(Padding.size(fill6, 10), Shapes.circle), ColorPalette.accent, rect), $composer8, 0);
                    Box.Spacer($composer8, Padding.width(fill6, gap));
                    String str4 = MiscHelpers.string(2131755473, $composer8);
                    CompositionKey themeKey3 = ThemeLocal.key;
                    TypeStyle labelStyle2 = ((ThemeHolder) $composer8.consume(themeKey3)).labelLarge;
                    HttpIcon.Text(str4, null, ColorPalette.textPrimary, 0L, TextWeight.STRONG, null, 0L, null, 0L, 0, false, 0, 0, labelStyle2, $composer8, 196992, 0, 65498);
                    String detail = ((AttemptStatus) status).detail;
                    // A blank detail counts as absent, so no spacer or " · " separator is added
                    // for whitespace-only text.
                    if (StringUtil.isBlank(detail)) {
                        detail = null;
                    }
                    if (detail != null) {
                        Box.Spacer($composer8, Padding.width(fill6, 8));
                        String str5 = "\u00b7 ".concat(detail);
                        TypeStyle textStyle = ((ThemeHolder) $composer8.consume(themeKey3)).bodySmall;
                        HttpIcon.Text(str5, null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, $composer8, 384, 0, 65530);
                    }
                    $composer8.endGroup(false);
                } else if (status instanceof IndexedStatus) {
                    $composer8.startReplaceableGroup(-393069175);
                    // The dot and the extra text both use the warning color q, while the label
                    // uses textPrimary.
                    Modifier3 dot = Clip.clip(Padding.size(fill6, 10), Shapes.circle);
                    long q = ColorPalette.warning;
                    Divider.divider(Background.background(dot, q, rect), $composer8, 0);
                    Box.Spacer($composer8, Padding.width(fill6, gap));
                    IndexedStatus idxStatus = (IndexedStatus) status;
                    boolean blankLabel = StringUtil.isBlank(idxStatus.label);
                    int idx = idxStatus.index;
                    String text;
                    if (!blankLabel) {
                        $composer8.startReplaceableGroup(-392698508);
                        text = MiscHelpers.stringFormat(2131755472, new Object[]{idxStatus.label}, $composer8);
                        $composer8.endGroup(false);
                    } else {
                        $composer8.startReplaceableGroup(-392576554);
                        // With no usable label the index is shown 1-based, so idx 0 displays as 1.
                        text = MiscHelpers.stringFormat(2131755471, new Object[]{idx + 1}, $composer8);
                        $composer8.endGroup(false);
                    }
                    CompositionKey themeKey4 = ThemeLocal.key;
                    TypeStyle labelStyle3 = ((ThemeHolder) $composer8.consume(themeKey4)).labelLarge;
                    HttpIcon.Text(text, null, ColorPalette.textPrimary, 0L, TextWeight.STRONG, null, 0L, null, 0L, 0, false, 0, 0, labelStyle3, $composer8, 196992, 0, 65498);
                    // fallback is null here, so a single-entry status contributes no position
                    // text.
                    int tot = idxStatus.total;
                    // The position is shown only for more than one entry. Example: idx 2 with tot
                    // 5 gives "3/5". A tot of 1 or less leaves it null, and listOfNotNull then
                    // drops it.
                    String position = tot > 1 ? idx + 1 + "/" + tot : fallback;
                    String joined = Lists.joinToString(Lists.listOfNotNull(new String[]{idxStatus.extra, position}), " \u00b7 ", null, null, null, 62);
                    // When extra is null and position is null, joined is empty and no separator or
                    // trailing text is drawn.
                    if (joined.length() > 0) {
                        Box.Spacer($composer8, Padding.width(fill6, 8));
                        HttpIcon.Text("\u00b7 ".concat(joined), null, q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeHolder) $composer8.consume(themeKey4)).labelMedium, $composer8, 384, 0, 65530);
                    }
                    $composer8.endGroup(false);
                } else {
                    // The group is empty on purpose, so unknown status types still occupy one
                    // group, as the other branches do.
                    $composer8.startReplaceableGroup(-391783481);
                    $composer8.endGroup(false);
                }
                $composer8.endGroup(true);
                return Unit.INSTANCE;
            }

            case 8: {
                Modifier3 $this$composed = (Modifier3) obj;
                Composer $composer9 = (Composer) p1;
                ((Number) p2).intValue();
                Checks.checkNotNullParameter($this$composed, "$this$composed");
                // The outer group wraps the whole composed-modifier body. The inner group keeps
                // the remembered ModifierState.
                $composer9.startReplaceableGroup(-1421118925);
                $composer9.startReplaceableGroup(997165478);
                Object rememberedValue4 = $composer9.rememberedValue();
                if (rememberedValue4 == ComposeConstants.Empty) {
                    // A ModifierState is created once per call site and reused on later
                    // compositions, so state held by the composed modifier survives recomposition.
                    rememberedValue4 = new ModifierState();
                    $composer9.updateRememberedValue(rememberedValue4);
                }
                ModifierState state = (ModifierState) rememberedValue4;
                $composer9.endGroup(false);
                Modifier3 mod2 = BundleUtils.composed($this$composed, state, (ActionCallback) this.captured);
                $composer9.endGroup(false);
                return mod2;
            }

            case 9: {
                ItemScope $this$item3 = (ItemScope) obj;
                Composer $composer10 = (Composer) p1;
                int $changed8 = ((Number) p2).intValue();
                Checks.checkNotNullParameter($this$item3, "$this$item");
                if ((($changed8 & 17) == 16) && $composer10.getSkipping()) {
                    $composer10.skipToGroupEnd();
                } else {
                    RecordingState recordingState = RecordingState.RECORDING;
                    ActiveRecording recording = (ActiveRecording) this.captured;
                    String title = recording.title;
                    // The subtitle joins the title and the formatted start time with " · ".
                    String subtitle = HashUtil.join(title, " \u00b7 ", ContextSwitchKt.formatTime(recording.startTime));
                    String detail = ContextSwitchKt.formatDuration(recording.duration);
                    $composer10.startReplaceableGroup(1554262341);
                    Object rememberedValue5 = $composer10.rememberedValue();
                    // The Callback is remembered without a key, so it is built once and never
                    // replaced for this item.
                    if (rememberedValue5 == ComposeConstants.Empty) {
                        rememberedValue5 = new Callback(17);
                        $composer10.updateRememberedValue(rememberedValue5);
                    }
                    ActionCallback onClick = (ActionCallback) rememberedValue5;
                    $composer10.endGroup(false);
                    ContextSwitchKt.ActionCard(recordingState, title, subtitle, detail, onClick, null, null, $composer10, 24582, 96);
                }
                return Unit.INSTANCE;
            }

            case 10: {
                long color10 = ((ColorPalette2) obj).value;
                Composer $composer11 = (Composer) p1;
                int $changed9 = ((Number) p2).intValue();
                if ($composer11.shouldExecute($changed9 & 1, ($changed9 & 17) != 16)) {
                    IconRenderer.DEFAULT.drawImage((Drawable) this.captured, $composer11, 48);
                } else {
                    $composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 11: {
                long color11 = ((ColorPalette2) obj).value;
                Composer $composer12 = (Composer) p1;
                int $changed10 = ((Number) p2).intValue();
                if ($composer12.shouldExecute($changed10 & 1, ($changed10 & 17) != 16)) {
                    IconRenderer.DEFAULT.drawIcon(((RemoteAction) this.captured).getIcon(), $composer12, 48);
                } else {
                    $composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                ItemScope $this$item4 = (ItemScope) obj;
                Composer $composer13 = (Composer) p1;
                int $changed11 = ((Number) p2).intValue();
                Checks.checkNotNullParameter($this$item4, "$this$item");
                if ((($changed11 & 17) == 16) && $composer13.getSkipping()) {
                    $composer13.skipToGroupEnd();
                } else {
                    DeviceCode code = (DeviceCode) this.captured;
                    // Plain string concatenation, so a null verificationUrl or userCode appears as
                    // the text "null".
                    String s = "Entra en " + code.verificationUrl + " e introduce: " + code.userCode;
                    TypeStyle style = ((ThemeHolder) $composer13.consume(ThemeLocal.key)).bodyLarge;
                    long accent = ColorPalette.accent;
                    HttpIcon.Text(s, ContextSwitchKt.offset(Fill.INSTANCE, 0.0f, 6, 1), accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, $composer13, 432, 0, 65528);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
