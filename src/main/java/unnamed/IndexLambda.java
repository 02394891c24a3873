package unnamed;

/** Key of the n-th text-processing activity in a text context menu; equal for equal indices. */
public final class IndexLambda {
    public final int index;

    public IndexLambda(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexLambda && ((IndexLambda) other).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }

    @Override
    public String toString() {
        return "ProcessTextKey(" + index + ")";
    }
}
