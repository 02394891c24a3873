/*
 * Holds one channel's catalog identity as five values and gives it value semantics and a JSON
 * form. equals and hashCode cover all five fields, so two instances built from the same values are
 * interchangeable as map or set keys. stableKey is the only field allowed to be null; toJson keeps
 * it as an explicit JSON null rather than dropping it.
 */
package unnamed;

import org.json.JSONObject;
import kotlin.text.Regex;

public final class CatalogChannelIdentity {

    public final String playlistId;
    public final String channelId;
    public final String stableKey;
    public final String contentType;
    public final String name;

    public CatalogChannelIdentity(String playlistId, String channelId, String stableKey, String contentType, String name) {
        // The null checks run before any field is assigned, so a rejected call never leaves a
        // half-built object; stableKey has no check and may be null.
        Checks.checkNotNullParameter(playlistId, "playlistId");
        Checks.checkNotNullParameter(channelId, "channelId");
        Checks.checkNotNullParameter(contentType, "contentType");
        Checks.checkNotNullParameter(name, "name");
        this.playlistId = playlistId;
        this.channelId = channelId;
        this.stableKey = stableKey;
        this.contentType = contentType;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CatalogChannelIdentity)) return false;
        CatalogChannelIdentity other = (CatalogChannelIdentity) o;
        if (!Checks.areEqual(this.playlistId, other.playlistId)) return false;
        if (!Checks.areEqual(this.channelId, other.channelId)) return false;
        if (!Checks.areEqual(this.stableKey, other.stableKey)) return false;
        if (!Checks.areEqual(this.contentType, other.contentType)) return false;
        if (!Checks.areEqual(this.name, other.name)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order playlistId, channelId, stableKey, contentType, name with
        // multiplier 31; a null stableKey contributes 0 instead of throwing.
        int hashCode = this.playlistId.hashCode() * 31;
        int iF = ExceptionUtils.hashStep(this.channelId, hashCode, 31);
        String str = this.stableKey;
        return this.name.hashCode() + ExceptionUtils.hashStep(this.contentType, (iF + (str == null ? 0 : str.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CatalogChannelIdentity(playlistId=");
        sb.append(this.playlistId);
        sb.append(", channelId=");
        sb.append(this.channelId);
        sb.append(", stableKey=");
        sb.append(this.stableKey);
        sb.append(", contentType=");
        sb.append(this.contentType);
        sb.append(", name=");
        return KeyUtils.appendAndBuild(sb, this.name, ")");
    }

    /**
     * Matches "ch-" followed by six or more digits, so "ch-123456" and "ch-1234567" match while
     * "ch-12345" does not.
     */
    public static final Regex CHANNEL_ID_PATTERN = new Regex("ch-[0-9]{6,}");

    public final String toJson() {
        try {
            JSONObject put = new JSONObject().put("playlist", this.playlistId).put("channel", this.channelId);
            // A null stableKey is written as JSONObject.NULL so "stable" stays in the output with
            // a JSON null, because org.json's put removes the key when given a plain null.
            return put.put("stable", (Object) (this.stableKey != null ? this.stableKey : JSONObject.NULL)).put("type", this.contentType).put("name", this.name).toString();
        } catch (Throwable th) {
            // Any failure while building the JSON, including org.json's checked JSONException,
            // leaves this method unchanged but undeclared.
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
