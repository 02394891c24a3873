package unnamed;

/** OAuth tokens of a Trakt account; expiresAt is in epoch milliseconds. */
public final class TokenData {
    public final String accessToken;
    public final String refreshToken;
    public final long expiresAt;

    public TokenData(String accessToken, String refreshToken, long expiresAt) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresAt = expiresAt;
    }
}
