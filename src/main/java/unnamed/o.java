package unnamed;

import kotlin.jvm.functions.Function1;

/** Slide-in start of the import's continue area: a fifth of its height below its place. */
public final class o implements Function1 {
    private final int kind;

    public o(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object packedSize) {
        int height = (int) ((Long) packedSize & 0xffffffffL);
        return (long) (height / 5) & 0xffffffffL;
    }
}
