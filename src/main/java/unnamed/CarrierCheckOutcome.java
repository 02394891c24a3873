package unnamed;

/** Overall result of the carrier block check, in the order of the status card's cases. */
public enum CarrierCheckOutcome {
    /** Every checked server answered normally. */
    OK,
    /** Some servers did not answer. */
    PARTIAL,
    /** The carrier's block list holds servers of the lists. */
    BLOCKED,
    /** The VPN tunnel is on, so the carrier's block does not apply. */
    PROTECTED,
    /** No network. */
    OFFLINE,
    /** The block list could not be fetched. */
    UNKNOWN
}
