package unnamed;

/** Mutable copy of {@link JsonSettings} used to derive a configuration from another. */
public final class JsonSettingsBuilder {
    public boolean encodeDefaults;
    public boolean ignoreUnknownKeys;
    public String prettyPrintIndent = "    ";
    public String classDiscriminator = "type";
    public ClassDiscriminatorMode discriminatorMode = ClassDiscriminatorMode.POLYMORPHIC;
    public boolean lenient;
    public SerialModule serializersModule = SerialModule.EMPTY;
}
