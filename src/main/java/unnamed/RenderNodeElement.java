/*
 * Carries eight configuration values and turns them into a ConcreteNode. create builds a fresh
 * node from the current fields, and update copies the same eight fields onto an existing node
 * instead of replacing it. equals and hashCode let two elements with matching values be treated as
 * the same configuration.
 */
package unnamed;

final class RenderNodeElement extends ModifierElement {
    public final StreamProfile source;
    public final ValueRange primary;
    public final ValueRange secondary;
    public final ValueRange tertiary;
    public final SizeSpec layout;
    public final Insets2 style;
    public final ActionCallback mode;
    public final Direction binding;

    public RenderNodeElement(StreamProfile streamProfile, ValueRange smoothCornerSize, ValueRange topRight, ValueRange bottomLeft, SizeSpec spacing, Insets2 verticalAlignment, ActionCallback shape, Direction clip) {
        this.source = streamProfile;
        this.primary = smoothCornerSize;
        this.secondary = topRight;
        this.tertiary = bottomLeft;
        this.layout = spacing;
        this.style = verticalAlignment;
        this.mode = shape;
        this.binding = clip;
    }

    /**
     * Passes the fields to ConcreteNode in a different order from the constructor (state, the
     * three ranges, then layout, style, mode and binding), which matches the ConcreteNode
     * signature.
     */
    @Override
    public final ModifierNode create() {
        SizeSpec sizeSpec = this.layout;
        Insets2 alignment = this.style;
        StreamProfile state = this.source;
        ValueRange m12 = this.primary;
        ValueRange m13 = this.secondary;
        ValueRange m14 = this.tertiary;
        return new ConcreteNode(state, m12, m13, m14, sizeSpec, alignment, this.mode, this.binding);
    }

    @Override
    public final boolean equals(Object node) {
        if (!(node instanceof RenderNodeElement)) {
            return false;
        }
        RenderNodeElement other = (RenderNodeElement) node;
        // mode is compared by identity with ==, while every other field uses value equality.
        return Checks.areEqual(other.source, this.source) && Checks.areEqual(other.primary, this.primary) && Checks.areEqual(other.secondary, this.secondary) && Checks.areEqual(other.tertiary, this.tertiary) && Checks.areEqual(other.layout, this.layout) && Checks.areEqual(other.style, this.style) && other.mode == this.mode && Checks.areEqual(other.binding, this.binding);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        // The node must be a ConcreteNode, such as one made by create, or this cast throws
        // ClassCastException.
        ConcreteNode base = (ConcreteNode) modifierNode;
        base.source = this.source;
        base.primary = this.primary;
        base.secondary = this.secondary;
        base.tertiary = this.tertiary;
        base.layout = this.layout;
        base.style = this.style;
        base.mode = this.mode;
        base.binding = this.binding;
    }

    @Override
    public final int hashCode() {
        ValueRange genericShape = this.primary;
        // The three ValueRange fields may be null and contribute 0. source, layout, style, mode
        // and binding are dereferenced, so they must not be null.
        int hc1 = (source.hashCode() * 31) + (genericShape != null ? genericShape.hashCode() : 0);
        ValueRange bitmapShape = this.secondary;
        int hc2 = (hc1 * 31) + (bitmapShape != null ? bitmapShape.hashCode() : 0);
        ValueRange vectorShape = this.tertiary;
        int hc3 = (hc2 * 31) + (vectorShape != null ? vectorShape.hashCode() : 0);
        // For layout and style, only the inner value is hashed, not the wrapper object.
        return (((((((hc3 * 31) + layout.value.hashCode()) * 31) + style.value.hashCode()) * 31) + mode.hashCode()) * 31) + binding.hashCode();
    }
}
