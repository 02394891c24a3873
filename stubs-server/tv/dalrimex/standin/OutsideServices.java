/*
 * Serves HTTP endpoints for several outside services from in-memory state and the run's data: a
 * device-code sign-in that issues and refreshes bearer tokens, token-checked history and watchlist
 * posts, a subtitle search with sign-in and download, country block lists, an update check with a
 * generated Android package, and DNS over HTTPS. handle routes each call by path and method and
 * returns false when no route matches. A device login is created by one call, approved or denied
 * through the public phone-side methods, and exchanged once for tokens while the device polls.
 * Issued access tokens gate the sync posts, whose bodies are kept and handed back as copies.
 * Subtitle sign-in keeps one token per user, which download checks. All state sits in concurrent
 * maps, copy-on-write lists and volatile flags.
 */
package tv.dalrimex.standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in (not part of the app): third-party servers for {@link StandInServer}.
 * <ul>
 * <li>Trakt device login (/oauth/device/code, /oauth/device/token), token refresh (/oauth/token)
 * the watch history (/sync/history) and the watchlist (/sync/watchlist). The user's approval on the phone is
 * {@link #approveTrakt(String)} / {@link #denyTrakt(String)}.</li>
 * <li>The subtitle search (/subtitles, OpenSubtitles-style), answered from the movies and series
 * of the provider's catalogue in the languages it is given; the stand-in's TMDB ids are the
 * catalogue's movie ids; its sign-in (/login) takes the accounts of the data (a wrong password is 401, a
 * request without the app's key 403); a download gets the data's subtitle file.</li>
 * <li>The ISP block lists (/estado/blocked-&lt;country&gt;.txt, blocked-any.txt).</li>
 * <li>The update check (/update/latest.json and the package it names: an Android package whose
 * manifest carries the offered version).</li>
 * <li>DNS over HTTPS (/dns-query, RFC 8484): every name resolves to this machine (127.0.0.1).</li>
 * </ul>
 */
public final class OutsideServices {
    /**
     * Group 1 is the country part, word characters and hyphens: "/estado/blocked-es.txt" yields
     * "es", and "/estado/blocked-any.txt" yields "any", which blocklist treats as the union of
     * every list.
     */
    private static final Pattern BLOCKLIST = Pattern.compile("^/estado/blocked-([\\w-]+)\\.txt$");
    /**
     * A device code stays valid for 600 s, ten minutes, after creation; the same number goes to
     * the device as expires_in.
     */
    private static final long DEVICE_CODE_LIFETIME_S = 600;

    private final StandInServer server;
    /**
     * One generator feeds both the hex tokens and the user codes.
     */
    private final SecureRandom random = new SecureRandom();
    /**
     * Keyed by device code, the value the polling device sends back as "code"; entries are never
     * removed, so used and expired logins stay here.
     */
    private final Map<String, DeviceLogin> deviceLogins = new ConcurrentHashMap<>();
    /**
     * Token to user; every issued access token stays valid, because nothing here removes one.
     */
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    /**
     * A refresh token is removed when presented, so each can be spent once.
     */
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /**
     * Whole posted bodies in arrival order; copy-on-write lets the snapshot copies below be taken
     * while requests add to the lists.
     */
    private final List<JSONObject> history = new CopyOnWriteArrayList<>();
    private final List<JSONObject> watchlist = new CopyOnWriteArrayList<>();
    /** Subtitle sign-in tokens given out, by user. */
    private final Map<String, String> subtitleTokens = new ConcurrentHashMap<>();
    /**
     * Only digits are accepted as the file id, so "/subtitle-files/12.srt" matches and
     * "/subtitle-files/x.srt" falls through to later routes.
     */
    private static final Pattern SUBTITLE_FILE = Pattern.compile("^/subtitle-files/(\\d+)\\.srt$");

    OutsideServices(StandInServer server) {
        this.server = server;
    }

    /**
     * Routes on path and method; the endsWith routes match under any prefix, and "/subtitles" and
     * "/dns-query" accept any method, while POST-only routes with another method fall through to
     * later tests or to false.
     */
    boolean handle(StandInServer.Call call) throws IOException, JSONException {
        String path = call.path;
        Matcher m;
        if (path.equals("/oauth/device/code") && call.method.equals("POST")) {
            deviceCode(call);
        } else if (path.equals("/oauth/device/token") && call.method.equals("POST")) {
            deviceToken(call);
        } else if (path.equals("/oauth/token") && call.method.equals("POST")) {
            refresh(call);
        } else if (path.equals("/sync/history") && call.method.equals("POST")) {
            syncHistory(call);
        } else if (path.equals("/sync/watchlist") && call.method.equals("POST")) {
            syncWatchlist(call);
        } else if (path.endsWith("/login") && call.method.equals("POST")) {
            subtitleLogin(call);
        } else if (path.endsWith("/subtitles")) {
            subtitles(call);
        } else if (path.endsWith("/download") && call.method.equals("POST")) {
            subtitleDownload(call);
        } else if ((m = SUBTITLE_FILE.matcher(path)).matches()) {
            // The run's subtitle file; without one, a SubRip file of two cues naming the file id asked for.
            String id = m.group(1);
            call.text(200, "application/x-subrip", server.data.subtitleFile != null ? server.data.subtitleFile
                    : "1\n00:00:00,500 --> 00:00:04,000\nSubtítulo " + id + "\n\n"
                    + "2\n00:00:05,000 --> 00:00:09,000\nFin del subtítulo " + id + "\n");
        } else if ((m = BLOCKLIST.matcher(path)).matches()) {
            blocklist(call, m.group(1));
        } else if (path.equals("/update/latest.json")) {
            // versionCode is always sent; a code of zero or below yields only that field, with no
            // name or link.
            JSONObject out = new JSONObject().put("versionCode", server.data.updateVersionCode);
            if (server.data.updateVersionCode > 0) {
                out.put("versionName", server.data.updateVersionName)
                        .put("url", server.baseUrl() + "/update/app-" + server.data.updateVersionCode + ".apk");
            }
            call.json(200, out);
        } else if (path.startsWith("/update/app-") && path.endsWith(".apk")) {
            // Every "/update/app-*.apk" path gets the same package built from the current data,
            // whatever number the name carries.
            call.bytes(200, "application/vnd.android.package-archive", updatePackage());
        } else if (path.endsWith("/dns-query")) {
            dnsQuery(call);
        } else {
            return false;
        }
        return true;
    }

    // ---------- Trakt ----------

    private void deviceCode(StandInServer.Call call) throws IOException, JSONException {
        // An unparsable body reads as an empty object, so a missing client_id and a bad body both
        // end in 401.
        String clientId = json(call).optString("client_id");
        if (clientId.isEmpty()) {
            call.json(401, new JSONObject().put("error", "invalid_client"));
            return;
        }
        // token(20) gives a 40-character hex device code; the user code is the short one the user
        // types.
        DeviceLogin login = new DeviceLogin(token(20), userCode(), System.currentTimeMillis());
        deviceLogins.put(login.deviceCode, login);
        call.json(200, new JSONObject().put("device_code", login.deviceCode).put("user_code", login.userCode)
                .put("verification_url", "https://trakt.tv/activate").put("expires_in", DEVICE_CODE_LIFETIME_S)
                .put("interval", 1));
    }

    /**
     * The tests run in order, so a used code answers 409 even once expired, and an expired code
     * answers 410 even when denied or approved; 400 means still waiting for the user.
     */
    private void deviceToken(StandInServer.Call call) throws IOException, JSONException {
        DeviceLogin login = deviceLogins.get(json(call).optString("code"));
        long now = System.currentTimeMillis();
        if (login == null) {
            call.json(404, new JSONObject());
        } else if (login.used) {
            call.json(409, new JSONObject());
        } else if (now - login.createdAt > DEVICE_CODE_LIFETIME_S * 1000L) {
            call.json(410, new JSONObject());
        } else if (login.denied) {
            call.json(418, new JSONObject());
        } else if (!login.approved) {
            call.json(400, new JSONObject());
        } else {
            // Marked used before answering, so any later poll with the same code gets 409 and
            // tokens are issued once per login.
            login.used = true;
            call.json(200, issueTokens());
        }
    }

    private void refresh(StandInServer.Call call) throws IOException, JSONException {
        JSONObject body = json(call);
        // The token is removed before grant_type is checked, so a call with a known token and a
        // wrong grant type still spends it and gets 401.
        String user = refreshTokens.remove(body.optString("refresh_token"));
        if (user == null || !"refresh_token".equals(body.optString("grant_type"))) {
            call.json(401, new JSONObject().put("error", "invalid_grant"));
        } else {
            call.json(200, issueTokens());
        }
    }

    /**
     * Each call adds a fresh 64-hex-character pair for the single user "user"; expires_in of
     * 7,776,000 s is 90 days, though nothing here enforces it.
     */
    private JSONObject issueTokens() throws JSONException {
        String access = token(32);
        String refresh = token(32);
        accessTokens.put(access, "user");
        refreshTokens.put(refresh, "user");
        return new JSONObject().put("access_token", access).put("token_type", "bearer").put("expires_in", 7_776_000)
                .put("refresh_token", refresh).put("scope", "public").put("created_at", System.currentTimeMillis() / 1000L);
    }

    private void syncHistory(StandInServer.Call call) throws IOException, JSONException {
        String token = call.bearer();
        // Only tokens issued by issueTokens pass; a missing or unknown bearer gets 401 and the
        // body is not stored.
        if (token == null || !accessTokens.containsKey(token)) {
            call.json(401, new JSONObject().put("error", "invalid_token"));
            return;
        }
        JSONObject body = json(call);
        JSONArray movies = body.optJSONArray("movies");
        JSONArray shows = body.optJSONArray("shows");
        // Episodes are counted through shows, seasons and episodes; a missing level counts as
        // zero, and a non-object element makes getJSONObject throw JSONException out of handle.
        int episodes = 0;
        for (int i = 0; shows != null && i < shows.length(); i++) {
            JSONArray seasons = shows.getJSONObject(i).optJSONArray("seasons");
            for (int s = 0; seasons != null && s < seasons.length(); s++) {
                JSONArray list = seasons.getJSONObject(s).optJSONArray("episodes");
                episodes += list == null ? 0 : list.length();
            }
        }
        // The whole body is kept, not only the counted parts.
        history.add(body);
        call.json(201, new JSONObject().put("added", new JSONObject()
                .put("movies", movies == null ? 0 : movies.length()).put("episodes", episodes)));
    }

    /** Adds the movies and shows posted to the user's watchlist (by their ids, as Trakt takes them). */
    private void syncWatchlist(StandInServer.Call call) throws IOException, JSONException {
        String token = call.bearer();
        if (token == null || !accessTokens.containsKey(token)) {
            call.json(401, new JSONObject().put("error", "invalid_token"));
            return;
        }
        JSONObject body = json(call);
        JSONArray movies = body.optJSONArray("movies");
        JSONArray shows = body.optJSONArray("shows");
        watchlist.add(body);
        call.json(201, new JSONObject().put("added", new JSONObject()
                .put("movies", movies == null ? 0 : movies.length()).put("shows", shows == null ? 0 : shows.length())));
    }

    /** The phone side: the user enters the code on trakt.tv and allows the app. */
    public boolean approveTrakt(String userCode) {
        // Matching ignores case, so "abcd2345" approves "ABCD2345".
        DeviceLogin login = byUserCode(userCode);
        if (login != null) login.approved = true;
        return login != null;
    }

    /** The phone side: the user types the code the TV shows now (the newest one) and allows the app; that code, or null. */
    public String approveNewestTrakt() {
        // Picks the newest login not yet exchanged for tokens, even if it has expired or been
        // denied.
        DeviceLogin newest = null;
        for (DeviceLogin login : deviceLogins.values()) {
            if (!login.used && (newest == null || login.createdAt > newest.createdAt)) newest = login;
        }
        // Returns null when no unused login exists; otherwise approval always finds a login, since
        // the code comes from the map itself.
        return newest != null && approveTrakt(newest.userCode) ? newest.userCode : null;
    }

    /** The phone side: the user refuses the app. */
    public boolean denyTrakt(String userCode) {
        DeviceLogin login = byUserCode(userCode);
        if (login != null) login.denied = true;
        return login != null;
    }

    /** Every body posted to /sync/history with a valid token, oldest first. */
    public List<JSONObject> traktHistory() {
        return new ArrayList<>(history);
    }

    /** Every body posted to /sync/watchlist with a valid token, oldest first. */
    public List<JSONObject> traktWatchlist() {
        return new ArrayList<>(watchlist);
    }

    /**
     * Linear scan; if two logins share a user code, the first one the map yields wins.
     */
    private DeviceLogin byUserCode(String userCode) {
        for (DeviceLogin login : deviceLogins.values()) {
            if (login.userCode.equalsIgnoreCase(userCode)) return login;
        }
        return null;
    }

    // ---------- subtitles ----------

    private void subtitles(StandInServer.Call call) throws IOException, JSONException {
        String key = call.header("Api-Key");
        if (key == null || key.isEmpty()) {
            call.json(403, new JSONObject().put("message", "You cannot consume this service"));
            return;
        }
        // Insertion order is kept, so the first wanted language leads each title's results and
        // labels the machine translation.
        Set<String> wanted = new LinkedHashSet<>();
        String languages = call.param("languages");
        if (languages != null && !languages.isEmpty()) {
            // Split on bare commas with no trimming: "ES, en" becomes "es" and " en", and the
            // latter is then dropped by retainAll below.
            wanted.addAll(Arrays.asList(languages.toLowerCase(Locale.ROOT).split(",")));
        } else {
            wanted.addAll(server.data.subtitleLanguages);
        }
        // Only languages the data offers survive; if none survive, no subtitle entries are
        // produced at all.
        wanted.retainAll(server.data.subtitleLanguages);
        IptvProvider.Catalogue catalogue = server.provider.catalogue();
        List<String> titles = new ArrayList<>();
        boolean episode = "episode".equals(call.param("type"));
        String query = call.param("query");
        // Lookup modes in priority order: tmdb_id, matched against the catalogue's movie ids; then
        // series id with season and episode; then a case-insensitive title search, whose scope
        // type=episode selects.
        if (call.param("tmdb_id") != null) {
            IptvProvider.Item item = findId(catalogue.vod, call.param("tmdb_id"));
            if (item != null) titles.add(item.entry.title);
        } else if (call.param("parent_tmdb_id") != null) {
            for (IptvProvider.Series series : catalogue.series.values()) {
                if (!String.valueOf(series.id).equals(call.param("parent_tmdb_id"))) continue;
                for (IptvProvider.Item item : series.episodes) {
                    // Compared as strings, so season_number "01" does not match season 1.
                    if (String.valueOf(item.season).equals(call.param("season_number"))
                            && String.valueOf(item.number).equals(call.param("episode_number"))) {
                        titles.add(item.entry.title);
                    }
                }
            }
        } else if (query != null) {
            String lower = query.toLowerCase(Locale.ROOT);
            if (episode) {
                for (IptvProvider.Series series : catalogue.series.values()) {
                    for (IptvProvider.Item item : series.episodes) {
                        if (item.entry.title.toLowerCase(Locale.ROOT).contains(lower)) titles.add(item.entry.title);
                    }
                }
            } else {
                for (IptvProvider.Item item : catalogue.vod) {
                    if (item.entry.title.toLowerCase(Locale.ROOT).contains(lower)) titles.add(item.entry.title);
                }
            }
        }
        JSONArray data = new JSONArray();
        // Ids restart at 1001 on each request: two titles with languages es and en give 1001 es,
        // 1002 en, 1003 machine translation, then 1004 to 1006, and total_count 6.
        int fileId = 1000;
        for (String title : titles) {
            for (String language : wanted) {
                // Runs of non-word characters become dots: "The Movie: Part 2" with "es" gives
                // "The.Movie.Part.2.es".
                String release = title.replaceAll("\\W+", ".") + "." + language;
                data.put(subtitle(++fileId, language, release, false));
            }
            if (!wanted.isEmpty()) {
                // A machine translation the provider also lists; the app leaves these out.
                data.put(subtitle(++fileId, wanted.iterator().next(), title + " (MT)", true));
            }
        }
        call.json(200, new JSONObject().put("total_count", data.length()).put("data", data));
    }

    /** OpenSubtitles-style sign-in: the app's key and an account of the data; the token is new each time. */
    private void subtitleLogin(StandInServer.Call call) throws IOException, JSONException {
        String key = call.header("Api-Key");
        if (key == null || key.isEmpty()) {
            call.json(403, new JSONObject().put("message", "You cannot consume this service"));
            return;
        }
        JSONObject body = json(call);
        // An unknown username gives a null password, so unknown users and wrong passwords both get
        // 401.
        String password = server.data.subtitleAccounts.get(body.optString("username"));
        if (password == null || !password.equals(body.optString("password"))) {
            call.json(401, new JSONObject().put("message", "Invalid username/password").put("status", 401));
            return;
        }
        String token = token(20);
        // Keyed by username, so a new sign-in replaces the user's earlier token, and the earlier
        // one stops passing download's check.
        subtitleTokens.put(body.optString("username"), token);
        call.json(200, new JSONObject().put("token", token).put("status", 200)
                .put("user", new JSONObject().put("allowed_downloads", 20).put("username", body.optString("username"))));
    }

    /** OpenSubtitles-style download: the app's key and a signed-in user's token; answers the file's link. */
    private void subtitleDownload(StandInServer.Call call) throws IOException, JSONException {
        String key = call.header("Api-Key");
        String authorization = call.header("Authorization");
        if (key == null || key.isEmpty()) {
            call.json(403, new JSONObject().put("message", "You cannot consume this service").put("status", 403));
            return;
        }
        // Any current token passes; a leading "Bearer " is stripped if present, so a bare token is
        // also accepted.
        if (authorization == null || !subtitleTokens.containsValue(authorization.replaceFirst("^Bearer ", ""))) {
            call.json(401, new JSONObject().put("message", "Invalid or expired token").put("status", 401));
            return;
        }
        // A missing or non-numeric file_id reads as 0 and gets 400; any positive id gets a link,
        // and the file route answers any digits.
        long fileId = json(call).optLong("file_id");
        if (fileId <= 0) {
            call.json(400, new JSONObject().put("message", "file_id missing").put("status", 400));
            return;
        }
        call.json(200, new JSONObject().put("link", server.baseUrl() + "/subtitle-files/" + fileId + ".srt")
                .put("file_name", fileId + ".srt").put("remaining", 19));
    }

    /**
     * download_count falls as ids rise, 8999 for 1001 and 8998 for 1002, so earlier entries rank
     * higher; machine translations are marked not from a trusted uploader.
     */
    private static JSONObject subtitle(int fileId, String language, String release, boolean machine) throws JSONException {
        JSONObject attributes = new JSONObject().put("language", language).put("release", release)
                .put("download_count", 10_000 - fileId).put("hearing_impaired", false)
                .put("machine_translated", machine).put("ai_translated", false).put("from_trusted", !machine)
                .put("files", new JSONArray().put(new JSONObject().put("file_id", fileId).put("file_name", release + ".srt")));
        return new JSONObject().put("id", String.valueOf(fileId)).put("type", "subtitle").put("attributes", attributes);
    }

    /**
     * A non-numeric id yields null instead of throwing, so the search returns no titles for it.
     */
    private static IptvProvider.Item findId(List<IptvProvider.Item> items, String id) {
        try {
            return IptvProvider.find(items, Integer.parseInt(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---------- block lists, update, DNS ----------

    private void blocklist(StandInServer.Call call, String country) throws IOException {
        // The set drops addresses repeated across lists and keeps first-seen order.
        Set<String> addresses = new LinkedHashSet<>();
        if (country.equals("any")) {
            for (List<String> list : server.data.blockedAddresses.values()) addresses.addAll(list);
        } else if (server.data.blockedAddresses.containsKey(country)) {
            addresses.addAll(server.data.blockedAddresses.get(country));
        } else {
            // An unknown country gets 404 with an empty body, unlike "any", which answers even
            // when there are no lists.
            call.text(404, "text/plain", "");
            return;
        }
        StringBuilder out = new StringBuilder("# bloqueadas (").append(country).append(")\n");
        for (String address : addresses) out.append(address).append('\n');
        call.text(200, "text/plain", out.toString());
    }

    /**
     * The offered version as an Android package: a zip whose AndroidManifest.xml (binary XML, as
     * aapt writes it) names the package, versionCode and versionName from the data.
     */
    private byte[] updatePackage() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The zip is closed before toByteArray, because closing writes the archive's trailing
        // directory records.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(binaryManifest(server.data.updatePackageName, server.data.updateVersionCode, server.data.updateVersionName));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /** {@code <manifest package=.. android:versionCode=.. android:versionName=../>} in Android's binary XML. */
    static byte[] binaryManifest(String packageName, int versionCode, String versionName) {
        // String pool: the attribute names with resource ids come first, in the resource map's order.
        String[] strings = {"versionCode", "versionName", "android", ANDROID_NS, "manifest", "package", packageName, versionName};
        // One id per leading pool string: index 0, versionCode, takes the first id and index 1,
        // versionName, the second.
        int[] resourceIds = {0x0101021b, 0x0101021c};
        // The whole body must fit in 4096 bytes, or a put throws BufferOverflowException.
        java.nio.ByteBuffer body = java.nio.ByteBuffer.allocate(4096).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        // string pool chunk (UTF-16)
        ByteArrayOutputStream pool = new ByteArrayOutputStream();
        int[] offsets = new int[strings.length];
        for (int i = 0; i < strings.length; i++) {
            offsets[i] = pool.size();
            String value = strings[i];
            // Each entry is its length in UTF-16 units as a little-endian 16-bit value, then the
            // characters two bytes each, then a two-byte zero terminator.
            pool.write(value.length() & 0xff);
            pool.write(value.length() >> 8);
            for (char c : value.toCharArray()) {
                pool.write(c & 0xff);
                pool.write(c >> 8);
            }
            pool.write(0);
            pool.write(0);
        }
        while (pool.size() % 4 != 0) pool.write(0);
        // String data starts after the 28-byte header and one 4-byte offset per string: 28 + 4 × 8
        // = 60.
        int stringsStart = 28 + 4 * strings.length;
        // Header fields in order: type, header size 28, chunk size, string count, style count 0,
        // flags 0 so strings stay UTF-16, string data start, styles start 0.
        body.putShort((short) 0x0001).putShort((short) 28).putInt(stringsStart + pool.size())
                .putInt(strings.length).putInt(0).putInt(0).putInt(stringsStart).putInt(0);
        for (int offset : offsets) body.putInt(offset);
        body.put(pool.toByteArray());
        // resource map
        body.putShort((short) 0x0180).putShort((short) 8).putInt(8 + 4 * resourceIds.length);
        for (int id : resourceIds) body.putInt(id);
        // <manifest xmlns:android=..>
        body.putShort((short) 0x0100).putShort((short) 16).putInt(24).putInt(1).putInt(-1).putInt(2).putInt(3);
        // Element size is 36 fixed bytes plus 20 per attribute, 36 + 60 = 96; no namespace (-1),
        // name index 4 ("manifest"), then attribute start 20, attribute size 20, three attributes
        // and three zero index fields.
        body.putShort((short) 0x0102).putShort((short) 16).putInt(36 + 3 * 20).putInt(1).putInt(-1)
                .putInt(-1).putInt(4).putShort((short) 20).putShort((short) 20).putShort((short) 3)
                .putShort((short) 0).putShort((short) 0).putShort((short) 0);
        // attributes in aapt's order: those with resource ids by id, then the others
        attribute(body, 3, 0, -1, 0x10, versionCode);
        // versionName and package: raw value and data both point at the pool string, index 7 for
        // the version name and index 6 for the package name; package has no namespace.
        attribute(body, 3, 1, 7, 0x03, 7);
        attribute(body, -1, 5, 6, 0x03, 6);
        // Closes the element named by index 4 with no namespace, then closes the namespace opened
        // with prefix 2 and URI 3.
        body.putShort((short) 0x0103).putShort((short) 16).putInt(24).putInt(1).putInt(-1).putInt(-1).putInt(4);
        body.putShort((short) 0x0101).putShort((short) 16).putInt(24).putInt(1).putInt(-1).putInt(2).putInt(3);
        // An 8-byte outer header wraps the body; its size includes those 8 bytes.
        java.nio.ByteBuffer out = java.nio.ByteBuffer.allocate(8 + body.position()).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        out.putShort((short) 0x0003).putShort((short) 8).putInt(8 + body.position());
        out.put(body.array(), 0, body.position());
        return out.array();
    }

    /**
     * Each attribute is 20 bytes: three ints, value size 8, a zero byte, the type byte and the
     * 4-byte data.
     */
    private static void attribute(java.nio.ByteBuffer body, int namespace, int name, int rawValue, int type, int data) {
        body.putInt(namespace).putInt(name).putInt(rawValue).putShort((short) 8).put((byte) 0).put((byte) type).putInt(data);
    }

    /** Answers an RFC 8484 query: A records are 127.0.0.1, other types have no answer. */
    private void dnsQuery(StandInServer.Call call) throws IOException {
        // POST carries the raw message in the body; GET carries it base64url-encoded in "dns", and
        // a missing parameter decodes to no bytes and gets 400.
        byte[] query = call.method.equals("POST") ? call.body
                : Base64.getUrlDecoder().decode(call.param("dns") == null ? "" : call.param("dns"));
        // 17 bytes is the least a question can take: the 12-byte header, a single zero byte for
        // the root name, and 4 bytes of type and class.
        if (query.length < 17) {
            call.text(400, "text/plain", "bad query");
            return;
        }
        int at = 12;
        while (at < query.length && query[at] != 0) at += (query[at] & 0xFF) + 1;
        // The question ends after the zero byte and 4 bytes of type and class, 21 in the "a.b"
        // example; if the walk ran off the end, this check sends 400.
        int questionEnd = at + 5;
        if (questionEnd > query.length) {
            call.text(400, "text/plain", "bad query");
            return;
        }
        // Query type is the 16 bits after the name's zero; only type 1 (A) gets an answer.
        int type = ((query[at + 1] & 0xFF) << 8) | (query[at + 2] & 0xFF);
        boolean answer = type == 1;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The reply keeps the query's id, sets response flags, and counts one question, one answer
        // or none, and no other records.
        out.write(query, 0, 2);
        out.write(new byte[]{(byte) 0x81, (byte) 0x80, 0, 1, 0, (byte) (answer ? 1 : 0), 0, 0, 0, 0});
        // Only the question is echoed; anything after it in the query is dropped.
        out.write(query, 12, questionEnd - 12);
        if (answer) {
            // The answer's name is a compression pointer to offset 12, the question's name,
            // followed by type A, class IN, a 60-second TTL, 4 data bytes and 127.0.0.1.
            out.write(new byte[]{(byte) 0xC0, 0x0C, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4, 127, 0, 0, 1});
        }
        call.bytes(200, "application/dns-message", out.toByteArray());
    }

    // ---------- helpers ----------

    private static JSONObject json(StandInServer.Call call) {
        try {
            return new JSONObject(call.bodyText());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /**
     * The bytes are written as two lowercase hex digits each, so token(20) is 40 characters and
     * token(32) is 64.
     */
    private String token(int bytes) {
        byte[] raw = new byte[bytes];
        random.nextBytes(raw);
        StringBuilder hex = new StringBuilder();
        for (byte b : raw) hex.append(String.format(Locale.ROOT, "%02x", b));
        return hex.toString();
    }

    /**
     * Eight characters from a 32-letter alphabet that has no I, O, 0 or 1.
     */
    private String userCode() {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 8; i++) code.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return code.toString();
    }

    /**
     * Approval and denial flags are set from the phone-side methods and read by the polling call,
     * so they are volatile to keep each write visible to the other thread.
     */
    private static final class DeviceLogin {
        final String deviceCode;
        final String userCode;
        final long createdAt;
        volatile boolean approved;
        volatile boolean denied;
        volatile boolean used;

        DeviceLogin(String deviceCode, String userCode, long createdAt) {
            this.deviceCode = deviceCode;
            this.userCode = userCode;
            this.createdAt = createdAt;
        }
    }
}
