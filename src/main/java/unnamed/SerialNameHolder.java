package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builder of a serial descriptor's elements: the element names in registration order, each with
 * its (deferred) descriptor. An element index is its position in that order.
 */
public final class SerialNameHolder {
    public final String serialName;
    public final List<String> elementNames = new ArrayList<>();
    public final List<ElementBuilder> elementDescriptors = new ArrayList<>();

    public SerialNameHolder(String serialName) {
        this.serialName = serialName;
    }

    public static void element(SerialNameHolder holder, String name, ElementBuilder descriptor) {
        if (holder.elementNames.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered in " + holder.serialName);
        }
        holder.elementNames.add(name);
        holder.elementDescriptors.add(descriptor);
    }
}
