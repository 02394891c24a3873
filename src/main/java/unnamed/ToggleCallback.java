package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Save action of the channel editor's text dialogs (kind 0 name, 1 number, 2 logo): takes the
 * entered text, stores it as the channel's edit, shows it in the editor's state and closes the
 * dialog. A blank entry goes back to the playlist's value; a number that does not parse is ignored
 * and the dialog stays open.
 */
public final class ToggleCallback implements Function1 {
    public final MainViewModel viewModel;
    public final Channel channel;
    public final MutableState value;
    public final MutableState open;
    public final int kind;

    public ToggleCallback(MainViewModel viewModel, Channel channel, MutableState value, MutableState open, int kind) {
        this.viewModel = viewModel;
        this.channel = channel;
        this.value = value;
        this.open = open;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        String entered = StringUtil.trim((String) text).toString();
        boolean blank = entered.length() == 0;
        switch (this.kind) {
            case 0:
                viewModel.config.setName(channel, blank ? null : entered);
                value.setValue(blank ? channel.name : entered);
                break;
            case 1: {
                Integer number = blank ? null : StringUtil.toIntOrNull(entered);
                if (!blank && number == null) {
                    return Unit.INSTANCE;
                }
                viewModel.config.setNumber(channel, number);
                value.setValue(number != null ? number : channel.number);
                break;
            }
            default:
                viewModel.config.setLogo(channel, blank ? null : entered);
                value.setValue(blank ? channel.logoUrl : entered);
                break;
        }
        open.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
