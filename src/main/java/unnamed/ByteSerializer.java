/*
 * Deserializes one byte from a Decoder and returns it boxed. A shared singleton exposes a
 * primitive descriptor named "kotlin.Byte" of BYTE kind as its source.
 */
package unnamed;

public final class ByteSerializer implements DataFetcher {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Byte", PrimitiveKind.BYTE);

    @Override
    public final Object fetch(Decoder decoder) {
        Checks.checkParameter(decoder, "decoder");
        return Byte.valueOf(decoder.readByte());
    }

    @Override
    public final NodeCollection2 getSource() {
        return descriptor;
    }
}
