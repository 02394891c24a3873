package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

// Wraps the block into a coroutine that, on its first resume, invokes it with the receiver.
fun <R, T> (suspend R.() -> T).createUnstartedCoroutine(receiver: R, completion: Continuation<T>): Continuation<Unit> =
    createCoroutineUnintercepted(receiver, completion)
