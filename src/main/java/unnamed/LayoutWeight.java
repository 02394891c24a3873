/*
 * A singleton row scope that appends a weight modifier. It rejects weights that are not positive
 * and caps very large ones.
 */
package unnamed;

public final class LayoutWeight implements RowScope {
    public static final LayoutWeight INSTANCE = new LayoutWeight();

    @Override
    public final Modifier modify(Modifier modifier, float weight, boolean fill) {
        // The negated test also rejects NaN, because NaN > 0 is false. A weight of infinity is
        // clamped to Float.MAX_VALUE.
        if (!(weight > 0.0d)) {
            Checks.illegalArgument("invalid weight; must be greater than zero");
        }
        return modifier.then(new WeightModifier(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, fill));
    }
}
