package unnamed;

import kotlin.Unit;

/**
 * The constructor overload picks the mode. (boolean, viewModel, state) gives mode 0, and
 * (viewModel, boolean, state) gives mode 1.
 */
public final class SubmitAction implements ActionCallback {
   public final int mode;
   public final boolean enabled;
   public final MainViewModel viewModel;
   public final MutableState state;

   public SubmitAction(boolean enabled, MainViewModel viewModel, MutableState state) {
      this.mode = 0;
      this.enabled = enabled;
      this.viewModel = viewModel;
      this.state = state;
   }

   public SubmitAction(MainViewModel viewModel, boolean enabled, MutableState state) {
      this.mode = 1;
      this.viewModel = viewModel;
      this.enabled = enabled;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      MutableState state = this.state;
      boolean enabled = this.enabled;
      MainViewModel viewModel = this.viewModel;
      switch (this.mode) {
         case 0:
            // When enabled, progress for the current URL loads in the view model scope. A missing
            // progress or URL does nothing. When disabled, the form is shown.
            if (enabled) {
               PlaylistProgress progress = viewModel.getCurrentProgress();
               if (progress != null) {
                  String url = progress.url;
                  if (url != null) {
                     CoroutineBuilders.launch(BundleUtils.getViewModelScope(viewModel), null, new LoadProgressBlock(viewModel, url, null), 3);
                  }
               }
            } else {
               state.setValue(FormState.FORM);
            }
            return unit;
         default:
            // Stores the negated flag, then increments the counter. state must hold a Number here.
            SettingsWriter.putBoolean(viewModel.settings.store, "enabled", !enabled);
            FocusState cornerShape = EpgComposables.cornerShape;
            state.setValue(((Number) state.getValue()).intValue() + 1);
            return unit;
      }
   }
}
