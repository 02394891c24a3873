package unnamed

import androidx.core.util.Pools
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo

/** What the view-info store keeps per view holder: flag bits and the pre- and post-layout infos, pooled. */
class HolderRecord {
    @JvmField var flags = 0
    @JvmField var preInfo: ItemHolderInfo? = null
    @JvmField var postInfo: ItemHolderInfo? = null

    companion object {
        @JvmField val pool = Pools.SimplePool<HolderRecord>(20)

        @JvmStatic
        fun obtain(): HolderRecord = pool.acquire() ?: HolderRecord()
    }
}
