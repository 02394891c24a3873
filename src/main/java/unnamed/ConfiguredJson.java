package unnamed;

/** A JSON configuration made from settings. */
public final class ConfiguredJson extends Json {
    public ConfiguredJson(JsonSettings configuration, SerialModule serializersModule) {
        super(configuration, serializersModule);
    }
}
