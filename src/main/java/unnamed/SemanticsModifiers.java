package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * semantics(mergeDescendants, properties): attaches accessibility properties to a layout node. The
 * properties block runs against the node's semantics receiver when a semantics owner asks for it.
 */
public abstract class SemanticsModifiers {
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return modifier.then(new SemanticsElement(mergeDescendants, properties));
    }

    public static Modifier semantics(Modifier modifier, Function1 properties) {
        return semantics(modifier, false, properties);
    }
}
