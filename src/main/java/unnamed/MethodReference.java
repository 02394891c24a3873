/*
 * Turns a bound Kotlin function reference into a callable. It finds the named Java method by
 * reflection and invokes it on the bound receiver. The first invoke resolves and caches the
 * method, comparing parameter and return types by simple class name only. Every invoke overload
 * forwards its arguments unchanged, so their number must match the method's parameters or
 * Method.invoke throws.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound method reference ({@code receiver::name}) as the compiled code builds it: arity, receiver,
 * owner class, name and JVM signature. Invoking it calls that method on the receiver. The trailing
 * kind number of the R8 form only told the merged lambda classes apart and is kept for equality.
 */
public final class MethodReference extends FunctionReferenceImpl implements Function0, Function1, Function2, Function3, ActionCallback {
    public final int kind;
    /**
     * Cached after the first successful lookup. A failed lookup throws before caching, so it is
     * tried again on the next call.
     */
    private Method method;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    private Method method() {
        Method found = this.method;
        if (found != null) {
            return found;
        }
        // Only the part from the opening parenthesis of the signature given to the constructor is
        // compared.
        String signature = getSignature();
        // Classes are matched by simple name: the compiled signatures name the packages the classes
        // had before they were renamed (tv/dalrimex/core/model/Channel is unnamed.Channel now).
        String descriptor = simpleNames(signature.substring(signature.indexOf('(')));
        // Walks from the owner up through its superclasses using declared methods, so private and
        // inherited methods are found. The first match of name and descriptor wins.
        for (Class type = ((kotlin.jvm.internal.ClassBasedDeclarationContainer) getOwner()).getJClass(); type != null && found == null; type = type.getSuperclass()) {
            for (Method candidate : type.getDeclaredMethods()) {
                if (candidate.getName().equals(getName()) && descriptor.equals(simpleNames(descriptorOf(candidate)))) {
                    found = candidate;
                    break;
                }
            }
        }
        if (found == null) {
            throw new IllegalStateException("No method " + getName() + descriptor);
        }
        // Allows calling methods that are not public.
        found.setAccessible(true);
        this.method = found;
        return found;
    }

    private static String simpleNames(String descriptor) {
        // Drops each class's package, e.g. (Ljava/lang/String;I)V becomes (LString;I)V. Primitives
        // and array brackets are kept.
        return descriptor.replaceAll("L[^;]*/([^/;]+);", "L$1;");
    }

    private static String descriptorOf(Method method) {
        StringBuilder builder = new StringBuilder("(");
        for (Class parameter : method.getParameterTypes()) {
            builder.append(descriptorOf(parameter));
        }
        return builder.append(')').append(descriptorOf(method.getReturnType())).toString();
    }

    private static String descriptorOf(Class type) {
        if (type.isArray()) {
            // Array class names are already in descriptor form apart from dots:
            // [Ljava.lang.String; becomes [Ljava/lang/String;.
            return type.getName().replace('.', '/');
        }
        if (!type.isPrimitive()) {
            return "L" + type.getName().replace('.', '/') + ";";
        }
        if (type == Void.TYPE) return "V";
        if (type == Boolean.TYPE) return "Z";
        if (type == Byte.TYPE) return "B";
        if (type == Character.TYPE) return "C";
        if (type == Short.TYPE) return "S";
        if (type == Integer.TYPE) return "I";
        if (type == Long.TYPE) return "J";
        if (type == Float.TYPE) return "F";
        // Only double is left once the other primitives are ruled out.
        return "D";
    }

    private Object invokeTarget(Object... arguments) {
        Method target = method();
        try {
            Object result = target.invoke(getBoundReceiver(), arguments);
            // Void methods yield Unit, since callers of a Kotlin function type expect a value.
            return target.getReturnType() == Void.TYPE ? kotlin.Unit.INSTANCE : result;
        } catch (InvocationTargetException e) {
            // Unwraps the reflective wrapper so callers see the method's own exception. Checked
            // exceptions are wrapped in RuntimeException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object invoke() {
        return invokeTarget();
    }

    @Override
    public Object invoke(Object first) {
        return invokeTarget(first);
    }

    @Override
    public Object invoke(Object first, Object second) {
        return invokeTarget(first, second);
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        return invokeTarget(first, second, third);
    }
}
