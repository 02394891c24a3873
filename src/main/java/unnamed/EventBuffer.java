package unnamed;

import kotlinx.coroutines.flow.Flow;

/** A stream of events with a replay buffer that can be emptied (the stylus handwriting trigger). */
public interface EventBuffer extends Flow {
    boolean tryEmit(Object event);

    void resetReplayCache();
}
