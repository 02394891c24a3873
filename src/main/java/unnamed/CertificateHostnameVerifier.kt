/*
 * Checks that a TLS peer's leaf certificate covers the requested host. verify rejects non-ASCII
 * hosts, takes the first peer certificate and passes it to verifyHostname, which picks IP or DNS
 * matching. DNS hosts go through matchesHostname, which allows at most one wildcard, and only as
 * the whole leftmost label. IP hosts are compared in canonical form against IP-address alternative
 * names.
 */
package unnamed

import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession
import okhttp3.internal.canParseAsIpAddress
import okhttp3.internal.toCanonicalHost
import okio.utf8Size

object CertificateHostnameVerifier : HostnameVerifier {

    /**
     * Returns the string values of subject alternative names whose GeneralName tag equals type. A
     * certificate with no such names, or one whose names fail to parse, yields an empty list.
     */
    fun getSubjectAltNames(cert: X509Certificate, type: Int): List<String> {
        return try {
            val altNames = cert.subjectAlternativeNames ?: return emptyList()
            val result = ArrayList<String>()
            for (altName in altNames) {
                if (altName == null) continue
                if (altName.size >= 2 && altName[0] == type) {
                    val name = altName[1] ?: continue
                    result.add(name as String)
                }
            }
            result
        } catch (ignored: CertificateParsingException) {
            emptyList()
        }
    }

    fun verifyHostname(hostname: String, cert: X509Certificate): Boolean {
        val normalizedHost = if (hostname.canParseAsIpAddress()) {
            hostname.toCanonicalHost()
        } else {
            // Lowercases only when every character is single-byte ASCII, because only then does
            // the UTF-8 size equal the length.
            val host = if (hostname.length == hostname.utf8Size().toInt()) {
                hostname.lowercase(Locale.US)
            } else {
                hostname
            }
            // Tag 2 selects DNS names, while the IP branch below uses tag 7 for IP addresses.
            val dnsNames = getSubjectAltNames(cert, 2)
            if (dnsNames.isEmpty()) return false
            for (name in dnsNames) {
                if (matchesHostname(host, name)) return true
            }
            return false
        }
        val ns = getSubjectAltNames(cert, 7)
        if (ns.isEmpty()) return false
        for (it in ns) {
            // Both sides are canonicalized, so differing textual forms of the same address compare
            // equal.
            if (normalizedHost == it.toCanonicalHost()) return true
        }
        return false
    }

    private fun matchesHostname(hostname: String?, pattern: String?): Boolean {
        if (hostname.isNullOrEmpty()) return false
        if (hostname.startsWith(".")) return false
        if (hostname.endsWith("..")) return false
        if (pattern.isNullOrEmpty()) return false
        if (pattern.startsWith(".")) return false
        if (pattern.endsWith("..")) return false

        // A trailing dot is added to both, so absolute and relative forms of a name compare equal.
        var host  = if (hostname.endsWith(".")) hostname else "$hostname."
        var pat = if (pattern.endsWith(".")) pattern else "$pattern."

        if (pat.length == pat.utf8Size().toInt()) {
            pat = pat.lowercase(Locale.US)
        }

        if (!pat.contains("*")) return host == pat

        if (!pat.startsWith("*.")) return false
        // A second asterisk anywhere after the first character rejects the pattern.
        if (pat.indexOf('*', 1) != -1) return false
        if (host.length < pat.length) return false
        if ("*." == pat) return false

        val end = pat.substring(1)
        if (!host.endsWith(end)) return false

        // For example, pattern *.example.com gives end .example.com. and host a.example.com.
        // leaves prefix a, which has no dot, so it matches. Host a.b.example.com. leaves a.b,
        // which has a dot, so it fails.
        val prefixLength = host.length - end.length
        if (prefixLength <= 0) return true
        val lastDotIndex = host.lastIndexOf('.', prefixLength - 1)
        return lastDotIndex == -1
    }

    override fun verify(hostname: String, session: SSLSession): Boolean {
        val host = if (hostname.length == hostname.utf8Size().toInt()) {
            hostname
        } else {
            return false
        }
        return try {
            val certificates = session.peerCertificates
            verifyHostname(host, certificates[0] as X509Certificate)
        } catch (ignored: SSLException) {
            false
        }
    }
}
