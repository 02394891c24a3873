package unnamed

/** State of the sync socket: closed, being opened, or open and receiving changes as they happen. */
enum class SyncConnectionState {
    OFFLINE,
    CONNECTING,
    REALTIME,
}
