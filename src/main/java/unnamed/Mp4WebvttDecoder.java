/*
 * Two jobs share one ParsableByteArray. readMetadata consumes the run of ID3 tags at the start of
 * an input and decodes the first one; parse turns an MP4 WebVTT sample into cues. Constructor kind
 * 1 gives an empty buffer that parse points at the caller's bytes; any other kind gives the
 * 10-byte buffer that readMetadata needs for a tag header.
 */
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.webvtt.WebvttCueAccess;
import androidx.media3.extractor.text.webvtt.WebvttCueParser;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public final class Mp4WebvttDecoder implements SubtitleParser {
    public final ParsableByteArray buffer;

    public Mp4WebvttDecoder(int kind) {
        switch (kind) {
            case 1 : {
                this.buffer = new ParsableByteArray();
                break;
            }
            default: {
                this.buffer = new ParsableByteArray(10);
                break;
            }
        }
    }

    public Metadata readMetadata(ExtractorInput input, Id3Decoder.FramePredicate source) throws IOException {
        ParsableByteArray buffer = this.buffer;
        Metadata metadata = null;
        int totalSize = 0;
        // Each pass peeks one 10-byte header; the loop ends at end of input or at the first header
        // that does not start with ID3.
        while (true) {
            try {
                // peekFully may throw EOFException without declaring it
                if (false) {
                    throw (EOFException) null;
                }
                input.peekFully(buffer.getData(), 0, 10, false);
            } catch (EOFException e) {
                break;
            }

            buffer.setPosition(0);
            // "ID3" tag header
            if (buffer.readUnsignedInt24() != 4801587) {
                break;
            }

            // Skips the 2 version bytes and the flags byte to reach the 4-byte synchsafe length.
            buffer.skipBytes(3);
            int length = buffer.readSynchSafeInt();
            // The size covers header plus body; a length of 1000 gives 1010.
            int size = 10 + length;
            // Only the first tag is decoded; later tags are passed over by moving the peek
            // position.
            if (metadata == null) {
                byte[] data = new byte[size];
                System.arraycopy(buffer.getData(), 0, data, 0, 10);
                input.peekFully(data, 10, length, false);
                Id3Decoder reader = new Id3Decoder(source);
                metadata = reader.decode(data, size);
            } else {
                input.advancePeekPosition(length, false);
            }

            totalSize += size;
        }

        // Peeking consumed nothing, so the peek position is reset and the totalSize bytes of all
        // tags are then skipped for real; with no tag, 0 bytes are skipped.
        input.resetPeekPosition();
        input.skipFully(totalSize, false);
        return metadata;
    }

    @Override
    public void parse(byte[] bytes, int offset, int length, SubtitleParser.OutputOptions options,
                       Consumer<CuesWithTiming> consumer) {
        ParsableByteArray buffer = this.buffer;
        // The limit is offset + length and reading starts at offset, so only the given slice is
        // parsed; each box is read as big-endian size and type ints.
        buffer.reset(bytes, offset + length);
        buffer.setPosition(offset);
        List<Cue> cues = new ArrayList<>();
        while (buffer.bytesLeft() > 0) {
            Assertions.checkArgument(buffer.bytesLeft() >= 8,
                    "Incomplete Mp4Webvtt Top Level box header found.");
            int boxSize = buffer.readInt();
            // "vttc" cue box
            if (buffer.readInt() == 1987343459) {
                // Child boxes are read until their headers and payloads use up the box. Example: a
                // 40-byte vttc leaves 32; a 12-byte sttg child takes 12 and a 20-byte payl child
                // takes 20, reaching 0.
                int remainingBoxSize = boxSize - 8;
                CharSequence text = null;
                Cue.Builder builder = null;
                while (remainingBoxSize > 0) {
                    Assertions.checkArgument(remainingBoxSize >= 8,
                            "Incomplete vtt cue box header found.");
                    int cueBoxSize = buffer.readInt();
                    int cueBoxType = buffer.readInt();
                    remainingBoxSize -= 8;
                    int payloadLength = cueBoxSize - 8;
                    // Each child's payload is decoded as UTF-8 and skipped whatever its type, so
                    // unknown child boxes are passed over.
                    String payload = new String(buffer.getData(), buffer.getPosition(), payloadLength,
                            StandardCharsets.UTF_8);
                    buffer.skipBytes(payloadLength);
                    remainingBoxSize -= payloadLength;
                    // "sttg" settings box, "payl" payload box
                    if (cueBoxType == 1937011815) {
                        builder = WebvttCueAccess.parseCueSettingsList(payload);
                    } else if (cueBoxType == 1885436268) {
                        text = WebvttCueAccess.parseCueText(null, payload.trim(), Collections.emptyList());
                    }
                }
                Cue cue;
                // A cue with no payl box gets empty text; without settings, a default cue is made
                // from the text alone.
                if (text == null) {
                    text = "";
                }
                if (builder != null) {
                    builder.setText(text);
                    cue = builder.build();
                } else {
                    Pattern cuePattern = WebvttCueParser.CUE_HEADER_PATTERN;
                    cue = WebvttCueParser.newCueForText(text);
                }
                cues.add(cue);
            } else {
                // Other top-level boxes are skipped by their size minus the 8 header bytes.
                buffer.skipBytes(boxSize - 8);
            }
        }
        // All cues of the sample go out in one CuesWithTiming, with start time and duration both
        // Long.MIN_VALUE + 1, media3's unset time value.
        consumer.accept(new CuesWithTiming(cues, -9223372036854775807L, -9223372036854775807L));
    }

    @Override
    public int getCueReplacementBehavior() {
        return 2;
    }
}
