package unnamed

import androidx.core.util.Pools

/** A pool of up to [maxPoolSize] released objects for reuse. */
class RecyclePool(maxPoolSize: Int) : Pools.SimplePool<Any>(maxPoolSize)
