/*
 * Single-method interface for releasing something through close().
 */
package unnamed;

public interface Disposable2 {
    void close();
}
