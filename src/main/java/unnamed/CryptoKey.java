package unnamed;

/**
 * A key of some key type (Tink's Key): its parameters say which type and options it has.
 */
public abstract class CryptoKey {
    /** The parameters this key was made with. */
    public abstract CryptoParameters getParameters();
}
