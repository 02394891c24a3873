package unnamed;

import android.content.ContentValues;
import android.net.Uri;

/** Collects the column values of a program for the TV provider. */
public class PreviewProgramBuilder {
    public final ContentValues values = new ContentValues();

    public final PreviewProgramBuilder setPosterArtUri(Uri uri) {
        values.put("poster_art_uri", uri == null ? null : uri.toString());
        return this;
    }

    public final PreviewProgramBuilder setIntentUri(Uri uri) {
        values.put("intent_uri", uri == null ? null : uri.toString());
        return this;
    }
}
