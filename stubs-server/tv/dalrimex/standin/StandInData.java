package tv.dalrimex.standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in (not part of the app): the data the loopback {@link StandInServer} serves. Every answer
 * the server gives is computed from these values: the provider's playlist, its guide, its Xtream
 * accounts, the ISP block lists and the update on offer.
 */
public final class StandInData {
    /** The provider's playlist as M3U text; the Xtream catalogue is built from it. */
    public String playlist = "#EXTM3U\n";
    /** The provider's guide as XMLTV text; served plain, gzipped and through xmltv.php. */
    public String xmltv = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv></tv>\n";
    /** Xtream accounts by user name. */
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    /** ISP block lists by country code: the blocked addresses, one per entry. */
    public final Map<String, List<String>> blockedAddresses = new LinkedHashMap<>();
    /** Languages the subtitle search has subtitles in. */
    public final List<String> subtitleLanguages = new ArrayList<>();
    /** Subtitle service accounts: user name to password. */
    public final Map<String, String> subtitleAccounts = new LinkedHashMap<>();
    /** The subtitle file (SubRip text) every subtitle download gets; null: one naming the file id. */
    public String subtitleFile;
    /** The version offered by the update check (0 = none) and its name. */
    public int updateVersionCode;
    public String updateVersionName = "";
    /** The package name the offered version is built for. */
    public String updatePackageName = "tv.dalrimex.app";

    public StandInData playlist(String m3u) {
        this.playlist = m3u;
        return this;
    }

    public StandInData xmltv(String text) {
        this.xmltv = text;
        return this;
    }

    public StandInData account(Account account) {
        accounts.put(account.username, account);
        return this;
    }

    public StandInData blocked(String countryCode, List<String> addresses) {
        blockedAddresses.put(countryCode, addresses);
        return this;
    }

    public StandInData subtitles(String... languages) {
        for (String language : languages) {
            subtitleLanguages.add(language);
        }
        return this;
    }

    public StandInData subtitleFile(String text) {
        this.subtitleFile = text;
        return this;
    }

    public StandInData subtitleAccount(String username, String password) {
        subtitleAccounts.put(username, password);
        return this;
    }

    public StandInData update(int versionCode, String versionName) {
        this.updateVersionCode = versionCode;
        this.updateVersionName = versionName;
        return this;
    }

    /** An Xtream account of the provider. */
    public static final class Account {
        public final String username;
        public final String password;
        /** "Active", "Banned", "Disabled", "Expired"… as the provider reports it. */
        public String status = "Active";
        /** Expiry in epoch seconds; 0 = never. */
        public long expiresAt;
        public long createdAt = 1_600_000_000L;
        public int maxConnections = 1;
        public boolean trial;
        public String message = "";

        public Account(String username, String password) {
            this.username = username;
            this.password = password;
        }

        public Account status(String status) {
            this.status = status;
            return this;
        }

        public Account expiresAt(long epochSeconds) {
            this.expiresAt = epochSeconds;
            return this;
        }

        public Account trial(boolean trial) {
            this.trial = trial;
            return this;
        }
    }
}
