package unnamed;

import kotlin.Unit;

/**
 * The click of the keypad's icon key (kind 6). It captures nothing, as the compiled lambda does,
 * so the key has no action of its own: the keypad's other keys carry the input.
 */
public final class IconKeyClick implements ActionCallback {
    private final int kind;

    public IconKeyClick(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
