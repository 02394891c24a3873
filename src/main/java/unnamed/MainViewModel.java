package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * The main screen's view model: navigation state and the state the root content reads.
 */
public class MainViewModel extends AndroidViewModel {
    /** The two UI flags the root content provides to every screen (see {@link PlayerScreenContent}). */
    public final MutableState primaryFlag = ComposerUtils.mutableStateOf(Boolean.FALSE);
    public final MutableState secondaryFlag = ComposerUtils.mutableStateOf(Boolean.FALSE);
    /** The screen on display; the content list until navigation moves on. */
    private final MutableState screen = ComposerUtils.mutableStateOf(ContentListScreen.INSTANCE);

    public MainViewModel(Application application) {
        super(application);
    }

    /** The screen on display (a state read: composables reading it recompose on navigation). */
    public final DetailItem currentScreen() {
        return (DetailItem) screen.getValue();
    }
}
