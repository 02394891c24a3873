package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The activities that can process selected text (ACTION_PROCESS_TEXT on plain text), looked up
 * once and again only when the locale changes, since their labels follow it.
 */
public final class ShareQueries {
    public static final ShareQueries shareActivities = new ShareQueries();

    private List<ResolveInfo> activities;
    private Locale locale;

    private ShareQueries() {
    }

    public synchronized List<ResolveInfo> get(Context context) {
        Locale current = context.getResources().getConfiguration().getLocales().get(0);
        if (activities == null || !current.equals(locale)) {
            Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
            List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(intent, 0);
            activities = found != null ? Collections.unmodifiableList(found) : Collections.<ResolveInfo>emptyList();
            locale = current;
        }
        return activities;
    }
}
