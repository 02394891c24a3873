package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The user's edits of one channel in the channel editor: the channel key they apply to
 * ({@link #pattern}, see GroupNames.keyFor), the group shown for it ({@link #label}, null = the
 * playlist's own group), the guide channels picked for it ({@link #items}), and the edited name,
 * number and logo (null = the playlist's own).
 */
public final class ChannelEdit {
    public final String pattern;
    public final String label;
    public final List items;
    public final String name;
    public final Integer number;
    public final String logo;

    public ChannelEdit(String pattern, String label, List items, String name, Integer number, String logo) {
        this.pattern = pattern;
        this.label = label;
        this.items = items != null ? items : Collections.emptyList();
        this.name = name;
        this.number = number;
        this.logo = logo;
    }

    public ChannelEdit withLabel(String value) {
        return new ChannelEdit(pattern, value, items, name, number, logo);
    }

    public ChannelEdit withItems(List value) {
        return new ChannelEdit(pattern, label, value, name, number, logo);
    }

    public ChannelEdit withName(String value) {
        return new ChannelEdit(pattern, label, items, value, number, logo);
    }

    public ChannelEdit withNumber(Integer value) {
        return new ChannelEdit(pattern, label, items, name, value, logo);
    }

    public ChannelEdit withLogo(String value) {
        return new ChannelEdit(pattern, label, items, name, number, value);
    }
}
