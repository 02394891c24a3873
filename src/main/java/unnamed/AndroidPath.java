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
}
