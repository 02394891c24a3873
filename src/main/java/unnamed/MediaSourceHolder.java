package unnamed;

public final class MediaSourceHolder extends BundleUtils {
    public final ContentType source;
    public final ByteContent timeline;

    public MediaSourceHolder(ContentType contentType, ByteContent content) {
        this.source = contentType;
        this.timeline = content;
    }

    @Override
    public final void writeTo(BundleWriter writer) {
        // Only the timeline is written. source is never serialised.
        writer.write(this.timeline);
    }

    @Override
    public final long getDurationUs() {
        // Returns the content's duration unchanged, in whatever unit getDuration uses.
        return this.timeline.getDuration();
    }

    @Override
    public final ContentType getSource() {
        return this.source;
    }
}
