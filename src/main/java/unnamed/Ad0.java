package unnamed;

public abstract class Ad0 extends wr0 {
    /**
     * Passes all five arguments unchanged to wr0.
     */
    public Ad0(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
