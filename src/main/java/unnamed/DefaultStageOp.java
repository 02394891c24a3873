package unnamed;

/**
 * Stores the slot key's resolution of the source value between beginUpdate and endUpdate.
 */
public final class DefaultStageOp extends BaseOp {
    public static final DefaultStageOp INSTANCE = new DefaultStageOp(0, 2, 1);

    public DefaultStageOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OpScope opScope, OpWriter opWriter, ExecContext execContext, OpListener opListener, OpFrame opFrame) {
        // Argument 1 must be a SlotKey and argument 0 a ValueSource, or a ClassCastException is
        // thrown.
        SlotKey slotKey = (SlotKey) opScope.argAt(1);
        ValueSource valueSource = (ValueSource) opScope.argAt(0);
        execContext.beginUpdate();
        // A null source throws here, after beginUpdate has already run.
        valueSource.getClass();
        execContext.writeValue(slotKey, slotKey.resolve(valueSource));
        execContext.endUpdate();
    }
}
