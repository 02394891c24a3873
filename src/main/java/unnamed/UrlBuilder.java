package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * An Xtream Codes account: the server base URL and the credentials, and the player_api.php URLs
 * built from them. With an empty action the URL is the account check, which answers with
 * user_info and server_info; extra adds parameters such as "vod_id=12".
 */
public final class UrlBuilder {
    public final String host;
    public final String username;
    public final String password;

    public UrlBuilder(String url, String username, String password) {
        this.host = serverBase(url == null ? "" : url);
        this.username = username == null ? "" : username.trim();
        this.password = password == null ? "" : password;
    }

    /** The server's address (scheme, host and port) under the name the catch-up code reads it by. */
    public String getBaseUrl() {
        return host;
    }

    public String buildUrl(String action, String extra) {
        StringBuilder url = new StringBuilder(host)
                .append("/player_api.php?username=").append(encode(username))
                .append("&password=").append(encode(password));
        if (action != null && !action.isEmpty()) {
            url.append("&action=").append(action);
        }
        if (extra != null && !extra.isEmpty()) {
            url.append(extra.startsWith("&") ? "" : "&").append(extra);
        }
        return url.toString();
    }

    /** The account check: user_info (auth, status, exp_date…) and server_info. */
    public String accountUrl() {
        return buildUrl("", "");
    }

    /**
     * What users type as the server: "host:port", "http://host:port/", or a full player_api.php or
     * get.php link. The result is scheme, host, port and any path prefix, without a trailing slash.
     */
    static String serverBase(String url) {
        String base = url.trim();
        if (!base.contains("://")) {
            base = "http://" + base;
        }
        int query = base.indexOf('?');
        if (query >= 0) {
            base = base.substring(0, query);
        }
        int slash = base.lastIndexOf('/');
        if (slash > base.indexOf("://") + 2 && base.substring(slash).endsWith(".php")) {
            base = base.substring(0, slash);
        }
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base;
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
