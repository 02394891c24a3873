/*
 * Supplies the content of a lazy list item. It splits items into groups of 30 with Lists.chunked
 * and passes them to SearchUiKt.listContent, together with a remembered SettingsAction3 built from
 * the view model and emailState. The index field chooses the branch, and the two branches differ
 * only in the group key and the number passed to SettingsAction3.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

/**
 * Holds the list, view model and state captured by the item so invoke can use them on every
 * composition.
 */
public final class ItemContentLambda implements Function3 {
    public final int index;
    public final List items;
    public final MainViewModel viewModel;
    public final MutableState emailState;

    public ItemContentLambda(List list, MainViewModel viewModel, MutableState state, int i) {
        this.index = i;
        this.items = list;
        this.viewModel = viewModel;
        this.emailState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List chunked;
        Function1 function1;
        switch (this.index) {
            case 0:
                ItemScope lazyItemScope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Mask 17 checks bits 1 and 16, and a value of 16 allows skipping. Example:
                // intValue 16 gives 16, so the item may skip; intValue 0 gives 0, so the content
                // runs.
                if ((intValue & 17) != 16 || !composer.skipping()) {
                    chunked = Lists.chunked(this.items, 30);
                    composer.startReplaceableGroup(586171015);
                    MainViewModel viewModel = this.viewModel;
                    boolean changed = composer.changedInstance(viewModel);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is rebuilt only when the view model instance changes.
                    // emailState is not a key, so a new state object alone does not rebuild it.
                    if (changed || rememberedValue == ComposeConstants.emptyMarker) {
                        rememberedValue = new SettingsAction3(viewModel, this.emailState, 15);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    function1 = (Function1) rememberedValue;
                    composer.endReplaceableGroup(false);
                    SearchUiKt.listContent(chunked, function1, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            // Any index other than 0 lands here; apart from its group key and the SettingsAction3
            // number, it does the same work as case 0.
            default:
                ItemScope lazyItemScope2 = (ItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
                if ((intValue2 & 17) != 16 || !composer2.skipping()) {
                    chunked = Lists.chunked(this.items, 30);
                    composer2.startReplaceableGroup(586188167);
                    MainViewModel viewModel2 = this.viewModel;
                    boolean changed2 = composer2.changedInstance(viewModel2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposeConstants.emptyMarker) {
                        rememberedValue2 = new SettingsAction3(viewModel2, this.emailState, 16);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    function1 = (Function1) rememberedValue2;
                    composer2.endReplaceableGroup(false);
                    SearchUiKt.listContent(chunked, function1, composer2, 0);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
