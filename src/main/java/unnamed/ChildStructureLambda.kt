package unnamed

import android.view.ViewStructure

/** Adds one child to a view structure and fills it (kind 1: an autofill child from a semantics node). */
class ChildStructureLambda(private val structure: ViewStructure, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(populate: Any?): Any? {
        val index = structure.addChildCount(1)
        @Suppress("UNCHECKED_CAST")
        (populate as (ViewStructure) -> Any?)(structure.newChild(index))
        return Unit
    }
}
