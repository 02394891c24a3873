/*
 * Value wrapper around a non-null Channel whose equality, hash and text form all come from that
 * channel.
 */
package unnamed;

public final class SeriesDetail implements DetailItem {
    public final Channel series;

    public SeriesDetail(Channel series) {
        Checks.checkNotNullParameter(series, "series");
        this.series = series;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        else if (!(other instanceof SeriesDetail)) {
            return false;
        } else {
            SeriesDetail that = (SeriesDetail)other;
            // XOR with true and the conditional cancel out, so the result is just whether the two
            // series are equal.
            return Checks.areEqual(this.series, (Object)(that.series)) ^ true  ? false : true;
        }
    }

    public final int hashCode() {
        return this.series.hashCode();
    }

    public final String toString() {
        return "SeriesDetail(series=" + this.series + ")";
    }
}
