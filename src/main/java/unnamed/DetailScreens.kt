package unnamed

import kotlin.jvm.functions.Function3

/** The detail screen of a film or video: poster, facts, plot, watched progress and the action buttons. */
object DetailScreens {
    /** The first three names of a comma-separated cast list. */
    @JvmStatic
    fun formatCast(cast: String): String =
        cast.split(',').map { it.trim() }.filter { it.isNotEmpty() }.take(3).joinToString(", ")

    /**
     * The layout: the poster on the left; on the right the title, the facts line (year, genre,
     * rating, duration), [subtitle] (director or cast), the plot, the part already watched
     * ([progress] 0..1, none when null) and the [actions] row. [onPlayerBuild] is kept for the
     * caller's player; the layout itself does not call it.
     */
    @JvmStatic
    fun detailLayout(
        channel: Channel,
        subtitle: String?,
        progress: Float?,
        @Suppress("UNUSED_PARAMETER") onPlayerBuild: (Any?) -> Any?,
        actions: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composer.startReplaceGroup(-1577213146)
        composer.Row(EmptyModifier.INSTANCE.fillMaxSize().padding(48f, 32f), horizontalArrangement = Arrangements.spacedBy(32f)) {
            val poster = channel.posterUrl ?: channel.logoUrl
            if (poster != null) {
                Box(EmptyModifier.INSTANCE.width(220f).height(330f).clip(Shapes.rounded(12f)).background(ColorPalette.surfaceVariant)) {
                    AsyncImages.asyncImage(poster, EmptyModifier.INSTANCE.fillMaxSize(), channel.name, ContentScale.Crop, this, 0, 0)
                }
            }
            Column(verticalArrangement = Arrangements.spacedBy(12f)) {
                Text(channel.name, color = ColorPalette.textPrimary, fontWeight = FontWeights.bold, maxLines = 2,
                    overflow = TextElement.OVERFLOW_ELLIPSIS, style = MaterialTheme.typography.headlineSmall)
                val minutes = channel.durationSecs?.let { if (it > 0) "${it / 60} min" else null }
                val facts = listOfNotNull(channel.year, channel.genre, channel.rating, minutes).filter { it.isNotBlank() }
                if (facts.isNotEmpty()) {
                    Text(facts.joinToString(" · "), color = ColorPalette.textSecondary, style = MaterialTheme.typography.bodyMedium)
                }
                if (subtitle != null) {
                    Text(subtitle, color = ColorPalette.textSecondary, maxLines = 2, overflow = TextElement.OVERFLOW_ELLIPSIS,
                        style = MaterialTheme.typography.bodyMedium)
                }
                val plot = channel.plot
                if (!plot.isNullOrBlank()) {
                    Text(plot, color = ColorPalette.textPrimary, maxLines = 6, overflow = TextElement.OVERFLOW_ELLIPSIS,
                        style = MaterialTheme.typography.bodyMedium)
                }
                if (progress != null) {
                    Box(EmptyModifier.INSTANCE.width(320f).height(4f).background(ColorPalette.surfaceVariant, Shapes.rounded(2f))) {
                        Box(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, progress).height(4f).background(ColorPalette.accent, Shapes.rounded(2f)))
                    }
                }
                Row(horizontalArrangement = Arrangements.spacedBy(12f), verticalAlignment = Alignments.centerVertically) {
                    @Suppress("UNCHECKED_CAST")
                    (actions as Function3<Any?, Any?, Any?, Any?>).invoke(LayoutWeight.INSTANCE, this, 0)
                }
            }
        }
        composer.endReplaceGroup()
    }
}
