/*
 * Static registry data built when the class loads. It pairs KeyLeaser with ChaCha20KeyProto under
 * a primitive factory, creates a key-params factory, and registers the ChaCha20-Poly1305 key type
 * URL with the symmetric flavor.
 */
package unnamed;

public abstract class ChaCha20Poly1305Registrar {
    public static final ClassPair primitiveRegistry;
    public static final KeyParamsFactory keyParamsFactory;
    public static final KeyTypeRegistration keyTypeRegistration;

    static {
        Class<KeyLeaser> leaserClass = KeyLeaser.class;
        Class<ChaCha20KeyProto> keyClass = ChaCha20KeyProto.class;
        PrimitiveFactory factory = new PrimitiveFactory(11);
        primitiveRegistry = new ClassPair(leaserClass, keyClass, factory);
        keyParamsFactory = new KeyParamsFactory(6);
        KeyFlavor flavor = KeyFlavor.SYMMETRIC;
        // This step sits between the factories and the key-type registration in the same static
        // block, so it runs before the registration is built.
        ChaCha20Registration.ensureInitialized();
        keyTypeRegistration = new KeyTypeRegistration("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", ChaCha20KeyProto.class, flavor);
    }
}
