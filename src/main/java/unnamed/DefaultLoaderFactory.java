package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stateless factory that wraps the alignment in an AlignmentModifier; the shared INSTANCE can be
 * used.
 */
public final class DefaultLoaderFactory implements Function1<Alignment, Modifier> {
    public static final DefaultLoaderFactory INSTANCE = new DefaultLoaderFactory();

    @Override
    public final Modifier invoke(Alignment alignment) {
        return new BoxChildData(alignment, false);
    }

    /** The alignment in the parent box as a modifier of its own. */
    public final Modifier align(Alignment alignment) {
        return invoke(alignment);
    }
}
