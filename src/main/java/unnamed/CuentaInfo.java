package unnamed;

/** Sign-in by another device: the code the user types there and the QR content that opens it. */
public final class CuentaInfo {
    public final String userCode;
    public final String qrContent;

    public CuentaInfo(String userCode, String qrContent) {
        this.userCode = userCode;
        this.qrContent = qrContent;
    }
}
