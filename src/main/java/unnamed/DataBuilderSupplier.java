/*
 * Produces a value on demand, with caseIndex choosing how. Cases 0 and 1 run a named job through
 * the owner's executor and return what the callback left in a holder. Case 2 computes bounds
 * directly from the owner's provider, and case 1 uses a case-2 supplier as its job.
 */
package unnamed;

public final class DataBuilderSupplier implements ActionCallback {
    public final int caseIndex;
    public final DataOwner owner;
    public final ResultSource source;

    @Override
    public final Object create() {
        switch (this.caseIndex) {
            case 0: {
                final DataOwner owner = this.owner;
                final BuilderSpec spec = owner.spec;
                final SourceTask task = new SourceTask(this.source, 2);
                final Holder holder = new Holder(0);
                final HolderCallback callback = new HolderCallback(holder, 0, task);
                // The holder is read right after run returns, so the executor must have run the
                // callback by then; a holder that is still empty makes the call throw for
                // "result".
                owner.executor.run("dataBuilder", spec, callback);
                final Object value = holder.value;
                if (value == null) {
                    Checks.throwUninitialized("result");
                    throw null;
                }
                return (BuiltData) value;
            }
            case 1: {
                final DataOwner owner = this.owner;
                final BuilderSpec positionSpec = owner.positionSpec;
                final DataBuilderSupplier supplier = new DataBuilderSupplier(owner, this.source, 2);
                final Holder holder = new Holder(0);
                final HolderCallback callback = new HolderCallback(holder, 0, supplier);
                // The nested supplier carries the same source, so the positioner job computes the
                // case 2 bounds.
                owner.executor.run("positioner", positionSpec, callback);
                final Object value = holder.value;
                if (value == null) {
                    Checks.throwUninitialized("result");
                    throw null;
                }
                return (Bounds) value;
            }
            default: {
                final Object create = this.owner.provider.create();
                // An invalid row set counts as absent and yields Bounds.EMPTY; otherwise the
                // source's bounds for it are translated by its row at index 0.
                final RowSet rowSet = (RowSet) (!((RowSet) create).isValid() ? null : create);
                return rowSet == null ? Bounds.EMPTY : this.source.resolve(rowSet).translate(rowSet.rowAt(0L));
            }
        }
    }

    public DataBuilderSupplier(final DataOwner owner, final ResultSource source, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.source = source;
    }
}
