package unnamed;

/**
 * Shared instances created once at class loading and reused by every caller.
 */
public abstract class ComposableSingletons {
    public static final ComposableFunction lambda1 = new ComposableFunction(-1698936615, LambdaHost.lambda1Impl, false);
    public static final ComposableFunction lambda2 = new ComposableFunction(-782211055, LambdaHost.lambda2Impl, false);
    public static final ComposableFunction lambda3 = new ComposableFunction(-432220354, LambdaHost.lambda3Impl, false);
    public static final ComposableFunction lambda4 = new ComposableFunction(523770512, LambdaHost.lambda4Impl, false);
}
