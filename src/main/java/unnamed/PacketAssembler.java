package unnamed;

public final class PacketAssembler implements PacketSink {
    public int bytesRead;
    public int expectedLength;
    public boolean hasFlag;
    public final Reader output;
    public final ByteBuffer2 scratch;
    public boolean waitingForStart;

    public PacketAssembler(Reader output) {
        this.output = output;
        this.scratch = new ByteBuffer2(32);
    }

    @Override
    public final void init(ChannelFactory format, OutputSink outputs, FilterDescriptor filterDesc) {
        this.output.init(format, outputs, filterDesc);
        this.waitingForStart = true;
    }

    @Override
    public final void onDiscontinuity() {
        this.waitingForStart = true;
    }

    @Override
    public final void consume(int flags, ByteBuffer2 buffer) {
        boolean startIndicator;
        if ((flags & 1) != 0) {
            startIndicator = true;
        } else {
            startIndicator = false;
        }

        int startPosition;
        if (startIndicator) {
            int pointer = buffer.readUnsignedByte();
            startPosition = buffer.position + pointer;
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

        while (buffer.remaining() > 0) {
            int read = this.bytesRead;
            ByteBuffer2 scratch = this.scratch;
            // The first 3 bytes form the header that carries the section length.
            if (read < 3) {
                if (read == 0) {
                    int tableId = buffer.readUnsignedByte();
                    buffer.setPosition(buffer.position - 1);
                    if (tableId == 255) {
                        this.waitingForStart = true;
                        return;
                    }
                }

                int count = Math.min(buffer.remaining(), 3 - this.bytesRead);
                buffer.readBytes(scratch.data, this.bytesRead, count);
                if ((this.bytesRead += count) == 3) {
                    scratch.setPosition(0);
                    scratch.setLimit(3);
                    scratch.skipBytes(1);
                    int high = scratch.readUnsignedByte();
                    int low = scratch.readUnsignedByte();
                    this.hasFlag = (high & 0x80) != 0;
                    int length = ((high & 0xf) << 8 | low) + 3;
                    this.expectedLength = length;
                    byte[] data = scratch.data;
                    if (data.length < length) {
                        scratch.ensureCapacity(Math.min(4098, Math.max(length, data.length * 2)));
                    }
                }
                continue;
            }

            int count = Math.min(buffer.remaining(), this.expectedLength - this.bytesRead);
            buffer.readBytes(scratch.data, this.bytesRead, count);
            int total = this.bytesRead += count;
            int expected = this.expectedLength;
            if (total == expected) {
                // With the flag set the section ends with a CRC32 that must check out.
                if (this.hasFlag) {
                    if (ByteUtils.crc32(0, expected, -1, scratch.data) != 0) {
                        this.waitingForStart = true;
                        return;
                    }

                    scratch.setLimit(this.expectedLength - 4);
                } else {
                    scratch.setLimit(expected);
                }

                scratch.setPosition(0);
                this.output.consume(scratch);
                this.bytesRead = 0;
            }
        }
    }
}
