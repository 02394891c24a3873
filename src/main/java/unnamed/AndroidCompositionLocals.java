package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The platform composition locals, provided by {@link ComposeHostView} at the root of its
 * composition: the Android context, its resources and configuration, the density, the layout
 * direction and the host view itself.
 */
public abstract class AndroidCompositionLocals {
    public static final StaticLocal localContext = new StaticLocal("LocalContext", missing("LocalContext"));
    public static final StaticLocal localResources = new StaticLocal("LocalResources", missing("LocalResources"));
    public static final StaticLocal localConfiguration = new StaticLocal("LocalConfiguration", missing("LocalConfiguration"));
    public static final StaticLocal localDensity = new StaticLocal("LocalDensity", missing("LocalDensity"));
    public static final StaticLocal localLayoutDirection = new StaticLocal("LocalLayoutDirection", new Function0() {
        @Override
        public Object invoke() {
            return LayoutDirection.Ltr;
        }
    });
    public static final StaticLocal localView = new StaticLocal("LocalView", missing("LocalView"));

    private static Function0 missing(final String name) {
        return new Function0() {
            @Override
            public Object invoke() {
                throw new IllegalStateException("CompositionLocal " + name + " not present");
            }
        };
    }
}
