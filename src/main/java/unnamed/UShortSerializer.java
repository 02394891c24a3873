/*
 * Singleton deserializer that reads a kotlin.UShort as an inline value over the short serializer:
 * it decodes the inline element as a short and wraps it in UShortValue.
 */
package unnamed;

public final class UShortSerializer implements DataFetcher {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final InlineDescriptor descriptor = AppUi.wrapAsTypedValue("kotlin.UShort", ShortValueSerializer.INSTANCE);

    @Override
    public final NodeCollection2 getSource() {
        return descriptor;
    }

    @Override
    public final Object fetch(Decoder decoder) {
        Checks.checkNotNullParameter(decoder, "decoder");
        short data = decoder.decodeInline(descriptor).decodeShort();
        return new UShortValue(data);
    }
}
