package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Names the Kotlin sources use for library types.

typealias ContinuationHandle = Continuation<Any?>

typealias CoroutineContinuation = Continuation<Any?>

typealias BinaryFunction = Function2<Any?, Any?, Any?>

typealias TwoArgFunction = Function2<Any?, Any?, Any?>

typealias TaskScope = CoroutineScope

typealias CoroutineScopeHandle = CoroutineScope

typealias SuspensionState = SuspendState

/** A channel key with its number or group (CategoryLoader). */
typealias ChannelOrderEntry = Pair<String, Any>

/** A title watched in part, as the home screen's row shows it (StaleEntryCollector). */
typealias StaleEntry = VodItem
