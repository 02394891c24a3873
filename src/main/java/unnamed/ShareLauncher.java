package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

/**
 * Starts a text-processing activity of the text toolbar (ACTION_PROCESS_TEXT): the chosen activity
 * gets the selected part of the text, read-only unless the field is editable.
 */
public final class ShareLauncher {
    public void launch(Context context, ResolveInfo target, Boolean editable, String text, Duration selection) {
        int start = Math.min(selection.getStart(), selection.getEnd());
        int end = Math.max(selection.getStart(), selection.getEnd());
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT)
                .setType("text/plain")
                .setClassName(target.activityInfo.packageName, target.activityInfo.name)
                .putExtra(Intent.EXTRA_PROCESS_TEXT, text.substring(Math.max(0, start), Math.min(text.length(), end)))
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, !editable.booleanValue());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
