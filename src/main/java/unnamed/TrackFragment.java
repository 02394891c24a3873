package unnamed;

/** Default sample values of a track fragment: which sample description its samples use. */
public final class TrackFragment {
    /** Index of the sample description (and so of its encryption box), from 0. */
    public final int descriptionIndex;

    public TrackFragment(int descriptionIndex) {
        this.descriptionIndex = descriptionIndex;
    }
}
