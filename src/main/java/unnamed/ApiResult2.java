package unnamed;

/** Outcome of one Trakt sign-in request: {@link SuccessResult}, {@link PendingResult} or {@link ErrorResult}. */
public abstract class ApiResult2 {
}
