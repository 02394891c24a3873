package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A modifier made in composition: its factory (modifier, composer, changed) → modifier runs when
 * a node's modifier is materialized (ModifierUtils.materialize), so it can remember state.
 */
public final class ComposedModifier implements Modifier.Element {
    private static final int FACTORY_GROUP = 1219399079;

    /** True for every element that is not a composed modifier (nothing to materialize). */
    public static final Function1 notComposed = element -> !(element instanceof ComposedModifier);

    public final Function3 factory;

    public ComposedModifier(Function3 factory) {
        this.factory = factory;
    }

    /** The fold that replaces each composed modifier of a chain by what its factory makes. */
    public static Function2 materializer(final Composer composer) {
        return (acc, element) -> {
            Modifier result = (Modifier) acc;
            if (element instanceof ComposedModifier) {
                composer.startReplaceableGroup(FACTORY_GROUP);
                Modifier made = (Modifier) ((ComposedModifier) element).factory.invoke(EmptyModifier.INSTANCE, composer, 0);
                Modifier materialized = ModifierUtils.materialize(composer, made);
                composer.end(false);
                return result.then(materialized);
            }
            return result.then((Modifier) element);
        };
    }
}
