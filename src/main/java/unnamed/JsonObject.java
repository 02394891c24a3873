package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** A JSON object; its members keep the order they had in the text. */
public final class JsonObject extends AbstractMap<String, JsonElement> implements JsonElement {
    public final Map<String, JsonElement> members;

    public JsonObject(Map<String, JsonElement> members) {
        this.members = members;
    }

    @Override
    public JsonElement get(Object key) {
        return members.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return members.containsKey(key);
    }

    @Override
    public Set<Map.Entry<String, JsonElement>> entrySet() {
        return members.entrySet();
    }
}
