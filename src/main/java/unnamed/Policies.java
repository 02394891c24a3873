package unnamed;

/**
 * The mutation policies a {@link MutableState} compares new values by: structural
 * ({@code equals}), referential (identity) and never equal (every write notifies).
 */
public final class Policies {
    public static final Object structuralPolicy = new Object() {
        @Override
        public String toString() {
            return "StructuralEqualityPolicy";
        }
    };
    public static final Object referentialPolicy = new Object() {
        @Override
        public String toString() {
            return "ReferentialEqualityPolicy";
        }
    };
    public static final Object neverEqualPolicy = new Object() {
        @Override
        public String toString() {
            return "NeverEqualPolicy";
        }
    };

    private Policies() {
    }
}
