/*
 * Two shared composable content lambdas chosen by id. Id 0 renders one license row for an index,
 * and any other id renders an editor focus row with a plus sign, a label and a confirm label. Each
 * branch first folds argument checks into the incoming flag int and may return early through
 * composer.V before drawing anything.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ComposeLambda3 implements Function4 {
    public static final ComposeLambda3 ItemsContent = new ComposeLambda3(0);
    public static final ComposeLambda3 EditorFocusRowContent = new ComposeLambda3(1);
    public final int id;

    public ComposeLambda3(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.id) {
            case 0:
                ItemScope itemScope = (ItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Checks.p(itemScope, "$this$items");
                // Change flags: skip the content when nothing has changed.
                int changed = (intValue2 & 48) == 0 ? intValue2 | (composer.d(intValue) ? 32 : 16) : intValue2;
                if ((changed & 145) == 144 && composer.E()) {
                    composer.V();
                    return Unit.INSTANCE;
                }
                // intValue indexes Licenses.ENTRIES directly, so it must lie within that list's
                // bounds.
                String str = ((LicenseEntry) Licenses.ENTRIES.get(intValue)).name;
                composer.a0(845880495);
                // When P() yields ComposeConstants.EMPTY, a DefaultProvider with id 17, whose
                // invoke just returns Unit, is created and passed to l0; otherwise the object from
                // P() is reused.
                Object remembered = composer.P();
                if (remembered == ComposeConstants.EMPTY) {
                    remembered = new DefaultProvider(17);
                    composer.l0(remembered);
                }
                composer.p(false);
                // Every row passes the same fixed string "Apache-2.0" in the fourth position,
                // whichever entry is shown.
                UiComponents.ToggleOption(str, (ActionCallback) remembered, null, "Apache-2.0", null, null, false, false, false, 0, composer, 48, 1012);
                return Unit.INSTANCE;
            default:
                RowScope editorRowScope = (RowScope) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Composer composer2 = (Composer) obj3;
                int intValue3 = ((Number) obj4).intValue();
                Checks.p(editorRowScope, "$this$EditorFocusRow");
                // Change flags: skip the content when nothing has changed.
                int scopeChanged = (intValue3 & 6) == 0 ? (composer2.f(editorRowScope) ? 4 : 2) | intValue3 : intValue3;
                int changed2 = (intValue3 & 48) == 0 ? scopeChanged | (composer2.g(booleanValue) ? 32 : 16) : scopeChanged;
                if ((changed2 & 147) == 146 && composer2.E()) {
                    composer2.V();
                    return Unit.INSTANCE;
                }
                // The plus sign and the label both switch color on booleanValue: accent and
                // contrast when true, textSecondary and textPrimary when false.
                TextComposable.b("＋", null, booleanValue ? ColorPalette.accent : ColorPalette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeColors) composer2.j(LocalTheme.a)).headlineMedium, composer2, 6, 0, 65530);
                String stringResource = MiscHelpers.Q(2131755337, composer2);
                TextStyle textStyle = ((ThemeColors) composer2.j(LocalTheme.a)).labelMedium;
                long j = booleanValue ? ColorPalette.contrast : ColorPalette.textPrimary;
                // The label takes all remaining row width through weight 1.0f with fill set to
                // true.
                TextComposable.b(stringResource, editorRowScope.weight(EmptyModifier.INSTANCE, 1.0f, true), j, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer2, 0, 3120, 55288);
                // Passes bits 4 to 6 of changed2 shifted down by three; for changed2 = 146 that is
                // 18 & 14 = 2.
                ChatItemContent.ConfirmLabel((changed2 >> 3) & 14, composer2, booleanValue);
                return Unit.INSTANCE;
        }
    }
}
