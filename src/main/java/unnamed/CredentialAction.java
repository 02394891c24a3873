package unnamed;

import android.content.res.Resources;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 1: the OpenSubtitles password entered: closes the dialog and signs in with the user name
 * kept before (see {@link MainViewModel#signInOpenSubtitles}); the outcome is shown in the status
 * message.
 */
public final class CredentialAction implements Function1 {
    public final MainViewModel viewModel;
    public final MutableState stage;
    public final MutableState userName;
    public final Resources resources;
    public final MutableState statusMessage;
    public final int kind;

    public CredentialAction(MainViewModel viewModel, MutableState stage, MutableState userName, Resources resources,
            MutableState statusMessage, int kind) {
        this.viewModel = viewModel;
        this.stage = stage;
        this.userName = userName;
        this.resources = resources;
        this.statusMessage = statusMessage;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object password) {
        if (kind != 1) {
            throw new IllegalStateException("CredentialAction kind " + kind);
        }
        stage.setValue(null);
        viewModel.signInOpenSubtitles((String) userName.getValue(), (String) password, statusMessage);
        return Unit.INSTANCE;
    }
}
