package unnamed;

/**
 * Click action of the channel editor that writes one state: kinds 19–23 close an edit dialog
 * (name, number, logo, streams, group), 24–26, 28 and 29 open one (name, number, logo, new
 * stream, group), 27 clears the stream picked for moving.
 */
public final class ValueChangeAction implements ActionCallback {
    public final int kind;
    public final MutableState state;

    public ValueChangeAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
                this.state.setValue(Boolean.FALSE);
                break;
            case 27:
                this.state.setValue(null);
                break;
            default:
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
