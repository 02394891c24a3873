/*
 * Pair of strings with a kind selector: kind 1 prints them joined by a comma and a space, and any
 * other kind falls back to Object's default toString.
 */
package unnamed;

public final class LabeledValue {
    public final int kind;
    public final String first;
    public final String second;

    public LabeledValue(String str, int i, String str2) {
        this.kind = i;
        this.first = str;
        this.second = str2;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return this.first + ", " + this.second;
            default:
                return super.toString();
        }
    }
}
