package unnamed;

/** A button of a list of actions: its label and what a click does. */
public final class ButtonItem {
    public final String label;
    public final ActionCallback onClick;

    public ButtonItem(String label, ActionCallback onClick) {
        this.label = label;
        this.onClick = onClick;
    }
}
