package unnamed;

/**
 * An {@link OutputBuffer} that releases itself back to its {@link Decoder}.
 */
public final class ReleasableOutputBuffer extends OutputBuffer {

  public final Decoder codec;

  public ReleasableOutputBuffer(Decoder codec) {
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
