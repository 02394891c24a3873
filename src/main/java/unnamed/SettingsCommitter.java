/*
 * Writes one setting into the preferences of a SettingsStore. variant picks the key and value is
 * the int to store. Some branches pass value with bounds to PreferenceWriter.putClamped. Others
 * replace negatives with 0, store value unchanged, or use value as an index into an entries list
 * or a minutes list.
 */
package unnamed;

import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsCommitter implements Function1 {
    public final int variant;
    public final int value;

    /**
     * The constructor takes value first and variant second, so arguments are in the reverse order
     * of the fields that switch on them.
     */
    public SettingsCommitter(int i, int i2) {
        this.variant = i2;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        SettingsStore settingsStore = (SettingsStore) obj;
        // z is used only by the branches that replace negative values, and it starts false on
        // every call.
        boolean z = false;
        switch (i) {
            case 0:
                Checks.checkNotNullParameter(settingsStore, "$this$commitSettings");
                SharedPreferences.Editor edit = settingsStore.preferences.edit();
                // The bounds 2 and 30 go with the panels_timeout key; any limiting of value is
                // left to putClamped.
                PreferenceWriter.putClamped(this.value, 2, 30, edit, "panels_timeout");
                return Unit.INSTANCE;
            case 1:
                Checks.checkNotNullParameter(settingsStore, "$this$commitSettings");
                SharedPreferences.Editor edit2 = settingsStore.preferences.edit();
                int i2 = this.value;
                // Negative values become 0 and the rest are kept, so -5 stores 0 and 12 stores 12.
                if (i2 >= 0) {
                    z = true;
                }
                if (!z) {
                    i2 = 0;
                }
                // apply updates the in-memory preferences at once and writes them to disk in the
                // background, without reporting failure.
                edit2.putInt("fullscreen_switch_timeout_sec", i2).apply();
                return Unit.INSTANCE;
            case 2:
                Checks.checkNotNullParameter(settingsStore, "$this$commitSettings");
                SharedPreferences.Editor edit3 = settingsStore.preferences.edit();
                // The bounds are 1 and 48 for epg_update_hours.
                PreferenceWriter.putClamped(this.value, 1, 48, edit3, "epg_update_hours");
                return Unit.INSTANCE;
            case 3:
                Checks.checkNotNullParameter(settingsStore, "$this$commitSettings");
                SharedPreferences.Editor edit4 = settingsStore.preferences.edit();
                // This is the only range here that allows negatives, from -720 to 720.
                PreferenceWriter.putClamped(this.value, -720, 720, edit4, "epg_offset_min");
                return Unit.INSTANCE;
            case 4:
                Checks.checkNotNullParameter(settingsStore, "$this$commitSettings");
                // Cases 4 to 6 store value unchanged, with no range applied.
                settingsStore.preferences.edit().putInt("epg_tz_correction", this.value).apply();
                return Unit.INSTANCE;
            case 5:
                Checks.checkNotNullParameter(settingsStore, "$this$commitSettings");
                settingsStore.preferences.edit().putInt("subtitle_bg_color", this.value).apply();
                return Unit.INSTANCE;
            case 6:
                Checks.checkNotNullParameter(settingsStore, "$this$commitSettings");
                settingsStore.preferences.edit().putInt("subtitle_fg_color", this.value).apply();
                return Unit.INSTANCE;
            case 7:
                Checks.checkNotNullParameter(settingsStore, "$this$commitSettings");
                SharedPreferences.Editor edit5 = settingsStore.preferences.edit();
                // The bounds are 0 and 3 for subtitle_edge.
                PreferenceWriter.putClamped(this.value, 0, 3, edit5, "subtitle_edge");
                return Unit.INSTANCE;
            case 8:
                Checks.checkNotNullParameter(settingsStore, "$this$commitSettings");
                int i3 = this.value;
                // value is used as an index into DecoderMode.entries and must be valid. The
                // ordinal of the chosen entry is what gets stored.
                DecoderMode videoDecoder = (DecoderMode) DecoderMode.entries.get(i3);
                Checks.checkNotNullParameter(videoDecoder, "v");
                settingsStore.preferences.edit().putInt("video_decoder", videoDecoder.ordinal()).apply();
                return Unit.INSTANCE;
            case 9:
                Checks.checkNotNullParameter(settingsStore, "$this$commitSettings");
                int i4 = this.value;
                // As in case 8, value must be a valid index into AfrMode.entries, and the stored
                // value is the chosen entry's ordinal.
                AfrMode afrMode = (AfrMode) AfrMode.entries.get(i4);
                Checks.checkNotNullParameter(afrMode, "v");
                settingsStore.preferences.edit().putInt("afr_mode", afrMode.ordinal()).apply();
                return Unit.INSTANCE;
            case 10:
                Checks.checkNotNullParameter(settingsStore, "$this$commitSettings");
                // value is not stored itself. It picks an element of
                // SettingsScreens.timeoutMinutes, and that number goes to putClamped with bounds
                // 10 and 360, so value must be a valid index into that list.
                PreferenceWriter.putClamped(((Number) SettingsScreens.timeoutMinutes.get(this.value)).intValue(), 10, 360, settingsStore.preferences.edit(), "dvr_window_min");
                return Unit.INSTANCE;
            case 11:
                Checks.checkNotNullParameter(settingsStore, "$this$commitSettings");
                int i5 = this.value;
                // The chosen entry goes through setAspectMode instead of being written directly.
                settingsStore.setAspectMode((AspectMode) AspectMode.entries.get(i5));
                return Unit.INSTANCE;
            case 12:
                Checks.checkNotNullParameter(settingsStore, "$this$commitSettings");
                int i6 = this.value;
                // This matches case 8, but the result is written under the audio_decoder key.
                DecoderMode audioDecoder = (DecoderMode) DecoderMode.entries.get(i6);
                Checks.checkNotNullParameter(audioDecoder, "v");
                settingsStore.preferences.edit().putInt("audio_decoder", audioDecoder.ordinal()).apply();
                return Unit.INSTANCE;
            case 13:
                Checks.checkNotNullParameter(settingsStore, "$this$commitSettings");
                SharedPreferences.Editor edit6 = settingsStore.preferences.edit();
                int i7 = this.value;
                // Negative values become 0, as in case 1.
                if (i7 >= 0) {
                    z = true;
                }
                if (!z) {
                    i7 = 0;
                }
                edit6.putInt("rec_max_size_gb", i7).apply();
                return Unit.INSTANCE;
            // Any variant outside 0 to 13, including negative ones, ends up writing
            // rec_retention_days, again with negatives replaced by 0.
            default:
                Checks.checkNotNullParameter(settingsStore, "$this$commitSettings");
                SharedPreferences.Editor edit7 = settingsStore.preferences.edit();
                int i8 = this.value;
                if (i8 >= 0) {
                    z = true;
                }
                if (!z) {
                    i8 = 0;
                }
                edit7.putInt("rec_retention_days", i8).apply();
                return Unit.INSTANCE;
        }
    }
}
