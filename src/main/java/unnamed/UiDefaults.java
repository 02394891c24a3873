package unnamed;

import android.content.Context;

/** R8 bag of layout and theme defaults the card contents read (delegates to the runtime's own). */
public final class UiDefaults {
    public static final VerticalAlignment centerVertically = Alignments.centerVertically;
    public static final HorizontalAlignment columnAlignment = Alignments.start;
    public static final BiasAlignment center = Alignments.center;
    /** A badge's content inside its box. */
    public static final BiasAlignment innerAlignment = Alignments.center;
    /** Where a poster's badge sits: the top end corner. */
    public static final BiasAlignment badgePosition = Alignments.topEnd;
    /** Where a poster's rating strip sits: along the bottom. */
    public static final BiasAlignment ratingPosition = Alignments.bottomCenter;
    /** Where a poster's progress track sits: along the bottom. */
    public static final BiasAlignment progressPosition = Alignments.bottomCenter;

    private UiDefaults() {
    }

    public static ThemeColors typography(Composer composer) {
        return (ThemeColors) composer.consume(LocalTheme.key);
    }

    public static ImageLoader imageLoader(Context context) {
        return AsyncImages.imageLoader(context);
    }

    /** An image request for {@code data} (a URL, file or content URI). */
    public static ImageRequest request(Context context, Object data) {
        ImageRequest.Builder builder = new ImageRequest.Builder(context);
        builder.data = data;
        return builder.build();
    }
}
