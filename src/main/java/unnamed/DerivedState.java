package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A state computed from other states. Reading it runs the calculation in the reader's context, so
 * the reader is recorded on every state the calculation reads and is invalidated when one changes.
 */
public final class DerivedState<T> extends MutableState<T> {
    private final Function0 calculation;

    public DerivedState(Function0 calculation) {
        super(null);
        this.calculation = calculation;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) calculation.invoke();
    }

    @Override
    public void setValue(T newValue) {
        throw new UnsupportedOperationException("A derived state cannot be written");
    }

    @Override
    public T peek() {
        return getValue();
    }
}
