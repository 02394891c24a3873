package unnamed;

import kotlin.Unit;

/**
 * Moves between the overlay's panels: the quick menu's items close the menu and open another panel
 * (kind 5 the guide, 6 the track sheet, 7 the aspect picker); the one-panel form (kind 3, the
 * guide's close) only closes its panel.
 */
public final class PanelSwitch implements ActionCallback {
    public final MutableState closing;
    public final MutableState opening;
    public final int kind;

    public PanelSwitch(MutableState closing, MutableState opening, int kind) {
        this.closing = closing;
        this.opening = opening;
        this.kind = kind;
    }

    public PanelSwitch(int kind, MutableState closing) {
        this(closing, null, kind);
    }

    @Override
    public Object invoke() {
        closing.setValue(Boolean.FALSE);
        if (opening != null) {
            opening.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
