package unnamed;

/**
 * One pointer of a pointer event: its id, kind (the action: 1 down, 2 move, 3 up), position and
 * whether it is pressed; a handler that uses it consumes it.
 */
public final class Sample {
    public final long id;
    public final int kind;
    public final float x;
    public final float y;
    public final boolean pressed;
    /** The position packed as two floats (x in the high 32 bits, y in the low 32 bits). */
    public final long position;
    public boolean consumed;

    public Sample(long id, int kind, float x, float y, boolean pressed) {
        this.id = id;
        this.kind = kind;
        this.x = x;
        this.y = y;
        this.pressed = pressed;
        this.position = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public void consume() {
        consumed = true;
    }
}
