package unnamed;

import android.net.Uri;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;

public final class UdpProxyDataSource implements DataSource {
    public final ProxySettingsOwner owner;
    public final DataSource upstream;
    public boolean opened;

    public UdpProxyDataSource(DataSource upstream, ProxySettingsOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    // udp:// and rtp:// URIs are rewritten to <proxy>/<scheme>/<host:port> when a UDP proxy is configured.
    @Override
    public final long open(DataSpec spec) throws IOException {
        ProxySettingsOwner owner = this.owner;
        Checks.checkNotNullParameter(spec, "spec");
        Uri specUri = spec.uri;
        Checks.checkNotNullExpressionValue(specUri, "uri");
        String udpProxy = ((MainViewModel) owner.viewModel).settings.preferences.getString("udp_proxy", "");
        // A null preference counts as empty, and surrounding whitespace is trimmed, so a blank
        // setting disables the rewrite.
        String proxy = StringUtil.trim(udpProxy != null ? udpProxy : "").toString();
        Uri proxyUri = null;
        if (proxy.length() != 0) {
            String scheme = specUri.getScheme();
            if (scheme != null) {
                String lowerScheme = scheme.toLowerCase(Locale.ROOT);
                Checks.checkNotNullExpressionValue(lowerScheme, "toLowerCase(...)");
                if (lowerScheme.equals("udp") || lowerScheme.equals("rtp")) {
                    String uriString = specUri.toString();
                    Checks.checkNotNullExpressionValue(uriString, "toString(...)");
                    String hostPath = StringUtil.trimEnd(StringUtil.removePrefix(StringUtil.substringAfter(uriString, "://", uriString), "@"), '/');
                    if (hostPath.length() != 0) {
                        proxyUri = Uri.parse((!StringUtil.startsWith(proxy, "http://", false) && !StringUtil.startsWith(proxy, "https://", false)
                                ? KeyUtils.concat("http://", StringUtil.trimEnd(proxy, '/')) : StringUtil.trimEnd(proxy, '/')) + "/" + lowerScheme + "/" + hostPath);
                    }
                }
            }
        }
        if (proxyUri != null) {
            DataSpec.Builder builder = spec.buildUpon();
            builder.setUri(proxyUri);
            spec = builder.build();
        }
        // Set before delegating, so close still forwards to upstream even if upstream.open throws.
        this.opened = true;
        return this.upstream.open(spec);
    }

    @Override
    public final int read(byte[] buffer, int i2, int i3) throws IOException {
        return this.upstream.read(buffer, i2, i3);
    }

    @Override
    public final Uri getUri() {
        // The URI comes from upstream, which was opened with the rewritten spec whenever a proxy
        // applied.
        Uri uri = this.upstream.getUri();
        if (uri == null) {
            return null;
        }
        this.owner.getClass();
        return uri;
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final void addTransferListener(TransferListener p0) {
        this.upstream.addTransferListener(p0);
    }

    @Override
    public final void close() throws IOException {
        // Clearing the flag first makes a second close a no-op.
        if (this.opened) {
            this.opened = false;
            this.upstream.close();
        }
    }
}
