package unnamed;

import org.json.JSONObject;

/** The premium state the server reports with a session or licence answer. */
public final class LicenseInfo {
    public final String email;
    public final boolean premium;
    /** The plan bought, or null. */
    public final String plan;
    /** End of premium in epoch seconds; 0 = none. */
    public final long expiresAt;

    public LicenseInfo(String email, boolean premium, String plan, long expiresAt) {
        this.email = email;
        this.premium = premium;
        this.plan = plan;
        this.expiresAt = expiresAt;
    }

    public static LicenseInfo from(JSONObject json) {
        String email = json.optString("email");
        String plan = json.isNull("plan") ? null : json.optString("plan");
        return new LicenseInfo(StringUtil.isNullOrEmpty(email) ? null : email, json.optBoolean("premium"),
                StringUtil.isNullOrEmpty(plan) ? null : plan, json.optLong("expira"));
    }

    @Override
    public String toString() {
        return "LicenseInfo(email=" + email + ", premium=" + premium + ", plan=" + plan + ", expira=" + expiresAt + ")";
    }
}
