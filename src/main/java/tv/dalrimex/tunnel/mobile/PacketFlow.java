package tv.dalrimex.tunnel.mobile;

/**
 * Pipe of raw IP packets used by the tunnel.
 */
public interface PacketFlow {

    /** Reads the next packet. */
    byte[] readPacket();

    /** Writes one packet. */
    void writePacket(byte[] packet);
}
