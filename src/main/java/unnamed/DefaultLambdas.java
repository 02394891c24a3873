package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Default slot values of UiComponents: emptyHint maps every option of an OptionPicker to an empty
 * hint.
 */
public final class DefaultLambdas {
    public static final ComposeLambda emptyHint = new ComposeLambda() {
        @Override
        public Object invoke(Object option, Object composer, Object changed) {
            return "";
        }
    };

    private DefaultLambdas() {
    }
}
