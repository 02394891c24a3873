package unnamed;

/** The settings of a JSON configuration. */
public final class JsonSettings {
    public final boolean ignoreUnknownKeys;
    public final boolean encodeDefaults;
    public final String prettyPrintIndent;
    public final String classDiscriminator;
    public final boolean lenient;
    public final ClassDiscriminatorMode discriminatorMode;

    public JsonSettings(boolean ignoreUnknownKeys, boolean encodeDefaults, String prettyPrintIndent, String classDiscriminator,
            boolean lenient, ClassDiscriminatorMode discriminatorMode) {
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.encodeDefaults = encodeDefaults;
        this.prettyPrintIndent = prettyPrintIndent;
        this.classDiscriminator = classDiscriminator;
        this.lenient = lenient;
        this.discriminatorMode = discriminatorMode;
    }
}
