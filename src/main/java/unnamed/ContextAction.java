package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import kotlin.Unit;
import tv.dalrimex.app.R;

/**
 * An action that needs only a Context. Kind 0 (About, "Licencias de código abierto"): shows the
 * libraries the application uses with their licences.
 */
public final class ContextAction implements ActionCallback {
    private static final String[] LIBRARIES = {
        "AndroidX (core, appcompat, lifecycle, recyclerview, work, collection) — Apache License 2.0",
        "AndroidX Media3 / ExoPlayer — Apache License 2.0",
        "Kotlin standard library — Apache License 2.0",
        "kotlinx.coroutines — Apache License 2.0",
        "OkHttp / Okio — Apache License 2.0",
        "Guava — Apache License 2.0",
    };

    public final Context context;
    public final int kind;

    public ContextAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 0) {
            throw new IllegalStateException("ContextAction kind " + kind);
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.about_open_source_title)
                .setItems(LIBRARIES, null)
                .setPositiveButton(R.string.action_close, null)
                .show();
        return Unit.INSTANCE;
    }
}
