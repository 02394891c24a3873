/*
 * Holds one guide programme for a channel: a required channel id and title, an optional
 * description, category and icon URL, and start and stop times in epoch milliseconds.
 * getProgressFraction turns a current time into how far through the programme that time is, and
 * progressAt forwards to it. Equality and hashing cover all seven fields, so two entries match
 * only when every field matches.
 */
package unnamed;

public final class EpgProgram {

    public final long startEpochMs;
    public final String description;
    public final String title;
    public final long stopEpochMs;
    public final String category;
    public final String iconUrl;
    public final String channelId;

    public EpgProgram(String channelId, String title, String description, String category, String iconUrl, long startEpochMs, long stopEpochMs) {
        Checks.requireParam(channelId, "channelId");
        Checks.requireParam(title, "title");
        this.channelId = channelId;
        this.title = title;
        this.description = description;
        this.category = category;
        this.iconUrl = iconUrl;
        this.startEpochMs = startEpochMs;
        this.stopEpochMs = stopEpochMs;
    }

    /**
     * Divides elapsed time by duration without clamping. With start 1000 and stop 3000, now 2000
     * gives 0.5, now 500 gives -0.25 and now 4000 gives 1.5. A duration of zero or less returns 0,
     * so a stop at or before the start never divides by zero.
     */
    public final float getProgressFraction(long nowMs) {
        long duration = this.stopEpochMs - this.startEpochMs;
        // The numerator is cast to float before the division, so the fraction isn't truncated to a
        // whole number.
        return duration <= 0 ? 0.0f : (float) (nowMs - this.startEpochMs) / duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgProgram)) {
            return false;
        }
        EpgProgram epgProgram = (EpgProgram) obj;
        if (!Checks.equal(this.channelId, epgProgram.channelId)) {
            return false;
        }
        if (!Checks.equal(this.title, epgProgram.title)) {
            return false;
        }
        if (!Checks.equal(this.description, epgProgram.description)) {
            return false;
        }
        if (!Checks.equal(this.category, epgProgram.category)) {
            return false;
        }
        if (!Checks.equal(this.iconUrl, epgProgram.iconUrl)) {
            return false;
        }
        // The two times are compared last, as primitives, after all five string fields match.
        if (this.startEpochMs == epgProgram.startEpochMs) {
            return this.stopEpochMs == epgProgram.stopEpochMs;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Builds the hash from the same seven fields that equals compares, multiplying by 31
        // between fields. The nullable description, category and iconUrl add 0 when null.
        // channelId is dereferenced directly.
        int titleHash = ExceptionUtils.hashString(this.title, this.channelId.hashCode() * 31, 31);
        String description = this.description;
        int descriptionHash = (titleHash + (description != null ? description.hashCode() : 0)) * 31;
        String category = this.category;
        int categoryHash = (descriptionHash + (category != null ? category.hashCode() : 0)) * 31;
        String iconUrl = this.iconUrl;
        return Long.hashCode(this.stopEpochMs) + KeyUtils.hashLong((categoryHash + (iconUrl != null ? iconUrl.hashCode() : 0)) * 31, 31, this.startEpochMs);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EpgProgram(channelId=");
        sb.append(this.channelId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", iconUrl=");
        sb.append(this.iconUrl);
        sb.append(", startEpochMs=");
        sb.append(this.startEpochMs);
        sb.append(", stopEpochMs=");
        return PreferenceWriter.appendLongAndBuild(this.stopEpochMs, ")", sb);
    }

    /**
     * Returns exactly what getProgressFraction returns for every input.
     */
    public final float progressAt(long nowMs) {
        return getProgressFraction(nowMs);
    }
}
