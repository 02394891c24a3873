package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Small building blocks shared by the root's plain screens and dialogs: a layout node with
 * children (the inlined Column/Row/Box), a text line, a focusable button and a dialog frame.
 */
public final class ScreenParts {
    /** Scrim drawn under a dialog: the background at 80 % opacity. */
    static final long SCRIM = ColorConverter.color(0xCC0A0F16L);

    private ScreenParts() {
    }

    /** Emits a layout node measured by {@code policy} whose children {@code content} emits. */
    public static void layout(Modifier modifier, MeasurePolicy policy, Composer composer, Runnable content) {
        int hash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocals locals = composer.currentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeNodeKeys.constructor);
        } else {
            composer.useNode();
        }
        Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, policy);
        Updater.set(composer, ComposeNodeKeys.setLocalMap, locals);
        Updater.setKeyHash(composer, hash, ComposeNodeKeys.setKeyHash);
        Updater.init(composer, ComposeNodeKeys.initNode);
        Updater.set(composer, ComposeNodeKeys.setModifier, modifier);
        content.run();
        composer.end(true);
    }

    public static void column(Modifier modifier, float spacing, Composer composer, Runnable content) {
        layout(modifier, Columns.columnPolicy(Arrangements.spacedBy(spacing), Alignments.start, composer, 0), composer, content);
    }

    public static void row(Modifier modifier, float spacing, Composer composer, Runnable content) {
        layout(modifier, Rows.rowPolicy(Arrangements.spacedBy(spacing), Alignments.centerVertically, composer, 0), composer, content);
    }

    public static void box(Modifier modifier, Alignment alignment, Composer composer, Runnable content) {
        layout(modifier, Boxes.measurePolicy(alignment, false), composer, content);
    }

    /** One text line in {@code color} at {@code size} sp. */
    public static void label(String text, long color, int size, boolean bold, Composer composer) {
        TextComposable.text(text, EmptyModifier.INSTANCE, color, TextUnits.sp(size), bold ? FontWeights.bold : null, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 0xB6D0);
    }

    /**
     * A focusable, clickable button: accent background while focused. {@code requester} (may be
     * null) lets the caller give it the first focus.
     */
    public static void button(int key, String text, final Function0 onClick, FocusRequester requester, Composer composer) {
        composer.startReplaceGroup(key);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeConstants.EMPTY) {
            remembered = ComposerUtils.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        final MutableState focused = (MutableState) remembered;
        boolean isFocused = (Boolean) focused.getValue();
        Modifier modifier = EmptyModifier.INSTANCE;
        if (requester != null) {
            modifier = FocusModifiers.focusRequester(modifier, requester);
        }
        modifier = FocusModifiers.onFocusChanged(modifier, new Function1() {
            @Override
            public Object invoke(Object state) {
                focused.setValue(((FocusState) state).isFocused());
                return Unit.INSTANCE;
            }
        });
        modifier = ClickModifiers.clickable(modifier, true, onClick);
        modifier = modifier.then(BackgroundModifiers.background(EmptyModifier.INSTANCE, isFocused ? ColorPalette.accent : ColorPalette.surface, Shapes.rounded(8f)));
        modifier = modifier.then(Paddings.padding(EmptyModifier.INSTANCE, 20f, 10f));
        final long textColor = isFocused ? ColorPalette.background : ColorPalette.textPrimary;
        final String shown = text;
        box(modifier, Alignments.center, composer, new Runnable() {
            @Override
            public void run() {
                label(shown, textColor, 16, true, composer);
            }
        });
        composer.endReplaceGroup();
    }

    /**
     * A dialog over everything drawn before it: a scrim over the whole root, a centred card with
     * {@code content}, and BACK running {@code onDismiss}.
     */
    public static void dialog(Function0 onDismiss, Composer composer, final Runnable content) {
        Effects.backHandler(true, onDismiss, composer, 0, 0);
        Modifier scrim = FocusModifiers.modalFocusGroup(BackgroundModifiers.background(SizeModifiers.fillMaxSize(EmptyModifier.INSTANCE), SCRIM,
                RectangleShape.INSTANCE));
        final Modifier card = Paddings.padding(BackgroundModifiers.background(SizeModifiers.widthIn(EmptyModifier.INSTANCE, 280f, 560f),
                ColorPalette.surface, Shapes.rounded(12f)), 24f);
        box(scrim, Alignments.center, composer, new Runnable() {
            @Override
            public void run() {
                column(card, 16f, composer, content);
            }
        });
    }

    /** Asks for the focus once {@code requester}'s node is attached (first composition only). */
    public static void focusFirst(final FocusRequester requester, Composer composer) {
        Effects.launchedEffect(composer, new FocusOnStart(requester), requester);
    }

    /** The effect body: focus the requester's target; a target not attached yet is left alone. */
    static final class FocusOnStart implements kotlin.jvm.functions.Function2 {
        private final FocusRequester requester;

        FocusOnStart(FocusRequester requester) {
            this.requester = requester;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            try {
                requester.requestFocus();
            } catch (IllegalStateException notAttached) {
                ErrorLog.logError(notAttached);
            }
            return Unit.INSTANCE;
        }
    }
}
