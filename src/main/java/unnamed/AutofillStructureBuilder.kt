package unnamed

import android.view.ViewStructure

/**
 * Builds the autofill view structure of a composition: [childPopulators] holds, per parent semantics
 * id, the functions that fill that parent's child structures.
 */
class AutofillStructureBuilder {
    @JvmField
    val childPopulators = ChildPopulators()

    class ChildPopulators {
        private val byParent = HashMap<Int, MutableList<(ViewStructure) -> Any?>>()

        fun add(parentId: Int, populate: (ViewStructure) -> Any?) {
            byParent.getOrPut(parentId) { ArrayList() }.add(populate)
        }

        /** Runs [visit] on each populator registered under [parentId]. */
        fun visitChildren(parentId: Int, visit: (Any?) -> Any?) {
            byParent[parentId]?.forEach { visit(it) }
        }
    }
}
