/*
 * A single Function1 that stands for many one-argument callbacks, picking the behaviour by caseId.
 * Most cases cast the receiver to MainViewModel and forward the argument to one of its methods,
 * some of them after a null check. Others handle focus loss on a clickable node, tap dispatch and
 * hardware key input for a text field. The MainViewModel constructor fills in the reflective
 * method name and signature from the case number, so the object also describes which method it
 * stands for.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import androidx.collection.MutableLongObjectMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter extends BoundMethodReference implements Function1 {
    /**
     * Chooses the branch in invoke. The values seen here run from 0 to 16, and any other value
     * falls through to the default branch.
     */
    public final int caseId;

    public CallbackAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0: {
                boolean active = ((Boolean) obj).booleanValue();
                ClickableNode node = (ClickableNode) this.receiver;
                // When true the node simply becomes active. When false, every press it still
                // tracks is cancelled before its state is cleared.
                if (active) {
                    node.onActivated();
                } else {
                    InteractionSource source = node.interactionSource;
                    MutableLongObjectMap presses = node.keyPresses;
                    if (source != null) {
                        // Walks the map's open-addressing table group by group. Each metadata word
                        // holds eight one-byte slot markers, and values holds the entries at the
                        // same positions.
                        Object[] values = presses.values;
                        long[] metadata = presses.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // each metadata byte below 0x80 marks an occupied slot of this group
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Gives 8 for every group before the last, because group -
                                    // lastGroup is negative and its complement shifted down by 31
                                    // is 0. For the last group it gives 8 - 1 = 7.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // A low byte under 128 marks an occupied slot, so the
                                        // value at index group * 8 + slot is a live
                                        // PressInteraction. Shifting the word by 8 moves to the
                                        // next slot's byte.
                                        if ((0xffL & word) < 128L) {
                                            PressInteraction press = (PressInteraction) values[(group << 3) + slot];
                                            CoroutineBuilders.launch(node.coroutineScope(), null, new CancelKeyPressTask(node, press, null), 3);
                                        }
                                        word >>= 8;
                                    }
                                    // A group with fewer than 8 slots is the last one, so the scan
                                    // ends there.
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // The ongoing press, if any, is cancelled as well, apart from the key
                        // presses.
                        PressInteraction currentPress = node.currentPress;
                        if (currentPress != null) {
                            CoroutineBuilders.launch(node.coroutineScope(), null, new CancelPressTask(node, currentPress, null), 3);
                        }
                    }
                    // Cleared after the cancel tasks are launched; each task already holds its own
                    // press object, so clearing does not affect them.
                    presses.clear();
                    node.currentPress = null;
                    node.onDeactivated();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 event = (Function1) obj;
                Checks.checkNotNullParameter(event, "");
                MainViewModel viewModel = (MainViewModel) this.receiver;
                // getClass() here only makes the call throw at once if the receiver is null.
                viewModel.getClass();
                CoroutineBuilders.launch(BundleUtils.viewModelScope(viewModel), null, new HandleEventTask(viewModel, null, event), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                String str = (String) obj;
                Checks.checkNotNullParameter(str, "");
                ((MainViewModel) this.receiver).cuentaQuitar(str);
                return Unit.INSTANCE;
            }
            case 3: {
                String str = (String) obj;
                Checks.checkNotNullParameter(str, "");
                ((MainViewModel) this.receiver).cuentaQuitar(str);
                return Unit.INSTANCE;
            }
            case 4:
                ((MainViewModel) this.receiver).selectGroup((String) obj);
                return Unit.INSTANCE;
            case 5: {
                Channel channel = (Channel) obj;
                Checks.checkNotNullParameter(channel, "");
                ((MainViewModel) this.receiver).playChannel(channel);
                return Unit.INSTANCE;
            }
            case 6:
                ((FailureListener) this.receiver).onFailure((Throwable) obj);
                return Unit.INSTANCE;
            case 7: {
                Channel channel = (Channel) obj;
                Checks.checkNotNullParameter(channel, "");
                return ((MainViewModel) this.receiver).currentProgram(channel);
            }
            case 8: {
                Channel channel = (Channel) obj;
                Checks.checkNotNullParameter(channel, "");
                return Boolean.valueOf(((MainViewModel) this.receiver).isFavorite(channel));
            }
            case 9:
                ((MainViewModel) this.receiver).selectGroup((String) obj);
                return Unit.INSTANCE;
            case 10:
                ((MainViewModel) this.receiver).selectList((String) obj);
                return Unit.INSTANCE;
            case 11: {
                // Each step moves the delay by 50, and the result is clamped to the range -5000 to
                // 5000. Starting from 4980, one step gives 5030, which is clamped to 5000.
                int steps = ((Number) obj).intValue();
                MainViewModel viewModel = (MainViewModel) this.receiver;
                viewModel.setAudioDelay(CommonUtils.clamp(steps * 50 + viewModel.audioDelay.getIntValue(), -5000, 5000));
                viewModel.showAudioDelay.setValue(Boolean.TRUE);
                viewModel.restartOverlayTimer();
                return Unit.INSTANCE;
            }
            case 12: {
                // Each step moves the delay by 100 within -60000 to 60000. Starting from -59950,
                // minus one step gives -60050, which is clamped to -60000.
                int steps = ((Number) obj).intValue();
                MainViewModel viewModel = (MainViewModel) this.receiver;
                viewModel.setSubtitleDelay(CommonUtils.clamp(steps * 100 + viewModel.subtitleDelay.getIntValue(), -60000, 60000));
                viewModel.showSubtitleDelay.setValue(Boolean.TRUE);
                viewModel.restartOverlayTimer();
                return Unit.INSTANCE;
            }
            case 13: {
                long position = ((AngleMath) obj).value;
                TapGestureNode node = (TapGestureNode) this.receiver;
                node.getClass();
                // The tap is handled only if a handler is provided for this node; otherwise the
                // position is ignored.
                TapHandler handler = (TapHandler) BundleUtils.currentValueOf(node, TapHandlerLocal.KEY);
                if (handler != null) {
                    TapCallback callback = new TapCallback(node, position);
                    CoroutineBuilders.launch(node.coroutineScope(), null, new TapTask(node, position, handler, callback, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 14:
                ((InputSessionOwner) this.receiver).session.dispatch((Function1) obj);
                return Unit.INSTANCE;
            case 15: {
                KeyEvent keyEvent = ((ComposeKeyEvent) obj).nativeKeyEvent;
                TextKeyInputHandler handler = (TextKeyInputHandler) this.receiver;
                handler.getClass();
                int action = keyEvent.getAction();
                boolean handled = true;
                CommitTextCommand command;
                // Only action 0 (key down) with a printable character can produce text. Anything
                // else goes to the key mapping further down.
                if (action == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyState deadKeys = handler.deadKeyCombiner;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // a set top bit marks a dead (accent) key that combines with the next key
                    if ((0x80000000 & unicodeChar) != 0) {
                        // The flag bit is removed and the accent is kept pending, so this key
                        // itself commits nothing.
                        deadKeys.pendingDeadChar = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer pending = deadKeys.pendingDeadChar;
                        if (pending != null) {
                            deadKeys.pendingDeadChar = null;
                            // getDeadChar returns 0 when the accent and the key do not combine. In
                            // that case the plain character is committed and the accent is
                            // dropped.
                            int deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar);
                            Integer combined = deadChar;
                            if (deadChar == 0) {
                                combined = null;
                            }
                            codePoint = combined != null ? combined.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int value = codePoint;
                        // appendCodePoint writes two chars for code points above the basic plane,
                        // so the committed text is always a whole character.
                        String text = new StringBuilder().appendCodePoint(value).toString();
                        command = new CommitTextCommand(text, 1);
                    } else {
                        command = null;
                    }
                } else {
                    command = null;
                }
                CaretState selectionCache = handler.selectionState;
                boolean editable = handler.editable;
                if (command != null) {
                    if (editable) {
                        handler.apply(ComposableLambdas.listOf(command));
                        // Clearing the cached horizontal position after typing means the next
                        // vertical caret move measures from the new caret.
                        selectionCache.cachedX = null;
                    } else {
                        handled = false;
                    }
                } else if (CoroutineBuilders.keyEventType(keyEvent) == 2) {
                    TextKeyCommand keyAction = handler.keyMapping.map(keyEvent);
                    // Commands that change the text run only when the field is editable; moves
                    // that only change the selection run either way.
                    if (keyAction != null && (!keyAction.editsText || editable)) {
                        BooleanHolder consumed = new BooleanHolder();
                        consumed.value = true;
                        SwitchTask task = new SwitchTask(keyAction, handler, consumed, 18);
                        LayoutProxy layout = handler.state.layoutResult();
                        Dispatcher3 current = handler.value;
                        Navigator offsetMapping = handler.offsetMapping;
                        SelectionEditor editor = new SelectionEditor(current, offsetMapping, layout, selectionCache);
                        task.invoke(editor);
                        // onValueChange fires only when the selection or the text actually
                        // changed, so plain cursor keys at a boundary send no update.
                        if (!TextSpan.sameRange(editor.selection, current.selection) || !Checks.areEqual(editor.text, current.content)) {
                            long selection = editor.selection;
                            Dispatcher3 updated = Dispatcher3.copy(current, editor.text, selection, 4);
                            handler.onValueChange.invoke(updated);
                        }
                        TrimmingStringBuilder undoHistory = handler.undoHistory;
                        if (undoHistory != null) {
                            undoHistory.dirty = true;
                        }
                        // The task may clear this flag, in which case the event is reported as not
                        // handled even after it ran.
                        handled = consumed.value;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            }
            case 16: {
                Channel channel = (Channel) obj;
                Checks.checkNotNullParameter(channel, "");
                ((MainViewModel) this.receiver).toggleFavorite(channel);
                return Unit.INSTANCE;
            }
            // Any other case id returns the current programme for the channel, the same as case 7.
            default: {
                Channel channel = (Channel) obj;
                Checks.checkNotNullParameter(channel, "");
                return ((MainViewModel) this.receiver).currentProgram(channel);
            }
        }
    }

    public CallbackAdapter(MainViewModel viewModel, int i) {
        // Maps the case number to the method this adapter stands for: 8 isFavorite, 9 selectGroup,
        // 10 selectList, 11 stepAudioDelay, 12 stepSubtitleDelay, and any other number
        // currentProgram.
        super(1, 0, MainViewModel.class, viewModel, i != 8 ? i != 9 ? i != 10 ? i != 11 ? i != 12 ? "currentProgram" : "stepSubtitleDelay" : "stepAudioDelay" : "selectList" : "selectGroup" : "isFavorite", i != 8 ? i != 9 ? i != 10 ? i != 11 ? i != 12 ? "currentProgram(Ltv/dalrimex/core/model/Channel;)Ltv/dalrimex/core/model/EpgProgram;" : "stepSubtitleDelay(I)V" : "stepAudioDelay(I)V" : "selectList(Ljava/lang/String;)V" : "selectGroup(Ljava/lang/String;)V" : "isFavorite(Ltv/dalrimex/core/model/Channel;)Z");
        this.caseId = i;
    }
}
