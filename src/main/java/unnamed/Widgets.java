/*
 * Static forwarders that expose a lazy vertical grid and string-resource lookups under other
 * names. Each call passes its arguments straight to LazyLists or StringResources and returns what
 * they return, and the class holds no state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Holder of composable entry points under the names some screens call them by.
 */
public final class Widgets {
    /**
     * It has only static members, and the private constructor keeps the holder from being
     * instantiated.
     */
    private Widgets() {
    }

    /** LazyVerticalGrid(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, …, content). */
    public static void VerticalGrid(GridCells columns, Modifier modifier, LazyListState state, PaddingValues contentPadding,
                                    Object verticalArrangement, Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled,
                                    Object overscroll, Function1 content, Composer composer, int changed) {
        LazyLists.verticalGrid(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior,
                userScrollEnabled, overscroll, content, composer, changed);
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources.stringResource(id, composer);
    }

    /**
     * formatArgs goes to StringResources unchanged, together with the composer, to produce the
     * formatted string of id.
     */
    public static String stringResourceWithArgs(int id, Object[] formatArgs, Composer composer) {
        return StringResources.stringResourceWithArgs(id, formatArgs, composer);
    }
}
