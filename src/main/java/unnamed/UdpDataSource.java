/*
 * Reads a UDP stream one datagram at a time. open resolves the URI host, binds a socket to that
 * address and port (joining the group when the address is multicast) and applies the read timeout.
 * read receives a new packet only when the previous one is used up, handing its bytes out across
 * as many calls as needed. close leaves the group, closes the socket and ends the transfer if one
 * was started; socket failures surface as WrappedErrorException with codes 2001, 2002 or 2006.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpDataSource extends BandwidthTracker {
   public final byte[] packetBuffer;
   public DatagramSocket socket;
   public Uri uri;
   public final int timeoutMillis;
   public MulticastSocket multicastSocket;
   public boolean opened;
   public final DatagramPacket packet;
   public InetAddress address;
   public int packetRemaining;

   public UdpDataSource(int timeoutMillis) {
      super(true);
      this.timeoutMillis = timeoutMillis;
      // receive cuts datagrams larger than 2000 bytes down to the buffer size.
      this.packetBuffer = new byte[2000];
      byte[] buffer = this.packetBuffer;
      this.packet = new DatagramPacket(buffer, 0, buffer.length);
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws WrappedErrorException {
      // A zero-length read returns at once without waiting for a packet.
      if (length == 0) {
         return 0;
      } else if (this.packetRemaining == 0) {
         try {
            DatagramSocket socket = this.socket;
            socket.getClass();
            socket.receive(this.packet);
         } catch (SocketTimeoutException e) {
            // A receive timeout maps to 2002 and other I/O failures map to 2001.
            throw new WrappedErrorException(e, 2002);
         } catch (IOException e) {
            throw new WrappedErrorException(e, 2001);
         }

         int received = this.packet.getLength();
         this.packetRemaining = received;
         // Bytes are counted once per received datagram, not per read call.
         this.onBytesTransferred(received);
      }

      int packetLength = this.packet.getLength();
      int remaining = this.packetRemaining;
      int bytesToRead = Math.min(remaining, length);
      // The unread part starts at packetLength minus remaining; for example, a 1316-byte packet
      // read 500 bytes at a time copies from offset 0, then 500, then 1000 (the last 316 bytes).
      System.arraycopy(this.packetBuffer, packetLength - remaining, buffer, offset, bytesToRead);
      this.packetRemaining -= bytesToRead;
      return bytesToRead;
   }

   @Override
   public final void close() {
      this.uri = null;
      MulticastSocket multicastSocket = this.multicastSocket;
      if (multicastSocket != null) {
         try {
            InetAddress address = this.address;
            address.getClass();
            // A failure to leave the group is swallowed so that the socket below is still closed.
            multicastSocket.leaveGroup(address);
         } catch (IOException e) {
         }

         this.multicastSocket = null;
      }

      DatagramSocket socket = this.socket;
      if (socket != null) {
         socket.close();
         this.socket = null;
      }

      this.address = null;
      this.packetRemaining = 0;
      // onTransferEnd fires only after a completed open, so a second close, or a close after a
      // failed open, reports nothing.
      if (this.opened) {
         this.opened = false;
         this.onTransferEnd();
      }

   }

   @Override
   public final long open(DataSpec spec) throws WrappedErrorException {
      Uri uri = spec.uri;
      this.uri = uri;
      String host = uri.getHost();
      host.getClass();
      int port = this.uri.getPort();
      this.onTransferInitializing();

      try {
         this.address = InetAddress.getByName(host);
         InetSocketAddress socketAddress = new InetSocketAddress(this.address, port);
         if (this.address.isMulticastAddress()) {
            this.multicastSocket = new MulticastSocket(socketAddress);
            this.multicastSocket.joinGroup(this.address);
            // The multicast socket also serves as the socket that read uses.
            this.socket = this.multicastSocket;
         } else {
            this.socket = new DatagramSocket(socketAddress);
         }

         // The timeout set here is what makes receive throw SocketTimeoutException in read.
         this.socket.setSoTimeout(this.timeoutMillis);
      } catch (SecurityException e) {
         throw new WrappedErrorException(e, 2006);
      } catch (IOException e) {
         throw new WrappedErrorException(e, 2001);
      }

      this.opened = true;
      this.onTransferStart(spec);
      return -1L;
   }

   @Override
   public final Uri getUri() {
      return this.uri;
   }
}
