package unnamed;

/**
 * Array serializer built on the element serializer given to the constructor; elements are decoded
 * one at a time into a growable builder.
 */
public final class ShortArraySerializer extends PrimitiveArraySerializer {

    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(UShortSerializer.INSTANCE);

    @Override
    public final Object empty() {
        short[] values = new short[0];
        return new ShortArrayHolder(values);
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder) {
        ShortArrayBuilder arrayBuilder = (ShortArrayBuilder) builder;
        short value = decoder.decodeInlineElement(this.descriptor, index).decodeShort();
        BuilderUtils.ensureCapacity(arrayBuilder);
        // Capacity is ensured before the write, so position never runs past storage.
        arrayBuilder.storage[arrayBuilder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object holder) {
        short[] values = ((ShortArrayHolder) holder).storage;
        ShortArrayBuilder arrayBuilder = new ShortArrayBuilder();
        arrayBuilder.storage = values;
        // Position starts at the existing length, so decoded elements are appended after the
        // holder's values.
        arrayBuilder.position = values.length;
        arrayBuilder.ensureCapacity(10);
        return arrayBuilder;
    }

    public ShortArraySerializer(KSerializer primitiveSerializer) {
        super(primitiveSerializer);
    }

}
