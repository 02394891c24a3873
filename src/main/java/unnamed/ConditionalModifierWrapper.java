/*
 * Builds a composed modifier that adds focus and key handling to the incoming modifier when
 * enabled, and hands the modifier back untouched when disabled. Across recompositions it remembers
 * a coroutine scope holder, one PressInteraction and a boolean state that starts false, and it
 * reads the pressed state of the interaction source. These feed two handlers: one attached with
 * onFocusChanged, and one attached with onKeyEvent on that result, so the key handler wraps the
 * focus-aware modifier. On each path every startReplaceableGroup is closed by an endGroup, which
 * the composer needs to keep its slots aligned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class ConditionalModifierWrapper extends Lambda implements ComposeLambda {
    public final boolean enabled;
    public final ActionCallback leading;
    public final InteractionSource source;
    public final ActionCallback trailing;

    public ConditionalModifierWrapper(boolean enabled, InteractionSource source, ActionCallback leading, ActionCallback trailing) {
        super(3);
        this.enabled = enabled;
        this.source = source;
        this.leading = leading;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        composer.startReplaceableGroup(-631124006);
        // The early return still closes the outer group opened just above, so both paths leave the
        // group stack balanced.
        if (!this.enabled) {
            composer.endGroup(false);
            return modifier;
        }
        composer.startReplaceableGroup(773894976);
        composer.startReplaceableGroup(-492369756);
        Object rememberedScope = composer.rememberedValue();
        EmptyKey empty = ComposeConstants.EMPTY;
        // rememberedValue yields the EMPTY sentinel only while nothing is stored in this slot, so
        // the scope holder is created once and reused on later compositions.
        if (rememberedScope == empty) {
            CoroutineScope coroutineScope = UiHelpers.coroutineScopeOf(composer);
            CoroutineScopeCanceller holder = new CoroutineScopeCanceller(coroutineScope);
            composer.updateRememberedValue(holder);
            rememberedScope = holder;
        }
        composer.endGroup(false);
        CoroutineScope coroutineScope2 = ((CoroutineScopeCanceller) rememberedScope).scope;
        composer.endGroup(false);
        composer.startReplaceableGroup(-1139414937);
        Object rememberedFocus = composer.rememberedValue();
        if (rememberedFocus == empty) {
            rememberedFocus = new PressInteraction();
            composer.updateRememberedValue(rememberedFocus);
        }
        PressInteraction focusHandle = (PressInteraction) rememberedFocus;
        composer.endGroup(false);
        composer.startReplaceableGroup(-1139412519);
        Object rememberedState = composer.rememberedValue();
        if (rememberedState == empty) {
            rememberedState = ComposerUtils.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedState);
        }
        MutableState mutableState2 = (MutableState) rememberedState;
        composer.endGroup(false);
        InteractionSource focusSource = this.source;
        MutableState updatedSource = InteractionSource.collectIsPressedAsState(focusSource, composer);
        composer.startReplaceableGroup(-1139408057);
        // The focus handler is rebuilt whenever the pressed state, scope, source or press handle
        // changes. The non-short-circuit or evaluates every changed call, so each key's slot is
        // consumed on every pass.
        boolean f = composer.changed(updatedSource) | composer.changedInstance(coroutineScope2) | composer.changed(focusSource) | composer.changedInstance(focusHandle);
        Object focusNext = composer.rememberedValue();
        if (f || focusNext == empty) {
            focusNext = new FocusLossRelease(coroutineScope2, updatedSource, focusSource, focusHandle);
            composer.updateRememberedValue(focusNext);
        }
        Function1 focusChangeHandler = (Function1) focusNext;
        composer.endGroup(false);
        Modifier p = BackgroundModifiers.onFocusChanged(modifier, focusChangeHandler);
        composer.startReplaceableGroup(-1139398023);
        boolean h = composer.changedInstance(coroutineScope2);
        // The key handler also depends on both callbacks, so replacing either one rebuilds it, as
        // a change to the scope, source or handle does.
        boolean f2 = composer.changed(focusSource) | h | composer.changedInstance(focusHandle) | composer.changed(this.leading) | composer.changed(this.trailing);
        Object keyNext = composer.rememberedValue();
        if (f2 || keyNext == empty) {
            keyNext = new KeyPressHandler(coroutineScope2, this.leading, this.trailing, this.source, focusHandle, mutableState2);
            composer.updateRememberedValue(keyNext);
        }
        Function1 keyPressHandler = (Function1) keyNext;
        composer.endGroup(false);
        Modifier n = UiHelpers.onKeyEvent(p, keyPressHandler);
        composer.endGroup(false);
        return n;
    }
}
