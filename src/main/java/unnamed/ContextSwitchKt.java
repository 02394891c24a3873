package unnamed;

/**
 * Holder of R8-outlined helpers under the names some screens call them by (other parts add theirs).
 */
public final class ContextSwitchKt {
    private ContextSwitchKt() {
    }

    public static TweenSpec tween(int durationMillis, int defaults, Easing easing) {
        return Animations.tween(durationMillis, defaults, easing);
    }

    public static SpringSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return Animations.spring(dampingRatio, stiffness, visibilityThreshold, defaults);
    }

    public static InfiniteRepeatableSpec repeatable(AnimationSpec animation, RepeatMode repeatMode, int defaults) {
        return Animations.infiniteRepeatable(animation, repeatMode, defaults);
    }

    /** padding(horizontal, vertical) as the card rows call it (their row padding, a button's 24). */
    public static Modifier offset(Modifier modifier, float x, float y, int defaults) {
        return Paddings.paddingSymmetric(modifier, x, y, defaults);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return Paddings.padding(modifier, horizontal, vertical);
    }

    // TvComponents' spellings.
    public static Modifier symmetricPadding(Modifier modifier, float horizontal, float vertical) {
        return Paddings.paddingHV(modifier, horizontal, vertical);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Paddings.padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier focusRequester(Modifier modifier, FocusRequester requester) {
        return FocusModifiers.focusRequester(modifier, requester);
    }

    /** focusRequester(requester) under the remote-key list's spelling (the highlighted key row). */
    public static Modifier withActionHandler(Modifier modifier, FocusRequester requester) {
        return FocusModifiers.focusRequester(modifier, requester);
    }

    /** A time of day as "HH:mm" in the default time zone. */
    public static String formatTime(long timeMs) {
        return new java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault()).format(new java.util.Date(timeMs));
    }

    /** A byte count as "12.3 MB" (or "800 KB" below a megabyte). */
    public static String formatSize(long bytes) {
        if (bytes < 1024L * 1024L) {
            return String.format(java.util.Locale.getDefault(), "%d KB", bytes / 1024L);
        }
        return String.format(java.util.Locale.getDefault(), "%.1f MB", bytes / (1024.0 * 1024.0));
    }

    /**
     * A recording card: a state dot (red while recording, accent when scheduled, grey when done), the
     * title, the subtitle and a detail on the right; clickable when {@code onClick} is given.
     * {@code modifier} and {@code extra} may be null ({@code defaults} masks them).
     */
    public static void ActionCard(RecordingState state, final String title, final String subtitle, final String detail, ActionCallback onClick,
            Modifier modifier, Object extra, final Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1554262340);
        Modifier base = modifier != null ? modifier : EmptyModifier.INSTANCE;
        base = BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.fillMaxWidth(base, 1.0F), Shapes.rounded(12)), ColorPalette.surface,
                Shapes.rounded(12));
        if (onClick != null) {
            base = ClickModifiers.clickable(base, true, onClick);
        }
        final long dot = state == RecordingState.RECORDING ? ColorPalette.error : state == RecordingState.SCHEDULED ? ColorPalette.accent
                : ColorPalette.TEXT_SECONDARY;
        final ThemeColors theme = (ThemeColors) composer.consume(LocalTheme.key);
        ScreenParts.row(Paddings.padding(base, 16, 12), 12, composer, new Runnable() {
            @Override
            public void run() {
                ScreenParts.box(BackgroundModifiers.background(SizeModifiers.size(EmptyModifier.INSTANCE, 10), dot, Shapes.circle), Alignments.center,
                        composer, new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                ScreenParts.column(new WeightModifier(1.0F, true), 2, composer, new Runnable() {
                    @Override
                    public void run() {
                        TextComposable.text(title, EmptyModifier.INSTANCE, ColorPalette.TEXT_PRIMARY, 0L, FontWeights.medium, null, 0L, null, 0L, 2,
                                false, 1, 0, theme.titleMedium, composer, 0, 0, 0);
                        TextComposable.text(subtitle, EmptyModifier.INSTANCE, ColorPalette.TEXT_SECONDARY, 0L, null, null, 0L, null, 0L, 2, false, 1,
                                0, theme.bodySmall, composer, 0, 0, 0);
                    }
                });
                if (detail != null) {
                    TextComposable.text(detail, EmptyModifier.INSTANCE, ColorPalette.TEXT_SECONDARY, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                            theme.bodyMedium, composer, 0, 0, 0);
                }
            }
        });
        composer.endGroup(false);
    }
}
