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
        return new ShortSamples(values);
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder) {
        ShortArrayBuilder arrayBuilder = (ShortArrayBuilder) builder;
        short value = decoder.decodeInlineElement(this.descriptor, index).decodeShort();
        Counter.increment(arrayBuilder);
        // Capacity is ensured before the write, so size never runs past value.
        arrayBuilder.value[arrayBuilder.size++] = value;
    }

    @Override
    public final Object toBuilder(Object holder) {
        short[] values = ((ShortSamples) holder).storage;
        ShortArrayBuilder arrayBuilder = new ShortArrayBuilder();
        arrayBuilder.value = values;
        // Size starts at the existing length, so decoded elements are appended after the
        // holder's values.
        arrayBuilder.size = values.length;
        arrayBuilder.setCount(10);
        return arrayBuilder;
    }

    public ShortArraySerializer(KSerializer primitiveSerializer) {
        super(primitiveSerializer);
    }

}
