/*
 * SampleQueue that adjusts each upstream Format before the base class handles it. The DRM data is
 * taken from the streamFormat field if set, else from the format, and can then be replaced by a
 * per-scheme override. Separately, the first ID3 PRIV frame with the transport stream timestamp
 * owner is removed from the metadata. A new Format is built only when one of these steps changed
 * something.
 */
package unnamed;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.source.SampleQueue;
import androidx.media3.exoplayer.upstream.Allocator;
import androidx.media3.extractor.metadata.id3.PrivFrame;

import java.util.Map;

public final class TimestampStrippingSource extends SampleQueue {
    /**
     * Maps a DRM scheme type to the DrmInitData that replaces data carrying that scheme.
     */
    public final Map formatOverrides;
    /**
     * When non-null, this is used instead of each incoming format's own DRM data, before the
     * override lookup.
     */
    public DrmInitData streamFormat;

    public TimestampStrippingSource(Allocator extractor, DrmSessionManager source, DrmSessionEventListener.EventDispatcher emsgHandler, Map formatOverrides) {
        super(extractor, source, emsgHandler);
        this.formatOverrides = formatOverrides;
    }

    @Override
    public final Format getAdjustedUpstreamFormat(Format format) {
        Metadata.Entry[] remainingEntries = null;
        DrmInitData streamFormat = this.streamFormat;
        if (streamFormat == null) {
            streamFormat = format.drmInitData;
        }
        if (streamFormat != null) {
            // The override is looked up by the scheme type of whichever data was chosen above,
            // field or format.
            DrmInitData override = (DrmInitData) this.formatOverrides.get(streamFormat.schemeType);
            if (override != null) {
                streamFormat = override;
            }
        }
        Metadata metadata = format.metadata;
        if (metadata != null) {
            int length = metadata.length();
            int i = 0;
            while (true) {
                // Linear search for the first matching PRIV frame; i is set to -1 when none
                // exists.
                if (i >= length) {
                    i = -1;
                    break;
                }
                Metadata.Entry entry = metadata.get(i);
                // The search stops at the first match, so only that entry is removed and any later
                // matching frame stays.
                if ((entry instanceof PrivFrame) && "com.apple.streaming.transportStreamTimestamp".equals(((PrivFrame) entry).owner)) {
                    break;
                }
                i++;
            }
            // drop the transport stream timestamp entry from the metadata
            if (i != -1) {
                // When the frame was the only entry, metadata becomes null rather than an empty
                // Metadata.
                if (length == 1) {
                    remainingEntries = null;
                } else {
                    Metadata.Entry[] copied = new Metadata.Entry[length - 1];
                    for (int i2 = 0; i2 < length; i2++) {
                        if (i2 != i) {
                            // Entries after the removed one shift down by one: with length 4 and i
                            // = 1, entries 0, 2 and 3 land at 0, 1 and 2.
                            copied[i2 < i ? i2 : i2 - 1] = metadata.get(i2);
                        }
                    }
                    remainingEntries = copied;
                }
                metadata = remainingEntries == null ? null : new Metadata(remainingEntries);
            }
        } else {
            metadata = null;
        }
        // Reference comparison: a new Format is built only when something changed, otherwise
        // the caller's object passes through.
        if (streamFormat != format.drmInitData || metadata != format.metadata) {
            Format.Builder builder = format.buildUpon();
            builder.setDrmInitData(streamFormat);
            builder.setMetadata(metadata);
            format = builder.build();
        }
        // The format, changed or not, still goes through the base class's own adjustment.
        return super.getAdjustedUpstreamFormat(format);
    }
}
