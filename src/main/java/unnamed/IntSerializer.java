/*
 * Singleton serializer for Int values. Its descriptor carries the name "kotlin.Int" with the INT
 * kind, and fetch reads one int from the decoder and returns it boxed as an Integer.
 */
package unnamed;

public final class IntSerializer implements ValueSerializer {
    public static final IntSerializer INSTANCE;
    public static final PrimitiveDescriptor descriptor;

    static {
        IntSerializer intSerializer = new IntSerializer();
        INSTANCE = intSerializer;
        descriptor = new PrimitiveDescriptor("kotlin.Int", PrimitiveKinds.INT);
    }

    @Override
    public final SerialTypeDescriptor getSource() {
        return descriptor;
    }

    @Override
    public final Object fetch(Decoder decoder) {
        Checks.checkNotNullParameter(decoder, "decoder");
        return Integer.valueOf(decoder.decodeInt());
    }
}
