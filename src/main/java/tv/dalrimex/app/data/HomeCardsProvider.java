/*
 * Serves pre-generated PNG card images, read-only, from the home_cards directory under the app's
 * files dir. openFile accepts only mode r and only file names matching CARD_FILE_PATTERN; every
 * other request ends in FileNotFoundException or SecurityException. query and insert return null,
 * delete and update return 0, and getType reports image/png for any URI.
 */
package tv.dalrimex.app.data;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

import kotlin.text.Regex;

import unnamed.Checks;

public final class HomeCardsProvider extends ContentProvider {
    /**
     * One of l, v or w, then exactly 24 lowercase hex digits and .png, e.g.
     * v0123456789abcdef01234567.png. matches tests the whole segment, so names with a slash or any
     * extra characters fail.
     */
    public static final Regex CARD_FILE_PATTERN = new Regex("[lvw][0-9a-f]{24}\\.png");

    @Override
    public final boolean onCreate() {
        // No setup is needed, so the provider always reports a successful load.
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String string, String[] args, String string2) {
        Checks.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public final String getType(Uri uri) {
        Checks.checkNotNullParameter(uri, "uri");
        return "image/png";
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        Checks.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override
    public final int delete(Uri uri, String string, String[] args) {
        Checks.checkNotNullParameter(uri, "uri");
        return 0;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String string, String[] args) {
        Checks.checkNotNullParameter(uri, "uri");
        return 0;
    }

    @Override
    public final ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Checks.checkNotNullParameter(uri, "uri");
        Checks.checkNotNullParameter(mode, "mode");
        // Any mode other than exactly r, including rw or w, is refused.
        if (!mode.equals("r")) {
            throw new SecurityException("solo lectura");
        }
        String leaf = uri.getLastPathSegment();
        if (leaf != null) {
            // Only generated card names are served.
            if (!HomeCardsProvider.CARD_FILE_PATTERN.matches(leaf)) {
                // A rejected name is treated like a missing one and ends in the
                // FileNotFoundException at the end.
                leaf = null;
            }
            if (leaf != null) {
                Context ctx = getContext();
                if (ctx == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                File dir = new File(ctx.getFilesDir(), "home_cards");
                // Ensures the directory exists; an empty directory simply makes the isFile check
                // below fail.
                dir.mkdirs();
                File file = new File(dir, leaf);
                if (!file.isFile()) {
                    throw new FileNotFoundException();
                }
                // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY, matching the r-only rule
                // above.
                ParcelFileDescriptor open = ParcelFileDescriptor.open(file, 268435456);
                Checks.checkNotNullExpressionValue(open, "open(...)");
                return open;
            }
        }
        throw new FileNotFoundException();
    }
}
