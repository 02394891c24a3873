/*
 * Renders a TV timeline screen that loads data through the view model, sorts timeline events into
 * live, later today, tomorrow and upcoming rows split at local midnights, and shows channel events
 * in a featured row. TimelineScreen holds the UI state (active category, selected event, id of the
 * card to refocus) and passes it down through DayList and EventGroup to EventCard, which binds the
 * shared FocusRequester to the card whose id matches. Opening a card shows EventDetailsDialog;
 * clearing selectedEvent on close reruns an effect that moves focus back to that card. Java
 * callers reach the screen through a wrapper that opens its own restart group.
 */
package unnamed

import unnamed.Alignments as Alignment
import unnamed.Arrangements as Arrangement
import unnamed.EmptyModifier.INSTANCE as Modifier
import unnamed.paddingValuesOf as PaddingValues
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.SortedMap
import tv.dalrimex.app.R

val cardShape = RoundedCornerShape(18.dp)
val horizontalPadding = 28.dp
/**
 * Both card rows use this padding, and CountLabel uses the same horizontalPadding, so row headers
 * and the first card line up on the left edge.
 */
val contentPadding = PaddingValues(
    start = horizontalPadding,
    top = 12.dp,
    end = horizontalPadding,
    bottom = 14.dp
)

/**
 * Fills all space it is given and centres a title with an optional subtitle; the screen uses it
 * for the loading state (no subtitle) and the empty state.
 */
@Composable
fun Composer.SectionHeader(
    title: String,
    subtitle: String?
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                color = ColorPalette.textPrimary,
                style = MaterialTheme.typography.titleLarge
            )
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = ColorPalette.textSecondary,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

/**
 * The box has a fixed size and its own background, so the logo slot keeps its place in the layout
 * when logoUrl is null and nothing is drawn inside it.
 */
@Composable
fun Composer.ChannelLogo(
    channel: Channel,
    size: Dp
) {
    Box(
        modifier = Modifier
            .size(size)
            .clip(RoundedCornerShape(6.dp))
            .background(ColorPalette.logoBackground),
        contentAlignment = Alignment.Center
    ) {
        val logoUrl = channel.logoUrl
        if (logoUrl != null) {
            // ContentScale.Fit keeps the image's aspect ratio inside the square, leaving
            // background visible on the shorter side.
            NetworkImage(logoUrl, Modifier.size(size), null, ContentScale.Fit)
        }
    }
}

@Composable
fun Composer.EventDetailsDialog(
    event: TimelineEvent,
    onPlayClick: (TimelineEvent) -> Unit,
    onRecordClick: (TimelineEvent) -> Unit,
    onDismiss: () -> Unit,
    onRemindClick: (TimelineEvent) -> Unit = {}
) {
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, this runs once each time the dialog enters composition; EventDetailsContent
    // decides which element the requester is attached to.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
    OverlayDialog(onDismiss, 620) {
        EventDetailsContent(event, onRecordClick, onPlayClick, focusRequester, onRemindClick)
    }
}

@Composable
fun Composer.ExpandableGroup(
    event: ChannelEvent,
    onRestartClick: () -> Unit
) {
    // Focus state lives in the card itself and is fed back to FocusCard so it can style the
    // focused card.
    var focused by remember { mutableStateOf(false) }
    FocusCard(
        onRestartClick,
        Modifier
            .width(330.dp)
            .height(128.dp)
            .onFocusChanged { focused = it.isFocused() },
        focused,
        cardShape
    ) {
        ChannelEventCardContent(event)
    }
}

@Composable
fun Composer.ResultsHeader(
    events: List<ChannelEvent>,
    onEventClick: (ChannelEvent) -> Unit
) {
    Column {
        CountLabel(stringResource(R.string.timeline_featured), events.size)
        LazyRow(
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            // Each card's click forwards its own event, so the caller needs no index bookkeeping.
            items(events) { event ->
                ExpandableGroup(event, onRestartClick = { onEventClick(event) })
            }
        }
    }
}

@Composable
fun Composer.EventCard(
    item: TimelineEvent,
    now: Long,
    focusRequester: FocusRequester?,
    onClick: () -> Unit
) {
    // Live is the half-open span start <= now < end: with start 1000, end 2000 and now 2000 the
    // card is no longer current.
    val isCurrent = item.start <= now && item.end > now
    // Null when the event lists no channels; EventCardContent receives that null as is.
    val channel = item.channels.firstOrNull()
    var focused by remember { mutableStateOf(false) }
    var modifier: Modifier = Modifier
        .width(330.dp)
        .height(178.dp)
    // Only the card picked by EventGroup gets the requester, so requestFocus in TimelineScreen
    // targets that one card.
    if (focusRequester != null) {
        modifier = modifier.focusRequester(focusRequester)
    }
    FocusCard(
        onClick,
        modifier.onFocusChanged { focused = it.isFocused() },
        focused,
        cardShape
    ) {
        EventCardContent(item, isCurrent, now, channel)
    }
}

@Composable
fun Composer.EventGroup(
    title: String,
    events: List<TimelineEvent>,
    now: Long,
    onEventClick: (TimelineEvent) -> Unit,
    focusedEventId: String?,
    focusRequester: FocusRequester
) {
    Column {
        CountLabel(title, events.size)
        LazyRow(
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            // A card is matched by id rather than position, so the refocus target survives
            // reordering or a category filter that shifts the row.
            items(events) { event ->
                EventCard(
                    item = event,
                    now = now,
                    focusRequester = if (event.id == focusedEventId) focusRequester else null,
                    onClick = { onEventClick(event) }
                )
            }
        }
    }
}

@Composable
fun Composer.CountLabel(
    label: String,
    count: Int
) {
    Row(
        modifier = Modifier.padding(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            color = ColorPalette.textPrimary,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = count.toString(),
            color = ColorPalette.accent,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

@Composable
fun Composer.CategoryPicker(
    categories: SortedMap<CategoryOption, Int>,
    activeCategory: CategoryOption?,
    onCategorySelected: (CategoryOption) -> Unit
) {
    LazyRow(
        contentPadding = PaddingValues(horizontalPadding, 10.dp, horizontalPadding, 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Keys come out in the map's comparator order (enum ordinal, as built by TimelineScreen),
        // and getValue cannot miss because each key is taken from the same map.
        items(categories.keys.toList()) { category ->
            CategoryChip(category, categories.getValue(category), category == activeCategory) {
                onCategorySelected(category)
            }
        }
    }
}

@Composable
fun Composer.TimelineScreen(viewModel: MainViewModel) {
    // Loading starts once when the screen enters composition; until timelineState has a value the
    // loading header is shown.
    LaunchedEffect(Unit) {
        viewModel.loadTimeline()
    }
    // Reading .value here makes the screen recompose whenever the view model replaces the timeline
    // state.
    val state = viewModel.timelineState.value
    // Sampled on each recomposition, so live/later grouping only moves forward when something else
    // triggers a recomposition.
    val currentTime = viewModel.currentTimeMillis()
    // Null means no filter: DayList then keeps events of every category.
    var activeCategory by remember { mutableStateOf<CategoryOption?>(null) }
    var selectedEvent by remember { mutableStateOf<TimelineEvent?>(null) }
    // Back from the paywall a match card opened, that card has the focus again.
    var focusedEventId by remember { mutableStateOf<String?>(viewModel.timelineReturnEvent.also { viewModel.timelineReturnEvent = null }) }
    val focusRequester = remember { FocusRequester() }
    // Gives focus back to the last opened event once its details are closed
    LaunchedEffect(selectedEvent, state == null) {
        if (selectedEvent == null && focusedEventId != null) {
            try {
                focusRequester.requestFocus()
            } catch (e: IllegalStateException) {
                // The card for this event is not composed right now, so focus stays where it is.
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 18.dp)
    ) {
        Row(
            modifier = Modifier.padding(horizontal = horizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                text = stringResource(R.string.guide_title),
                color = ColorPalette.textPrimary,
                style = MaterialTheme.typography.headlineMedium
            )
            val title = stringResource(R.string.timeline_subtitle).uppercase()
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 6.dp),
                color = ColorPalette.accent,
                letterSpacing = 1.4.sp,
                style = MaterialTheme.typography.labelMedium
            )
        }

        val timelineState = state

        if (timelineState == null) {
            SectionHeader(
                title = stringResource(R.string.timeline_loading),
                subtitle = null
            )
        } else {
            // Either list alone is enough to show the content; the empty header appears only when
            // both are empty.
            val hasAnyEvents = timelineState.events.isNotEmpty() || timelineState.channelEvents.isNotEmpty()

            if (hasAnyEvents) {
                // Number of events and channel events per category
                val categoryCounts = remember(timelineState) {
                    (timelineState.events.map { it.category } + timelineState.channelEvents.map { it.category })
                        .groupingBy { it }
                        .eachCount()
                        .toSortedMap(compareBy<CategoryOption> { it.ordinal })
                }

                // With a single category the chips would offer no choice, so the picker is left
                // out.
                if (categoryCounts.size > 1) {
                    Spacer(modifier = Modifier.height(6.dp))
                    CategoryPicker(
                        categories = categoryCounts,
                        activeCategory = activeCategory,
                        onCategorySelected = { activeCategory = it }
                    )
                }

                DayList(
                    group = timelineState,
                    category = activeCategory,
                    now = currentTime,
                    onEventClick = { event ->
                        focusedEventId = event.id
                        selectedEvent = event
                    },
                    onChannelEventClick = viewModel::openChannelEvent,
                    focusedEventId = focusedEventId,
                    focusRequester = focusRequester
                )
            } else {
                SectionHeader(
                    title = stringResource(R.string.timeline_empty_title),
                    subtitle = stringResource(R.string.timeline_empty_message)
                )
            }
        }
    }

    // Placed after the Column, so the dialog is drawn on top of the timeline.
    val shownEvent = selectedEvent
    if (shownEvent != null) {
        EventDetailsDialog(
            event = shownEvent,
            onPlayClick = viewModel::playEvent,
            onRecordClick = { event ->
                viewModel.recordEvent(event)
                selectedEvent = null
            },
            onDismiss = { selectedEvent = null },
            onRemindClick = { event ->
                viewModel.remindEvent(event)
                selectedEvent = null
            }
        )
    }
}

@Composable
fun Composer.DayList(
    group: TimelineGroup,
    category: CategoryOption?,
    now: Long,
    onEventClick: (TimelineEvent) -> Unit,
    onChannelEventClick: (ChannelEvent) -> Unit,
    focusedEventId: String?,
    focusRequester: FocusRequester
) {
    // Filtering is cached per group and category, so the lists are rebuilt only when data or the
    // chosen chip changes.
    val events = remember(group, category) {
        group.events.filter { category == null || it.category == category }
    }
    val channelEvents = remember(group, category) {
        group.channelEvents.filter { category == null || it.category == category }
    }
    // Hours since the epoch; the midnight boundaries below are recomputed only when this value
    // changes, not on every new now.
    val nowHours = now / 3600000L
    // Example: now at 21:30 on the 5th gives tomorrowStart at 00:00 on the 6th and
    // dayAfterTomorrowStart at 00:00 on the 7th.
    val tomorrowStart = remember(nowHours) { dayStartMillis(now, 0) }
    val dayAfterTomorrowStart = remember(nowHours) { dayStartMillis(now, 1) }

    // The four buckets never overlap: live needs start <= now, the others start > now and split at
    // the two midnights; an event with end <= now fits none and is not shown.
    val liveNow = events.filter { it.start <= now && it.end > now }
    val laterToday = events.filter { it.start > now && it.start < tomorrowStart }
    val tomorrow = events.filter { tomorrowStart <= it.start && it.start < dayAfterTomorrowStart }
    val upcoming = events.filter { it.start >= dayAfterTomorrowStart }

    LazyColumn(
        contentPadding = PaddingValues(bottom = 28.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // Empty buckets add no item, so no row header ever shows a count of zero.
        if (liveNow.isNotEmpty()) {
            item {
                EventGroup(stringResource(R.string.timeline_live_now), liveNow, now, onEventClick, focusedEventId, focusRequester)
            }
        }
        if (laterToday.isNotEmpty()) {
            item {
                EventGroup(stringResource(R.string.timeline_later_today), laterToday, now, onEventClick, focusedEventId, focusRequester)
            }
        }
        if (tomorrow.isNotEmpty()) {
            item {
                EventGroup(stringResource(R.string.timeline_tomorrow), tomorrow, now, onEventClick, focusedEventId, focusRequester)
            }
        }
        if (upcoming.isNotEmpty()) {
            item {
                EventGroup(stringResource(R.string.timeline_upcoming), upcoming, now, onEventClick, focusedEventId, focusRequester)
            }
        }
        if (channelEvents.isNotEmpty()) {
            item {
                ResultsHeader(channelEvents, onChannelEventClick)
            }
        }
    }
}

// Icon per category, by the category's position in its enum
fun categoryIcon(category: CategoryOption): ImageVector = when (category.ordinal) {
    // Ordinal 0 falls back to defaultCategoryIcon and 1 to 5 map to fixed Material icons; any
    // ordinal above 5 throws, so each new enum constant needs its own branch here.
    0 -> defaultCategoryIcon()
    1 -> Icons.Filled.SportsBasketball
    2 -> Icons.Filled.SportsTennis
    3 -> Icons.Filled.SportsMotorsports
    4 -> Icons.Filled.SportsMma
    5 -> Icons.Filled.EmojiEvents
    else -> throw NoWhenBranchMatchedException()
}

// Midnight that starts the day lying daysOffset + 1 days after the given time
fun dayStartMillis(now: Long, daysOffset: Int): Long {
    // Calendar.getInstance uses the device's default time zone, so boundaries are local midnights.
    // Example: now at 21:30 on the 5th with daysOffset 0 adds one day to 21:30 on the 6th, then
    // zeroing the time fields gives 00:00 on the 6th; add carries across month and year ends.
    return Calendar.getInstance().apply {
        timeInMillis = now
        add(Calendar.DAY_OF_YEAR, daysOffset + 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}

fun formatTime(time: Long): String {
    // Each call builds its own formatter, so no instance is shared between threads; HH gives a
    // 24-hour clock in the default time zone, for example 21:05.
    return SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(time))
}

/**
 * TimelineScreen as the Java screens call it (TimelineContentKt.TimelineScreen(vm, composer, 0)): a
 * restart group of its own, so the state it reads recomposes just this screen.
 */
fun TimelineScreen(viewModel: MainViewModel, composer: Composer, changed: Int) {
    // endRestartGroup returns null when nothing in the group can be restarted; otherwise the
    // lambda re-runs this wrapper with the next Composer and the lowest bit of changed set.
    composer.startRestartGroup(-1437460372)
    composer.TimelineScreen(viewModel)
    composer.endRestartGroup()?.updateScope { next: Any?, _: Any? ->
        TimelineScreen(viewModel, next as Composer, changed or 1)
    }
}

/** The holder name Java gives this file's functions (TimelineContent.TimelineScreen, TimelineContent.categoryIcon). */
object TimelineContent {
    @JvmStatic
    fun TimelineScreen(viewModel: MainViewModel, composer: Composer, changed: Int) {
        unnamed.TimelineScreen(viewModel, composer, changed)
    }

    /**
     * Same delegation for the icon lookup, with the same exception for ordinals above 5.
     */
    @JvmStatic
    fun categoryIcon(category: CategoryOption): ImageVector = unnamed.categoryIcon(category)
}
