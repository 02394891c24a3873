package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Holder of composable entry points under the names some screens call them by (other parts add
 * theirs).
 */
public final class ButtonBox {
    private ButtonBox() {
    }

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, …, content). */
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, Object verticalArrangement,
                                  Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll,
                                  Function1 content, Composer composer, int changed, int defaults) {
        LazyLists.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
                overscroll, content, composer, changed, defaults);
    }

    public static void ScrollableList(Modifier modifier, LazyListState state, PaddingValues contentPadding, Object verticalArrangement,
                                      Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll,
                                      Function1 content, Composer composer, int changed, int defaults) {
        lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscroll,
                content, composer, changed, defaults);
    }

    public static void show(Modifier modifier, LazyListState state, PaddingValues contentPadding, Object verticalArrangement,
                            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll,
                            Function1 content, Composer composer, int changed, int defaults) {
        lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscroll,
                content, composer, changed, defaults);
    }

    public static void render(Modifier modifier, LazyListState state, PaddingValues contentPadding, Object verticalArrangement,
                              Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll,
                              Function1 content, Composer composer, int changed, int defaults) {
        lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscroll,
                content, composer, changed, defaults);
    }
}
