package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A JSON configuration and its parser into {@link JsonElement} trees. */
public class Json {
    public static final Json Default = new Json(
            new JsonSettings(false, false, "    ", "type", false, ClassDiscriminatorMode.POLYMORPHIC), SerialModule.EMPTY);

    public final JsonSettings configuration;
    public final SerialModule serializersModule;

    protected Json(JsonSettings configuration, SerialModule serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
    }

    /** Parses a whole JSON text; malformed text or trailing content throws. */
    public final JsonElement parseToJsonElement(String text) {
        try (JsonReader reader = new JsonReader(new StringReader(text))) {
            reader.setLenient(configuration.lenient);
            JsonElement element = read(reader);
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw new IllegalArgumentException("Unexpected JSON token after the value");
            }
            return element;
        } catch (IOException | IllegalStateException e) {
            throw new IllegalArgumentException("Malformed JSON: " + e.getMessage(), e);
        }
    }

    private static JsonElement read(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT: {
                Map<String, JsonElement> members = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    members.put(name, read(reader));
                }
                reader.endObject();
                return new JsonObject(members);
            }
            case BEGIN_ARRAY: {
                List<JsonElement> elements = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    elements.add(read(reader));
                }
                reader.endArray();
                return new JsonArray(elements);
            }
            case STRING:
                return new JsonPrimitive(reader.nextString(), true);
            case NUMBER:
                // nextString keeps the number as written ("5.50" stays "5.50")
                return new JsonPrimitive(reader.nextString(), false);
            case BOOLEAN:
                return new JsonPrimitive(String.valueOf(reader.nextBoolean()), false);
            case NULL:
                reader.nextNull();
                return JsonNull.INSTANCE;
            default:
                throw new IllegalArgumentException("Unexpected JSON token " + reader.peek());
        }
    }
}
