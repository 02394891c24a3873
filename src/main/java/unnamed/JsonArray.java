package unnamed;

import java.util.Iterator;
import java.util.List;

/** A JSON array. */
public final class JsonArray implements JsonElement, Iterable<JsonElement> {
    public final List<JsonElement> elements;

    public JsonArray(List<JsonElement> elements) {
        this.elements = elements;
    }

    @Override
    public Iterator<JsonElement> iterator() {
        return elements.iterator();
    }
}
