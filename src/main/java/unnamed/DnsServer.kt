/*
 * Resolves host names over DNS-over-HTTPS with GET requests. lookup sends an A query, then an AAAA
 * query, through the given OkHttpClient and joins the results with IPv4 first. Each query builds a
 * wire-format message with encodeQuery, sends it in the dns parameter and parses the reply with
 * decodeAnswers. OkHttp's execute is synchronous, so lookup blocks its caller for two round trips.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.util.Base64
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * A DNS-over-HTTPS resolver (RFC 8484): its query [url] and the [addresses] of its own host, so
 * reaching it needs no lookup.
 */
class DnsServer(val url: String, val addresses: List<InetAddress>) {

    /**
     * toHttpUrl throws IllegalArgumentException for a URL it cannot parse, so a bad url fails at
     * construction.
     */
    val host: String = url.toHttpUrl().host

    /** The IPv4 and IPv6 addresses of [hostname]; empty when the server knows none. */
    fun lookup(client: OkHttpClient, hostname: String): List<InetAddress> =
        query(client, hostname, TYPE_A) + query(client, hostname, TYPE_AAAA)

    private fun query(client: OkHttpClient, hostname: String, type: Int): List<InetAddress> {
        // A DNS-over-HTTPS GET carries the message as unpadded base64url.
        val message = Base64.getUrlEncoder().withoutPadding().encodeToString(encodeQuery(hostname, type))
        val request = Request.Builder()
            .url("$url?dns=$message")
            .header("Accept", "application/dns-message")
            .build()
        // use closes the response on every path. Any unsuccessful status returns an empty list
        // instead of throwing.
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return emptyList()
            return decodeAnswers(response.body!!.bytes(), type)
        }
    }

    companion object {
        const val TYPE_A = 1
        const val TYPE_AAAA = 28

        /** One question, recursion desired, id 0 (RFC 8484 asks for 0 to help caching). */
        fun encodeQuery(hostname: String, type: Int): ByteArray {
            val out = ByteArrayOutputStream()
            // Header: id 0, a flags byte of 1 that sets recursion desired, one question, and no
            // answer, authority or additional records.
            out.write(byteArrayOf(0, 0, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0))
            // Example: "example.com." loses its trailing dot and becomes 7 "example" 3 "com",
            // followed by the 0 written after the loop.
            for (label in hostname.trimEnd('.').split('.')) {
                val bytes = label.toByteArray(Charsets.US_ASCII)
                out.write(bytes.size)
                out.write(bytes)
            }
            out.write(0)
            // The type takes two bytes with a high byte of 0, which is enough for 1 and 28; class
            // 1 follows.
            out.write(byteArrayOf(0, type.toByte(), 0, 1))
            return out.toByteArray()
        }

        /** The addresses of the answer records of [type]; names, CNAMEs and other records are skipped. */
        fun decodeAnswers(message: ByteArray, type: Int): List<InetAddress> {
            if (message.size < 12) return emptyList()
            // Any nonzero response code, such as 3 for a name that does not exist, gives no
            // addresses.
            val rcode = message[3].toInt() and 0x0F
            if (rcode != 0) return emptyList()
            val questions = u16(message, 4)
            val answers = u16(message, 6)
            var at = 12
            // Each question is its name plus 4 bytes of type and class.
            repeat(questions) { at = skipName(message, at) + 4 }
            val found = ArrayList<InetAddress>()
            repeat(answers) {
                at = skipName(message, at)
                val recordType = u16(message, at)
                // After the name, an answer has its type at offset 0, class at 2, TTL at 4, data
                // length at 8 and data from 10.
                val length = u16(message, at + 8)
                val data = at + 10
                // Only records of the requested type with 4- or 16-byte data are kept. CNAMEs and
                // other records are stepped over by their length.
                if (recordType == type && (length == 4 || length == 16)) {
                    found += InetAddress.getByAddress(message.copyOfRange(data, data + length))
                }
                at = data + length
            }
            return found
        }

        private fun skipName(message: ByteArray, start: Int): Int {
            var at = start
            while (true) {
                val length = message[at].toInt() and 0xFF
                when {
                    length == 0 -> return at + 1
                    // A byte with both top bits set starts a two-byte compression pointer, which
                    // ends the name.
                    length and 0xC0 == 0xC0 -> return at + 2
                    else -> at += length + 1
                }
            }
        }

        /**
         * Reads a big-endian value, so bytes 0x01 0x02 give 258.
         */
        private fun u16(message: ByteArray, at: Int): Int =
            ((message[at].toInt() and 0xFF) shl 8) or (message[at + 1].toInt() and 0xFF)
    }
}
