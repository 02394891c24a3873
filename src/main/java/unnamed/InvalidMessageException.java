/*
 * IOException for malformed protocol-buffer input. Static factories return a new exception with a
 * fixed message for each failure kind, so parsing code can throw, for example, truncatedMessage()
 * without building the text itself.
 */
package unnamed;

import java.io.IOException;

/** Malformed protocol-buffer input (InvalidProtocolBufferException). */
public class InvalidMessageException extends IOException {
    public InvalidMessageException(String description) {
        super(description);
    }

    /**
     * Each factory constructs a new instance instead of sharing one, so each thrown exception
     * carries its own stack trace.
     */
    public static InvalidMessageException truncatedMessage() {
        return new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    public static InvalidMessageException negativeSize() {
        return new InvalidMessageException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static InvalidMessageException malformedVarint() {
        return new InvalidMessageException("CodedInputStream encountered a malformed varint.");
    }

    /**
     * Field numbers start at 1 in protocol buffers, so a tag of zero can never begin a valid
     * field.
     */
    public static InvalidMessageException invalidTag() {
        return new InvalidMessageException("Protocol message contained an invalid tag (zero).");
    }

    public static InvalidMessageException invalidUtf8() {
        return new InvalidMessageException("Protocol message had invalid UTF-8.");
    }

    public static InvalidMessageException parseFailure() {
        return new InvalidMessageException("Failed to parse the message.");
    }
}
