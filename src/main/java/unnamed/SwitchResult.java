package unnamed;

/** What the failover switcher did with a playback failure. */
public enum SwitchResult {
    /** The same source is tried once more. */
    RETRY,
    /** Another source is being tried. */
    SWITCHED,
    /** Every source failed; nothing is left to try. */
    EXHAUSTED,
    /** Failover is not running for this channel; the caller handles the failure. */
    PASS,
    /** A switch is already in progress. */
    WAIT
}
