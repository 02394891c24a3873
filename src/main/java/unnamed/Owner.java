package unnamed;

/** Where a {@link Binding} is registered (DispatchFunction kind 11's registry). */
public interface Owner {
}
