package unnamed;

import kotlin.jvm.functions.Function0;

/** Composition locals of the input machinery. */
public final class ConfigKeys {
    /** LocalViewConfiguration: the {@link SampleConfig} in effect (the platform's unless provided). */
    public static final StaticLocal sampleConfig = new StaticLocal("LocalViewConfiguration", new Function0() {
        @Override
        public Object invoke() {
            return SampleConfig.DEFAULT;
        }
    });

    private ConfigKeys() {
    }
}
