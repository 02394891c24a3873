/*
 * Click callback whose action is set by the constructor used, stored in mode, with fields a mode
 * does not use left null. Mode 0 loads progress for the view model's current playlist, or returns
 * the setup flow to its form step when not enabled. Mode 1 writes the negated flag to the logo
 * store's "enabled" preference and bumps an integer state. Mode 2 submits the playlist form.
 */
package unnamed;

import kotlin.Unit;

public final class SubmitAction implements ActionCallback {
   public final int mode;
   public final boolean enabled;
   public final MainViewModel viewModel;
   public final MutableState state;
   /** Mode 2 (the playlist form's submit): the form's callback and its four text states. */
   public final kotlin.jvm.functions.Function4 onSubmit;
   public final MutableState[] fields;

   public SubmitAction(boolean enabled, MainViewModel viewModel, MutableState state) {
      this.mode = 0;
      this.enabled = enabled;
      this.viewModel = viewModel;
      this.state = state;
      this.onSubmit = null;
      this.fields = null;
   }

   /**
    * Takes the same values as the mode-0 constructor; only the parameter order selects mode 1.
    */
   public SubmitAction(MainViewModel viewModel, boolean enabled, MutableState state) {
      this.mode = 1;
      this.viewModel = viewModel;
      this.enabled = enabled;
      this.state = state;
      this.onSubmit = null;
      this.fields = null;
   }

   /**
    * Mode 2: hands the playlist form's name, URL, user and password to {@code onSubmit}; without
    * {@code xtream} the user and password are empty.
    */
   public SubmitAction(kotlin.jvm.functions.Function4 onSubmit, MutableState name, MutableState url, MutableState user, MutableState password, boolean xtream) {
      this.mode = 2;
      this.enabled = xtream;
      this.viewModel = null;
      this.state = null;
      this.onSubmit = onSubmit;
      this.fields = new MutableState[]{name, url, user, password};
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      MutableState state = this.state;
      boolean enabled = this.enabled;
      MainViewModel viewModel = this.viewModel;
      switch (this.mode) {
         case 2:
            // Name, URL and user are trimmed; the password is passed as typed.
            onSubmit.invoke(((String) fields[0].getValue()).trim(), ((String) fields[1].getValue()).trim(),
                  enabled ? ((String) fields[2].getValue()).trim() : "", enabled ? (String) fields[3].getValue() : "");
            return unit;
         case 0:
            // Nothing is launched unless there is current progress with a non-null playlist id.
            if (enabled) {
               PlaylistProgress progress = viewModel.getCurrentProgress();
               if (progress != null) {
                  String url = progress.playlistId;
                  if (url != null) {
                     CoroutineBuilders.launch(BundleUtils.getViewModelScope(viewModel), null, new LoadProgressBlock(viewModel, url, null), 3);
                  }
               }
            } else {
               state.setValue(SetupStep.FORM);
            }
            return unit;
         default:
            PreferenceWriter.putBoolean(viewModel.logoStore.prefs, "enabled", !enabled);
            Shape cornerShape = EpgComposables.cornerShape;
            // Increments the counter held in state, for example from 4 to 5, after the preference
            // write.
            state.setValue(((Number) state.getValue()).intValue() + 1);
            return unit;
      }
   }
}
