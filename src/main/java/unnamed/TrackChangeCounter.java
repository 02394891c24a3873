package unnamed;

/**
 * Increments the shared counter on every track or parameter callback, whatever the argument
 * values.
 */
public final class TrackChangeCounter implements Dm0 {
    public final Gj0 counter;

    public TrackChangeCounter(Gj0 counter) {
        this.counter = counter;
    }

    @Override // unnamed.Dm0
    public void E(lO0 tracks) {
        Checks.p(tracks, "tracks");
        Gj0 counter = this.counter;
        // Read and write are separate calls, so each event adds exactly one to the value read just
        // before.
        counter.l(counter.k() + 1);
    }

    @Override // unnamed.Dm0
    public void k(XN0 parameters) {
        Checks.p(parameters, "parameters");
        Gj0 counter = this.counter;
        counter.l(counter.k() + 1);
    }
}
