package unnamed

import kotlinx.coroutines.delay

/** Builds a task that waits 90 ms and then asks focus for [border], ignoring any failure. */
public fun delayedClose(border: FocusRequester): suspend Provider.() -> Unit = {
    delay(90L)
    runCatching { FocusRequester.requestFocus(border) }
}
