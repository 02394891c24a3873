package unnamed

/** Gives the size an image request is decoded for. */
interface SizeProvider {
    suspend fun create(): TargetSize
}
