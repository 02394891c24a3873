package unnamed

/** Gives the layout direction content is laid out in. */
interface LayoutEnvironment {
    fun getLayoutDirection(): LayoutDirection
}
