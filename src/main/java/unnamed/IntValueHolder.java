package unnamed;

/** An int value fixed at construction ({@link DefaultValues} makes one holding 0). */
public final class IntValueHolder {
    public final int value;

    public IntValueHolder(int value) {
        this.value = value;
    }
}
