/*
 * Holds one playlist row as an immutable value: its address and login, refresh settings, last load
 * outcome, account check values and genius fields. It also carries a mutable note and tag that are
 * not part of the row. Construction runs through a chain of constructors that fills defaults
 * before the full constructor checks and stores every field. copy rebuilds an entity with new
 * updateOnStart and liveFormat values. equals and hashCode cover all 29 row fields and ignore note
 * and tag.
 */
package unnamed;

public final class PlaylistEntity {

    /**
     * id, name, type and url are never null; the full constructor checks them, and the masked
     * constructor passes them through unchanged whatever the mask.
     */
    public final String id;
    public final String name;
    public final String type;
    public final String url;
    /**
     * username and password are never null; mask bits 0x10 and 0x20 turn them into empty strings.
     */
    public final String username;
    public final String password;
    /**
     * epgUrl and userAgent may be null, which is also their mask default (bits 0x40 and 0x80);
     * hashCode counts a null one as 0.
     */
    public final String epgUrl;
    public final String userAgent;
    /**
     * Becomes 12 when mask bit 0x100 is set.
     */
    public final int updateHours;
    public final boolean updateOnStart;
    /**
     * Becomes 0 under mask bit 0x400, and enabled becomes true under 0x800.
     */
    public final int order;
    public final boolean enabled;
    public final long lastSyncMs;
    /**
     * May be null; the masked constructor always starts it at null, and getCatalogSignature
     * returns it as is.
     */
    public final String contentHash;
    /**
     * Never null; starts at "ts" from the masked constructor, and copy replaces it unless mask bit
     * 0x4000 is set.
     */
    public final String liveFormat;
    /**
     * Never null; starts at "idle", with loadError null and loadAtMs 0.
     */
    public final String loadState;
    public final String loadError;
    public final long loadAtMs;
    public final String accStatus;
    public final long accExpMs;
    /**
     * Both connection counts start at -1, not 0, from the masked constructor; the other account
     * fields start at null, 0 or false.
     */
    public final int accMaxConn;
    public final int accActiveConn;
    public final long accCreatedMs;
    public final boolean accTrial;
    public final long accCheckedMs;
    /**
     * The genius fields start at null, null, 0 and 0 from the masked constructor.
     */
    public final String geniusProvider;
    public final String geniusTemplates;
    public final int geniusMatched;
    public final long geniusCheckedMs;

    /** The playlist with the other fields at their defaults (BackupManager's restore). */
    public PlaylistEntity(String id, String name, String type, String url, String username, String password, String epgUrl,
            String userAgent, int updateHours, boolean updateOnStart, int order, boolean enabled, long lastSyncMs) {
        // Mask 0 keeps all thirteen arguments as given; only the sixteen later fields take the
        // masked constructor's fixed defaults.
        this(id, name, type, url, username, password, epgUrl, userAgent, updateHours, updateOnStart, order, enabled, lastSyncMs, 0);
    }

    // Set bits of mask replace the matching arguments with their defaults.
    public PlaylistEntity(
            String id,
            String name,
            String type,
            String url,
            String username,
            String password,
            String epgUrl,
            String userAgent,
            int updateHours,
            boolean updateOnStart,
            int order,
            boolean enabled,
            long lastSyncMs,
            int mask) {
        // Only bits 0x10 to 0x1000 are read, so id, name, type and url always pass through; for
        // example mask 0x110 gives an empty username and updateHours 12. The trailing sixteen
        // values are fixed whatever the mask: contentHash null, liveFormat "ts", loadState "idle",
        // both connection counts -1, and the rest null, 0 or false.
        this(id, name, type, url,
                (mask & 0x10) != 0 ? "" : username,
                (mask & 0x20) != 0 ? "" : password,
                (mask & 0x40) != 0 ? null : epgUrl,
                (mask & 0x80) != 0 ? null : userAgent,
                (mask & 0x100) != 0 ? 12 : updateHours,
                (mask & 0x200) != 0 ? false : updateOnStart,
                (mask & 0x400) != 0 ? 0 : order,
                (mask & 0x800) != 0 ? true : enabled,
                (mask & 0x1000) != 0 ? 0L : lastSyncMs,
                null, "ts", "idle", null, 0L, null, 0L, -1, -1, 0L, false, 0L, null, null, 0, 0L);
    }

    /**
     * This and isEnabled read the same field, so both always agree.
     */
    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /** The names the status export (StatusExporter) reads the load state and the account check by. */
    public final String getStatus() { return this.loadState; }
    /**
     * Each getter only renames a field: getStatusAt is loadAtMs, getLastError loadError,
     * getGeneratedCount geniusMatched and getAccountCreated accCreatedMs; none computes a value.
     */
    public final long getStatusAt() { return this.loadAtMs; }
    public final long getLastSync() { return this.lastSyncMs; }
    public final String getLastError() { return this.loadError; }
    public final int getGeneratedCount() { return this.geniusMatched; }
    public final String getGeneratedProvider() { return this.geniusProvider; }
    public final long getAccountCheckedAt() { return this.accCheckedMs; }
    public final String getAccountStatus() { return this.accStatus; }
    public final long getAccountExpiry() { return this.accExpMs; }
    public final int getMaxConnections() { return this.accMaxConn; }
    public final int getActiveConnections() { return this.accActiveConn; }
    public final long getAccountCreated() { return this.accCreatedMs; }
    public final boolean isTrial() { return this.accTrial; }

    /** The live stream format the staged catalogue was built for ("ts" or "hls"). */
    public final String getFormat() {
        return this.liveFormat;
    }

    /** The stored catalogue signature ("connection-v1|<connection>|<hash>"). */
    public final String getCatalogSignature() {
        return this.contentHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // The instanceof test matches only this exact class because the class is final. It then
        // compares all 29 row fields one by one, stopping at the first difference; note and tag
        // are not compared, so entities differing only there are equal.
        if (!(obj instanceof PlaylistEntity)) return false;
        PlaylistEntity other = (PlaylistEntity) obj;
        if (!Checks.areEqual(this.id, other.id)) return false;
        if (!Checks.areEqual(this.name, other.name)) return false;
        if (!Checks.areEqual(this.type, other.type)) return false;
        if (!Checks.areEqual(this.url, other.url)) return false;
        if (!Checks.areEqual(this.username, other.username)) return false;
        if (!Checks.areEqual(this.password, other.password)) return false;
        if (!Checks.areEqual(this.epgUrl, other.epgUrl)) return false;
        if (!Checks.areEqual(this.userAgent, other.userAgent)) return false;
        if (this.updateHours != other.updateHours) return false;
        if (this.updateOnStart != other.updateOnStart) return false;
        if (this.order != other.order) return false;
        if (this.enabled != other.enabled) return false;
        if (this.lastSyncMs != other.lastSyncMs) return false;
        if (!Checks.areEqual(this.contentHash, other.contentHash)) return false;
        if (!Checks.areEqual(this.liveFormat, other.liveFormat)) return false;
        if (!Checks.areEqual(this.loadState, other.loadState)) return false;
        if (!Checks.areEqual(this.loadError, other.loadError)) return false;
        if (this.loadAtMs != other.loadAtMs) return false;
        if (!Checks.areEqual(this.accStatus, other.accStatus)) return false;
        if (this.accExpMs != other.accExpMs) return false;
        if (this.accMaxConn != other.accMaxConn) return false;
        if (this.accActiveConn != other.accActiveConn) return false;
        if (this.accCreatedMs != other.accCreatedMs) return false;
        if (this.accTrial != other.accTrial) return false;
        if (this.accCheckedMs != other.accCheckedMs) return false;
        if (!Checks.areEqual(this.geniusProvider, other.geniusProvider)) return false;
        if (!Checks.areEqual(this.geniusTemplates, other.geniusTemplates)) return false;
        if (this.geniusMatched != other.geniusMatched) return false;
        if (this.geniusCheckedMs != other.geniusCheckedMs) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id, which the constructor requires non-null, and folds each later field in
        // declaration order with multiplier 31. The non-null strings pass through
        // ExceptionUtils.combineString and numbers and booleans through their own helpers, while
        // the seven nullable strings are inlined with 0 for null. The last field, geniusCheckedMs,
        // is added without a final multiply, and note and tag are left out, matching equals.
        int result = this.id.hashCode() * 31;
        result = ExceptionUtils.combineString(this.name, result, 31);
        result = ExceptionUtils.combineString(this.type, result, 31);
        result = ExceptionUtils.combineString(this.url, result, 31);
        result = ExceptionUtils.combineString(this.username, result, 31);
        result = ExceptionUtils.combineString(this.password, result, 31);
        int temp = (this.epgUrl != null) ? this.epgUrl.hashCode() : 0;
        result = (result + temp) * 31;
        temp = (this.userAgent != null) ? this.userAgent.hashCode() : 0;
        result = (result + temp) * 31;
        result = PreferenceWriter.combineInt(this.updateHours, result, 31);
        result = ExceptionUtils.combineBoolean(result, 31, this.updateOnStart);
        result = PreferenceWriter.combineInt(this.order, result, 31);
        result = ExceptionUtils.combineBoolean(result, 31, this.enabled);
        result = KeyUtils.combineLong(result, 31, this.lastSyncMs);
        temp = (this.contentHash != null) ? this.contentHash.hashCode() : 0;
        result = (result + temp) * 31;
        result = ExceptionUtils.combineString(this.liveFormat, result, 31);
        result = ExceptionUtils.combineString(this.loadState, result, 31);
        result = (result + (this.loadError != null ? this.loadError.hashCode() : 0)) * 31;
        result = KeyUtils.combineLong(result, 31, this.loadAtMs);
        result = (result + (this.accStatus != null ? this.accStatus.hashCode() : 0)) * 31;
        result = KeyUtils.combineLong(result, 31, this.accExpMs);
        result = PreferenceWriter.combineInt(this.accMaxConn, result, 31);
        result = PreferenceWriter.combineInt(this.accActiveConn, result, 31);
        result = KeyUtils.combineLong(result, 31, this.accCreatedMs);
        result = ExceptionUtils.combineBoolean(result, 31, this.accTrial);
        result = KeyUtils.combineLong(result, 31, this.accCheckedMs);
        result = (result + (this.geniusProvider != null ? this.geniusProvider.hashCode() : 0)) * 31;
        result = (result + (this.geniusTemplates != null ? this.geniusTemplates.hashCode() : 0)) * 31;
        result = PreferenceWriter.combineInt(this.geniusMatched, result, 31);
        result = Long.hashCode(this.geniusCheckedMs) + result;
        return result;
    }

    @Override
    public final String toString() {
        // Lists all 29 row fields in declaration order; note and tag do not appear. The builder
        // stops after "geniusCheckedMs=" and is handed to PreferenceWriter.appendToString with
        // that value and ")".
        StringBuilder sb = new StringBuilder("PlaylistEntity(id=").append(this.id).append(", name=").append(this.name).append(", type=").append(this.type).append(", url=").append(this.url).append(", username=").append(this.username).append(", password=").append(this.password).append(", epgUrl=").append(this.epgUrl).append(", userAgent=").append(this.userAgent).append(", updateHours=").append(this.updateHours).append(", updateOnStart=").append(this.updateOnStart).append(", order=").append(this.order).append(", enabled=").append(this.enabled).append(", lastSyncMs=").append(this.lastSyncMs).append(", contentHash=").append(this.contentHash).append(", liveFormat=").append(this.liveFormat).append(", loadState=").append(this.loadState).append(", loadError=").append(this.loadError).append(", loadAtMs=").append(this.loadAtMs).append(", accStatus=").append(this.accStatus).append(", accExpMs=").append(this.accExpMs).append(", accMaxConn=").append(this.accMaxConn).append(", accActiveConn=").append(this.accActiveConn).append(", accCreatedMs=").append(this.accCreatedMs).append(", accTrial=").append(this.accTrial).append(", accCheckedMs=").append(this.accCheckedMs).append(", geniusProvider=").append(this.geniusProvider).append(", geniusTemplates=").append(this.geniusTemplates).append(", geniusMatched=").append(this.geniusMatched).append(", geniusCheckedMs=");
        return PreferenceWriter.appendToString(this.geniusCheckedMs, ")", sb);
    }

    public PlaylistEntity(
            String id,
            String name,
            String type,
            String url,
            String username,
            String password,
            String epgUrl,
            String userAgent,
            int updateHours,
            boolean updateOnStart,
            int order,
            boolean enabled,
            long lastSyncMs,
            String contentHash,
            String liveFormat,
            String loadState,
            String loadError,
            long loadAtMs,
            String accStatus,
            long accExpMs,
            int accMaxConn,
            int accActiveConn,
            long accCreatedMs,
            boolean accTrial,
            long accCheckedMs,
            String geniusProvider,
            String geniusTemplates,
            int geniusMatched,
            long geniusCheckedMs) {
        super();
        // Eight fields are passed to Checks.checkNotNull before anything is assigned; the other
        // strings may be null, and numbers are stored with no range check, so -1 or 0 pass through
        // unchanged.
        Checks.checkNotNull(id, "id");
        Checks.checkNotNull(name, "name");
        Checks.checkNotNull(type, "type");
        Checks.checkNotNull(url, "url");
        Checks.checkNotNull(username, "username");
        Checks.checkNotNull(password, "password");
        Checks.checkNotNull(liveFormat, "liveFormat");
        Checks.checkNotNull(loadState, "loadState");
        this.id = id;
        this.name = name;
        this.type = type;
        this.url = url;
        this.username = username;
        this.password = password;
        this.epgUrl = epgUrl;
        this.userAgent = userAgent;
        this.updateHours = updateHours;
        this.updateOnStart = updateOnStart;
        this.order = order;
        this.enabled = enabled;
        this.lastSyncMs = lastSyncMs;
        this.contentHash = contentHash;
        this.liveFormat = liveFormat;
        this.loadState = loadState;
        this.loadError = loadError;
        this.loadAtMs = loadAtMs;
        this.accStatus = accStatus;
        this.accExpMs = accExpMs;
        this.accMaxConn = accMaxConn;
        this.accActiveConn = accActiveConn;
        this.accCreatedMs = accCreatedMs;
        this.accTrial = accTrial;
        this.accCheckedMs = accCheckedMs;
        this.geniusProvider = geniusProvider;
        this.geniusTemplates = geniusTemplates;
        this.geniusMatched = geniusMatched;
        this.geniusCheckedMs = geniusCheckedMs;
    }

    // Set bits of mask keep the source's value instead of the given argument.
    public static PlaylistEntity copy(PlaylistEntity entity, boolean updateOnStart, String liveFormat, int mask) {
        // Bit 0x200 matches the masked constructor's updateOnStart bit; bit 0x4000 keeps the
        // source's liveFormat. For example copy(e, true, "hls", 0x200) keeps e's updateOnStart and
        // sets liveFormat to "hls".
        boolean updateOnStart2 = (mask & 0x200) != 0 ? entity.updateOnStart : updateOnStart;
        String liveFormat2 = (mask & 0x4000) != 0 ? entity.liveFormat : liveFormat;
        String id = entity.id;
        Checks.checkNotNull(id, "id");
        String name = entity.name;
        Checks.checkNotNull(name, "name");
        String type = entity.type;
        Checks.checkNotNull(type, "type");
        String url = entity.url;
        Checks.checkNotNull(url, "url");
        String username = entity.username;
        Checks.checkNotNull(username, "username");
        String password = entity.password;
        Checks.checkNotNull(password, "password");
        // The chosen liveFormat, argument or source value, goes through Checks.checkNotNull just
        // like the source's required fields.
        Checks.checkNotNull(liveFormat2, "liveFormat");
        String loadState = entity.loadState;
        Checks.checkNotNull(loadState, "loadState");
        // Every other field comes from the source unchanged; note and tag are not copied and start
        // null on the new entity.
        return new PlaylistEntity(id, name, type, url, username, password, entity.epgUrl, entity.userAgent,
                entity.updateHours, updateOnStart2, entity.order, entity.enabled, entity.lastSyncMs, entity.contentHash,
                liveFormat2, loadState, entity.loadError, entity.loadAtMs, entity.accStatus, entity.accExpMs,
                entity.accMaxConn, entity.accActiveConn, entity.accCreatedMs, entity.accTrial, entity.accCheckedMs,
                entity.geniusProvider, entity.geniusTemplates, entity.geniusMatched, entity.geniusCheckedMs);
    }

    /**
     * The user's note and tag for this playlist (playlists page). They are not columns: the view
     * model fills them from its notes store (PlaylistNotes) when it loads the playlists.
     */
    public String note;
    /**
     * Unlike the row fields these are mutable and left out of equals, hashCode, toString and copy.
     */
    public String tag;
    /** The Xtream account of an Xtream list (its server, user and password); null for other lists. */
    public final UrlBuilder xtreamAccount() {
        // Builds a new UrlBuilder on each call from url, username and password when type is
        // exactly "xtream" (case-sensitive); any other type gives null.
        return "xtream".equals(type) ? new UrlBuilder(url, username, password) : null;
    }
}
