/*
 * A named source that accepts one typed value writer as its listener.
 */
package unnamed;

public interface Listenable {
    String getName();

    void setListener(TypedValueWriter writer);
}
