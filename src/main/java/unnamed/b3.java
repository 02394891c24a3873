package unnamed;

/** Chooses a source in the setup wizard (kind 0 Xtream, 1 M3U list) and opens its form. */
public final class b3 implements ActionCallback {
    private final MutableState sourceKind;
    private final MutableState step;
    private final int kind;

    public b3(MutableState sourceKind, MutableState step, int kind) {
        this.sourceKind = sourceKind;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        sourceKind.setValue(kind == 0 ? SetupSource.XTREAM : SetupSource.M3U);
        step.setValue(SetupStep.FORM);
        return kotlin.Unit.INSTANCE;
    }
}
