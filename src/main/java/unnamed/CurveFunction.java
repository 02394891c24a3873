/*
 * Evaluates one of eight transfer-curve shapes on a double, with the shape chosen by kind at
 * construction and its coefficients read from a shared CurveParams. Kinds 0, 1, 4 and 5 delegate
 * to CurveTable. Kinds 2 and 3 are piecewise curves, linear below a breakpoint and a power curve
 * above it, and kinds 6 and 7 (the default) invert them.
 */
package unnamed;

public final class CurveFunction implements DoubleFunction {
    public final int kind;
    public final CurveParams params;

    public CurveFunction(CurveParams params, int kind) {
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final double evaluate(double value) {
        CurveParams params = this.params;
        switch (this.kind) {
            case 0: {
                float[] table = CurveTable.TABLE;
                return CurveTable.evaluateSpline(params, value);
            }
            case 1: {
                float[] table = CurveTable.TABLE;
                return CurveTable.evaluateSplineDerivative(params, value);
            }
            case 2:
                // At or above the breakpoint the power segment applies; below it only the linear
                // slope is used.
                return value >= params.breakpoint
                        ? Math.pow(params.scale * value + params.offset, params.gamma)
                        : value * params.slope;
            case 3: {
                double scale = params.scale;
                double result;
                if (value >= params.breakpoint) {
                    result = Math.pow(scale * value + params.offset, params.gamma) + params.powOffset;
                } else {
                    result = value * params.slope + params.linearOffset;
                }
                return result;
            }
            case 4: {
                float[] table = CurveTable.TABLE;
                return CurveTable.evaluateLinear(params, value);
            }
            case 5: {
                float[] table = CurveTable.TABLE;
                return CurveTable.evaluateLinearInverse(params, value);
            }
            case 6:
                // The threshold is the breakpoint pushed through the linear segment, so each
                // output goes back through the segment that produced it. With gamma 2, scale 1,
                // offset 0, breakpoint 0.5 and slope 0.5, kind 2 maps 0.8 to 0.64, and here 0.64 ≥
                // 0.25 gives √0.64 = 0.8.
                if (value >= params.breakpoint * params.slope) {
                    return (Math.pow(value, 1.0 / params.gamma) - params.offset) / params.scale;
                }
                return value / params.slope;
            default: {
                double scale = params.scale;
                if (value >= params.breakpoint * params.slope) {
                    // Removes powOffset before the root and linearOffset before the division,
                    // undoing the offsets kind 3 adds.
                    return (Math.pow(value - params.powOffset, 1.0 / params.gamma) - params.offset) / scale;
                }
                return (value - params.linearOffset) / params.slope;
            }
        }
    }
}
