/*
 * Turns a minimum and maximum line count into a height-limiting modifier for text. It measures a
 * one-line and a two-line sample in the current style, density and font, derives the height each
 * extra line adds, and converts both bounds to dp. The resolved style, the resolved font and both
 * measurements are remembered in composer slots that are read in a fixed order. Each is recomputed
 * only when its inputs change, so the sequence of rememberedValue calls must stay the same between
 * compositions.
 */
package unnamed;

public final class ColumnSpanProvider implements ComposeLambda {
    /**
     * Minimum line count; 1 means no lower bound, so no minimum height is set.
     */
    public final int $beforeContentPadding;
    /**
     * Maximum line count; Integer.MAX_VALUE means no upper bound.
     */
    public final int $afterContentPadding;
    public final TextAppearance $spans;

    public ColumnSpanProvider(int before, int after, TextAppearance spans) {
        this.$beforeContentPadding = before;
        this.$afterContentPadding = after;
        this.$spans = spans;
    }

    @Override
    public final Object computeSpan(Object modifierArg, Object composerArg, Object flagsArg) {
        LayoutModifier modifier = (LayoutModifier) modifierArg;
        GroupComposer composer = (GroupComposer) composerArg;
        ((Integer) flagsArg).intValue();
        // Every return path must close this group with endGroup, including the early return below.
        composer.startGroup(408240218);
        int before = this.$beforeContentPadding;
        int after = this.$afterContentPadding;
        DbQueries.checkRange(before, after);
        Fill fill = Fill.INSTANCE;
        // With no bound on either side, Fill is returned unchanged and no font resolving or
        // measuring happens.
        if (before == 1 && after == Integer.MAX_VALUE) {
            composer.endGroup(false);
            return fill;
        }
        ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.LocalDensity);
        FontFamilyResolver font = (FontFamilyResolver) composer.consume(CompositionLocals.LocalFontFamilyResolver);
        UiDirection rtl = (UiDirection) composer.consume(CompositionLocals.LocalLayoutDirection);
        TextAppearance spans = this.$spans;
        // The resolved style is rebuilt only when the spans or the layout direction change, or on
        // first composition while the slot still holds EMPTY.
        boolean changed = composer.changed(spans) | composer.changedInt(rtl.ordinal());
        Object resolvedStyle = composer.rememberedValue();
        EmptyKey empty = ComposerDefaults.EMPTY;
        if (changed || resolvedStyle == empty) {
            resolvedStyle = SelectDragPhase.resolveDefaults(spans, rtl);
            composer.updateRememberedValue(resolvedStyle);
        }
        TextAppearance style = (TextAppearance) resolvedStyle;
        boolean changed2 = composer.changed(font) | composer.changed(style);
        Object fontResult = composer.rememberedValue();
        if (changed2 || fontResult == empty) {
            StyleHolder holder = style.styleHolder;
            FontFamilyRef family = holder.family;
            TextDirectionHolder resolve = holder.direction;
            // A missing direction, alignment or indent falls back to DEFAULT, 0 or 65535 before
            // the font is resolved.
            TextDirectionHolder direction = resolve == null ? TextDirectionHolder.DEFAULT : resolve;
            AlignmentHolder resolve2 = holder.alignment;
            int i2 = resolve2 != null ? resolve2.value : 0;
            IndentHolder resolve3 = holder.indent;
            int i3 = resolve3 != null ? resolve3.value : 65535;
            fontResult = ((FontResolver) font).resolve(family, direction, i2, i3);
            composer.updateRememberedValue(fontResult);
        }
        ValueSource fontState = (ValueSource) fontResult;
        // Passing the font state's current value to changed makes both measurements rerun when
        // that value changes, not only when the resolver object does.
        Object value = fontState.getValue();
        boolean changed3 = composer.changed(density) | composer.changed(font) | composer.changed(spans) | composer.changedInt(rtl.ordinal());
        boolean changed4 = composer.changed(value) | changed3;
        Object sampleColumn = composer.rememberedValue();
        if (changed4 || sampleColumn == empty) {
            // Only the low 32 bits of the long returned by measure are kept, as the height of the
            // one-line sample.
            sampleColumn = (int) (AnnotatedBuilder.measure(style, density, font, AnnotatedBuilder.SAMPLE_TEXT, 1) & 0xffffffffL);
            composer.updateRememberedValue(sampleColumn);
        }
        int i4 = ((Number) sampleColumn).intValue();
        Object value2 = fontState.getValue();
        boolean changed5 = composer.changed(density) | composer.changed(font) | composer.changed(spans) | composer.changedInt(rtl.ordinal());
        boolean changed6 = composer.changed(value2) | changed5;
        Object sampleColumn2 = composer.rememberedValue();
        if (changed6 || sampleColumn2 == empty) {
            String sampleText = AnnotatedBuilder.SAMPLE_TEXT;
            // Two copies of the sample joined by a newline, so subtracting the one-line height
            // gives the height each further line adds.
            sampleColumn2 = (int) (AnnotatedBuilder.measure(style, density, font, sampleText + "\n" + sampleText, 2) & 0xffffffffL);
            composer.updateRememberedValue(sampleColumn2);
        }
        // Height of one additional line
        int i6 = ((Number) sampleColumn2).intValue() - i4;
        Integer num2 = null;
        Integer valueOf;
        if (before == 1) {
            valueOf = null;
        } else {
            valueOf = (before - 1) * i6 + i4;
        }
        if (after != Integer.MAX_VALUE) {
            num2 = (after - 1) * i6 + i4;
        }
        // A missing bound is passed as Float.NaN, while a set bound is converted from pixels to dp
        // with the current density.
        LayoutModifier createPadding = Padding.create(fill, valueOf != null ? density.toDp(valueOf.intValue()) : Float.NaN,
                num2 != null ? density.toDp(num2.intValue()) : Float.NaN);
        composer.endGroup(false);
        return createPadding;
    }
}
