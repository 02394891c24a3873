/*
 * Holds ComposableFunction singletons built once when the class loads, each pairing an integer key
 * with a lambda body and false as the third argument. Four wrap lambdas from LambdaHost. The
 * spacer pair wrap Gap instances, whose invoke ignores its scope and changed arguments and emits a
 * spacer of the stored height on an empty modifier.
 */
package unnamed;

public abstract class ComposableSingletons {
    public static final ComposableFunction lambda1 = new ComposableFunction(-1698936615, LambdaHost.lambda1Impl, false);
    public static final ComposableFunction lambda2 = new ComposableFunction(-782211055, LambdaHost.lambda2Impl, false);
    public static final ComposableFunction lambda3 = new ComposableFunction(-432220354, LambdaHost.lambda3Impl, false);
    public static final ComposableFunction lambda4 = new ComposableFunction(523770512, LambdaHost.lambda4Impl, false);
    /** The gaps of the telemetry list (SettingsAction2) above and below its main switch. */
    public static final ComposableFunction topSpacer = new ComposableFunction(-1698936616, new Gap(8), false);
    public static final ComposableFunction bottomSpacer = new ComposableFunction(-1698936617, new Gap(12), false);

    /** (item scope, composer, changed): an empty space {@code height} high. */
    private static final class Gap implements ComposeLambda {
        private final float height;

        Gap(float height) {
            this.height = height;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            // The composer argument must be a Composer, otherwise the cast throws
            // ClassCastException.
            SpacerComposable.spacer((Composer) composer, SizeModifiers.height(EmptyModifier.INSTANCE, height));
            return kotlin.Unit.INSTANCE;
        }
    }
}
