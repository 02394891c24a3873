package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * View-model methods with one argument, for the overlay's guide (ChannelScreens.ChannelListPanel):
 * 7 the programme on now of a channel, 8 whether a channel is a favourite, 9 selects a group (its
 * name), 10 selects a list (its id); 11/12 step the audio/subtitle delay.
 */
public final class ViewModelFunction extends FunctionRef implements Function1 {
    public ViewModelFunction(MainViewModel viewModel, int kind) {
        super(viewModel, kind);
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 7:
                return receiver.getCurrentProgram((Channel) argument);
            case 8:
                return receiver.isFavorite((Channel) argument);
            case 9:
                receiver.selectGroup((String) argument);
                break;
            case 10:
                receiver.selectList((String) argument);
                break;
            case 11:
                receiver.stepAudioDelay(((Number) argument).intValue());
                break;
            case 12:
                receiver.stepSubtitleDelay(((Number) argument).intValue());
                break;
            default:
                throw new IllegalStateException("ViewModelFunction kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
