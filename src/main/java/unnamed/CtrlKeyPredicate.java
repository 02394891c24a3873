/*
 * Property reference used as a function from a ComposeKeyEvent to whether Ctrl is held, read from
 * its native key event; any other argument type throws ClassCastException. getKind returns the
 * reference itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KCallable;

public abstract class CtrlKeyPredicate extends PropertyReference1Impl implements Function1 {
    @Override
    public final Object invoke(Object event) {
        return ((ComposeKeyEvent) event).nativeKeyEvent.isCtrlPressed();
    }

    public final KCallable getKind() {
        ReflectionHolder.factory.getClass();
        return this;
    }

    public CtrlKeyPredicate(Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(receiver, ownerClass, name, signature, flags);
    }
}
