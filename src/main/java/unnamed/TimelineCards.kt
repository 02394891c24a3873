package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import tv.dalrimex.app.R

// The cards, chips and dialog of the sports timeline (TimelineContent.kt). They build on the TV card
// and dialog of TvComponents and on the first commit's card bodies.

/** A focusable TV card running [onClick]; [focused] gives it the focused look. */
@Composable
fun Composer.FocusCard(onClick: () -> Unit, modifier: Modifier, focused: Boolean, shape: Shape, content: Composer.() -> Unit) {
    startReplaceGroup(groupKeyOf(content))
    TvComponents.TvCard(ActionCallback { onClick() }, modifier, focused, shape, null, 1.02f, null,
        { _: Any?, composer: Any?, _: Any? -> (composer as Composer).content() }, this, 0, 0)
    endReplaceGroup()
}

/** A dialog [width] dp wide over a scrim; BACK and a click outside run [onDismiss]. */
@Composable
fun Composer.OverlayDialog(onDismiss: () -> Unit, width: Int, content: Composer.() -> Unit) {
    startReplaceGroup(groupKeyOf(content))
    TvComponents.FullScreenDialog(ActionCallback { onDismiss() }, width.toFloat(),
        { _: Any?, composer: Any?, _: Any? -> (composer as Composer).content() }, this, 0)
    endReplaceGroup()
}

/** An image loaded from [url] by the app's image loader. */
@Composable
fun Composer.NetworkImage(url: String, modifier: Modifier, contentDescription: String?, contentScale: ContentScale) {
    AsyncImages.asyncImage(url, modifier, contentDescription, contentScale, this, 0, 0)
}

/** The body of a channel event's card: sport, title and channel (the first commit's card body). */
@Composable
fun Composer.ChannelEventCardContent(event: ChannelEvent) {
    ComposeContentLambda(event, 2).invoke(WeightModifierFactory.INSTANCE, this, 1)
}

/** "HH:mm" of [time] in the device's zone. */
private fun clockTime(time: Long): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(time))

/**
 * The body of a match's card: sport and start time (or "live now" while [isCurrent]), the title,
 * the competition, and the first channel with how many more carry it.
 */
@Composable
fun Composer.EventCardContent(item: TimelineEvent, isCurrent: Boolean, now: Long, channel: Channel?) {
    Column(EmptyModifier.INSTANCE.fillMaxSize().padding(16f, 14f), verticalArrangement = Arrangements.spacedBy(6f)) {
        Row(horizontalArrangement = Arrangements.spacedBy(8f), verticalAlignment = Alignments.centerVertically) {
            Icon(categoryIcon(item.category), null, EmptyModifier.INSTANCE.size(18f), ColorPalette.accent)
            val status = if (isCurrent) {
                stringResource(R.string.timeline_live_now)
            } else {
                clockTime(item.start) + " – " + clockTime(item.end)
            }
            Text(status, color = if (isCurrent) ColorPalette.accent else ColorPalette.textSecondary,
                style = MaterialTheme.typography.labelSmall, maxLines = 1)
        }
        Text(item.title, color = ColorPalette.textPrimary, fontWeight = FontWeights.bold, maxLines = 2,
            overflow = TextElement.OVERFLOW_ELLIPSIS, style = MaterialTheme.typography.titleMedium)
        val competition = item.competition
        if (competition != null) {
            Text(competition, color = ColorPalette.textSecondary, maxLines = 1, overflow = TextElement.OVERFLOW_ELLIPSIS,
                style = MaterialTheme.typography.bodySmall)
        }
        if (isCurrent && item.end > item.start) {
            // How much of the match has been played.
            val played = ((now - item.start).toFloat() / (item.end - item.start)).coerceIn(0f, 1f)
            Box(EmptyModifier.INSTANCE.fillMaxWidth().height(3f).background(ColorPalette.surfaceVariant, Shapes.rounded(2f))) {
                Box(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, played).height(3f).background(ColorPalette.accent, Shapes.rounded(2f)))
            }
        }
        if (channel != null) {
            Row(horizontalArrangement = Arrangements.spacedBy(8f), verticalAlignment = Alignments.centerVertically) {
                ChannelLogo(channel, 24f)
                val name = channel.name
                val more = item.channels.size - 1
                Text(if (more > 0) "$name +$more" else name, color = ColorPalette.textMuted, maxLines = 1,
                    overflow = TextElement.OVERFLOW_ELLIPSIS, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/**
 * The details of a match in its dialog: title, competition, time and channels, with buttons to
 * watch it (focused first through [focusRequester]), to record it and, before it starts, to be reminded of it.
 */
@Composable
fun Composer.EventDetailsContent(
    event: TimelineEvent,
    onRecordClick: (TimelineEvent) -> Unit,
    onPlayClick: (TimelineEvent) -> Unit,
    focusRequester: FocusRequester,
    onRemindClick: (TimelineEvent) -> Unit,
) {
    Column(verticalArrangement = Arrangements.spacedBy(12f)) {
        Row(horizontalArrangement = Arrangements.spacedBy(10f), verticalAlignment = Alignments.centerVertically) {
            Icon(categoryIcon(event.category), null, EmptyModifier.INSTANCE.size(24f), ColorPalette.accent)
            Text(event.title, color = ColorPalette.textPrimary, fontWeight = FontWeights.bold,
                style = MaterialTheme.typography.titleLarge)
        }
        val competition = event.competition
        if (competition != null) {
            Text(competition, color = ColorPalette.textSecondary, style = MaterialTheme.typography.bodyMedium)
        }
        Text(formatTime(event.start) + " – " + formatTime(event.end), color = ColorPalette.accent,
            style = MaterialTheme.typography.labelMedium)
        Text(StringResources.stringResourceWithArgs(R.string.channel_count_fmt, arrayOf<Any>(event.channels.size), this),
            color = ColorPalette.textSecondary, style = MaterialTheme.typography.labelMedium)
        Column(verticalArrangement = Arrangements.spacedBy(6f)) {
            for (channel in event.channels.take(5)) {
                Row(horizontalArrangement = Arrangements.spacedBy(8f), verticalAlignment = Alignments.centerVertically) {
                    ChannelLogo(channel, 24f)
                    Text(channel.name, color = ColorPalette.textPrimary, maxLines = 1,
                        overflow = TextElement.OVERFLOW_ELLIPSIS, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
        Row(horizontalArrangement = Arrangements.spacedBy(12f), verticalAlignment = Alignments.centerVertically) {
            if (event.channels.isNotEmpty()) {
                ScreenParts.button(0x54494D45, stringResource(R.string.detail_play), { onPlayClick(event) }, focusRequester, this)
                ScreenParts.button(0x52454344, stringResource(R.string.player_menu_record), { onRecordClick(event) }, null, this)
                // A match still to come can also be reminded of, some minutes before it starts.
                if (event.start > System.currentTimeMillis()) {
                    ScreenParts.button(0x52454d44, stringResource(R.string.timeline_remind), { onRemindClick(event) }, null, this)
                }
            }
        }
    }
}

/** A category chip: the sport and how many events it has; [selected] marks the active filter. */
@Composable
fun Composer.CategoryChip(category: CategoryOption, count: Int, selected: Boolean, onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    FocusCard(onClick, EmptyModifier.INSTANCE.height(44f).onFocusChanged { focused = it.isFocused() }, focused, Shapes.rounded(22f)) {
        Row(EmptyModifier.INSTANCE.padding(horizontal = 14f), horizontalArrangement = Arrangements.spacedBy(8f),
            verticalAlignment = Alignments.centerVertically) {
            Icon(categoryIcon(category), null, EmptyModifier.INSTANCE.size(18f), if (selected) ColorPalette.accent else ColorPalette.textSecondary)
            TvCardContent3(count, category.label, selected).invoke(WeightModifierFactory.INSTANCE, this, 1)
        }
    }
}
