/*
 * Turns an int kind, fixed at construction, into one MainViewModel action that runs each time the
 * no-argument invoke is called. Most kinds build a small action object (a Mapper, SettingsLambda
 * or PreferenceActionLambda carrying a fixed number) and pass it to dispatch. The rest call
 * view-model methods directly: cancelling and clearing the view model's job, starting an auth poll
 * or a refresh coroutine, reloading, clearing, resetting or switching enabled state. Every branch
 * returns Unit.INSTANCE, so callers only get the side effect.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * Its only state is its two final fields, so invoking the same instance twice performs the same
 * action twice.
 */
public final class ActionTask implements ActionCallback {
   /**
    * Picks the branch that invoke runs. Values 0 to 29 name distinct cases, and any other value
    * runs the same branch as 29.
    */
   public final int kind;
   public final MainViewModel viewModel;

   public ActionTask(MainViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      switch (kind) {
         case 0: {
            MainViewModel viewModel = this.viewModel;
            // Kinds 0 to 3 and 7 differ only in the number passed to Mapper. Each call builds a
            // new Mapper and hands it to dispatch.
            Mapper action = new Mapper(7);
            viewModel.dispatch(action);
            return Unit.INSTANCE;
         }
         case 1: {
            MainViewModel viewModel = this.viewModel;
            Mapper action = new Mapper(8);
            viewModel.dispatch(action);
            return Unit.INSTANCE;
         }
         case 2: {
            MainViewModel viewModel = this.viewModel;
            Mapper action = new Mapper(9);
            viewModel.dispatch(action);
            return Unit.INSTANCE;
         }
         case 3: {
            MainViewModel viewModel = this.viewModel;
            Mapper action = new Mapper(10);
            viewModel.dispatch(action);
            return Unit.INSTANCE;
         }
         case 4: {
            MainViewModel viewModel = this.viewModel;
            // Kind 4 cancels the coroutine held in job if there is one, drops the reference and
            // sets uiState to null. The null check lets it run when nothing is pending.
            Job job = viewModel.job;
            if (job != null) {
               job.cancel(null);
            }

            viewModel.job = null;
            viewModel.uiState.setValue(null);
            return Unit.INSTANCE;
         }
         case 5: {
            MainViewModel viewModel = this.viewModel;
            // Kind 5 first repeats everything kind 4 does, then calls clearResult with null and
            // launches a TraktAuthPollCoroutine in the view model's scope.
            Job job = viewModel.job;
            if (job != null) {
               job.cancel(null);
            }

            viewModel.job = null;
            viewModel.uiState.setValue(null);
            viewModel.clearResult(null);
            // The new Job is stored in job so that the next kind 4 or 5 can cancel it. Because
            // cancelling comes first, a repeated kind 5 replaces the running poll instead of
            // adding a second one.
            viewModel.job = CoroutineBuilders.launch(
               BundleUtils.scopeOf(viewModel),
               null,
               new TraktAuthPollCoroutine(viewModel, null),
               3
            );
            return Unit.INSTANCE;
         }
         case 6: {
            MainViewModel viewModel = this.viewModel;
            // Kinds 6 and 8 run the same reload. Kind 9 calls clear and kind 16 calls resetAll.
            viewModel.reload();
            return Unit.INSTANCE;
         }
         case 7: {
            MainViewModel viewModel = this.viewModel;
            Mapper action = new Mapper(12);
            viewModel.dispatch(action);
            return Unit.INSTANCE;
         }
         case 8: {
            MainViewModel viewModel = this.viewModel;
            viewModel.reload();
            return Unit.INSTANCE;
         }
         case 9: {
            MainViewModel viewModel = this.viewModel;
            viewModel.clear();
            return Unit.INSTANCE;
         }
         case 10: {
            MainViewModel viewModel = this.viewModel;
            // Kind 10 sets enabledState to false first and only then applies DefaultState.
            Boolean disabled = Boolean.FALSE;
            viewModel.enabledState.setValue(disabled);
            viewModel.applyState(DefaultState.INSTANCE);
            return Unit.INSTANCE;
         }
         case 11: {
            MainViewModel viewModel = this.viewModel;
            viewModel.showDialog(null);
            return Unit.INSTANCE;
         }
         case 12: {
            MainViewModel viewModel = this.viewModel;
            // Kinds 12 to 15 and 18 dispatch a new SettingsLambda with a fixed number instead of a
            // Mapper.
            SettingsLambda action = new SettingsLambda(19);
            viewModel.dispatch(action);
            return Unit.INSTANCE;
         }
         case 13: {
            MainViewModel viewModel = this.viewModel;
            SettingsLambda action = new SettingsLambda(20);
            viewModel.dispatch(action);
            return Unit.INSTANCE;
         }
         case 14: {
            MainViewModel viewModel = this.viewModel;
            SettingsLambda action = new SettingsLambda(21);
            viewModel.dispatch(action);
            return Unit.INSTANCE;
         }
         case 15: {
            MainViewModel viewModel = this.viewModel;
            SettingsLambda action = new SettingsLambda(22);
            viewModel.dispatch(action);
            return Unit.INSTANCE;
         }
         case 16: {
            MainViewModel viewModel = this.viewModel;
            viewModel.resetAll();
            return Unit.INSTANCE;
         }
         case 17: {
            MainViewModel viewModel = this.viewModel;
            // Kind 17 checks connectivity first. When offline it shows a toast from a string
            // resource and starts nothing.
            if (!viewModel.isOnline()) {
               viewModel.showToast(2131756061);
            } else {
               // Unlike the poll of kind 5, this RefreshJob's Job is not kept, so kinds 4 and 5
               // never cancel it.
               CoroutineBuilders.launch(
                  BundleUtils.scopeOf(viewModel),
                  null,
                  new RefreshJob(viewModel, null),
                  3
               );
            }

            return Unit.INSTANCE;
         }
         case 18: {
            MainViewModel viewModel = this.viewModel;
            SettingsLambda action = new SettingsLambda(29);
            viewModel.dispatch(action);
            return Unit.INSTANCE;
         }
         case 19: {
            MainViewModel viewModel = this.viewModel;
            // Kinds 19 to 29 dispatch a new PreferenceActionLambda with a fixed number. Kind 19
            // alone also calls reloadSection afterwards.
            PreferenceActionLambda event = new PreferenceActionLambda(0);
            viewModel.dispatch(event);
            // The lists leave out (or show again) the adult channels at once.
            viewModel.reloadSection();
            return Unit.INSTANCE;
         }
         case 20: {
            MainViewModel viewModel = this.viewModel;
            PreferenceActionLambda event = new PreferenceActionLambda(1);
            viewModel.dispatch(event);
            return Unit.INSTANCE;
         }
         case 21: {
            MainViewModel viewModel = this.viewModel;
            PreferenceActionLambda event = new PreferenceActionLambda(2);
            viewModel.dispatch(event);
            return Unit.INSTANCE;
         }
         case 22: {
            MainViewModel viewModel = this.viewModel;
            PreferenceActionLambda event = new PreferenceActionLambda(6);
            viewModel.dispatch(event);
            return Unit.INSTANCE;
         }
         case 23: {
            MainViewModel viewModel = this.viewModel;
            PreferenceActionLambda event = new PreferenceActionLambda(7);
            viewModel.dispatch(event);
            return Unit.INSTANCE;
         }
         case 24: {
            MainViewModel viewModel = this.viewModel;
            PreferenceActionLambda event = new PreferenceActionLambda(8);
            viewModel.dispatch(event);
            return Unit.INSTANCE;
         }
         case 25: {
            MainViewModel viewModel = this.viewModel;
            PreferenceActionLambda event = new PreferenceActionLambda(9);
            viewModel.dispatch(event);
            return Unit.INSTANCE;
         }
         case 26: {
            MainViewModel viewModel = this.viewModel;
            PreferenceActionLambda event = new PreferenceActionLambda(12);
            viewModel.dispatch(event);
            return Unit.INSTANCE;
         }
         case 27: {
            MainViewModel viewModel = this.viewModel;
            PreferenceActionLambda event = new PreferenceActionLambda(13);
            viewModel.dispatch(event);
            return Unit.INSTANCE;
         }
         case 28: {
            MainViewModel viewModel = this.viewModel;
            PreferenceActionLambda event = new PreferenceActionLambda(14);
            viewModel.dispatch(event);
            return Unit.INSTANCE;
         }
         // Kind 29 shares its branch with default, so an out-of-range kind dispatches the same
         // event instead of throwing.
         case 29:
         default: {
            MainViewModel viewModel = this.viewModel;
            PreferenceActionLambda event = new PreferenceActionLambda(15);
            viewModel.dispatch(event);
            return Unit.INSTANCE;
         }
      }
   }
}
