/*
 * Reassembles table sections spread over MPEG-TS packet payloads and hands each complete one to a
 * SectionPayloadReader. consume jumps to the start given by the pointer field, reads a 3-byte
 * header for the length, then copies the body into scratch, checking and stripping a CRC32 when
 * flagged. init, seek, a bad CRC or a 0xFF table id make it wait for the next start.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ts.SectionPayloadReader;
import androidx.media3.extractor.ts.TsPayloadReader;

public final class PacketAssembler implements TsPayloadReader {
    public int bytesRead;
    public int expectedLength;
    public boolean hasFlag;
    public final SectionPayloadReader output;
    public final ParsableByteArray scratch;
    /**
     * While true, packets without the start flag are dropped, because their bytes continue a
     * section whose beginning was lost.
     */
    public boolean waitingForStart;

    public PacketAssembler(SectionPayloadReader output) {
        this.output = output;
        this.scratch = new ParsableByteArray(32);
    }

    @Override
    public final void init(TimestampAdjuster format, ExtractorOutput outputs, TsPayloadReader.TrackIdGenerator filterDesc) {
        this.output.init(format, outputs, filterDesc);
        this.waitingForStart = true;
    }

    @Override
    public final void seek() {
        this.waitingForStart = true;
    }

    @Override
    public final void consume(ParsableByteArray buffer, int flags) {
        boolean startIndicator;
        if ((flags & 1) != 0) {
            startIndicator = true;
        } else {
            startIndicator = false;
        }

        int startPosition;
        if (startIndicator) {
            // The pointer byte says how far past itself the section starts. A pointer of 5 read at
            // position 4 gives 5 + 5 = 10.
            int pointer = buffer.readUnsignedByte();
            startPosition = buffer.getPosition() + pointer;
        } else {
            startPosition = -1;
        }

        if (this.waitingForStart) {
            if (!startIndicator) {
                return;
            }

            this.waitingForStart = false;
            buffer.setPosition(startPosition);
            this.bytesRead = 0;
        }

        while (buffer.bytesLeft() > 0) {
            int read = this.bytesRead;
            ParsableByteArray scratch = this.scratch;
            // The first 3 bytes form the header that carries the section length.
            if (read < 3) {
                if (read == 0) {
                    // Peeks the table id and steps back, so the byte is still copied as part of
                    // the header. 0xFF marks stuffing, which ends the packet's sections.
                    int tableId = buffer.readUnsignedByte();
                    buffer.setPosition(buffer.getPosition() - 1);
                    if (tableId == 255) {
                        this.waitingForStart = true;
                        return;
                    }
                }

                int count = Math.min(buffer.bytesLeft(), 3 - this.bytesRead);
                buffer.readBytes(scratch.getData(), this.bytesRead, count);
                if ((this.bytesRead += count) == 3) {
                    scratch.setPosition(0);
                    scratch.setLimit(3);
                    scratch.skipBytes(1);
                    int high = scratch.readUnsignedByte();
                    int low = scratch.readUnsignedByte();
                    this.hasFlag = (high & 0x80) != 0;
                    // The length is the low 12 bits of bytes 1 and 2 plus the 3 header bytes. High
                    // 0xB0 and low 0x0D give 13 + 3 = 16, with the flag set.
                    int length = ((high & 0xf) << 8 | low) + 3;
                    this.expectedLength = length;
                    byte[] data = scratch.getData();
                    if (data.length < length) {
                        // Capacity at least doubles but stops at 4098, the largest 12-bit length
                        // 4095 plus the 3 header bytes.
                        scratch.ensureCapacity(Math.min(4098, Math.max(length, data.length * 2)));
                    }
                }
                continue;
            }

            // Copies no further than the section end, so a following section's bytes stay in the
            // buffer for the next pass.
            int count = Math.min(buffer.bytesLeft(), this.expectedLength - this.bytesRead);
            buffer.readBytes(scratch.getData(), this.bytesRead, count);
            int total = this.bytesRead += count;
            int expected = this.expectedLength;
            if (total == expected) {
                // With the flag set the section ends with a CRC32 that must check out.
                if (this.hasFlag) {
                    // A CRC32 run over the section together with its stored checksum comes out 0
                    // when the data is intact.
                    if (Util.crc32(scratch.getData(), 0, expected, -1) != 0) {
                        this.waitingForStart = true;
                        return;
                    }

                    scratch.setLimit(this.expectedLength - 4);
                } else {
                    scratch.setLimit(expected);
                }

                scratch.setPosition(0);
                this.output.consume(scratch);
                // Resetting to 0 lets the loop start the next section in the same packet.
                this.bytesRead = 0;
            }
        }
    }
}
