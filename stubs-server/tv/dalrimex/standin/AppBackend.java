package tv.dalrimex.standin;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in (not part of the app): the app maker's own servers for {@link StandInServer}.
 * <ul>
 * <li>Licence (/api/license/...): always refuses; no code is ever valid.</li>
 * <li>Premium e-mail login (/api/premium/email/send, /email/verify): sends a six-digit code to an
 * in-memory mailbox ({@link #mailbox(String)}), checks it with a limited number of attempts and an
 * expiry, and opens a session; every other premium route answers unpaid (403) or unknown session
 * (401).</li>
 * <li>Sync: /api/account makes an account and token, /api/pair/status reports pairings (the phone
 * side claims them with {@link #claimPair(String)} or POST /api/pair/claim), PUT/GET /api/&lt;name&gt;
 * store values per account (GET ?id= reads them back), /api/vault/&lt;name&gt; keeps a versioned sealed
 * value it cannot read (409 on a stale version), and /api/sync is redirected to the {@link WebSocketEndpoint}, where the organisation
 * state is kept per account, changed by "op" messages and sent to every device of the account.</li>
 * </ul>
 * A test or run plays the user's phone through {@link #claimNewestPair()}, {@link #phoneOp},
 * {@link #sendToDevice} and {@link #phoneStatus()}.
 */
public final class AppBackend implements WebSocketEndpoint.Listener {
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final long CODE_LIFETIME_MS = 10 * 60_000L;
    private static final long RESEND_INTERVAL_MS = 30_000L;
    private static final long PAIR_LIFETIME_MS = 10 * 60_000L;
    private static final int CODE_ATTEMPTS = 5;

    private final SecureRandom random = new SecureRandom();
    private final WebSocketEndpoint sockets;
    private final Map<String, SyncAccount> accounts = new ConcurrentHashMap<>();
    private final Map<String, Pairing> pairings = new ConcurrentHashMap<>();
    private final Map<String, EmailCode> emailCodes = new ConcurrentHashMap<>();
    private final Map<String, String> premiumSessions = new ConcurrentHashMap<>();
    private final Map<String, String> mailbox = new ConcurrentHashMap<>();
    /** The licence requests received (their JSON bodies), all of them refused. */
    public final List<JSONObject> licenceRequests = new CopyOnWriteArrayList<>();

    AppBackend(StandInServer server) throws IOException {
        this.sockets = new WebSocketEndpoint(this);
    }

    void close() {
        sockets.close();
    }

    boolean handle(StandInServer.Call call) throws IOException, JSONException {
        String path = call.path;
        if (path.startsWith("/api/license/")) {
            // No licence code is ever accepted here.
            licenceRequests.add(jsonBody(call));
            call.json(200, new JSONObject().put("ok", false).put("motivo", "invalido"));
        } else if (path.startsWith("/api/premium/")) {
            premium(call, path.substring("/api/premium/".length()));
        } else if (path.equals("/api/account") && call.method.equals("POST")) {
            SyncAccount account = new SyncAccount(token(12), token(24));
            accounts.put(account.id, account);
            call.json(200, new JSONObject().put("accountId", account.id).put("token", account.token));
        } else if (path.equals("/api/pair/status")) {
            pairStatus(call);
        } else if (path.equals("/api/pair/claim") && call.method.equals("POST")) {
            String pairId = call.param("pairId") != null ? call.param("pairId") : jsonBody(call).optString("pairId");
            call.json(claimPair(pairId) ? 200 : 404, new JSONObject().put("ok", pairings.containsKey(pairId)));
        } else if (path.equals("/api/sync")) {
            String query = call.exchange.getRequestURI().getRawQuery();
            call.redirect(307, "http://127.0.0.1:" + sockets.port() + "/api/sync" + (query == null ? "" : "?" + query));
        } else if (path.startsWith("/api/vault/")) {
            vault(call, path.substring("/api/vault/".length()));
        } else if (path.startsWith("/api/") && path.indexOf('/', 5) < 0) {
            stored(call, path.substring(5));
        } else {
            return false;
        }
        return true;
    }

    // ---------- premium ----------

    private void premium(StandInServer.Call call, String route) throws IOException, JSONException {
        JSONObject body = jsonBody(call);
        String email = body.optString("email").trim().toLowerCase(Locale.ROOT);
        if (route.equals("email/send")) {
            if (!EMAIL.matcher(email).matches()) {
                call.json(400, new JSONObject().put("error", "email inv\u00e1lido"));
                return;
            }
            EmailCode previous = emailCodes.get(email);
            long now = System.currentTimeMillis();
            if (previous != null && now - previous.sentAt < RESEND_INTERVAL_MS) {
                long wait = (RESEND_INTERVAL_MS - (now - previous.sentAt) + 999) / 1000;
                call.json(429, new JSONObject().put("espera", wait));
                return;
            }
            String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
            emailCodes.put(email, new EmailCode(code, now));
            mailbox.put(email, code);
            call.json(200, new JSONObject().put("ok", true));
        } else if (route.equals("email/verify")) {
            EmailCode pending = emailCodes.get(email);
            if (pending == null || System.currentTimeMillis() - pending.sentAt > CODE_LIFETIME_MS) {
                call.json(400, new JSONObject().put("error", "caducado"));
            } else if (pending.attemptsLeft <= 0) {
                call.json(429, new JSONObject().put("error", "demasiados intentos"));
            } else if (!pending.code.equals(body.optString("code").trim())) {
                pending.attemptsLeft--;
                if (pending.attemptsLeft <= 0) {
                    call.json(429, new JSONObject().put("error", "demasiados intentos"));
                } else {
                    call.json(400, new JSONObject().put("error", "incorrecto").put("quedan", pending.attemptsLeft));
                }
            } else {
                emailCodes.remove(email);
                String session = token(32);
                premiumSessions.put(session, email);
                // Logging in proves the address only; nothing on this server was ever bought.
                call.json(200, new JSONObject().put("session", session).put("email", email)
                        .put("premium", false).put("plan", JSONObject.NULL).put("expira", 0));
            }
        } else {
            String session = body.optString("session", call.header("X-Premium-Session"));
            if (session == null || !premiumSessions.containsKey(session)) {
                call.json(401, new JSONObject().put("error", "sesion"));
            } else {
                call.json(403, new JSONObject().put("error", "compra"));
            }
        }
    }

    /** The last code "mailed" to an address, as the user would read it. */
    public String mailbox(String email) {
        return mailbox.get(email.trim().toLowerCase(Locale.ROOT));
    }

    // ---------- sync REST ----------

    private SyncAccount authorised(StandInServer.Call call) {
        String accountId = call.header("X-Dalrimex-Account");
        SyncAccount account = accountId == null ? null : accounts.get(accountId);
        return account != null && account.token.equals(call.bearer()) ? account : null;
    }

    private void pairStatus(StandInServer.Call call) throws IOException, JSONException {
        SyncAccount account = authorised(call);
        String pairId = call.param("pairId");
        if (account == null) {
            call.json(401, new JSONObject().put("error", "auth"));
            return;
        }
        if (pairId == null || pairId.isEmpty()) {
            call.json(404, new JSONObject().put("error", "pairId"));
            return;
        }
        // A TV asking about a pairing id starts that pairing for its account.
        Pairing pairing = pairings.computeIfAbsent(pairId, id -> new Pairing(account.id, System.currentTimeMillis()));
        if (!pairing.accountId.equals(account.id)) {
            call.json(404, new JSONObject().put("error", "pairId"));
            return;
        }
        String status;
        if (pairing.pairedAt > 0) {
            status = "paired";
        } else if (System.currentTimeMillis() - pairing.createdAt > PAIR_LIFETIME_MS) {
            status = "expired";
        } else {
            status = "waiting";
        }
        call.json(200, new JSONObject().put("pairId", pairId).put("status", status).put("pairedAt", pairing.pairedAt));
    }

    /** The phone side: confirms a waiting pairing. False when unknown or expired. */
    public boolean claimPair(String pairId) {
        Pairing pairing = pairId == null ? null : pairings.get(pairId);
        if (pairing == null || pairing.pairedAt > 0) {
            return pairing != null;
        }
        if (System.currentTimeMillis() - pairing.createdAt > PAIR_LIFETIME_MS) {
            return false;
        }
        pairing.pairedAt = System.currentTimeMillis();
        return true;
    }

    /** The phone side: scans the code the TV shows now, the pairing it asked about last; its id, or null. */
    public String claimNewestPair() {
        String newest = null;
        for (Map.Entry<String, Pairing> entry : pairings.entrySet()) {
            if (entry.getValue().pairedAt == 0 && (newest == null || entry.getValue().createdAt > pairings.get(newest).createdAt)) {
                newest = entry.getKey();
            }
        }
        return newest != null && claimPair(newest) ? newest : null;
    }

    /**
     * The phone side: what the phone shows for the account it paired with last: the devices online
     * on the sync socket, the org state and vault versions, and whether a status report came.
     */
    public String phoneStatus() {
        Pairing paired = null;
        for (Pairing pairing : pairings.values()) {
            if (pairing.pairedAt > 0 && (paired == null || pairing.pairedAt > paired.pairedAt)) paired = pairing;
        }
        SyncAccount account = paired == null ? null : accounts.get(paired.accountId);
        if (account == null) return "not paired";
        List<String> online = new ArrayList<>();
        for (WebSocketEndpoint.Session session : account.sessions) {
            if (session.isOpen()) online.add(session.query.get("name") + " (" + session.query.get("role") + ")");
        }
        Vault lists = account.vaults.get("lists");
        return "online " + online + ", org version " + account.org.optInt("version") + ", vault lists "
                + (lists == null ? "empty" : "version " + lists.version) + ", status report "
                + (account.values.containsKey("lstatus") ? "received" : "none");
    }

    private void stored(StandInServer.Call call, String name) throws IOException, JSONException {
        SyncAccount account = authorised(call);
        if (account == null) {
            call.json(401, new JSONObject().put("error", "auth"));
        } else if (call.method.equals("PUT")) {
            JSONObject body;
            try {
                body = new JSONObject(call.bodyText());
            } catch (JSONException e) {
                call.json(400, new JSONObject().put("error", "json"));
                return;
            }
            account.values.put(name, body.toString());
            call.json(200, new JSONObject().put("ok", true));
        } else {
            String value = account.values.get(name);
            if (value == null) {
                call.json(404, new JSONObject().put("error", "none"));
            } else {
                call.text(200, "application/json", value);
            }
        }
    }

    /** What the account last stored under a name with PUT /api/&lt;name&gt;, or null. */
    public JSONObject stored(String accountId, String name) throws JSONException {
        SyncAccount account = accounts.get(accountId);
        String value = account == null ? null : account.values.get(name);
        return value == null ? null : new JSONObject(value);
    }

    private void vault(StandInServer.Call call, String name) throws IOException, JSONException {
        SyncAccount account = authorised(call);
        if (account == null) {
            call.json(401, new JSONObject().put("error", "auth"));
            return;
        }
        synchronized (account) {
            Vault vault = account.vaults.get(name);
            long version = vault == null ? 0 : vault.version;
            if (call.method.equals("PUT")) {
                JSONObject body = jsonBody(call);
                if (body.optLong("version", -1) != version || !body.has("data")) {
                    call.json(409, new JSONObject().put("version", version));
                    return;
                }
                account.vaults.put(name, new Vault(body.getString("data"), version + 1));
                call.json(200, new JSONObject().put("version", version + 1));
                vaultChanged(account, name, version + 1);
            } else {
                JSONObject out = new JSONObject().put("version", version)
                        .put("data", vault == null ? JSONObject.NULL : vault.data);
                call.json(200, out);
            }
        }
    }

    // ---------- sync socket ----------

    @Override
    public boolean accept(String path, Map<String, String> query) {
        SyncAccount account = query.get("account") == null ? null : accounts.get(query.get("account"));
        return path.equals("/api/sync") && account != null && account.token.equals(query.get("token"))
                && query.get("device") != null;
    }

    @Override
    public void onOpen(WebSocketEndpoint.Session session) {
        SyncAccount account = accounts.get(session.query.get("account"));
        account.sessions.add(session);
        try {
            session.sendText(stateMessage(account).toString());
        } catch (JSONException e) {
            session.close(1011, "state");
        }
    }

    @Override
    public void onText(WebSocketEndpoint.Session session, String text) {
        try {
            answer(session, text);
        } catch (JSONException e) {
            session.sendText("{\"type\":\"error\",\"error\":\"json\"}");
        }
    }

    private void answer(WebSocketEndpoint.Session session, String text) throws JSONException {
        SyncAccount account = accounts.get(session.query.get("account"));
        JSONObject message = new JSONObject(text);
        String type = message.optString("type");
        if (type.equals("op")) {
            JSONArray ops = message.optJSONArray("ops");
            synchronized (account) {
                for (int i = 0; ops != null && i < ops.length(); i++) {
                    applyOp(account.org, ops.optJSONObject(i));
                }
                account.org.put("version", account.org.optInt("version") + 1);
            }
            broadcast(account, stateMessage(account).toString());
        } else if (type.equals("res") || type.equals("req")) {
            // Requests and answers between the devices of one account are passed on to "to".
            String to = message.optString("to");
            message.put("from", session.query.get("device"));
            for (WebSocketEndpoint.Session other : account.sessions) {
                if (other.isOpen() && to.equals(other.query.get("device"))) other.sendText(message.toString());
            }
            account.exchanged.add(message);
        }
    }

    @Override
    public void onClose(WebSocketEndpoint.Session session) {
        SyncAccount account = accounts.get(session.query.get("account"));
        if (account != null) account.sessions.remove(session);
    }

    private static void applyOp(JSONObject org, JSONObject op) throws JSONException {
        if (op == null) return;
        String key = op.optString("key");
        if (op.optString("t").equals("hide")) {
            JSONArray hidden = org.getJSONArray("hidden");
            JSONArray kept = new JSONArray();
            for (int i = 0; i < hidden.length(); i++) {
                if (!hidden.optString(i).equals(key)) kept.put(hidden.optString(i));
            }
            if (op.optBoolean("on")) kept.put(key);
            org.put("hidden", kept);
        } else if (op.optString("t").equals("srcs")) {
            JSONObject overrides = org.getJSONObject("overrides");
            JSONObject override = overrides.optJSONObject(key) == null ? new JSONObject() : overrides.getJSONObject(key);
            override.put("srcs", op.optJSONArray("refs") == null ? new JSONArray() : op.getJSONArray("refs"));
            override.put("xsrc", op.optJSONArray("xsrc") == null ? new JSONArray() : op.getJSONArray("xsrc"));
            override.put("autoFo", op.opt("auto") == null ? JSONObject.NULL : op.opt("auto"));
            overrides.put(key, override);
        }
    }

    private static JSONObject stateMessage(SyncAccount account) throws JSONException {
        synchronized (account) {
            return new JSONObject().put("type", "state").put("state", new JSONObject(account.org.toString()));
        }
    }

    private static void broadcast(SyncAccount account, String text) {
        for (WebSocketEndpoint.Session session : account.sessions) {
            if (session.isOpen()) session.sendText(text);
        }
    }

    /** The organisation state of an account (a copy), or null. */
    public JSONObject orgState(String accountId) throws JSONException {
        SyncAccount account = accounts.get(accountId);
        return account == null ? null : stateMessage(account).getJSONObject("state");
    }

    /** The phone side: sends a message to the account's device over its open socket. */
    public boolean sendToDevice(String accountId, String deviceId, JSONObject message) {
        SyncAccount account = accounts.get(accountId);
        boolean sent = false;
        for (WebSocketEndpoint.Session session : account == null ? new ArrayList<WebSocketEndpoint.Session>() : account.sessions) {
            if (session.isOpen() && deviceId.equals(session.query.get("device"))) {
                session.sendText(message.toString());
                sent = true;
            }
        }
        return sent;
    }

    /**
     * The phone side: an op batch from the account's phone, applied to the organisation state and
     * sent to every device of the account, as an "op" message on the phone's socket would be.
     */
    public boolean phoneOp(String accountId, JSONObject op) throws JSONException {
        SyncAccount account = accounts.get(accountId);
        if (account == null) return false;
        synchronized (account) {
            applyOp(account.org, op);
            account.org.put("version", account.org.optInt("version") + 1);
        }
        broadcast(account, stateMessage(account).toString());
        return true;
    }

    /** The phone side: the phone writes the account's vault value (sealed with the account secret it holds). */
    public long phoneVault(String accountId, String name, String sealed) throws JSONException {
        SyncAccount account = accounts.get(accountId);
        long version;
        synchronized (account) {
            Vault vault = account.vaults.get(name);
            version = (vault == null ? 0 : vault.version) + 1;
            account.vaults.put(name, new Vault(sealed, version));
        }
        vaultChanged(account, name, version);
        return version;
    }

    /** Tells the account's devices that its lists vault changed ("lists" message). */
    private static void vaultChanged(SyncAccount account, String name, long version) throws JSONException {
        if (name.equals("lists")) {
            broadcast(account, new JSONObject().put("type", "lists").put("lists", version).toString());
        }
    }

    /** The account's vault value under a name as {version, data} (data as sealed by the app), or null. */
    public JSONObject vault(String accountId, String name) throws JSONException {
        SyncAccount account = accounts.get(accountId);
        Vault vault = account == null ? null : account.vaults.get(name);
        return vault == null ? null : new JSONObject().put("version", vault.version).put("data", vault.data);
    }

    /** The messages of type "req"/"res" devices of the account sent. */
    public List<JSONObject> exchanged(String accountId) {
        SyncAccount account = accounts.get(accountId);
        return account == null ? new ArrayList<>() : new ArrayList<>(account.exchanged);
    }

    // ---------- helpers ----------

    private static JSONObject jsonBody(StandInServer.Call call) {
        try {
            return new JSONObject(call.bodyText());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private String token(int bytes) {
        byte[] raw = new byte[bytes];
        random.nextBytes(raw);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(raw);
    }

    private static final class SyncAccount {
        final String id;
        final String token;
        final JSONObject org = emptyOrgState();
        final Map<String, String> values = new ConcurrentHashMap<>();
        final Map<String, Vault> vaults = new ConcurrentHashMap<>();
        final List<WebSocketEndpoint.Session> sessions = new CopyOnWriteArrayList<>();
        final List<JSONObject> exchanged = new CopyOnWriteArrayList<>();

        SyncAccount(String id, String token) {
            this.id = id;
            this.token = token;
        }
    }

    private static JSONObject emptyOrgState() {
        try {
            return new JSONObject().put("version", 0).put("order", new JSONArray())
                    .put("hidden", new JSONArray()).put("favorites", new JSONArray()).put("overrides", new JSONObject())
                    .put("groups", new JSONObject().put("order", new JSONArray()).put("hidden", new JSONArray())
                            .put("names", new JSONObject()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Pairing {
        final String accountId;
        final long createdAt;
        volatile long pairedAt;

        Pairing(String accountId, long createdAt) {
            this.accountId = accountId;
            this.createdAt = createdAt;
        }
    }

    private static final class EmailCode {
        final String code;
        final long sentAt;
        int attemptsLeft = CODE_ATTEMPTS;

        EmailCode(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    private static final class Vault {
        /** The sealed value as the app sent it; the server cannot read it. */
        final String data;
        final long version;

        Vault(String data, long version) {
            this.data = data;
            this.version = version;
        }
    }
}
