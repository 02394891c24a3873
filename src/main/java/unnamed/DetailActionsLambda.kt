package unnamed

import tv.dalrimex.app.R

/**
 * The buttons of a film's detail screen: play (or resume at the saved position), play from the
 * start when there is a saved position, the favourite toggle and the watch list. The first one
 * takes the focus through [focusRequester].
 */
class DetailActionsLambda(
    private val resumePositionMs: Long?,
    private val onPlay: (Any?) -> Any?,
    private val channel: Channel,
    private val focusRequester: FocusRequester,
    private val onPlayFromStart: (Any?) -> Any?,
    private val isFavorite: Boolean,
    private val onToggleFavorite: (Any?) -> Any?,
    private val useResponsivePlayer: Boolean,
    private val onWatchlist: (Any?) -> Any?,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        val play = StringResources.stringResource(R.string.detail_play, composer)
        val resume = resumePositionMs
        val playLabel = if (resume != null && resume > 0L) "Reanudar · " + clock(resume) else play
        ScreenParts.button(1, playLabel, { onPlay(channel) }, focusRequester, composer)
        if (resume != null && resume > 0L) {
            ScreenParts.button(2, "Desde el principio", { onPlayFromStart(channel) }, null, composer)
        }
        val favorite = StringResources.stringResource(if (isFavorite) R.string.detail_favorite_remove else R.string.detail_favorite_add, composer)
        ScreenParts.button(3, favorite, { onToggleFavorite(channel) }, null, composer)
        // The watch list is offered only when the caller's flag (premium, from the player screen) is set.
        if (useResponsivePlayer) {
            ScreenParts.button(4, "Ver más tarde", { onWatchlist(channel) }, null, composer)
        }
        return Unit
    }

    /** h:mm:ss or m:ss of a position. */
    private fun clock(positionMs: Long): String {
        val seconds = positionMs / 1000
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
    }
}
