package unnamed;

import kotlin.jvm.functions.Function0;

/** The overscroll glow's configuration local; by default the standard grey glow without padding. */
public final class OverscrollLocalKeys {
    public static final LocalKey configuration = new LocalKey("LocalOverscrollConfiguration", new Function0() {
        @Override
        public Object invoke() {
            return new OverscrollConfiguration();
        }
    });

    private OverscrollLocalKeys() {
    }
}
