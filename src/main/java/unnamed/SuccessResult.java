package unnamed;

/** The user allowed the app: the tokens it got. */
public final class SuccessResult extends ApiResult2 {
    public final TokenData token;

    public SuccessResult(TokenData token) {
        this.token = token;
    }
}
