/*
 * Decodes protobuf-style wire data from a slice of a byte array: varints, little-endian
 * fixed-width values, length-prefixed strings and bytes, and tags. Every read advances bufferPos
 * and checks it against bufferEnd. pushLimit and setLimit pull bufferEnd in to the end of a nested
 * region through recomputeBufferSizeAfterLimit. The typed readers map onto the raw varint and
 * fixed-width primitives. The varint readers try an unrolled decode first and re-decode through
 * readRawVarint64SlowPath when input is short or the encoding is long. Failures are
 * InvalidMessageException instances rethrown unchecked by sneakyThrow.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayCodedReader extends CodedReader {
    /**
     * Offset in buffer where the readable slice starts; getTotalBytesRead and all limits are
     * measured from it.
     */
    public final int bufferStart;
    public final byte[] buffer;
    /**
     * Limit counted from bufferStart; 0x7FFFFFFF, Integer.MAX_VALUE, means no limit is in force.
     */
    public int currentLimit;
    /**
     * Exclusive end of readable bytes, trimmed to the current limit when that limit is shorter
     * than the slice.
     */
    public int bufferEnd;
    /**
     * Next byte to read; each reader checks it against bufferEnd before indexing.
     */
    public int bufferPos;
    /**
     * Tag most recently returned by readTag, or 0 after readTag hit the end; checkLastTagWas
     * compares against it.
     */
    public int lastTag;
    /**
     * Bytes cut off bufferEnd by the current limit, added back before a new limit is applied.
     */
    public int sizeLimitDelta;

    /**
     * The array is stored, not copied, so later changes to buf are seen by later reads; positions
     * run from off to off + len.
     */
    public ByteArrayCodedReader(byte[] buf, int off, int len, boolean isAliased) {
        this.currentLimit = 0x7FFFFFFF;
        this.buffer = buf;
        this.bufferEnd = off + len;
        this.bufferPos = off;
        this.bufferStart = off;
    }

    @Override
    public final String readStringRequireUtf8() {
        try {
            // A large varint can come back as a negative int, so zero, negative and over-long
            // lengths all go to the branch below.
            int size = this.readRawVarint32();
            int pos = this.bufferPos;
            if(size <= 0 || size > this.bufferEnd - pos) {
                if(size == 0) {
                    return "";
                }
                if(size <= 0) {
                    throw InvalidMessageException.negativeSize();
                }
                throw InvalidMessageException.truncatedMessage();
            }
            // bufferPos moves only after decoding returns, so a failed decode leaves the position
            // at the first string byte.
            String s = Utf8Support.PROCESSOR.decodeUtf8(this.buffer, pos, size);
            this.bufferPos += size;
            return s;
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int readTag() {
        try {
            // At the end of input this returns 0 instead of throwing, so a caller can stop its
            // field loop on a zero tag.
            if(this.isAtEnd()) {
                this.lastTag = 0;
                return 0;
            }
            int tag = this.readRawVarint32();
            this.lastTag = tag;
            // The low three bits are the wire type and the rest the field number, which must not
            // be 0; for example, tag 8 is field 1 with wire type 0, while tags 0 to 7 are
            // rejected.
            if(tag >>> 3 == 0) {
                throw InvalidMessageException.invalidTag();
            }
            return tag;
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int readInt32() {
        // The 32-bit decoder keeps only the low 32 bits of a longer encoding, such as a ten-byte
        // negative value.
        return this.readRawVarint32();
    }

    @Override
    public final long readInt64() {
        return this.readRawVarint64();
    }

    public final int readRawLittleEndian32() {
        try {
            int pos = this.bufferPos;
            // The bounds check runs before bufferPos moves, so a short read throws without
            // consuming anything.
            if(this.bufferEnd - pos < 4) {
                throw InvalidMessageException.truncatedMessage();
            }
            this.bufferPos = pos + 4;
            byte[] buf = this.buffer;
            // Little-endian assembly: bytes 01 02 03 04 give 0x04030201, and masking each byte
            // with 0xFF stops sign extension.
            return buf[pos] & 0xFF | (buf[pos + 1] & 0xFF) << 8 | (buf[pos + 2] & 0xFF) << 16 | (buf[pos + 3] & 0xFF) << 24;
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final long readRawLittleEndian64() {
        try {
            int pos = this.bufferPos;
            if(this.bufferEnd - pos < 8) {
                throw InvalidMessageException.truncatedMessage();
            }
            this.bufferPos = pos + 8;
            byte[] buf = this.buffer;
            // Same little-endian assembly over eight bytes, with each byte widened to long before
            // it is masked and shifted.
            return (((long)buf[pos + 7]) & 0xFFL) << 56 | (((long)buf[pos]) & 0xFFL | (((long)buf[pos + 1]) & 0xFFL) << 8 | (((long)buf[pos + 2]) & 0xFFL) << 16 | (((long)buf[pos + 3]) & 0xFFL) << 24 | (((long)buf[pos + 4]) & 0xFFL) << 32 | (((long)buf[pos + 5]) & 0xFFL) << 40 | (((long)buf[pos + 6]) & 0xFFL) << 48);
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Fast path when at least ten bytes remain; otherwise falls back to the byte-by-byte reader.
    public final int readRawVarint32() {
        int pos = this.bufferPos;
        int limit = this.bufferEnd;
        if(limit != pos) {
            int afterFirst = pos + 1;
            byte[] buf = this.buffer;
            byte first = buf[pos];
            // A non-negative first byte has no continuation bit and is the whole value.
            if(first >= 0) {
                this.bufferPos = afterFirst;
                return first;
            }
            if(limit - afterFirst >= 9) {
                int newPos = pos + 2;
                // Each later byte, sign-extended and shifted, is XORed into the running value, so
                // the sign shows whether that byte ended the varint; the XOR constants then cancel
                // the leftover continuation and sign bits. Example: bytes AC 02 give first = -84
                // and value7 = 0xFFFFFEAC, which is negative, so result = 0xFFFFFEAC ^ 0xFFFFFF80
                // = 300 after two bytes.
                int value7 = buf[afterFirst] << 7 ^ first;
                int result;
                if(value7 < 0) {
                    result = value7 ^ 0xFFFFFF80;
                }
                else {
                    int nextPos = pos + 3;
                    int value14 = buf[newPos] << 14 ^ value7;
                    // Negative means the third byte still has its continuation bit set, so a
                    // fourth byte is read.
                    if(value14 < 0) {
                        newPos = pos + 4;
                        int value21 = value14 ^ buf[nextPos] << 21;
                        // The sign sense alternates: a non-negative value here means the fourth
                        // byte continues, so a fifth byte is needed.
                        if(value21 >= 0) {
                            nextPos = pos + 5;
                            byte fifth = buf[newPos];
                            result = value21 ^ fifth << 28 ^ 0xFE03F80;
                            if(fifth < 0) {
                                // The high bytes of a 64-bit varint are skipped
                                newPos = pos + 6;
                                if(buf[nextPos] < 0) {
                                    nextPos = pos + 7;
                                    if(buf[newPos] >= 0) {
                                        newPos = nextPos;
                                    }
                                    else {
                                        newPos = pos + 8;
                                        if(buf[nextPos] < 0) {
                                            nextPos = pos + 9;
                                            if(buf[newPos] >= 0) {
                                                newPos = nextPos;
                                            }
                                            else {
                                                if(buf[nextPos] < 0) {
                                                    // A tenth byte that still continues is handed to the
                                                    // slow path, which re-reads from the unchanged
                                                    // bufferPos and throws for the over-long varint.
                                                    return (int)this.readRawVarint64SlowPath();
                                                }
                                                newPos = pos + 10;
                                            }
                                        }
                                    }
                                }
                            }
                            else {
                                newPos = nextPos;
                            }
                        }
                        else {
                            // The fourth byte ended the varint, and newPos is already pos + 4.
                            result = 0xFFE03F80 ^ value21;
                        }
                    }
                    else {
                        // The third byte ended the varint, so three bytes are consumed.
                        result = value14 ^ 0x3F80;
                        newPos = nextPos;
                    }
                }
                // bufferPos is written only here, once the whole varint has been walked.
                this.bufferPos = newPos;
                return result;
            }
        }
        // Reached with no bytes left, or with fewer than ten after the first; the slow path throws
        // truncatedMessage if the varint runs past bufferEnd.
        return (int)this.readRawVarint64SlowPath();
    }

    public final long readRawVarint64() {
        // Follows the same sign-alternating scheme as readRawVarint32 but keeps the bits of bytes
        // five to ten, switching to long arithmetic once shifts reach 28; each length has its own
        // XOR constant for the pattern of bits that many bytes leave behind.
        int pos = this.bufferPos;
        int limit = this.bufferEnd;
        if(limit != pos) {
            int afterFirst = pos + 1;
            byte[] buf = this.buffer;
            byte first = buf[pos];
            if(first >= 0) {
                this.bufferPos = afterFirst;
                return first;
            }
            if(limit - afterFirst >= 9) {
                int newPos = pos + 2;
                int value7 = buf[afterFirst] << 7 ^ first;
                long result;
                if(value7 < 0) {
                    result = value7 ^ 0xFFFFFF80;
                }
                else {
                    int nextPos = pos + 3;
                    int value14 = buf[newPos] << 14 ^ value7;
                    if(value14 >= 0) {
                        result = value14 ^ 0x3F80;
                        newPos = nextPos;
                    }
                    else {
                        int readPos = pos + 4;
                        int value21 = value14 ^ buf[nextPos] << 21;
                        if(value21 >= 0) {
                            newPos = pos + 5;
                            long value28 = value21 ^ (long)buf[readPos] << 28;
                            if(value28 < 0L) {
                                readPos = pos + 6;
                                long value35 = value28 ^ (long)buf[newPos] << 35;
                                if(value35 < 0L) {
                                    result = -34093383808L ^ value35;
                                    newPos = readPos;
                                }
                                else {
                                    newPos = pos + 7;
                                    long value42 = value35 ^ (long)buf[readPos] << 42;
                                    if(value42 >= 0L) {
                                        result = 4363953127296L ^ value42;
                                    }
                                    else {
                                        readPos = pos + 8;
                                        long value49 = value42 ^ (long)buf[newPos] << 49;
                                        if(value49 >= 0L) {
                                            newPos = pos + 9;
                                            result = value49 ^ (long)buf[readPos] << 56 ^ 0xFE03F80FE03F80L;
                                            // A negative result means the ninth byte also
                                            // continues, so the tenth byte must end the varint;
                                            // the tenth byte is checked only for its continuation
                                            // bit.
                                            if(result < 0L) {
                                                if(buf[newPos] < 0L) {
                                                    return this.readRawVarint64SlowPath();
                                                }
                                                newPos = pos + 10;
                                            }
                                        }
                                        else {
                                            result = -558586000294016L ^ value49;
                                            newPos = readPos;
                                        }
                                    }
                                }
                            }
                            else {
                                // The fifth byte ended the varint, and newPos is already pos + 5.
                                result = 266354560L ^ value28;
                            }
                        }
                        else {
                            result = 0xFFE03F80 ^ value21;
                            newPos = readPos;
                        }
                    }
                }
                this.bufferPos = newPos;
                return result;
            }
        }
        // Same fallback as in readRawVarint32 when no bytes remain or fewer than ten follow the
        // first.
        return this.readRawVarint64SlowPath();
    }

    public final long readRawVarint64SlowPath() {
        try {
            long result = 0L;
            // Reads at most ten bytes, using shifts 0 to 63; if the tenth byte still continues,
            // malformedVarint is thrown.
            for(int shift = 0; shift < 0x40; shift += 7) {
                int pos = this.bufferPos;
                if(pos == this.bufferEnd) {
                    throw InvalidMessageException.truncatedMessage();
                }
                // bufferPos advances one byte at a time, so a truncated varint leaves it at
                // bufferEnd.
                this.bufferPos = pos + 1;
                // At shift 63 only the lowest payload bit fits in the long; higher bits are
                // shifted out.
                result |= ((long)(this.buffer[pos] & 0x7F)) << shift;
                if((((byte)(this.buffer[pos] & 0x80))) == 0) {
                    return result;
                }
            }
            throw InvalidMessageException.malformedVarint();
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void recomputeBufferSizeAfterLimit() {
        // Undoes the previous trim first, then applies the new limit. Example: a 100-byte slice
        // from 0 with limit 40 leaves bufferEnd 40 and sizeLimitDelta 60; setting the limit back
        // to 0x7FFFFFFF restores bufferEnd 100 and a delta of 0.
        this.bufferEnd += this.sizeLimitDelta;
        int bufferLength = this.bufferEnd - this.bufferStart;
        int limit = this.currentLimit;
        if(bufferLength > limit) {
            int excess = bufferLength - limit;
            this.sizeLimitDelta = excess;
            this.bufferEnd -= excess;
            return;
        }
        this.sizeLimitDelta = 0;
    }

    @Override
    public final void checkLastTagWas(int value) throws InvalidMessageException {
        // lastTag holds whatever readTag returned last, so this check only means something right
        // after reading the tag that should close the group.
        if(this.lastTag != value) {
            throw new InvalidMessageException("Protocol message end-group tag did not match expected tag.");
        }
    }

    @Override
    public final int getTotalBytesRead() {
        // Counted from bufferStart, not from index 0 of the array.
        return this.bufferPos - this.bufferStart;
    }

    @Override
    public final boolean isAtEnd() {
        // Compares against the trimmed bufferEnd, so inside a pushed limit this is true at the end
        // of that limit.
        return this.bufferPos == this.bufferEnd;
    }

    @Override
    public final void setLimit(int limit) {
        // Replaces the limit without any checks; this is how the value returned by pushLimit is
        // put back.
        this.currentLimit = limit;
        this.recomputeBufferSizeAfterLimit();
    }

    @Override
    public final int pushLimit(int byteLimit) throws InvalidMessageException {
        if(byteLimit < 0) {
            throw InvalidMessageException.negativeSize();
        }
        // The new limit is bytesRead + byteLimit from bufferStart; for example, 10 bytes read and
        // 5 requested gives 15. An int overflow turns negative and fails, and a limit past the
        // enclosing one is treated as truncated data.
        int bytesRead = this.getTotalBytesRead();
        int newLimit = bytesRead + byteLimit;
        if(newLimit < 0) {
            throw InvalidMessageException.parseFailure();
        }
        int oldLimit = this.currentLimit;
        if(newLimit > oldLimit) {
            throw InvalidMessageException.truncatedMessage();
        }
        this.currentLimit = newLimit;
        this.recomputeBufferSizeAfterLimit();
        // The old limit is returned so it can later be passed to setLimit.
        return oldLimit;
    }

    @Override
    public final boolean readBool() {
        // Decodes the full 64-bit varint, so a value whose set bits are all above bit 31 still
        // reads as true.
        return this.readRawVarint64() != 0L;
    }

    @Override
    public final LiteralByteSequence readBytes() {
        try {
            int size = this.readRawVarint32();
            byte[] buf = this.buffer;
            if(size > 0 && size <= this.bufferEnd - this.bufferPos) {
                // Copies through ByteSequence.copyFrom and advances bufferPos only after the copy
                // returns.
                LiteralByteSequence bytes = ByteSequence.copyFrom(buf, this.bufferPos, size);
                this.bufferPos += size;
                return bytes;
            }
            if(size == 0) {
                // A zero length returns the shared EMPTY instance, with no copy.
                return ByteSequence.EMPTY;
            }
            byte[] copy;
            if(size > 0 && size <= this.bufferEnd - this.bufferPos) {
                int pos = this.bufferPos;
                copy = Arrays.copyOfRange(buf, pos, this.bufferPos = size + pos);
            }
            else {
                // Sizes that are negative or past bufferEnd end up here: a positive size is
                // truncated data and a negative one is rejected.
                if(size > 0) {
                    throw InvalidMessageException.truncatedMessage();
                }
                if(size != 0) {
                    throw InvalidMessageException.negativeSize();
                }
                copy = ProtoInternals.EMPTY_BYTE_ARRAY;
            }
            return new LiteralByteSequence(copy);
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final double readDouble() {
        return Double.longBitsToDouble(this.readRawLittleEndian64());
    }

    @Override
    public final int readUInt32() {
        // The signed decoder is used, so values above Integer.MAX_VALUE come back as negative
        // ints.
        return this.readRawVarint32();
    }

    @Override
    public final int readFixed32() {
        return this.readRawLittleEndian32();
    }

    @Override
    public final long readFixed64() {
        return this.readRawLittleEndian64();
    }

    @Override
    public final float readFloat() {
        return Float.intBitsToFloat(this.readRawLittleEndian32());
    }

    @Override
    public final int readEnum() {
        return this.readRawVarint32();
    }

    @Override
    public final long readUInt64() {
        // Shares the signed 64-bit decoder, so values of 2^63 and above come back as negative
        // longs.
        return this.readRawVarint64();
    }

    @Override
    public final int readSFixed32() {
        return this.readRawLittleEndian32();
    }

    @Override
    public final long readSFixed64() {
        return this.readRawLittleEndian64();
    }

    @Override
    public final int readSInt32() {
        return CodedReader.decodeZigZag32(this.readRawVarint32());
    }

    @Override
    public final long readSInt64() {
        return CodedReader.decodeZigZag64(this.readRawVarint64());
    }

    @Override
    public final String readString() {
        try {
            int size = this.readRawVarint32();
            int pos = this.bufferPos;
            if(size <= 0 || size > this.bufferEnd - pos) {
                if(size == 0) {
                    return "";
                }
                if(size < 0) {
                    throw InvalidMessageException.negativeSize();
                }
                throw InvalidMessageException.truncatedMessage();
            }
            // Decodes with new String over ProtoInternals.UTF_8, while readStringRequireUtf8 goes
            // through Utf8Support.PROCESSOR.
            String s = new String(this.buffer, pos, size, ProtoInternals.UTF_8);
            this.bufferPos += size;
            return s;
        }
        catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
