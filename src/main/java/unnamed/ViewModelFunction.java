package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * View-model methods with one argument, for the overlay: 7 selects a guide group (its name or its
 * index among the guide's groups), 8 plays a guide channel, 9 toggles its favourite (a channel or
 * its id), 10 searches the guide's channels, 11/12 step the audio/subtitle delay.
 */
public final class ViewModelFunction extends FunctionRef implements Function1 {
    public ViewModelFunction(MainViewModel viewModel, int kind) {
        super(viewModel, kind);
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 7: {
                String group;
                if (argument instanceof Number) {
                    List groups = receiver.guide.currentData().groups();
                    int index = ((Number) argument).intValue();
                    group = index >= 0 && index < groups.size() ? ((GuideGroup) groups.get(index)).name() : null;
                } else {
                    group = (String) argument;
                }
                receiver.selectGroup(group);
                break;
            }
            case 8: {
                Channel channel = channelOf(receiver, argument);
                if (channel != null) {
                    receiver.openChannel(channel);
                }
                break;
            }
            case 9: {
                Channel channel = channelOf(receiver, argument);
                if (channel != null) {
                    receiver.toggleFavorite(channel);
                }
                break;
            }
            case 10:
                receiver.searchChannels((String) argument);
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

    /** The channel a guide callback names: the channel itself, its guide entry or its id. */
    static Channel channelOf(MainViewModel viewModel, Object argument) {
        if (argument instanceof Channel) {
            return (Channel) argument;
        }
        if (argument instanceof GuideEntry) {
            return ((GuideEntry) argument).channel;
        }
        return argument instanceof String ? viewModel.guide.channel((String) argument) : null;
    }
}
