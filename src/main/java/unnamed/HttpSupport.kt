package unnamed

import android.content.SharedPreferences
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.UnknownHostException
import okhttp3.Dns
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * Builds every HTTP client of the app. [createClient] adds to the caller's builder (which holds
 * the caller's timeouts) the proxy from the settings, the default User-Agent, the DNS layer that
 * falls back to DNS-over-HTTPS when the system resolver fails, and the redirect to a stand-in
 * server named by the [SERVER_PROPERTY] system property.
 */
object HttpSupport {
    /** host:port of a server that takes every request meant for another host (tests and AppRun). */
    const val SERVER_PROPERTY = "dalrimex.server"

    const val DEFAULT_USER_AGENT = "Dalrimex/1.0"

    /**
     * The proxy the clients go through, or null for direct connections. Callers cache their client
     * per value, so a change here makes them build a new one.
     */
    @JvmField
    @Volatile
    var address: InetSocketAddress? = null

    @JvmField
    @Volatile
    var proxyType: Proxy.Type = Proxy.Type.HTTP

    /** Sent when a request names no User-Agent of its own. */
    @JvmField
    @Volatile
    var userAgent: String = DEFAULT_USER_AGENT

    /** Country code of the ISP block list; blank means the list for any country. */
    @JvmField
    @Volatile
    var sourceUrl: String = ""

    /** Resolvers asked when the system resolver cannot resolve a host. */
    @JvmField
    @Volatile
    var dohServers: List<DnsServer> = listOf(
        a("https://1.1.1.1/dns-query", "1.1.1.1", "1.0.0.1", "2606:4700:4700::1111", "2606:4700:4700::1001"),
        a("https://dns.google/dns-query", "8.8.8.8", "8.8.4.4", "2001:4860:4860::8888", "2001:4860:4860::8844"),
        a("https://dns.quad9.net/dns-query", "9.9.9.9", "149.112.112.112", "2620:fe::fe", "2620:fe::9"),
    )

    @Volatile
    private var shared: Pair<InetSocketAddress?, OkHttpClient>? = null

    /** Supplies the shared client for callers that set nothing of their own. */
    @JvmField
    val callback: ActionCallback = ActionCallback { defaultClient() }

    @JvmStatic
    fun defaultClient(): OkHttpClient {
        val current = address
        val cached = shared
        if (cached != null && cached.first == current && (cached.second.proxy?.let { it.type() == proxyType } ?: true)) return cached.second
        val client = createClient(OkHttpClient.Builder())
        shared = Pair(current, client)
        return client
    }

    @JvmStatic
    fun createClient(builder: OkHttpClient.Builder): OkHttpClient {
        val proxy = address
        // Requests that go to the stand-in server never go through a proxy.
        if (proxy != null && System.getProperty(SERVER_PROPERTY).isNullOrBlank()) {
            builder.proxy(Proxy(proxyType, proxy))
        }
        if (!builder.interceptors().contains(StandInRedirect)) {
            builder.addInterceptor(StandInRedirect)
            builder.addInterceptor(DefaultUserAgent)
        }
        builder.dns(FallbackDns)
        return builder.build()
    }

    @JvmStatic
    fun build(builder: OkHttpClient.Builder): OkHttpClient = createClient(builder)

    @JvmStatic
    fun buildClient(builder: OkHttpClient.Builder): OkHttpClient = createClient(builder)

    @JvmStatic
    fun c(builder: OkHttpClient.Builder): OkHttpClient = createClient(builder)

    /** A DNS-over-HTTPS server: its query URL and the addresses of its host (no lookup needed). */
    @JvmStatic
    fun a(url: String, ipv4: String, ipv4b: String, ipv6: String, ipv6b: String): DnsServer =
        DnsServer(url, listOf(ipv4, ipv4b, ipv6, ipv6b).map { InetAddress.getByName(it) })

    /** Takes proxy, User-Agent and block-list country from the app's settings. */
    @JvmStatic
    fun applySettings(preferences: SharedPreferences) {
        val host = preferences.getString("proxy_host", "").orEmpty().trim()
        val port = preferences.getInt("proxy_port", 0)
        proxyType = if (preferences.getInt("proxy_type", 0) == 1) Proxy.Type.SOCKS else Proxy.Type.HTTP
        // The proxy applies while its switch ("proxy_enabled") is on.
        address = if (preferences.getBoolean("proxy_enabled", false) && host.isNotEmpty() && port in 1..65535) InetSocketAddress.createUnresolved(host, port) else null
        userAgent = preferences.getString("user_agent", null)?.takeIf { it.isNotBlank() } ?: DEFAULT_USER_AGENT
        sourceUrl = preferences.getString("block_isp", "").orEmpty().trim()
    }

    /** Client for the DNS-over-HTTPS queries themselves: it reaches each server by its own addresses. */
    private val dohClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(StandInRedirect)
            .dns(object : Dns {
                override fun lookup(hostname: String): List<InetAddress> =
                    dohServers.firstOrNull { it.host == hostname }?.addresses ?: Dns.SYSTEM.lookup(hostname)
            })
            .connectTimeout(5, java.util.concurrent.TimeUnit.SECONDS)
            .readTimeout(5, java.util.concurrent.TimeUnit.SECONDS)
            .build()
    }

    private object FallbackDns : Dns {
        override fun lookup(hostname: String): List<InetAddress> {
            try {
                return Dns.SYSTEM.lookup(hostname)
            } catch (e: UnknownHostException) {
                // The system resolver may be the one blocking the host; ask the DoH servers in turn.
                for (server in dohServers) {
                    val found = runCatching { server.lookup(dohClient, hostname) }.getOrNull()
                    if (!found.isNullOrEmpty()) return found
                }
                throw e
            }
        }
    }

    /** Sends requests for any other host to the server named by [SERVER_PROPERTY], if set. */
    private object StandInRedirect : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val target = System.getProperty(SERVER_PROPERTY)
            val url = request.url
            if (target.isNullOrBlank() || url.host == "127.0.0.1" || url.host == "localhost" || url.host == "::1") {
                return chain.proceed(request)
            }
            val host = target.substringBeforeLast(':')
            val port = target.substringAfterLast(':').toInt()
            val hostHeader = if (url.port == okhttp3.HttpUrl.defaultPort(url.scheme)) url.host else "${url.host}:${url.port}"
            val redirected = url.newBuilder().scheme("http").host(host).port(port).build()
            return chain.proceed(request.newBuilder().url(redirected).header("Host", hostHeader).build())
        }
    }

    private object DefaultUserAgent : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            if (request.header("User-Agent") != null) return chain.proceed(request)
            return chain.proceed(request.newBuilder().header("User-Agent", userAgent).build())
        }
    }
}
