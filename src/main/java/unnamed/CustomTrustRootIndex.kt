/*
 * Finds the trusted certificate that issued a given certificate by calling a method reflectively
 * on an X509TrustManager, and serves as an OkHttp TrustRootIndex. Equality and hashing both use
 * the trust manager and the method.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.TrustRootIndex

class CustomTrustRootIndex(
    val trustManager: X509TrustManager,
    val findByIssuerAndSignatureMethod: Method
) : TrustRootIndex {

    override fun findByIssuerAndSignature(certificate: X509Certificate): X509Certificate? {
        return try {
            // The method is invoked on trustManager with the certificate as its only argument, and
            // its result is cast to TrustAnchor.
            val trustAnchor = findByIssuerAndSignatureMethod.invoke(trustManager, certificate) as TrustAnchor
            trustAnchor.trustedCert
        }
        catch (e: IllegalAccessException) {
            throw AssertionError("unable to get issues and signature", e)
        }
        catch (e: InvocationTargetException) {
            // An exception thrown inside the lookup method arrives here wrapped, and the lookup
            // reports that no issuer was found.
            null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is CustomTrustRootIndex) {
            return false
        }

        val index = other
        if (this.trustManager != index.trustManager) {
            return false
        }

        if (this.findByIssuerAndSignatureMethod != index.findByIssuerAndSignatureMethod) {
            return false
        }

        return true
    }

    /**
     * Combines the two hashes over the same fields that equals compares, e.g. hashes 2 and 5 give
     * 2*31+5 = 67.
     */
    override fun hashCode(): Int = (this.trustManager.hashCode() * 31) + this.findByIssuerAndSignatureMethod.hashCode()

    override fun toString(): String {
        return "CustomTrustRootIndex(trustManager=" + this.trustManager + ", findByIssuerAndSignatureMethod=" + this.findByIssuerAndSignatureMethod + ")"
    }
}
