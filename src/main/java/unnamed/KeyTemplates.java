/*
 * Builds fixed key templates once, in the static initializer, and exposes them as constants. Each
 * KeyTemplate comes from a fresh builder given a key size, tag size, AesCtrMode and HmacParams;
 * the streaming template takes a key size, tag size and KeyVariant instead. Any builder failure is
 * wrapped in GeneralSecurityWrapper, which, thrown from a static initializer, surfaces as
 * ExceptionInInitializerError and leaves the class unusable.
 */
package unnamed;

public abstract class KeyTemplates {
    public static final StreamingTemplate STREAMING_TEMPLATE;
    public static final KeyTemplate LARGE_KEY_TEMPLATE;
    public static final KeyTemplate SMALL_KEY_TEMPLATE;

    static {
        KeyTemplate keyTemplate;
        try {
            // Key size 32 with tag size 16 and STANDARD parameters; this result becomes
            // SMALL_KEY_TEMPLATE.
            ChannelDao2 keyTemplateBuilder = KeyTemplate.builder();
            keyTemplateBuilder.keySize = 32;
            keyTemplateBuilder.tagSize = 16;
            AesCtrMode aesCtrMode = AesCtrMode.DEFAULT;
            keyTemplateBuilder.mode = aesCtrMode;
            HmacParams hmacParams = HmacParams.STANDARD;
            keyTemplateBuilder.hmacParams = hmacParams;
            keyTemplate = keyTemplateBuilder.build();
        } catch (Exception e) {
            throw new GeneralSecurityWrapper(e);
        }
        SMALL_KEY_TEMPLATE = keyTemplate;
        try {
            // Key size 32 with tag size 32 and STANDARD parameters.
            ChannelDao2 keyTemplateBuilder2 = KeyTemplate.builder();
            keyTemplateBuilder2.keySize = 32;
            keyTemplateBuilder2.tagSize = 32;
            AesCtrMode aesCtrMode2 = AesCtrMode.DEFAULT;
            keyTemplateBuilder2.mode = aesCtrMode2;
            HmacParams hmacParams2 = HmacParams.STANDARD;
            keyTemplateBuilder2.hmacParams = hmacParams2;
            keyTemplateBuilder2.build();
        } catch (Exception e2) {
            throw new GeneralSecurityWrapper(e2);
        }
        try {
            // Key size 64 with tag size 32 and STRONG parameters.
            ChannelDao2 keyTemplateBuilder3 = KeyTemplate.builder();
            keyTemplateBuilder3.keySize = 64;
            keyTemplateBuilder3.tagSize = 32;
            AesCtrMode aesCtrMode3 = AesCtrMode.DEFAULT;
            keyTemplateBuilder3.mode = aesCtrMode3;
            HmacParams strongHmacParams = HmacParams.STRONG;
            keyTemplateBuilder3.hmacParams = strongHmacParams;
            keyTemplateBuilder3.build();
        } catch (Exception e3) {
            throw new GeneralSecurityWrapper(e3);
        }
        KeyTemplate keyTemplate2;
        try {
            // Key size 64 with tag size 64 and STRONG parameters; this result becomes
            // LARGE_KEY_TEMPLATE.
            ChannelDao2 keyTemplateBuilder4 = KeyTemplate.builder();
            keyTemplateBuilder4.keySize = 64;
            keyTemplateBuilder4.tagSize = 64;
            AesCtrMode aesCtrMode4 = AesCtrMode.DEFAULT;
            keyTemplateBuilder4.mode = aesCtrMode4;
            HmacParams strongHmacParams2 = HmacParams.STRONG;
            keyTemplateBuilder4.hmacParams = strongHmacParams2;
            keyTemplate2 = keyTemplateBuilder4.build();
        } catch (Exception e4) {
            throw new GeneralSecurityWrapper(e4);
        }
        LARGE_KEY_TEMPLATE = keyTemplate2;

        Loader loader;
        // Declared outside the try so the final static field is assigned exactly once, after build
        // has succeeded.
        StreamingTemplate streamingTemplate;
        try {
            // The streaming template uses key size 32, tag size 16 and the TINK prefix variant.
            loader = StreamingTemplate.builder();
            loader.setKeySize(32);
            loader.setTagSize(16);
            loader.variant = KeyVariant.PREFIX_TINK;
            streamingTemplate = loader.build();
        } catch (Exception e5) {
            throw new GeneralSecurityWrapper(e5);
        }
        STREAMING_TEMPLATE = streamingTemplate;
    }
}
