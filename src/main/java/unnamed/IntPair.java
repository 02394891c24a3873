/*
 * Immutable pair of ints with value equality, usable as a map or set key, that prints as (3, 4).
 */
package unnamed;

/** Two ints, compared by value. */
public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntPair && ((IntPair) other).first == first && ((IntPair) other).second == second;
    }

    @Override
    public int hashCode() {
        // For example, (1, 2) hashes to 33. (0, 33) collides with it, and equals still tells the
        // two apart.
        return first * 31 + second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
