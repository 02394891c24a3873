package unnamed;

/**
 * Constants of the composition runtime.
 */
public abstract class ComposeConstants {
    /** What {@link Composer#rememberedValue()} returns for a slot that was never written. */
    public static final EmptyKey EMPTY = new EmptyKey();
}
