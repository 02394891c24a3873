/*
 * Draws one row of a list for the given index, as a four-argument function called with a column
 * scope, the row index, a composer and a flags integer. The variant field picks one of two row
 * layouts, and both follow the same steps. Each call works out a dirty mask from flags and
 * composer.changed, then either emits a node (background, an optional graphic, then the label
 * text) or skips to the end of its group. The row at selectedIndex gets highlight colours, and it
 * gets the extra graphic only when animate is also true. The items, selectedIndex and animate
 * values are fixed at construction, and every startGroup or startNode must be matched by an
 * endGroup in reverse order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ItemLabelLambda implements Function4 {
    /**
     * A value of 0 picks the icon-and-spacer layout, and any other value falls to the default
     * branch, which uses the badge layout with padded text.
     */
    public final int variant;
    /**
     * Each element read is cast to String, and the default branch also casts the list itself to
     * ArrayList, so that layout needs an ArrayList.
     */
    public final List items;
    /**
     * This is compared to each row index; a value that matches no row, such as -1, leaves every
     * row in unselected colours.
     */
    public final int selectedIndex;
    public final boolean animate;

    public ItemLabelLambda(List items, int selectedIndex, boolean animate, int variant) {
        this.variant = variant;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.animate = animate;
    }

    @Override
    public final Object invoke(Object columnScopeObj, Object indexObj, Object composerObj, Object flagsObj) {
        switch (variant) {
            case 0: {
                ColumnScope scope = (ColumnScope) columnScopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                // Work out which parameters changed since the last composition
                int dirty;
                // The composer is asked about the scope only when neither bit of 6 is set in
                // flags; it then ORs in 4 if the scope changed and 2 if not.
                if ((flags & 6) == 0) {
                    dirty = (composer.changed(scope) ? 4 : 2) | flags;
                } else {
                    dirty = flags;
                }
                // The same pattern applies to the index: when neither bit of 0x30 is set, 32 is
                // ORed in if it changed and 16 if not.
                if ((flags & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // Worked case: flags 0 with nothing changed gives dirty = 2 | 16 = 18, and 18 &
                // 0x93 = 18, which is not 146, so the body runs. When the composer declines,
                // skipToGroupEnd keeps the earlier output.
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    // The index must lie inside items, or List.get throws before any group is
                    // started.
                    String label = (String) this.items.get(index);
                    composer.startGroup(965573975);
                    int selectedBit;
                    if (index == selectedIndex) {
                        selectedBit = 1;
                    } else {
                        selectedBit = 0;
                    }
                    Fill base = Fill.INSTANCE;
                    Modifier2 sized = SizeModifiers.fillFraction(base, 1.0F);
                    boolean animateEnabled = this.animate;
                    // The background has three cases: selected and animated uses the highlight
                    // colour at 0.3 alpha, selected alone uses selectedSurface, and anything else
                    // uses the unselected colour. Padding of 20 and 12 is then applied.
                    Modifier2 styled = CoroutineBuilders.applyPadding(BackgroundModifiers.background(sized, selectedBit != 0 && animateEnabled ? BorderStroke.withAlpha(0.3F, ColorPalette.highlight) : selectedBit != 0 ? ColorPalette.selectedSurface : BorderStroke.unselected, AppUi.defaultStroke), 20, 12);
                    Arrangement2 centerArrangement = PosterRenderer.centerBias;
                    Alignment measurePolicy = RememberLocal.rememberColumnMeasurePolicy(Arrangements.Center, centerArrangement, composer, 48);
                    int compositionHash = Long.hashCode(composer.compositionId);
                    CompositionLocals locals = composer.currentCompositionLocals();
                    Modifier2 scoped = AppUi.withCompositionScope(composer, styled);
                    ConstantsHolder.defaultValue.getClass();
                    CompositionKey nodeKey = ComposeNodeKeys.constructorKey;
                    // On first insertion a new node is created; otherwise the existing one is
                    // reused. The Builder calls that follow then write the measure policy, locals,
                    // hash and modifier onto that node.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeKey);
                    } else {
                        composer.useNode();
                    }
                    Builder.set(composer, ComposeNodeKeys.measurePolicyKey, measurePolicy);
                    Builder.set(composer, ComposeNodeKeys.localsKey, locals);
                    Builder.setInt(composer, compositionHash, ComposeNodeKeys.densityKey);
                    Builder.init(composer, ComposeNodeKeys.layoutDirectionKey);
                    Builder.set(composer, ComposeNodeKeys.modifierKey, scoped);
                    // This inner group wraps the optional graphic so the group stays in the same
                    // position whether or not the icon is emitted.
                    composer.startGroup(-185842239);
                    if (selectedBit != 0 && animateEnabled) {
                        ImageVector context = PainterFactory.create();
                        long color = ColorPalette.highlight;
                        IconPainter.Icon(context, null, SizeModifiers.padding(base, 18), color, composer, 3504);
                        SpacerComposable.Spacer(composer, SizeModifiers.height(base, 10));
                    }
                    composer.endGroup(false);
                    TextStyle typography = ((ThemeColors) composer.consume(LocalTheme.theme)).typography;
                    // The label colour depends only on selection, not on animate.
                    TextComposable.Text(label, null, selectedBit != 0 ? ColorPalette.highlight : ColorPalette.defaultText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, typography, composer, 0, 3120, 55290);
                    // The first endGroup(true) closes the node begun at startNode, and the second
                    // closes the group opened at the start of the row, mirroring the order they
                    // were opened.
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                ColumnScope scope = (ColumnScope) columnScopeObj;
                int index = ((Number) indexObj).intValue();
                Composer composer = (Composer) composerObj;
                int flags = ((Number) flagsObj).intValue();
                int dirty;
                if ((flags & 6) == 0) {
                    dirty = (composer.changed(scope) ? 4 : 2) | flags;
                } else {
                    dirty = flags;
                }
                if ((flags & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                    // This cast means this variant fails with ClassCastException if items is not
                    // an ArrayList.
                    String label = (String) ((ArrayList) this.items).get(index);
                    composer.startGroup(415868986);
                    int selectedBit;
                    if (index == selectedIndex) {
                        selectedBit = 1;
                    } else {
                        selectedBit = 0;
                    }
                    Fill base = Fill.INSTANCE;
                    Modifier2 sized = SizeModifiers.fillFraction(base, 1.0F);
                    boolean animateEnabled = this.animate;
                    Modifier2 styled = CoroutineBuilders.applyPadding(BackgroundModifiers.background(sized, selectedBit != 0 && animateEnabled ? BorderStroke.withAlpha(0.3F, ColorPalette.highlight) : selectedBit != 0 ? ColorPalette.selectedSurface : BorderStroke.unselected, AppUi.defaultStroke), 20, 12);
                    Arrangement2 centerArrangement = PosterRenderer.centerBias;
                    Alignment measurePolicy = RememberLocal.rememberColumnMeasurePolicy(Arrangements.Center, centerArrangement, composer, 48);
                    int compositionHash = Long.hashCode(composer.compositionId);
                    CompositionLocals locals = composer.currentCompositionLocals();
                    Modifier2 scoped = AppUi.withCompositionScope(composer, styled);
                    ConstantsHolder.defaultValue.getClass();
                    CompositionKey nodeKey = ComposeNodeKeys.constructorKey;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeKey);
                    } else {
                        composer.useNode();
                    }
                    Builder.set(composer, ComposeNodeKeys.measurePolicyKey, measurePolicy);
                    Builder.set(composer, ComposeNodeKeys.localsKey, locals);
                    Builder.setInt(composer, compositionHash, ComposeNodeKeys.densityKey);
                    Builder.init(composer, ComposeNodeKeys.layoutDirectionKey);
                    Builder.set(composer, ComposeNodeKeys.modifierKey, scoped);
                    composer.startGroup(1183272233);
                    if (selectedBit != 0 && animateEnabled) {
                        ImageVector context = PainterFactory.create();
                        long color = ColorPalette.highlight;
                        float spacing = 18;
                        // This layout uses a single badge in place of the icon and spacer, with 18
                        // used both for its height and for its padding.
                        BadgeComposable.Badge(context, SizeModifiers.paddingAll(SizeModifiers.height(base, spacing), spacing), color, composer, 3504);
                    }
                    composer.endGroup(false);
                    TextStyle typography = ((ThemeColors) composer.consume(LocalTheme.theme)).typography;
                    long labelColor = selectedBit != 0 ? ColorPalette.highlight : ColorPalette.defaultText;
                    // The text gets 10 of leading padding only on the selected, animated row,
                    // which moves it away from the badge; other rows get 0.
                    TextComposable.Text(label, CoroutineBuilders.applyPaddingEach(base, selectedBit != 0 && animateEnabled ? (float) 10 : 0, 0.0F, 0.0F, 0.0F, 14), labelColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, typography, composer, 0, 3120, 55288);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
