package unnamed

/** Describes one throwable of an error's cause chain (kind 5: "SimpleName(message)"). */
class ThrowableDescriber(@JvmField val kind: Int) : (Throwable) -> CharSequence {
    override fun invoke(error: Throwable): CharSequence {
        val message = error.message
        return if (message.isNullOrEmpty()) error.javaClass.simpleName else error.javaClass.simpleName + "(" + message + ")"
    }
}
