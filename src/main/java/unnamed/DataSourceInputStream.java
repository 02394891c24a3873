package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;

import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} that reads data from a {@link DataSource}.
 */
public final class DataSourceInputStream extends InputStream {

  /**
   * Buffer for single-byte reads.
   */
  public final byte[] singleByte;
  public final DataSpec sink;
  public final DataSource source;

  public boolean opened;
  public boolean closed;

  /**
   * Constructs an input stream that reads from the provided {@link DataSource}.
   *
   * @param source The source from which data will be read.
   * @param dataSpec Defines the data to be read.
   */
  public DataSourceInputStream(final DataSource source, final DataSpec dataSpec) {
    this.opened = false;
    this.closed = false;
    this.source = source;
    this.sink = dataSpec;
    this.singleByte = new byte[1];
  }

  /**
   * The source is opened on the first read, and only once.
   */
  public void open() throws IOException {
    if (!this.opened) {
      this.source.open(this.sink);
      this.opened = true;
    }
  }

  @Override
  public void close() throws IOException {
    // A second close does nothing. Closing also reaches the source when it was never opened.
    if (!this.closed) {
     this.source.close();
     this.closed = true;
    }
  }

  @Override
  public int read() throws IOException {
    // The byte is masked to 0..255. Without the mask, a byte of 0xFF would come back as -1 and
    // look like end of stream.
    return this.read(this.singleByte, 0, this.singleByte.length) == -1 ? -1 : this.singleByte[0] & 0xFF;
  }

  @Override
  public int read(final byte[] bytes) throws IOException {
    return this.read(bytes, 0, bytes.length);
  }

  @Override
  public int read(final byte[] bytes, final int offset, final int length) throws IOException {
    // Any read after close fails this state check.
    Assertions.checkState(!this.closed);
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
