package unnamed;

import kotlin.Unit;

/** Actions on one item of a screen, by kind: 8 toggles the series shown as a favourite. */
public final class ItemAction implements ActionCallback {
    public final Object owner;
    public final Object item;
    public final int kind;

    public ItemAction(Object owner, Object item, int kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
                ((MainViewModel) owner).toggleFavorite((Channel) item);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ItemAction kind " + kind);
        }
    }
}
