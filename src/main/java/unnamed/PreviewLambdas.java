package unnamed;

/**
 * Three composable lambdas built once when the class loads and shared by every use.
 */
public abstract class PreviewLambdas {
    public static final ComposableLambda headerLambda;
    public static final ComposableLambda bodyLambda;
    public static final ComposableLambda footerLambda;

    static {
        headerLambda = new ComposableLambda(1611708803, ComposableSingletons2.LAMBDA_1, false);
        bodyLambda = new ComposableLambda(-458926306, ComposableSingletons2.LAMBDA_2, false);
        footerLambda = new ComposableLambda(-956685830, ComposableSingletons2.LAMBDA_3, false);
    }
}
