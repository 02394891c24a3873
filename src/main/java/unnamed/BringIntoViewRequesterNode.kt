/*
 * Registers the node in its requester's collection on attach and removes it on detach; attach
 * removes before adding.
 */
package unnamed

class BringIntoViewRequesterNode : Modifier.Node() {
    var requester: BringIntoViewRequesterImpl? = null

    override val shouldAutoInvalidate: Boolean get() = false

    override fun onAttach() {
        requester?.a?.remove(this)
        requester?.a?.add(this)
    }

    override fun onDetach() {
        requester?.a?.remove(this)
    }
}
