/*
 * An abstract base that passes its encoded index straight to PainterFactory.
 */
package unnamed;

public abstract class IndexedBase extends PainterFactory {
    public IndexedBase(int encodedIndex) {
        super(encodedIndex);
    }
}
