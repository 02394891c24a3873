package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes the node of a node group being inserted ({@link Composer#createNode}).
 */
public interface NodeFactory extends Function0 {

    /** The companion read before the factory (a null check in the compiled code): the layout-node factory. */
    NodeFactory Companion = ComposeNodeKeys.constructor;
    NodeFactory companion = ComposeNodeKeys.constructor;
}
