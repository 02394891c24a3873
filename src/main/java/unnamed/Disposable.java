package unnamed;

/**
 * What a disposable effect returns: {@link #dispose()} runs when the effect leaves the composition or
 * its keys change.
 */
public interface Disposable {
    void dispose();
}
