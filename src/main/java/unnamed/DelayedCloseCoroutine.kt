package unnamed

import kotlinx.coroutines.delay

/** Builds a task that waits 90 ms and then closes [border], ignoring any failure. */
public fun delayedClose(border: Border): suspend Provider.() -> Unit = {
    delay(90L)
    runCatching { Border.close(border) }
}
