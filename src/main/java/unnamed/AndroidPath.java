package unnamed;

import android.graphics.Path;

/** A path of the drawing tree over a platform {@link Path}. */
public final class AndroidPath {
    public final Path internalPath;

    public AndroidPath() {
        this(new Path());
    }

    public AndroidPath(Path internalPath) {
        this.internalPath = internalPath;
    }

    public static AndroidPath create() {
        return new AndroidPath();
    }

    /** Adds {@code source}'s contours to {@code target}. */
    public static void combine(AndroidPath target, AndroidPath source) {
        target.internalPath.addPath(source.internalPath);
    }

    public void lineTo(float x, float y) {
        internalPath.lineTo(x, y);
    }
}
