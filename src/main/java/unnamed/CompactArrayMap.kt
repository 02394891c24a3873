package unnamed

import androidx.collection.SimpleArrayMap

/** An array map of any keys and values (the renamed SimpleArrayMap of the bag's view-info store and menu cache). */
class CompactArrayMap(capacity: Int) : SimpleArrayMap<Any?, Any?>(capacity)
