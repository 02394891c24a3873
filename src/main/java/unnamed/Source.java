package unnamed;

/** What a {@link Binding} registers for (DispatchFunction kind 11's reference). */
public interface Source {
}
