package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.functions.Function1;

/** R8 bag (was missing): the lazy grid behind MiscHelpers.PlayerOverlay, the claim QR bitmap and the font temp files. */
public final class ImageSupport {
    private static final String CACHE_FILE_PREFIX = ".font";

    private ImageSupport() {
    }

    /**
     * The lazy vertical grid: its columns are the ones the slots provider of {@code slots} was made
     * from (its first captured value). Fling behaviour and overscroll are not used by this runtime.
     */
    public static void lazyLayout(Modifier modifier, LazyListState state, LayoutState slots, PaddingValues contentPadding, Object flingBehavior,
                                  boolean userScrollEnabled, Object overscroll, VerticalArrangement verticalArrangement,
                                  HorizontalArrangement horizontalArrangement, Function1 content, Composer composer, int changed, int changed2) {
        GridCells columns = (GridCells) slots.scope.f0;
        LazyLists.verticalGrid(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled,
                overscroll, content, composer, changed);
    }

    /** A QR code of {@code text}, {@code sizePx} square, in the dark and light colours (ARGB). */
    public static BitmapImage renderQrBitmap(String text, int sizePx, int darkColor, int lightColor) {
        return Bitmaps.qrCode(text, sizePx, darkColor, lightColor);
    }

    /** A new empty file in the cache directory for a font, or null when none can be made. */
    public static File getTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = CACHE_FILE_PREFIX + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // try the next name
            }
        }
        return null;
    }

    /** Copies {@code input} into {@code file}; false when writing failed. */
    public static boolean copyStreamToFile(File file, InputStream input) {
        try (FileOutputStream output = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            android.util.Log.e("ImageSupport", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        }
    }

    /** Copies the raw resource {@code id} into {@code file}; false when it can't be read or written. */
    public static boolean copyResourceToFile(File file, Resources resources, int id) {
        try (InputStream input = resources.openRawResource(id)) {
            return copyStreamToFile(file, input);
        } catch (IOException | Resources.NotFoundException e) {
            return false;
        }
    }
}
