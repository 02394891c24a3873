package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function4;

/**
 * Item content (scope, index, composer, changed) of DispatchFunction kind 4's ordered channel list.
 * Its body did not survive in the first commit, so composing it fails.
 */
public final class ItemRowLambda implements Function4 {
    public final ArrayList items;
    public final MainViewModel viewModel;
    public final MutableState state;
    public final int kind;

    public ItemRowLambda(ArrayList items, MainViewModel viewModel, MutableState state, int kind) {
        this.items = items;
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        throw new IllegalStateException("ItemRowLambda kind " + kind + ": no body in the first commit");
    }
}
