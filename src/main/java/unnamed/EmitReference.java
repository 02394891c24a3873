package unnamed;

public final class EmitReference extends ParamFunctionHolder implements ComposeLambda {
    /**
     * Shared reference to Emitter.emit, which takes three arguments: receiver, value and
     * continuation.
     */
    public static final EmitReference EMIT_REFERENCE = new EmitReference(3, Emitter.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        // The arguments are cast without checks, so wrong types fail with ClassCastException.
        return ((Emitter) obj).l(obj2, (fy) obj3);
    }

    public EmitReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
