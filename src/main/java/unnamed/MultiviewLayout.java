package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The multiview panes as assigned: one {@link ListEntry} per pane slot, kept in a state so that
 * the screen showing them recomposes when a pane changes.
 */
public final class MultiviewLayout {
    private final MutableState state = ComposerUtils.mutableStateOf(new Layout(Collections.emptyList()));

    /** The panes as they are now (read inside a composable, the read is observed). */
    public Layout snapshot() {
        return (Layout) state.getValue();
    }

    /** Replaces every pane, as loaded from the settings. */
    public void show(List panes) {
        state.setValue(new Layout(new ArrayList(panes)));
    }

    /** Puts {@code entry} in pane {@code index}, growing the list with empty panes when needed. */
    public void assign(int index, ListEntry entry) {
        ArrayList panes = new ArrayList(((Layout) state.peek()).panes);
        while (panes.size() <= index) {
            panes.add(new ListEntry(null, null));
        }
        panes.set(index, entry);
        state.setValue(new Layout(panes));
    }

    public static final class Layout {
        public final List panes;

        Layout(List panes) {
            this.panes = panes;
        }
    }
}
