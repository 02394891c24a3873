/*
 * Holds ChannelItem's arguments and the flags of its call. invoke calls ChannelItem again with the
 * same arguments and the composer it is given.
 */
package unnamed

/** Recomposes ChannelItem with the same arguments. */
class ChannelItemRestartLambda(
    private val channel: Channel,
    private val isFavorite: Boolean,
    private val focusRequester: FocusRequester?,
    private val onPlay: () -> Any?,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The lowest bit of the saved flags is set before they pass through
        // ComposerUtils.updateChangedFlags.
        ChannelItem(channel, isFavorite, focusRequester, onPlay, composer as Composer, ComposerUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}
