package unnamed

/** The installed version is the newest, or the offered one was dismissed. */
class NoUpdate private constructor() : UpdateStatus() {
    companion object {
        @JvmField
        val INSTANCE = NoUpdate()
    }
}
