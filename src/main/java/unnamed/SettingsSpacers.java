package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The spacer rows between the groups of a settings list (lazy list item content). */
public final class SettingsSpacers {
    public static final ComposableFunction first = new ComposableFunction(-1204671587, new Gap(), false);
    public static final ComposableFunction second = new ComposableFunction(-1204671588, new Gap(), false);
    public static final ComposableFunction third = new ComposableFunction(-1204671589, new Gap(), false);

    private SettingsSpacers() {
    }

    /** (item scope, composer, changed): 12 dp of empty space. */
    private static final class Gap implements Function3 {
        @Override
        public Object invoke(Object itemScope, Object composer, Object changed) {
            SpacerComposable.Spacer((Composer) composer, SizeModifiers.height(EmptyModifier.INSTANCE, 12));
            return Unit.INSTANCE;
        }
    }
}
