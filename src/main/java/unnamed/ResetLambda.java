package unnamed;

import kotlin.Unit;

/**
 * The settings screens' page switches: invoke writes the page key of its kind into the state that
 * says which sub-page (picker, dialog) is open, or null to close it.
 */
public final class ResetLambda implements ActionCallback {
    public final int kind;
    public final MutableState state;

    public ResetLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The OpenSubtitles account row opens its sign-in page.
                state.setValue("opensubs");
                break;
            case 1:
                state.setValue("audioLang");
                break;
            case 2:
                state.setValue("subLang");
                break;
            case 14:
            case 15:
            case 16:
                // A recording picker is dismissed: back to the recording settings.
                state.setValue(null);
                break;
            case 17:
                state.setValue("retention");
                break;
            case 18:
                state.setValue("maxsize");
                break;
            case 19:
                state.setValue("series");
                break;
            case 20:
                // A remote key's action picker is closed: back to the key list.
                state.setValue(null);
                break;
            case 21:
            case 22:
                // The remote keys' capture dialog (21) or reset confirmation (22) is dismissed.
                state.setValue(Boolean.FALSE);
                break;
            default:
                throw new IllegalStateException("ResetLambda kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
