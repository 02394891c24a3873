/*
 * Marks a value source that can also report whether it is active.
 */
package unnamed;

public interface BooleanState extends ValueSource {
    boolean isActive();
}
