package unnamed

import android.content.Context
import android.view.LayoutInflater

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlin.jvm.functions.Function1
import tv.dalrimex.app.R

/**
 * Creates or updates the [PlayerView] showing [player].
 * [variant] 0 inflates a view bound to [player], 1 rebinds an existing view to [player],
 * anything else inflates a bound view without controller that keeps its content on player reset.
 */
@OptIn(UnstableApi::class)
internal class PlayerViewFactory(
    private val player: ExoPlayer,
    private val variant: Int,
) : Function1<Any, Any> {
    /**
     * Variant 1 needs a PlayerView as arg and every other variant a Context. Any other type throws
     * ClassCastException.
     */
    override fun invoke(
        arg: Any,
    ): Any {
        when (variant) {
            0 -> {
                val context = arg as Context
                val playerView =
                    LayoutInflater.from(context).inflate(R.layout.player_view_embedded, null) as PlayerView
                playerView.player = player
                return playerView
            }
            1 -> {
                val playerView = arg as PlayerView
                // Identity check, so the view is rebound only when a different player instance is
                // attached.
                if (playerView.player !== player) {
                    playerView.player = player
                }
                // The update variant returns Unit rather than the view.
                return Unit
            }
            else -> {
                val context = arg as Context
                val playerView =
                    LayoutInflater.from(context).inflate(R.layout.player_view_embedded, null) as PlayerView
                playerView.player = player
                playerView.useController = false
                // Keeps the current video frame or artwork visible when the player is reset,
                // instead of clearing it.
                playerView.setKeepContentOnPlayerReset(true)
                return playerView
            }
        }
    }
}
