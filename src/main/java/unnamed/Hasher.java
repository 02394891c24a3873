/*
 * Contract for any strategy that turns an object into an int hash.
 */
package unnamed;

public interface Hasher {
    int hash(Object obj);
}
