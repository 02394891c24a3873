package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 2: a session row's "Quitar" button; removes that device from the account when removal is allowed.
 * Kind 0: the channel editor's favourite button; adds the channel to the favourites or removes it.
 * Kind 4: the "all groups" chip of a group list; selects no group (null) through the callback.
 */
public final class ClearButtonAction implements ActionCallback {
    public final int kind;
    public final Function1 onRemove;
    public final SessionItem session;
    public final boolean allowed;
    public final MainViewModel viewModel;
    public final Channel channel;

    public ClearButtonAction(int kind, Function1 onRemove, SessionItem session, boolean allowed) {
        this.kind = kind;
        this.onRemove = onRemove;
        this.session = session;
        this.allowed = allowed;
        this.viewModel = null;
        this.channel = null;
    }

    public ClearButtonAction(MainViewModel viewModel, Channel channel, boolean favorite, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.channel = channel;
        this.allowed = favorite;
        this.onRemove = null;
        this.session = null;
    }

    public ClearButtonAction(int kind, MainViewModel viewModel, Function1 onSelect, boolean allowed) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onRemove = onSelect;
        this.session = null;
        this.allowed = allowed;
        this.channel = null;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            viewModel.toggleFavorite(channel);
        } else if (kind == 4) {
            onRemove.invoke(null);
        } else if (allowed) {
            onRemove.invoke(session.id);
        }
        return Unit.INSTANCE;
    }
}
