/*
 * Contract for creating requests from a query and reading parameters by key or name.
 */
package unnamed;

import java.util.Map;

public interface ParamsProvider {
    RequestResult createRequest(String query, ActionCallback callback);

    boolean contains(Object key);

    Map getParams();

    Object lookup(String name);
}
