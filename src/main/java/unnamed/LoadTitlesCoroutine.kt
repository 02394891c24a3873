/*
 * Works on one channel in three steps. It runs a DaoAction built with the channel's streamUrl
 * against the database, records that URL in the view model's watch history, then loads a list
 * through listResumes and publishes it to recentItems. Labels 1, 2 and 3 mark the resumes after
 * the database action, the history write and the list load. saved carries the scope across the
 * first two suspensions and the view model across the third. A failed list load publishes
 * EmptyItems instead of a list.
 */
package unnamed

import tv.dalrimex.app.data.db.DalrimexDatabase_Impl

class LoadTitlesCoroutine(
    @JvmField val viewModel: MainViewModel,
    @JvmField val channel: ChannelEntry,
    completion: CoroutineContinuation?,
) : SuspendLambda(2, completion), TwoArgFunction {

    @JvmField var label: Int = 0
    /**
     * Seeded by create with the scope from invoke. Before each suspension it is overwritten with
     * whatever the next resume reads back.
     */
    @JvmField var saved: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScopeHandle?
        return (create(p2 as CoroutineContinuation?, scope) as LoadTitlesCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val coroutine = LoadTitlesCoroutine(viewModel, channel, completion)
        coroutine.saved = value
        return coroutine
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = ResultSupport.raw(resumed.getOrNull(), resumed.exceptionOrNull())
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        val step = label
        val channel = this.channel
        var viewModel = this.viewModel
        val unit = Unit
        val el = channel.streamUrl
        val repo = viewModel.resumeRepository
        var scope: CoroutineScopeHandle? = null
        var recorded = false
        var loaded: Any? = null
        var outcome: Any? = null
        var failed = false
        when (step) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                scope = saved as CoroutineScopeHandle?
                try {
                    saved = scope
                    label = 1
                    val dao = repo.resumeDao
                    val action = DaoAction(dao, 7, el)
                    val deleted = RoomCalls.performSuspending(dao.database as DalrimexDatabase_Impl, action, this)
                    // Non-suspended results are folded into unit, so only the suspension marker
                    // returns early.
                    if ((if (deleted !== suspended) unit else deleted) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    // An error from the database action is caught, and the flow still moves on to
                    // the history write.
                    ResultSupport.createFailure(e)
                }
            }
            1 -> {
                scope = saved as CoroutineScopeHandle?
                try {
                    ResultSupport.throwOnFailure(result)
                } catch (e: Throwable) {
                    ResultSupport.createFailure(e)
                }
            }
            2 -> {
                ResultSupport.throwOnFailure(result)
                recorded = true
            }
            3 -> {
                viewModel = saved as MainViewModel
                try {
                    ResultSupport.throwOnFailure(result)
                    loaded = result
                } catch (e: Throwable) {
                    outcome = ResultSupport.createFailure(e)
                    failed = true
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Steps 0 and 1 both continue with the history write. Step 2 has already done it, and step
        // 3 is past it.
        if (step == 0 || step == 1) {
            saved = scope
            label = 2
            if (viewModel.watchHistory.record(el, this) === suspended) {
                return suspended
            }
            recorded = true
        }
        if (recorded) {
            try {
                saved = viewModel
                label = 3
                loaded = repo.listResumes(30, this)
                if (loaded === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                outcome = ResultSupport.createFailure(e)
                failed = true
            }
        }
        // Only a successful load reaches this point. A value that is not a List throws from the
        // cast and becomes a failure.
        if (!failed) {
            outcome = try {
                loaded as List<*>?
            } catch (e: Throwable) {
                ResultSupport.createFailure(e)
            }
        }
        val empty = EmptyItems.INSTANCE
        // Any failure publishes EmptyItems. A null load publishes null, and a list is published as
        // it came.
        val list = (if (ResultSupport.isFailure(outcome)) empty else outcome) as List<*>?
        viewModel.recentItems.setValue(list)
        return unit
    }
}
