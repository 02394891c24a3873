/*
 * Composable body for the theme-mode list item. It skips when the composer allows, refreshes the
 * view model, and picks one of four captured labels by the ordinal of the store's accent choice.
 * It then builds and caches a filled colour-lens icon on first use, and renders a ToggleOption
 * with a callback remembered across recompositions. That callback is a ValueChangeAction bound to
 * the captured MutableState.
 */
package unnamed;

import kotlin.Unit;
import tv.dalrimex.app.R;
import kotlin.NoWhenBranchMatchedException;

public final class ThemeModeItemContent implements ComposeLambda {
    public final MainViewModel $navigator;
    public final SettingsStore $theme;
    public final String $light;
    public final String $dark;
    public final String $system;
    public final String $high;
    /**
     * State handed to the remembered selection callback.
     */
    public final MutableState $onSelect$delegate;

    public ThemeModeItemContent(MainViewModel viewModel, SettingsStore settingsStore, String str, String str2, String str3, String str4, MutableState mutableState) {
        this.$navigator = viewModel;
        this.$theme = settingsStore;
        this.$light = str;
        this.$dark = str2;
        this.$system = str3;
        this.$high = str4;
        this.$onSelect$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemScope item = (ItemScope) obj;
        Composer composer = (Composer) obj2;
        // The third argument carries the changed flags.
        int i = ((Number) obj3).intValue();
        String str;
        Checks.checkNotNullParameter(item, "$this$item");
        // When (i & 17) equals 16, as for i = 16 or 18, and the composer reports skipping, the
        // group is skipped and the earlier output kept.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MutableState mutableState = this.$onSelect$delegate;
        // Runs on every composition that is not skipped.
        this.$navigator.refresh();
        String stringResource = MiscHelpers.stringResource(R.string.appearance_theme_mode, composer);
        // Ordinals 0 to 3 map to the light, dark, system and high labels; any other value throws
        // NoWhenBranchMatchedException.
        int ordinal = this.$theme.getAccentChoice().ordinal();
        if (ordinal == 0) {
            str = this.$light;
        } else if (ordinal == 1) {
            str = this.$dark;
        } else if (ordinal == 2) {
            str = this.$system;
        } else {
            if (ordinal != 3) {
                throw new NoWhenBranchMatchedException();
            }
            str = this.$high;
        }
        String str2 = str;
        // Builds the filled colour-lens icon once and caches it.
        ImageVector colorLens = IconCache.colorLens;
        if (colorLens == null) {
            // The icon uses a 24 by 24 size and viewport.
            VectorBuilder builder = new VectorBuilder("Filled.ColorLens", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.fillType;
            SolidColor fill = new SolidColor(ColorConstants.black);
            PathBuilder path = PathBuilder.startAt(12.0F, 3.0F);
            path.curveToRelative(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
            path.reflectiveCurveToRelative(4.03F, 9.0F, 9.0F, 9.0F);
            path.curveToRelative(0.83F, 0.0F, 1.5F, -0.67F, 1.5F, -1.5F);
            path.curveToRelative(0.0F, -0.39F, -0.15F, -0.74F, -0.39F, -1.01F);
            path.curveToRelative(-0.23F, -0.26F, -0.38F, -0.61F, -0.38F, -0.99F);
            path.curveToRelative(0.0F, -0.83F, 0.67F, -1.5F, 1.5F, -1.5F);
            path.lineTo(16.0F, 16.0F);
            path.curveToRelative(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
            path.curveToRelative(0.0F, -4.42F, -4.03F, -8.0F, -9.0F, -8.0F);
            path.close();
            path.moveTo(6.5F, 12.0F);
            path.curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
            path.reflectiveCurveTo(5.67F, 9.0F, 6.5F, 9.0F);
            path.reflectiveCurveTo(8.0F, 9.67F, 8.0F, 10.5F);
            path.reflectiveCurveTo(7.33F, 12.0F, 6.5F, 12.0F);
            path.close();
            path.moveTo(9.5F, 8.0F);
            path.curveTo(8.67F, 8.0F, 8.0F, 7.33F, 8.0F, 6.5F);
            path.reflectiveCurveTo(8.67F, 5.0F, 9.5F, 5.0F);
            path.reflectiveCurveToRelative(1.5F, 0.67F, 1.5F, 1.5F);
            path.reflectiveCurveTo(10.33F, 8.0F, 9.5F, 8.0F);
            path.close();
            path.moveTo(14.5F, 8.0F);
            path.curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
            path.reflectiveCurveTo(13.67F, 5.0F, 14.5F, 5.0F);
            path.reflectiveCurveToRelative(1.5F, 0.67F, 1.5F, 1.5F);
            path.reflectiveCurveTo(15.33F, 8.0F, 14.5F, 8.0F);
            path.close();
            path.moveTo(17.5F, 12.0F);
            path.curveToRelative(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
            path.reflectiveCurveTo(16.67F, 9.0F, 17.5F, 9.0F);
            path.reflectiveCurveToRelative(1.5F, 0.67F, 1.5F, 1.5F);
            path.reflectiveCurveToRelative(-0.67F, 1.5F, -1.5F, 1.5F);
            path.close();
            // The whole outline is one path filled solid black, built once and stored in
            // IconCache.colorLens.
            VectorBuilder.addPath(builder, path.nodes, 0, fill);
            colorLens = builder.build();
            IconCache.colorLens = colorLens;
        }
        // This replace group brackets the remembered callback and must be closed by the end call
        // after it.
        composer.startReplaceGroup(-618381316);
        Object P = composer.rememberedValue();
        // The empty sentinel marks the first composition. The action is created once and then
        // reused, so ToggleOption receives the same callback instance each time.
        if (P == ComposeConstants.empty) {
            P = new ValueChangeAction(9, mutableState);
            composer.updateRememberedValue(P);
        }
        ActionCallback callback = (ActionCallback) P;
        composer.end(false);
        UiComponents.ToggleOption(stringResource, callback, null, null, str2, colorLens, false, false, false, 0, composer, 48, 972);
        return Unit.INSTANCE;
    }
}
