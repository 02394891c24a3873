/*
 * Downloads a subtitle for a channel on the IO dispatcher and applies the result to the view
 * model. On success it clears subtitle and search state, attaches the file to the current player's
 * media item if that channel is still playing, and shows a status line. A failed or empty result
 * is stored as subtitle state instead.
 */
package unnamed

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaybackSourceSuspendLambda(val viewModel: MainViewModel, val source: SubtitleEntry, val channel: Channel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val streamUrl = channel.streamUrl
        val repository = viewModel.mediaRepository()
        // The stream URL is read before the download, so the later comparison tells whether
        // another channel started while the download ran.
        val result = withContext(Dispatchers.IO, SubtitleDownloadSuspendLambda(repository, source, streamUrl))
        when (result) {
            is SubtitleLoaded -> {
                // Success clears any earlier failed or empty state and closes the search dialog.
                viewModel.setSubtitleState(null)
                viewModel.setSearchState(null)
                // The player is only reloaded while the same channel is still playing
                if (viewModel.currentChannel()?.streamUrl == streamUrl) {
                    val file: File = result.file
                    val language = result.language
                    val exoPlayer: ExoPlayer? = viewModel.currentPlayer()
                    if (exoPlayer != null) {
                        val mediaItem = exoPlayer.currentMediaItem
                        if (mediaItem != null) {
                            val currentPosition = exoPlayer.currentPosition
                            val playWhenReady = exoPlayer.playWhenReady
                            val builder = mediaItem.buildUpon()
                            builder.setSubtitleConfigurations(
                                listOf(MainViewModel.buildSubtitleConfiguration(file, language, result.label))
                            )
                            // Setting the rebuilt item restarts loading, so the saved position is
                            // passed in and playWhenReady is restored after prepare to resume at
                            // the same point.
                            exoPlayer.setMediaItem(builder.build(), currentPosition)
                            exoPlayer.prepare()
                            exoPlayer.playWhenReady = playWhenReady
                            exoPlayer.addListener(SubtitleReloadListener(exoPlayer))
                        }
                    }
                }
                val app: Context = viewModel.app()
                val message = app.getString(2131755702, result.label)
                val size = result.sizeBytes
                // The size part, a middle dot plus a second string resource formatted with the
                // size as Int, is added only when sizeBytes is present; otherwise the status shows
                // just the label message.
                val string = if (size != null) " · " + app.getString(2131755722, size.toInt()) else ""
                viewModel.statusText.setValue(message + string)
            }
            is SubtitleFailed -> viewModel.setSubtitleState(SubtitleFailedState(result.message, result.details))
            is SubtitleEmpty -> viewModel.setSubtitleState(SubtitleEmptyState(result.message))
        }
    }
}
