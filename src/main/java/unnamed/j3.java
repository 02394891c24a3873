/*
 * Renders the setup wizard's source form as a composable lambda. Each field's text is read from
 * its own MutableState and written back through a setter callback, so the form keeps no state of
 * its own. Connect reads the fields when it runs and calls viewModel.importSetupSource only if the
 * fields its kind needs are filled. Back sets the step to TYPE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The setup wizard's form step: the fields of the chosen source kept in the wizard's states;
 * connect starts the import once the needed fields are filled, back returns to the choice.
 */
public final class j3 implements Function2 {
    private final MainViewModel viewModel;
    private final MutableState step;
    private final MutableState sourceKind;
    private final MutableState host;
    private final MutableState user;
    private final MutableState pass;
    private final MutableState url;

    public j3(MainViewModel viewModel, MutableState step, MutableState sourceKind, MutableState host, MutableState user,
            MutableState pass, MutableState url) {
        this.viewModel = viewModel;
        this.step = step;
        this.sourceKind = sourceKind;
        this.host = host;
        this.user = user;
        this.pass = pass;
        this.url = url;
    }

    /**
     * Turns a MutableState into the form's change callback: each call replaces the value, and the
     * next recomposition shows it.
     */
    private static Function1 setter(final MutableState state) {
        return value -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // When the flags report no change and the composer can skip, the whole group is skipped
        // without reading any state.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The kind is read during composition, so both callbacks keep that kind; changing the kind
        // recomposes and builds new callbacks.
        final SetupSource kind = (SetupSource) sourceKind.getValue();
        ActionCallback onConnect = () -> {
            String hostText = (String) host.getValue();
            String userText = (String) user.getValue();
            String urlText = (String) url.getValue();
            // XTREAM needs host and user, and the password may be blank; any other kind needs only
            // the URL. Example: XTREAM with a host but a blank user is not ready, so the click
            // does nothing.
            boolean ready = kind == SetupSource.XTREAM
                    ? !StringUtil.isBlank(hostText) && !StringUtil.isBlank(userText)
                    : !StringUtil.isBlank(urlText);
            if (ready) {
                viewModel.importSetupSource(kind, hostText, userText, (String) pass.getValue(), urlText);
            }
            return Unit.INSTANCE;
        };
        ActionCallback onBack = () -> {
            step.setValue(SetupStep.TYPE);
            return Unit.INSTANCE;
        };
        ModifierUtils.SourceForm(kind, (String) host.getValue(), setter(host), (String) user.getValue(), setter(user),
                (String) pass.getValue(), setter(pass), (String) url.getValue(), setter(url), onConnect, onBack, composer, 0);
        return Unit.INSTANCE;
    }
}
