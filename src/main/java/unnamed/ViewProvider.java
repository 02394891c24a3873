package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * A text field's request for the input method while it has focus: its value ({@code state}), IME
 * options, where edit commands and IME actions go, and the input connections the input method
 * opened on it (held weakly). The host view's onCreateInputConnection opens connections through it.
 */
public final class ViewProvider implements InputRequestHook {
    public final View view;
    /** Maps a point of the field to the screen (may be null). */
    public final Function1 localToScreen;
    public final ImeBridge bridge;
    public final CursorAnchorController holder;
    public Dispatcher3 state = new Dispatcher3("");
    public ImeOptions dataSource = ImeOptions.Default;
    /** onEditCommand: gets the List of {@link EditCommand}s an input connection produced. */
    public Function1 switchTask;
    /** onImeActionPerformed: gets the IME action (an Integer of {@link KeyboardActionRunner}). */
    public Function1 listener;
    /** The field's state and selection manager, and the view configuration of its composition. */
    public FieldState headers;
    public SelectionManager body;
    public Object config;
    /** Weak references to the {@link EditorConnection}s opened on this request. */
    public final ArrayList connections = new ArrayList();
    public Rect focusRect;

    public ViewProvider(View view, Function1 localToScreen, ImeBridge bridge) {
        this.view = view;
        this.localToScreen = localToScreen;
        this.bridge = bridge;
        this.holder = new CursorAnchorController(bridge);
    }

    @Override
    public InputConnection createInputConnection(EditorInfo outAttrs) {
        dataSource.fill(outAttrs, state);
        EditorConnection connection = new EditorConnection(this, state);
        connections.add(new WeakReference(connection));
        return connection;
    }

    void removeConnection(EditorConnection connection) {
        for (int i = connections.size() - 1; i >= 0; i--) {
            Object held = ((WeakReference) connections.get(i)).get();
            if (held == null || held == connection) {
                connections.remove(i);
            }
        }
    }
}
