package unnamed;

import java.util.List;
import kotlin.Unit;

/**
 * One callback for two actions chosen by kind. Each constructor fixes kind and the types held in
 * subject and argument.
 */
public final class ShowDetailTask implements ActionCallback {
    // 0: open the source detail, 1: search and select a channel
    public final int kind;
    public final Object subject;
    public final MutableState textState;
    public final Object argument;

    public ShowDetailTask(MainViewModel viewModel, Channel channel, MutableState mutableState) {
        this.kind = 1;
        this.subject = viewModel;
        this.argument = channel;
        this.textState = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object subject = this.subject;
        MutableState textState = this.textState;
        switch (this.kind) {
            case 0: {
                String str = ((EpgSource) subject).id;
                Shape shape2 = EpgComposables.cornerShape;
                textState.setValue(str);
                ((MutableState) argument).setValue("srcdetail");
                return unit;
            }
            default: {
                List keypadRows = SearchUiKt.keypadRows;
                String value = (String) textState.getValue();
                // In kind 1, subject is a MainViewModel and argument a Channel. The query comes from
                // the text state and is set before the channel is selected.
                MainViewModel viewModel = (MainViewModel) subject;
                viewModel.setSearchQuery(value);
                viewModel.selectChannel((Channel) argument);
                return unit;
            }
        }
    }

    public ShowDetailTask(EpgSource source, MutableState mutableState, MutableState screenState) {
        this.kind = 0;
        this.subject = source;
        this.textState = mutableState;
        this.argument = screenState;
    }
}
