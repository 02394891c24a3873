package unnamed;

import android.view.View;

/** The text-input commands of one view, gathered until the next frame applies them (task 26). */
public final class FocusHandler {
    public final View view;
    public final InputMethodBridge loader;
    public final CommandList list = new CommandList();
    /** The posted run of task 26, while one is pending. */
    public Object pendingRequest;

    public FocusHandler(View view, InputMethodBridge loader) {
        this.view = view;
        this.loader = loader;
    }

    /** Queues a command; the first one of a frame posts task 26. */
    public final void send(InputAction action) {
        list.add(action);
        if (pendingRequest == null) {
            Runnable run = new EmojiFontTaskRunner(this, 26);
            pendingRequest = run;
            view.post(run);
        }
    }

    /** The queued commands in order; commit empties the list once they are applied. */
    public static final class CommandList {
        public Object[] content = new Object[16];
        public int size;

        public final void add(Object item) {
            if (size == content.length) {
                content = java.util.Arrays.copyOf(content, size * 2);
            }
            content[size++] = item;
        }

        public final void commit() {
            java.util.Arrays.fill(content, 0, size, null);
            size = 0;
        }
    }
}
