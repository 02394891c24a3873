package unnamed;

/**
 * focusGroup(): a focus target that cannot take focus itself but groups the focusable nodes inside
 * it, so focus enters it as one and its focusProperties enter/exit actions apply.
 */
public final class FocusGroupElement extends ModifierElement {
    public static final FocusGroupElement instance = new FocusGroupElement();

    private FocusGroupElement() {
    }

    @Override
    public ModifierNode create() {
        return new FocusTargetNode(true);
    }

    @Override
    public String toString() {
        return "focusGroup";
    }
}
