/*
 * An immutable caption value of a poster card, compared by value. Two infos are equal when all
 * four fields match, and a null string equals only null.
 */
package unnamed;

/** What a poster card shows under its image: the year, the title without it, the rating, 4K. */
public final class PosterInfo {
    public final String year;
    public final String title;
    public final String rating;
    public final boolean isUhd;

    public PosterInfo(String year, String title, String rating, boolean isUhd) {
        this.year = year;
        this.title = title;
        this.rating = rating;
        this.isUhd = isUhd;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PosterInfo)) {
            return false;
        }
        PosterInfo info = (PosterInfo) other;
        return isUhd == info.isUhd && java.util.Objects.equals(year, info.year) && java.util.Objects.equals(title, info.title)
                && java.util.Objects.equals(rating, info.rating);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal infos share a hash.
        return java.util.Objects.hash(year, title, rating, isUhd);
    }
}
