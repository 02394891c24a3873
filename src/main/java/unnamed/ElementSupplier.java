package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Supplies the descriptor of one JSON element kind, as the element's type: 15 primitive, 16 null,
 * 17 literal (a primitive keeping its literal text), 18 object, 19 array.
 */
public final class ElementSupplier implements Function0 {
    public final int kind;

    public ElementSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 16:
                return JsonNull.class;
            case 18:
                return JsonObject.class;
            case 19:
                return JsonArray.class;
            default:
                return JsonPrimitive.class;
        }
    }
}
