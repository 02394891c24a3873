package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;

/**
 * Kind 29: the recordings folder row opens the system folder picker; the folder picked is stored
 * as "rec_folder" by {@link #onFolderPicked} (the activity's result for
 * {@link #REQUEST_RECORDING_FOLDER} goes there).
 */
public final class DefaultCallback implements ActionCallback {
    public static final int REQUEST_RECORDING_FOLDER = 0x52ec;
    public final int kind;

    public DefaultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 29) {
            throw new IllegalStateException("DefaultCallback kind " + kind);
        }
        Activity activity = ActivityHolder.currentActivity;
        if (activity != null) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            try {
                activity.startActivityForResult(intent, REQUEST_RECORDING_FOLDER);
            } catch (android.content.ActivityNotFoundException e) {
                // No folder picker on this device: the recordings stay in the default folder.
            }
        }
        return Unit.INSTANCE;
    }

    /** Keeps access to the folder picked and stores it as the recordings folder. */
    public static void onFolderPicked(Context context, Uri tree) {
        if (tree == null) {
            return;
        }
        context.getContentResolver().takePersistableUriPermission(tree,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        context.getSharedPreferences("dalrimex_settings", 0).edit().putString("rec_folder", tree.toString()).apply();
    }
}
