package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The live channels of the loaded lists that have a guide id (the guide settings' count). */
public final class ChannelItems {
    private final MutableState channels;

    public ChannelItems(MutableState channels) {
        this.channels = channels;
    }

    public List items() {
        ArrayList withGuide = new ArrayList();
        for (Object item : (List) channels.getValue()) {
            if (item instanceof Channel) {
                Channel channel = (Channel) item;
                if (channel.tvgId != null && !channel.tvgId.trim().isEmpty()) {
                    withGuide.add(channel);
                }
            }
        }
        return withGuide;
    }
}
