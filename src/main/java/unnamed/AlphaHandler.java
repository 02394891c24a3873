package unnamed;

/** The search caret's current alpha (kind 3), read from its animated value when the layer is drawn. */
public final class AlphaHandler implements ActionCallback {
    private final MutableState alpha;
    private final int kind;

    public AlphaHandler(MutableState alpha, int kind) {
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return alpha.getValue();
    }
}
