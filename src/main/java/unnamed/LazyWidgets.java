package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Holder of composable entry points under the names some screens call them by (other parts add
 * theirs).
 */
public final class LazyWidgets {
    private LazyWidgets() {
    }

    /** LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, …, content). */
    public static void LazyRow(Modifier modifier, LazyListState state, PaddingValues contentPadding, Object horizontalArrangement,
                               Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll,
                               Function1 content, Composer composer, int changed, int defaults) {
        LazyLists.lazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled,
                overscroll, content, composer, changed, defaults);
    }
}
