package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Scroll position of a lazy list or grid: the first visible item and how far it is scrolled off,
 * plus what the last layout showed ([layoutInfo]). The lazy layout composes a window of items
 * around [firstVisibleItemIndex]; scrolling moves the position and the next layout (and, when the
 * window must move, the next composition) follows.
 */
class LazyListState @JvmOverloads constructor(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    private val indexState = MutableState(maxOf(0, firstVisibleItemIndex))
    private val offsetState = MutableState(maxOf(0, firstVisibleItemScrollOffset))
    /** Lines (rows of a grid, items of a list) the layout asked to compose from the first visible one. */
    private val windowState = MutableState(INITIAL_WINDOW)
    /** Columns of a grid as last measured (1 for a list). */
    private val columnsState = MutableState(1)
    /** Lines composed past the window's start and end while focus searched beyond them. */
    private val extraBeforeState = MutableState(0)
    private val extraAfterState = MutableState(0)
    /** The last layout's [LazyListLayoutInfo]. */
    @JvmField val stateHolder = MutableState<LazyListLayoutInfo>(LazyListLayoutInfo.EMPTY)
    /** Keys of items kept composed outside the window. */
    @JvmField val pinnedItems = ArrayList<Any?>()
    private val scrollingState = MutableState(false)
    private val canScrollBackwardState = MutableState(false)
    private val canScrollForwardState = MutableState(false)
    private var pendingScroll = 0f
    private var scrollJob: Job? = null
    /** The layout node of the lazy layout this state is attached to. */
    @JvmField var layoutNode: LayoutNode? = null

    val firstVisibleItemIndex: Int get() = indexState.value
    val firstVisibleItemScrollOffset: Int get() = offsetState.value
    val layoutInfo: LazyListLayoutInfo get() = stateHolder.value
    val isScrollInProgress: Boolean get() = scrollingState.value
    val canScrollBackward: Boolean get() = canScrollBackwardState.value
    val canScrollForward: Boolean get() = canScrollForwardState.value

    /** The layout info, as read by code that positions things against the viewport. */
    fun snapshot(): LazyListLayoutInfo = layoutInfo

    /** Moves to [index] (scrolled [scrollOffset] px into it) at the next layout, without suspending. */
    @JvmOverloads
    fun requestScrollToItem(index: Int, scrollOffset: Int = 0) {
        pendingScroll = 0f
        // A jump leaves the lines composed for an earlier focus search behind.
        extraBeforeState.value = 0
        extraAfterState.value = 0
        indexState.value = maxOf(0, index)
        offsetState.value = maxOf(0, scrollOffset)
        remeasure()
    }

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        scrollWith { requestScrollToItem(index, scrollOffset) }
    }

    /**
     * Scrolls to [index] with an animation when the item is on screen, else jumps there.
     */
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) {
        val item = layoutInfo.itemAt(index)
        if (item == null) {
            scrollToItem(index, scrollOffset)
        } else {
            animateScroll((item.offset + scrollOffset).toFloat(), null)
        }
    }

    suspend fun animateToItem(index: Int) = animateScrollToItem(index)

    suspend fun jumpToItem(index: Int) = scrollToItem(index)

    /**
     * Scrolls by [delta] px at the next layout (positive moves the content towards the start) and
     * returns how much of it will be used: none in a direction the list cannot scroll.
     */
    fun dispatchRawDelta(delta: Float): Float {
        if (delta > 0f && !canScrollForwardState.peek() || delta < 0f && !canScrollBackwardState.peek()) {
            return 0f
        }
        pendingScroll += delta
        remeasure()
        return delta
    }

    suspend fun scrollBy(value: Float): Float {
        var consumed = 0f
        scrollWith { consumed = map(value) }
        return consumed
    }

    /** Scrolls by [value] px with an animation ([animationSpec], a spring by default). */
    suspend fun animateScroll(value: Float, animationSpec: AnimationSpec?): Float {
        var consumed = 0f
        scrollWith {
            val animatable = Animatable(0f, ValueConverter.FLOAT, 0.5f)
            animatable.animateTo(value, animationSpec) { current ->
                val step = current.value - consumed
                consumed += map(step)
            }
        }
        return consumed
    }

    /**
     * Runs a scroll [block], given as a (scroll scope, continuation) function, interrupting any
     * other scroll.
     */
    suspend fun scroll(priority: InputType, block: (Any?, Any?) -> Any?) {
        scrollWith {
            val scope = this
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> block(scope, continuation) }
        }
    }

    private suspend fun scrollWith(block: suspend FloatMapper.() -> Unit) {
        val job = currentCoroutineContext()[Job]
        val previous = scrollJob
        scrollJob = job
        if (previous != null && previous !== job) previous.cancel()
        scrollingState.value = true
        try {
            scrollScope.block()
        } finally {
            if (scrollJob === job) {
                scrollJob = null
                scrollingState.value = false
            }
        }
    }

    private val scrollScope = object : FloatMapper {
        override fun map(value: Float): Float = dispatchRawDelta(value)
    }

    private fun remeasure() {
        layoutNode?.invalidateMeasure()
    }

    // ---------------------------------------------------------------------------------------------
    // The lazy layout's side (main thread). Composition reads the window (recorded); measure reads
    // the position without recording and writes what it laid out.

    /** Lines to compose from the first visible one, as the last layout asked. */
    fun composedLines(): Int = windowState.value

    /** Columns of the last grid layout (1 for a list). */
    fun composedColumns(): Int = columnsState.value

    /** Lines composed before the window's start for a focus search. */
    fun extraLinesBefore(): Int = extraBeforeState.value

    /** Lines composed after the window's end for a focus search. */
    fun extraLinesAfter(): Int = extraAfterState.value

    /** Composes one more line past the window's start ([forward] false) or end, for a focus search. */
    fun extendWindow(forward: Boolean) {
        if (forward) extraAfterState.value = extraAfterState.peek() + 1 else extraBeforeState.value = extraBeforeState.peek() + 1
    }


    fun peekIndex(): Int = indexState.peek()

    fun peekOffset(): Int = offsetState.peek()

    fun consumeScroll(): Float {
        val delta = pendingScroll
        pendingScroll = 0f
        return delta
    }

    fun applyLayout(index: Int, offset: Int, info: LazyListLayoutInfo, canBackward: Boolean, canForward: Boolean, window: Int, columns: Int) {
        if (index != indexState.peek()) {
            // Scrolled: the window moves with the first visible item, lines composed for a focus
            // search are no longer needed.
            extraBeforeState.value = 0
            extraAfterState.value = 0
        }
        indexState.value = index
        offsetState.value = offset
        if (stateHolder.peek() != info) stateHolder.value = info
        canScrollBackwardState.value = canBackward
        canScrollForwardState.value = canForward
        columnsState.value = columns
        windowState.value = window
    }

    companion object {
        const val INITIAL_WINDOW = 8
        private const val REMEMBER_KEY = 1470655220

        /** rememberLazyListState(): a state kept at this place of the composition. */
        @JvmStatic
        fun remember(composer: Composer): LazyListState {
            composer.startReplaceGroup(REMEMBER_KEY)
            var state = composer.rememberedValue()
            if (state === ComposeConstants.EMPTY) {
                state = LazyListState()
                composer.updateRememberedValue(state)
            }
            composer.endReplaceGroup()
            return state as LazyListState
        }

        /** scrollToItem(index) for code that calls it as a suspend function of the state's class. */
        @JvmStatic
        suspend fun switchTo(state: LazyListState, index: Int) = state.scrollToItem(index)

        /** scrollToItem(index) in compiled form: returns COROUTINE_SUSPENDED or Unit. */
        @JvmStatic
        fun moveTo(state: LazyListState, index: Int, continuation: Continuation<*>): Any? {
            @Suppress("UNCHECKED_CAST")
            return (suspend { state.scrollToItem(index) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
        }

        @JvmStatic
        fun reload(state: LazyListState, index: Int, continuation: Continuation<*>): Any? = moveTo(state, index, continuation)

        @JvmStatic
        fun refresh(state: LazyListState, index: Int, continuation: Continuation<*>): Any? = moveTo(state, index, continuation)
    }
}
