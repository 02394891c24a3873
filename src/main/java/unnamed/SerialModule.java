package unnamed;

/** The serializers a JSON configuration knows beyond the built-in ones; the parser needs none. */
public final class SerialModule {
    public static final SerialModule EMPTY = new SerialModule();
}
