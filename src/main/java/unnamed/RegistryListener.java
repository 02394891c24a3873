package unnamed;

/** A listener kept by a Registry. */
public interface RegistryListener {
}
