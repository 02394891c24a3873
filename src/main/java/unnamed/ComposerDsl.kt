@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

// The runtime under the spellings of the Compose Kotlin DSL, for the Kotlin UI files. Every function
// takes the composer as its receiver. A call that holds state or children runs in a group keyed by
// the class of its lambda, so each call site keeps its own slots when conditions add or drop calls
// around it (the work the Compose compiler does with source keys).

typealias Dp = Float

val Int.dp: Float get() = toFloat()

val Double.dp: Float get() = toFloat()

val Float.dp: Float get() = this

/** A length in dp as a plain number (Dp is a Float here). */
val Dp.value: Float get() = this

val Int.sp: Long get() = TextUnits.sp(this)

val Double.sp: Long get() = TextUnits.sp(this)

/** The key of the group a call with [block] runs in: one per call site. */
internal fun groupKeyOf(block: Any): Int = block.javaClass.name.hashCode()

// ---- State ----

fun <T> mutableStateOf(value: T): MutableState<T> = ComposerUtils.mutableStateOf(value) as MutableState<T>

operator fun <T> MutableState<T>.getValue(thisRef: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisRef: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

fun <T> Composer.remember(calculation: () -> T): T {
    startReplaceGroup(groupKeyOf(calculation))
    var value = rememberedValue()
    if (value === ComposeConstants.EMPTY) {
        value = calculation()
        updateRememberedValue(value)
    }
    endReplaceGroup()
    return value as T
}

fun <T> Composer.remember(key1: Any?, calculation: () -> T): T {
    startReplaceGroup(groupKeyOf(calculation))
    val changed = changed(key1)
    var value = rememberedValue()
    if (changed || value === ComposeConstants.EMPTY) {
        value = calculation()
        updateRememberedValue(value)
    }
    endReplaceGroup()
    return value as T
}

/** [calculation] again whenever one of [keys] changes. */
fun <T> Composer.remember(vararg keys: Any?, calculation: () -> T): T {
    startReplaceGroup(groupKeyOf(calculation))
    var changed = false
    for (key in keys) {
        changed = changed(key) or changed
    }
    var value = rememberedValue()
    if (changed || value === ComposeConstants.EMPTY) {
        value = calculation()
        updateRememberedValue(value)
    }
    endReplaceGroup()
    return value as T
}

fun <T> Composer.remember(key1: Any?, key2: Any?, calculation: () -> T): T {
    startReplaceGroup(groupKeyOf(calculation))
    val changed = changed(key1) or changed(key2)
    var value = rememberedValue()
    if (changed || value === ComposeConstants.EMPTY) {
        value = calculation()
        updateRememberedValue(value)
    }
    endReplaceGroup()
    return value as T
}

/** Runs [block] in a coroutine of the composition while [key1] stays equal; a new key restarts it. */
fun Composer.LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    startReplaceGroup(groupKeyOf(block))
    Effects.launchedEffect(this, block as (Any?, Any?) -> Any?, key1)
    endReplaceGroup()
}

/** As above, restarted when either key changes. */
fun Composer.LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    startReplaceGroup(groupKeyOf(block))
    Effects.launchedEffect(key1, key2, block as (Any?, Any?) -> Any?, this)
    endReplaceGroup()
}

fun Composer.stringResource(id: Int): String = StringResources.stringResource(id, this)

fun Composer.stringResource(id: Int, vararg formatArgs: Any): String = StringResources.stringResourceWithArgs(id, arrayOf(*formatArgs), this)

// ---- Layout ----

fun Composer.Box(
    modifier: Modifier = EmptyModifier.INSTANCE,
    contentAlignment: Alignment = Alignments.topStart,
    content: Composer.() -> Unit = {},
) {
    startReplaceGroup(groupKeyOf(content))
    ScreenParts.layout(modifier, Boxes.measurePolicy(contentAlignment, false), this) { content() }
    endReplaceGroup()
}

fun Composer.Column(
    modifier: Modifier = EmptyModifier.INSTANCE,
    verticalArrangement: Any = Arrangements.Top,
    horizontalAlignment: HorizontalAlignment = Alignments.start,
    content: Composer.() -> Unit,
) {
    startReplaceGroup(groupKeyOf(content))
    ScreenParts.layout(modifier, Columns.columnPolicy(verticalArrangement, horizontalAlignment, this, 0), this) { content() }
    endReplaceGroup()
}

fun Composer.Row(
    modifier: Modifier = EmptyModifier.INSTANCE,
    horizontalArrangement: Any = Arrangements.Start,
    verticalAlignment: VerticalAlignment = Alignments.top,
    content: Composer.() -> Unit,
) {
    startReplaceGroup(groupKeyOf(content))
    ScreenParts.layout(modifier, Rows.rowPolicy(horizontalArrangement, verticalAlignment, this, 0), this) { content() }
    endReplaceGroup()
}

fun Composer.Spacer(modifier: Modifier) {
    SpacerComposable.spacer(this, modifier)
}

/** One text; unset colour, size, weight, spacing and style come from the style and the theme. */
fun Composer.Text(
    text: String,
    modifier: Modifier = EmptyModifier.INSTANCE,
    color: Long = ColorConverter.Unspecified,
    fontSize: Long = TextUnits.Unspecified,
    fontWeight: FontWeight? = null,
    letterSpacing: Long = TextUnits.Unspecified,
    textAlign: TextAlign? = null,
    overflow: Int = TextElement.OVERFLOW_CLIP,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle? = null,
) {
    TextComposable.text(
        text, modifier, color, fontSize, fontWeight, null, letterSpacing, textAlign, TextUnits.Unspecified, overflow, softWrap,
        maxLines, 1, style, this, 0, 0, if (style == null) 65536 else 0,
    )
}

fun Composer.Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = EmptyModifier.INSTANCE, tint: Long) {
    IconPainter.icon(imageVector, contentDescription, modifier, tint, this, 0)
}

// ---- Lazy lists ----

fun Composer.LazyRow(
    modifier: Modifier = EmptyModifier.INSTANCE,
    state: LazyListState? = null,
    contentPadding: PaddingValues = PaddingValues(0f),
    horizontalArrangement: Any = Arrangements.Start,
    content: LazyListScope.() -> Unit,
) {
    startReplaceGroup(groupKeyOf(content))
    LazyLists.lazyRow(modifier, state, contentPadding, horizontalArrangement, Alignments.top, null, true, null,
        { scope: Any? -> (scope as LazyListScope).content() }, this, 0, 0)
    endReplaceGroup()
}

fun Composer.LazyColumn(
    modifier: Modifier = EmptyModifier.INSTANCE,
    contentPadding: PaddingValues = PaddingValues(0f),
    verticalArrangement: Any = Arrangements.Top,
    content: LazyListScope.() -> Unit,
) {
    startReplaceGroup(groupKeyOf(content))
    LazyLists.lazyColumn(modifier, null, contentPadding, verticalArrangement, Alignments.start, null, true, null,
        { scope: Any? -> (scope as LazyListScope).content() }, this, 0, 0)
    endReplaceGroup()
}

/** One item composed by [content] with the list's composer. */
fun LazyListScope.item(key: Any? = null, content: Composer.() -> Unit) {
    item(key, null, { _: Any?, composer: Any?, _: Any? -> (composer as Composer).content() })
}

/** One item per element of [items], each composed by [itemContent]. */
fun <T> LazyListScope.items(items: List<T>, itemContent: Composer.(T) -> Unit) {
    items(items.size, null, null, { _: Any?, index: Any?, composer: Any?, _: Any? ->
        (composer as Composer).itemContent(items[index as Int])
    })
}

// ---- Modifiers ----

fun Modifier.fillMaxSize(): Modifier = SizeModifiers.fillMaxSize(this)

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = SizeModifiers.fillMaxWidth(this, fraction)

fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = SizeModifiers.fillMaxHeight(this, fraction)

fun Modifier.offset(x: Float = 0f, y: Float = 0f): Modifier = Paddings.offset(this, x, y)

/** The share [weight] of the room a Row or Column leaves over. */
fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = then(WeightModifier(weight, fill))

fun Modifier.size(size: Float): Modifier = SizeModifiers.size(this, size)

fun Modifier.width(width: Float): Modifier = SizeModifiers.width(this, width)

fun Modifier.height(height: Float): Modifier = SizeModifiers.height(this, height)

fun Modifier.padding(all: Float): Modifier = Paddings.padding(this, all)

fun Modifier.padding(horizontal: Float = 0f, vertical: Float = 0f): Modifier = Paddings.padding(this, horizontal, vertical)

fun Modifier.padding(start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): Modifier =
    Paddings.padding(this, start, top, end, bottom)

fun Modifier.clip(shape: Shape): Modifier = ClipModifiers.clip(this, shape)

fun Modifier.clipToBounds(): Modifier = ClipModifiers.clip(this, RectangleShape.INSTANCE)

fun Modifier.background(color: Long, shape: Shape = RectangleShape.INSTANCE): Modifier = BackgroundModifiers.background(this, color, shape)

fun Modifier.background(brush: Brush, shape: Shape = RectangleShape.INSTANCE, alpha: Float = 1f): Modifier =
    BackgroundModifiers.background(this, brush, shape, alpha)

fun Modifier.border(width: Float, color: Long, shape: Shape): Modifier = BorderModifiers.border(this, width, color, shape)

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = FocusModifiers.focusRequester(this, focusRequester)

fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier =
    FocusModifiers.onFocusChanged(this, { state: Any? -> onFocusChanged(state as FocusState) })

fun Modifier.clickable(onClick: () -> Unit): Modifier = ClickModifiers.clickable(this, true, { onClick() })

/** Runs [onKeyEvent] for the keys reaching the focused node; true takes the key. */
fun Modifier.onKeyEvent(onKeyEvent: (ComposeKeyEvent) -> Boolean): Modifier =
    KeyModifiers.onKeyEvent(this, { event: Any? -> onKeyEvent(event as ComposeKeyEvent) })

// ---- Text and colour values ----

/** How a text longer than its room ends: cut at the edge. */
object TextOverflow {
    const val Clip: Int = TextElement.OVERFLOW_CLIP
}

/** This style with the size and letter spacing given (the others kept). */
fun TextStyle.copy(fontSize: Long = this.fontSize, letterSpacing: Long = this.letterSpacing): TextStyle =
    TextStyle.copy(this, 0L, fontSize, null, null, letterSpacing, 0L, null, null, 1 or 4 or 32 or 131072 or 32768 or 8192)

/** This colour (a packed colour long) with [alpha]. */
fun Long.copy(alpha: Float): Long = ColorConverter.withAlpha(this, alpha)

/** The receiver of BoxWithConstraints content: the composer and the largest width allowed (dp). */
class BoxWithConstraintsScope(@JvmField val composer: Composer, scope: ConstraintsScope) {
    val maxWidth: Dp = scope.maxWidth()
}

/** Padding values by side (dp); the ones not given are 0. */
fun paddingValuesOf(start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): PaddingValues =
    PaddingValues(start, top, end, bottom)
