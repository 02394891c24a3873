/*
 * Dispatches on a property code fixed at construction: invoked with a LayoutNode and a value, it
 * casts the value to the type that property needs and hands it to the matching node setter or
 * field, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Applies one property to a layout node: invoked with (node, value) by the {@link Updater}.
 */
public final class NodeSetter implements Function2 {
    /**
     * Property codes; any code other than 0 to 3 falls to the default branch and is handled as
     * MODIFIER.
     */
    static final int MEASURE_POLICY = 0;
    static final int LOCAL_MAP = 1;
    static final int KEY_HASH = 2;
    static final int INIT = 3;
    static final int MODIFIER = 4;

    private final int property;

    NodeSetter(int property) {
        this.property = property;
    }

    @Override
    public Object invoke(Object nodeArg, Object value) {
        LayoutNode node = (LayoutNode) nodeArg;
        switch (property) {
            case MEASURE_POLICY:
                node.setMeasurePolicy((MeasurePolicy) value);
                break;
            case LOCAL_MAP:
                node.setLocals((CompositionLocals) value);
                break;
            case KEY_HASH:
                // Any Number is accepted and stored by its int value; a value that is not a Number
                // fails the cast.
                node.compositeKeyHash = ((Number) value).intValue();
                break;
            case INIT:
                // INIT ignores the value and only calls the node's attach hook.
                node.onAttachedToComposition();
                break;
            default:
                node.setModifier((Modifier) value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
