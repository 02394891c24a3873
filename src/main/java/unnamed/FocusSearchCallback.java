package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What a focus search does with the target it found: usually requests focus on it. Returns a
 * Boolean, whether the target took focus.
 */
public interface FocusSearchCallback extends Function1<FocusTargetNode, Object> {
}
