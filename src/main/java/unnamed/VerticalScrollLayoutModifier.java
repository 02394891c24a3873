/*
 * Measures a single child and leaves placement to a StateLambda built from this modifier, the
 * placeable and the clamped height. Its four constructor values matter only to that lambda and to
 * equals, hashCode and toString, which treat the modifier as a value.
 */
package unnamed;

/**
 * Measures content with one bound lifted to Integer.MAX_VALUE and clamps the reported height to the
 * incoming maximum. Equality covers all four fields.
 */
public final class VerticalScrollLayoutModifier implements LayoutElement {

    public final GlowDrawModifier scrollerPosition;

    public final int cursorOffset;

    public final ScrollSpec transformedText;

    public final ActionCallback textLayoutResultProvider;

    public VerticalScrollLayoutModifier(GlowDrawModifier scrollState, int isVertical, ScrollSpec textFieldItemSize, ActionCallback textLayoutResultProvider) {
        super();
        this.scrollerPosition = scrollState;
        this.cursorOffset = isVertical;
        this.transformedText = textFieldItemSize;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public MeasureResult measure(final MeasureScope measureScope, final Measurable measurable, long constraints) {
        Placeable placeable = measurable.measure(Constraints.copy(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        // Despite the local names, width holds the incoming maximum height, finalWidth the clamped
        // height, and finalHeight the child's own width.
        int width = Constraints.maxHeight(constraints);
        // For example, a child 500 high with a maximum of 400 reports 400.
        int finalWidth = Math.min(placeable.height, width);
        int finalHeight = placeable.width;
        StateLambda state = new StateLambda(this, placeable, finalWidth);
        // layout receives the child's width as the width and the clamped height as the height, so
        // the modifier is exactly as wide as the child.
        return measureScope.layout(finalHeight, finalWidth, AlignmentDefaults.EMPTY, state);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerticalScrollLayoutModifier)) {
            return false;
        } else {
            VerticalScrollLayoutModifier that = (VerticalScrollLayoutModifier) other;
            if (!Checks.areEqual(this.scrollerPosition, that.scrollerPosition)) return false;
            if (this.cursorOffset != that.cursorOffset) return false;
            if (!Checks.areEqual(this.transformedText, that.transformedText)) return false;
            if (!Checks.areEqual(this.textLayoutResultProvider, that.textLayoutResultProvider)) return false;
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Chains the fields with multiply-by-31 steps in the same order equals compares them, so
        // equal modifiers hash alike.
        int result = this.scrollerPosition.hashCode();
        result = result * 31;
        result = PreferenceWriter.combineHash(this.cursorOffset, result, 31);
        result = result + this.transformedText.hashCode();
        result = result * 31;
        return result + this.textLayoutResultProvider.hashCode();
    }

    @Override
    public String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ")";
    }
}
