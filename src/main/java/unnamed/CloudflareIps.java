package unnamed;

import android.os.SystemClock;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.EmptySet;
import kotlin.io.CloseableKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Cloudflare address ranges and addresses, plus a per-country host list fetched over HTTP and used
 * to filter them.
 */
public final class CloudflareIps {
    public static volatile long lastFetchTime;
    public static final ArrayList cloudflareRanges;
    public static final List cloudflareDnsAddresses;
    public static final OkHttpClient httpClient;
    public static volatile Object blockedHosts;
    public static final Lazy blockedHostsLazy;

    static {
        Iterable cidrs = Lists.listOf(new String[]{"173.245.48.0/20", "103.21.244.0/22", "103.22.200.0/22",
                "103.31.4.0/22", "141.101.64.0/18", "108.162.192.0/18", "190.93.240.0/20", "188.114.96.0/20",
                "197.234.240.0/22", "198.41.128.0/17", "162.158.0.0/15", "104.16.0.0/13", "104.24.0.0/14",
                "172.64.0.0/13", "131.0.72.0/22"});
        // Each range is kept as a (network, mask) pair.
        ArrayList ranges = new ArrayList<>(Lists.collectionSizeOrDefault(cidrs, 10));
        for (String cidr : (Iterable<String>) cidrs) {
            List parts = StringUtil.split(cidr, new String[]{"/"});
            String base = (String) parts.get(0);
            int prefixLength = Integer.parseInt((String) parts.get(1));
            int mask;
            if (prefixLength == 0) {
                mask = 0;
            } else {
                // A prefix of 0 is handled separately because Java takes int shift counts mod 32,
                // so -1 << 32 would stay -1 instead of 0. Example: /20 gives -1 << 12, which is
                // 0xFFFFF000.
                mask = -1 << 32 - prefixLength;
            }
            List octets = StringUtil.split(base, new String[]{"."});
            // The octets are packed big-endian and masked, so the stored network has its host bits
            // cleared.
            Integer network = (Integer.parseInt((String) octets.get(0)) << 24
                    | Integer.parseInt((String) octets.get(1)) << 16 | Integer.parseInt((String) octets.get(2)) << 8
                    | Integer.parseInt((String) octets.get(3))) & mask;
            Integer maskValue = mask;
            ranges.add(new Pair(network, maskValue));
        }
        cloudflareRanges = ranges;
        // These are literal addresses, so InetAddress.getByName parses them without a DNS lookup.
        cloudflareDnsAddresses = Lists.listOf(new String[]{"104.16.132.229", "104.16.0.1", "104.16.1.1",
                "104.17.0.1", "104.17.1.1", "104.18.0.1", "104.18.1.1", "104.19.0.1", "104.20.0.1", "172.64.32.1",
                "172.66.0.1", "162.159.0.1", "162.159.140.1", "162.159.192.1", "108.162.192.1", "188.114.96.1",
                "188.114.97.1", "2606:4700::6810:1", "2606:4700::6810:8501", "2a06:98c0:3600::1"});
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Each fetch is bounded by 6-second connect and read timeouts.
        clientBuilder.connectTimeout(6L, unit);
        clientBuilder.readTimeout(6L, unit);
        httpClient = HttpSupport.createClient(clientBuilder);
        // The list starts empty, which forces the first call to fetch.
        blockedHosts = EmptySet.INSTANCE;
        blockedHostsLazy = MediaPlayerUtils.createLazy(new IndexedFunction(2));
    }

    public static Set fetchBlockedHosts(String countryCode) {
        // A fetched list is reused for 180000 ms (3 minutes). An empty list always triggers a new
        // fetch.
        if (SystemClock.elapsedRealtime() - lastFetchTime < 180000L && !((Collection) blockedHosts).isEmpty()) {
            return (Set) blockedHosts;
        }
        String url = KeyUtils.join("https://blocklist.example/estado/",
                countryCode != null && !StringUtil.isBlank(countryCode) ? "blocked-".concat(countryCode) : "blocked-any",
                ".txt");
        Response response;
        try {
            OkHttpClient client = httpClient;
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            response = client.newCall(requestBuilder.build()).execute();
        } catch (Exception e) {
            return (Set) blockedHosts;
        }
        Object result;
        try {
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                Checks.requireNotNull(body);
                String text = body.string();
                LineSequence lines = new LineSequence(text, 4);
                SequenceFunction mapper = new SequenceFunction(26);
                MappedSequence mapped = new MappedSequence(lines, mapper, 2);
                SequenceFunction predicate = new SequenceFunction(27);
                FilteringSequence filtered = new FilteringSequence(mapped, true, predicate);
                // The lines are collected into a set, so duplicate lines collapse.
                HashSet hosts = new HashSet<>();
                FilteringIterator iterator = new FilteringIterator(filtered);
                while (iterator.hasNext()) {
                    hosts.add(iterator.next());
                }
                // The list and timestamp change only on a successful response. A failed status
                // keeps both as they were.
                blockedHosts = hosts;
                lastFetchTime = SystemClock.elapsedRealtime();
                result = hosts;
            } else {
                result = blockedHosts;
            }
        } catch (Throwable th) {
            // Any failure while reading closes the response and returns the previous list.
            try {
                throw th;
            } catch (Throwable th2) {
                try {
                    CloseableKt.closeFinally(response, th);
                    throw th2;
                } catch (Exception e) {
                    return (Set) blockedHosts;
                }
            }
        }
        try {
            // The response is closed on both the success and non-success paths.
            response.close();
        } catch (Exception e) {
            return (Set) blockedHosts;
        }
        return (Set) result;
    }

    public static ArrayList resolveDnsAddresses() {
        Iterable iterable = cloudflareDnsAddresses;
        ArrayList resolved = new ArrayList();
        for (Object obj : iterable) {
            String str = (String) obj;
            try {
                obj = InetAddress.getByName(str);
            } catch (Throwable error) {
                obj = ResultKt.createFailure(error);
            }
            // Entries that fail to parse are skipped.
            if (obj instanceof Result.Failure) {
                obj = null;
            }
            InetAddress inetAddress = (InetAddress) obj;
            if (inetAddress != null) {
                resolved.add(inetAddress);
            }
        }
        // The lazily built list is appended, and only the first address for each textual form is
        // kept.
        ArrayList combined = Lists.plus(resolved, (List) blockedHostsLazy.getValue());
        HashSet seenHosts = new HashSet();
        ArrayList distinct = new ArrayList();
        for (Object obj2 : combined) {
            if (seenHosts.add(((InetAddress) obj2).getHostAddress())) {
                distinct.add(obj2);
            }
        }
        ArrayList allowed = new ArrayList();
        for (Object obj3 : distinct) {
            String hostAddress = ((InetAddress) obj3).getHostAddress();
            // This filters against whatever list was stored last; it never starts a fetch.
            if (hostAddress == null || !((Set) blockedHosts).contains(hostAddress)) {
                allowed.add(obj3);
            }
        }
        return allowed;
    }

    public static boolean isBlockedAddress(InetAddress inetAddress) {
        Checks.requireParam(inetAddress, "addr");
        String hostAddress = inetAddress.getHostAddress();
        // The check compares textual forms, so list entries must be written the way getHostAddress
        // prints them.
        return hostAddress != null && ((Set) blockedHosts).contains(hostAddress);
    }

    public static boolean isCloudflareAddress(InetAddress inetAddress) {
        Checks.requireParam(inetAddress, "addr");
        if (inetAddress instanceof Inet4Address) {
            byte[] address = ((Inet4Address) inetAddress).getAddress();
            // Each byte is masked with 255 so that signed values above 127 do not spread ones into
            // the higher bits.
            int upper = ((address[0] & 255) << 24) | ((address[1] & 255) << 16) | ((address[2] & 255) << 8);
            int ip = (address[3] & 255) | upper;
            ArrayList arrayList = cloudflareRanges;
            if (arrayList == null || !arrayList.isEmpty()) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Pair namedValue = (Pair) it.next();
                    int network = ((Number) namedValue.getFirst()).intValue();
                    if ((((Number) namedValue.getSecond()).intValue() & ip) == network) {
                        return true;
                    }
                }
            }
            return false;
        }
        // Non-IPv4 addresses are matched only by the leading text of their address.
        String hostAddress = inetAddress.getHostAddress();
        if (hostAddress == null) {
            return false;
        }
        return StringUtil.startsWith(hostAddress, "2606:4700", false) || StringUtil.startsWith(hostAddress, "2400:cb00", false) || StringUtil.startsWith(hostAddress, "2803:f800", false) || StringUtil.startsWith(hostAddress, "2a06:98c0", false) || StringUtil.startsWith(hostAddress, "2405:b500", false) || StringUtil.startsWith(hostAddress, "2405:8100", false) || StringUtil.startsWith(hostAddress, "2c0f:f248", false);
    }
}
