package unnamed;

import kotlin.Unit;

/**
 * Lays out a row: a weighted column with label and subtitle, then a left arrow, the selected index
 * and a right arrow.
 */
public final class TvCardContent2 implements PO {
    public final int selectedIndex;
    public final String label;
    public final boolean hasItems;
    public final int count;
    public final Jd0 isExpanded;

    @Override
    public final Object g(final Object o, final Object o2, final Object o3) {
        final Bl scope = (Bl)o;
        final fw composer = (fw)o2;
        final int changed = ((Number)o3).intValue();
        Checks.p(scope, "$this$TvCard");
        // Skips only when the masked change bits equal 0x10 and the composer allows skipping.
        if ((changed & 0x11) == 0x10 && composer.E()) {
            composer.V();
        }
        else {
            // Row holding the text column followed by the arrow selector
            final wb0 modifier = wb0.a;
            final zb0 rowModifier = UZ.T(uD0.c(modifier, 1.0f).e(uD0.b), Tu.i, 0.0f, 2);
            final hk alignment = i5.x;
            final hw0 rowPolicy = gw0.a(Mg.g(12), alignment, composer, 54);
            final int rowKeyHash = Long.hashCode(composer.T);
            final Hk0 rowLocals = composer.l();
            final zb0 rowMaterialized = M80.Z(composer, rowModifier);
            Wv.b.getClass();
            final zw nodeFactory = Vv.b;
            // e0 opens the row node. It is closed by the p(true) at the end, after the arrows.
            composer.e0();
            // S true creates a node through nodeFactory. Otherwise o0 is called instead.
            if (composer.S) {
                composer.k(nodeFactory);
            }
            else {
                composer.o0();
            }
            final I8 setPolicy = Vv.f;
            z20.A(composer, setPolicy, rowPolicy);
            final I8 setLocals = Vv.e;
            z20.A(composer, setLocals, rowLocals);
            final Integer rowKeyHashBoxed = rowKeyHash;
            final I8 setKeyHash = Vv.g;
            z20.t(composer, rowKeyHashBoxed, setKeyHash);
            final R5 applyKeyHash = Vv.h;
            z20.v(composer, applyKeyHash);
            final I8 setModifier = Vv.d;
            z20.A(composer, setModifier, rowMaterialized);
            // With the literal 1.0f this check always passes. A weight of zero or less would reach
            // VW.a.
            if (!(1.0f > 0.0)) {
                VW.a("invalid weight; must be greater than zero");
            }
            // Text column taking the remaining width
            final E10 weightModifier = new E10(1.0f, true);
            final Lt columnPolicy = Jt.a(Mg.d, i5.z, composer, 6);
            final int columnKeyHash = Long.hashCode(composer.T);
            final Hk0 columnLocals = composer.l();
            final zb0 columnMaterialized = M80.Z(composer, weightModifier);
            // The column node opened here is closed by the first p(true), before the arrows are
            // added.
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            }
            else {
                composer.o0();
            }
            z20.A(composer, setPolicy, columnPolicy);
            z20.A(composer, setLocals, columnLocals);
            // fY.q receives the same hash and setters that z20.t and z20.v received for the row.
            fY.q(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            z20.A(composer, setModifier, columnMaterialized);
            final CG0 typography = XP0.a;
            final eM0 labelStyle = ((VP0)composer.j(typography)).j;
            final long primaryColor = nM0.d;
            W10.b(this.label, null, primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, labelStyle, composer, 384, 3072, 57338);
            String subtitle;
            // The two branches use different group keys, so switching between them replaces the
            // subtitle group.
            if (this.hasItems) {
                composer.a0(188848369);
                // With items, the subtitle formats count. Without items, a fixed string is used
                // and count is ignored.
                subtitle = K10.R(2131756413, new Object[] { q20.r(this.count) }, composer);
                composer.p(false);
            }
            else {
                composer.a0(188851322);
                subtitle = K10.Q(2131756414, composer);
                composer.p(false);
            }
            final eM0 subtitleStyle = ((VP0)composer.j(typography)).l;
            final long secondaryColor = nM0.e;
            W10.b(subtitle, null, secondaryColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 384, 3120, 55290);
            composer.p(true);
            final eM0 arrowStyle = ((VP0)composer.j(typography)).i;
            final rG0 expanded = this.isExpanded;
            long leftArrowColor;
            // Both arrows use nM0.g only while expanded, and the secondary color otherwise.
            if ((Boolean)expanded.getValue()) {
                leftArrowColor = nM0.g;
            }
            else {
                leftArrowColor = secondaryColor;
            }
            W10.b("\u25c0", null, leftArrowColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, arrowStyle, composer, 6, 0, 65530);
            final int selectedIndex = this.selectedIndex;
            final String indexText = q20.r(selectedIndex);
            final eM0 indexStyle = ((VP0)composer.j(typography)).h;
            // Index 0 shows in the primary color, and any other index shows in nM0.g.
            final long indexColor = selectedIndex != 0 ? nM0.g : primaryColor;
            W10.b(indexText, uD0.l(modifier, 92, 0.0f, 2), indexColor, 0L, null, null, 0L, new bK0(3), 0L, 0, false, 1, 0, indexStyle, composer, 48, 3072,
                    56824);
            final eM0 rightArrowStyle = ((VP0)composer.j(typography)).i;
            W10.b("\u25b6", null, ((Boolean)expanded.getValue()).booleanValue() ? nM0.g : secondaryColor, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, rightArrowStyle, composer, 6, 0, 65530);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }

    public TvCardContent2(final int selectedIndex, final String label, final boolean hasItems, final int count, final Jd0 isExpanded) {
        this.selectedIndex = selectedIndex;
        this.label = label;
        this.hasItems = hasItems;
        this.count = count;
        this.isExpanded = isExpanded;
    }
}
