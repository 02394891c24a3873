package unnamed;

/** A JSON string, number, boolean or null; numbers and booleans keep their literal text. */
public class JsonPrimitive implements JsonElement {
    public final String content;
    public final boolean isString;

    public JsonPrimitive(String content, boolean isString) {
        this.content = content;
        this.isString = isString;
    }

    @Override
    public String toString() {
        return content;
    }
}
