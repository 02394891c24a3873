package unnamed;

import android.content.Context;

/**
 * AsyncImage(model, modifier, contentDescription, contentScale): an image the app's image loader
 * fetches (a URL, file, content or resource URI, or an {@link ImageRequest}), painted scaled into
 * the node's bounds and clipped to them once it has arrived.
 */
public abstract class AsyncImages {
    private static ImageLoader shared;

    /**
     * The app's image loader: the one the Application makes when it is an
     * {@link ImageLoaderProvider} (made once), else one with the default settings.
     */
    public static synchronized ImageLoader imageLoader(Context context) {
        if (shared == null) {
            Context app = context.getApplicationContext();
            shared = app instanceof ImageLoaderProvider ? ((ImageLoaderProvider) app).newImageLoader() : new ImageLoaderBuilder(app).build();
        }
        return shared;
    }

    /** The painter of {@code model}, loading while it is in the composition. */
    public static AsyncImagePainter rememberAsyncImagePainter(Object model, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
        ImageLoader provided = (ImageLoader) composer.consume(ImageLoaderLocals.localLoader);
        ImageLoader loader = provided != null ? provided : imageLoader(context);
        composer.startReplaceGroup(-2046227474);
        boolean changed = composer.changed(model) | composer.changed(loader);
        Object painter = composer.rememberedValue();
        if (changed || painter == ComposeConstants.EMPTY) {
            ImageRequest request;
            if (model instanceof ImageRequest) {
                request = (ImageRequest) model;
            } else {
                ImageRequest.Builder builder = new ImageRequest.Builder(context);
                builder.data = model;
                request = builder.build();
            }
            painter = new AsyncImagePainter(loader, request);
            composer.updateRememberedValue(painter);
        }
        composer.end(false);
        return (AsyncImagePainter) painter;
    }

    /**
     * The arguments whose bit is set in {@code defaults} take their default (bit 3 no description,
     * 4 content scale Fit).
     */
    public static void asyncImage(final Object model, Modifier modifier, final String contentDescription, ContentScale contentScale,
            Composer composer, final int changed, final int defaults) {
        composer.startRestartGroup(-1423178343);
        if (modifier == null) {
            modifier = EmptyModifier.INSTANCE;
        }
        if (contentScale == null) {
            contentScale = ContentScale.FIT;
        }
        AsyncImagePainter painter = rememberAsyncImagePainter(model, composer);
        Painter current = painter.getState().getPainter();
        Modifier content = ClipModifiers.clipToBounds(modifier);
        if (current != null) {
            content = content.then(new PaintElement(current, true, Alignments.center, contentScale, 1f, null));
        }
        Boxes.emitLeaf(content, Boxes.measurePolicy(Alignments.topStart, false), composer);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier m = modifier;
            final ContentScale s = contentScale;
            scope.updateBlock = (c, ignored) -> {
                asyncImage(model, m, contentDescription, s, (Composer) c, ComposerUtils.updateChangedFlags(changed | 1), defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    public static void AsyncImage(Object model, Modifier modifier, String contentDescription, ContentScale contentScale, Composer composer,
            int changed, int defaults) {
        asyncImage(model, modifier, contentDescription, contentScale, composer, changed, defaults);
    }

    public static void image(Object model, Modifier modifier, String contentDescription, ContentScale contentScale, Composer composer,
            int changed, int defaults) {
        asyncImage(model, modifier, contentDescription, contentScale, composer, changed, defaults);
    }
}
