package unnamed;

/**
 * Constraints(minWidth, minHeight) with unbounded maxima, in compiled form: bit 0 of
 * {@code defaults} takes minWidth's default (0), bit 2 minHeight's (0); bits 1 and 3 stand for the
 * maxima, which are always their default (Constraints.Infinity).
 */
public final class ConstraintPacker {
    private ConstraintPacker() {
    }

    public static long pack(int minWidth, int minHeight, int defaults) {
        return Constraints.create((defaults & 1) != 0 ? 0 : minWidth, Constraints.Infinity, (defaults & 4) != 0 ? 0 : minHeight, Constraints.Infinity);
    }
}
