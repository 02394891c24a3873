/*
 * Holds per-stream timestamp state and two static helpers that decode big-endian bit fields from
 * raw bytes. Each instance gets a fresh TimestampAdjuster and ParsableByteArray, and all three
 * times start unset. writePadding empties the buffer and rewinds the input's peek position.
 * readScrTimestamp peeks nine bytes without consuming them.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorInput;

public final class TimestampReader {
    // Selects the variant; both variants behave alike.
    public final int variant;
    public boolean discontinuity = false;
	public final TimestampAdjuster clock;
	public long firstSampleTimeUs;
	public long lastSampleTimeUs;
	public long timeOffsetUs;
    public final ParsableByteArray buffer;
	public boolean headerWritten;
	public boolean endOfStream;
    public TimestampReader(int i) {
            	
    	this.variant = i;
    	switch (this.variant) {
    	default:
    		
    		this.clock=new TimestampAdjuster(0L);
    		// -9223372036854775807L is Long.MIN_VALUE + 1, the unset value that readScrTimestamp
    		// also returns on failure.
    		this.firstSampleTimeUs = -9223372036854775807L;
    		this.lastSampleTimeUs = -9223372036854775807L;
    		this.timeOffsetUs = -9223372036854775807L;
    		this.buffer=new ParsableByteArray();
    		break;
    		
    	case 1:
    		this.clock=new TimestampAdjuster(0L);
    		this.firstSampleTimeUs = -9223372036854775807L;
    		this.lastSampleTimeUs = -9223372036854775807L;
    		this.timeOffsetUs = -9223372036854775807L;
    		this.buffer=new ParsableByteArray();
    }
      }
 
	/**
	 * Writes the padding bytes into buffer, marks the header as written and rewinds the input
	 * peek position to 0.
	 */
	public final void writePadding(ExtractorInput extractorOutput) {
    	switch (this.variant) {
    	case 1:
    		byte[] paddingBytes = Util.EMPTY_BYTE_ARRAY;
    		buffer.getClass();
    		buffer.reset(paddingBytes, paddingBytes.length);
    		headerWritten = true;
    		extractorOutput.resetPeekPosition();
    		break;
    	default:
    		byte[] paddingBytes2 = Util.EMPTY_BYTE_ARRAY;
    		buffer.getClass();
    		buffer.reset(paddingBytes2, paddingBytes2.length);
    		headerWritten = true;
    		extractorOutput.resetPeekPosition();	
		}
	}

	/**
	 * Reads bytes i to i+3 as big-endian; bytes 00 00 01 00 give 256, and a first byte of 0x80 or
	 * more yields a negative int.
	 */
	public static             int readUint32(int i, byte[] bArr) {
		return ((bArr[i] & 255) << 24) | ((bArr[i + 1] & 255) << 16) | ((bArr[i + 2] & 255) << 8) | (bArr[i + 3] & 255);
	}
	
	
	   public static long readScrTimestamp(ParsableByteArray byteBuffer2) {
		   
		   int position = byteBuffer2.getPosition();
		   // With fewer than nine readable bytes, the method returns the unset value without
		   // reading anything.
		   if (byteBuffer2.bytesLeft() < 9) {
			   return -9223372036854775807L;
	    	}
		   
		   // Peek the 9 header bytes, then restore the read position.
		   byte[] bytes = new byte[9];
		   byteBuffer2.readBytes(bytes, 0, 9);
		   byteBuffer2.setPosition(position);
		   int i = bytes[0] & 255;
		   // 196 selects bits 7, 6 and 2 of the first byte, and the check requires them to read 0,
		   // 1 and 1.
		   if ((i & 196) != 68) {
			   return -9223372036854775807L;
		   }
		   
		   if ((bytes[2] & 4) != 4 || (bytes[4] & 4) != 4 || (bytes[5] & 1) != 1 || (bytes[8] & 3) != 3) {
			   return -9223372036854775807L;
		   }
		   
		   // Assembles 33 bits: byte 0 bits 5-3 become bits 32-30 and bits 1-0 become 29-28, byte
		   // 1 fills 27-20, byte 2 gives 19-15 and 14-13, byte 3 fills 12-5, and byte 4 bits 7-3
		   // fill 4-0.
		   return (((long) i & 3) << 28) | ((((long) i & 56) >> 3) << 30) | (((long) bytes[1] & 255) << 20) | (((((long) bytes[2]) & 248) >> 3) << 15) | ((((long) bytes[2]) & 3) << 13) | (((long) bytes[3] & 255) << 5) | ((((long) bytes[4]) & 248) >> 3);
	   }
}
