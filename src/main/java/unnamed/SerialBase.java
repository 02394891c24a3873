package unnamed;

/** Base of {@link SerializableDefault}: keeps the int its subclass passes. */
public abstract class SerialBase {
    public final int value;

    protected SerialBase(int value) {
        this.value = value;
    }
}
