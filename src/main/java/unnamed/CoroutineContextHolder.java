package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Joins CoroutineScope and SendChannel (a producer scope); declares no members of its own.
 */
public interface CoroutineContextHolder extends CoroutineScope, SendChannel {
}
