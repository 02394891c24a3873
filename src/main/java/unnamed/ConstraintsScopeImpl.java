/*
 * Wraps a Density and packed layout constraints so the maximum width can be read in dp, with value
 * equality over both.
 */
package unnamed;

public final class ConstraintsScopeImpl implements ConstraintsScope {
    public final Density density;
    public final long constraints;

    public ConstraintsScopeImpl(Density density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    /**
     * A bounded maximum width is converted with density.toDp; an unbounded one yields positive
     * infinity instead.
     */
    public final float maxWidth() {
        long constraints = this.constraints;
        if (Constraints.hasBoundedWidth(constraints)) {
            return this.density.toDp(Constraints.maxWidth(constraints));
        }
        return Float.POSITIVE_INFINITY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The constraints are a packed long and are compared through Constraints.areEqual.
            if (!(obj instanceof ConstraintsScopeImpl) || !Checks.areEqual(this.density, ((ConstraintsScopeImpl) obj).density) || !Constraints.areEqual(this.constraints, ((ConstraintsScopeImpl) obj).constraints)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is the density hash * 31 plus the hash of the constraints long.
        return Long.hashCode(this.constraints) + (this.density.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + Constraints.format(this.constraints) + ")";
    }
}
