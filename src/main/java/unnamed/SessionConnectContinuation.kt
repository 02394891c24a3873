/*
 * Connects a MainViewModel to a server while holding the view model's connectLock. Under the lock
 * it prepares, fetches settings with the host, port, user, password and device id, and registers
 * the host, then it unlocks. After that it clears loading, requests playlists, stores them and the
 * server list, and adds the host to the stateHolder set. It then looks up an index for the host
 * and applies a profile only when the lookup yields a non-null Int, before removing the host from
 * the set. Each step sets label before its call, and locals are copied into the spilled fields so
 * that a resume can rebuild them.
 */
package unnamed

class SessionConnectContinuation(
    @JvmField val viewModel: MainViewModel,
    @JvmField val serverHost: String,
    @JvmField val serverPort: String,
    @JvmField val userName: String,
    @JvmField val password: String,
    @JvmField val deviceId: String,
    completion: ContinuationHandle?
) : SuspendLambda(2, completion), BinaryFunction {

    /**
     * Holds the lock during steps 1 to 3 but the view model during step 4, whose branch casts it
     * back to MainViewModel.
     */
    @JvmField
    var spilledLock: Any? = null

    @JvmField
    var spilledModel: MainViewModel? = null

    @JvmField
    var spilledHost: String? = null

    @JvmField
    var spilledPort: String? = null

    @JvmField
    var spilledUser: String? = null

    @JvmField
    var spilledPassword: String? = null

    @JvmField
    var spilledDevice: String? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var value: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope?
        return (create(p2 as ContinuationHandle?, scope) as SessionConnectContinuation).invokeSuspend(Unit)
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val continuation = SessionConnectContinuation(viewModel, serverHost, serverPort, userName, password, deviceId, completion)
        continuation.value = value
        return continuation
    }

    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = ResultSupport.raw(resumed.getOrNull(), resumed.exceptionOrNull())
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val currentLabel = label
        val model = viewModel
        val host = serverHost
        val busyHosts = model.stateHolder
        val backend = model.backend
        var scope: TaskScope? = null
        var lock: SuspendLock? = null
        var session: MainViewModel? = null
        var lockedHost: String? = null
        var port: String? = null
        var user: String? = null
        var secret: String? = null
        var device: String? = null
        var playlistOwner: MainViewModel? = null
        var playlists: Any? = null
        var lookup: Any? = null
        // resume point: 1 lock held, 2 prepared, 3 settings stored, 4 playlists loaded, 5 index looked up
        var stage = currentLabel
        when (currentLabel) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                scope = value as TaskScope?
                value = scope
                val connectLock = model.connectLock
                spilledLock = connectLock
                spilledModel = model
                spilledHost = host
                port = serverPort
                spilledPort = port
                user = userName
                spilledUser = user
                secret = password
                spilledPassword = secret
                device = deviceId
                spilledDevice = device
                label = 1
                if (connectLock.lock(this) == suspended) {
                    return suspended
                }
                lock = connectLock
                session = model
                lockedHost = host
                stage = 1
            }
            1, 2, 3 -> {
                // The credential fields are cleared before the settings call, so a resume at label
                // 3 does not restore them and they stay null.
                if (currentLabel != 3) {
                    device = spilledDevice
                    secret = spilledPassword
                    user = spilledUser
                    port = spilledPort
                }
                lockedHost = spilledHost
                session = spilledModel
                lock = spilledLock as SuspendLock?
                scope = value as TaskScope?
                if (currentLabel == 1) {
                    ResultSupport.throwOnFailure(result)
                }
            }
            4 -> {
                // Label 4 resumes with the playlist list as its result.
                playlistOwner = spilledLock as MainViewModel?
                scope = value as TaskScope?
                ResultSupport.throwOnFailure(result)
                playlists = result
            }
            5 -> {
                // A failed lookup is caught and wrapped as a FailureResult, so it skips
                // applyProfile instead of ending the coroutine.
                lookup = try {
                    ResultSupport.throwOnFailure(result)
                    result as Int?
                } catch (e: Throwable) {
                    ResultSupport.createFailure(e)
                }
            }
            // Label 6 means applyProfile has finished. The host is removed from the set and the
            // coroutine ends.
            6 -> {
                ResultSupport.throwOnFailure(result)
                busyHosts.setValue(SetOps.withoutItem(model.getServerStates(), host))
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Stage records which steps have already run. For example, resuming at label 2 gives stage
        // 2, so the prepare block is skipped and getSettings runs next.
        if (stage <= 3) {
            val heldLock = lock
            try {
                val owner = session!!
                if (stage == 2 || stage == 3) {
                    ResultSupport.throwOnFailure(result)
                }
                if (stage <= 1) {
                    value = scope
                    spilledLock = heldLock
                    spilledModel = owner
                    spilledHost = lockedHost
                    spilledPort = port
                    spilledUser = user
                    spilledPassword = secret
                    spilledDevice = device
                    label = 2
                    if (owner.prepare(this) == suspended) {
                        return suspended
                    }
                }
                if (stage <= 2) {
                    val client = owner.backend
                    value = scope
                    spilledLock = heldLock
                    spilledModel = owner
                    spilledHost = lockedHost
                    // Only the host, lock and owner are needed after getSettings, so the
                    // credentials are dropped from the fields here.
                    spilledPort = null
                    spilledUser = null
                    spilledPassword = null
                    spilledDevice = null
                    label = 3
                    if (client.getSettings(lockedHost, port, user, secret, device, this) == suspended) {
                        return suspended
                    }
                }
                // Registers the host with both flags false once the settings arrive. This stays
                // inside the try, so the lock is released if the call throws.
                owner.serverRegistry.register(lockedHost, false, false)
            } catch (e: Throwable) {
                (heldLock as SuspendLockImpl).unlock(null)
                // Rethrown after the unlock just above, so a failure in prepare, getSettings or
                // register does not leave connectLock held.
                throw e
            }
            (heldLock as SuspendLockImpl).unlock(null)
            model.setLoading(false)
            value = scope
            // spilledLock now carries the view model for the label 4 branch.
            spilledLock = model
            spilledModel = null
            spilledHost = null
            label = 4
            playlists = backend.requestPlaylists(this)
            if (playlists == suspended) {
                return suspended
            }
            playlistOwner = model
        }
        if (stage <= 4) {
            playlistOwner!!.setPlaylists(playlists as List<*>?)
            model.updateServers(model.currentServers())
            // The host is added to the set here and is removed either at label 6 or at the end.
            busyHosts.setValue(SetOps.withItem(model.getServerStates(), host))
            lookup = try {
                value = null
                spilledLock = null
                label = 5
                val found = backend.lookupIndex(host, this)
                if (found == suspended) {
                    return suspended
                }
                found as Int?
            } catch (e: Throwable) {
                ResultSupport.createFailure(e)
            }
        }
        // A null index skips the profile just as a failure does. For example, a lookup that threw
        // leaves a FailureResult, so the host is simply removed.
        if (lookup !is FailureResult && lookup as Int? != null) {
            value = lookup
            spilledLock = null
            label = 6
            if (MainViewModel.applyProfile(model, host, this) == suspended) {
                return suspended
            }
        }
        busyHosts.setValue(SetOps.withoutItem(model.getServerStates(), host))
        return Unit
    }

}
