/*
 * Turns a map from observer method to lifecycle event into per-event lists, then calls the methods
 * of one list on a target object. The constructor keeps the original map and builds
 * observersByEvent once. dispatch takes one of those lists and invokes each method by reflection,
 * passing as many of owner and event as the method's kind asks for.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Groups observer methods by lifecycle event and invokes them reflectively.
 */
public final class ObserverDispatcher {
    public final HashMap observers;
    public final HashMap observersByEvent;

    /**
     * Methods mapped to the same event share one list in the map's iteration order, e.g. two
     * methods for ON_START end up in a single two-element list.
     */
    public ObserverDispatcher(HashMap hashMap) {
        this.observers = hashMap;
        HashMap map = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            Lifecycle.Event lifecycleEvent = (Lifecycle.Event) entry.getValue();
            List list = (List) map.get(lifecycleEvent);
            if (list == null) {
                list = new ArrayList();
                map.put(lifecycleEvent, list);
            }
            list.add((ObserverMethod) entry.getKey());
        }
        this.observersByEvent = map;
    }

    public static void dispatch(List list, LifecycleOwner controllerBase, Lifecycle.Event lifecycleEvent, Object observerTarget) {
        // A null list makes dispatch do nothing.
        if (list != null) {
            // Walks from the last element to the first, so methods run in reverse list order.
            for (int index = list.size() - 1; index >= 0; index--) {
                ObserverMethod observerMethod = (ObserverMethod) list.get(index);
                observerMethod.getClass();
                Method method = observerMethod.method;
                try {
                    // kind is the number of arguments the observer method takes
                    int kind = observerMethod.kind;
                    if (kind != 0) {
                        if (kind != 1) {
                            // Kinds other than 0, 1 or 2 are skipped without any error.
                            if (kind == 2) {
                                method.invoke(observerTarget, controllerBase, lifecycleEvent);
                            }
                        } else {
                            method.invoke(observerTarget, controllerBase);
                        }
                    } else {
                        method.invoke(observerTarget);
                    }
                } catch (InvocationTargetException e) {
                    // The observer's own exception becomes the cause, not the reflective wrapper
                    // around it.
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
