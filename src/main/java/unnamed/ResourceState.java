package unnamed;

/** Done: {@code b} is what was obtained (the saved file's name, the account's user). */
public final class ResourceState extends UiState {
    public final Object b;

    public ResourceState(Object b) {
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceState && java.util.Objects.equals(((ResourceState) other).b, b);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(b);
    }
}
