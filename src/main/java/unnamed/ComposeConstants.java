package unnamed;

/**
 * Constants of the composition runtime.
 */
public abstract class ComposeConstants {
    /** What {@link Composer#rememberedValue()} returns for a slot that was never written. */
    public static final EmptyKey EMPTY = new EmptyKey();

    // The same sentinel under the spellings of its call sites.
    public static final EmptyKey empty = EMPTY;
    public static final EmptyKey Empty = EMPTY;
    public static final EmptyKey EmptyValue = EMPTY;
    public static final EmptyKey instance = EMPTY;
    public static final EmptyKey emptyMarker = EMPTY;
    public static final EmptyKey EMPTY_KEY = EMPTY;
    public static final EmptyKey emptyKey = EMPTY;
    public static final EmptyKey marker = EMPTY;
    public static final EmptyKey value = EMPTY;
    /** The fw dialect (Zv.a). */
    public static final EmptyKey a = EMPTY;
}
