/*
 * Defines four operation kinds that move values between an OpScope's arguments, ExecContext slots
 * and an OpWriter, chosen by variant. Variant 0 invokes a callback, stores its result in a
 * TypeRef's slot and writes it out. Variant 1 reads a TypeRef's slot back into the writer.
 * Variants 2 and 3 exchange an argument into a slot, the TypeRef's slot for 2 and the context's
 * default slot for 3. They register incoming Reusable values with the listener and release or
 * dispose whatever value is displaced. resultType reports the TypeRef argument for variants 0 and
 * 1 and defers to BaseOp otherwise.
 */
package unnamed;

public final class ListOpType extends BaseOp {
    public static final ListOpType OUT_PUSH = new ListOpType(1, 2, 0);
    public static final ListOpType OUT_POP = new ListOpType(1, 1, 1);
    public static final ListOpType INOUT_PUSH = new ListOpType(1, 2, 2);
    public static final ListOpType INOUT_POP = new ListOpType(1, 1, 3);
    /**
     * Selects the branch in execute and resultType. Any value other than 0, 1 or 2 takes the
     * default-slot path that INOUT_POP uses.
     */
    public final int variant;

    public ListOpType(int i, int i2, int i3) {
        super(i, i2);
        this.variant = i3;
    }

    @Override
    public final void execute(OpScope args, OpWriter output, ExecContext outs, OpListener ins, OpFrame typeInfo) {
        switch (this.variant) {
            case 0:
                // The callback's result goes into the TypeRef's slot and is then written twice:
                // once at the int argument's position and once as a plain object.
                Object invoke = ((ActionCallback) args.getArg(0)).invoke();
                TypeRef typeRef = (TypeRef) args.getArg(1);
                int intArg = args.getIntArg(0);
                outs.setSlot(outs.slotOf(typeRef), invoke);
                output.write(intArg, invoke);
                output.writeObject(invoke);
                return;
            case 1:
                TypeRef typeRef2 = (TypeRef) args.getArg(0);
                int intArg2 = args.getIntArg(0);
                // writeStart is called before the slot value is written at the int argument's
                // position.
                output.writeStart();
                output.writeSlot(intArg2, outs.readSlot(outs.slotOf(typeRef2)));
                return;
            case 2:
                Object arg = args.getArg(0);
                TypeRef typeRef3 = (TypeRef) args.getArg(1);
                int intArg3 = args.getIntArg(0);
                // Reusable incoming values are recorded in both the pool and the tracker before
                // the exchange puts them in a slot.
                if (arg instanceof Reusable) {
                    Reusable reusable = (Reusable) arg;
                    ins.pool.recordReuse(reusable);
                    ins.tracker.onReuse(reusable);
                }
                // exchange hands back the previous occupant. The Reusable test runs first, so a
                // value that is both Reusable and Disposable is released, not disposed. A value
                // that is neither is simply dropped.
                Object exchange = outs.exchange(outs.slotOf(typeRef3), intArg3, arg);
                if (exchange instanceof Reusable) {
                    ins.release((Reusable) exchange);
                    return;
                }
                if (exchange instanceof Disposable) {
                    Disposable disposable = (Disposable) exchange;
                    disposable.dispose();
                    return;
                }
                return;
            default:
                Object arg2 = args.getArg(0);
                int intArg4 = args.getIntArg(0);
                if (arg2 instanceof Reusable) {
                    Reusable reusable2 = (Reusable) arg2;
                    ins.pool.recordReuse(reusable2);
                    ins.tracker.onReuse(reusable2);
                }
                // Same steps as variant 2, but with the context's defaultSlot in place of a
                // TypeRef-derived slot, so only one object argument is read.
                Object exchange2 = outs.exchange(outs.defaultSlot, intArg4, arg2);
                if (exchange2 instanceof Reusable) {
                    ins.release((Reusable) exchange2);
                    return;
                }
                if (exchange2 instanceof Disposable) {
                    Disposable disposable2 = (Disposable) exchange2;
                    disposable2.dispose();
                    return;
                }
                return;
        }
    }

    @Override
    public TypeRef resultType(OpScope args) {
        switch (this.variant) {
            case 0:
                return (TypeRef) args.getArg(1);
            case 1:
                return (TypeRef) args.getArg(0);
            default:
                // Variants 2 and 3 take no TypeRef from their arguments for the result, so BaseOp
                // decides it.
                return super.resultType(args);
        }
    }
}
