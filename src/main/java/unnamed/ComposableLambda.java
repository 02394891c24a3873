/*
 * Supplies the composable content for three call sites through one Function4 class. The first is a
 * row showing an uppercase label over a value, with a heavier weight and highlight colour when a
 * flag is set. The second is a lazy-list item that renders a ButtonItem by index, and the third is
 * a lazy-list item that renders a ListGroup row with a remembered select action. Every branch
 * first folds the change state of the receiver and the second argument into the flags, then either
 * skips or emits, and returns Unit.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * One Function4 serving three composable bodies, picked by caseIndex. In case 0, data and extra
 * are two Strings. In case 1 they are an ArrayList of ButtonItem and a Border. In every other case
 * they are a List of ListGroup and a MutableState.
 */
public final class ComposableLambda implements Function4 {
    /**
     * Selects the branch in invoke; it is fixed at construction.
     */
    public final int caseIndex;
    public final Object data;
    public final Object extra;

    public ComposableLambda(Object data, int caseIndex, Object extra) {
        this.caseIndex = caseIndex;
        this.data = data;
        this.extra = extra;
    }

    /**
     * Arguments arrive as Object and each branch casts them to the types its caseIndex expects, so
     * a mismatched construction fails with ClassCastException on the first call.
     */
    @Override
    public final Object invoke(Object receiver, Object value, Object composer, Object flags) {
        int changed;
        switch (this.caseIndex) {
            case 0:
                RowScope rowScope = (RowScope) receiver;
                boolean booleanValue = ((Boolean) value).booleanValue();
                Composer composer2 = (Composer) composer;
                int changed2 = ((Number) flags).intValue();
                Checks.checkNotNullParameter(rowScope, "$this$EditorFocusRow");
                // The receiver field is bits 1 to 2: 4 when the composer sees a new RowScope, 2
                // when it is the same. Any bits the caller already set are kept.
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.changed(rowScope) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= composer2.changedBoolean(booleanValue) ? 32 : 16;
                }
                // The mask 147 keeps the force bit and bits 1, 4 and 7; the row is skipped only
                // when these read exactly 146 and the composer is skipping.
                if ((changed2 & 147) == 146 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The row takes all remaining width in the parent row (weight 1, fill true).
                    Modifier weight = rowScope.weight(EmptyModifier.EMPTY, 1.0f, true);
                    MeasurePolicy rowOrNull = Layouts.rowPolicy(Arrangements.Start, Alignments.top, composer2, 0);
                    int realHashCode = Long.hashCode(composer2.compoundKeyHash);
                    CompositionLocals density = composer2.currentLocals();
                    Modifier materialized = AppUi.withCompositionScope(composer2, weight);
                    NodeFactory errorState = ComposeNodeKeys.nodeFactory;
                    // Emits the row node by hand. A new node is created while inserting, otherwise
                    // the existing one is reused. Its measure policy, locals, key hash, init and
                    // modifier are then applied in that order before the children;
                    // composer2.end(true) further down closes the node.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(errorState);
                    } else {
                        composer2.useNode();
                    }
                    Builder.set(composer2, ComposeNodeKeys.setMeasurePolicy, rowOrNull);
                    Builder.set(composer2, ComposeNodeKeys.setLocals, density);
                    Builder.setHash(composer2, realHashCode, ComposeNodeKeys.setKeyHash);
                    Builder.init(composer2, ComposeNodeKeys.initNode);
                    Builder.set(composer2, ComposeNodeKeys.setModifier, materialized);
                    LocalKey localKey = LocalTheme.key;
                    ThemeColors colors = (ThemeColors) composer2.consume(localKey);
                    // Locale.ROOT keeps the uppercasing independent of the device language.
                    String upperCase = ((String) this.data).toUpperCase(Locale.ROOT);
                    Checks.checkNotNullValue(upperCase, "toUpperCase(...)");
                    // Copies the theme label style with a font size of 11 sp.
                    TextStyle textStyle = TextStyle.copy(colors.labelStyle, 0L, Merger.sp(11), null, null, 0L, 0L, null, null, 16777213);
                    TextComposable.text(upperCase, null, ColorPalette.labelColor, 0L, null, null, Merger.sp(1.8d), null, 0L, 0, false, 0, 0, textStyle, composer2, 12583296, 0, 65402);
                    ThemeColors colors2 = (ThemeColors) composer2.consume(localKey);
                    TextStyle subtitleStyle = colors2.bodyStyle;
                    // When the flag is true, the value text uses semiBold and the highlight
                    // colour; otherwise it uses normal weight and a fixed ARGB colour.
                    FontWeight textAlign = booleanValue ? FontWeights.semiBold : FontWeights.normal;
                    long activeText = booleanValue ? BorderStroke.highlight : ColorConverter.fromArgb(4292863724L);
                    TextComposable.text((String) this.extra, null, activeText, 0L, textAlign, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer2, 0, 3120, 55258);
                    composer2.end(true);
                    // Moves the boolean's change field from bits 4 to 5 down to bits 1 to 2; for
                    // example, 32 becomes 4 and 16 becomes 2.
                    ChatItemContent.ConfirmLabel((changed2 >> 3) & 14, composer2, booleanValue);
                }
                return Unit.INSTANCE;
            case 1:
                ItemScope lazyItemScope = (ItemScope) receiver;
                int intValue = ((Number) value).intValue();
                Composer composer3 = (Composer) composer;
                int changed3 = ((Number) flags).intValue();
                if ((changed3 & 6) == 0) {
                    changed3 |= composer3.changed(lazyItemScope) ? 4 : 2;
                }
                if ((changed3 & 48) == 0) {
                    changed = changed3 | (composer3.changedInt(intValue) ? 32 : 16);
                } else {
                    changed = changed3;
                }
                // shouldExecute receives the force bit and whether any field is not "same"; when
                // it returns false, the item group is skipped.
                if (composer3.shouldExecute(changed & 1, (changed & 147) != 146)) {
                    // The index comes directly from the lazy list and must lie within the
                    // ArrayList's bounds.
                    ButtonItem item = (ButtonItem) ((ArrayList) this.data).get(intValue);
                    composer3.startReplaceGroup(2109434808);
                    // Only the item at index 0 receives extra as its FocusRequester; every other
                    // item receives null.
                    ButtonBox.render(item, intValue == 0 ? (FocusRequester) this.extra : null, composer3, 0);
                    composer3.end(false);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ItemScope lazyItemScope2 = (ItemScope) receiver;
                int intValue2 = ((Number) value).intValue();
                Composer composer4 = (Composer) composer;
                int changed4 = ((Number) flags).intValue();
                // Same flag folding as in the branches above, done in one expression.
                int changed5 = changed4 | ((changed4 & 6) == 0 ? composer4.changed(lazyItemScope2) ? 4 : 2 : 0) | ((changed4 & 48) == 0 ? composer4.changedInt(intValue2) ? 32 : 16 : 0);
                if (composer4.shouldExecute(changed5 & 1, (changed5 & 147) != 146)) {
                    Object[] objArr = new Object[1];
                    Object entry = ((List) this.data).get(intValue2);
                    ListGroup listItem = (ListGroup) entry;
                    composer4.startReplaceGroup(-1736620663);
                    objArr[0] = listItem.title;
                    // The group's title fills the single format argument of the string resource.
                    String label = MiscHelpers.stringResource(2131756245, objArr, composer4);
                    int itemCount = listItem.items.size();
                    final MutableState viewModel = (MutableState) this.extra;
                    // A row is selected when its index equals the state's selectedIndex.
                    boolean selected = intValue2 == viewModel.selectedIndex();
                    composer4.startReplaceGroup(-610201375);
                    // The action is rebuilt when the state object changes, or when the index field
                    // reads 32, or reads as uncertain and the composer reports a new index.
                    // Otherwise the remembered SelectIndexAction is reused.
                    boolean shouldRetry = composer4.changed(viewModel) | ((((changed5 & 112) ^ 48) > 32 && composer4.changedInt(intValue2)) || (changed5 & 48) == 32);
                    Object remembered = composer4.rememberedValue();
                    if (shouldRetry || remembered == ComposeConstants.EMPTY) {
                        remembered = new SelectIndexAction(intValue2, viewModel);
                        composer4.updateRememberedValue(remembered);
                    }
                    ActionCallback updateState = (ActionCallback) remembered;
                    // Closes the inner group around the remember; the next end closes the item's
                    // replace group, so both must stay paired with their starts.
                    composer4.end(false);
                    ListRenderer.groupRow(itemCount, 0, composer4, updateState, label, selected);
                    composer4.end(false);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
