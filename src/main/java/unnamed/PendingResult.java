package unnamed;

/** The user has not answered yet; ask again after the interval. */
public final class PendingResult extends ApiResult2 {
    public static final PendingResult INSTANCE = new PendingResult();

    private PendingResult() {
    }
}
