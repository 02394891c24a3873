package unnamed;

/** A device sign-in in progress: the code the user enters at verificationUrl, and how to poll for it. */
public final class DeviceCode {
    /** Seconds between polls. */
    public final int interval;
    /** Seconds the code stays valid. */
    public final int expiresIn;
    public final String deviceCode;
    public final String userCode;
    public final String verificationUrl;

    public DeviceCode(int interval, int expiresIn, String deviceCode, String userCode, String verificationUrl) {
        this.interval = interval;
        this.expiresIn = expiresIn;
        this.deviceCode = deviceCode;
        this.userCode = userCode;
        this.verificationUrl = verificationUrl;
    }
}
