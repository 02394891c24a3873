/*
 * Runs the block on a row with the owner's isLoading set, and the finally clears it even on
 * failure.
 */
package unnamed

private class LoadingWrapper(
    private val owner: ControlBarOverlayManager,
    private val block: suspend FocusPlaylistRow.() -> Unit,
) {
    suspend fun run(value: FocusPlaylistRow) {
        owner.isLoading = true
        try {
            block(value)
        } finally {
            owner.isLoading = false
        }
    }
}
