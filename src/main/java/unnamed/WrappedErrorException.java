package unnamed;

/**
 * Adds no behaviour. It passes the exception and the int code to CodedException.
 */
public final class WrappedErrorException extends CodedException {
    public WrappedErrorException(Exception exception, int i) {
        super(exception, i);
    }
}
