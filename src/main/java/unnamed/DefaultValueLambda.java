package unnamed;

/**
 * Default values UiComponents creates on demand, by kind: 9 the settings rows' captionStyle local
 * (null outside the settings pane, which provides the current settings), 10 a new lazy list
 * position for LabeledCard, 11 the layoutMode local (the wide layout unless a side pane provides
 * LayoutMode.Side).
 */
public final class DefaultValueLambda implements ActionCallback {
    public final int kind;

    public DefaultValueLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 9:
                return null;
            case 10:
                return new LazyListState(0, 0);
            case 11:
                return LayoutMode.Wide;
            default:
                throw new IllegalStateException("DefaultValueLambda kind " + this.kind);
        }
    }
}
