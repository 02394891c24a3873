package unnamed;

/**
 * Stateless factory that wraps the alignment in an AlignmentModifier; the shared INSTANCE can be
 * used.
 */
public final class DefaultLoaderFactory implements LoaderFactory {
    public static final DefaultLoaderFactory INSTANCE = new DefaultLoaderFactory();

    @Override
    public final Modifier2 invoke(AlignmentSpec alignment) {
        return new AlignmentModifier(alignment);
    }
}
