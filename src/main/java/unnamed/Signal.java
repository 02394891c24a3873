package unnamed;

/** A one-way signal: once set it stays set, for every target size asked about. */
public interface Signal {
    boolean isSignaledFor(TargetSize target);

    boolean isSignaled();
}
