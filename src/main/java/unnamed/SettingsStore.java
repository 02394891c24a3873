/*
 * Gives typed access to the app's settings, kept in one SharedPreferences file opened in private
 * mode. The constructor runs two one-time migrations before any read. Enum settings are stored as
 * ordinals and read back through a range check that falls back to a fixed default. Strings fall
 * back to "" or, for the user agent, a fixed value. Many methods are alternative names that
 * forward to a getter or setter. getDeviceId and the multiview methods write as well as read.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.Collections;
import kotlin.enums.EnumEntries;
import kotlin.ranges.RangesKt;

public final class SettingsStore {

    public final HashMap pendingCache;
    /**
     * The one preferences file; prefs and sharedPreferences hold the same reference, so a write
     * through any of the three is seen by all.
     */
    public final SharedPreferences preferences;
    /** The same preferences under the name the settings rows read them by. */
    public final SharedPreferences prefs;
    /** The same preferences under the channel settings screen's name. */
    public final SharedPreferences sharedPreferences;

    public SettingsStore(Application application) {
        Checks.requireParam(application, "context");
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = application.getSharedPreferences("dalrimex_settings", 0);
        Checks.requireValue(sharedPreferences, "getSharedPreferences(...)");
        this.preferences = sharedPreferences;
        this.prefs = sharedPreferences;
        this.sharedPreferences = sharedPreferences;
        // Runs once per install. The flag is written in the same edit as the two defaults, so
        // later runs skip this block and keep whatever the user has since chosen for the clock and
        // group display.
        if (!sharedPreferences.getBoolean("topbar_defaults_v2", false)) {
            sharedPreferences.edit().putBoolean("show_clock", false).putBoolean("show_group", false).putBoolean("topbar_defaults_v2", true).apply();
        }
        // Decided only while the key is missing. An install that already has a last channel URL or
        // a catalog revision stored gets false, and a fresh one gets true. After that the stored
        // value wins, and the default of true in isEpgGenius applies only if the key is later
        // removed.
        if (!sharedPreferences.contains("epg_genius")) {
            boolean hasExistingData = sharedPreferences.contains("last_channel_url") || sharedPreferences.contains("catalog_rev");
            // apply writes to disk in the background but updates the in-memory values at once, so
            // reads right after construction already see the new value.
            sharedPreferences.edit().putBoolean("epg_genius", !hasExistingData).apply();
        }
        this.pendingCache = new HashMap();
    }

    public final int getSubtitleDelayMs() {
        return this.preferences.getInt("subtitle_delay_ms", 0);
    }

    public final String getSubtitleLanguage() {
        String string = this.preferences.getString("subtitle_language", "");
        return string == null ? "" : string;
    }

    /** The language subtitles are searched and chosen in (the subtitle language setting; blank: the device's). */
    public final String preferredLanguage() {
        return getSubtitleLanguage();
    }

    public final int getSubtitleSize() {
        return this.preferences.getInt("subtitle_size", 2);
    }

    /**
     * Defaults to true when unset; use24HourClock and uses24HourClock return this same value.
     */
    public final boolean isTime24h() {
        return this.preferences.getBoolean("time_24h", true);
    }

    public final boolean use24HourClock() {
        return isTime24h();
    }

    public final boolean uses24HourClock() {
        return isTime24h();
    }

    /**
     * Stored as an ordinal. Any index outside the entry list, negative or past the end, falls back
     * to OFF instead of throwing. Because the ordinal is the stored form, reordering
     * TimeshiftBuffer's entries changes what existing saved values mean; the other enum getters
     * follow the same pattern.
     */
    public final TimeshiftBuffer getTimeshiftBuffer() {
        int i = this.preferences.getInt("timeshift_buffer", 0);
        EnumEntries entries = TimeshiftBuffer.entries;
        return (i < 0 || i >= entries.size()) ? TimeshiftBuffer.OFF : (TimeshiftBuffer) entries.get(i);
    }

    public final String getTraktClientId() {
        String string = this.preferences.getString("trakt_client_id", "");
        return string == null ? "" : string;
    }

    public final String getTraktClientSecret() {
        String string = this.preferences.getString("trakt_client_secret", "");
        return string == null ? "" : string;
    }

    public final String getUserAgent() {
        String string = this.preferences.getString("user_agent", null);
        // Only a missing key gives the default agent; a stored empty string is returned as is.
        return string == null ? "Dalrimex/1.0" : string;
    }

    /** The frame-rate switching mode under the name its picker reads it by. */
    public final AfrMode primaryChoice() {
        return getAfrMode();
    }

    /** The video decoder under the name its picker reads it by. */
    public final DecoderMode secondaryChoice() {
        return getVideoDecoder();
    }

    /** The audio decoder under the name its picker reads it by. */
    public final DecoderMode audioChoice() {
        return getAudioDecoder();
    }

    public final DecoderMode getVideoDecoder() {
        int i = this.preferences.getInt("video_decoder", 0);
        EnumEntries entries = DecoderMode.entries;
        return (i < 0 || i >= entries.size()) ? DecoderMode.AUTO : (DecoderMode) entries.get(i);
    }

    // Entries are stored as "host=timestampMs"; a host counts as fresh for seven days.
    public final boolean isXtreamHostFresh(String host) {
        // An empty host is never fresh, even when some entry starts with "=".
        if (host.length() == 0) {
            return false;
        }
        // A missing set reads as empty, and the null check also covers a null result from
        // getStringSet.
        Set<String> stringSet = this.preferences.getStringSet("xtream_hls_hosts", Collections.<String>emptySet());
        if (stringSet == null) {
            stringSet = Collections.<String>emptySet();
        }
        // A linear search that stops at the first matching entry; later entries for the same host
        // are never examined.
        Iterator it = stringSet.iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Object next = it.next();
            String entry = (String) next;
            Checks.requireNotNull(entry);
            // The entry must also contain '=', so a bare host string with no timestamp doesn't
            // match.
            if (StringUtil.beforeChar(entry, '=').equals(host) && StringUtil.containsChar(entry, '=')) {
                found = next;
                break;
            }
        }
        String match = (String) found;
        if (match == null) {
            return false;
        }
        // The text after '=' must parse as a long, so "a.com=x" gives null and therefore false.
        // With entry "a.com=1000" and the current time at 1000 plus one day in milliseconds, the
        // host is fresh. A timestamp in the future gives a negative age and also counts as fresh.
        Long timestamp = StringUtil.toLongOrNull(StringUtil.afterChar('=', match, match));
        return timestamp != null && System.currentTimeMillis() - timestamp.longValue() < 604800000L;
    }

    public final void setAspectMode(AspectMode mode) {
        Checks.requireParam(mode, "v");
        // Saves the enum's ordinal, the form getAspectMode reads back.
        this.preferences.edit().putInt("aspect_mode", mode.ordinal()).apply();
    }

    public final void setLastChannelIdentity(String identity) {
        PreferenceWriter.putString(this.preferences, "last_channel_identity", identity);
    }

    public final void saveLicense(String value) {
        setLicenseEntitlement(value);
    }

    public final void setLicenseEntitlement(String value) {
        Checks.requireParam(value, "v");
        PreferenceWriter.putString(this.preferences, "license_entitlement", value);
    }

    /** The user's own Trakt app (the sign-in and the history sync use it). */
    public final String getClientId() {
        return getTraktClientId();
    }

    public final String getClientSecret() {
        return getTraktClientSecret();
    }

    public final void setAccessToken(String token) {
        setTraktAccess(token);
    }

    public final void setRefreshToken(String token) {
        setTraktRefresh(token);
    }

    public final void setTraktAccess(String token) {
        PreferenceWriter.putString(this.preferences, "trakt_access", token);
    }

    public final void setTraktRefresh(String token) {
        PreferenceWriter.putString(this.preferences, "trakt_refresh", token);
    }

    public final ItemState getAccentChoice() {
        int i = this.preferences.getInt("accent_choice", 0);
        EnumEntries entries = ItemState.entries;
        return (i < 0 || i >= entries.size()) ? ItemState.CYAN : (ItemState) entries.get(i);
    }

    public final AfrMode getAfrMode() {
        int i = this.preferences.getInt("afr_mode", 0);
        EnumEntries entries = AfrMode.entries;
        return (i < 0 || i >= entries.size()) ? AfrMode.OFF : (AfrMode) entries.get(i);
    }

    public final AspectMode getAspectMode() {
        int i = this.preferences.getInt("aspect_mode", 0);
        EnumEntries entries = AspectMode.entries;
        return (i < 0 || i >= entries.size()) ? AspectMode.FIT : (AspectMode) entries.get(i);
    }

    public final DecoderMode getAudioDecoder() {
        int i = this.preferences.getInt("audio_decoder", 0);
        EnumEntries entries = DecoderMode.entries;
        return (i < 0 || i >= entries.size()) ? DecoderMode.AUTO : (DecoderMode) entries.get(i);
    }

    public final int getAudioDelayMs() {
        return this.preferences.getInt("audio_delay_ms", 0);
    }

    public final int getAudioDelay() {
        return getAudioDelayMs();
    }

    public final String getAudioLanguage() {
        String string = this.preferences.getString("audio_language", "");
        return string == null ? "" : string;
    }

    public final boolean isAudioTunneling() {
        return this.preferences.getBoolean("audio_tunneling", false);
    }

    public final String getBlockIsp() {
        String string = this.preferences.getString("block_isp", "");
        return string == null ? "" : string;
    }

    /**
     * Unlike most enum settings, the index used for a missing key is 1 rather than 0. An
     * out-of-range index falls back to MEDIUM.
     */
    public final BufferSize getBufferSize() {
        int i = this.preferences.getInt("buffer_size", 1);
        EnumEntries entries = BufferSize.entries;
        return (i < 0 || i >= entries.size()) ? BufferSize.MEDIUM : (BufferSize) entries.get(i);
    }

    public final ChannelLayout getChannelLayout() {
        int i = this.preferences.getInt("channel_layout", 0);
        EnumEntries entries = ChannelLayout.entries;
        return (i < 0 || i >= entries.size()) ? ChannelLayout.LIST : (ChannelLayout) entries.get(i);
    }

    /** The channel numbering under the channel settings screen's name. */
    public final SettingsSnapshot getNumberingMode() {
        return getChNumbering();
    }

    public final SettingsSnapshot getChNumbering() {
        int i = this.preferences.getInt("ch_numbering", 0);
        EnumEntries entries = SettingsSnapshot.entries;
        return (i < 0 || i >= entries.size()) ? SettingsSnapshot.FROM_PLAYLIST : (SettingsSnapshot) entries.get(i);
    }

    public final boolean isCrashReportsEnabled() {
        return this.preferences.getBoolean("crash_reports_enabled", true);
    }

    public final String deviceId() {
        return getDeviceId();
    }

    /** The preferences behind these settings. */
    public final SharedPreferences getPrefs() {
        return preferences;
    }

    public final String getDeviceId() {
        SharedPreferences sharedPreferences = this.preferences;
        String string = sharedPreferences.getString("device_id", null);
        // A missing or blank id is replaced by a new random UUID. The UUID is saved before it is
        // returned, so later calls give the same id.
        if (string != null && !StringUtil.isBlank(string)) {
            return string;
        }
        String newId = UUID.randomUUID().toString();
        PreferenceWriter.putString(sharedPreferences, "device_id", newId);
        return newId;
    }

    public final int getDvrWindowMin() {
        // Clamps the stored value to 10..360 minutes with a default of 60, so a stored 5 reads as
        // 10 and a stored 500 as 360.
        return RangesKt.coerceIn(this.preferences.getInt("dvr_window_min", 60), 10, 360);
    }

    public final boolean isEpgGenius() {
        return this.preferences.getBoolean("epg_genius", true);
    }

    /**
     * Unlike the DVR window, this value is returned without clamping; the default is 1.
     */
    public final int getEpgPastDays() {
        return this.preferences.getInt("epg_past_days", 1);
    }

    /** Days of past programmes the guide keeps. */
    public final int retentionDays() {
        return getEpgPastDays();
    }

    public final int getEpgUpdateHours() {
        return this.preferences.getInt("epg_update_hours", 12);
    }

    /**
     * Uses index 1 for a missing key, like the buffer size; an out-of-range index gives NORMAL.
     */
    public final FontScale getFontScale() {
        int i = this.preferences.getInt("font_scale", 1);
        EnumEntries entries = FontScale.entries;
        return (i < 0 || i >= entries.size()) ? FontScale.NORMAL : (FontScale) entries.get(i);
    }

    /** The host of the channel played last ("" when none). */
    public final String selectedHost() {
        // A null from hostOf, possible when no URL has been stored and the URL reads as "", is
        // returned as "".
        String host = MainViewModel.hostOf(getLastChannelUrl());
        return host == null ? "" : host;
    }

    public final String getLastChannelUrl() {
        String string = this.preferences.getString("last_channel_url", "");
        return string == null ? "" : string;
    }

    /**
     * Always returns exactly four entries. With nothing stored, all four are null. Otherwise the
     * text is split on newlines, lines past the fourth are dropped, and missing or empty lines
     * become null, so "u1\n\nu3" gives [u1, null, u3, null].
     */
    public final ArrayList getMultiviewPanes() {
        String string = this.preferences.getString("multiview_panes", null);
        if (string == null) {
            ArrayList arrayList = new ArrayList(4);
            for (int i = 0; i < 4; i++) {
                arrayList.add(null);
            }
            return arrayList;
        }
        List lines = StringUtil.split(string, new String[]{"\n"});
        ArrayList panes = new ArrayList(4);
        for (int i = 0; i < 4; i++) {
            String pane = (String) Lists.getOrNull(i, lines);
            if (pane == null || pane.length() <= 0) {
                pane = null;
            }
            panes.add(pane);
        }
        return panes;
    }

    /** Stores the multiview panes (stream URLs, null for an empty pane) one per line. */
    public final void setMultiviewPanes(List panes) {
        // Null panes become empty lines, which getMultiviewPanes reads back as null, so a list of
        // four round-trips unchanged. A longer list is stored whole, but only its first four lines
        // are read back.
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < panes.size(); i++) {
            if (i > 0) {
                joined.append('\n');
            }
            Object pane = panes.get(i);
            joined.append(pane == null ? "" : pane);
        }
        PreferenceWriter.putString(this.preferences, "multiview_panes", joined.toString());
    }

    /** The multiview grid, "2x2" for the four stored panes. */
    public final String layoutName() {
        // The side is the ceiling of the square root of the pane count; with the four panes
        // getMultiviewPanes returns, that is sqrt(4) = 2.
        int side = (int) Math.ceil(Math.sqrt(getMultiviewPanes().size()));
        return side + "x" + side;
    }

    public final String getParentalPinHash() {
        String string = this.preferences.getString("parental_pin_hash", "");
        return string == null ? "" : string;
    }

    public final String getPremiumSession() {
        String string = this.preferences.getString("premium_session", "");
        return string == null ? "" : string;
    }

    public final String getProxyHost() {
        String string = this.preferences.getString("proxy_host", "");
        return string == null ? "" : string;
    }

    /**
     * Returns 0 when no port is stored.
     */
    public final int getProxyPort() {
        return this.preferences.getInt("proxy_port", 0);
    }

    public final ProxyType getProxyType() {
        int i = this.preferences.getInt("proxy_type", 0);
        EnumEntries entries = ProxyType.entries;
        return (i < 0 || i >= entries.size()) ? ProxyType.HTTP : (ProxyType) entries.get(i);
    }

    public final int getSleepTimerMin() {
        return this.preferences.getInt("sleep_timer_min", 0);
    }

    /** The stored parental PIN verifier ("" when no PIN is set); the PIN settings screen's spelling. */
    public final String savedReminder() {
        return getParentalPinHash();
    }
}
