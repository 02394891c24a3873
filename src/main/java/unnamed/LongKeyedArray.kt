package unnamed

import androidx.collection.LongSparseArray

/** A sparse array of any values by long keys (the renamed LongSparseArray of the view-info store's changed holders). */
class LongKeyedArray : LongSparseArray<Any?>()
