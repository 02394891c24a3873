/*
 * Wraps one Channel as a detail-screen item; equality, hash and string form all come from that
 * channel.
 */
package unnamed;

/** The detail screen of one movie. */
public final class MovieDetail implements DetailItem {
    public final Channel movie;

    public MovieDetail(Channel movie) {
        // equals and hashCode use movie without a null check, so it must be non-null.
        Checks.checkNotNullParameter(movie, "movie");
        this.movie = movie;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof MovieDetail && movie.equals(((MovieDetail) other).movie));
    }

    @Override
    public int hashCode() {
        return movie.hashCode();
    }

    @Override
    public String toString() {
        return "MovieDetail(movie=" + movie + ")";
    }
}
