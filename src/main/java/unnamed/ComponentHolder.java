/*
 * Wraps a single GenerationalKey, set once at construction and never changed.
 */
package unnamed;

public final class ComponentHolder {

    public final GenerationalKey component;

    public ComponentHolder(GenerationalKey generationalKey) {
        this.component = generationalKey;
    }
}
