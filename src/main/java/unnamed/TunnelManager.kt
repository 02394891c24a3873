/*
 * Tracks a VPN tunnel's connection state, asks the system for VPN consent, and times HTTPS
 * requests made directly or through a local proxy. State reads come from TunnelVpnService's shared
 * connection state, or otherwise from this instance's state and the Mobile library. probeHost runs
 * on the calling thread, while checkActiveAsync runs a ProbeTask on the IO dispatcher.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.VpnService
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.dalrimex.app.data.net.warp.TunnelVpnService
import tv.dalrimex.tunnel.mobile.Mobile

class TunnelManager(
    context: Application
) {
    val context: Context = context.applicationContext
    @Volatile
    var state: ConnectionState3 = ConnectionState3.OFF
    
    val localHost = "127.0.0.1"
    val localPort = 25344

    @Volatile
    var cachedHost: String? = null
    
    /**
     * Because this is a val set to true, getState, isActive and probeHost take the
     * TunnelVpnService branch.
     */
    val useTunnelService = true

    /**
     * The first read of address creates the directory under filesDir if needed, and later reads
     * reuse the cached path.
     */
    val addressLazy = lazy { java.io.File(this.context.filesDir, "warp").apply { mkdirs() }.absolutePath }
    val address: String by addressLazy

    val getState: ConnectionState3
        get() {
            return if (useTunnelService) {
                TunnelVpnService.connectionState.value
            } else {
                state
            }
        }

    fun isActive(): Boolean {
        return if (useTunnelService) {
            TunnelVpnService.connectionState.value == ConnectionState3.ACTIVE
        } else {
            // Any exception from the Mobile library counts as inactive.
            runCatching {
                Mobile.isActive()
            }.getOrDefault(false)
        }
    }

    @Throws(IOException::class)
    fun probeHost(useLocalProxy: Boolean, hostname: String, path: String, discardBody: Boolean, timeoutMs: Int): HttpResult {
        // The socket bypasses any system proxy, and the timeout limits the connect and every later
        // read.
        Socket(Proxy.NO_PROXY).use { socket ->
            socket.soTimeout = timeoutMs
            
            if (useLocalProxy && !useTunnelService) {
                // route through the local tunnel proxy
                socket.connect(InetSocketAddress(localHost, localPort), timeoutMs)
                StringUtil.proxyConnect(socket, hostname, null, 443)
            } else {
                socket.connect(InetSocketAddress(hostname, 443), timeoutMs)
            }
            
            // TLS is layered over the socket that is already connected, so it also runs over the
            // proxy path, and closing it closes the plain socket too.
            val sslSocket = (SSLSocketFactory.getDefault() as SSLSocketFactory)
                .createSocket(socket, hostname, 443, true) as SSLSocket
                
            sslSocket.soTimeout = timeoutMs
            val params = sslSocket.sslParameters
            // Makes the handshake check the server certificate against hostname, so a mismatch
            // throws from startHandshake.
            params.endpointIdentificationAlgorithm = "HTTPS"
            sslSocket.sslParameters = params
            sslSocket.startHandshake()
            
            // Timing starts after the handshake, so elapsedMs covers sending the request and
            // reading to the end of the stream, but not the connect or the TLS setup.
            val start = System.nanoTime()
            
            // Connection: close lets the server end the stream after one response, and that end of
            // stream stops the read loop below.
            val request = "GET $path HTTP/1.1\r\n" +
                "Host: $hostname\r\n" +
                "User-Agent: appclient\r\n" +
                "Accept: */*\r\n" +
                "Connection: close\r\n\r\n"
                
            sslSocket.outputStream.write(request.toByteArray(Charsets.UTF_8))
            sslSocket.outputStream.flush()
            
            val input = sslSocket.inputStream
            val buffer = ByteArray(65536)
            var totalBytes = 0L
            val bodyReceived = if (discardBody) null else ByteArrayOutputStream()
            
            while (true) {
                val bytesRead = input.read(buffer)
                if (bytesRead < 0) {
                    break
                }
                // Counts the raw response, including the status line and headers, e.g. reads of
                // 65536 and 1200 bytes give 66736.
                totalBytes += bytesRead
                if (bodyReceived != null) {
                    bodyReceived.write(buffer, 0, bytesRead)
                }
            }
            
            val finalBody = bodyReceived?.toString("UTF-8") ?: ""
            // Converts nanoseconds to whole milliseconds, e.g. 250,000,000 ns gives 250.
            val elapsedMs = (System.nanoTime() - start) / 1000000L
            
            return HttpResult(totalBytes, elapsedMs, finalBody)
        }
    }

    suspend fun checkActiveAsync(force: Boolean): Any? {
        return withContext(
            Dispatchers.IO,
            ProbeTask(this, force, null)
        )
    }

    companion object {
        @JvmStatic
        fun getAddress(manager: TunnelManager): String = manager.address
    }

    /** The VPN consent the system still has to be asked for, null when it was given (prepareVpnIntent). */
    fun getStartIntent(): Intent? = prepareVpnIntent()

    /**
     * Null when consent was already given, and also when prepare throws.
     */
    fun prepareVpnIntent(): Intent? {
        return runCatching {
            VpnService.prepare(context)
        }.getOrNull()
    }
}
