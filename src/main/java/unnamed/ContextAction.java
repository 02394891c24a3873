package unnamed;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Unit;

/**
 * An action that needs only a Context. Kind 0 (About, "Licencias de código abierto"): opens the
 * licences list (SettingsFunction 0) in the about section of the context's activity.
 */
public final class ContextAction implements ActionCallback {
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
        new ViewModelProvider((ViewModelStoreOwner) context).get(MainViewModel.class).licencesOpen.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
