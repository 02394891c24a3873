package unnamed;

/** The end of a {@link PlaceholderRx} interaction: {@link #start} is the interaction it ends. */
public final class PlaceholderRxEnd implements Tagged {
    public final PlaceholderRx start;

    public PlaceholderRxEnd(PlaceholderRx start) {
        this.start = start;
    }
}
