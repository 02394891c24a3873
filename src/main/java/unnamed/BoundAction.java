/*
 * Single ActionCallback that runs one of three overlay actions chosen by kind. Each public
 * constructor fills only the fields its kind reads, and the rest stay null. invoke dispatches on
 * kind, and kind 21 goes on to openExternal, which finds the view model through the context and
 * starts a chooser for the current channel's stream.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Unit;

/**
 * Overlay actions bound to one value. Kind 19, the prompt answered: it closes and counts an
 * interaction. Kind 20, the menu's record item: the recording running stops, else one starts.
 * Kind 21, "Abrir en otra aplicación": the stream playing opens in the app the user picks, and
 * the menu closes.
 */
public final class BoundAction implements ActionCallback {
    public final int kind;
    public final MainViewModel viewModel;
    public final ActiveRecording recording;
    public final Context context;
    public final MutableState state;

    public BoundAction(MainViewModel viewModel, int kind, MutableState interactionCounter) {
        this(kind, viewModel, null, null, interactionCounter);
    }

    public BoundAction(ActiveRecording recording, int kind, MainViewModel viewModel) {
        this(kind, viewModel, recording, null, null);
    }

    public BoundAction(Context context, int kind, MutableState quickMenuOpen) {
        this(kind, null, null, context, quickMenuOpen);
    }

    private BoundAction(int kind, MainViewModel viewModel, ActiveRecording recording, Context context, MutableState state) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.recording = recording;
        this.context = context;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 19:
                viewModel.dismissPlayerPrompt();
                // After the prompt closes, the counter is raised by one; the state must hold an
                // int.
                state.setIntValue(state.getIntValue() + 1);
                break;
            case 20:
                // The recording captured when this action was built picks the branch, so a
                // recording that starts later is not seen by this instance.
                if (recording != null) {
                    viewModel.stopRecording();
                } else {
                    viewModel.startRecording();
                }
                break;
            case 21:
                // The quick menu is closed before the launch is tried, so it stays closed even
                // when nothing opens.
                state.setValue(Boolean.FALSE);
                openExternal();
                break;
            default:
                throw new IllegalStateException("BoundAction kind " + kind);
        }
        return Unit.INSTANCE;
    }

    private void openExternal() {
        // Without a ViewModelStoreOwner context no view model can be reached, so nothing opens.
        if (!(context instanceof ViewModelStoreOwner)) {
            return;
        }
        // The view model comes from the context's store, since the viewModel field is null for
        // this kind.
        MainViewModel owner = new ViewModelProvider((ViewModelStoreOwner) context).get(MainViewModel.class);
        Channel channel = owner.currentChannel();
        if (channel == null) {
            return;
        }
        // The stream URL is sent with a generic video type and the channel name as title, e.g. a
        // channel named News gives a chooser titled News.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(channel.streamUrl), "video/*")
                .putExtra(Intent.EXTRA_TITLE, channel.name);
        try {
            context.startActivity(Intent.createChooser(view, channel.name));
            // Local playback stops only once the chooser has started, so a failed launch leaves
            // the player running.
            owner.stopPlayback();
        } catch (ActivityNotFoundException noPlayer) {
            // When no activity can take the chooser, the player error title is posted to the toast
            // state instead.
            owner.toastText.setValue(context.getString(tv.dalrimex.app.R.string.player_error_title));
        }
    }
}
