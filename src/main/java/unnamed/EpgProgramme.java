/*
 * An immutable programme row made of nine values: row id, key, gen, start and stop times, title,
 * description, category and icon. Equality, hashing and the text form all use all nine fields, so
 * two rows differ if any one field differs.
 */
package unnamed;

public final class EpgProgramme {
    public final String category;
    public final String desc;
    public final int gen;
    public final String icon;
    public final String key;
    public final long rowId;
    public final long startMs;
    public final long stopMs;
    public final String title;

    public EpgProgramme(long rowId, String key, int gen, long startMs, long stopMs, String title, String desc, String category, String icon) {
        // Key and title must be non-null. Description, category and icon may be null.
        Checks.checkNotNull(key, "key");
        Checks.checkNotNull(title, "title");
        this.rowId = rowId;
        this.key = key;
        this.gen = gen;
        this.startMs = startMs;
        this.stopMs = stopMs;
        this.title = title;
        this.desc = desc;
        this.category = category;
        this.icon = icon;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgProgramme)) {
            return false;
        }
        EpgProgramme other = (EpgProgramme) obj;
        // Numbers are compared by value and strings through Checks.areEqual. The chain stops at
        // the first mismatch.
        return this.rowId == other.rowId && Checks.areEqual(this.key, other.key) && this.gen == other.gen && this.startMs == other.startMs && this.stopMs == other.stopMs && Checks.areEqual(this.title, other.title) && Checks.areEqual(this.desc, other.desc) && Checks.areEqual(this.category, other.category) && Checks.areEqual(this.icon, other.icon);
    }

    public final int hashCode() {
        // Builds a hash by folding the fields in declaration order with the multiplier 31. The row
        // id's hash is multiplied by 31 first, and each helper then folds in the next field.
        int rowIdHash = Long.hashCode(this.rowId) * 31;
        int keyHash = ExceptionUtils.hashString(this.key, rowIdHash, 31);
        int timeHash = KeyUtils.hashLong(KeyUtils.hashLong(PreferenceWriter.hashInt(this.gen, keyHash, 31), 31, this.startMs), 31, this.stopMs);
        int titleHash = ExceptionUtils.hashString(this.title, timeHash, 31);
        // From the description on, a null field adds 0. For example, with description, category
        // and icon all null the result is titleHash*31*31, which is titleHash*961.
        int descHash = (titleHash + (this.desc == null ? 0 : this.desc.hashCode())) * 31;
        int categoryHash = (descHash + (this.category == null ? 0 : this.category.hashCode())) * 31;
        return categoryHash + (this.icon != null ? this.icon.hashCode() : 0);
    }

    public final String toString() {
        // The text opens with the label EpgProgrammeEntity(id=, which is not the class name.
        // KeyUtils.appendClosing adds the icon and the closing parenthesis.
        StringBuilder sb = new StringBuilder("EpgProgrammeEntity(id=");
        sb.append(this.rowId);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", gen=");
        sb.append(this.gen);
        sb.append(", startMs=");
        sb.append(this.startMs);
        sb.append(", stopMs=");
        sb.append(this.stopMs);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", desc=");
        sb.append(this.desc);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", icon=");
        return KeyUtils.appendClosing(sb, this.icon, ")");
    }
}
