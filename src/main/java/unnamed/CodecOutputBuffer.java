package unnamed;

public final class CodecOutputBuffer extends OutputBuffer {
    public Codec codec;

    @Override
    public final void release() {
        // Returns this buffer to codec, which must be set before release.
        codec.releaseOutputBuffer(this);
    }
}
