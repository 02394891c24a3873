package unnamed;

import androidx.media3.decoder.DecoderOutputBuffer;

/**
 * A {@link DecoderOutputBuffer} that releases itself back to its owning decoder.
 */
public final class ReleasableOutputBuffer extends DecoderOutputBuffer {

  public final DecoderOutputBuffer.Owner codec;

  public ReleasableOutputBuffer(DecoderOutputBuffer.Owner codec) {
    this.codec = codec;
  }

  /**
   * Release is delegated to the decoder given at construction.
   */
  @Override
  public void release() {
    codec.releaseOutputBuffer(this);
  }

}
