package unnamed;

/**
 * Per-connection mutable state. The flags start false, lastActivityTime starts at 0, and the
 * buffer starts at 64 bytes.
 */
public final class ConnectionState {

    public final ConnectionConfig connection;

    public final ChannelFactory channelFactory;

    public final ByteArrayBuffer buffer;

    public boolean isReading;

    public boolean isWriting;

    public boolean isClosed;

    public long lastActivityTime;

    public ConnectionState(ConnectionConfig connectionConfig, ChannelFactory channelFactory) {
        this.connection = connectionConfig;
        this.channelFactory = channelFactory;
        this.buffer = new ByteArrayBuffer(64, new byte[64]);
    }
}
