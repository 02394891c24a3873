package unnamed

import kotlinx.coroutines.sync.Mutex

/** The lock that keeps two builds of the channel index from interleaving. */
class ReloadLock : Mutex by Mutex()
