package unnamed;

/** Throw helpers that R8 outlined: a failed state check or an index out of range. */
public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void raise(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
