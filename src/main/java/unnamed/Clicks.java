package unnamed;

import kotlin.jvm.functions.Function0;

/** R8 bag of click modifiers under the setup screens' name: delegates to {@link ClickModifiers}. */
public final class Clicks {
    private Clicks() {
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        return ClickModifiers.clickable(modifier, enabled, onClickLabel, onClick, defaults);
    }
}
