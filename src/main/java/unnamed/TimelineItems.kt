package unnamed

import android.view.KeyEvent

/** Length of one slot of the programme strip. */
private const val SLOT_MILLIS = 30 * 60_000L

/**
 * The lazy row of the programme strip (CountdownHeader): a leading cell as wide as the date column
 * with [title] and [subtitle] (what the caller says of the slot [selectedIndex]), then one cell per
 * half hour from [startMillis] to [endMillis], [perChip] dp a minute, so the cells stand under the
 * time axis. The slot [selectedIndex] takes the focus when it enters; a cell that gets focus
 * reports its index to [onSelect]; OK on it gives its start time to [actionContent]; LEFT on the
 * first cell runs [collapseContent] and RIGHT on the last [expandContent] (the caller moves the
 * range); BACK runs [closeContent]. Cells that ended before [nowMillis] are lit, the one holding
 * now is marked.
 */
fun TimelineItems(
    selectedIndex: Int,
    onSelect: (Any?) -> Unit,
    viewMode: ViewMode,
    toggleButton: Int,
    collapseContent: (Any?) -> Unit,
    expandContent: (Any?) -> Unit,
    startMillis: Long,
    endMillis: Long,
    nowMillis: Long,
    perChip: Float,
    dayMillis: Long,
    title: String,
    subtitle: String,
    actionContent: (Any?) -> Unit,
    closeContent: (Any?) -> Unit,
): LazyListScope.() -> Unit = {
    item {
        Column(modifier = EmptyModifier.INSTANCE.width(DateFormats.chipSpacing - DateFormats.rowSpacing).fillMaxHeight()) {
            Text(title, color = ColorPalette.textPrimary, fontWeight = FontWeight.Bold, maxLines = 1, softWrap = false,
                style = MaterialTheme.typography.titleSmall)
            Text(subtitle, color = ColorPalette.textSecondary, maxLines = 1, softWrap = false, style = MaterialTheme.typography.bodySmall)
        }
    }
    val slots = ((endMillis - startMillis + SLOT_MILLIS - 1) / SLOT_MILLIS).toInt().coerceAtLeast(0)
    items((0 until slots).toList()) { index ->
        val slotStart = startMillis + index * SLOT_MILLIS
        val slotEnd = slotStart + SLOT_MILLIS
        val fill = when {
            slotEnd <= nowMillis -> ColorPalette.textSecondary.copy(alpha = 0.35f)
            slotStart <= nowMillis -> ColorPalette.accent.copy(alpha = 0.35f)
            else -> ColorPalette.textSecondary.copy(alpha = 0.12f)
        }
        var cell = EmptyModifier.INSTANCE
            .width(SLOT_MILLIS / 60_000L * perChip - DateFormats.rowSpacing)
            .fillMaxHeight()
            .clip(DateFormats.labelShape)
            .background(fill)
        if (index == selectedIndex) {
            val requester = remember { FocusRequester() }
            LaunchedEffect(Unit) {
                requester.requestFocus()
            }
            cell = cell.border(2.dp, ColorPalette.accent, DateFormats.labelShape).focusRequester(requester)
        }
        cell = cell
            .onFocusChanged { if (it.isFocused()) onSelect(index) }
            .onKeyEvent { event ->
                val key = event.nativeKeyEvent
                val run = when (key.keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> if (index == 0) collapseContent else null
                    KeyEvent.KEYCODE_DPAD_RIGHT -> if (index == slots - 1) expandContent else null
                    KeyEvent.KEYCODE_BACK -> closeContent
                    else -> null
                }
                // The edges act on the press, BACK on the release (as the back handlers do).
                if (run != null && (key.action == KeyEvent.ACTION_DOWN) == (run !== closeContent)) {
                    run(slotStart)
                }
                run != null
            }
            .clickable { actionContent(slotStart) }
        Box(modifier = cell)
    }
}
