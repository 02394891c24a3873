package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * focusProperties: a block run on the {@link FocusPropertiesScope} of the focus target after it.
 */
public final class FocusPropertiesNode extends ModifierNode {
    Function1 block;

    public FocusPropertiesNode(Function1 block) {
        super(KIND_FOCUS_PROPERTIES);
        this.block = block;
    }

    void apply(FocusPropertiesScope properties) {
        block.invoke(properties);
    }
}
