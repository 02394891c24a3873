package unnamed;

/**
 * The block of a pointerInput modifier. The runtime's pointer input is the tap: the host gives a
 * tap on the modified layout node to {@link #onTap()} (see TouchDispatch); true consumes it.
 */
public interface PointerInputEventHandler {
    boolean onTap();
}
