package unnamed;

/**
 * A description of a key type's parameters (Tink's Parameters), compared by value so a registry
 * can tell a repeated registration from a conflicting one.
 */
public abstract class CryptoParameters {
    /** Whether keys with these parameters need an id (an output prefix). */
    public abstract boolean hasIdRequirement();
}
