/*
 * A modifier element that creates and updates StylusHoverIconNode instances using the shared
 * default icon from BackgroundModifiers plus the touch bounds expansion given to the constructor.
 * updateNode swaps in the default icon only when it differs, and redisplays it when the node is
 * currently hovered. The expansion is copied on every call.
 */
package unnamed;

public final class StylusHoverIconElement extends ModifierElement {

    public final PointerIcon2 touchBoundsExpansion;

    public StylusHoverIconElement(PointerIcon2 icon) {
        this.touchBoundsExpansion = icon;
    }

    @Override // unnamed.ModifierElement
    public final ModifierNode createNode() {
        return new StylusHoverIconNode(BackgroundModifiers.defaultIcon, this.touchBoundsExpansion);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the expansion can tell two elements apart, since both use the same shared default
        // icon.
        return (obj instanceof StylusHoverIconElement) && BackgroundModifiers.defaultIcon.equals(BackgroundModifiers.defaultIcon) && Checks.areEqual(this.touchBoundsExpansion, ((StylusHoverIconElement) obj).touchBoundsExpansion);
    }

    @Override // unnamed.ModifierElement
    public final void updateNode(ModifierNode node) {
        IconHoverNode hoverIconModifierNode = (StylusHoverIconNode) node;
        HoverIcon pointerIcon = BackgroundModifiers.defaultIcon;
        if (!Checks.areEqual(hoverIconModifierNode.icon, pointerIcon)) {
            hoverIconModifierNode.icon = pointerIcon;
            if (hoverIconModifierNode.hovered) {
                hoverIconModifierNode.displayIcon();
            }
        }
        hoverIconModifierNode.touchBoundsExpansion = this.touchBoundsExpansion;
    }

    @Override
    public final int hashCode() {
        // The hash combines fixed parts for the icon and the false override flag with the
        // expansion's hash, where null gives 0, so it agrees with equals.
        int e = HashMix.mixBoolean(1022 * 31, 31, false);
        PointerIcon2 pointerIcon2 = this.touchBoundsExpansion;
        return e + (pointerIcon2 != null ? pointerIcon2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "StylusHoverIconModifierElement(icon=" + BackgroundModifiers.defaultIcon + ", overrideDescendants=false, touchBoundsExpansion=" + this.touchBoundsExpansion + ")";
    }
}
