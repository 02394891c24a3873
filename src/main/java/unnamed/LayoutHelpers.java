package unnamed;

/**
 * Holder of R8-outlined layout helpers under the names some screens call them by (other parts add
 * theirs).
 */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /**
     * PaddingValues(horizontal, vertical) in compiled form. The values are used as passed; a side
     * left to its default comes as 0, which is the default.
     */
    public static void ChannelReorderDialog(int changed, MainViewModel viewModel, Composer composer, ActionCallback onClose, String group) {
        ReorderDialogs.ChannelReorderDialog(changed, viewModel, composer, onClose, group);
    }

    public static void GroupReorderDialog(MainViewModel viewModel, ActionCallback onClose, Composer composer, int changed) {
        ReorderDialogs.GroupReorderDialog(viewModel, onClose, composer, changed);
    }

    public static Modifier focusRequester(Modifier modifier, FocusRequester requester) {
        return FocusModifiers.focusRequester(modifier, requester);
    }

    public static PaddingValues paddingValues(float horizontal, float vertical, int defaults) {
        return new PaddingValues(horizontal, vertical);
    }

    public static PaddingValues paddingValuesDefault(float horizontal, float vertical, int defaults) {
        return new PaddingValues(horizontal, vertical);
    }

    /** tween(durationMillis, easing) in compiled form (see {@link Animations#tween}). */
    public static TweenSpec tween(int durationMillis, int defaults, Easing easing) {
        return Animations.tween(durationMillis, defaults, easing);
    }

    // Padding members of this bag (core) -> Paddings.
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return Paddings.padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingAll(Modifier modifier, float all) {
        return Paddings.padding(modifier, all);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return Paddings.padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    public static Modifier paddingSymmetricDefault(Modifier modifier, float horizontal, float vertical, int defaults) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    public static Modifier paddingEach(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Paddings.paddingEach(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier paddingHV(Modifier modifier, float horizontal, float vertical) {
        return Paddings.padding(modifier, horizontal, vertical);
    }

    public static Modifier paddingXY(Modifier modifier, float horizontal, float vertical) {
        return Paddings.padding(modifier, horizontal, vertical);
    }

    /** The guide settings' "past days" row icon. */
    public static ImageVector valueRowIcon() {
        return MaterialIcons.get("Filled.History");
    }

    /**
     * padding(start, top, end, bottom) with a default mask: bit n set (1 start, 2 top, 4 end, 8
     * bottom) leaves that side at 0.
     */
    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Paddings.padding(modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top, (defaults & 4) != 0 ? 0f : end,
                (defaults & 8) != 0 ? 0f : bottom);
    }
}
