/*
 * Immutable group of five Brush values: one for the default state and one each for the focused,
 * pressed, disabled and focused-disabled states. toString, hashCode and equals all cover every one
 * of the five.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ClickableSurfaceShape {
	
	
	public final Brush shape;
	public final Brush focusedShape;
	public final Brush pressedShape;
	public final Brush disabledShape;
	public final Brush focusedDisabledShape;

	public ClickableSurfaceShape(Brush shape, Brush focusedShape, Brush pressedShape,
			Brush disabledShape, Brush focusedDisabledShape) {
		super();
		this.shape = shape;
		this.focusedShape = focusedShape;
		this.pressedShape = pressedShape;
		this.disabledShape = disabledShape;
		this.focusedDisabledShape = focusedDisabledShape;
	}

	@NotNull
    public String toString() {
        return "ClickableSurfaceShape(shape=" + shape + ", focusedShape=" + focusedShape + ", pressedShape=" + pressedShape + ", disabledShape=" + disabledShape + ", focusedDisabledShape=" + focusedDisabledShape + ")";
    }

	/**
	 * Folds the five hashes with multiplier 31 in field order; each field is dereferenced
	 * directly, so a null brush would throw here.
	 */
	public int hashCode() {
        int result = this.shape.hashCode();
        result = result * 31 + this.focusedShape.hashCode();
        result = result * 31 + this.pressedShape.hashCode();
        result = result * 31 + this.disabledShape.hashCode();
        result = result * 31 + this.focusedDisabledShape.hashCode();
        return result;
    }

	public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null) {
			// Compares exact classes rather than using instanceof; because the class is final,
			// both tests accept the same objects.
			if (ClickableSurfaceShape.class != other.getClass()) {
				return false;
			}
			ClickableSurfaceShape shapes = (ClickableSurfaceShape) other;
			// Compares the brushes field by field in declaration order and stops at the first
			// mismatch.
			if (!Checks.areEqual(this.shape, shapes.shape)) {
				return false;
			} else if (!Checks.areEqual(this.focusedShape, shapes.focusedShape)) {
				return false;
			} else if (!Checks.areEqual(this.pressedShape, shapes.pressedShape)) {
				return false;
			} else if (!Checks.areEqual(this.disabledShape, shapes.disabledShape)) {
				return false;
			} else if (!Checks.areEqual(this.focusedDisabledShape, shapes.focusedDisabledShape)) {
				return false;
			} else {
				return true;
			}
		} else {
			return false;
		}
	}
}
