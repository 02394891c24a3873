package unnamed;

/**
 * Where an image loaded through the image loader stands: {@link #EMPTY} before a request,
 * {@link Loading}, {@link PainterSuccess} with the loaded image's painter, or {@link Failure}
 * with the error image's painter (if the request names one).
 */
public abstract class AsyncImageState {
    public static final AsyncImageState EMPTY = new Loading(null);

    /** What to paint in this state, or null for nothing. */
    public abstract Painter getPainter();

    public static final class Loading extends AsyncImageState {
        private final Painter painter;

        public Loading(Painter painter) {
            this.painter = painter;
        }

        @Override
        public Painter getPainter() {
            return painter;
        }
    }

    public static final class Failure extends AsyncImageState {
        private final Painter painter;
        public final ImageError result;

        public Failure(Painter painter, ImageError result) {
            this.painter = painter;
            this.result = result;
        }

        @Override
        public Painter getPainter() {
            return painter;
        }

        @Override
        public String toString() {
            return "Error(painter=" + painter + ", result=" + result + ')';
        }
    }
}
