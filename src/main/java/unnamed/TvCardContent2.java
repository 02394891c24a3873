/*
 * Draws the body of a TV card as one row: a weighted text column with a label and a subtitle, then
 * a left arrow, the selected index and a right arrow. The row and the column are emitted directly.
 * Each starts with e0(), creates a node through nodeFactory while the composer is inserting or
 * calls o0() otherwise, gets its measure policy, locals, key hash and modifier through Updater,
 * and is paired with a later p(true). The subtitle depends on hasItems and count. The arrow colors
 * follow isExpanded, and the index color follows whether selectedIndex is zero.
 */
package unnamed;

import kotlin.Unit;

public final class TvCardContent2 implements PO {
    public final int selectedIndex;
    public final String label;
    public final boolean hasItems;
    public final int count;
    /**
     * Read once for each arrow during composition to pick that arrow's color.
     */
    public final MutableState isExpanded;

    @Override
    public final Object g(final Object o, final Object o2, final Object o3) {
        final ColumnScope scope = (ColumnScope)o;
        final Composer composer = (Composer)o2;
        final int changed = ((Number)o3).intValue();
        Checks.p(scope, "$this$TvCard");
        if ((changed & 0x11) == 0x10 && composer.E()) {
            composer.V();
        }
        else {
            // Row holding the text column followed by the arrow selector
            final EmptyModifier modifier = EmptyModifier.a;
            // The row fills the width and height and gets horizontal padding of baseSpacing with
            // zero vertical padding.
            final Modifier rowModifier = Paddings.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0f).then(SizeModifiers.fillMaxHeight), TvComponents.baseSpacing, 0.0f, 2);
            final VerticalAlignment alignment = Alignments.centerVertically;
            // Children are spaced 12 apart and centered vertically.
            final MeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.spacedBy(12), alignment, composer, 54);
            // The key hash is read from compoundKeyHash before the node starts, then written
            // through setKeyHash and applyKeyHash.
            final int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            final CompositionLocals rowLocals = composer.l();
            final Modifier rowMaterialized = AppUi.materialize(composer, rowModifier);
            ComposeNodeKeys.INSTANCE.getClass();
            final NodeFactory nodeFactory = ComposeNodeKeys.b;
            composer.e0();
            if (composer.inserting) {
                composer.k(nodeFactory);
            }
            else {
                composer.o0();
            }
            final NodeSetter setPolicy = ComposeNodeKeys.f;
            Updater.A(composer, setPolicy, rowPolicy);
            final NodeSetter setLocals = ComposeNodeKeys.e;
            Updater.A(composer, setLocals, rowLocals);
            final Integer rowKeyHashBoxed = rowKeyHash;
            final NodeSetter setKeyHash = ComposeNodeKeys.g;
            Updater.t(composer, rowKeyHashBoxed, setKeyHash);
            final NodeSetter applyKeyHash = ComposeNodeKeys.h;
            Updater.v(composer, applyKeyHash);
            final NodeSetter setModifier = ComposeNodeKeys.d;
            Updater.A(composer, setModifier, rowMaterialized);
            // With the constant weight 1.0f this check always passes. A weight of zero or less
            // would go to Checks.illegalArgument.
            if (!(1.0f > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            // Text column taking the remaining width
            final WeightModifier weightModifier = new WeightModifier(1.0f, true);
            final MeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 6);
            final int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            final CompositionLocals columnLocals = composer.l();
            final Modifier columnMaterialized = AppUi.materialize(composer, weightModifier);
            composer.e0();
            if (composer.inserting) {
                composer.k(nodeFactory);
            }
            else {
                composer.o0();
            }
            Updater.A(composer, setPolicy, columnPolicy);
            Updater.A(composer, setLocals, columnLocals);
            // Passes the column's key hash and both key-hash setters to ComposeOutlines.q in one
            // call, where the row used two Updater calls.
            ComposeOutlines.q(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Updater.A(composer, setModifier, columnMaterialized);
            final StaticLocal typography = LocalTheme.a;
            final TextStyle labelStyle = ((ThemeColors)composer.j(typography)).j;
            final long primaryColor = ColorPalette.d;
            TextComposable.b(this.label, null, primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, 384, 3072, 57338);
            String subtitle;
            // With items, the subtitle formats count into a string resource, so count 5 passes "5"
            // as its argument. Without items, a plain resource is used. Each branch has its own a0
            // group.
            if (this.hasItems) {
                composer.a0(188848369);
                subtitle = StringResources.R(2131756413, new Object[] { String.valueOf(this.count) }, composer);
                composer.p(false);
            }
            else {
                composer.a0(188851322);
                subtitle = StringResources.Q(2131756414, composer);
                composer.p(false);
            }
            final TextStyle subtitleStyle = ((ThemeColors)composer.j(typography)).l;
            final long secondaryColor = ColorPalette.e;
            TextComposable.b(subtitle, null, secondaryColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 384, 3120, 55290);
            // This p(true) pairs with the column's e0(), so the arrows and the index that follow
            // sit in the row. The last p(true) pairs with the row's e0().
            composer.p(true);
            final TextStyle arrowStyle = ((ThemeColors)composer.j(typography)).i;
            final MutableState expanded = this.isExpanded;
            long leftArrowColor;
            // Both arrows use ColorPalette.g while isExpanded is true and the secondary color
            // otherwise.
            if ((Boolean)expanded.getValue()) {
                leftArrowColor = ColorPalette.g;
            }
            else {
                leftArrowColor = secondaryColor;
            }
            TextComposable.b("\u25c0", null, leftArrowColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, arrowStyle, composer, 6, 0, 65530);
            final int selectedIndex = this.selectedIndex;
            final String indexText = String.valueOf(selectedIndex);
            final TextStyle indexStyle = ((ThemeColors)composer.j(typography)).h;
            // Any non-zero selection, such as 3, shows in ColorPalette.g, and 0 shows in the
            // primary color.
            final long indexColor = selectedIndex != 0 ? ColorPalette.g : primaryColor;
            // The index text is centered and gets widthIn with 92 on the empty modifier.
            TextComposable.b(indexText, SizeModifiers.widthIn(modifier, 92, 0.0f, 2), indexColor, 0L, null, null, 0L, TextAlign.Center, 0L, 0, false, 1, 0, indexStyle, composer, 48, 3072,
                    56824);
            final TextStyle rightArrowStyle = ((ThemeColors)composer.j(typography)).i;
            TextComposable.b("\u25b6", null, ((Boolean)expanded.getValue()).booleanValue() ? ColorPalette.g : secondaryColor, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, rightArrowStyle, composer, 6, 0, 65530);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }

    public TvCardContent2(final int selectedIndex, final String label, final boolean hasItems, final int count, final MutableState isExpanded) {
        this.selectedIndex = selectedIndex;
        this.label = label;
        this.hasItems = hasItems;
        this.count = count;
        this.isExpanded = isExpanded;
    }
}
