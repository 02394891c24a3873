package unnamed

import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object RoomCalls {

    /** Runs a DAO callable like a suspending DAO method. */
    suspend fun perform(db: AppDatabaseBase, callable: Callable<*>): Any? = executeSuspending(db, callable)

    /**
     * [perform] for a hand-written state machine that passes itself as the continuation: returns
     * the result, or COROUTINE_SUSPENDED and later resumes [continuation] with it.
     */
    @JvmStatic
    fun performSuspending(db: AppDatabaseBase, callable: Callable<*>, continuation: Continuation<Any?>): Any? =
        suspend { perform(db, callable) }.startCoroutineUninterceptedOrReturn(continuation)
}
