package unnamed;

/**
 * focusTarget(): makes the layout node able to take focus ({@link FocusTargetNode}).
 */
public final class FocusNodeElement extends ModifierElement {
    public static final FocusNodeElement instance = new FocusNodeElement();
    public static final FocusNodeElement INSTANCE = instance;

    private FocusNodeElement() {
    }

    @Override
    public ModifierNode create() {
        return new FocusTargetNode(false);
    }

    @Override
    public String toString() {
        return "focusTarget";
    }
}
