package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Joins CoroutineScope and ScopeExtension; declares no members of its own.
 */
public interface CoroutineContextHolder extends CoroutineScope, ScopeExtension {
}
