/*
 * Adapts a MutableState to PayloadConverter: convert ignores the composition locals it receives
 * and returns the state's value at the time of the call. Equality and hashing delegate to the
 * wrapped state, so two holders over equal states compare equal.
 */
package unnamed;

public final class DynamicValueHolder implements PayloadConverter {
    public final MutableState state;

    public DynamicValueHolder(MutableState mutableState2) {
        this.state = mutableState2;
    }

    @Override // unnamed.PayloadConverter
    public final Object convert(CompositionLocals compositionLocals) {
        return this.state.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DynamicValueHolder) {
                return this.state.equals(((DynamicValueHolder) obj).state);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + this.state + ")";
    }
}
