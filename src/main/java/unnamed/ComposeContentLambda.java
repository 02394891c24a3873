/*
 * Builds one of thirteen composable bodies (variants 0 to 11 plus a default) from a single object
 * that the caller captures, and runs it against a Compose Composer. The caller constructs the
 * object once with a variant, and the Compose runtime then calls invoke with a receiver scope, the
 * Composer and a changed-flags integer. Most branches first decide from the flags whether to skip,
 * then emit layout nodes in a fixed order and fill them with text, icons and boxes. Any state
 * lives only in the Composer's remembered slots, and every replaceable group and node must be
 * closed in the order it was opened. Variant 8 returns a Modifier. Every other branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One class carries several composable bodies, picked by variant. The type of captured depends on
 * the variant: 0 is a ComposeLambda, 1 SplashState, 2 ChannelEvent, 3 SelectionItem, 4 Context, 5
 * ContentHolder, 6 EpgSource, 7 SwitcherStatus, 8 ActionCallback, 9 ActiveRecording, 10 Drawable, 11
 * RemoteAction, and any other value DeviceCode. If the pairing is wrong, the cast inside the
 * branch throws ClassCastException.
 */
public final class ComposeContentLambda implements ComposeLambda {
    /**
     * Selects the branch in invoke and decides which concrete type captured is cast to. It is set
     * once in the constructor and never changes.
     */
    public final int variant;
    /**
     * The single payload that each branch casts to its own type. A mismatch with variant only
     * shows up as a ClassCastException when invoke runs, not at construction.
     */
    public final Object captured;

    /**
     * The captured object comes first and the variant second. Callers that swap the two arguments
     * still compile, because the first parameter is Object.
     */
    public ComposeContentLambda(Object obj, int i) {
        this.variant = i;
        this.captured = obj;
    }

    /**
     * Casts the three untyped arguments per branch: the receiver scope (or a ColorValue or
     * Modifier), the Composer, and a Number carrying the changed bit flags. Each branch works on
     * its own and ends by returning either Unit.INSTANCE or, for variant 8, the built Modifier.
     */
    @Override
    public final Object invoke(Object obj, Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                // The receiver is cast before anything else, so a wrong scope type fails here,
                // before any group is touched.
                ColumnScope $this$TvCard = (ColumnScope) obj;
                Composer $composer = (Composer) p1;
                int $changed = ((Number) p2).intValue();
                Checks.checkNotNullParameter($this$TvCard, "$this$TvCard");
                // Skips only when bit 0 of the flags is clear, bit 4 is set, and the composer
                // reports that skipping is allowed. For example, flags 16 give 16 & 17 = 16 and
                // may skip, while 17 or 0 always recompose.
                if ((($changed & 17) == 16) && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Horizontal offset of 24 on an empty modifier, with the default vertical
                    // argument selected by the trailing 2.
                    Modifier modifier = ContextSwitchKt.offset(EmptyModifier.Companion, 24, 0.0f, 2);
                    MeasurePolicy maybeCachedBoxMeasurePolicy = Rows.measure(Arrangements.Top, Alignments.centerBias, $composer, 54);
                    // The compound key hash is read before startReusableNode, so the node records
                    // the hash of its own position.
                    int hash1 = Long.hashCode($composer.compoundKeyHash);
                    CompositionLocals map2 = $composer.currentCompositionLocalMap();
                    Modifier materialized1 = AppUi.withCompositionScope($composer, modifier);
                    NodeFactory.Companion.getClass();
                    NodeFactory companion5 = ComposeNodeKeys.Constructor;
                    // Standard node emission: create a node when the composer is inserting,
                    // otherwise reuse the existing one. Then apply the measure policy, locals, key
                    // hash, reuse hook and materialized modifier through the ComposeNodeKeys
                    // setters, in that order. The matching endGroup(true) later closes this node.
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(companion5);
                    } else {
                        $composer.useNode();
                    }
                    CollectionUtils.RecordConcurrentGcCycles($composer, ComposeNodeKeys.SetMeasurePolicy, maybeCachedBoxMeasurePolicy);
                    CollectionUtils.RecordConcurrentGcCycles($composer, ComposeNodeKeys.setLocalMap, map2);
                    CollectionUtils.StoryReportSent($composer, hash1, ComposeNodeKeys.SetCompositeKeyHash);
                    CollectionUtils.applyOnReuse($composer, ComposeNodeKeys.OnReuse);
                    CollectionUtils.RecordConcurrentGcCycles($composer, ComposeNodeKeys.InjectStoryMedia, materialized1);
                    // Runs the captured ComposeLambda inside the new node with a fixed flags value
                    // of 6, so its content becomes that node's child.
                    RowScope rowScope = LayoutWeight.INSTANCE;
                    Integer integer = 6;
                    ((ComposeLambda) this.captured).invoke(rowScope, $composer, integer);
                    // Closes the reusable node opened above. Leaving this out would unbalance the
                    // composer's group stack.
                    $composer.endGroup(true);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                // This branch never inspects the changed flags and never skips, so it recomposes
                // on every call.
                AnimatedScope $this$AnimatedVisibility = (AnimatedScope) obj;
                Composer $composer2 = (Composer) p1;
                ((Number) p2).intValue();
                Checks.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                Modifier fill2 = EmptyModifier.INSTANCE;
                Modifier padding = SizeModifiers.fillMaxSize;
                // The outer box fills the whole available space and carries a transparent
                // background.
                Modifier modifier2 = BackgroundModifiers.background(padding, ColorValue.transparent, AppUi.defaultStroke);
                Alignment center = Alignments.center;
                MeasurePolicy maybeCachedBoxMeasurePolicy2 = Boxes.boxPolicy(center, false);
                int hash2 = Long.hashCode($composer2.compoundKeyHash);
                CompositionLocals map3 = $composer2.currentCompositionLocalMap();
                Modifier materialized2 = AppUi.withCompositionScope($composer2, modifier2);
                NodeFactory.Companion.getClass();
                NodeFactory companion6 = ComposeNodeKeys.Constructor;
                $composer2.startReusableNode();
                if ($composer2.inserting) {
                    $composer2.createNode(companion6);
                } else {
                    $composer2.useNode();
                }
                NodeSetter setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
                CollectionUtils.RecordConcurrentGcCycles($composer2, setMeasurePolicy, maybeCachedBoxMeasurePolicy2);
                NodeSetter setDensity = ComposeNodeKeys.setLocalMap;
                CollectionUtils.RecordConcurrentGcCycles($composer2, setDensity, map3);
                Integer hashBox = hash2;
                NodeSetter setCompositeKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
                CollectionUtils.StoryReportSent($composer2, hashBox, setCompositeKeyHash);
                NodeSetter onReuse = ComposeNodeKeys.OnReuse;
                CollectionUtils.applyOnReuse($composer2, onReuse);
                NodeSetter setModifier = ComposeNodeKeys.InjectStoryMedia;
                CollectionUtils.RecordConcurrentGcCycles($composer2, setModifier, materialized2);
                // Remembers a boolean state that starts at false. Because it is stored in a slot,
                // it survives recomposition, and the check against ComposeConstants.Empty only
                // succeeds on the first composition.
                $composer2.startReplaceableGroup(-1094003978);
                Object startedRemembered = $composer2.rememberedValue();
                EmptyKey empty = ComposeConstants.Empty;
                if (startedRemembered == empty) {
                    startedRemembered = ComposerUtils.mutableStateOf(Boolean.FALSE);
                    $composer2.updateRememberedValue(startedRemembered);
                }
                MutableState started = (MutableState) startedRemembered;
                $composer2.endGroup(false);
                // Animates the scale target over 700 ms: 0.86 while started is false and 1.0 once
                // it becomes true. The result is a State read later by the scale block.
                MutableState calc = Animations.animateFloatAsState(((Boolean) started.getValue()).booleanValue() ? 1.0f : 0.86f, ContextSwitchKt.tween(700, 6, null), "splashScale", $composer2, 3120, 20);
                Unit $this$input = Unit.INSTANCE;
                $composer2.startReplaceableGroup(-1093996346);
                Object enabled = $composer2.rememberedValue();
                if (enabled == empty) {
                    // PulseEffect receives the same started state, and rememberEffect runs it
                    // keyed on Unit. The effect is built once and is not restarted by later
                    // recompositions.
                    enabled = new PulseEffect(started, null);
                    $composer2.updateRememberedValue(enabled);
                }
                Function2 effect = (Function2) enabled;
                $composer2.endGroup(false);
                UiHelpers.rememberEffect($composer2, effect, $this$input);
                // An infinite transition moves the glow alpha between 0.45 and 1.0 using a 900 ms
                // tween with RepeatMode.Reverse.
                AnimatedValue animateFloat = Animations.animateFloat(Animations.rememberInfiniteTransition("splashPulse", $composer2, 0), 0.45f, 1.0f, ContextSwitchKt.repeatable(ContextSwitchKt.tween(900, 6, null), RepeatMode.Reverse, 4), "splashGlow", $composer2, 29112, 0);
                Modifier sz = SizeModifiers.size(fill2, 360);
                $composer2.startReplaceableGroup(-1093983715);
                // The scale block is rebuilt whenever the animated-scale state object changes, and
                // otherwise reused from its slot.
                boolean changed = $composer2.changed(calc);
                Object rememberedValue2 = $composer2.rememberedValue();
                if (changed || rememberedValue2 == empty) {
                    rememberedValue2 = new ScaleBinding(calc, 14);
                    $composer2.updateRememberedValue(rememberedValue2);
                }
                Function1 scaleBlock = (Function1) rememberedValue2;
                $composer2.endGroup(false);
                // The inner 360-size box gets its scale from a graphics-layer block rather than
                // from recomposition.
                Modifier scaled = GraphicsModifiers.withLayer(sz, scaleBlock);
                MeasurePolicy innerPolicy = Boxes.boxPolicy(center, false);
                int hash3 = Long.hashCode($composer2.compoundKeyHash);
                CompositionLocals map4 = $composer2.currentCompositionLocalMap();
                Modifier materialized3 = AppUi.withCompositionScope($composer2, scaled);
                $composer2.startReusableNode();
                if ($composer2.inserting) {
                    $composer2.createNode(companion6);
                } else {
                    $composer2.useNode();
                }
                CollectionUtils.RecordConcurrentGcCycles($composer2, setMeasurePolicy, innerPolicy);
                CollectionUtils.RecordConcurrentGcCycles($composer2, setDensity, map4);
                // One helper call sets the key hash and applies the reuse hook for the inner node,
                // which the outer node did with two separate calls.
                ComposeOutlines.updateHashAndReuse(hash3, $composer2, setCompositeKeyHash, $composer2, onReuse);
                CollectionUtils.RecordConcurrentGcCycles($composer2, setModifier, materialized3);
                // The group is opened and closed whether or not the glow is shown, so the slot
                // layout stays the same when showGlow flips.
                $composer2.startReplaceableGroup(-1136180591);
                if (((SplashState) this.captured).showGlow) {
                    // The glow box is the full-size modifier scaled by 1.25, with its alpha taken
                    // from the current glow animation value.
                    Boxes.box(GraphicsModifiers.alpha(GraphicsModifiers.scale(padding, 1.25f), ((Number) animateFloat.getValue()).floatValue(), false, 6), $composer2, 0);
                }
                $composer2.endGroup(false);
                // The icon is drawn full-size inside the scaled inner box, after the glow, so it
                // paints on top of it.
                ImageComposable.Icon(PainterResources.painter(2131230912, $composer2), padding, null, null, 0.0f, $composer2, 440, 120);
                // The two endGroup(true) calls close the inner box node and then the outer one, in
                // reverse order of opening.
                $composer2.endGroup(true);
                $composer2.endGroup(true);
                // Returns the same Unit instance that was used as the effect key.
                return $this$input;
            }

            case 2: {
                ColumnScope $this$TvCard2 = (ColumnScope) obj;
                Composer $composer3 = (Composer) p1;
                int $changed3 = ((Number) p2).intValue();
                Checks.checkNotNullParameter($this$TvCard2, "$this$TvCard");
                if ((($changed3 & 17) == 16) && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    Modifier fill4 = EmptyModifier.INSTANCE;
                    // The outer node fills the space, with padding of 16 and 14 passed as the two
                    // padding values.
                    Modifier modifier3 = ContextSwitchKt.padding(SizeModifiers.fillMaxSize, 16, 14);
                    // Arrangements.SpaceBetween with the weighted spacer below spreads the
                    // children over the card's full extent.
                    MeasurePolicy rowScope = Rows.rowPolicy(Arrangements.SpaceBetween, Alignments.topBias, $composer3, 0);
                    int hash3 = Long.hashCode($composer3.compoundKeyHash);
                    CompositionLocals locals3 = $composer3.currentCompositionLocalMap();
                    Modifier materialized3 = AppUi.withCompositionScope($composer3, modifier3);
                    NodeFactory.Companion.getClass();
                    NodeFactory columnConstructor = ComposeNodeKeys.Constructor;
                    $composer3.startReusableNode();
                    if ($composer3.inserting) {
                        $composer3.createNode(columnConstructor);
                    } else {
                        $composer3.useNode();
                    }
                    NodeSetter setMeasurePolicy2 = ComposeNodeKeys.SetMeasurePolicy;
                    CollectionUtils.RecordConcurrentGcCycles($composer3, setMeasurePolicy2, rowScope);
                    NodeSetter setDensity2 = ComposeNodeKeys.setLocalMap;
                    CollectionUtils.RecordConcurrentGcCycles($composer3, setDensity2, locals3);
                    Integer hashBox3 = hash3;
                    NodeSetter setCompositeKeyHash2 = ComposeNodeKeys.SetCompositeKeyHash;
                    CollectionUtils.StoryReportSent($composer3, hashBox3, setCompositeKeyHash2);
                    NodeSetter onReuse2 = ComposeNodeKeys.OnReuse;
                    CollectionUtils.applyOnReuse($composer3, onReuse2);
                    NodeSetter setModifier2 = ComposeNodeKeys.InjectStoryMedia;
                    CollectionUtils.RecordConcurrentGcCycles($composer3, setModifier2, materialized3);
                    ColumnScope columnScope = WeightModifierFactory.INSTANCE;
                    VerticalAlignment centerBias = Alignments.centerBias;
                    float gap = 8;
                    // The inner node holds the category icon and label, with the items spaced 8
                    // apart. The same gap value is reused for the spacer that follows.
                    MeasurePolicy maybeCachedBoxMeasurePolicy3 = Rows.measure(Arrangements.spacedBy(gap), centerBias, $composer3, 54);
                    int hash4 = Long.hashCode($composer3.compoundKeyHash);
                    CompositionLocals locals4 = $composer3.currentCompositionLocalMap();
                    Modifier materialized4 = AppUi.withCompositionScope($composer3, fill4);
                    $composer3.startReusableNode();
                    if ($composer3.inserting) {
                        $composer3.createNode(columnConstructor);
                    } else {
                        $composer3.useNode();
                    }
                    CollectionUtils.RecordConcurrentGcCycles($composer3, setMeasurePolicy2, maybeCachedBoxMeasurePolicy3);
                    CollectionUtils.RecordConcurrentGcCycles($composer3, setDensity2, locals4);
                    ComposeOutlines.updateHashAndReuse(hash4, $composer3, setCompositeKeyHash2, $composer3, onReuse2);
                    CollectionUtils.RecordConcurrentGcCycles($composer3, setModifier2, materialized4);
                    ChannelEvent event = (ChannelEvent) this.captured;
                    ImageVector categoryIcon = TimelineContentKt.categoryIcon(event.sport);
                    long accent = ColorPalette.accent;
                    IconPainter.paint(categoryIcon, null, SizeModifiers.size(fill4, 18), accent, $composer3, 3504);
                    // Locale.ROOT keeps the upper-casing independent of the device language, for
                    // example Turkish dotted and dotless i.
                    String upperCase = StringResources.string(2131756332, $composer3).toUpperCase(Locale.ROOT);
                    Checks.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    LocalKey themeKey = LocalTheme.key;
                    TextStyle labelStyle = ((ThemeColors) $composer3.consume(themeKey)).labelSmall;
                    TextComposable.Text(upperCase, null, accent, 0L, null, null, TextUnits.sp(1.1), null, 0L, 0, false, 1, 0, labelStyle, $composer3, 12583296, 3072, 57210);
                    // Closes the icon-and-label node before the spacer and title, which are
                    // emitted into the outer node.
                    $composer3.endGroup(true);
                    SpacerComposable.Spacer($composer3, SizeModifiers.height(fill4, gap));
                    TextStyle titleStyle = ((ThemeColors) $composer3.consume(themeKey)).titleMedium;
                    long textPrimary = ColorPalette.textPrimary;
                    FontWeight weight = FontWeights.bold;
                    // The title is bold in the primary text colour, limited to two lines with the
                    // overflow mode passed as 2.
                    TextComposable.Text(event.title, null, textPrimary, 0L, weight, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, $composer3, 196992, 3120, 55258);
                    // A weight of 1.0 with fill set to true lets this spacer take all leftover
                    // space, which pushes the channel name to the far end of the card.
                    SpacerComposable.Spacer($composer3, columnScope.weight(fill4, 1.0f, true));
                    Channel channel = event.channel;
                    String alias = channel.tvgName;
                    // Uses tvgName when present and falls back to the channel name only when
                    // tvgName is null. An empty tvgName is shown as it is.
                    String str = alias == null ? channel.name : alias;
                    TextStyle bodyStyle = ((ThemeColors) $composer3.consume(themeKey)).bodySmall;
                    TextComposable.Text(str, null, ColorPalette.textMuted, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle, $composer3, 384, 3120, 55290);
                    $composer3.endGroup(true);
                }
                return Unit.INSTANCE;
            }

            case 3: {
                ColumnScope $this$TvCard3 = (ColumnScope) obj;
                Composer $composer4 = (Composer) p1;
                int $changed4 = ((Number) p2).intValue();
                Checks.checkNotNullParameter($this$TvCard3, "$this$TvCard");
                if ((($changed4 & 17) == 16) && $composer4.getSkipping()) {
                    $composer4.skipToGroupEnd();
                } else {
                    Modifier fill5 = EmptyModifier.INSTANCE;
                    // A full-width row with horizontal offset Dimens.rowPadding, holding the
                    // children spaced 12 apart and centred vertically.
                    Modifier offset = ContextSwitchKt.offset(SizeModifiers.fillWidth(fill5, 1.0f).then(EmptyModifier.Companion), Dimens.rowPadding, 0.0f, 2);
                    VerticalAlignment centerBias2 = Alignments.centerBias;
                    MeasurePolicy maybeCachedBoxMeasurePolicy4 = Rows.measure(Arrangements.spacedBy(12), centerBias2, $composer4, 54);
                    int hash5 = Long.hashCode($composer4.compoundKeyHash);
                    CompositionLocals locals5 = $composer4.currentCompositionLocalMap();
                    Modifier materialized5 = AppUi.withCompositionScope($composer4, offset);
                    NodeFactory.Companion.getClass();
                    NodeFactory constructor = ComposeNodeKeys.Constructor;
                    $composer4.startReusableNode();
                    if ($composer4.inserting) {
                        $composer4.createNode(constructor);
                    } else {
                        $composer4.useNode();
                    }
                    NodeSetter setMeasurePolicy3 = ComposeNodeKeys.SetMeasurePolicy;
                    CollectionUtils.RecordConcurrentGcCycles($composer4, setMeasurePolicy3, maybeCachedBoxMeasurePolicy4);
                    NodeSetter setDensity3 = ComposeNodeKeys.setLocalMap;
                    CollectionUtils.RecordConcurrentGcCycles($composer4, setDensity3, locals5);
                    Integer hashBox5 = hash5;
                    NodeSetter setCompositeKeyHash3 = ComposeNodeKeys.SetCompositeKeyHash;
                    CollectionUtils.StoryReportSent($composer4, hashBox5, setCompositeKeyHash3);
                    NodeSetter onReuse3 = ComposeNodeKeys.OnReuse;
                    CollectionUtils.applyOnReuse($composer4, onReuse3);
                    NodeSetter setModifier3 = ComposeNodeKeys.InjectStoryMedia;
                    CollectionUtils.RecordConcurrentGcCycles($composer4, setModifier3, materialized5);
                    // The selection indicator group is always opened and closed, so switching
                    // selected on or off keeps the slot structure stable.
                    $composer4.startReplaceableGroup(-1378214201);
                    SelectionItem item = (SelectionItem) this.captured;
                    if (item.selected) {
                        // The indicator is a 24-high bar of Dimens.indicatorWidth, filled with the
                        // accent colour in the indicator shape.
                        Boxes.box(BackgroundModifiers.background(SizeModifiers.width(SizeModifiers.height(fill5, 24), Dimens.indicatorWidth), ColorPalette.accent, Dimens.indicatorShape), $composer4, 6);
                    }
                    $composer4.endGroup(false);
                    // Mirrors the weight precondition. With the constant 1.0 the check always
                    // passes, and the weight must be positive for the layout.
                    if (!(1.0f > 0.0)) {
                        Checks.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // A weight of 1.0 with fill set to true gives the text column all the width
                    // left after the indicator and check icon.
                    WeightModifier weightedChild = new WeightModifier(1.0f, true);
                    MeasurePolicy rowScope2 = Rows.rowPolicy(Arrangements.Top, Alignments.topBias, $composer4, 6);
                    int hash6 = Long.hashCode($composer4.compoundKeyHash);
                    CompositionLocals locals6 = $composer4.currentCompositionLocalMap();
                    Modifier materialized6 = AppUi.withCompositionScope($composer4, weightedChild);
                    $composer4.startReusableNode();
                    if ($composer4.inserting) {
                        $composer4.createNode(constructor);
                    } else {
                        $composer4.useNode();
                    }
                    CollectionUtils.RecordConcurrentGcCycles($composer4, setMeasurePolicy3, rowScope2);
                    CollectionUtils.RecordConcurrentGcCycles($composer4, setDensity3, locals6);
                    ComposeOutlines.updateHashAndReuse(hash6, $composer4, setCompositeKeyHash3, $composer4, onReuse3);
                    CollectionUtils.RecordConcurrentGcCycles($composer4, setModifier3, materialized6);
                    LocalKey themeKey2 = LocalTheme.key;
                    TextStyle infoTextStyle = ((ThemeColors) $composer4.consume(themeKey2)).bodyMedium;
                    boolean enabled = item.enabled;
                    boolean selected = item.selected;
                    // Disabled items always use textSecondary, even when selected. Enabled items
                    // use accent when selected and textPrimary otherwise: enabled and selected
                    // gives accent, enabled and not selected gives textPrimary.
                    long normalTextColor = !enabled ? ColorPalette.textSecondary : selected ? ColorPalette.accent : ColorPalette.textPrimary;
                    TextComposable.Text(item.title, null, normalTextColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, infoTextStyle, $composer4, 0, 3120, 55290);
                    $composer4.startReplaceableGroup(2142092229);
                    String subtitle = item.subtitle;
                    // Only a null subtitle is skipped. An empty string still emits a Text.
                    if (subtitle != null) {
                        TextStyle sectionHeaderStyle = ((ThemeColors) $composer4.consume(themeKey2)).labelSmall;
                        TextComposable.Text(subtitle, null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, sectionHeaderStyle, $composer4, 384, 3120, 55290);
                    }
                    $composer4.endGroup(false);
                    // Closes the text column node. The later endGroup(true) closes the outer row.
                    $composer4.endGroup(true);
                    $composer4.startReplaceableGroup(-1378175151);
                    // The check icon is shown only for selected items, and its group is opened
                    // either way for slot stability.
                    if (selected) {
                        ImageVector checkIcon = CommonUi.getCheckIcon();
                        long accent2 = ColorPalette.accent;
                        IconPainter.paint(checkIcon, null, SizeModifiers.size(fill5, 20), accent2, $composer4, 3504);
                    }
                    $composer4.endGroup(false);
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
                    String title = StringResources.string(2131755035, $composer5);
                    String summary = StringResources.string(2131755036, $composer5);
                    ImageVector icon = AppIcons.optionIcon();
                    $composer5.startReplaceableGroup(802381384);
                    Context context = (Context) this.captured;
                    // changedInstance compares the context by identity, so a new ContextAction is
                    // built only when a different Context is captured or on the first composition.
                    boolean changedContext = $composer5.changedInstance(context);
                    Object rememberedAction = $composer5.rememberedValue();
                    if (changedContext || rememberedAction == ComposeConstants.Empty) {
                        rememberedAction = new ContextAction(context, 0);
                        $composer5.updateRememberedValue(rememberedAction);
                    }
                    ActionCallback onClick = (ActionCallback) rememberedAction;
                    $composer5.endGroup(false);
                    UiComponents.SettingsItem(0, 36, $composer5, onClick, icon, null, title, summary, false);
                }
                return Unit.INSTANCE;
            }

            case 5: {
                // The receiver is a ColorValue, and its raw long is used directly as the chip
                // colour.
                long color = ((ColorValue) obj).value;
                Composer $composer6 = (Composer) p1;
                int $changed6 = ((Number) p2).intValue();
                // When the caller sent no state for the colour (bits 1 and 2 both clear), compares
                // it with the stored value. A change sets 4 and no change sets 2, so incoming 16
                // with the same colour becomes 18.
                if (($changed6 & 6) == 0) {
                    $changed6 |= $composer6.changedLong(color) ? 4 : 2;
                }
                // Runs unless bit 1 and bit 4 are set together with bit 0 clear. For example, 18 &
                // 19 = 18 lets the composer skip, while 20 & 19 = 16 forces execution.
                if ($composer6.shouldExecute($changed6 & 1, ($changed6 & 19) != 18)) {
                    // Shifts the colour's flag bits three places to match the callee's
                    // second-parameter slot and masks with 112. For example, 18 << 3 = 144 and 144
                    // & 112 = 16.
                    SelectionChip.Chip(((MenuItem) this.captured).iconRes, color, $composer6, ($changed6 << 3) & 112);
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
                    // The whole EPG panel is delegated, with no local layout, and receives flags
                    // 0.
                    EpgComposables.EpgPanel((EpgSource) this.captured, $composer7, 0);
                }
                return Unit.INSTANCE;
            }

            case 7: {
                // Like variant 1, this branch ignores the flags and never skips.
                AnimatedScope $this$AnimatedVisibility2 = (AnimatedScope) obj;
                Composer $composer8 = (Composer) p1;
                ((Number) p2).intValue();
                Checks.checkNotNullParameter($this$AnimatedVisibility2, "$this$AnimatedVisibility");
                Modifier fill6 = EmptyModifier.INSTANCE;
                Shape shape = TvComponents.shapeXLarge;
                // Clipping before drawing the background and border keeps both inside the
                // extra-large shape.
                Modifier clipped = ClipModifiers.clip(fill6, shape);
                long surface = ColorPalette.surface;
                Shape rect = AppUi.defaultStroke;
                Modifier modifier4 = BackgroundModifiers.background(clipped, surface, rect);
                BorderStroke border = BorderStroke.of(1, ColorPalette.outline);
                Brush brush = border.brush;
                Modifier bordered = BorderModifiers.border(modifier4, border.width, brush, shape);
                float gap = 11;
                // Padding is 18 and 11, and the same 11 is reused as the gap between the status
                // dot and its label.
                Modifier modifier5 = ContextSwitchKt.padding(bordered, 18, gap);
                VerticalAlignment centerBias3 = Alignments.centerBias;
                MeasurePolicy maybeCachedBoxMeasurePolicy5 = Rows.measure(Arrangements.Start, centerBias3, $composer8, 48);
                int hash7 = Long.hashCode($composer8.compoundKeyHash);
                CompositionLocals locals7 = $composer8.currentCompositionLocalMap();
                Modifier materialized7 = AppUi.withCompositionScope($composer8, modifier5);
                NodeFactory.Companion.getClass();
                NodeFactory constructor2 = ComposeNodeKeys.Constructor;
                $composer8.startReusableNode();
                if ($composer8.inserting) {
                    $composer8.createNode(constructor2);
                } else {
                    $composer8.useNode();
                }
                CollectionUtils.RecordConcurrentGcCycles($composer8, ComposeNodeKeys.SetMeasurePolicy, maybeCachedBoxMeasurePolicy5);
                CollectionUtils.RecordConcurrentGcCycles($composer8, ComposeNodeKeys.setLocalMap, locals7);
                CollectionUtils.StoryReportSent($composer8, hash7, ComposeNodeKeys.SetCompositeKeyHash);
                CollectionUtils.applyOnReuse($composer8, ComposeNodeKeys.OnReuse);
                CollectionUtils.RecordConcurrentGcCycles($composer8, ComposeNodeKeys.InjectStoryMedia, materialized7);
                SwitcherStatus status = (SwitcherStatus) this.captured;
                // FallbackStatus is tested first, then AttemptStatus. Any other status falls to
                // the empty group at the end.
                boolean isAttempt = status instanceof FallbackStatus;
                String fallback = null;
                if (isAttempt) {
                    $composer8.startReplaceableGroup(-393996354);
                    // A 10-size accent circle marks the fallback state.
                    Boxes.box(BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.size(fill6, 10), Shapes.circle), ColorPalette.accent, rect), $composer8, 0);
                    SpacerComposable.Spacer($composer8, SizeModifiers.width(fill6, gap));
                    String str4 = StringResources.string(2131755473, $composer8);
                    LocalKey themeKey3 = LocalTheme.key;
                    TextStyle labelStyle2 = ((ThemeColors) $composer8.consume(themeKey3)).labelLarge;
                    TextComposable.Text(str4, null, ColorPalette.textPrimary, 0L, FontWeights.bold, null, 0L, null, 0L, 0, false, 0, 0, labelStyle2, $composer8, 196992, 0, 65498);
                    String detail = ((FallbackStatus) status).label;
                    // A blank label is treated as missing, so only a label with visible text adds
                    // the separator and detail.
                    if (StringUtil.isBlank(detail)) {
                        detail = null;
                    }
                    if (detail != null) {
                        SpacerComposable.Spacer($composer8, SizeModifiers.width(fill6, 8));
                        // Prefixes the detail with a middle dot and a space.
                        String str5 = "\u00b7 ".concat(detail);
                        TextStyle textStyle = ((ThemeColors) $composer8.consume(themeKey3)).bodySmall;
                        TextComposable.Text(str5, null, ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, $composer8, 384, 0, 65530);
                    }
                    $composer8.endGroup(false);
                } else if (status instanceof AttemptStatus) {
                    $composer8.startReplaceableGroup(-393069175);
                    Modifier dot = ClipModifiers.clip(SizeModifiers.size(fill6, 10), Shapes.circle);
                    // AttemptStatus uses the warning colour for both the dot and the trailing
                    // detail text.
                    long q = ColorPalette.warning;
                    Boxes.box(BackgroundModifiers.background(dot, q, rect), $composer8, 0);
                    SpacerComposable.Spacer($composer8, SizeModifiers.width(fill6, gap));
                    AttemptStatus idxStatus = (AttemptStatus) status;
                    boolean blankLabel = StringUtil.isBlank(idxStatus.label);
                    int idx = idxStatus.index;
                    String text;
                    // A non-blank label is formatted into one string resource. Otherwise the
                    // one-based attempt number is used, so index 0 is shown as 1.
                    if (!blankLabel) {
                        $composer8.startReplaceableGroup(-392698508);
                        text = StringResources.stringFormat(2131755472, new Object[]{idxStatus.label}, $composer8);
                        $composer8.endGroup(false);
                    } else {
                        $composer8.startReplaceableGroup(-392576554);
                        text = StringResources.stringFormat(2131755471, new Object[]{idx + 1}, $composer8);
                        $composer8.endGroup(false);
                    }
                    LocalKey themeKey4 = LocalTheme.key;
                    TextStyle labelStyle3 = ((ThemeColors) $composer8.consume(themeKey4)).labelLarge;
                    TextComposable.Text(text, null, ColorPalette.textPrimary, 0L, FontWeights.bold, null, 0L, null, 0L, 0, false, 0, 0, labelStyle3, $composer8, 196992, 0, 65498);
                    int tot = idxStatus.total;
                    // Shows the position only when there is more than one attempt. For example,
                    // index 2 of total 5 gives "3/5", while a total of 1 gives null.
                    String position = tot > 1 ? idx + 1 + "/" + tot : fallback;
                    // listOfNotNull drops a null list name or position before joining with " · ".
                    // When both are null the result is empty, and no detail is drawn.
                    String joined = Lists.joinToString(Lists.listOfNotNull(new String[]{idxStatus.listName, position}), " \u00b7 ", null, null, null, 62);
                    if (joined.length() > 0) {
                        SpacerComposable.Spacer($composer8, SizeModifiers.width(fill6, 8));
                        TextComposable.Text("\u00b7 ".concat(joined), null, q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeColors) $composer8.consume(themeKey4)).labelMedium, $composer8, 384, 0, 65530);
                    }
                    $composer8.endGroup(false);
                } else {
                    // An empty group keeps the branch structure consistent when the status is
                    // neither kind.
                    $composer8.startReplaceableGroup(-391783481);
                    $composer8.endGroup(false);
                }
                // Closes the row node opened before the status checks.
                $composer8.endGroup(true);
                return Unit.INSTANCE;
            }

            case 8: {
                // Used as a composed-modifier factory. The receiver is the modifier being
                // extended, and the return value is the new modifier, not Unit.
                Modifier $this$composed = (Modifier) obj;
                Composer $composer9 = (Composer) p1;
                ((Number) p2).intValue();
                Checks.checkNotNullParameter($this$composed, "$this$composed");
                $composer9.startReplaceableGroup(-1421118925);
                $composer9.startReplaceableGroup(997165478);
                Object rememberedValue4 = $composer9.rememberedValue();
                // The InteractionSource is created once and kept in its slot, so the same instance
                // is passed to every recomposition.
                if (rememberedValue4 == ComposeConstants.Empty) {
                    rememberedValue4 = new InteractionSource();
                    $composer9.updateRememberedValue(rememberedValue4);
                }
                InteractionSource state = (InteractionSource) rememberedValue4;
                $composer9.endGroup(false);
                // Combines the receiver, the remembered interaction source and the captured
                // callback into the returned modifier.
                Modifier mod2 = BundleUtils.composed($this$composed, state, (ActionCallback) this.captured);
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
                    String title = recording.channelName;
                    // The subtitle joins the channel name and the formatted start time with a
                    // middle dot.
                    String subtitle = HashUtil.join(title, " \u00b7 ", ContextSwitchKt.formatTime(recording.startedAtMs));
                    String detail = ContextSwitchKt.formatSize(recording.bytesWritten);
                    $composer10.startReplaceableGroup(1554262341);
                    Object rememberedValue5 = $composer10.rememberedValue();
                    // The click callback is created once and never rebuilt, because no key is
                    // checked here.
                    if (rememberedValue5 == ComposeConstants.Empty) {
                        rememberedValue5 = new IndexedAction(17);
                        $composer10.updateRememberedValue(rememberedValue5);
                    }
                    ActionCallback onClick = (ActionCallback) rememberedValue5;
                    $composer10.endGroup(false);
                    // The card is always shown in the RECORDING state. Its detail is the formatted
                    // count of bytes written.
                    ContextSwitchKt.ActionCard(recordingState, title, subtitle, detail, onClick, null, null, $composer10, 24582, 96);
                }
                return Unit.INSTANCE;
            }

            case 10: {
                long color10 = ((ColorValue) obj).value;
                Composer $composer11 = (Composer) p1;
                int $changed9 = ((Number) p2).intValue();
                // Skipping uses only bits 0 and 4. The colour value read above plays no part in
                // drawing or in the skip decision.
                if ($composer11.shouldExecute($changed9 & 1, ($changed9 & 17) != 16)) {
                    IconRenderer.DEFAULT.drawImage((Drawable) this.captured, $composer11, 48);
                } else {
                    $composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 11: {
                long color11 = ((ColorValue) obj).value;
                Composer $composer12 = (Composer) p1;
                int $changed10 = ((Number) p2).intValue();
                // Same skip rule as variant 10, but the icon comes from the captured
                // RemoteAction's getIcon().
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
                    // Builds the sign-in instruction by joining the verification URL and the user
                    // code into one Spanish sentence.
                    String s = "Entra en " + code.verificationUrl + " e introduce: " + code.userCode;
                    TextStyle style = ((ThemeColors) $composer13.consume(LocalTheme.key)).bodyLarge;
                    long accent = ColorPalette.accent;
                    // The text is accent-coloured, with a vertical offset of 6 applied to an empty
                    // modifier.
                    TextComposable.Text(s, ContextSwitchKt.offset(EmptyModifier.INSTANCE, 0.0f, 6, 1), accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, $composer13, 432, 0, 65528);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
