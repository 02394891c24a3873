/*
 * Builds, on each call, a list of the channels from the channels state that have at least one
 * programme in the programmes map under MainViewModel.guideKey. Both states are read on every
 * call, so a caller inside a composition follows changes to either one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The live channels of the loaded lists that the stored guide has programmes for (the guide settings' count). */
public final class ChannelItems {
    private final MutableState channels;
    private final MutableState programmes;

    public ChannelItems(MutableState channels, MutableState programmes) {
        this.channels = channels;
        this.programmes = programmes;
    }

    public List items() {
        ArrayList withGuide = new ArrayList();
        Map byKey = (Map) programmes.getValue();
        for (Object item : (List) channels.getValue()) {
            // Entries that are not Channel instances are skipped.
            if (item instanceof Channel) {
                List programmesOfChannel = (List) byKey.get(MainViewModel.guideKey((Channel) item));
                // A key that is absent from the map and a key mapped to an empty list both leave
                // the channel out.
                if (programmesOfChannel != null && !programmesOfChannel.isEmpty()) {
                    withGuide.add(item);
                }
            }
        }
        return withGuide;
    }
}
