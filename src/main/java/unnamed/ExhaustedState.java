package unnamed;

/** Every candidate failed for three rounds: the switcher gives up. */
public final class ExhaustedState extends SwitcherStatus {
    public static final ExhaustedState INSTANCE = new ExhaustedState();

    private ExhaustedState() {
    }

    @Override
    public String toString() {
        return "Exhausted";
    }
}
