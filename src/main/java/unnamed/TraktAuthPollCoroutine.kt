/*
 * Runs a device-code sign-in. It requests a code on Dispatchers.IO and publishes it to the view
 * model. It then waits and polls on IO until a poll returns something other than a pending result
 * or the code's deadline passes. Label 1 resumes after the code request, 2 after a wait and 3
 * after a poll. deviceCode and deadline are stored before each wait and poll so that a resume can
 * restore them. A success saves the tokens and marks the view model connected, while an error or
 * an expired code clears the code and shows a status.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

class TraktAuthPollCoroutine(
    @JvmField val viewModel: MainViewModel,
    completion: CoroutineContinuation?,
) : SuspendLambda(2, completion), TwoArgFunction {

    @JvmField var deviceCode: DeviceCode? = null
    @JvmField var deadline: Long = 0L
    @JvmField var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScopeHandle?
        return (create(p2 as CoroutineContinuation?, scope) as TraktAuthPollCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return TraktAuthPollCoroutine(viewModel, completion)
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = ResultSupport.raw(resumed.getOrNull(), resumed.exceptionOrNull())
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        val step = label
        val unit = Unit
        val viewModel = this.viewModel
        val api = viewModel.traktClient
        val auth = viewModel.traktSettings
        val device: DeviceCode
        val deadline: Long
        var response: ApiResult2? = null
        // After resuming from the wait, the next poll runs right away.
        var waitBeforePoll = true
        when (step) {
            // Step 0 starts the code request and step 1 receives its result. Both then share the
            // handling below.
            0, 1 -> {
                val requested: Any?
                if (step == 0) {
                    ResultSupport.throwOnFailure(result)
                    viewModel.setStatus("Solicitando c\u00f3digo\u2026")
                    val clientId = auth.getClientId()
                    label = 1
                    val dispatcher = Dispatchers.Default
                    requested = CoroutineBuilders.withContext(
                        Dispatchers.IO,
                        TraktDeviceCodeRequest(clientId, api, null),
                        this,
                    )
                    if (requested === suspended) {
                        return suspended
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    requested = result
                }
                val received = requested as DeviceCode?
                if (received == null) {
                    // Without a code there is no polling: a failure status is shown and the
                    // coroutine ends.
                    viewModel.setStatus("No se pudo obtener el c\u00f3digo")
                    return unit
                }
                viewModel.setDeviceCode(received)
                viewModel.setStatus(null)
                val currentTimeMillis = System.currentTimeMillis()
                device = received
                // expiresIn is counted in seconds. For example, 600 gives a deadline 600000 ms
                // after now.
                deadline = received.expiresIn * 1000L + currentTimeMillis
            }
            2 -> {
                deadline = this.deadline
                device = this.deviceCode as DeviceCode
                ResultSupport.throwOnFailure(result)
                waitBeforePoll = false
            }
            3 -> {
                deadline = this.deadline
                device = this.deviceCode as DeviceCode
                ResultSupport.throwOnFailure(result)
                response = result as ApiResult2?
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Steps 0 to 2 always enter the loop. Step 3 enters it only when the resumed poll is still
        // pending; otherwise its response goes straight to the checks below.
        if (step != 3 || response is PendingResult) {
            while (true) {
                if (waitBeforePoll) {
                    // The deadline is checked only before a wait. A poll resumed from label 2
                    // therefore runs even if the deadline passed during that wait.
                    if (System.currentTimeMillis() >= deadline) {
                        viewModel.setDeviceCode(null)
                        viewModel.setStatus("C\u00f3digo caducado, int\u00e9ntalo de nuevo")
                        return unit
                    }
                    val interval = device.interval
                    // The wait is the code's interval in seconds, with a floor of 2. For example,
                    // interval 1 gives 2000 ms and interval 5 gives 5000 ms.
                    val delayMillis = (if (interval < 2) 2 else interval) * 1000L
                    this.deviceCode = device
                    this.deadline = deadline
                    label = 2
                    if (CoroutineBuilders.delay(delayMillis, this) === suspended) {
                        return suspended
                    }
                }
                waitBeforePoll = true
                val code = device.deviceCode
                val clientId = auth.getClientId()
                val clientSecret = auth.getClientSecret()
                this.deviceCode = device
                this.deadline = deadline
                label = 3
                val dispatcher = Dispatchers.Default
                val polled = CoroutineBuilders.withContext(
                    Dispatchers.IO,
                    TraktTokenPoller(code, clientId, clientSecret, api, null),
                    this,
                )
                if (polled === suspended) {
                    return suspended
                }
                // A pending result goes round the loop again. Any other response, null included,
                // leaves it.
                response = polled as ApiResult2?
                if (response !is PendingResult) {
                    break
                }
            }
        }
        if (response is SuccessResult) {
            // The access token, refresh token and expiry are saved before the view model is marked
            // connected. The expiry goes to preferences through apply, which writes in the
            // background.
            auth.setAccessToken(response.token.accessToken)
            val token = response.token
            auth.setRefreshToken(token.refreshToken)
            auth.preferences.edit().putLong("trakt_expires", token.expiresAt).apply()
            viewModel.traktConnected.setValue(true)
            viewModel.setDeviceCode(null)
            viewModel.setStatus("Conectado")
            return unit
        }
        // Any response that is neither a success nor an error, null included, throws
        // NoWhenBranchMatchedException.
        if (response !is ErrorResult) {
            throw NoWhenBranchMatchedException()
        }
        viewModel.setDeviceCode(null)
        viewModel.setStatus(response.message)
        return unit
    }
}
