/*
 * A singleton deserializer for unsigned bytes. It decodes an inline value through a descriptor
 * named kotlin.UByte that wraps the byte serializer, then wraps the byte it reads in UByteValue.
 */
package unnamed;

public final class UByteSerializer implements DataFetcher {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final PrimitiveDescriptor descriptor = AppUi.wrapAsTypedValue("kotlin.UByte", ByteSerializer.INSTANCE);

    @Override
    public final Object fetch(Decoder decoder) {
        Checks.checkNotNull(decoder, "decoder");
        // The decoder must be non-null. The byte returned by decodeByte is passed to UByteValue
        // with no conversion.
        return new UByteValue(decoder.decodeInline(descriptor).decodeByte());
    }

    @Override
    public final NodeCollection2 getSource() {
        return descriptor;
    }
}
