/*
 * Declares callbacks for changes of extras, repeat mode and URI, plus a getter for the
 * ControllerInfo.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface MediaCallback {
    ControllerInfo getController();

    void onExtrasChanged(Bundle extras);

    void onRepeatModeChanged(int repeatMode);

    void onUriChanged(Uri uri);
}
