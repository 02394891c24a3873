package unnamed;

/** The state a closing holder ends in. */
public enum ShutdownState {
    ShutDown
}
