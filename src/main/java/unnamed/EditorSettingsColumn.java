/*
 * Lays out an editor column. It has two info cards, one for a text value and one for a number, an
 * upper-cased caption, an action surface and a spacer. A last surface's action and content depend
 * on whether the view model can select the channel. The card and action callbacks are
 * ValueChangeAction objects over textDialogState, numberDialogState and actionState, each made
 * once per slot. The canSelect result is stored and recomputed only for a new selectionKey or
 * channel, and it feeds both ClearButtonAction and the PreviewAction content.
 */
package unnamed;

import java.util.Locale;
import kotlin.Unit;

public final class EditorSettingsColumn implements PO {
    public final MutableState actionState;
    public final MutableState actionContentState;
    /**
     * Read only as a recompute key for the stored canSelect result.
     */
    public final int selectionKey;
    public final Channel channel;
    public final MainViewModel viewModel;
    public final MutableState textState;
    public final MutableState textDialogState;
    public final MutableState numberState;
    public final MutableState numberDialogState;

    public EditorSettingsColumn(int selectionKey, Channel channel, MainViewModel viewModel,
                                MutableState textState, MutableState textDialogState,
                                MutableState numberState, MutableState numberDialogState,
                                MutableState actionState, MutableState actionContentState) {
        this.selectionKey = selectionKey;
        this.channel = channel;
        this.viewModel = viewModel;
        this.textState = textState;
        this.textDialogState = textDialogState;
        this.numberState = numberState;
        this.numberDialogState = numberDialogState;
        this.actionState = actionState;
        this.actionContentState = actionContentState;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        String numberText;
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        Checks.p(columnScope, "$this$EditorColumn");
        if ((flags & 6) == 0) {
            flags |= composer.f(columnScope) ? 4 : 2;
        }
        if ((flags & 19) != 18 || !composer.E()) {
            String textTitle = StringResources.Q(2131755313, composer);
            // The text card shows textState's value as read in this pass. Its click runs
            // ValueChangeAction 24 over textDialogState, built only when P() returns emptyKey.
            String str = (String) this.textState.getValue();
            composer.a0(1250864095);
            Object objRememberedValue = composer.P();
            EmptyKey emptyKey = ComposeConstants.a;
            Object valueChangeAction = objRememberedValue;
            if (objRememberedValue == emptyKey) {
                valueChangeAction = new ValueChangeAction(24, this.textDialogState);
                composer.l0(valueChangeAction);
            }
            ActionCallback onTextClick = (ActionCallback) valueChangeAction;
            composer.p(false);
            ChatItemContent.InfoCard(textTitle, str, onTextClick, composer, 384);
            String numberTitle = StringResources.Q(2131755314, composer);
            Integer number = (Integer) this.numberState.getValue();
            // A number such as 42 shows "42". A null number falls back to the resource string read
            // just below.
            if (number != null) {
                numberText = number.toString();
            } else {
                numberText = null;
            }
            composer.a0(1250870258);
            if (numberText == null) {
                numberText = StringResources.Q(2131755331, composer);
            }
            Object rememberedNumberAction = ComposeOutlines.h(1250873663, composer, false);
            Object numberAction = rememberedNumberAction;
            if (rememberedNumberAction == emptyKey) {
                numberAction = new ValueChangeAction(25, this.numberDialogState);
                composer.l0(numberAction);
            }
            ActionCallback onNumberClick = (ActionCallback) numberAction;
            composer.p(false);
            ChatItemContent.InfoCard(numberTitle, numberText, onNumberClick, composer, 384);
            // The caption is the resource string upper-cased with Locale.ROOT. It is drawn in
            // ColorPalette.muted with a TextUnits.sp(2.2) argument and a padding of 10.
            String upperCase = StringResources.Q(2131755312, composer).toUpperCase(Locale.ROOT);
            Checks.o(upperCase, "toUpperCase(...)");
            TextStyle textStyle = ((ThemeColors) composer.j(LocalTheme.a)).n;
            long j = ColorPalette.muted;
            long sp = TextUnits.sp(2.2);
            Modifier modifier = EmptyModifier.a;
            TextComposable.b(upperCase, Paddings.paddingWithDefaults(modifier, 0.0F, 10, 0.0F, 2, 5), j, 0L, null, null, sp, null, 0L, 0, false, 0, 0, textStyle, composer, 12583344, 0, 65400);
            composer.a0(1250888413);
            Object objRememberedValue2 = composer.P();
            Object actionValue = objRememberedValue2;
            if (objRememberedValue2 == emptyKey) {
                actionValue = new ValueChangeAction(26, this.actionState);
                composer.l0(actionValue);
            }
            ActionCallback onActionClick = (ActionCallback) actionValue;
            composer.p(false);
            // The action surface runs ValueChangeAction 26 over actionState and draws a
            // DismissAction built from actionContentState as its content.
            ChatItemContent.SelectableSurface(onActionClick, null, null, false, ComposableLambdas.composableLambda(-1677805658, new DismissAction(this.actionContentState), composer), composer, 24582, 14);
            SpacerComposable.b(composer, ColumnScope.fillRemaining(columnScope, modifier));
            composer.a0(1250961963);
            // canSelect runs again only when d(selectionKey) or f(channel) is true, or when
            // nothing is stored yet. Otherwise the stored Boolean is used, so a change inside
            // viewModel alone does not refresh it.
            boolean selectionChanged = composer.d(this.selectionKey) | composer.f(this.channel);
            Object objRememberedValue3 = composer.P();
            Object selectableValue = objRememberedValue3;
            if (selectionChanged || objRememberedValue3 == emptyKey) {
                selectableValue = this.viewModel.canSelect(this.channel);
                composer.l0(selectableValue);
            }
            boolean selectable = (Boolean) selectableValue;
            composer.p(false);
            composer.a0(1250965504);
            // ClearButtonAction captures viewModel, channel and selectable, and is rebuilt when h
            // or g report any of them. PreviewAction receives the same selectable value, so the
            // action and the content agree.
            boolean clearChanged = composer.h(this.viewModel) | composer.h(this.channel) | composer.g(selectable);
            Object objRememberedValue4 = composer.P();
            if (clearChanged || objRememberedValue4 == emptyKey) {
                objRememberedValue4 = new ClearButtonAction(this.viewModel, this.channel, selectable, 0);
                composer.l0(objRememberedValue4);
            }
            ActionCallback onClearClick = (ActionCallback) objRememberedValue4;
            composer.p(false);
            ChatItemContent.SelectableSurface(onClearClick, null, null, false, ComposableLambdas.composableLambda(421360797, new PreviewAction(selectable), composer), composer, 24576, 14);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
