/*
 * Implements five composable content bodies behind one three-argument invoke and picks the body by
 * caseIndex. The three captured objects are cast, case by case, to whatever that body needs. Each
 * body takes a receiver scope, the Composer and a change-flag int, and checks that the receiver is
 * non-null. It then either emits its UI or calls skipToGroupEnd when the flags and the composer
 * allow skipping. Callbacks are cached through rememberedValue/updateRememberedValue inside
 * balanced replace groups, and every body returns Unit.INSTANCE.
 */
package unnamed;

import java.util.Iterator;
import java.util.SortedMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentLambda implements ComposeLambda {
    /**
     * Values 0 to 3 select their own case, and any other value falls through to the default body
     * that sums counts.
     */
    public final int caseIndex;
    /**
     * Captured arguments whose types depend on caseIndex; a wrong type for the chosen case fails
     * with ClassCastException in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ContentLambda(Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.caseIndex) {
            case 0: {
                ColumnScope $this$item = (ColumnScope) p1;
                Composer $composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Checks.checkNotNullParam($this$item, "$this$item");
                // The body runs unless the masked flags equal 16 and the composer is skipping; for
                // example, changed=17 gives 17 != 16, so the body runs even while skipping.
                if ((changed & 17) != 16 || !$composer.isSkipping()) {
                    // Passes the three captured values straight through, with a change mask of 0.
                    StatusComponents.showConnectionStatus((ConnectionState3) this.first, (ConnectionDetails) this.second, (AnimatedValue) this.third, $composer, 0);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ColumnScope $this$item = (ColumnScope) p1;
                Composer $composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Checks.checkNotNullParam($this$item, "$this$item");
                if ((changed & 17) != 16 || !$composer.isSkipping()) {
                    ((MainViewModel) this.first).ensureLoaded();
                    AuthState ns = (AuthState) this.second;
                    String clusterName = ns.getLabel();
                    String title;
                    // A non-null label gives a formatted title containing the label, and a null
                    // label gives a fixed fallback string.
                    if (clusterName != null) {
                        $composer.startReplaceGroup(195418951);
                        title = MiscHelpers.stringResourceWithArgs(2131755698, new Object[]{clusterName}, $composer);
                        $composer.endGroup(false);
                    } else {
                        title = ExceptionUtils.stringResourceOr($composer, 195420609, 2131755696, $composer, false);
                    }
                    String subtitle = (String) ((MutableState) this.third).getValue();
                    // This group wraps all three subtitle branches, so the matching endGroup has
                    // to run whether or not the state already held a subtitle.
                    $composer.startReplaceGroup(195423082);
                    if (subtitle == null) {
                        if (clusterName == null) {
                            subtitle = ExceptionUtils.stringResourceOr($composer, 195424549, 2131755697, $composer, false);
                        } else if (ns.getCount() != null) {
                            $composer.startReplaceGroup(195427416);
                            Integer count = ns.getCount();
                            subtitle = MiscHelpers.stringResourceWithArgs(2131755699, new Object[]{Integer.valueOf(count != null ? count.intValue() : 0)}, $composer);
                            $composer.endGroup(false);
                        } else {
                            subtitle = ExceptionUtils.stringResourceOr($composer, 195430349, 2131755700, $composer, false);
                        }
                    }
                    $composer.endGroup(false);
                    ImageVector icon = ComposerUtils.getDefaultIcon();
                    $composer.startReplaceGroup(195435195);
                    Object remembered = $composer.rememberedValue();
                    // Empty marks the first composition of this slot; the DefaultProvider is then
                    // created once and reused afterwards, because nothing here ever invalidates
                    // it.
                    if (remembered == ComposeConstants.Empty) {
                        remembered = new DefaultProvider(17);
                        $composer.updateRememberedValue(remembered);
                    }
                    ActionCallback onClick = (ActionCallback) remembered;
                    $composer.endGroup(false);
                    UiComponents.SettingsItem(48, 36, $composer, onClick, icon, null, title, subtitle, false);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ColumnScope $this$item = (ColumnScope) p1;
                Composer $composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Checks.checkNotNullParam($this$item, "$this$item");
                // When the receiver bits are unset, they are filled from the composer: 4 if the
                // scope changed, 2 if it did not, so changed=16 becomes 20 or 18.
                if ((changed & 6) == 0) {
                    changed |= $composer.changed($this$item) ? 4 : 2;
                }
                // With changed=18 and a skipping composer, 18&19 equals 18 and the body is
                // skipped; with 20, it runs.
                if ((changed & 19) != 18 || !$composer.isSkipping()) {
                    ImageVector icon = CoroutineBuilders.getIconVector();
                    String label = MiscHelpers.stringResource(2131755747, $composer);
                    $composer.startReplaceGroup(-749823215);
                    // The cached action is rebuilt when the provider instance, the list state or
                    // the receiver scope changed; for example, 20&14 equals 4 marks the scope as
                    // changed.
                    boolean invalid = $composer.changedInstance((Provider) this.first) | $composer.changed((LazyListState) this.second) | ((changed & 14) == 4);
                    Object remembered = $composer.rememberedValue();
                    if (invalid || remembered == ComposeConstants.Empty) {
                        // Captures the current receiver scope, so a stale scope would otherwise
                        // stay inside the cached action.
                        remembered = new ScrollFocusAction((Provider) this.first, $this$item, (LazyListState) this.second, (FocusRequester) this.third);
                        $composer.updateRememberedValue(remembered);
                    }
                    ActionCallback action = (ActionCallback) remembered;
                    $composer.endGroup(false);
                    UiComponents.SettingsItem(0, 36, $composer, action, icon, null, label, null, false);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ColumnScope $this$TvDialog = (ColumnScope) p1;
                Composer $composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Checks.checkNotNullParam($this$TvDialog, "$this$TvDialog");
                // Same skip rule as case 0; this dialog body never reads its receiver flags.
                if ((changed & 17) != 16 || !$composer.isSkipping()) {
                    String title = MiscHelpers.stringResource(2131756190, $composer);
                    long titleColor = ColorPalette.primaryText;
                    LocalKey themeLocal = LocalTheme.current;
                    // Title text in the primary colour, styled by the theme read from LocalTheme.
                    TextComposable.text(title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, ((ThemeColors) $composer.consume(themeLocal)).titleStyle, $composer, 384, 3072, 57338);
                    Modifier fill = EmptyModifier.companion;
                    SpacerComposable.spacer($composer, SizeModifiers.height(fill, 6));
                    String message = MiscHelpers.stringResource(2131756189, $composer);
                    long secondaryColor = ColorPalette.secondaryText;
                    TextComposable.text(message, null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeColors) $composer.consume(themeLocal)).bodyStyle, $composer, 384, 0, 65530);
                    SpacerComposable.spacer($composer, SizeModifiers.height(fill, 20));
                    // Width weight 1 and height 120 for the clickable box.
                    Modifier boxSize = SizeModifiers.height(SizeModifiers.weight(fill, 1.0f), 120);
                    MutableState mutableState = (MutableState) this.third;
                    boolean selected = ((Boolean) mutableState.getValue()).booleanValue();
                    long accent = ColorPalette.accent;
                    // The border is highlighted while the state is true and uses the accent colour
                    // otherwise.
                    Modifier bordered = ListRenderer.applyBorder(boxSize, 2, selected ? ColorPalette.highlight : accent, Shapes.rounded(18));
                    Modifier clickable = CoroutineBuilders.withBorder(bordered, (FocusRequester) this.first);
                    $composer.startReplaceGroup(-1091980294);
                    Function1 function1 = (Function1) this.second;
                    boolean callbackChanged = $composer.changed(function1);
                    Object remembered = $composer.rememberedValue();
                    // SwitchingCallback is recreated only when the captured function changes; it
                    // also holds the same MutableState that drives the border and the hint.
                    if (callbackChanged || remembered == ComposeConstants.Empty) {
                        remembered = new SwitchingCallback(function1, 20, mutableState);
                        $composer.updateRememberedValue(remembered);
                    }
                    Function1 action = (Function1) remembered;
                    $composer.endGroup(false);
                    Modifier boxModifier = AppUi.applyDefaults(UiHelpers.withEndHandler(clickable, action), null, 3);
                    MeasurePolicy painter = Boxes.boxMeasurePolicy(PosterRenderer.center, false);
                    long compositeKeyHash = $composer.compoundKeyHash;
                    int hash = Long.hashCode(compositeKeyHash);
                    CompositionLocals currentCompositeLocals = $composer.currentLocals();
                    Modifier compositionScope = AppUi.withCompositionScope($composer, boxModifier);
                    ConstantsHolder.defaultValue.getClass();
                    NodeFactory key = ComposeNodeKeys.constructor;
                    // Emits the box layout node by hand: a new node while inserting, otherwise the
                    // existing node is reused.
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(key);
                    } else {
                        $composer.useNode();
                    }
                    // The measure policy, locals, key hash, apply step and modifier are pushed in
                    // this order before any child content is emitted.
                    Builder.update($composer, ComposeNodeKeys.setPainter, painter);
                    Builder.update($composer, ComposeNodeKeys.setLocals, currentCompositeLocals);
                    Builder.updateInt($composer, hash, ComposeNodeKeys.setHash);
                    Builder.setup($composer, ComposeNodeKeys.apply);
                    Builder.update($composer, ComposeNodeKeys.setModifier, compositionScope);
                    ImageVector statusIcon = SubtitleIcons.loginIcon();
                    IconPainter.drawIcon(statusIcon, null, SizeModifiers.size(fill, 44), accent, $composer, 3504);
                    // Closes the node opened by startNode; a true flag ends a node group rather
                    // than a replace group.
                    $composer.endGroup(true);
                    // The state is read again here, so the hint below the box shows only while the
                    // flag is true.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        SpacerComposable.spacer($composer, SizeModifiers.height(fill, 14));
                        String hint = MiscHelpers.stringResource(2131756188, $composer);
                        TextStyle bodyStyle = ((ThemeColors) $composer.consume(themeLocal)).bodyStyle;
                        TextComposable.text(hint, CoroutineBuilders.withInsets(SizeModifiers.weight(fill, 1.0f), 8, 0.0f, 2), secondaryColor, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, bodyStyle, $composer, 432, 0, 65016);
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope $this$item = (ColumnScope) p1;
                Composer $composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Checks.checkNotNullParam($this$item, "$this$item");
                if ((changed & 17) != 16 || !$composer.isSkipping()) {
                    String label = MiscHelpers.stringResource(2131756329, $composer);
                    // Adds up every value of the sorted map; an empty map yields 0.
                    Iterable counts = ((SortedMap) this.first).values();
                    Checks.checkNotNullParam(counts, "<this>");
                    Iterator iterator = counts.iterator();
                    int sum = 0;
                    while (iterator.hasNext()) {
                        sum += ((Number) iterator.next()).intValue();
                    }
                    // True only when the second captured value is null.
                    boolean noError = this.second == null;
                    $composer.startReplaceGroup(1783519262);
                    Function1 invalidateCallback = (Function1) this.third;
                    boolean callbackChanged = $composer.changed(invalidateCallback);
                    Object remembered = $composer.rememberedValue();
                    if (callbackChanged || remembered == ComposeConstants.Empty) {
                        // Rebuilt whenever the callback changes, so clicks always reach the latest
                        // callback.
                        remembered = new OptionSelectAction(23, invalidateCallback);
                        $composer.updateRememberedValue(remembered);
                    }
                    ActionCallback onClick = (ActionCallback) remembered;
                    $composer.endGroup(false);
                    // Shows the chip with the summed count, the label and the null check above.
                    ContentListScreens.countChip(sum, 0, $composer, onClick, label, noError);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
