package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stateless factory that wraps the alignment in an AlignmentModifier; the shared INSTANCE can be
 * used.
 */
public final class DefaultLoaderFactory implements Function1<AlignmentSpec, Modifier2> {
    public static final DefaultLoaderFactory INSTANCE = new DefaultLoaderFactory();

    @Override
    public final Modifier2 invoke(AlignmentSpec alignment) {
        return new AlignmentModifier(alignment);
    }
}
