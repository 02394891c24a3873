package unnamed

/** The state of a toggleable element. */
enum class ToggleState { On, Off, Indeterminate }
