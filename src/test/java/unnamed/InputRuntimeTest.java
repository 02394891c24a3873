/*
 * Drives the runtime's input handling through a hosted ComposeHostView. It covers D-pad focus
 * search, clicks and long clicks, BACK routing, hardware typing, the soft keyboard's
 * InputConnection, scrolling a focused item into view, and a focus requester used too early.
 * setContent wraps a Java lambda as composable content and lays it out at 600 by 400. press sends
 * a key down and up, then lays out again, so state changes recompose before the next assertion.
 * The column, row and item helpers build small layouts through ComposeRuntimeTest.node; item logs
 * its clicks and focus changes, and focusedAt reports the focused node's root position as text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.InputType;
import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The input side of the runtime: focus moved by the D-pad, clicks, BACK, typing and scrolling,
 * through small composables hosted in a {@link ComposeHostView}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "es-w960dp-h540dp-mdpi")
public class InputRuntimeTest {
    private ComposeHostView host;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        host = new ComposeHostView(activity);
        activity.setContentView(host);
    }

    private void layout() {
        // Idles before measuring so pending recomposition runs, and again after layout so effects
        // and focus moves triggered by it settle.
        shadowOf(Looper.getMainLooper()).idle();
        host.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 600, 400);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean press(int keyCode) {
        // The up event is sent even when the down was consumed. The result is true if either event
        // was handled, which tests use to tell whether a key moved focus or clicked.
        boolean down = host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        boolean up = host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        layout();
        return down || up;
    }

    private void setContent(Function2 content) {
        host.setContent(new ComposableFunction(1, content, false));
        layout();
    }

    static void column(Composer c, Modifier modifier, Runnable content) {
        // Top arrangement with start alignment stacks children from the top-left, so 50-high items
        // land at y 0, 50, 100 and so on.
        ComposeRuntimeTest.node(c, Columns.columnPolicy(Arrangements.Top, Alignments.start, c, 0), modifier, content);
    }

    static void row(Composer c, Modifier modifier, Runnable content) {
        ComposeRuntimeTest.node(c, Rows.rowPolicy(Arrangements.Start, Alignments.top, c, 0), modifier, content);
    }

    /** A 100×50 clickable box that logs its clicks and focus changes under {@code name}. */
    static void item(Composer c, String name, List<String> log) {
        Modifier m = FocusModifiers.onFocusChanged(SizeModifiers.size(EmptyModifier.INSTANCE, 100, 50), (Function1) state -> {
            log.add(name + (((FocusState) state).isFocused() ? " focused" : " unfocused"));
            return Unit.INSTANCE;
        });
        // The long-click callback comes before the click callback; the suffixes in the log tell
        // them apart.
        Boxes.box(ClickModifiers.combinedClickable(m, null, (Function0) () -> log.add(name + " long"), (Function0) () -> log.add(name + " click")), c, 0);
    }

    private String focusedAt() {
        // Positions are root pixels; at mdpi, 100 by 50 items sit at multiples of 100 and 50.
        LayoutNode node = host.getFocusOwner().focusedNode();
        if (node == null) {
            return "none";
        }
        int[] p = node.positionInRoot();
        return p[0] + "," + p[1];
    }

    @Test
    public void dpadMovesFocusByGeometryAndEnterClicksTheFocusedItem() {
        List<String> log = new ArrayList<>();
        // A B C in a row, D under B.
        setContent((cArg, changed) -> {
            Composer c = (Composer) cArg;
            column(c, EmptyModifier.INSTANCE, () -> {
                row(c, EmptyModifier.INSTANCE, () -> {
                    item(c, "A", log);
                    item(c, "B", log);
                    item(c, "C", log);
                });
                // The 100-pixel left padding puts D at x 100, directly under B.
                row(c, Paddings.padding(EmptyModifier.INSTANCE, 100, 0, 0, 0), () -> item(c, "D", log));
            });
            return Unit.INSTANCE;
        });
        assertEquals("the first focusable gets focus", "0,0", focusedAt());

        // Two rights move focus from A to B to C, which sits at x 200.
        assertTrue(press(KeyEvent.KEYCODE_DPAD_RIGHT));
        assertTrue(press(KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals("200,0", focusedAt());
        assertFalse("nothing lies further right", press(KeyEvent.KEYCODE_DPAD_RIGHT));
        assertTrue(press(KeyEvent.KEYCODE_DPAD_DOWN));
        assertEquals("down from C goes to D, the only item below", "100,50", focusedAt());
        assertTrue(press(KeyEvent.KEYCODE_DPAD_UP));
        assertEquals("up from D goes to B, straight above it", "100,0", focusedAt());

        log.clear();
        // CENTER down and up clicks B. Next come an ENTER down with repeat count 0, a second down
        // with repeat count 1 (the key held) and the up; together they log one long press and no
        // click.
        assertTrue(press(KeyEvent.KEYCODE_DPAD_CENTER));
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        host.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 1));
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals(List.of("B click", "B long"), log);
    }

    @Test
    public void aLongPressWhoseReleaseWentToItsDialogDoesNotBlockTheNext() {
        final List<String> log = new ArrayList<>();
        // Both callbacks log, and the test sends no up event between the two long presses.
        ClickableNode node = new ClickableNode(true, true, (Function0) () -> {
            log.add("click");
            return Unit.INSTANCE;
        }, (Function0) () -> {
            log.add("long");
            return Unit.INSTANCE;
        }, null);
        // Repeat count 0 is the first press; repeat count 1 marks the key as held, which fires the
        // long press.
        ComposeKeyEvent down = new ComposeKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 0));
        ComposeKeyEvent held = new ComposeKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 1));
        // The first long press opens a dialog, which gets the release; the next long press is one again.
        node.onKeyEvent(down);
        node.onKeyEvent(held);
        node.onKeyEvent(down);
        node.onKeyEvent(held);
        // Two entries show that the second held key fired a long press even though the first press
        // never saw its release.
        assertEquals(java.util.Arrays.asList("long", "long"), log);
    }

    @Test
    public void backGoesToKeyHandlersFirstThenToTheInnermostBackHandler() {
        // The flag is read inside the content, so setting it false recomposes and drops the dialog
        // branch.
        final MutableState dialogShown = ComposerUtils.mutableStateOf(Boolean.TRUE);
        final List<String> log = new ArrayList<>();
        final FocusRequester dialogFocus = new FocusRequester();
        setContent((cArg, changed) -> {
            Composer c = (Composer) cArg;
            // Registered outside the dialog and before it, so BACK reaches this handler only once
            // the dialog's handler has gone.
            Effects.backHandler(true, (Function0) () -> log.add("screen back"), c, 0, 0);
            // Consumes MENU only; every other key, BACK included, passes on to the back handlers.
            Modifier screen = KeyModifiers.onKeyEvent(EmptyModifier.INSTANCE, (Function1) e -> {
                KeyEvent k = ((ComposeKeyEvent) e).nativeKeyEvent;
                return k.getKeyCode() == KeyEvent.KEYCODE_MENU;
            });
            ComposeRuntimeTest.node(c, Boxes.measurePolicy(Alignments.topStart, false), screen, () -> {
                item(c, "S", log);
                // The conditional dialog sits in its own replace group keyed 5, so it can appear
                // and leave without shifting the slots around it.
                c.startReplaceGroup(5);
                if ((Boolean) dialogShown.getValue()) {
                    // The dialog as the code draws it: a full-size scrim with a back handler and a
                    // focus requester on its panel.
                    Effects.backHandler(true, (Function0) () -> {
                        dialogShown.setValue(Boolean.FALSE);
                        return log.add("dialog back");
                    }, c, 0, 0);
                    Modifier scrim = ClickModifiers.onTap(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), (Function0) () -> log.add("tap"));
                    ComposeRuntimeTest.node(c, Boxes.measurePolicy(Alignments.center, false), scrim, () -> {
                        Modifier panel = FocusModifiers.focusGroup(FocusModifiers.focusRequester(EmptyModifier.INSTANCE, dialogFocus));
                        column(c, panel, () -> item(c, "OK", log));
                    });
                    // Runs FocusEffect after composition to move focus into the panel. The OK item
                    // is centered in the 600 by 400 host at 300 - 50, 200 - 25, which is 250,175.
                    Effects.launchedEffect(c, new FocusEffect(dialogFocus), Unit.INSTANCE);
                }
                c.endReplaceGroup();
            });
            return Unit.INSTANCE;
        });
        assertEquals("the dialog's effect focused its panel", "250,175", focusedAt());
        assertTrue("a key handler around the focused node consumes MENU", press(KeyEvent.KEYCODE_MENU));

        assertTrue(press(KeyEvent.KEYCODE_BACK));
        assertTrue(log.contains("dialog back"));
        // Focus goes back to S at the origin.
        assertEquals("focus comes back to the screen when the dialog leaves", "0,0", focusedAt());
        // With the dialog gone, the second BACK reaches the screen's handler, which makes the last
        // log entry.
        assertTrue(press(KeyEvent.KEYCODE_BACK));
        assertEquals("screen back", log.get(log.size() - 1));
    }

    /** LaunchedEffect body: requests focus once. */
    static final class FocusEffect implements Function2 {
        final FocusRequester requester;

        FocusEffect(FocusRequester requester) {
            this.requester = requester;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            requester.requestFocus();
            return Unit.INSTANCE;
        }
    }

    @Test
    public void typedTextReachesTheFocusedTextField() {
        // Each field's value lives in state and changes only through its callback, so the
        // assertions read what the field reported.
        final MutableState url = ComposerUtils.mutableStateOf("");
        final MutableState pin = ComposerUtils.mutableStateOf("");
        setContent((cArg, changed) -> {
            Composer c = (Composer) cArg;
            column(c, EmptyModifier.INSTANCE, () -> {
                TextFieldComposable.TextField((String) url.getValue(), (Function1) v -> {
                    url.setValue(v);
                    return Unit.INSTANCE;
                }, SizeModifiers.width(EmptyModifier.INSTANCE, 400), false, null, null, null, null, null, true, 0, 0, null, null, c, 0, 0, 0, 0);
                TextFieldComposable.TextField((String) pin.getValue(), (Function1) v -> {
                    pin.setValue(v);
                    return Unit.INSTANCE;
                }, SizeModifiers.width(EmptyModifier.INSTANCE, 400), false, null, null, new PasswordVisualTransformation(),
                        new KeyboardOptions(KeyboardOptions.TYPE_NUMBER_PASSWORD, 123), null, true, 0, 0, null, null, c, 0, 0, 0, 0);
            });
            return Unit.INSTANCE;
        });
        // KeyCharacterMap turns the string into key events, shift included, and the focused first
        // field receives them.
        for (KeyEvent e : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("http://tv.example/Lista".toCharArray())) {
            host.dispatchKeyEvent(e);
        }
        // DEL removes the final a, leaving text that ends in List. Left puts the cursor before the
        // t, and DEL then removes the s, so the text ends in Lit.
        press(KeyEvent.KEYCODE_DEL);
        press(KeyEvent.KEYCODE_DPAD_LEFT);
        press(KeyEvent.KEYCODE_DEL);
        assertEquals("http://tv.example/Lit", url.getValue());
        // A dead accent key combines with the next letter.
        KeyEvent accent = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0) {
            @Override
            public int getUnicodeChar() {
                return KeyCharacterMap.COMBINING_ACCENT | '\u00b4';
            }
        };
        host.dispatchKeyEvent(accent);
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_E));
        host.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_E));
        layout();
        assertEquals("http://tv.example/Li\u00e9t", url.getValue());
        // DEL removes the combined é as one character, so the text ends in Lit again.
        press(KeyEvent.KEYCODE_DEL);
        assertEquals("http://tv.example/Lit", url.getValue());

        // DOWN moves focus to the password field below.
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        for (KeyEvent e : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("1234".toCharArray())) {
            host.dispatchKeyEvent(e);
        }
        layout();
        assertEquals("1234", pin.getValue());
        List<String> shown = ComposeRuntimeTest.texts(host.getRoot());
        // The password transformation shows one bullet for each digit instead of the digits
        // themselves.
        assertEquals(List.of("http://tv.example/Lit", "\u2022\u2022\u2022\u2022"), shown);
    }

    @Test
    public void theOnScreenKeyboardEditsTheFocusedTextField() {
        final MutableState url = ComposerUtils.mutableStateOf("");
        final MutableState pin = ComposerUtils.mutableStateOf("");
        setContent((cArg, changed) -> {
            Composer c = (Composer) cArg;
            column(c, EmptyModifier.INSTANCE, () -> {
                TextFieldComposable.TextField((String) url.getValue(), (Function1) v -> {
                    url.setValue(v);
                    return Unit.INSTANCE;
                }, SizeModifiers.width(EmptyModifier.INSTANCE, 400), false, null, null, null, null, null, true, 0, 0, null, null, c, 0, 0, 0, 0);
                TextFieldComposable.TextField((String) pin.getValue(), (Function1) v -> {
                    pin.setValue(v);
                    return Unit.INSTANCE;
                }, SizeModifiers.width(EmptyModifier.INSTANCE, 400), false, null, null, new PasswordVisualTransformation(),
                        new KeyboardOptions(KeyboardOptions.TYPE_NUMBER_PASSWORD, 123), null, true, 0, 0, null, null, c, 0, 0, 0, 0);
            });
            return Unit.INSTANCE;
        });
        // CENTER clicks the focused first field, which opens the soft keyboard.
        assertTrue(press(KeyEvent.KEYCODE_DPAD_CENTER));
        InputMethodManager imm = (InputMethodManager) host.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue("clicking the field opens the keyboard", shadowOf(imm).isSoftInputVisible());
        assertTrue(host.onCheckIsTextEditor());

        EditorInfo info = new EditorInfo();
        // The connection fills EditorInfo from the focused field; the plain field reports the text
        // class.
        InputConnection ic = host.onCreateInputConnection(info);
        assertEquals(InputType.TYPE_CLASS_TEXT, info.inputType & InputType.TYPE_MASK_CLASS);
        ic.commitText("http://", 1);
        // Composing text replaces the earlier composing text: lis becomes lista, which
        // finishComposingText keeps. Deleting 1 before the cursor then leaves list.
        ic.setComposingText("lis", 1);
        ic.setComposingText("lista", 1);
        ic.finishComposingText();
        ic.deleteSurroundingText(1, 0);
        layout();
        assertEquals("http://list", url.getValue());
        assertEquals("list", ic.getTextBeforeCursor(4, 0).toString());

        press(KeyEvent.KEYCODE_DPAD_DOWN);
        info = new EditorInfo();
        ic = host.onCreateInputConnection(info);
        // The number-password keyboard options map to the number class with the password
        // variation.
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD, info.inputType);
        ic.commitText("12", 1);
        layout();
        assertEquals("12", pin.getValue());
        assertEquals("http://list", url.getValue());
        assertTrue("moving between text fields keeps the keyboard", shadowOf(imm).isSoftInputVisible());
        // Moving up to the first field leaves its value unchanged.
        press(KeyEvent.KEYCODE_DPAD_UP);
        assertEquals("http://list", url.getValue());
        // A new connection is taken for the focused field; its DONE action hides the keyboard.
        ic = host.onCreateInputConnection(new EditorInfo());
        ic.performEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse("the keyboard's action key closes it", shadowOf(imm).isSoftInputVisible());
    }

    /** The keyboard's deleteSurroundingText counts UTF-16 units: deleting 2 before an emoji removes just the emoji. */
    @Test
    public void theKeyboardDeletesAnEmojiAsItsTwoUnits() {
        final MutableState text = ComposerUtils.mutableStateOf("");
        setContent((cArg, changed) -> {
            TextFieldComposable.TextField((String) text.getValue(), (Function1) v -> {
                text.setValue(v);
                return Unit.INSTANCE;
            }, SizeModifiers.width(EmptyModifier.INSTANCE, 400), false, null, null, null, null, null, true, 0, 0, null, null, (Composer) cArg, 0, 0, 0, 0);
            return Unit.INSTANCE;
        });
        assertTrue(press(KeyEvent.KEYCODE_DPAD_CENTER));
        InputConnection ic = host.onCreateInputConnection(new EditorInfo());
        ic.commitText("hola", 1);
        ic.commitText("\uD83D\uDE00", 1);
        // Deleting 2 units before the cursor takes both halves of the surrogate pair and leaves
        // the earlier text alone.
        ic.deleteSurroundingText(2, 0);
        layout();
        assertEquals("hola", text.getValue());
    }

    @Test
    public void aFocusedItemIsScrolledIntoView() {
        final List<String> log = new ArrayList<>();
        final ScrollState[] state = new ScrollState[1];
        setContent((cArg, changed) -> {
            Composer c = (Composer) cArg;
            // Remembered across recompositions; the one-element array lets the lambda hand the
            // state out to the test.
            state[0] = ScrollModifiers.rememberScrollState(c);
            column(c, ScrollModifiers.verticalScroll(SizeModifiers.height(EmptyModifier.INSTANCE, 120), state[0]), () -> {
                for (int i = 0; i < 6; i++) {
                    item(c, "I" + i, log);
                }
            });
            return Unit.INSTANCE;
        });
        // Six 50-high items make 300 of content in a 120-high viewport, so the maximum scroll is
        // 300 - 120 = 180.
        assertEquals(180, state[0].getMaxValue());
        // Two downs focus item 2, which spans 100 to 150; scrolling just far enough to show its
        // bottom gives 150 - 120 = 30.
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("item 2 (100..150) ends the 120 high viewport", 30, state[0].getValue());
        assertEquals("item 2 sits 30 higher", "0,70", focusedAt());
        press(KeyEvent.KEYCODE_DPAD_UP);
        press(KeyEvent.KEYCODE_DPAD_UP);
        // Moving back up to item 0, which spans 0 to 50, scrolls to the top.
        assertEquals(0, state[0].getValue());
    }

    @Test
    public void aFocusRequesterBeforeItsModifierIsAttachedThrows() {
        FocusRequester requester = new FocusRequester();
        try {
            // The requester is attached to no modifier, so requestFocus throws and no focus target
            // becomes active.
            requester.requestFocus();
            throw new AssertionError("expected IllegalStateException");
        } catch (IllegalStateException expected) {
            assertNull(host.getFocusOwner().activeFocusTarget());
        }
        // The focus owner also serves as the host's key handler.
        assertSame(host.getFocusOwner(), host.getKeyHandler());
    }
}
