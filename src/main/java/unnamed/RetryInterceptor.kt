package unnamed

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Retries a sync request that can safely be repeated (GET, PUT, DELETE) when the network fails or
 * the server is briefly unavailable (502, 503, 504): up to two more tries, half a second apart, and
 * never for an account that was unlinked in the meantime.
 */
class RetryInterceptor(private val sync: SyncPrefs) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val repeatable = request.method in REPEATABLE && request.header("Upgrade") == null
        var attempt = 0
        while (true) {
            val account = request.header("X-Dalrimex-Account")
            val stillLinked = account == null || account == sync.accountId()
            try {
                val response = chain.proceed(request)
                if (!repeatable || !stillLinked || attempt >= MAX_RETRIES || response.code !in RETRY_CODES) return response
                response.close()
            } catch (e: IOException) {
                if (!repeatable || !stillLinked || attempt >= MAX_RETRIES || chain.call().isCanceled()) throw e
            }
            attempt++
            Thread.sleep(500L * attempt)
        }
    }

    companion object {
        private const val MAX_RETRIES = 2
        private val REPEATABLE = setOf("GET", "HEAD", "PUT", "DELETE")
        private val RETRY_CODES = setOf(502, 503, 504)
    }
}
