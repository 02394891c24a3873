package unnamed

/** The saved-state registry over [core]. */
class StateRegistry(@JvmField val core: SavedStateCore)
