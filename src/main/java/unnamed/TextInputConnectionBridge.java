/*
 * Links a text field to the Android input method through a ViewProvider session, the attached
 * RequestParams node, the input-session Job and a lazily made event buffer. onStart and onTap
 * restart the session coroutine on the node's scope. onSwap pushes a new editing state into the
 * session and its live connections, then reports selection changes or restarts input. onPrepare
 * and onError pass cursor-anchor data and a focus rectangle to the session, onPause and onResume
 * stop and start a debouncer stored on the node, and onEnd cancels the job and resets the buffer.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import java.lang.ref.WeakReference;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.math.MathKt;

public final class TextInputConnectionBridge implements PlayerCallbacks {
  /**
   * Null until a session exists; each callback using it does nothing while it is null.
   */
  public ViewProvider session;
  /**
   * Replaced by each restartSession call and cancelled and cleared by onEnd.
   */
  public Job inputSession;
  public RequestParams modifierNode;
  public ChannelBuffer pendingEvents;

  @Override
  public final void onPrepare(Dispatcher3 state, Navigator direction, LayoutResult visibleBounds, Function1 anchor, BoundsRect start, BoundsRect end) {
    ViewProvider session = this.session;
    if (session != null) {
      CursorAnchorController holder = session.holder;
      // All anchor fields are set under the holder's lock so readers on that lock see them change
      // together; flush runs only when a request is pending or a restart is marked.
      synchronized (holder.lock) {
        holder.dispatcher = state;
        holder.navigator = direction;
        holder.placement = visibleBounds;
        holder.start = start;
        holder.end = end;
        if (holder.pending || holder.restart) {
          holder.flush();
        }
      }
      return;
    }
  }

  @Override
  public final void onStart() {
    this.restartSession(null);
  }

  @Override
  public final void onTap(Dispatcher3 state, ImeOptions value, SwitchTask offsetMapping, Function1 handler) {
    this.restartSession(new ComposeBlockFunction2(this, value, state, offsetMapping, handler, 0));
  }

  @Override
  public final void onSwap(Dispatcher3 oldState, Dispatcher3 newState) {
    ViewProvider session = this.session;
    if (session != null) {
      // changed is 1 when the selection or composition differs from the session's previous state,
      // else 0; e.g. the same selection with a new composition span gives 1.
      boolean sameSelection = TextSpan.same(session.state.selection, newState.selection);
      int index = 0;
      int changed = sameSelection && Checks.areEqual(session.state.composition, newState.composition) ? 0 : 1;
      // The new state is stored before any update is sent; connections whose weak reference was
      // cleared are skipped.
      session.state = newState;
      int size = session.connections.size();
      for (int i = 0; i < size; i++) {
        EditorConnection connection = (EditorConnection) ((WeakReference) session.connections.get(i)).get();
        if (connection != null) {
          connection.state = newState;
        }
      }

      CursorAnchorController holder = session.holder;
      // Anchor data from onPrepare is cleared, so it must be set again after a swap.
      synchronized (holder.lock) {
        holder.dispatcher = null;
        holder.navigator = null;
        holder.placement = null;
        holder.start = null;
        holder.end = null;
      }

      boolean unchanged = Checks.areEqual(oldState, newState);
      int none = -1;
      // When old and new state are equal, only a selection or composition change is reported, with
      // -1 for a missing composition: selection 3 to 5 without one sends (3, 5, -1, -1).
      if (unchanged) {
        if (changed != 0) {
          ImeBridge bridge = session.bridge;
          int selectionStart = TextSpan.start(newState.selection);
          int selectionEnd = TextSpan.end(newState.selection);
          TextSpan composition = session.state.composition;
          int compositionStart = composition != null ? TextSpan.start(composition.packed) : -1;
          TextSpan sameComposition = session.state.composition;
          int compositionEnd = sameComposition != null ? TextSpan.end(sameComposition.packed) : none;
          bridge.getInputMethodManager().updateSelection((View) bridge.target, selectionStart, selectionEnd, compositionStart, compositionEnd);
          return;
        }
      } else {
        // The text changed, or only the composition changed: the input has to be restarted.
        if (oldState != null && (!Checks.areEqual(oldState.content.text, newState.content.text) || TextSpan.same(oldState.selection, newState.selection) && !Checks.areEqual(oldState.composition, newState.composition))) {
          ImeBridge bridge = session.bridge;
          bridge.getInputMethodManager().restartInput((View) bridge.target);
          return;
        }

        // Otherwise each live, active connection takes the new state; extracting ones also get
        // updateExtractedText with their token, then all get updateSelection.
        int count = session.connections.size();
        for (; index < count; index++) {
          EditorConnection connection = (EditorConnection) ((WeakReference) session.connections.get(index)).get();
          if (connection != null) {
            Dispatcher3 current = session.state;
            ImeBridge bridge = session.bridge;
            if (connection.active) {
              connection.state = current;
              if (connection.extracting) {
                int token = connection.token;
                ExtractedText text = CollectionUtils.toExtractedText(current);
                bridge.getInputMethodManager().updateExtractedText((View) bridge.target, token, text);
              }

              TextSpan composition = current.composition;
              int compositionStart = composition != null ? TextSpan.start(composition.packed) : -1;
              TextSpan sameComposition = current.composition;
              int compositionEnd = sameComposition != null ? TextSpan.end(sameComposition.packed) : -1;
              long selection = current.selection;
              int selectionStart = TextSpan.start(selection);
              int selectionEnd = TextSpan.end(selection);
              bridge.getInputMethodManager().updateSelection((View) bridge.target, selectionStart, selectionEnd, compositionStart, compositionEnd);
            }
          }
        }
      }
    }
  }

  @Override
  public final void onPause() {
    RequestParams node = this.modifierNode;
    if (node != null) {
      // The debouncer is stored on the node under CALLBACK_KEY; without a node or a stored
      // debouncer, pause and resume do nothing.
      Debouncer debouncer = (Debouncer) BundleUtils.get(node, Keys.CALLBACK_KEY);
      if (debouncer != null) {
         ((CallbackImpl) debouncer).stop();
      }
    }
  }

  @Override
  public final void onResume() {
    RequestParams node = this.modifierNode;
    if (node != null) {
      Debouncer debouncer = (Debouncer) BundleUtils.get(node, Keys.CALLBACK_KEY);
      if (debouncer != null) {
         ((CallbackImpl) debouncer).start();
      }
    }
  }

  @Override
  public final void onEnd() {
    Job job = this.inputSession;
    if (job != null) {
      job.cancel(null);
    }

    this.inputSession = null;
    // Creates the buffer if needed, then under its lock moves both start indices to head plus
    // bufferSize, the end of the buffered values, keeps replayIndex and ends the queue queueSize
    // past that point.
    EventBuffer buffer = this.getEventBuffer();
    if (buffer != null) {
      ChannelBuffer channelBuffer = (ChannelBuffer) buffer;
      synchronized (channelBuffer) {
        channelBuffer.update(channelBuffer.headIndex() + channelBuffer.bufferSize, channelBuffer.replayIndex, channelBuffer.headIndex() + channelBuffer.bufferSize, channelBuffer.headIndex() + channelBuffer.bufferSize + channelBuffer.queueSize);
      }
      return;
    }
  }

  @Override
  public final void onError(BoundsRect layout) {
    ViewProvider session = this.session;
    if (session != null) {
      // Rounds the layout bounds to whole pixels, e.g. 10.6 becomes 11, and asks the view to bring
      // a copy of that rectangle on screen only when no connection is open.
      session.focusRect = new Rect(MathKt.roundToInt(layout.left), MathKt.roundToInt(layout.top), MathKt.roundToInt(layout.right), MathKt.roundToInt(layout.bottom));
      if (session.connections.isEmpty()) {
         Rect focusRect = session.focusRect;
         if (focusRect != null) {
            Rect rect = new Rect(focusRect);
            session.view.requestRectangleOnScreen(rect);
         }
      }
    }
  }

  public final EventBuffer getEventBuffer() {
    ChannelBuffer logBuffer = this.pendingEvents;
    if (logBuffer != null) {
       return logBuffer;
    }

    // Without a cached buffer, one is made only while ContextSwitchGuard.enabled is set; it holds
    // 2 values and drops new ones when full.
    if (!ContextSwitchGuard.enabled) {
       return null;
    }
    int capacity = 2;
    BufferOverflow bufferOverflow = BufferOverflow.DROP_LATEST;
    return this.pendingEvents = ChannelProjection.create(capacity, bufferOverflow);
  }

  public final void restartSession(ComposeBlockFunction2 block) {
    RequestParams node = this.modifierNode;
    // Without a node nothing is launched and the old job is kept; with a detached node the job
    // becomes null. onStart passes a null block.
    if (node == null) {
      return;
    }
    InputSessionRunner runner = new InputSessionRunner(block, this, node, null);
    this.inputSession = node.isAttached ? CoroutineBuilders.launch(node.coroutineScope(), null, new InputSessionStarter(node, runner, null), 1) : null;
  }

  public final void detach(RequestParams node) {
     // detach expects the node that is currently attached, and a mismatch is reported through
     // Errors.illegalState.
     if (this.modifierNode != node) {
        Errors.illegalState("Expected textInputModifierNode to be " + node + " but was " + this.modifierNode);
     }

     this.modifierNode = null;
  }
}
