package unnamed;

import kotlin.Unit;

/**
 * The bodies of ComposableSingletons' recordings-page items: the "Grabado" label above the rail of
 * finished recordings, the gap under it, the "Grabaciones" label and the empty-page
 * message (the recordings settings' own singletons).
 */
public final class LambdaHost {
    public static final ComposeLambda lambda1Impl = ComposableSingletons2.LAMBDA_3;
    public static final ComposeLambda lambda2Impl = new ComposeLambda() {
        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            SpacerComposable.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 16));
            return Unit.INSTANCE;
        }
    };
    /** The label above the running, finished and scheduled recordings. */
    public static final ComposeLambda lambda3Impl = new ComposeLambda() {
        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            UiComponents.TitleText(MiscHelpers.stringResource(tv.dalrimex.app.R.string.settings_recordings_title, composer), composer, 0);
            return Unit.INSTANCE;
        }
    };
    public static final ComposeLambda lambda4Impl = ComposableSingletons2.LAMBDA_2;

    private LambdaHost() {
    }
}
