/*
 * A single class implements many small strategy interfaces, and the integer tag given to its
 * constructor selects the behaviour of equals, arrange, invoke and toString. Shared instances, one
 * per tag value, live in the companion object. The companion also keeps a timeout queue: a linked
 * list hung off AsyncTimeout.head and sorted by timeoutAt. scheduleTimeout inserts nodes into that
 * list and wakes the watchdog through AsyncTimeout.condition, and awaitTimeout waits on the same
 * condition and removes the first expired node. Two composables draw a Drawable, or an Icon loaded
 * into one, over the full layout size.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLSocket

class ConstantStrategy(val tag: Int) : SocketAdapterFactory, EqualityPolicy<Any?>, HorizontalArrangement, OffsetBoundary, StoreCleaner, DismissCallback, PairMatcher, SharedConstant {

    /**
     * Dismissal does nothing for every tag.
     */
    override fun onDismiss(entry: PendingEntry, all: Boolean) {}

    /**
     * Matching is by the fully qualified class-name prefix, so socket classes in other packages
     * are not matched even if they subclass one that is.
     */
    override fun matchesSocket(sslSocket: SSLSocket) = sslSocket::class.java.name.startsWith("com.google.android.gms.org.conscrypt.")

    /**
     * Tag 6 compares by identity, so two equal but distinct objects differ; every other tag uses
     * equals.
     */
    override fun equals(a: Any?, b: Any?): Boolean = if (tag == 6) a === b else a == b

    override fun buildSocketAdapter(sslSocket: SSLSocket): SocketAdapter {
        // Walks up the superclass chain until a class whose simple name is OpenSSLSocketImpl is
        // found, and builds the adapter from that class rather than the socket's own type; running
        // out of superclasses throws AssertionError naming the starting type.
        var clazz: Class<in SSLSocket?> = sslSocket.javaClass
        val originalType = clazz
        while (clazz.simpleName != "OpenSSLSocketImpl") {
            clazz = (clazz.superclass ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $originalType"))
        }

        return ConscryptTlsSocketAdapter(clazz)
    }

    override fun clearAll(store: ClearableStore) = store.clear()

    override fun arrange(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        // Tag 25 always packs to the start and tag 26 always to the end, whatever the layout
        // direction; tag 27 packs to the end in LTR and to the start with true as the last
        // argument in RTL; every other tag mirrors that, start in LTR and end with true in RTL.
        return when (tag) {
            25 -> Arrangements.arrangeStart(sizes, outPositions, false)
            26 -> Arrangements.arrangeEnd(totalSize, sizes, outPositions, false)
            27 -> if (layoutDirection == LayoutDirection.Ltr) {
                Arrangements.arrangeEnd(totalSize, sizes, outPositions, false)
            } else {
                Arrangements.arrangeStart(sizes, outPositions, true)
            }
            else -> if (layoutDirection == LayoutDirection.Ltr) {
                Arrangements.arrangeStart(sizes, outPositions, false)
            } else {
                Arrangements.arrangeEnd(totalSize, sizes, outPositions, true)
            }
        }
    }

    /**
     * Tag 8 returns the packed range from the start to the end of the text line containing index;
     * other tags ask the placement for the position of index. Both cast op.result to
     * ItemPlacement, so any other result type throws ClassCastException.
     */
    override fun invoke(op: OpScope, index: Int) = when (tag) {
        8 -> {
            val item = op.result as ItemPlacement
            val content = item.layoutInput.source.text
            TextRange(TextLines.findLineStart(content, index), TextLines.findLineEnd(content, index)).packed
        }
        else -> (op.result as ItemPlacement).positionFor(index)
    }

    /**
     * No two values are ever equivalent, whatever the tag.
     */
    override fun equivalent(first: Any?, second: Any?): Boolean = false

    @Composable
    fun DrawableImage(drawable: Drawable) {
        Spacer(
            Modifier.withLayout(LayoutDefaults.fill).drawBehind {
                drawIntoCanvas { canvas ->
                    drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                    drawable.draw(canvas.nativeCanvas)
                }
            }
        )
    }

    @Composable
    fun IconImage(icon: Icon) {
        val context = LocalContext.current
        // Loading is remembered per icon and context, and a null drawable draws nothing.
        val drawable = remember(icon, context) { icon.loadDrawable(context) } ?: return
        DrawableImage(drawable)
    }

    // Waits longer when extended, then reports whether both checks pass
    suspend fun delayThenCheck(
        extended: Boolean,
        first: () -> Boolean,
        second: () -> Boolean,
        delayBy: suspend (Long) -> Unit
    ): Boolean {
        // The second check runs only when the first returns true.
        delayBy(if (extended) 12000L else 6000L)
        return first() && second()
    }

    /**
     * Nothing is ever reported as pending.
     */
    override fun isPending(entry: PendingEntry): Boolean = false

    /**
     * Tags without a listed name fall back to the default object string.
     */
    override fun toString() = when (tag) {
        2 -> "coil.request.NullRequestData"
        6 -> "ReferentialEqualityPolicy"
        12 -> "StructuralEqualityPolicy"
        25 -> "AbsoluteArrangement#Left"
        26 -> "AbsoluteArrangement#Right"
        27 -> "Arrangement#End"
        28 -> "Arrangement#Start"
        else -> super.toString()
    }

    companion object {
        var holder: StateHolder? = null
        val instanceZero = ConstantStrategy(0)
        val instanceOne = ConstantStrategy(1)
        val nullRequestData = ConstantStrategy(2)
        val instanceThree = ConstantStrategy(3)
        val instanceFour = ConstantStrategy(4)
        val instanceFive = ConstantStrategy(5)
        val referentialEqualityPolicy = ConstantStrategy(6)
        val instanceSeven = ConstantStrategy(7)
        val lineBoundary = ConstantStrategy(8)
        val instanceNine = ConstantStrategy(9)
        val taggedZero = TaggedConstant(0)
        val taggedOne = TaggedConstant(1)
        val taggedTwo = TaggedConstant(2)
        val taggedThree = TaggedConstant(3)
        val instanceEleven = ConstantStrategy(11)
        val structuralEqualityPolicy = ConstantStrategy(12)
        val instanceThirteen = ConstantStrategy(13)
        val taggedFive = TaggedConstant(5)
        val taggedSix = TaggedConstant(6)
        val instanceSixteen = ConstantStrategy(16)
        val taggedTen = TaggedConstant(10)
        val emptyValue = EmptyValue()

        // Inserts the node into the watchdog queue, ordered by remaining time
        @JvmStatic
        fun scheduleTimeout(node: AsyncTimeout, timeoutNanos: Long, hasDeadline: Boolean) {
            // The first call creates the empty sentinel head and starts the daemon watchdog
            // thread, so no thread runs until something is scheduled.
            if (AsyncTimeout.head == null) {
                AsyncTimeout.head = AsyncTimeout()
                val thread = Watchdog("Okio Watchdog")
                thread.isDaemon = true
                thread.start()
            }
            val now = System.nanoTime()
            // With both a timeout and a deadline the earlier one wins: a 5 s timeout and a
            // deadline 3 s away give timeoutAt = now + 3 s.
            if (timeoutNanos != 0L && hasDeadline) {
                node.timeoutAt = minOf(timeoutNanos, node.deadlineNanoTime() - now) + now
            } else if (timeoutNanos != 0L) {
                node.timeoutAt = timeoutNanos + now
            } else {
                // Having neither a timeout nor a deadline is rejected.
                if (!hasDeadline) {
                    throw AssertionError()
                }
                node.timeoutAt = node.deadlineNanoTime()
            }
            val remainingNanos = node.timeoutAt - now
            var prev = AsyncTimeout.head!!
            var next: AsyncTimeout?
            while (true) {
                next = prev.next
                if (next == null || remainingNanos < next.timeoutAt - now) {
                    break
                }
                prev = next
            }
            node.next = next
            prev.next = node
            // Only an insertion at the front changes the earliest time, so the watchdog is
            // signalled only then to recompute its wait.
            if (prev === AsyncTimeout.head) {
                AsyncTimeout.condition.signal()
            }
        }

        // Returns the timed-out node, the head when idle too long, or null
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): AsyncTimeout? {
            val node = AsyncTimeout.head!!.next
            // With an empty queue it waits up to the idle timeout and returns head only if the
            // queue is still empty and the full idle time passed; otherwise null tells the caller
            // to look again.
            if (node == null) {
                val startNanos = System.nanoTime()
                AsyncTimeout.condition.await(AsyncTimeout.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                return if (AsyncTimeout.head!!.next == null && System.nanoTime() - startNanos >= AsyncTimeout.IDLE_TIMEOUT_NANOS) {
                    AsyncTimeout.head
                } else {
                    null
                }
            }
            val waitNanos = node.timeoutAt - System.nanoTime()
            // The first node has not expired yet, so it sleeps until that time or a signal and
            // returns null so the caller rereads the list.
            if (waitNanos > 0L) {
                AsyncTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // The expired first node is unlinked before it is returned, so it is handed out only
            // once.
            AsyncTimeout.head!!.next = node.next
            node.next = null
            node.state = 2
            return node
        }

        @JvmStatic
        fun defaultInsets(): Insets = Insets(Dimens.horizontal, Dimens.top, Dimens.horizontal, 0)
    }
}
