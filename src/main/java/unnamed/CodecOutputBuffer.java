/*
 * Decoder output buffer whose release hands it back to the owner stored in codec, so codec must be
 * set before release is called.
 */
package unnamed;

import androidx.media3.decoder.DecoderOutputBuffer;

public final class CodecOutputBuffer extends DecoderOutputBuffer {
    public DecoderOutputBuffer.Owner codec;

    @Override
    public final void release() {
        codec.releaseOutputBuffer(this);
    }
}
