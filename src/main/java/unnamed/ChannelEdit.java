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

    /**
     * The record-copy spelling of SettingsUpdater (kinds 3–6): the slots it edits are 1 name, 3 logo,
     * 6 group label and 9 guide channel id (null: none); the other slots hold values this record
     * doesn't keep. A set bit {@code 1 << slot} in {@code defaults} keeps the current value.
     */
    public static ChannelEdit copy(ChannelEdit edit, Object slot0, String name, Object slot2, String logo, Object slot4, boolean slot5,
            String label, Object slot7, Object slot8, String guideId, Object slot10, int defaults) {
        List guideIds = (defaults & (1 << 9)) != 0 ? edit.items : guideId == null ? Collections.emptyList() : Collections.singletonList(guideId);
        return new ChannelEdit(edit.pattern, (defaults & (1 << 6)) != 0 ? edit.label : label, guideIds,
                (defaults & (1 << 1)) != 0 ? edit.name : name, edit.number, (defaults & (1 << 3)) != 0 ? edit.logo : logo);
    }
}
