package unnamed;

/** A request that failed, with the message shown to the user. */
public final class ErrorResult extends ApiResult2 {
    public final String message;

    public ErrorResult(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "ErrorResult(" + message + ")";
    }
}
