/*
 * A MessageBuilder that reports instance as its state and implements clone by returning
 * copyBuilder().
 */
package unnamed;

public final class CloneableHolder extends MessageBuilder implements Copyable {

    @Override
    public final StateSnapshot getState() {
        return instance;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public CloneableHolder(StateSnapshot initialState) {
        super(initialState);
    }
}
