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

    /** LazyRow (the bottom navigation's tab row: a vertical alignment in the alignment slot). */
    public static void ScrollableList(Modifier modifier, LazyListState state, PaddingValues contentPadding, Object horizontalArrangement,
                                      Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll,
                                      Function1 content, Composer composer, int changed, int defaults) {
        LazyLists.lazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, overscroll,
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

    /** The hide-adult row icon (settings). */
    public static ImageVector getHideIcon() {
        return MaterialIcons.get("Filled.VisibilityOff");
    }

    /** A settings pane section icon (settings). */
    public static ImageVector channelsIcon() {
        return MaterialIcons.get("Filled.Tv");
    }

    /** A settings pane section icon (settings). */
    public static ImageVector systemIcon() {
        return MaterialIcons.get("Filled.Settings");
    }

    /** The "TV en directo" tab's icon (bottom navigation). */
    public static ImageVector getLiveIcon() {
        return MaterialIcons.get("Filled.LiveTv");
    }

    /** The "Películas" tab's icon (bottom navigation). */
    public static ImageVector getGuideIcon() {
        return MaterialIcons.get("Filled.Movie");
    }

    /** A button of an action list; {@code requester} (may be null) lets the list give it the first focus. */
    public static void render(ButtonItem item, FocusRequester requester, Composer composer, int changed) {
        ScreenParts.button(-1541289107, item.label, item.onClick, requester, composer);
    }
}
