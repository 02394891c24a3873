/*
 * Decodes a JSON object: it checks that the decoder is non-null and passes
 * DrawableUtils.verifyJsonDecoder, decodes a string-keyed map of JsonElement values with
 * MapDeserializer, and wraps that map in a JsonObject.
 */
package unnamed;

import java.util.Map;

public final class JsonObjectSerializer implements DataFetcher {
    public static final JsonObjectSerializer INSTANCE = new JsonObjectSerializer();
    public static final JsonObjectDescriptor DESCRIPTOR = JsonObjectDescriptor.DESCRIPTOR;

    @Override
    public final Object fetch(Decoder decoder) {
        Checks.checkNotNullParameter(decoder, "decoder");
        DrawableUtils.verifyJsonDecoder(decoder);
        JsonNullHelper keySerializer = JsonNullHelper.DESCRIPTOR;
        JsonSerializers valueSerializer = JsonSerializers.DESCRIPTOR;
        // The cast is unchecked, so a map holding other types fails only later, with a
        // ClassCastException when an entry is read.
        return new JsonObject((Map<String, JsonElement>) new MapDeserializer().decode(decoder));
    }

    @Override
    public final Descriptor getSource() {
        return DESCRIPTOR;
    }
}
