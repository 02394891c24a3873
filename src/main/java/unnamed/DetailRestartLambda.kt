/*
 * Keeps every argument of one MovieDetailContent call and repeats that call when invoked with a
 * composer, so the detail content can be composed again without its caller.
 */
package unnamed

/** Recomposes MovieDetailContent with the same arguments. */
class DetailRestartLambda(
    private val channel: Channel,
    private val isFavorite: Boolean,
    private val resumePositionMs: Long?,
    private val useResponsivePlayer: Boolean,
    private val onPlay: (Any?) -> Any?,
    private val onPlayFromStart: (Any?) -> Any?,
    private val onToggleFavorite: (Any?) -> Any?,
    private val onWatchlist: (Any?) -> Any?,
    private val onBack: () -> Any?,
    private val externalIds: EmptyListImpl,
    private val onMpvBuild: (Any?) -> Any?,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The stored changed flags get bit 1 set and go through ComposerUtils.updateChangedFlags;
        // the second argument is not read.
        MovieDetailContent(channel, isFavorite, resumePositionMs, useResponsivePlayer, onPlay, onPlayFromStart, onToggleFavorite,
            onWatchlist, onBack, externalIds, onMpvBuild, composer as Composer, ComposerUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}
