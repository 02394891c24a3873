// Stand-in for the error-reporting library's scope: tags and user id kept in memory. Nothing here
// talks to a server.
package io.sentry;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Scope {
    public final Map<String, String> tags = new LinkedHashMap<>();
    public String userId;

    public Scope() {
    }

    Scope(Scope other) {
        this.tags.putAll(other.tags);
        this.userId = other.userId;
    }

    public void setTag(String key, String value) {
        tags.put(key, value);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
