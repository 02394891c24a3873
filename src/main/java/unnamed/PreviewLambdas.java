/*
 * Holds three composable functions created once in the static initializer, each wrapping a
 * prebuilt lambda from ComposableSingletons2 under its own fixed integer key with the flag false.
 */
package unnamed;

public abstract class PreviewLambdas {
    public static final ComposableFunction headerLambda;
    public static final ComposableFunction bodyLambda;
    public static final ComposableFunction footerLambda;

    static {
        headerLambda = new ComposableFunction(1611708803, ComposableSingletons2.LAMBDA_1, false);
        bodyLambda = new ComposableFunction(-458926306, ComposableSingletons2.LAMBDA_2, false);
        footerLambda = new ComposableFunction(-956685830, ComposableSingletons2.LAMBDA_3, false);
    }
}
