package unnamed

/**
 * Hands a list path to the repository, optionally forcing a refresh,
 * then applies the list the repository returns.
 */
class LoadListTask(
    private val viewModel: MainViewModel,
    private val mediaId:     String,
    private val forceRefresh: Boolean,
    ) {
    suspend fun run() {
        viewModel.repository.movePlaylist(mediaId, forceRefresh)
        // The list is read only after movePlaylist returns.
        val rows = viewModel.repository.listNonStaging()
        viewModel.applyList(rows)
    }
}
