package unnamed;

import java.util.List;

/**
 * The guide part of a channel row: the programme on air with how far it has gone, then the next
 * one; without a programme, the row's labels ({@code options}, e.g. the channel's group).
 * {@code enabled} false hides the next programme (null or true shows it); {@code count} is the
 * lines the programme's title may take.
 */
public final class ContentItemRenderer {
    private ContentItemRenderer() {
    }

    public static void render(final Channel channel, final EpgProgram current, final EpgProgram next, final long now, final List options,
            Modifier modifier, final Boolean enabled, final int count, final Composer composer, int changed) {
        composer.startRestartGroup(-1530172611);
        final ThemeColors theme = ContentListParts.theme(composer);
        ScreenParts.column(modifier, 2, composer, new Runnable() {
            @Override
            public void run() {
                if (current == null) {
                    for (Object label : options) {
                        ContentListParts.line(String.valueOf(label), ColorPalette.TEXT_MUTED, theme.bodySmall, null, null, composer);
                    }
                    return;
                }
                TextComposable.text(current.title, EmptyModifier.INSTANCE, ColorPalette.TEXT_SECONDARY, 0L, null, null, 0L, null, 0L, 2, false,
                        Math.max(1, count), 0, theme.bodySmall, composer, 0, 0, 0);
                // The share of the programme gone by, as a bar over its whole length.
                float progress = Math.max(0.0F, Math.min(1.0F, current.progressAt(now)));
                Modifier track = BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 3),
                        ColorPalette.selectedWash, Shapes.rounded(2));
                ScreenParts.layout(track, Boxes.box(Alignments.topStart, false), composer, new Runnable() {
                    @Override
                    public void run() {
                        Boxes.box(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, progress), 3),
                                ColorPalette.ACCENT, Shapes.rounded(2)), composer, 0);
                    }
                });
                if (next != null && !Boolean.FALSE.equals(enabled)) {
                    ContentListParts.line(StringResources.stringResourceWithArgs(tv.dalrimex.app.R.string.player_next_fmt, new Object[]{next.title}, composer),
                            ColorPalette.TEXT_MUTED, theme.bodySmall, null, null, composer);
                }
            }
        });
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ContentBlock(channel, current, next, now, options, modifier, enabled, count, changed);
        }
    }
}
