/*
 * Draws the inside of a channel row in a full-size row with 16 horizontal padding and 12 spacing.
 * It shows a 40-size logo, then the bold single-line name with its group title beneath, then a
 * star when the channel is a favourite.
 */
package unnamed

/** The inside of a channel's row button: its logo, name and group, and a star when it is a favourite. */
class ChannelItemContent(private val channel: Channel, private val isFavorite: Boolean) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        composer.Row(EmptyModifier.INSTANCE.fillMaxSize().padding(horizontal = 16f), horizontalArrangement = Arrangements.spacedBy(12f),
            verticalAlignment = Alignments.centerVertically) {
            ChannelLogo(channel, 40f)
            Column(verticalArrangement = Arrangements.spacedBy(2f)) {
                Text(channel.name, color = ColorPalette.textPrimary, fontWeight = FontWeights.bold, maxLines = 1,
                    overflow = TextElement.OVERFLOW_ELLIPSIS, style = MaterialTheme.typography.titleMedium)
                val group = channel.groupTitle
                // A null or blank group title leaves out the second line, so the name stands
                // alone.
                if (!group.isNullOrBlank()) {
                    Text(group, color = ColorPalette.textSecondary, maxLines = 1, overflow = TextElement.OVERFLOW_ELLIPSIS,
                        style = MaterialTheme.typography.bodySmall)
                }
            }
            if (isFavorite) {
                Text("★", color = ColorPalette.accent, style = MaterialTheme.typography.titleMedium)
            }
        }
        return Unit
    }
}
