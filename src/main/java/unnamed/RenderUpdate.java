/*
 * Re-renders one lazy item (kind 7) by calling the provider's renderItem with the index, key and
 * changed flags saved at construction; the second invoke argument is unused.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a lazy item (kind 7): composes the item again with the same index and key.
 */
public final class RenderUpdate implements Function2 {
    public final ItemProvider provider;
    public final int index;
    public final Object key;
    public final int changed;
    public final int kind;

    public RenderUpdate(ItemProvider provider, int index, Object key, int changed, int kind) {
        this.provider = provider;
        this.index = index;
        this.key = key;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Other kinds throw each time, so the restart block works only for kind 7.
        if (kind != 7) {
            throw new IllegalStateException("Unknown restart kind " + kind);
        }
        // ORs bit 1 into the saved flags before ComposerUtils.updateChangedFlags, so a saved
        // changed of 6 is passed as 7.
        provider.renderItem(index, key, (Composer) composer, ComposerUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
