/*
 * Declares two shared instances, each built with the argument 12 and passed straight to the
 * superclass constructor.
 */
package unnamed;

public final class BufferSizeToken extends PainterFactory {

    public static final BufferSizeToken TOKEN_A = new BufferSizeToken(12);
    public static final BufferSizeToken TOKEN_B = new BufferSizeToken(12);

    public BufferSizeToken(int i) {
        super(i);
    }
}
