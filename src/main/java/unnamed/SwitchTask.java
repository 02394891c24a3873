/*
 * Callback whose invoke runs one of twenty bodies, chosen by the kind fixed at construction, and
 * each body casts the three stored objects to the types it needs. Several bodies handle channel
 * data: they filter and batch imported channels, rank a channel and find a list position for an
 * index character. Others serve text editing: they sync the field value, apply key commands
 * through applyCommand, draw the selection and text, and build context menus. The rest fill lazy
 * list screens, update dialog state, register saved-state keys and check scroll consumption. Every
 * body runs inside one try block whose catch passes any throwable unchanged through rethrow.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

/**
 * One callback class shared by many call sites; {@link #kind} selects which body runs.
 */
public final class SwitchTask implements ValueHandler {
   /**
    * Picks the branch in invoke. The constructors at 37 and 1079 fix it to 9 and 3, and the other
    * two take it as an argument. Values 0 to 18 have their own cases, and any other value runs the
    * selection-menu body in default.
    */
   public final int kind;
   /**
    * The meaning of first, second and third depends on kind. Each branch casts them to the types
    * it expects, so a constructor call with the wrong objects for a kind fails with
    * ClassCastException only when invoke runs.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Builds kind 9. The border goes into third and the view model into second, which matches the
    * casts in case 9 of invoke.
    */
   public SwitchTask(LoadState source, FocusRequester border, MainViewModel viewModel) {
      kind = 9;
      this.first = source;
      this.third = border;
      this.second = viewModel;
   }

   // Applies a text-field key command (by its ordinal) to the prepared selection.
   private final Object applyCommand(Object arg) {
      // The editor is the argument and every case mutates its selection. The key command in first
      // selects the case by enum ordinal, so reordering that enum changes which case each key
      // runs. Second supplies clipboard, apply and undo access, and third is set by the Enter and
      // Tab cases to report whether the key was handled.
      SelectionEditor editor = (SelectionEditor) arg;
      int ordinal = ((TextKeyCommand) first).ordinal();
      BooleanHolder consumed = (BooleanHolder) third;
      Dispatcher3 restored = null;
      TextKeyInputHandler input = (TextKeyInputHandler) second;
      // The horizontal, word, home/end and document-edge cases clear caretState.cachedX before
      // they move. The vertical line and page cases 10, 11, 13 and 14 leave it as it is.
      switch (ordinal) {
         // With a collapsed selection the caret moves left. Otherwise the selection collapses to
         // its left visual edge: for selection 3..7 that is 3,3 in left-to-right text and 7,7 in
         // right-to-left text. Empty text changes nothing except the cleared cachedX.
         case 0:
            editor.caretState.cachedX = null;
            if (editor.text.text.length() > 0) {
               if (TextSpan.isCollapsed(editor.selection)) {
                  editor.moveCursorLeft();
                  break;
               }
               if (editor.isLtr()) {
                  int start = TextSpan.min(editor.selection);
                  editor.setSelection(start, start);
                  break;
               }
               int end = TextSpan.max(editor.selection);
               editor.setSelection(end, end);
            }
            break;
         // Mirror of case 0. For a range selection 3..7 this gives 7,7 in left-to-right text and
         // 3,3 in right-to-left text.
         case 1:
            editor.caretState.cachedX = null;
            if (editor.text.text.length() > 0) {
               if (TextSpan.isCollapsed(editor.selection)) {
                  editor.moveCursorRight();
                  break;
               }
               if (editor.isLtr()) {
                  int end = TextSpan.max(editor.selection);
                  editor.setSelection(end, end);
                  break;
               }
               int start = TextSpan.min(editor.selection);
               editor.setSelection(start, start);
            }
            break;
         // Moves one word in the visual right direction: left-to-right text uses nextWordOffset
         // and right-to-left text uses prevWordOffset. A null offset leaves the selection
         // unchanged.
         case 2:
            {
               CaretState caret = editor.caretState;
               caret.cachedX = null;
               if (editor.text.text.length() > 0) {
                  if (editor.isLtr()) {
                     caret.cachedX = null;
                     if (editor.text.text.length() > 0) {
                        Number number = editor.nextWordOffset();
                        if (number != null) {
                           int offset = number.intValue();
                           editor.setSelection(offset, offset);
                        }
                     }
                     break;
                  }
                  caret.cachedX = null;
                  if (editor.text.text.length() > 0) {
                     Number number = editor.prevWordOffset();
                     if (number != null) {
                        int offset = number.intValue();
                        editor.setSelection(offset, offset);
                     }
                  }
               }
               break;
            }
         // Mirror of case 2, moving one word in the visual left direction: prevWordOffset for
         // left-to-right text and nextWordOffset for right-to-left text.
         case 3:
            {
               CaretState caret = editor.caretState;
               caret.cachedX = null;
               if (editor.text.text.length() > 0) {
                  if (editor.isLtr()) {
                     caret.cachedX = null;
                     if (editor.text.text.length() > 0) {
                        Number number = editor.prevWordOffset();
                        if (number != null) {
                           int offset = number.intValue();
                           editor.setSelection(offset, offset);
                        }
                     }
                     break;
                  }
                  caret.cachedX = null;
                  if (editor.text.text.length() > 0) {
                     Number number = editor.nextWordOffset();
                     if (number != null) {
                        int offset = number.intValue();
                        editor.setSelection(offset, offset);
                     }
                  }
               }
               break;
            }
         // Cases 4 to 7 hand paragraph and line-boundary moves straight to the editor, without the
         // empty-text check or cachedX reset used elsewhere.
         case 4:
            editor.moveToNextParagraph();
            break;
         case 5:
            editor.moveToPrevParagraph();
            break;
         case 6:
            editor.moveToLineStart();
            break;
         case 7:
            editor.moveToLineEnd();
            break;
         // Cases 8 and 9 map a visual direction to a logical line edge. In left-to-right text,
         // case 8 goes to the line start and case 9 to the line end; right-to-left text swaps
         // them.
         case 8:
            editor.caretState.cachedX = null;
            if (editor.text.text.length() > 0) {
               if (editor.isLtr()) {
                  editor.moveToLineStart();
                  break;
               }
               editor.moveToLineEnd();
            }
            break;
         case 9:
            editor.caretState.cachedX = null;
            if (editor.text.text.length() > 0) {
               if (editor.isLtr()) {
                  editor.moveToLineEnd();
                  break;
               }
               editor.moveToLineStart();
            }
            break;
         // Cases 10 and 11 move one line up (-1) or down (+1) through lineOffset. They need a
         // layout result, and while that is null the key does nothing.
         case 10:
            if (editor.text.text.length() > 0) {
               LayoutResult layout = editor.layout;
               if (layout != null) {
                  int offset = editor.lineOffset(layout, -1);
                  editor.setSelection(offset, offset);
               }
            }
            break;
         case 11:
            if (editor.text.text.length() > 0) {
               LayoutResult layout = editor.layout;
               if (layout != null) {
                  int offset = editor.lineOffset(layout, 1);
                  editor.setSelection(offset, offset);
               }
            }
            break;
         // Both ordinals fall through to the shared break, so they change nothing and still return
         // Unit.
         case 12:
         case 48:
            break;
         // Cases 13 and 14 move a page up or down through pageOffset, and they need the layout
         // proxy to be non-null.
         case 13:
            if (editor.text.text.length() > 0) {
               LayoutProxy proxy = editor.layoutProxy;
               if (proxy != null) {
                  int offset = editor.pageOffset(proxy, -1);
                  editor.setSelection(offset, offset);
               }
            }
            break;
         case 14:
            if (editor.text.text.length() > 0) {
               LayoutProxy proxy = editor.layoutProxy;
               if (proxy != null) {
                  int offset = editor.pageOffset(proxy, 1);
                  editor.setSelection(offset, offset);
               }
            }
            break;
         // Cases 15 and 16 collapse to the document start or end. For a 5-character text, case 16
         // sets the selection to 5,5.
         case 15:
            editor.caretState.cachedX = null;
            if (editor.text.text.length() > 0) {
               editor.setSelection(0, 0);
            }
            break;
         case 16:
            {
               editor.caretState.cachedX = null;
               AnnotatedText text = editor.text;
               if (text.text.length() > 0) {
                  int length = text.text.length();
                  editor.setSelection(length, length);
               }
               break;
            }
         // Cases 17 to 19 hand copy, paste and cut to the selection manager. copy is called with
         // false.
         case 17:
            {
               input.selectionManager.copy(false);
               break;
            }
         case 18:
            input.selectionManager.paste();
            break;
         case 19:
            input.selectionManager.cut();
            break;
         // Cases 20 to 25 differ only in the DeleteRange code passed, 8 to 13. deleteOr returns
         // the edit commands to apply, and a null result means no edit is applied.
         case 20:
            {
               List list = editor.deleteOr(new DeleteRange(8));
               if (list != null) {
                  input.apply(list);
               }
               break;
            }
         case 21:
            {
               List list = editor.deleteOr(new DeleteRange(9));
               if (list != null) {
                  input.apply(list);
               }
               break;
            }
         case 22:
            {
               List list = editor.deleteOr(new DeleteRange(10));
               if (list != null) {
                  input.apply(list);
               }
               break;
            }
         case 23:
            {
               List list = editor.deleteOr(new DeleteRange(11));
               if (list != null) {
                  input.apply(list);
               }
               break;
            }
         case 24:
            {
               List list = editor.deleteOr(new DeleteRange(12));
               if (list != null) {
                  input.apply(list);
               }
               break;
            }
         case 25:
            {
               List list = editor.deleteOr(new DeleteRange(13));
               if (list != null) {
                  input.apply(list);
               }
               break;
            }
         // Selects the whole text, 0..length. On empty text the selection is left as it was.
         case 26:
            {
               editor.caretState.cachedX = null;
               AnnotatedText text = editor.text;
               if (text.text.length() > 0) {
                  editor.setSelection(0, text.text.length());
               }
               break;
            }
         // Cases 27 to 42 repeat a movement from the earlier cases and then call extendSelection.
         // Cases 29 to 34 call extendSelection even when the text is empty or no layout exists.
         case 27:
            editor.moveCursorLeft();
            editor.extendSelection();
            break;
         case 28:
            editor.moveCursorRight();
            editor.extendSelection();
            break;
         case 29:
            if (editor.text.text.length() > 0) {
               LayoutResult layout = editor.layout;
               if (layout != null) {
                  int offset = editor.lineOffset(layout, -1);
                  editor.setSelection(offset, offset);
               }
            }
            editor.extendSelection();
            break;
         case 30:
            if (editor.text.text.length() > 0) {
               LayoutResult layout = editor.layout;
               if (layout != null) {
                  int offset = editor.lineOffset(layout, 1);
                  editor.setSelection(offset, offset);
               }
            }
            editor.extendSelection();
            break;
         case 31:
            if (editor.text.text.length() > 0) {
               LayoutProxy proxy = editor.layoutProxy;
               if (proxy != null) {
                  int offset = editor.pageOffset(proxy, -1);
                  editor.setSelection(offset, offset);
               }
            }
            editor.extendSelection();
            break;
         case 32:
            if (editor.text.text.length() > 0) {
               LayoutProxy proxy = editor.layoutProxy;
               if (proxy != null) {
                  int offset = editor.pageOffset(proxy, 1);
                  editor.setSelection(offset, offset);
               }
            }
            editor.extendSelection();
            break;
         case 33:
            editor.caretState.cachedX = null;
            if (editor.text.text.length() > 0) {
               editor.setSelection(0, 0);
            }
            editor.extendSelection();
            break;
         case 34:
            {
               editor.caretState.cachedX = null;
               AnnotatedText text = editor.text;
               if (text.text.length() > 0) {
                  int length = text.text.length();
                  editor.setSelection(length, length);
               }
               editor.extendSelection();
               break;
            }
         // Shift variant of case 3: word left in visual terms, then extend.
         case 35:
            {
               CaretState caret = editor.caretState;
               caret.cachedX = null;
               if (editor.text.text.length() > 0) {
                  if (editor.isLtr()) {
                     caret.cachedX = null;
                     if (editor.text.text.length() > 0) {
                        Number number = editor.prevWordOffset();
                        if (number != null) {
                           int offset = number.intValue();
                           editor.setSelection(offset, offset);
                        }
                     }
                  } else {
                     caret.cachedX = null;
                     if (editor.text.text.length() > 0) {
                        Number number = editor.nextWordOffset();
                        if (number != null) {
                           int offset = number.intValue();
                           editor.setSelection(offset, offset);
                        }
                     }
                  }
               }
               editor.extendSelection();
               break;
            }
         // Shift variant of case 2: word right in visual terms, then extend.
         case 36:
            {
               CaretState caret = editor.caretState;
               caret.cachedX = null;
               if (editor.text.text.length() > 0) {
                  if (editor.isLtr()) {
                     caret.cachedX = null;
                     if (editor.text.text.length() > 0) {
                        Number number = editor.nextWordOffset();
                        if (number != null) {
                           int offset = number.intValue();
                           editor.setSelection(offset, offset);
                        }
                     }
                  } else {
                     caret.cachedX = null;
                     if (editor.text.text.length() > 0) {
                        Number number = editor.prevWordOffset();
                        if (number != null) {
                           int offset = number.intValue();
                           editor.setSelection(offset, offset);
                        }
                     }
                  }
               }
               editor.extendSelection();
               break;
            }
         // Cases 37 to 40 are the shift variants of cases 4 to 7.
         case 37:
            editor.moveToNextParagraph();
            editor.extendSelection();
            break;
         case 38:
            editor.moveToPrevParagraph();
            editor.extendSelection();
            break;
         case 39:
            editor.moveToLineStart();
            editor.extendSelection();
            break;
         case 40:
            editor.moveToLineEnd();
            editor.extendSelection();
            break;
         // Cases 41 and 42 are the shift variants of cases 8 and 9. Unlike those, they reach
         // extendSelection on every path.
         case 41:
            editor.caretState.cachedX = null;
            if (editor.text.text.length() > 0) {
               if (editor.isLtr()) {
                  editor.moveToLineStart();
               } else {
                  editor.moveToLineEnd();
               }
            }
            editor.extendSelection();
            break;
         case 42:
            editor.caretState.cachedX = null;
            if (editor.text.text.length() > 0) {
               if (editor.isLtr()) {
                  editor.moveToLineEnd();
               } else {
                  editor.moveToLineStart();
               }
            }
            editor.extendSelection();
            break;
         // Collapses onto the low 32 bits of the packed selection, which this code calls the end.
         // For a packed value (2 << 32) | 9 the result is 9,9.
         case 43:
            editor.caretState.cachedX = null;
            if (editor.text.text.length() > 0) {
               long selection = editor.selection;
               int marker = TextSpan.marker;
               int end = (int) (selection & 0xffffffffL);
               editor.setSelection(end, end);
            }
            break;
         // In a multi-line field, Enter commits a newline with new-cursor-position 1. In a
         // single-line field it runs the configured IME action instead, and that action's boolean
         // result goes into the consumed flag for the caller.
         case 44:
            {
               if (!input.singleLine) {
                  input.apply(CollectionsKt.listOf(new CommitTextCommand("\n", 1)));
                  break;
               }
               EditSession session = input.state.session;
               consumed.value = session.owner.actions.runAction(input.imeAction);
               break;
            }
         // Tab inserts a tab character only in multi-line fields. In a single-line field it sets
         // consumed to false so the key is reported as unhandled.
         case 45:
            if (!input.singleLine) {
               input.apply(CollectionsKt.listOf(new CommitTextCommand("\t", 1)));
               break;
            }
            consumed.value = false;
            break;
         // Undo first appends a snapshot of the current text and selection to the history. It then
         // pops the head only if a node lies below it: totalLength drops by the popped entry's
         // text length, the popped entry is pushed onto the lastNode chain for redo, and the entry
         // below is restored through onValueChange. When the head has nothing below it, no value
         // is restored.
         case 46:
            {
               TrimmingStringBuilder history = input.undoHistory;
               if (history != null) {
                  long selection = editor.selection;
                  AnnotatedText text = editor.text;
                  history.append(Dispatcher3.copyOf(editor.value, text, selection, 4));
               }
               TrimmingStringBuilder current = input.undoHistory;
               if (current != null) {
                  AnimatableHolder top = current.head;
                  if (top != null) {
                     AnimatableHolder below = (AnimatableHolder) top.next;
                     if (below != null) {
                        current.head = below;
                        current.totalLength -= ((Dispatcher3) top.value).content.text.length();
                        Dispatcher3 entry = (Dispatcher3) top.value;
                        AnimatableHolder redoTop = current.lastNode;
                        current.lastNode = new AnimatableHolder(redoTop, entry);
                        restored = (Dispatcher3) below.value;
                     }
                  }
                  if (restored != null) {
                     input.onValueChange.invoke(restored);
                  }
               }
               break;
            }
         // Redo pops the top of the lastNode chain and pushes its entry back onto head.
         // totalLength grows by that entry's text length, for example from 40 to 52 for a
         // 12-character entry, and the entry is restored through onValueChange. An empty redo
         // chain leaves everything unchanged.
         case 47:
            {
               TrimmingStringBuilder history = input.undoHistory;
               if (history != null) {
                  AnimatableHolder top = history.lastNode;
                  if (top != null) {
                     history.lastNode = (AnimatableHolder) top.next;
                     Dispatcher3 entry = (Dispatcher3) top.value;
                     AnimatableHolder undoTop = history.head;
                     history.head = new AnimatableHolder(undoTop, entry);
                     int size = history.totalLength;
                     history.totalLength = entry.content.text.length() + size;
                     restored = (Dispatcher3) top.value;
                  }
                  if (restored != null) {
                     input.onValueChange.invoke(restored);
                  }
               }
               break;
            }
         // Any ordinal above 48 fails loudly instead of being ignored.
         default:
            throw new UnmatchedBranchException();
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object arg) {
      // Every branch runs inside this try. Whatever is thrown, including the exception stored in
      // case 4, goes through rethrow and reaches the caller unwrapped.
      try {
         // noText is the null filter that case 7 uses for blank input. index is a counter in case
         // 6, a success flag in case 15 and the hidden value for autofill in default.
         String noText = null;
         int index = 0;
         Unit unit = Unit.INSTANCE;
         Object thirdRef = this.third;
         Object secondRef = this.second;
         Object firstRef = this.first;
         switch (this.kind) {
            // Adds the imported channel's row id to the list in first. It is skipped when the list
            // already holds 2000 ids, or when any name from findNames is in the set in third. A
            // channel with no names is always added. With names ["A","B"] and a set containing "B"
            // the id is skipped.
            case 0:
               {
                  ChannelInfo info = (ChannelInfo) arg;
                  ArrayList list = (ArrayList) firstRef;
                  if (list.size() < 2000) {
                     String sourceId = info.channelId;
                     String title = info.name;
                     String groupName = info.groupTitle;
                     // The temporary channel carries only the source id, name, an empty string and
                     // the group title. It exists so findNames can be asked about it.
                     Channel channel = new Channel(sourceId, title, "", null, null, groupName, null, null, null, null, null, null, null, null,
                           null, null, null, null, null, null, null, 268435416);
                     List names = ((MainViewModel) secondRef).findNames(channel);
                     // The labeled block separates the two outcomes. Running out of names without
                     // a match breaks out to the add below, and a match returns early without
                     // adding.
                     check: {
                        if (!names.isEmpty()) {
                           Iterator iterator = names.iterator();
                           String name;
                           do {
                              if (!iterator.hasNext()) {
                                 break check;
                              }
                              name = (String) iterator.next();
                           } while (!((HashSet) thirdRef).contains(name));
                           return unit;
                        }
                     }
                     list.add(Long.valueOf(info.rowId));
                  }
                  return unit;
               }
            // Ranks a channel. Quality gives alto / 100 + fps / 10, with integer division, or 0
            // when nothing is cached. A name tier adds 0 to 6, a group key in the first set adds
            // 5, and a stream URL in the third set adds 2. Example: alto 1080 and fps 30 give 13,
            // the name "News FHD" adds 4, and a matching group makes 22.
            case 1:
               {
                  int topBonus = 6;
                  Channel channel = (Channel) arg;
                  MainViewModel viewModel = (MainViewModel) secondRef;
                  String key = channel.streamUrl;
                  QualityInfo quality = viewModel.qualityCache.lookup(key);
                  int score;
                  if (quality != null) {
                     int part = quality.alto / 100;
                     score = quality.fps / 10 + part;
                  } else {
                     score = 0;
                  }
                  Locale locale = Locale.ROOT;
                  String lowerName = channel.name.toLowerCase(locale);
                  // The name tiers are tested in order: uhd, 4k or 2160 gives 6, then fhd or 1080
                  // gives 4, then hd or 720 gives 2. So "uhd", which also contains "hd", still
                  // gets 6.
                  int total = score + (!StringUtil.contains(lowerName, "uhd", false) && !StringUtil.contains(lowerName, "4k", false)
                        && !StringUtil.contains(lowerName, "2160", false)
                        ? !StringUtil.contains(lowerName, "fhd", false) && !StringUtil.contains(lowerName, "1080", false)
                        ? !StringUtil.contains(lowerName, "hd", false) && !StringUtil.contains(lowerName, "720", false) ? 0 : 2 : 4 : topBonus);
                  String groupKey = GroupNames.keyOf(channel);
                  if (((Set) firstRef).contains(groupKey)) {
                     total += 5;
                  }
                  return ((HashSet) thirdRef).contains(channel.streamUrl) ? total + 2 : total;
               }
            // Stores the new field value, then compares its text with the last text held in third
            // before overwriting it. The callback in first gets the new text only when the text
            // differs, so a change to the selection alone does not call it.
            case 2:
               {
                  Dispatcher3 value = (Dispatcher3) arg;
                  ((MutableState) secondRef).setValue(value);
                  MutableState lastText = (MutableState) thirdRef;
                  boolean same = Checks.areEqual((String) lastText.getValue(), value.content.text);
                  AnnotatedText content = value.content;
                  lastText.setValue(content.text);
                  if (!same) {
                     String text = content.text;
                     ((Function1) firstRef).invoke(text);
                  }
                  return unit;
               }
            // Converts a scroll delta into the animation's input space. The sign is -1 unless the
            // controller is reversed. The delta is scaled and encoded, stepped through the target
            // animation, then decoded and re-signed. When less than the full delta was consumed,
            // for example 4 of 10, the job is cancelled with a message giving both numbers.
            case 3:
               {
                  float delta = (Float) arg;
                  ScrollController controller = (ScrollController) firstRef;
                  float sign;
                  if (controller.reversed) {
                     sign = 1.0F;
                  } else {
                     sign = -1.0F;
                  }
                  float scaled = sign * delta;
                  InputRepository repository = controller.input;
                  long offset = repository.encode(repository.scaleToInput(scaled));
                  InputRepository target = ((AnimationHolder) thirdRef).animation;
                  float consumed = repository.decode(repository.encode(target.step(target.start, offset, 1))) * sign;
                  if (Math.abs(consumed) < Math.abs(delta)) {
                     String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                           + delta + ")";
                     Job holder = (Job) secondRef;
                     CancellationException cancellation = new CancellationException(message);
                     cancellation.initCause(null);
                     holder.cancel(cancellation);
                  }
                  return unit;
               }
            // Draws the text field. The highlight comes from the first span in the state if it is
            // not collapsed. Otherwise the second span is drawn in the text color at a fifth of
            // its alpha. Otherwise the selection of the value in second is drawn. Then the text is
            // clipped if needed and painted. Nothing is drawn while the state has no layout proxy.
            case 4:
               {
                  PaintScope scope = (PaintScope) arg;
                  FieldState state = (FieldState) firstRef;
                  LayoutProxy proxy = state.current();
                  if (proxy != null) {
                     DrawCanvas canvas = scope.getDrawContext().canvas();
                     long selected = ((TextSpan) state.selectionStart.getValue()).packed;
                     long deleted = ((TextSpan) state.selectionEnd.getValue()).packed;
                     long highlight = state.anchor;
                     boolean collapsed = TextSpan.isCollapsed(selected);
                     LayoutResult result = proxy.result;
                     PaintHandle paint = state.options;
                     Navigator mapping = (Navigator) thirdRef;
                     LayoutInput input = result.input;
                     if (!collapsed) {
                        paint.setColor(highlight);
                        // Span offsets pass through the mapping before a path is requested. A
                        // range that maps to equal ends draws nothing.
                        int start = mapping.toTransformed(TextSpan.min(selected));
                        int end = mapping.toTransformed(TextSpan.max(selected));
                        if (start != end) {
                           canvas.drawPath(result.pathForRange(start, end), paint);
                        }
                     } else if (!TextSpan.isCollapsed(deleted)) {
                        long styleColor = input.style.color();
                        ColorValue boxed = new ColorValue(styleColor);
                        // A style color of 16 is treated as absent, so the base color becomes
                        // ColorValue.UNSPECIFIED.
                        if (styleColor == 16L) {
                           boxed = null;
                        }
                        long base;
                        if (boxed != null) {
                           base = boxed.value;
                        } else {
                           base = ColorValue.UNSPECIFIED;
                        }
                        // Scales the base color's own alpha. An opaque base, alpha 1.0, is drawn
                        // at alpha 0.2.
                        paint.setColor(ColorValue.withAlpha(ColorValue.alpha(base) * 0.2F, base));
                        int start = mapping.toTransformed(TextSpan.min(deleted));
                        int end = mapping.toTransformed(TextSpan.max(deleted));
                        if (start != end) {
                           canvas.drawPath(result.pathForRange(start, end), paint);
                        }
                     } else {
                        long fieldSelection = ((Dispatcher3) secondRef).selection;
                        if (!TextSpan.isCollapsed(fieldSelection)) {
                           paint.setColor(highlight);
                           int start = mapping.toTransformed(TextSpan.min(fieldSelection));
                           int end = mapping.toTransformed(TextSpan.max(fieldSelection));
                           if (start != end) {
                              canvas.drawPath(result.pathForRange(start, end), paint);
                           }
                        }
                     }
                     long size = result.size;
                     ParagraphSet paragraphs = result.paragraphs;
                     int clip;
                     // The packed size holds width in its high 32 bits and height in its low 32
                     // bits. Clipping is needed when either is smaller than the paragraphs' extent
                     // or the paragraphs report exceeded, unless the overflow mode is 3. Example:
                     // width 100 against a paragraph width of 120 clips.
                     if (((int) (size >> 32) < paragraphs.width || paragraphs.exceeded || (int) (size & 0xffffffffL) < paragraphs.height ? 1 : 0) != 0
                           && input.overflow != 3) {
                        clip = 1;
                     } else {
                        clip = 0;
                     }
                     if (clip != 0) {
                        // The integer width and height widen to float and are repacked as float
                        // bits, width high and height low, giving a rectangle from the origin to
                        // the layout size.
                        long widthBits = Float.floatToRawIntBits((int) (size >> 32));
                        BoundsRect bounds = Geometry.rect(0L,
                              Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL | widthBits << 32);
                        // This save is undone by exactly one restore on either the success path or
                        // the failure path below.
                        canvas.save();
                        DrawCanvas.clipRect(canvas, bounds);
                     }
                     RenderStyle style = RenderStyle.of(input.style);
                     Decor decorValue = style.decor;
                     ForegroundStyle foreground = style.foreground;
                     Decor decor = decorValue == null ? Decor.NONE : decorValue;
                     ShadowSpec shadowValue = style.shadow;
                     ShadowSpec shadow = shadowValue == null ? ShadowSpec.NONE : shadowValue;
                     DrawStyle modeValue = style.drawMode;
                     DrawStyle drawMode = modeValue == null ? DrawStyle.FILL : modeValue;
                     // Failures from brush() or from painting are held in failure so that the clip
                     // save can be restored before the throwable is rethrown. That keeps the
                     // canvas save stack balanced even when drawing throws.
                     Throwable failure;
                     paintText: {
                        Brush brush;
                        try {
                           brush = foreground.brush();
                        } catch (Throwable e) {
                           failure = e;
                           break paintText;
                        }
                        UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
                        try {
                           if (brush != null) {
                              // A brush paints every paragraph in one call. Its alpha comes from
                              // the foreground, or 1.0 when the foreground is unspecified.
                              ParagraphSet.paint(paragraphs, canvas, brush, foreground != unspecified ? foreground.alpha() : 1.0F, shadow, decor, drawMode);
                           } else {
                              // Without a brush, each paragraph is painted in a solid color and
                              // the canvas is shifted down by that paragraph's height, which
                              // stacks the paragraphs. The surrounding save and restore undo the
                              // accumulated translation.
                              long textColor = foreground != unspecified ? foreground.color() : ColorValue.UNSPECIFIED;
                              canvas.save();
                              ArrayList entries = paragraphs.entries;
                              int count = entries.size();
                              for (int j = 0; j < count; j++) {
                                 ParagraphEntry entry = (ParagraphEntry) entries.get(j);
                                 entry.paragraph.paint(canvas, textColor, shadow, decor, drawMode);
                                 canvas.translate(0.0F, entry.paragraph.height());
                              }
                              canvas.restore();
                           }
                        } catch (Throwable e) {
                           failure = e;
                           break paintText;
                        }
                        if (clip != 0) {
                           canvas.restore();
                        }
                        return unit;
                     }
                     if (clip != 0) {
                        canvas.restore();
                     }
                     throw failure;
                  }
                  return unit;
               }
            // Turns the context-menu components into composable items. Plain items get an icon
            // only when iconRes is non-zero. Suggestions are added only on API 28 and later, and
            // only with a non-null context. Separator entries append the shared separator, and
            // entries of any other type are ignored.
            case 5:
               {
                  ComposableGroup group = (ComposableGroup) arg;
                  Object components = ((TextContextMenuData) firstRef).components;
                  int size = ((Collection) components).size();
                  for (int j = 0; j < size; j++) {
                     MenuEntry entry = (MenuEntry) ((List) components).get(j);
                     if (entry instanceof MenuItem) {
                        MenuItem item = (MenuItem) entry;
                        LabelLambda label = new LabelLambda(item, 4);
                        ComposableFunction icon;
                        if (((MenuItem) entry).iconRes == 0) {
                           icon = null;
                        } else {
                           ComposeContentLambda content = new ComposeContentLambda(item, 5);
                           icon = new ComposableFunction(-1930700965, content, true);
                        }
                        Disposable2 session = (Disposable2) thirdRef;
                        ComposableGroup.addItem(group, label, icon, new ItemClick(item, 9, session), 6);
                     } else if (entry instanceof SuggestionEntry) {
                        if (Build.VERSION.SDK_INT >= 28) {
                           SuggestionEntry suggestion = (SuggestionEntry) entry;
                           Context context = (Context) secondRef;
                           if (context != null) {
                              int actionIndex = suggestion.actionIndex;
                              TextClassification classification = suggestion.classification;
                              // A negative action index means the classification itself supplies
                              // the label, icon and click. Otherwise the RemoteAction at that
                              // index is used. Index 0 always shows its icon, and other indices
                              // show one only when shouldShowIcon is true.
                              if (actionIndex < 0) {
                                 LabelLambda label = new LabelLambda(classification, 21);
                                 Drawable drawable = classification.getIcon();
                                 ComposableFunction icon;
                                 if (drawable != null) {
                                    ComposeContentLambda content = new ComposeContentLambda(drawable, 10);
                                    icon = new ComposableFunction(-1123224187, content, true);
                                 } else {
                                    icon = null;
                                 }
                                 ComposableGroup.addItem(group, label, icon, new ItemClick(context, 25, classification), 6);
                              } else {
                                 RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
                                 int primary = actionIndex == 0 ? 1 : 0;
                                 LabelLambda label = new LabelLambda(action, 22);
                                 ComposableFunction icon;
                                 if (primary == 0 && !action.shouldShowIcon()) {
                                    icon = null;
                                 } else {
                                    ComposeContentLambda content = new ComposeContentLambda(action, 11);
                                    icon = new ComposableFunction(-1261173016, content, true);
                                 }
                                 ComposableGroup.addItem(group, label, icon, new RemoteActionLambda(action, 28), 6);
                              }
                           }
                        }
                     } else if (entry instanceof SeparatorItem) {
                        ComposableFunction separator = MenuDefaults.separator;
                        group.items.add(separator);
                     }
                  }
                  return unit;
               }
            // Finds the position of the first channel whose index character equals the typed
            // character. If the third channel is the first match, index becomes 2, and with no
            // match it is -1. Only a found position launches the list-scroll task in the coroutine
            // scope.
            case 6:
               {
                  char wanted = (Character) arg;
                  Iterator iterator = ((List) firstRef).iterator();
                  while (true) {
                     if (!iterator.hasNext()) {
                        index = -1;
                        break;
                     }
                     Character character = ContentListScreens.toIndexCharacter(((Channel) iterator.next()).name);
                     if (character != null && character.charValue() == wanted) {
                        break;
                     }
                     index++;
                  }
                  if (index >= 0) {
                     LazyListState listState = (LazyListState) thirdRef;
                     ComputeTask task = new ComputeTask(listState, index, null);
                     CoroutineBuilders.launch((CoroutineScope) secondRef, null, task, 3);
                  }
                  return unit;
               }
            case 7:
               {
                  // Trims the input and passes null instead of a blank string, so whitespace-only
                  // input clears the filter for the key in first. The callback in third runs after
                  // the filter is applied.
                  String input = (String) arg;
                  String trimmed = StringUtil.trim(input).toString();
                  String filter = !StringUtil.isBlank(trimmed) ? trimmed : noText;
                  ((MainViewModel) secondRef).applyFilter((String) firstRef, filter);
                  ((ActionCallback) thirdRef).invoke();
                  return unit;
               }
            // A resource state reloads through the view model. The empty state and a text state
            // each put a message from a string resource into the state in third, with the text
            // state's text as a format argument. Any other state type throws.
            case 8:
               {
                  UiState state = (UiState) arg;
                  if (state instanceof ResourceState) {
                     ((MainViewModel) secondRef).reload();
                  } else {
                     boolean empty = state.equals(EmptyState.INSTANCE);
                     Resources resources = (Resources) firstRef;
                     MutableState message = (MutableState) thirdRef;
                     if (empty) {
                        message.setValue(resources.getString(2131755710));
                     } else {
                        if (!(state instanceof TextState)) {
                           throw new UnmatchedBranchException();
                        }
                        message.setValue(resources.getString(2131755711, ((TextState) state).text));
                     }
                  }
                  return unit;
               }
            // Registers one lazy item per entry in the load state's list. The item count, key
            // function, content-type function and renderer are all built from that one list, so
            // they stay the same length.
            case 9:
               {
                  LazyListScope scope = (LazyListScope) arg;
                  LoadState source;
                  LoadState sourceRef = source = (LoadState) firstRef;
                  List entries = ((LoadStateList) source).items;
                  SettingsLambda keyFactory = new SettingsLambda(25);
                  int size = entries.size();
                  SwitchingCallback keys = new SwitchingCallback(keyFactory, 12, entries);
                  IndexedHandler types = new IndexedHandler(14, entries);
                  MainViewModel viewModel = (MainViewModel) secondRef;
                  FocusRequester border = (FocusRequester) thirdRef;
                  ItemRenderer renderer = new ItemRenderer(entries, sourceRef, border, viewModel, 2);
                  scope.items(size, keys, types, new ComposableFunction(802480018, renderer, true));
                  return unit;
               }
            // Selects the chosen page, sets the state in first to false, then writes the query
            // state through PreferenceWriter.
            case 10:
               {
                  int page = (Integer) arg;
                  ((MainViewModel) secondRef).selectPage(page);
                  ((MutableState) firstRef).setValue(Boolean.FALSE);
                  MutableState query = (MutableState) thirdRef;
                  PreferenceWriter.write(query, 1, query);
                  return unit;
               }
            // The argument is not read. The state in first is set closed, the state in second
            // confirmed, and the query state is written as in case 10.
            case 11:
               {
                  AngleMath value = (AngleMath) arg;
                  StateSetters.setOpen((MutableState) firstRef, false);
                  StateSetters.setConfirmed((MutableState) secondRef, true);
                  MutableState query = (MutableState) thirdRef;
                  PreferenceWriter.write(query, 1, query);
                  return unit;
               }
            // Adds channels to a batch and flushes it at 4000. On a flush the counter grows by the
            // batch size, for example from 8000 to 12000. The callback gets the batch, and then
            // the same list is cleared, so the callback must copy anything it needs to keep.
            case 12:
               {
                  Channel channel = (Channel) arg;
                  ArrayList batch = (ArrayList) firstRef;
                  batch.add(channel);
                  if (batch.size() >= 4000) {
                     Ref.IntRef counter = (Ref.IntRef) secondRef;
                     int count = counter.element;
                     counter.element = batch.size() + count;
                     ((Function1) thirdRef).invoke(batch);
                     batch.clear();
                  }
                  return unit;
               }
            // Adds the settings items in a fixed order: intro header, recordings entry, two
            // settings items, lists header, two more, data header, two renderers that share the
            // dialog state, extras header and the final content.
            case 13:
               {
                  LazyListScope scope = (LazyListScope) arg;
                  LazyListScope.item(scope, null, Sections.introHeader, 3);
                  MainViewModel viewModel = (MainViewModel) secondRef;
                  SettingsStore store = (SettingsStore) firstRef;
                  LazyListScope.item(scope, null, new ComposableFunction(1367812253, new RecordingsEntry(viewModel), true), 3);
                  SettingsItems items = new SettingsItems(viewModel, store, 10);
                  LazyListScope.item(scope, null, new ComposableFunction(1367812252, items, true), 3);
                  LazyListScope.item(scope, null, Sections.listsHeader, 3);
                  SettingsItems items1 = new SettingsItems(viewModel, store, 11);
                  LazyListScope.item(scope, null, new ComposableFunction(1491093918, items1, true), 3);
                  SettingsItems items2 = new SettingsItems(viewModel, store, 12);
                  LazyListScope.item(scope, null, new ComposableFunction(-594748897, items2, true), 3);
                  LazyListScope.item(scope, null, Sections.dataHeader, 3);
                  MutableState dialogState = (MutableState) thirdRef;
                  SettingsItemRenderer renderer = new SettingsItemRenderer(viewModel, store, dialogState, 11);
                  LazyListScope.item(scope, null, new ComposableFunction(-471467231, renderer, true), 3);
                  SettingsItemRenderer renderer1 = new SettingsItemRenderer(viewModel, store, dialogState, 12);
                  LazyListScope.item(scope, null, new ComposableFunction(1737657250, renderer1, true), 3);
                  LazyListScope.item(scope, null, Sections.extrasHeader, 3);
                  SettingsItemContent content = new SettingsItemContent(viewModel, dialogState, 3);
                  LazyListScope.item(scope, null, new ComposableFunction(1860938916, content, true), 3);
                  return unit;
               }
            // Each key may be registered only once, and a key that is already in the registry
            // throws IllegalArgumentException. Otherwise the key leaves the pending set, its
            // delegate is stored, and the returned RegistryEntry is the effect's disposal handle.
            case 14:
               {
                  DisposableEffectScope scope = (DisposableEffectScope) arg;
                  ViewerState viewer = (ViewerState) firstRef;
                  if (viewer.registry.containsKey(secondRef)) {
                     String message = ("Key " + secondRef + " was used multiple times ").toString();
                     throw new IllegalArgumentException(message);
                  }
                  viewer.pending.remove(secondRef);
                  RegistryMap registry = viewer.registry;
                  SavedStateOwnerDelegate delegate = (SavedStateOwnerDelegate) thirdRef;
                  registry.put(secondRef, delegate);
                  return new RegistryEntry(viewer, secondRef, delegate);
               }
            // Updates the selection for a gesture sample only when the manager is active, its text
            // is not empty and a layout exists. index marks that the update happened, and only
            // then is the sample consumed and the flag in third set to true.
            case 15:
               {
                  Sample sample = (Sample) arg;
                  long position = sample.position;
                  Gesture gesture = (Gesture) secondRef;
                  QuickEditView view = (QuickEditView) firstRef;
                  SelectionManager manager = (SelectionManager) view.delegate;
                  if (manager.isActive() && manager.current().content.text.length() != 0) {
                     FieldState state = manager.state;
                     if (state != null && state.current() != null) {
                        view.updateSelection(manager.current(), position, false, gesture);
                        index = 1;
                     }
                  }
                  if (index != 0) {
                     sample.consume();
                     ((BooleanHolder) thirdRef).value = true;
                  }
                  return unit;
               }
            // Adds a header item first, then one item per map key in the map's iteration order. No
            // key function is given, and the key list is copied once so the count and the renderer
            // see the same keys.
            case 16:
               {
                  LazyListScope scope = (LazyListScope) arg;
                  Map groups = (SortedMap) firstRef;
                  Selector selector = (Selector) secondRef;
                  Function1 onSelect = (Function1) thirdRef;
                  KeyedHeader header = new KeyedHeader(groups, selector, onSelect, 4);
                  LazyListScope.item(scope, null, new ComposableFunction(-854044568, header, true), 3);
                  List keys = Lists.toList((Iterable) groups.keySet());
                  int size = keys.size();
                  KeyedItems types = new KeyedItems(0, keys);
                  ItemRenderer renderer = new ItemRenderer(keys, groups, selector, onSelect, 5);
                  scope.items(size, null, types, new ComposableFunction(802480018, renderer, true));
                  return unit;
               }
            // Runs the edit commands through the processor. The listener is read from the
            // reference before the commands run, and it is told about the new value with a null
            // old value. Only after that does the session receive the value.
            case 17:
               {
                  List commands = (List) arg;
                  ValueListener listener = (ValueListener) ((Ref.ObjectRef) thirdRef).element;
                  Dispatcher3 value = ((EditProcessor) firstRef).saveAll(commands);
                  if (listener != null) {
                     listener.onChanged(null, value);
                  }
                  ((EditSession) secondRef).apply(value);
                  return unit;
               }
            case 18:
               // Key commands are handled in applyCommand, which always returns Unit.
               return applyCommand(arg);
            // Builds the text selection menu: a leading separator, then cut, copy, paste, select
            // all and, on API 26 and later, autofill, then a trailing separator. Each item's
            // handler is built whether or not the item is shown.
            default:
               {
                  MenuBuilder builder = (MenuBuilder) arg;
                  SeparatorItem separator = SeparatorItem.INSTANCE;
                  builder.items.add(separator);
                  MenuKind cutKind = MenuKind.Autofill;
                  SelectionManager manager = (SelectionManager) firstRef;
                  // Cut needs a non-collapsed selection, an editable field, no password
                  // transformation and a clipboard. Copy below has the same conditions except that
                  // the field need not be editable.
                  int canCut = !TextSpan.isCollapsed(manager.current().selection) && manager.isEditable() && !(manager.kind instanceof PasswordVisualTransformation) && manager.clipboard != null ? 1 : 0;
                  SelectionActionTask cutAction = new SelectionActionTask(manager, null, 1);
                  CoroutineScope scope = (CoroutineScope) secondRef;
                  ItemClick cutClick = new ItemClick(scope, cutAction);
                  Context context = (Context) thirdRef;
                  Resources resources = context.getResources();
                  MultiFunction cutHandler = new MultiFunction(cutClick, 3, null);
                  MenuItemList items = builder.items;
                  if (canCut != 0) {
                     Object cutKey = MenuKeys.cut;
                     String label = resources.getString(android.R.string.cut);
                     items.add(new MenuItem(cutKey, label, android.R.attr.actionModeCutDrawable, cutHandler));
                  }
                  MenuKind copyKind = MenuKind.Autofill;
                  int canCopy = !TextSpan.isCollapsed(manager.current().selection) && !(manager.kind instanceof PasswordVisualTransformation) && manager.clipboard != null ? 1 : 0;
                  SelectionActionTask copyAction = new SelectionActionTask(manager, null, 2);
                  ItemClick copyClick = new ItemClick(scope, copyAction);
                  Resources copyResources = context.getResources();
                  MultiFunction copyHandler = new MultiFunction(copyClick, 3, null);
                  if (canCopy != 0) {
                     Object copyKey = MenuKeys.copy;
                     String label = copyResources.getString(android.R.string.copy);
                     items.add(new MenuItem(copyKey, label, android.R.attr.actionModeCopyDrawable, copyHandler));
                  }
                  MenuKind pasteKind = MenuKind.Autofill;
                  // Paste needs an editable field, a true canPaste state and a clipboard. The
                  // selection does not matter.
                  int canPaste = manager.isEditable() && ((Boolean) manager.canPaste.getValue()).booleanValue() && manager.clipboard != null ? 1 : 0;
                  SelectionActionTask pasteAction = new SelectionActionTask(manager, null, 3);
                  ItemClick pasteClick = new ItemClick(scope, pasteAction);
                  Resources pasteResources = context.getResources();
                  MultiFunction pasteHandler = new MultiFunction(pasteClick, 3, null);
                  if (canPaste != 0) {
                     Object pasteKey = MenuKeys.paste;
                     String label = pasteResources.getString(android.R.string.paste);
                     items.add(new MenuItem(pasteKey, label, android.R.attr.actionModePasteDrawable, pasteHandler));
                  }
                  MenuKind selectAllKind = MenuKind.Autofill;
                  // Select all is hidden only when the selection already spans the text length.
                  // For a 5-character text selected 0..5 it is hidden, and for 0..3 it is shown.
                  int canSelectAll = TextSpan.length(manager.current().selection) != manager.current().content.text.length() ? 1 : 0;
                  SelectLambda selectAllAction = new SelectLambda(manager, 0);
                  SelectLambda selectAllClick = new SelectLambda(manager, 1);
                  Resources selectAllResources = context.getResources();
                  MultiFunction selectAllHandler = new MultiFunction(selectAllClick, 3, selectAllAction);
                  if (canSelectAll != 0) {
                     Object selectAllKey = MenuKeys.selectAll;
                     String label = selectAllResources.getString(android.R.string.selectAll);
                     items.add(new MenuItem(selectAllKey, label, android.R.attr.actionModeSelectAllDrawable, selectAllHandler));
                  }
                  if (Build.VERSION.SDK_INT >= 26) {
                     MenuKind autofill = MenuKind.Autofill;
                     // Autofill needs an editable field with a collapsed selection. Otherwise it
                     // takes index, which is still 0 here, so the item is left out.
                     int canAutofill = manager.isEditable() && TextSpan.isCollapsed(manager.current().selection) ? 1 : index;
                     SelectLambda autofillAction = new SelectLambda(manager, 2);
                     Resources autofillResources = context.getResources();
                     MultiFunction autofillHandler = new MultiFunction(autofillAction, 3, null);
                     if (canAutofill != 0) {
                        Object autofillKey = autofill.icon;
                        String label = autofillResources.getString(autofill.labelRes);
                        int drawable = autofill.drawableRes;
                        items.add(new MenuItem(autofillKey, label, drawable, autofillHandler));
                     }
                  }
                  items.add(separator);
                  return unit;
               }
         }
      } catch (Throwable thrown) {
         // Catches everything so the rethrow helper can throw checked and unchecked throwables
         // alike without a throws clause.
         throw rethrow(thrown);
      }
   }

   /**
    * View-model constructor: the view model always goes into second, and kind comes from the
    * caller.
    */
   public SwitchTask(MainViewModel viewModel, Object firstValue, Object thirdValue, int kind) {
      this.kind = kind;
      second = viewModel;
      first = firstValue;
      third = thirdValue;
   }

   /**
    * Builds kind 3. Only the controller, job and animation holder are kept, as first, second and
    * third, which is the layout case 3 reads.
    */
   public SwitchTask(ScrollController controller, ScrollContext context, Job holder, AnimationHolder animation) {
      kind = 3;
      this.first = controller;
      this.second = holder;
      this.third = animation;
   }

   /**
    * General constructor: it stores the three values in order, and kind picks the branch they must
    * suit.
    */
   public SwitchTask(Object firstValue, Object secondValue, Object thirdValue, int kind) {
      this.kind = kind;
      first = firstValue;
      second = secondValue;
      third = thirdValue;
   }

   // Throws a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Because of type erasure the cast to T is unchecked, so the original throwable propagates
      // as is. The RuntimeException return type lets callers write throw rethrow(x) so the
      // compiler sees the path end.
      throw (T) thrown;
   }
}
