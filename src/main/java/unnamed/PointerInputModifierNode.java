package unnamed;

/**
 * A node that reacts to a tap on its layout node (a touch that goes down and up inside it). The
 * host gives the tap to the innermost such node under the touch; true consumes it.
 */
public interface PointerInputModifierNode {
    boolean onTap();
}
