package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The calls of the hand-written resume coroutine (LoadTitlesCoroutine), which passes itself as the
// continuation: each returns the result, or COROUTINE_SUSPENDED and resumes [continuation] later.

/** Records [streamUrl] as watched now, under its catalogue name. */
fun WatchHistoryDao.record(streamUrl: String, continuation: Continuation<Any?>): Any? =
    suspend {
        val name = database.channelDao().findOne(streamUrl)?.name ?: streamUrl
        record(streamUrl, name)
    }.startCoroutineUninterceptedOrReturn(continuation)

/** The titles with a resume point, the latest first, at most [l]. */
fun CatalogRefresher2.listResumes(l: Int, continuation: Continuation<Any?>): Any? =
    suspend { listResumes(l) }.startCoroutineUninterceptedOrReturn(continuation)
