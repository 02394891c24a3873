/*
 * Groups an engine with its reader and writer in final fields so the three can be passed together.
 * It adds no behaviour of its own.
 */
package unnamed;

public final class StreamSources {

    public final MediaSourceBase engine;

    public final SourceReader reader;

    public final SourceWriter writer;

    public StreamSources(MediaSourceBase engine, SourceReader reader, SourceWriter writer) {
        super();
        this.engine = engine;
        this.reader = reader;
        this.writer = writer;
    }
}
