package unnamed;

/** The key a {@link ComponentHolder} holds. */
public interface GenerationalKey {
}
