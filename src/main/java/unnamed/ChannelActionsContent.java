/*
 * Composes the channel actions dialog body each time it is invoked: a title line, a favourite row
 * inside a focus-requesting box, then one row per editor mode. Every row's click goes through
 * whenReady, which reads the shared ready state at click time. Rows composed before the dialog was
 * ready therefore still act once it becomes true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import tv.dalrimex.app.R;

/**
 * The channel actions dialog's body: the channel's name, then favourite on/off and the editors
 * (name, number, group, logo, guide id, order). An editor entry hands its mode to
 * {@code onSelectAction}. Entries ignore clicks until the dialog is {@code ready} (focus moved in),
 * so the key that opened the dialog can't pick one.
 */
public final class ChannelActionsContent implements Function3 {
    /**
     * MODES and LABELS are parallel arrays: the label at index i names the mode at index i, so
     * both must change together.
     */
    private static final String[] MODES = {"rename", "number", "group", "logo", "epg", "reorder"};
    private static final int[] LABELS = {2131755231, 2131755228, 2131755218, 2131755223, 2131755205, R.string.list_reorder_channels};
    private final Channel channel;
    private final FocusRequester focusHandle;
    private final ActionCallback onDismiss;
    private final MainViewModel viewModel;
    private final boolean favourite;
    private final Function1 onSelectAction;
    private final MutableState ready;

    public ChannelActionsContent(Channel channel, FocusRequester focusHandle, ActionCallback onDismiss, MainViewModel viewModel,
            boolean favourite, Function1 onSelectAction, MutableState ready) {
        this.channel = channel;
        this.focusHandle = focusHandle;
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.favourite = favourite;
        this.onSelectAction = onSelectAction;
        this.ready = ready;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        final Composer composer = (Composer) composerArg;
        ContentListParts.line(this.channel.name, ColorPalette.TEXT_PRIMARY, ContentListParts.theme(composer).titleMedium, FontWeights.SEMI_BOLD,
                Paddings.padding(EmptyModifier.INSTANCE, 4, 8), composer);
        final String favouriteLabel = StringResources.stringResource(this.favourite ? R.string.detail_favorite_remove : R.string.detail_favorite_add, composer);
        // The focus handle sits on the box around the favourite row, so moving focus into the
        // dialog lands on that first entry.
        ScreenParts.box(FocusModifiers.focusRequester(EmptyModifier.INSTANCE, this.focusHandle), Alignments.topStart, composer, new Runnable() {
            @Override
            public void run() {
                // Only the favourite row closes the dialog itself: it toggles the favourite and
                // then calls onDismiss, while editor rows only pass their mode on.
                ContentListScreens.ActionRow(favouriteLabel, favourite, whenReady(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.toggleFavorite(channel);
                        onDismiss.invoke();
                    }
                }), null, composer, 0, 8);
            }
        });
        for (int i = 0; i < MODES.length; i++) {
            final String mode = MODES[i];
            // Each row gets its own replace group, keyed by the base plus i, which ties its
            // composition state to its index in MODES.
            composer.startReplaceGroup(-1211580000 + i);
            ContentListScreens.ActionRow(StringResources.stringResource(LABELS[i], composer), false, whenReady(new Runnable() {
                @Override
                public void run() {
                    onSelectAction.invoke(mode);
                }
            }), null, composer, 0, 8);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }

    private ActionCallback whenReady(final Runnable action) {
        return new ActionCallback() {
            @Override
            public Object invoke() {
                // The flag is read when the click happens, not when the row is composed; while it
                // is false the click is dropped.
                if (((Boolean) ready.getValue()).booleanValue()) {
                    action.run();
                }
                return Unit.INSTANCE;
            }
        };
    }
}
