// Stand-in for the error-reporting library (the app ships Sentry under obfuscated names): the
// callback that edits a scope. Nothing here talks to a server.
package io.sentry;

public interface ScopeCallback {
    void run(Scope scope);
}
