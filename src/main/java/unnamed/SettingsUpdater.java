/*
 * One function object whose kind picks which update to apply to the argument using the captured
 * string. Kinds 0, 1, 2, 7, 8 and 10 to 14 write the string into a named preference of a
 * SettingsStore, trimming it except for the language kinds 0, 13 and 14. Kind 9 parses it as a
 * port number. Kinds 3 to 6 return a copy of a ChannelEdit carrying the string. Kind 15 maps a
 * language code to a display name, and any other kind turns a regex match into a URI attribute
 * resolved against the captured string.
 */
package unnamed;

import androidx.media3.common.util.UriUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.ranges.RangesKt;

public final class SettingsUpdater implements Function1 {
    /**
     * Fixed at construction; it picks the branch in invoke and so also the argument type, because
     * each branch casts obj differently.
     */
    public final int kind;
    /**
     * The captured input: a preference value, a ChannelEdit field value, the fallback name for
     * kind 15, or the base URL for the default branch.
     */
    public final String value;

    public SettingsUpdater(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String str = this.value;
        switch (this.kind) {
            case 0: {
                SettingsStore commitSettings = (SettingsStore) obj;
                Checks.checkNotNullParameter(commitSettings, "$this$commitSettings");
                // Language codes are stored exactly as given, without trimming, unlike most other
                // preference kinds.
                Checks.checkNotNullParameter(str, "v");
                PreferenceWriter.write(commitSettings.preferences, "app_language", str);
                return unit;
            }
            case 1: {
                SettingsStore commitSettings = (SettingsStore) obj;
                Checks.checkNotNullParameter(commitSettings, "$this$commitSettings");
                // Trimming before the write keeps spaces around the typed text out of the stored
                // preference, e.g. " .hd " is stored as ".hd".
                String obj3 = StringUtil.trim(str).toString();
                Checks.checkNotNullParameter(obj3, "v");
                PreferenceWriter.write(commitSettings.preferences, "ch_strip_suffixes", obj3);
                return unit;
            }
            case 2: {
                SettingsStore commitSettings = (SettingsStore) obj;
                Checks.checkNotNullParameter(commitSettings, "$this$commitSettings");
                String obj3 = StringUtil.trim(str).toString();
                Checks.checkNotNullParameter(obj3, "v");
                PreferenceWriter.write(commitSettings.preferences, "ch_strip_prefixes", obj3);
                return unit;
            }
            case 3: {
                ChannelEdit it = (ChannelEdit) obj;
                Checks.checkNotNullParameter(it, "it");
                // Returns a new ChannelEdit built from the old one, with the untrimmed value in
                // the second argument position; the input edit is passed to copy rather than
                // modified here.
                return ChannelEdit.copy(it, null, this.value, null, null, null, false, null, null, null, null, null, 2045);
            }
            case 4: {
                ChannelEdit it2 = (ChannelEdit) obj;
                Checks.checkNotNullParameter(it2, "it");
                // Same copy pattern, with the value in the seventh argument position.
                return ChannelEdit.copy(it2, null, null, null, null, null, false, this.value, null, null, null, null, 1983);
            }
            case 5: {
                ChannelEdit it3 = (ChannelEdit) obj;
                Checks.checkNotNullParameter(it3, "it");
                // A null or blank string becomes null, so clearing the field stores no value
                // instead of an empty one; e.g. "  " gives null while " x" is kept unchanged.
                return ChannelEdit.copy(it3, null, null, null, null, null, false, null, null, null, str != null && !StringUtil.isBlank(str) ? str : null, null, 1535);
            }
            case 6: {
                ChannelEdit it4 = (ChannelEdit) obj;
                Checks.checkNotNullParameter(it4, "it");
                // Same copy pattern, with the value in the fourth argument position.
                return ChannelEdit.copy(it4, null, null, null, this.value, null, false, null, null, null, null, null, 2039);
            }
            case 7: {
                SettingsStore commitSettings = (SettingsStore) obj;
                Checks.checkNotNullParameter(commitSettings, "$this$commitSettings");
                String obj3 = StringUtil.trim(str).toString();
                Checks.checkNotNullParameter(obj3, "v");
                PreferenceWriter.write(commitSettings.preferences, "net_referer", obj3);
                return unit;
            }
            case 8: {
                SettingsStore commitSettings = (SettingsStore) obj;
                Checks.checkNotNullParameter(commitSettings, "$this$commitSettings");
                String obj3 = StringUtil.trim(str).toString();
                Checks.checkNotNullParameter(obj3, "v");
                PreferenceWriter.write(commitSettings.preferences, "proxy_host", obj3);
                return unit;
            }
            case 9: {
                SettingsStore commitSettings = (SettingsStore) obj;
                Checks.checkNotNullParameter(commitSettings, "$this$commitSettings");
                // Text that is not an integer falls back to the current port, and a parsed number
                // is clamped to 0..65535. For example "70000" stores 65535 and "abc" stores
                // getProxyPort().
                Integer intOrNull = StringUtil.toIntOrNull(StringUtil.trim(str).toString());
                PreferenceWriter.putCoercedInt(intOrNull != null ? RangesKt.coerceIn(intOrNull.intValue(), 0, 65535) : commitSettings.getProxyPort(), 0, 65535, commitSettings.preferences.edit(), "proxy_port");
                return unit;
            }
            case 10: {
                SettingsStore commitSettings = (SettingsStore) obj;
                Checks.checkNotNullParameter(commitSettings, "$this$commitSettings");
                String obj3 = StringUtil.trim(str).toString();
                Checks.checkNotNullParameter(obj3, "v");
                PreferenceWriter.write(commitSettings.preferences, "user_agent", obj3);
                return unit;
            }
            case 11: {
                SettingsStore commitSettings = (SettingsStore) obj;
                Checks.checkNotNullParameter(commitSettings, "$this$commitSettings");
                String obj3 = StringUtil.trim(str).toString();
                Checks.checkNotNullParameter(obj3, "v");
                PreferenceWriter.write(commitSettings.preferences, "net_headers", obj3);
                return unit;
            }
            case 12: {
                SettingsStore commitSettings = (SettingsStore) obj;
                Checks.checkNotNullParameter(commitSettings, "$this$commitSettings");
                String obj3 = StringUtil.trim(str).toString();
                Checks.checkNotNullParameter(obj3, "v");
                // The already trimmed text is trimmed again and written straight through the
                // editor with apply, rather than through PreferenceWriter.write.
                commitSettings.preferences.edit().putString("udp_proxy", StringUtil.trim(obj3).toString()).apply();
                return unit;
            }
            case 13: {
                SettingsStore commitSettings = (SettingsStore) obj;
                Checks.checkNotNullParameter(commitSettings, "$this$commitSettings");
                Checks.checkNotNullParameter(str, "v");
                PreferenceWriter.write(commitSettings.preferences, "audio_language", str);
                return unit;
            }
            case 14: {
                SettingsStore commitSettings = (SettingsStore) obj;
                Checks.checkNotNullParameter(commitSettings, "$this$commitSettings");
                Checks.checkNotNullParameter(str, "v");
                PreferenceWriter.write(commitSettings.preferences, "subtitle_language", str);
                return unit;
            }
            case 15: {
                final String fallback = this.value;
                String code = (String) obj;
                Checks.checkNotNullParameter(code, "code");
                // Known codes map to fixed display names, an empty code returns the captured
                // fallback, and any other code comes back unchanged, e.g. "jpn" stays "jpn".
                if (code.equals("eng")) {
                    return "English";
                }
                if (code.equals("fra")) {
                    return "Français";
                }
                return code.equals("ita") ? "Italiano" : code.equals("spa") ? "Español" : code.equals("deu") ? "Deutsch" : code.equals("por") ? "Português" : code.equals("") ? fallback : code;
            }
            default: {
                final String url = this.value;
                MatchResult m = (MatchResult) obj;
                Checks.checkNotNullParameter(m, "m");
                Regex uriPattern = PlaylistResolvingDataSource.URI_PATTERN;
                // Group 1 of the match is resolved against the captured base and rewrapped as
                // URI="...", e.g. base "dir/list.m3u8" with group "key.bin" gives
                // URI="dir/key.bin".
                return HashUtil.concat("URI=\"", UriUtil.resolve(url, (String) m.getGroupValues().get(1)), "\"");
            }
        }
    }
}
