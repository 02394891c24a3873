/*
 * Exposes the content URI of the Android TV preview program table as a constant.
 */
package unnamed;

import android.net.Uri;
import android.provider.BaseColumns;

public abstract class PreviewProgramContract implements BaseColumns {
   public static final Uri previewProgramUri = Uri.parse("content://android.media.tv/preview_program");
}
