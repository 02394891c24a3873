/*
 * Char range with value equality in which every range whose first is after its last, by
 * Checks.compare, equals every other such range and hashes to -1.
 */
package unnamed;

public final class CharRange extends CharSpan {
    @Override
    public final boolean equals(Object object0) {
        if(!(object0 instanceof CharRange)) {
            return false;
        }
        // Two reversed ranges are equal whatever their bounds; otherwise both bounds must match.
        return Checks.compare(this.first, this.last) > 0 && Checks.compare(((CharRange)object0).first, ((CharRange)object0).last) > 0 || this.first == ((CharRange)object0).first && this.last == ((CharRange)object0).last;
    }

    @Override
    public final int hashCode() {
        // For example, 'a'..'c' hashes to 97 * 31 + 99 = 3106.
        return Checks.compare(this.first, this.last) > 0 ? -1 : this.first * 0x1F + this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    static {
        new CharRange(((char)1), ((char)0));
    }

    public CharRange(char first, char last) {
        super(first, last);
    }
}
