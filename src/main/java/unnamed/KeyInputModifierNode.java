package unnamed;

/**
 * A node that takes key events while the focused node is at or below it: previews run from the
 * root down to the focused node, then key events from the focused node up; true consumes.
 */
public interface KeyInputModifierNode {
    boolean onKeyEvent(ComposeKeyEvent event);

    boolean onPreviewKeyEvent(ComposeKeyEvent event);
}
