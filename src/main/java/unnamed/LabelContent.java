/*
 * Works out an error message, remembers a SubmitAction callback and passes both, with the playlist
 * progress, to ImportStatusPanel. Which source the message comes from depends on fromLabel, and
 * the callback is rebuilt only when its inputs change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class LabelContent implements Function2 {
    public final /* synthetic */ boolean fromLabel;
    public final /* synthetic */ PlaylistProgress labelInfo;
    public final /* synthetic */ MainViewModel state;
    public final /* synthetic */ MutableState onClick;

    public /* synthetic */ LabelContent(boolean fromLabel, PlaylistProgress playlistProgress, MainViewModel screenModel, MutableState mutableState) {
        this.fromLabel = fromLabel;
        this.labelInfo = playlistProgress;
        this.state = screenModel;
        this.onClick = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of changedFlags are 2 and the composer allows skipping, the
        // previous output is kept and nothing below runs.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startGroup(194602557);
            boolean fromLabel = this.fromLabel;
            PlaylistProgress playlistProgress = this.labelInfo;
            // A null progress gives a null reason, so with fromLabel set the message is null as
            // well.
            String title = playlistProgress != null ? playlistProgress.reason : null;
            MainViewModel screenModel = this.state;
            // With fromLabel, the message comes from the failed refresh's reason, or is null without
            // one. Otherwise it is the current syncError value.
            String errorMessage = fromLabel ? title != null ? ConnectionScreens.errorMessage(title, composer) : null : (String) screenModel.syncError.getValue();
            composer.endGroup(false);
            composer.startGroup(194607993);
            boolean changed = composer.changed(fromLabel) | composer.changedInstance(screenModel);
            MutableState mutableState = this.onClick;
            boolean changed2 = changed | composer.changedValue(mutableState);
            Object rememberedValue = composer.rememberedValue();
            // A new SubmitAction is built when fromLabel, the view model instance or the state
            // value changed, or when nothing was remembered yet. Otherwise the stored one is
            // reused, so the callback instance stays the same across recompositions.
            if (changed2 || rememberedValue == ComposeConstants.Empty) {
                rememberedValue = new SubmitAction(fromLabel, screenModel, mutableState);
                composer.updateRememberedValue(rememberedValue);
            }
            ActionCallback actionCallback = (ActionCallback) rememberedValue;
            composer.endGroup(false);
            ModifierUtils.ImportStatusPanel(errorMessage, playlistProgress, actionCallback, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
