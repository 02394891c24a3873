package unnamed;

import java.io.InputStream;

/**
 * An {@link InputStream} that reads data from a {@link DataSourceBase}.
 */
public final class DataSourceInputStream extends InputStream {

  /**
   * Buffer for single-byte reads.
   */
  public final byte[] singleByte;
  public final DataRequestSpec sink;
  public final DataSourceBase source;

  public boolean opened;
  public boolean closed;

  /**
   * Constructs an input stream that reads from the provided {@link DataSourceBase}.
   *
   * @param source The source from which data will be read.
   * @param dataSpec Defines the data to be read.
   */
  public DataSourceInputStream(final DataSourceBase source, final DataRequestSpec dataSpec) {
    this.opened = false;
    this.closed = false;
    this.source = source;
    this.sink = dataSpec;
    this.singleByte = new byte[1];
  }

  /**
   * The source is opened on the first read, and only once.
   */
  public void open() {
    if (!this.opened) {
      this.source.openSpec(this.sink);
      this.opened = true;
    }
  }

  @Override
  public void close() throws SourceCloseException, TransferCloseException, StreamCloseException,
      ReaderCloseException, ChannelCloseException {
    // A second close does nothing. Closing also reaches the source when it was never opened.
    if (!this.closed) {
     this.source.close();
     this.closed = true;
    }
  }

  @Override
  public int read() {
    // The byte is masked to 0..255. Without the mask, a byte of 0xFF would come back as -1 and
    // look like end of stream.
    return this.read(this.singleByte, 0, this.singleByte.length) == -1 ? -1 : this.singleByte[0] & 0xFF;
  }

  @Override
  public int read(final byte[] bytes) {
    return this.read(bytes, 0, bytes.length);
  }

  @Override
  public int read(final byte[] bytes, final int offset, final int length) {
    // Any read after close fails this state check.
    AppUi.checkState(!this.closed);
    this.open();
    final int bytesRead = this.source.read(bytes, offset, length);
    if (bytesRead == -1) {
      return -1;
    }
    else {
      return bytesRead;
    }
  }

}
