package unnamed;

/** The defaults mask of a call that passes every optional argument (no bit set). */
public final class ModifierFlags {
    public static final int DEFAULT_MASK = 0;

    private ModifierFlags() {
    }
}
