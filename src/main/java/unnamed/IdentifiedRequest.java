/*
 * Base for a media3 loadable request that keeps a DataSpec, a Format, priority, flags, a tag, and
 * timeout and deadline values for its subclasses. Reads go through a StatsDataSource wrapper,
 * which counts the bytes loaded and records the last opened URI.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.StatsDataSource;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.upstream.Loader;

public abstract class IdentifiedRequest implements Loader.Loadable {
    public final long id;
    public final long deadline;
    public final DataSpec request;
    public final Format scheduler;
    public final Object tag;
    public final long timeout;
    public final StatsDataSource wrapped;
    public final int priority;
    public final int flags;

    public IdentifiedRequest(DataSource onResult, DataSpec request, int priority,
                      Format scheduler, int flags, Object tag,
                      long timeout, long deadline) {
        this.wrapped = new StatsDataSource(onResult);
        this.request = request;
        this.priority = priority;
        this.scheduler = scheduler;
        this.flags = flags;
        this.tag = tag;
        this.timeout = timeout;
        this.deadline = deadline;
        // Each construction takes a fresh load-event id, distinct from earlier ones.
        this.id = LoadEventInfo.getNewId();
    }
}
