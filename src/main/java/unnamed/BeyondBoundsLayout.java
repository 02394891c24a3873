package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A layout that can compose content past its visible edge while focus searches for the next item
 * (a lazy list's measure policy or an input element of its node). {@link #layout} composes one more
 * item at a time in {@code direction} (3 left, 4 right, 5 up, 6 down) and runs {@code block} with a
 * {@link BoundsSearchScope} until the block returns non-null or no content is left; it returns
 * the block's last result (null when it never ran).
 */
public interface BeyondBoundsLayout {
    Object layout(int direction, Function1 block);
}
