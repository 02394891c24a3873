package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class CtrlKeyPredicate extends ReferenceBase implements Function1 {
    @Override
    public final Object invoke(Object event) {
        // The event must be a KeyInput or a ClassCastException is thrown; only the Ctrl state is
        // reported.
        return ((KeyInput) event).nativeEvent.isCtrlPressed();
    }

    @Override
    public final KindInfo getKind() {
        ReflectionHolder.factory.getClass();
        return this;
    }

    public CtrlKeyPredicate(Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(receiver, ownerClass, name, signature, flags);
    }
}
