/*
 * A protobuf-lite message with an int version (field 1) and a ParamsMessage params (field 2). One
 * default instance, registered in the static block, backs newBuilder, parser and parseFrom.
 * dynamicMethod answers the runtime's requests by ordinal: the field layout, new instances and
 * builders, the default instance and a lazily created parser.
 */
package unnamed;

public final class VersionedParams extends LiteMessage {
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static final VersionedParams DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Bit 0 records that params_ has been set.
     */
    private int bitField0_;
    private ParamsMessage params_;
    private int version_;

    public static void setParams(VersionedParams message, ParamsMessage params) {
        message.getClass();
        // Stores params without a null check and marks it present in bit 0; only the message
        // itself is checked for null.
        message.params_ = params;
        message.bitField0_ |= 1;
    }

    public static VersionedParamsBuilder newBuilder() {
        return (VersionedParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedParams parseFrom(ByteSource data, ExtensionLookup extensions) throws MessageParseException {
        return (VersionedParams) LiteMessage.parseMessage(DEFAULT_INSTANCE, data, extensions);
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final ParamsMessage getParams() {
        ParamsMessage params = this.params_;
        // An unset params reads as ParamsMessage's default instance rather than null.
        return params == null ? ParamsMessage.getDefaultInstance() : params;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (KeyUtils.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // These names must match the storage fields in declaration order for the runtime's
                // reflective layout, so renaming a field requires changing this list.
                Object[] fields = {"bitField0_", "version_", "params_"};
                VersionedParams instance = DEFAULT_INSTANCE;
                return new MessageInfo(instance, "", fields);
            }
            case 3:
                return new VersionedParams();
            case 4:
                return new VersionedParamsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking on the volatile PARSER means racing threads still share
                // one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    MessageParser created;
                    synchronized (VersionedParams.class) {
                        created = PARSER;
                        if (created == null) {
                            created = new DefaultParser();
                            PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs at class load, so DEFAULT_INSTANCE is set before any static method reads it.
        VersionedParams instance = new VersionedParams();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(VersionedParams.class, instance);
    }
}
