package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes the node of a node group being inserted ({@link Composer#createNode}).
 */
public interface NodeFactory extends Function0 {
}
