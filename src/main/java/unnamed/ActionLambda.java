package unnamed;

import kotlin.Unit;

/**
 * Opens a page or dialog of a settings screen by writing into the state that shows it: a dialog
 * flag (true) or a page key. Kinds 11–14 are the channel settings rows; 16–26 close the guide settings' sub-screens and dialogs. Other parts may add their
 * kinds and constructor shapes.
 */
public final class ActionLambda implements ActionCallback {
    public final int kind;
    public final MutableState state;
    /** The captures of the (first, kind, second) shape: the list screens' kinds 2, 3, 6, 7. */
    public final Object first;
    public final Object second;

    public ActionLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
        this.first = null;
        this.second = null;
        this.other = null;
        this.row = false;
    }

    /**
     * Kinds of the channel list bodies: 2 (onSelect, _, group) selects the group's title, 3 (group,
     * _, target) and 6 (playlist, _, target) store the item in the target state (its actions or its
     * sync), 7 (viewModel, _, playlist) turns the playlist on or off.
     */
    /** The four-capture shape (LambdaContent's rows): see {@link #invokeRow}. */
    public final MutableState other;
    private final boolean row;

    public ActionLambda(Object first, MutableState state, MutableState other, int kind) {
        this.kind = kind;
        this.state = state;
        this.first = first;
        this.second = null;
        this.other = other;
        this.row = true;
    }

    public ActionLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.state = second instanceof MutableState ? (MutableState) second : null;
        this.first = first;
        this.second = second;
        this.other = null;
        this.row = false;
    }

    /**
     * LambdaContent's rows: 10 the first card hands its state's value to the action (and lowers the
     * card's flag in {@code other}); 14 (a key string) and 15 (a remote key) select the key in
     * {@code state} and open its action picker ({@code other} = true).
     */
    private Object invokeRow() {
        switch (kind) {
            case 10:
                ((kotlin.jvm.functions.Function1) first).invoke(state.getValue());
                other.setValue(Boolean.FALSE);
                break;
            case 14:
                state.setValue(first);
                other.setValue(Boolean.TRUE);
                break;
            case 15:
                state.setValue(first.toString());
                other.setValue(Boolean.TRUE);
                break;
            default:
                throw new IllegalStateException("ActionLambda row kind " + kind);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        if (row) {
            return invokeRow();
        }
        switch (kind) {
            case 0:
                // The channel panel's groups overlay closes.
                state.setValue(Boolean.FALSE);
                break;
            case 1:
                // The channel panel's groups overlay opens or closes.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                break;
            case 2:
                ((kotlin.jvm.functions.Function1) first).invoke(((ChannelGroup) second).title);
                break;
            case 3:
            case 6:
                state.setValue(first);
                break;
            case 7:
                ((MainViewModel) first).togglePlaylist((PlaylistEntity) second);
                break;
            case 11:
                // The channel-prefixes dialog.
                state.setValue(Boolean.TRUE);
                break;
            case 12:
                state.setValue("hidden");
                break;
            case 13:
                // The channel-suffixes dialog.
                state.setValue(Boolean.TRUE);
                break;
            case 14:
                state.setValue("numbering");
                break;
            case 16:
            case 21:
            case 22:
            case 23:
            case 24:
                // The guide settings' sub-screens (sources, interval, offset, time zone, scan) go back to its main list.
                state.setValue(null);
                break;
            case 19:
            case 20:
                // A source's detail and the channels without guide go back to the sources page.
                state.setValue("sources");
                break;
            case 17:
            case 26:
                // The remove and rename dialogs of a source close (the id they hold).
                state.setValue(null);
                break;
            case 18:
            case 25:
                // The template and add dialogs close.
                state.setValue(Boolean.FALSE);
                break;
            default:
                throw new IllegalStateException("ActionLambda kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
