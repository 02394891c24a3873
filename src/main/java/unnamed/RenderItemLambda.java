/*
 * Composes one lazy-list item (kind 1) by handing the provider's key provider and this index to
 * the provider's content. equals and hashCode key on index and provider, so two lambdas for the
 * same slot compare equal.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The composable body of one lazy item (kind 1): composes item {@link #index} of the provider's
 * content with the provider's item scope.
 */
public final class RenderItemLambda implements Function2 {
    public final int index;
    public final int kind;
    public final ItemProvider provider;

    public RenderItemLambda(int index, int kind, ItemProvider provider) {
        this.index = index;
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 1 throws on every invocation.
        if (kind != 1) {
            throw new IllegalStateException("Unknown item lambda kind " + kind);
        }
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two bits of changed are exactly 2 and the composer allows skipping, the
        // item's previous output is kept via skipToGroupEnd instead of rendering again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            provider.content.renderItem(provider.keyProvider, index, composer);
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        // kind is ignored here, consistent with hashCode; a null provider would throw rather than
        // return false.
        return other instanceof RenderItemLambda && ((RenderItemLambda) other).index == index && ((RenderItemLambda) other).provider.equals(provider);
    }

    @Override
    public int hashCode() {
        // For example, index 2 gives 62 + provider.hashCode(), which may wrap on overflow.
        return index * 31 + provider.hashCode();
    }
}
