/*
 * Holds four static singletons that the class initializer builds once: a registration that pairs
 * the key-data class with the AEAD primitive class through a factory, a key-type spec that marks
 * the given type URL string as symmetric, a parameters serializer, and a parser.
 */
package unnamed;

public abstract class AeadKeyTemplates {

    public static final ClassPair primitiveRegistration;

    public static final KeyTypeSpec xChaCha20Template;

    public static final ParametersSerializer parametersSerializer;

    public static final KeyParser keyTypeInfo;
    static {
        PrimitiveFactory wrapConfig = new PrimitiveFactory(12);
        primitiveRegistration = new ClassPair(XChaChaKeyData.class, AeadPrimitive.class, wrapConfig);

        KeyMaterialKind symmetric = KeyMaterialKind.SYMMETRIC;
        XChaChaKeyFormat.getDefaultInstance();
        xChaCha20Template = new KeyTypeSpec(
                "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key",
                AeadPrimitive.class,
                symmetric
        );

        parametersSerializer = new ParametersSerializer();
        keyTypeInfo = new KeyParser(11);
    }
}
