/*
 * Decides which playlist segments and parts to load next for playlist-based adaptive streaming.
 * The constructor builds one track group from the variant formats and two data sources, then
 * selects an initial variant. createMediaChunks asks resolveSegmentPosition where each selected
 * variant should continue and wraps the remaining segments and preload parts in iterators.
 * findNextChunkIndex classifies an earlier part load against the current playlist. createRequest
 * builds a key-loading chunk unless the key is already cached. The snapshot source feeds playlists
 * to createMediaChunks and findNextChunkIndex, and trackSelection is read by createMediaChunks and
 * createRequest.
 */
package unnamed;

import android.net.Uri;
import android.util.Pair;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.UriUtil;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.extractor.ExtractorsFactory;

import com.google.common.collect.ImmutableList;

import java.io.IOException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PlaylistChunkSource {

    public final ExtractorsFactory playlistTracker;

    public final PlaylistSnapshotSource dataSourceFactory;

    public final Uri[] playlistUris;

    public final Format[] streamVariants;

    public final TimestampAdjusterProvider trackSelectionFactory;

    public final List subscribedVariantIndices;

    public final PlayerId dataTransferListener;

    public final DataSource primaryExtractorFactory;

    public final DataSource secondaryExtractorFactory;

    public final TrackGroup playlistMultiVariantInfo;

    public ExoTrackSelection trackSelection;

    public IOException tracker;

    public boolean fullFallback;

    public final KeyCacheHolder keyCache;

    public byte[] pendingKey;

    public long liveEdgeTimeUs;

    public boolean hasPendingDiscontinuity;

    public boolean hasFreshPlaylist;

    public Uri pendingUri;

    public PlaylistChunkSource(ExtractorsFactory tracker, PlaylistSnapshotSource playlistSource, Uri[] candidateUrls, Format[] references, DataSourceFactoryHolder extractorFactory, TransferListener captionFactory, TimestampAdjusterProvider trackSelectionFactory, List subscribedRepUrls, PlayerId dataTransferListener) {
        super();

        this.playlistTracker = tracker;
        this.dataSourceFactory = playlistSource;
        this.playlistUris = candidateUrls;
        this.streamVariants = references;
        this.trackSelectionFactory = trackSelectionFactory;
        this.subscribedVariantIndices = subscribedRepUrls;
        this.dataTransferListener = dataTransferListener;
        this.keyCache = new KeyCacheHolder(13);
        // pendingKey starts as an empty array. liveEdgeTimeUs starts at Long.MIN_VALUE + 1, the
        // value media3 uses as C.TIME_UNSET.
        this.pendingKey = Util.EMPTY_BYTE_ARRAY;
        this.liveEdgeTimeUs = -9223372036854775807L;

        DataSource.Factory factory = (DataSource.Factory) extractorFactory.factory;
        // Only the primary data source gets the transfer listener. The secondary source, which
        // createRequest uses for key loads, reports no transfers to it.
        DataSource prepared = factory.createDataSource();
        this.primaryExtractorFactory = prepared;
        if (captionFactory != null) {
            prepared.addTransferListener(captionFactory);
        }
        DataSource.Factory factory2 = (DataSource.Factory) extractorFactory.factory;
        DataSource prepared2 = factory2.createDataSource();
        this.secondaryExtractorFactory = prepared2;
        TrackGroup multiVariant = new TrackGroup("", references);
        this.playlistMultiVariantInfo = multiVariant;

        // The loop runs over candidateUrls.length entries of references, so the URI and format
        // arrays must line up index by index. The track group's format indices then double as
        // indices into playlistUris.
        ArrayList indices = new ArrayList();
        int index = 0;
        int length = candidateUrls.length;
        while (index < length) {
            // A variant whose roleFlags have bit 16384 set is left out. For example, two variants
            // with flags 16384 and 0 keep only index 1.
            if ((references[index].roleFlags & 16384) == 0) {
                indices.add(Integer.valueOf(index));
            }
            index++;
        }

        int[] selectedIndices = Lists.toArray(indices);
        InitialVariantSelection selection = new InitialVariantSelection(multiVariant, selectedIndices);
        // The first kept variant becomes the selected one. If every variant has the bit set, the
        // array is empty and reading index 0 throws.
        int firstIndex = selectedIndices[0];
        int defaultSelectedIndex = selection.indexOf(multiVariant.getFormat(firstIndex));
        selection.selectedIndex = defaultSelectedIndex;
        this.trackSelection = selection;
    }

    /**
     * Returns one iterator per selected track, in selection order. A variant whose snapshot is not
     * valid gets MediaChunkIterator.EMPTY.
     */
    public MediaChunkIterator[] createMediaChunks(MediaSegmentChunk previousLoad, long playbackPositionUs) {
        int previousPrimaryIndex;
        if (previousLoad == null) {
            previousPrimaryIndex = -1;
        } else {
            // With no previous load the index is -1, so no variant counts as the same primary
            // playlist.
            previousPrimaryIndex = this.playlistMultiVariantInfo.indexOf(previousLoad.trackFormat);
        }

        int selectedVariantCount = this.trackSelection.length();
        MediaChunkIterator[] iterators = new MediaChunkIterator[selectedVariantCount];

        int position = 0;
        while (position < selectedVariantCount) {
            int variantIndex = this.trackSelection.getIndexInTrackGroup(position);
            Uri variantUri = this.playlistUris[variantIndex];
            PlaylistSnapshotSource sourceFactory = this.dataSourceFactory;
            if (!sourceFactory.isSnapshotValid(variantUri)) {
                MediaChunkIterator empty = MediaChunkIterator.EMPTY;
                iterators[position] = empty;
                position++;
            } else {
                SegmentWindow snapshot = sourceFactory.getPlaylistSnapshot(false, variantUri);
                Objects.requireNonNull(snapshot);
                // The start offset is the snapshot's defaultPositionUs minus the source's
                // initialStartTimeUs. For example, 50,000,000 minus 20,000,000 gives 30,000,000.
                // The same value goes to both the resolver and the iterator.
                long startTimeUs = snapshot.defaultPositionUs - sourceFactory.initialStartTimeUs;
                boolean samePrimaryPlaylist = variantIndex == previousPrimaryIndex;
                // A variant other than the previous load's counts as a changed primary playlist.
                // resolveSegmentPosition then searches by time instead of continuing from the
                // previous chunk.
                Pair resolvedPosition = this.resolveSegmentPosition(previousLoad, samePrimaryPlaylist ^ true, snapshot, startTimeUs, playbackPositionUs);
                long nextSequence = (Long) resolvedPosition.first;
                int nextPartTarget = (Integer) resolvedPosition.second;
                // This is the next sequence's position within the snapshot's segment list. For
                // example, sequence 105 with windowStartTimeUs 100 gives offset 5.
                int mediaSequenceOffset = (int) (nextSequence - snapshot.windowStartTimeUs);

                // An offset before the window, or past the end of the list, yields an iterator
                // with no parts. An offset equal to the list size is allowed and then adds only
                // preload parts.
                if (mediaSequenceOffset < 0 || snapshot.leadingPeriods.size() < mediaSequenceOffset) {
                    Iterator empty = ImmutableList.of().iterator();
                    List emptyList = ImmutableList.of();
                    iterators[position] = new SegmentIterator(startTimeUs, emptyList);
                    position++;
                } else {
                    ArrayList parts = new ArrayList();
                    List scheduledParts = snapshot.leadingPeriods;
                    if (mediaSequenceOffset < scheduledParts.size()) {
                        // With a part target, the current segment contributes either itself whole
                        // (target 0) or its parts from the target onward, and full segments then
                        // start at the next one. For example, target 2 in a segment with 5 parts
                        // adds parts 2 to 4. A target at or past the part count adds nothing from
                        // that segment.
                        if (nextPartTarget != -1) {
                            PlaylistSegment currentPart = (PlaylistSegment) scheduledParts.get(mediaSequenceOffset);
                            if (nextPartTarget == 0) {
                                parts.add(currentPart);
                            } else if (nextPartTarget < currentPart.parts.size()) {
                                List remainingParts = currentPart.parts;
                                List afterCurrent = remainingParts.subList(nextPartTarget, remainingParts.size());
                                parts.addAll(afterCurrent);
                            }
                            mediaSequenceOffset++;
                        }

                        List remaining = scheduledParts.subList(mediaSequenceOffset, scheduledParts.size());
                        parts.addAll(remaining);
                        // After the full segments, preload parts are taken from their start.
                        nextPartTarget = 0;
                    }

                    // Preload parts are added only when defaultPositionMs is set. If the offset
                    // was past every segment, the part target indexes the trailing parts directly,
                    // with -1 read as 0.
                    if (snapshot.defaultPositionMs != -9223372036854775807L) {
                        int startIndex = nextPartTarget;
                        if (startIndex == -1) {
                            startIndex = 0;
                        }

                        List preloadParts = snapshot.trailingPeriods;
                        if (startIndex < preloadParts.size()) {
                            List preloadTail = preloadParts.subList(startIndex, preloadParts.size());
                            parts.addAll(preloadTail);
                        }
                    }

                    List unmodifiableParts = Collections.unmodifiableList(parts);
                    iterators[position] = new SegmentIterator(startTimeUs, unmodifiableParts);
                    position++;
                }
            }
        }

        return iterators;
    }

    /**
     * previousLoad must be non-null. The result is 1 for a whole-segment load, a segment before
     * the window, or a part whose resolved URI matches the load. It is 0 when the part is a
     * preload part, and 2 when the part is missing or its URI differs.
     */
    public int findNextChunkIndex(MediaSegmentChunk previousLoad) {
        if (previousLoad.partIndex == -1) {
            return 1;
        }

        int previousPrimaryIndex = this.playlistMultiVariantInfo.indexOf(previousLoad.trackFormat);
        Uri previousVariantUri = this.playlistUris[previousPrimaryIndex];
        SegmentWindow previousPlaylist = this.dataSourceFactory.getPlaylistSnapshot(false, previousVariantUri);
        Objects.requireNonNull(previousPlaylist);
        // For example, chunkIndex 205 with windowStartTimeUs 200 gives segment 5. A negative value
        // means the segment has slid out of the window.
        int previousSegmentIndex = (int) (previousLoad.chunkIndex - previousPlaylist.windowStartTimeUs);
        if (previousSegmentIndex < 0) {
            return 1;
        }

        List availableParts;
        List segments = previousPlaylist.leadingPeriods;
        // Past the last full segment, the part can only be among the trailing parts.
        if (previousSegmentIndex < segments.size()) {
            PlaylistSegment previousSegment = (PlaylistSegment) segments.get(previousSegmentIndex);
            availableParts = previousSegment.parts;
        } else {
            availableParts = previousPlaylist.trailingPeriods;
        }

        int availablePartCount = availableParts.size();
        if (previousLoad.partIndex >= availablePartCount) {
            return 2;
        }

        PlaylistPart nextPart = (PlaylistPart) availableParts.get(previousLoad.partIndex);
        if (nextPart.isPreload) {
            return 0;
        }

        // The part URL is resolved against the playlist's baseUri before the comparison, so a
        // relative and an absolute form of the same address match.
        Uri parsedSegmentUri = Uri.parse(UriUtil.resolve(previousPlaylist.baseUri, nextPart.url));
        boolean uriMatchesLoad = Objects.equals(parsedSegmentUri, previousLoad.dataSpec.uri);
        if (uriMatchesLoad) {
            return 1;
        }
        return 2;
    }

    /**
     * Returns a pair of media sequence and part index, where part -1 means a whole segment. When
     * the previous load was on the same playlist, its position is reused. Otherwise the playlist
     * is searched by playback time.
     */
    public Pair resolveSegmentPosition(MediaSegmentChunk previousLoad, boolean primaryPlaylistChanged, SegmentWindow playlist, long playlistBoundaryOffsetUs, long playbackPositionUs) {
        long loadStartUs;
        int loadPartTarget;

        if (previousLoad != null && !primaryPlaylistChanged) {
            loadStartUs = previousLoad.chunkIndex;
            loadPartTarget = previousLoad.partIndex;
            // A completed whole-segment load moves to getNextChunkIndex with part -1. A completed
            // part load stays on its sequence and takes the next part, so sequence 40 part 2
            // becomes 40 part 3. An unfinished load is retried at its own position.
            if (previousLoad.isLoadCompleted) {
                return new Pair(loadPartTarget == -1 ? previousLoad.getNextChunkIndex() : loadStartUs, loadPartTarget != -1 ? loadPartTarget + 1 : -1);
            }
            return new Pair(loadStartUs, loadPartTarget);
        }

        List initialParts;
        // The playlist's end, shifted by the boundary offset into the same time base as the
        // playback position.
        long fallbackPositionUs = playlist.endPositionUs + playlistBoundaryOffsetUs;

        // Unless fullFallback is set, the previous load's start time replaces the playback
        // position.
        if (previousLoad != null && !this.fullFallback) {
            playbackPositionUs = previousLoad.startTimeUs;
        }

        // Without the first-period flag, a position at or past the end returns the sequence after
        // the last segment with part -1. For example, a window start of 100 with 6 segments gives
        // 106.
        if (!playlist.hasFirstPeriod && playbackPositionUs >= fallbackPositionUs) {
            initialParts = playlist.leadingPeriods;
            int initialSize = initialParts.size();
            long fallbackSequence = playlist.windowStartTimeUs + initialSize;
            return new Pair(fallbackSequence, -1);
        }

        long playlistRelativePositionUs = playbackPositionUs - playlistBoundaryOffsetUs;
        Long positionBoxed = playlistRelativePositionUs;
        initialParts = playlist.leadingPeriods;

        boolean exactMatch;
        // The fourth argument of binarySearchFloor is stayInBounds. When it is false (independent
        // segments and a previous load), a position before the first segment yields -1. That
        // leaves the sequence one below the window start and skips the part search.
        if (dataSourceFactory.hasIndependentSegments && previousLoad != null) {
            exactMatch = false;
        } else {
            exactMatch = true;
        }

        int segmentIndex = Util.binarySearchFloor(initialParts, positionBoxed, true, exactMatch);
        // For example, floor index 3 in a window starting at 100 resolves to sequence 103.
        long resolvedSequence = playlist.windowStartTimeUs + segmentIndex;

        int resolvedPartTarget = -1;
        if (segmentIndex >= 0) {
            PlaylistSegment segment = (PlaylistSegment) initialParts.get(segmentIndex);
            long segmentStartUs = segment.relativeStartTimeUs;
            long segmentDurationUs = segment.durationUs;
            List trailingParts = playlist.trailingPeriods;
            int lastResolvedPartTarget = -1;
            // Parts of the segment containing the position, or the trailing parts when it lies past the segment
            List segmentParts;
            // A position past the segment's end searches the trailing parts instead.
            if (playlistRelativePositionUs < segmentStartUs + segmentDurationUs) {
                segmentParts = segment.parts;
            } else {
                segmentParts = trailingParts;
            }
            int segmentPartCount = segmentParts.size();
            int index = 0;
            while (true) {
                if (index >= segmentPartCount) {
                    break;
                }

                PlaylistPart part = (PlaylistPart) segmentParts.get(index);
                long partEnd = part.durationUs + part.relativeStartTimeUs;
                // The search stops at the first part that ends after the position. Only an
                // independent part sets a part target; otherwise the target stays -1 and the whole
                // segment loads. For example, with 1 s parts starting at 0, position 2.5 s stops
                // at part 2. Trailing parts belong to the next sequence, which is why they add 1.
                boolean isAtOrBeforeCurrentTime = playlistRelativePositionUs < partEnd;
                if (isAtOrBeforeCurrentTime) {
                    boolean independent = part.isIndependent;
                    if (independent) {
                        long sequenceIncrement;
                        if (segmentParts == trailingParts) {
                            sequenceIncrement = 1L;
                        } else {
                            sequenceIncrement = 0L;
                        }
                        resolvedSequence += sequenceIncrement;
                        lastResolvedPartTarget = index;
                    }
                    resolvedPartTarget = lastResolvedPartTarget;
                    break;
                }
                index++;
            }
        }

        return new Pair(resolvedSequence, resolvedPartTarget);
    }

    /**
     * Returns null for a null URI or a cached key. Otherwise it returns a key-loading chunk for
     * the track's format that carries the current selection reason and data.
     */
    public EncryptionKeyChunk createRequest(Uri keyUri, int trackIndex, boolean hasSelectionChanged) {
        if (keyUri == null) return null;
        KeyCacheHolder keyCache = this.keyCache;
        LruEntryMap cache = (LruEntryMap) keyCache.entries;
        // Removing a hit and putting it back re-inserts it under the same URI. A hit needs no
        // request, so the method returns null.
        byte[] cachedKey = (byte[]) cache.remove(keyUri);
        if (cachedKey != null) {
            cache.put(keyUri, cachedKey);
            return null;
        }

        Map headers = Collections.EMPTY_MAP;
        // The request uses an empty header map and a flag value of 1.
        DataSpec dataSpec = new DataSpec.Builder().setUri(keyUri).setHttpRequestHeaders(headers).setFlags(1).build();
        Format variant = this.streamVariants[trackIndex];
        int chunkType = this.trackSelection.getSelectionReason();
        Object trackSelectionData = this.trackSelection.getSelectionData();
        byte[] keyBytes = this.pendingKey;

        // Type 3 and the two Long.MIN_VALUE + 1 times are passed as given. The chunk reads through
        // the secondary data source.
        EncryptionKeyChunk chunk = new EncryptionKeyChunk(this.secondaryExtractorFactory, dataSpec, 3, variant, chunkType, trackSelectionData, -9223372036854775807L, -9223372036854775807L);
        byte[] nonEmptyKey = keyBytes;
        // A null pendingKey is replaced with an empty array, so keyData is never null.
        if (nonEmptyKey == null) {
            nonEmptyKey = Util.EMPTY_BYTE_ARRAY;
        }

        chunk.keyData = nonEmptyKey;
        return chunk;
    }

}
