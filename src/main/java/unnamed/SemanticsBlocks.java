package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics property blocks shared by components. */
public abstract class SemanticsBlocks {
    /** The progress indicators' bounds block: sets no property, it only makes the node a semantics node. */
    public static final Function1 progress = receiver -> Unit.INSTANCE;
}
