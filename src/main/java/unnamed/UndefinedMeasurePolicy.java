/*
 * Measure policy chosen by id: id 0 sizes to its children and places them, and every other id
 * throws IllegalStateException. The shared UNDEFINED instance uses id 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UndefinedMeasurePolicy extends UnsupportedIntrinsicMeasurePolicy {
    public static final UndefinedMeasurePolicy UNDEFINED = new UndefinedMeasurePolicy("Undefined intrinsics block and it is required", 0);
    public final int id;

    public UndefinedMeasurePolicy(String str, int i) {
        super(str);
        this.id = i;
    }

    @Override
    public final PlaylistEntry f(Z80 measureScope, List list, long j) {
        switch (this.id) {
            case 0:
                int size = list.size();
                MeasurePolicies measurePolicies = MeasurePolicies.m;
                if (size != 0) {
                    if (size != 1) {
                        // Each result is kept in arrayList for SizeLambda; for children with (m,
                        // n) of (10, 40) and (30, 20), i2 becomes 30 and i becomes 40.
                        ArrayList arrayList = new ArrayList(list.size());
                        int size2 = list.size();
                        int i = 0;
                        int i2 = 0;
                        for (int i3 = 0; i3 < size2; i3++) {
                            jl0 e = ((S80) list.get(i3)).e(j);
                            i2 = Math.max(e.m, i2);
                            i = Math.max(e.n, i);
                            arrayList.add(e);
                        }
                        return measureScope.w0(ConstraintHelper.g(j, i2), ConstraintHelper.f(j, i), measurePolicies, new SizeLambda(2, arrayList));
                    }
                    // A single child skips the list and goes straight to PlacementLambda.
                    jl0 e2 = ((S80) list.get(0)).e(j);
                    return measureScope.w0(ConstraintHelper.g(j, e2.m), ConstraintHelper.f(j, e2.n), measurePolicies, new PlacementLambda(e2, 6));
                }
                // With no children the size comes from SizeHelper applied to j alone, and
                // EmptyPlacement.B is used.
                return measureScope.w0(SizeHelper.j(j), SizeHelper.i(j), measurePolicies, EmptyPlacement.B);
            default:
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
