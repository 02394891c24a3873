package unnamed;

/**
 * The boxed form of an unsigned-short array (kotlin UShortArray) as the serialization copy builds
 * it: the array is kept as given, not copied.
 */
public final class ShortSamples {
    public final short[] storage;

    public ShortSamples(short[] storage) {
        this.storage = storage;
    }
}
