package unnamed

/** Where the pairing of this TV with the phone stands. */
enum class PairingStatus {
    UNKNOWN,
    WAITING,
    CONFIRMED,
    EXPIRED,
}
