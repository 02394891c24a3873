package unnamed;

/** A subtitle is loaded ({@code hasValue}), in the language {@code label} when known. */
public final class LoadStateSuccess extends LoadState {
    public final boolean hasValue;
    public final String label;

    public LoadStateSuccess(boolean hasValue, String label) {
        this.hasValue = hasValue;
        this.label = label;
    }
}
