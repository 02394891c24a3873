/*
 * Draws a time ruler above a horizontally scrolling row of timeline items, with a marker for the
 * current time. A single scale, perChip dp per minute derived from maxWidth, is shared by the
 * ruler labels, the items and the marker so they line up. All three are shifted by the leading
 * date column of chipSpacing width. The marker comes after the column in the same box, so it is
 * drawn on top of it.
 */
package unnamed

import unnamed.Alignments as Alignment
import unnamed.Arrangements as Arrangement
import unnamed.Brushes as Brush
import unnamed.ColorPalette as AppColors
import unnamed.EmptyModifier.INSTANCE as Modifier
import unnamed.RectangleShape.INSTANCE as RectangleShape
import unnamed.paddingValuesOf as PaddingValues
import java.util.Date

@Composable
fun BoxWithConstraintsScope.CountdownHeader(
    startMillis: Long,
    nowMillis: Long,
    endMillis: Long,
    listState: LazyListState,
    selectedIndex: Int,
    onSelect: (Any?) -> Unit,
    viewMode: ViewMode,
    toggleButton: Int,
    collapseContent: (Any?) -> Unit,
    expandContent: (Any?) -> Unit,
    dayMillis: Long,
    title: String,
    subtitle: String,
    actionContent: (Any?) -> Unit,
    closeContent: (Any?) -> Unit,
) = with(composer) {
    val availW = maxWidth
    // Width in dp of one minute of the range, past the leading date column
    val perChip = (availW.value - DateFormats.chipSpacing.value) / 150f

    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(18.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .width(DateFormats.chipSpacing),
                contentAlignment = Alignment.CenterStart,
            ) {
                val timeText = DateFormats.dateTimeFormat
                    .format(Date(dayMillis))
                // Only the first character of the formatted date is uppercased; the rest keeps the
                // formatter's case.
                val fullText = timeText
                    .replaceFirstChar { it.uppercase() }
                Text(
                    text = fullText,
                    color = AppColors.textSecondary,
                    overflow = TextOverflow.Clip,
                    softWrap = false,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelMedium.copy(fontSize = 11.sp),
                )
            }

            Row(modifier = Modifier.clipToBounds()) {
                // Smallest label step (in minutes) whose label gets at least 44dp
                val step = listOf(30L, 60L, 90L, 120L).firstOrNull { it * perChip >= 44f } ?: 120L
                var cursor = startMillis
                // Labels start exactly at startMillis and advance by step minutes; the last one
                // may run past endMillis and is cut off by the clipping row, and with endMillis at
                // or before startMillis none is drawn.
                while (cursor < endMillis) {
                    val t = DateFormats.timeFormat.format(Date(cursor))
                    Text(
                        text = t,
                        modifier = Modifier
                            .width((step * perChip).dp)
                            .clipToBounds(),
                        color = AppColors.textSecondary,
                        overflow = TextOverflow.Clip,
                        softWrap = false,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelMedium.copy(fontSize = 11.sp),
                    )
                    cursor += 60_000L * step
                }
            }
        }

        Spacer(modifier = Modifier.height(4.dp))

        // Keyed on every argument given to TimelineItems, so the LazyRow content is rebuilt only
        // when one of them changes and is otherwise reused across recompositions.
        val content = remember(
            selectedIndex, onSelect, viewMode, toggleButton, collapseContent, expandContent,
            startMillis, endMillis, nowMillis, perChip, dayMillis, title, subtitle, actionContent, closeContent,
        ) {
            TimelineItems(
                selectedIndex, onSelect, viewMode, toggleButton, collapseContent, expandContent,
                startMillis, endMillis, nowMillis, perChip, dayMillis, title, subtitle, actionContent, closeContent,
            )
        }
        LazyRow(
            modifier = Modifier.weight(1f),
            state = listState,
            contentPadding = PaddingValues(bottom = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(DateFormats.rowSpacing),
            content = content,
        )
    }

    if (startMillis <= nowMillis && nowMillis < endMillis) {
        // Minutes since start times the scale, shifted past the date column: 90 minutes at 2 dp
        // per minute with a 60 dp column puts the line at 240 dp.
        val lineX = (nowMillis - startMillis) / 60000f * perChip + DateFormats.chipSpacing.value
        Box(
            modifier = Modifier
                .offset(x = lineX.dp)
                .width(2.dp)
                .fillMaxHeight()
                .background(
                    Brush.verticalGradient(
                        listOf(AppColors.accent, AppColors.accent.copy(alpha = 0.12f)),
                    ),
                ),
        )
        val nowLabel = stringResource(2131755912, DateFormats.timeFormat.format(Date(nowMillis)))
        // The badge sits 44 dp left of the line and 22 dp down, clamped at 0 so that near the
        // range start it does not shift past the left edge.
        Text(
            text = nowLabel,
            modifier = Modifier
                .offset(x = (lineX - 44).dp.coerceAtLeast(0.dp), y = 22.dp)
                .clip(DateFormats.labelShape)
                .background(AppColors.accent, RectangleShape)
                .padding(horizontal = 8.dp, vertical = 1.dp),
            color = AppColors.onAccent,
            fontWeight = FontWeight.Bold,
            softWrap = false,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium.copy(fontSize = 10.sp, letterSpacing = 0.8.sp),
        )
    }
}
