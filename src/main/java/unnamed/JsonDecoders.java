package unnamed;

/** Reads values out of JSON primitives. */
public final class JsonDecoders {
    private JsonDecoders() {
    }

    /** The text of a primitive; null for the JSON null literal. */
    public static String getAsString(JsonPrimitive primitive) {
        return primitive instanceof JsonNull ? null : primitive.content;
    }
}
