package unnamed;

import java.nio.charset.StandardCharsets;

/** A key template as Tink's protocol buffer holds it: the key type URL, the serialized key format and the output prefix type. */
public final class ProtoKeyTemplate {
    public final String typeUrl;
    public final LiteralByteSequence value;
    public final int outputPrefixType;

    public ProtoKeyTemplate(String typeUrl, LiteralByteSequence value, int outputPrefixType) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.outputPrefixType = outputPrefixType;
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    /** The bytes of a printable-ASCII identifier (a type URL); anything else is rejected. */
    public static LiteralByteSequence identifierOf(String printableAscii) {
        for (int i = 0; i < printableAscii.length(); i++) {
            char c = printableAscii.charAt(i);
            if (c < '!' || c > '~') {
                throw new IllegalArgumentException("Not a printable ASCII character: " + c);
            }
        }
        return new LiteralByteSequence(printableAscii.getBytes(StandardCharsets.US_ASCII));
    }
}
