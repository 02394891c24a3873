package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The key of kotlinx.coroutines' UndispatchedMarker context element (the element is its own key):
 * withContext puts it in the context of a coroutine it starts undispatched. The object is not
 * visible from Java, so it is looked up once by name.
 */
public final class UndispatchedMarker {
    public static final CoroutineContext.Key key = lookUp();

    private UndispatchedMarker() {
    }

    private static CoroutineContext.Key lookUp() {
        try {
            java.lang.reflect.Field instance = Class.forName("kotlinx.coroutines.UndispatchedMarker").getField("INSTANCE");
            instance.setAccessible(true);
            return (CoroutineContext.Key) instance.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("kotlinx.coroutines.UndispatchedMarker is missing", e);
        }
    }
}
