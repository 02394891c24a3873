package unnamed;

/** State of the subtitle search dialog: idle, failed, a subtitle loaded, or the results found. */
public abstract class LoadState {
    LoadState() {
    }
}
