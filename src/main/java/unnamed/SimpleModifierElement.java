/*
 * Describes a modifier by three specs and keeps a SimpleModifierNode in step with them. create
 * builds a fresh node from the specs. update overwrites an existing node's specs and, when the
 * node's pending field is set, asks for a new layout if the fallback, attached view or host
 * density differs from what the node held. equals and hashCode work from the same three specs.
 */
package unnamed;

import android.view.View;

public final class SimpleModifierElement extends ModifierElement {
    public final SourceSpec source;
    public final TargetSpec target;
    public final FallbackSpec fallback;

    public SimpleModifierElement(SourceSpec source, TargetSpec target, FallbackSpec fallback) {
        this.source = source;
        this.target = target;
        this.fallback = fallback;
    }

    @Override
    public final ModifierNode create() {
        return new SimpleModifierNode(this.source, this.target, this.fallback);
    }

    @Override
    public final void update(ModifierNode node) {
        SimpleModifierNode modifierNode = (SimpleModifierNode) node;
        // Fails with NullPointerException when the node is null.
        modifierNode.getClass();

        // The old values are captured before the overwrite below because the change checks compare
        // against them.
        FallbackSpec oldFallback = modifierNode.fallback;
        View oldView = modifierNode.view;
        Density oldDensity = modifierNode.density;

        modifierNode.source = this.source;
        modifierNode.target = this.target;
        modifierNode.fallback = this.fallback;

        View currentView = AppUi.getAttachedView(modifierNode);
        Density currentDensity = CoroutineBuilders.getHostDensity(modifierNode).density;

        if (modifierNode.pending != null) {
            ModifierKey defaultKey = ModifierKeys.DEFAULT;
            if ((!Float.isNaN(Float.NaN) || !Float.isNaN(Float.NaN)) && !this.fallback.isEmpty()
                    || !FloatEquality.approximately(Float.NaN, Float.NaN)
                    || !FloatEquality.approximately(Float.NaN, Float.NaN)
                    || !this.fallback.equals(oldFallback)
                    || !currentView.equals(oldView)
                    || !Checks.areEqual(currentDensity, oldDensity)) {
                // Layout is invalidated only when a change is detected; finishUpdate runs in every
                // case.
                modifierNode.invalidateLayout();
            }
        }
        modifierNode.finishUpdate();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SimpleModifierElement)) {
            return false;
        }
        SimpleModifierElement element = (SimpleModifierElement) other;
        SourceSpec otherSource = element.source;
        // Two elements are equal only when all three specs are equal, and these same specs feed
        // hashCode.
        return this.source.equals(otherSource) && this.target.equals(element.target) && this.fallback.equals(element.fallback);
    }

    @Override
    public final int hashCode() {
        int hash = ExceptionUtils.mix(HashUtil.combine(Float.NaN, HashUtil.combine(Float.NaN, HashUtil.combineLong(ExceptionUtils.mix(HashUtil.combine(Float.NaN, this.source.hashCode() * 961, 31), 31, true), 31, 9205357640488583168L), 31), 31), 31, true) + this.target.hashCode();
        return this.fallback.hashCode() + (hash * 31);
    }
}
