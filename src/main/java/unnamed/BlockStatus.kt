package unnamed

/** Overall outcome of probing the lists' servers against the carrier's block list (probeHosts). */
enum class BlockStatus {
    /** Every server answered and none is on the block list. */
    OK,
    /** Some servers did not answer; none is on the block list. */
    PARTIAL,
    /** A server (by name or address) is on the carrier's block list. */
    IP_BLOCKED,
    /** The carrier answers in a server's place (a block page); the probe has no test for it. */
    MITM,
    /** The block list was never fetched. */
    UNKNOWN
}
