/*
 * Wraps FlowCollector.emit as a three-argument function object so that it can be passed where a
 * ComposeLambda is expected.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitReference extends FunctionReferenceImpl implements ComposeLambda {
    /**
     * Shared reference to FlowCollector.emit, which takes three arguments: receiver, value and
     * continuation.
     */
    public static final EmitReference EMIT_REFERENCE = new EmitReference(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument must be a FlowCollector and the third a Continuation or the casts
        // throw ClassCastException; emit's result, including a suspension marker, is returned
        // unchanged.
        return ((FlowCollector) obj).emit(obj2, (Continuation) obj3);
    }

    public EmitReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
