/*
 * Holds an immutable date and wall-clock time as six public int fields, compared by value: equals
 * checks all six, hashCode folds the same six through PreferenceWriter.mixHash, and toString
 * writes them in a Civil(...) form.
 */
package unnamed;

public final class CivilDateTime {
    public final int year;
    public final int month;
    public final int day;
    public final int hour;
    public final int minute;
    public final int second;

    /**
     * No validation happens, so out-of-range values such as month 0 or hour 25 are stored and
     * compared as given.
     */
    public CivilDateTime(final int year, final int month, final int day, final int hour, final int minute, final int second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Null and objects of other types fail this test, so equals returns false for them.
        if (!(o instanceof CivilDateTime)) {
            return false;
        }
        final CivilDateTime civilDateTime = (CivilDateTime)o;
        return this.year == (int)civilDateTime.year && this.month == (int)civilDateTime.month && this.day == (int)civilDateTime.day && this.hour == (int)civilDateTime.hour && this.minute == (int)civilDateTime.minute && this.second == (int)civilDateTime.second;
    }

    @Override
    public final int hashCode() {
        // Year is folded first and second is added last, using only the fields equals compares, so
        // equal values get equal hashes.
        return PreferenceWriter.mixHash(this.minute, PreferenceWriter.mixHash(this.hour, PreferenceWriter.mixHash(this.day, PreferenceWriter.mixHash(this.month, Integer.hashCode(this.year) * 31, 31), 31), 31), 31) + Integer.hashCode(this.second);
    }

    @Override
    public final String toString() {
        final StringBuilder t = new StringBuilder("Civil(year=");
        t.append(this.year);
        t.append(", month=");
        t.append(this.month);
        t.append(", day=");
        t.append(this.day);
        t.append(", hour=");
        t.append(this.hour);
        t.append(", minute=");
        t.append(this.minute);
        t.append(", second=");
        return KeyUtils.finishWith(t, this.second, ")");
    }
}
