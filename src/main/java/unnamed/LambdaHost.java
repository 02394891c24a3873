package unnamed;

import kotlin.Unit;

/**
 * The bodies of ComposableSingletons' recordings-page items: the "Grabado" label above the rail of
 * finished recordings, the gap under it, the "Grabaciones programadas" label and the empty-page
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
    public static final ComposeLambda lambda3Impl = ComposableSingletons2.LAMBDA_1;
    public static final ComposeLambda lambda4Impl = ComposableSingletons2.LAMBDA_2;

    private LambdaHost() {
    }
}
