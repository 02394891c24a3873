package unnamed;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

/**
 * Static helpers for picture-in-picture and bitmap decoding options.
 */
public abstract class PipUtils {

    public static PictureInPictureParams.Builder newPipParamsBuilder() {
        return new PictureInPictureParams.Builder();
    }

    public static void noOp() {}

    // Fails with a ClassCastException when the object is no RemoteAction.
    public static void castToRemoteAction(Object value) {
        RemoteAction action = (RemoteAction) value;
    }

    public static void enterPipMode(Activity activity, PictureInPictureParams params) {
        // PictureInPictureParams exists only from API level 26.
        activity.enterPictureInPictureMode(params);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        // The decoder reads inPreferredColorSpace only from API level 26.
        options.inPreferredColorSpace = colorSpace;
    }
}
