package unnamed;

/** Implemented by the Application that configures the app's shared image loader. */
public interface ImageLoaderProvider {
    ImageLoader newImageLoader();
}
