/*
 * Immutable scan outcome holding a file, a language, a required label and a remaining count.
 * Equality and hashing cover all four fields, and toString prints them as Ok(...).
 */
package unnamed;

import java.io.File;

public final class ScanResult implements ScanOutcome {
    public final File file;
    public final String language;
    public final String label;
    public final Integer remaining;

    public ScanResult(File file, String language, String label, Integer remaining) {
        // Only label is checked; file, language and remaining may be null.
        Checks.checkNotNullParam(label, "label");
        this.file = file;
        this.language = language;
        this.label = label;
        this.remaining = remaining;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScanResult)) {
            return false;
        }
        ScanResult result = (ScanResult) other;
        return Checks.areEqual(this.file, result.file) && Checks.areEqual(this.language, result.language) && Checks.areEqual(this.label, result.label) && Checks.areEqual(this.remaining, result.remaining);
    }

    public final int hashCode() {
        // Starts from the file hash times 31 (0 when the file is null), then folds in language and
        // label with factor 31.
        int iHashCombine = ExceptionUtils.hashCombine(this.language, (this.file != null ? this.file.hashCode() : 0) * 31, 31);
        int iHashCombine2 = ExceptionUtils.hashCombine(this.label, iHashCombine, 31);
        Integer num = this.remaining;
        // A null remaining count adds 0.
        return iHashCombine2 + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        return "Ok(file=" + this.file + ", language=" + this.language + ", label=" + this.label + ", remaining=" + this.remaining + ")";
    }
}
