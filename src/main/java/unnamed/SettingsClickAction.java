package unnamed;

import android.app.Activity;
import android.content.Intent;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tv.dalrimex.app.MainActivity;

/**
 * The backup rows of the settings: kind 4 exports the settings into a document the user
 * creates (BackupFiles writes it), kind 5 opens a document to import, which the activity's
 * document result hands to UriImporter (a backup is restored, a playlist imported).
 */
public final class SettingsClickAction implements ActionCallback {
    /** The export's document launcher, one per activity. */
    private static final WeakHashMap<Activity, WeakReference<ResultLauncher>> EXPORT_LAUNCHERS = new WeakHashMap<>();
    private final int kind;

    public SettingsClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Activity activity = ActivityHolder.currentActivity;
        if (!(activity instanceof MainActivity)) {
            return Unit.INSTANCE;
        }
        final MainActivity main = (MainActivity) activity;
        if (this.kind == 5) {
            main.firstResultLauncher.launch(new String[]{"application/json", "application/octet-stream", "text/plain", "*/*"});
        } else {
            // The activity's own launchers keep the launcher alive; the map holds it weakly, as the
            // launcher holds its activity, the map's key.
            WeakReference<ResultLauncher> launcherRef = EXPORT_LAUNCHERS.get(main);
            ResultLauncher launcher = launcherRef != null ? launcherRef.get() : null;
            if (launcher == null) {
                launcher = main.registerForResult(new Function1() {
                    @Override
                    public Object invoke(Object result) {
                        ResultContract.Outcome outcome = (ResultContract.Outcome) result;
                        if (outcome.resultCode == Activity.RESULT_OK && outcome.data != null && outcome.data.getData() != null) {
                            BackupFiles.writeTo(main, outcome.data.getData());
                        }
                        return Unit.INSTANCE;
                    }
                }, new ResultContract(2));
                EXPORT_LAUNCHERS.put(main, new WeakReference<>(launcher));
            }
            launcher.launch(new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/json")
                    .putExtra(Intent.EXTRA_TITLE, "dalrimex_backup.json"));
        }
        return Unit.INSTANCE;
    }
}
