/*
 * Decodes a char array element by element. toBuilder wraps an existing array in a
 * CharArrayBuilder, writeElement decodes one char at a given index and appends it to the builder,
 * and empty supplies the zero-length array to start from.
 */
package unnamed;

public final class CharArrayCodec extends ArrayElementCodec {
    public static final CharArrayCodec INSTANCE = new CharArrayCodec(Fetchers.CHAR_ARRAY);

    public CharArrayCodec(DataFetcher dataFetcher) {
        super(dataFetcher);
    }

    @Override
    public final void writeElement(ElementDecoder compositeDecoder, int i, Object obj) {
        CharArrayBuilder builder = (CharArrayBuilder) obj;
        Checks.checkNotNullParameter(builder, "builder");
        char cI = compositeDecoder.decodeChar(this.descriptor, i);
        // Runs before the store, which writes the char at the current length and then advances
        // length by one.
        Counter.increment(builder);
        builder.buffer[builder.length++] = cI;
    }

    @Override
    public final Object toBuilder(Object obj) {
        char[] cArr = (char[]) obj;
        Checks.checkNotNullParameter(cArr, "<this>");
        CharArrayBuilder charArrayBuilder = new CharArrayBuilder();
        // The builder adopts the passed array itself, not a copy, with length set to its full
        // size.
        charArrayBuilder.buffer = cArr;
        charArrayBuilder.length = cArr.length;
        charArrayBuilder.setCount(10);
        return charArrayBuilder;
    }

    @Override
    public final Object empty() {
        return new char[0];
    }
}
