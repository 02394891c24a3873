package unnamed;

import kotlin.jvm.functions.Function1;

/** Item-key functions of lazy lists by kind. Kind 23: a channel row is keyed by the channel's id (DispatchFunction kind 17). */
public final class TypeMapper implements Function1 {
    public final int kind;

    public TypeMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (kind == 23) {
            return ((Channel) item).id;
        }
        throw new IllegalStateException("TypeMapper kind " + kind + ": no body in the first commit");
    }
}
