package unnamed;

import java.util.Map;

/**
 * Applies per-key init data overrides and removes the transport stream timestamp private frame
 * before handing the format to the parent.
 */
public final class TimestampStrippingSource extends TrackBuffer {
    public final Map formatOverrides;
    public InitData streamFormat;

    public TimestampStrippingSource(BufferAllocator extractor, SessionManager source, CallbackData emsgHandler, Map formatOverrides) {
        super(extractor, source, emsgHandler);
        this.formatOverrides = formatOverrides;
    }

    @Override
    public final FormatInfo prepareRequest(FormatInfo format) {
        MetadataEntry[] remainingEntries = null;
        // A streamFormat set on this instance wins over the format's own initData. A matching
        // override by key then replaces either one.
        InitData streamFormat = this.streamFormat;
        if (streamFormat == null) {
            streamFormat = format.initData;
        }
        if (streamFormat != null) {
            InitData override = (InitData) this.formatOverrides.get(streamFormat.key);
            if (override != null) {
                streamFormat = override;
            }
        }
        MetadataList metadata = format.metadata;
        if (metadata != null) {
            MetadataEntry[] entries = metadata.entries;
            int length = entries.length;
            int i = 0;
            // Only the first matching PrivateFrame is removed; i ends as -1 when none matches.
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                }
                MetadataEntry entry = entries[i];
                if ((entry instanceof PrivateFrame) && "com.apple.streaming.transportStreamTimestamp".equals(((PrivateFrame) entry).owner)) {
                    break;
                }
                i++;
            }
            // drop the transport stream timestamp entry from the metadata
            if (i != -1) {
                // Removing the only entry leaves no metadata at all, not an empty list.
                if (length == 1) {
                    remainingEntries = null;
                } else {
                    MetadataEntry[] copied = new MetadataEntry[length - 1];
                    for (int i2 = 0; i2 < length; i2++) {
                        if (i2 != i) {
                            // Entries after the removed one shift down by one. Removing index 1 of
                            // 4 gives e0, e2, e3.
                            copied[i2 < i ? i2 : i2 - 1] = entries[i2];
                        }
                    }
                    remainingEntries = copied;
                }
                metadata = remainingEntries == null ? null : new MetadataList(remainingEntries);
            }
        } else {
            metadata = null;
        }
        // Reference comparison: a new FormatInfo is built only when something changed, otherwise
        // the caller's object passes through.
        if (streamFormat != format.initData || metadata != format.metadata) {
            FormatBuilder builder = format.buildUpon();
            builder.initData = streamFormat;
            builder.metadata = metadata;
            format = new FormatInfo(builder);
        }
        return super.prepareRequest(format);
    }
}
