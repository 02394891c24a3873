/*
 * Modifier element that carries an Insets3 into an InsetsModifierNode. create builds a node
 * holding the source, and update writes the current source into an existing node instead of
 * building a new one.
 */
package unnamed;

final class ModifierElement2 extends ModifierElement {
    public final Insets3 source;

    public ModifierElement2(Insets3 insets3Var) {
        this.source = insets3Var;
    }

    @Override
    public final ModifierNode create() {
        InsetsModifierNode insetsModifierNode = new InsetsModifierNode();
        insetsModifierNode.source = this.source;
        return insetsModifierNode;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode depend only on source; null or any other type is unequal.
        ModifierElement2 other = obj instanceof ModifierElement2 ? (ModifierElement2) obj : null;
        if (other == null) {
            return false;
        }
        return this.source.equals(other.source);
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ((InsetsModifierNode) modifierNode).source = this.source;
    }
}
