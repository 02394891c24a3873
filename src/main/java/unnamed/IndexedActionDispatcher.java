/*
 * Adapts one MainViewModel to a two-argument function that renders a single composable screen,
 * chosen by the variant fixed at construction. invoke receives a Composer and an Integer and
 * ignores the integer's value. It calls the chosen composable with the view model, that Composer
 * and flags built by ComposerUtils.encodeFlags(1), then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedActionDispatcher implements Function2 {
  /**
   * Chooses which composable invoke calls, and stays the same for the object's lifetime because
   * the field is final.
   */
  public final int variant;
  public final MainViewModel target;

  public IndexedActionDispatcher(MainViewModel viewModel, int i, int i2) {
    this.variant = i2;
    this.target = viewModel;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ((Integer) obj2).intValue();
    switch (this.variant) {
      case 0:
        ModifierUtils.PlayerContent(this.target, (Composer) obj, ComposerUtils.encodeFlags(1));
        return Unit.INSTANCE;
      case 1:
        CarrierSettingsUi.CarrierScreen(this.target, (Composer) obj, ComposerUtils.encodeFlags(1));
        return Unit.INSTANCE;
      case 2:
        AccountScreenKt.PremiumStatus(this.target, (Composer) obj, ComposerUtils.encodeFlags(1));
        return Unit.INSTANCE;
      case 3:
        DatePanels.ChannelPanel(this.target, (Composer) obj, ComposerUtils.encodeFlags(1));
        return Unit.INSTANCE;
      case 4:
        ContentListScreens.contentScreen(this.target, (Composer) obj, ComposerUtils.encodeFlags(1));
        return Unit.INSTANCE;
      case 5:
        PaywallComponents.productList(this.target, (Composer) obj, ComposerUtils.encodeFlags(1));
        return Unit.INSTANCE;
      case 6:
        PaywallComponents.paywallScreen(this.target, (Composer) obj, ComposerUtils.encodeFlags(1));
        return Unit.INSTANCE;
      case 7:
        CoroutineBuilders.routeScreen(this.target, (Composer) obj, ComposerUtils.encodeFlags(1));
        return Unit.INSTANCE;
      case 8:
        SearchUiKt.mainScreen(this.target, (Composer) obj, ComposerUtils.encodeFlags(1));
        return Unit.INSTANCE;
      case 9:
        SettingsPaneKt.SettingsTitleBar(this.target, (Composer) obj, ComposerUtils.encodeFlags(1));
        return Unit.INSTANCE;
      case 10:
        TimelineContent.TimelineScreen(this.target, (Composer) obj, ComposerUtils.encodeFlags(1));
        return Unit.INSTANCE;
      case 11:
        Checks.settingsDetail(this.target, (Composer) obj, ComposerUtils.encodeFlags(1));
        return Unit.INSTANCE;
      case 12:
        Checks.settingsOverview(this.target, (Composer) obj, ComposerUtils.encodeFlags(1));
        return Unit.INSTANCE;
      case 13:
        ComposableLambdas.dialogContent(this.target, (Composer) obj, ComposerUtils.encodeFlags(1));
        return Unit.INSTANCE;
      case 14:
        ComposableLambdas.sheetContent(this.target, (Composer) obj, ComposerUtils.encodeFlags(1));
        return Unit.INSTANCE;
      // Reached for any variant outside 0 to 14, including negative values.
      default:
        ComposableLambdas.emptyContent(this.target, (Composer) obj, ComposerUtils.encodeFlags(1));
        return Unit.INSTANCE;
    }
  }
}
