package unnamed;

/**
 * Failed precondition checks of the layout code (an invalid weight …): each throws
 * IllegalArgumentException with the message.
 */
public abstract class Preconditions {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throwIllegalArgument(message);
    }

    public static void require(String message) {
        throwIllegalArgument(message);
    }

    public static void requireMessage(String message) {
        throwIllegalArgument(message);
    }

    public static void illegalArgument(String message) {
        throwIllegalArgument(message);
    }
}
