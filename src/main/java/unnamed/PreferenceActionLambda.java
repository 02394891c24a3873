/*
 * Packs many small one-argument actions into one class, with index choosing which runs. Most cases
 * take a SettingsStore and flip or cycle one stored preference; others detach a PlayerView, build
 * string keys from model objects, filter text-processing activities, set a semantics value, report
 * an error or wrap a map. Preference writers return Unit, key builders return the key, and an
 * unmatched index returns the argument unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import androidx.media3.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;

public final class PreferenceActionLambda implements Function1 {
    public final int index;

    public PreferenceActionLambda(int i) {
        this.index = i;
    }

    /**
     * The ViewParams argument is not stored and index is fixed at 4, whose case throws, so invoke
     * on such an instance always fails.
     */
    public PreferenceActionLambda(ViewParams viewParams) {
        this.index = 4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                SettingsStore hideAdultStore = (SettingsStore) obj;
                Checks.checkNotNullParameter(hideAdultStore, "$this$commitSettings");
                SharedPreferences hideAdultPreferences = hideAdultStore.preferences;
                // Each toggle reads the current value with its own default and writes the
                // opposite, so an absent "parental_hide_adult" reads false and is written as true.
                PreferenceWriter.putBoolean(hideAdultPreferences, "parental_hide_adult", !hideAdultPreferences.getBoolean("parental_hide_adult", false));
                return Unit.INSTANCE;
            case 1:
                SettingsStore settingsStore = (SettingsStore) obj;
                Checks.checkNotNullParameter(settingsStore, "$this$commitSettings");
                SharedPreferences sharedPreferences = settingsStore.preferences;
                // This key and several below default to true, so an unset preference becomes false
                // on its first toggle.
                PreferenceWriter.putBoolean(sharedPreferences, "parental_require_playback", !sharedPreferences.getBoolean("parental_require_playback", true));
                return Unit.INSTANCE;
            case 2:
                SettingsStore settingsStore2 = (SettingsStore) obj;
                Checks.checkNotNullParameter(settingsStore2, "$this$commitSettings");
                SharedPreferences sharedPreferences2 = settingsStore2.preferences;
                PreferenceWriter.putBoolean(sharedPreferences2, "parental_require_settings", !sharedPreferences2.getBoolean("parental_require_settings", false));
                return Unit.INSTANCE;
            case 3:
                PlayerView playerView = (PlayerView) obj;
                Checks.checkNotNullParameter(playerView, "it");
                // Detaches whatever player the view holds; the player object itself is left as it
                // is.
                playerView.setPlayer(null);
                return Unit.INSTANCE;
            case 4:
                throw ExceptionUtils.unexpectedCall(obj);
            case 5:
                Checks.checkNotNullParameter((Throwable) obj, "it");
                // Returns only the simple class name, for example "IOException", not the message.
                return ((Throwable) obj).getClass().getSimpleName();
            case 6:
                SettingsStore settingsStore3 = (SettingsStore) obj;
                Checks.checkNotNullParameter(settingsStore3, "$this$commitSettings");
                // Cycles subtitle size through 0 to 4: 2 becomes 3 and 4 wraps to (4 + 1) % 5 = 0;
                // the 0..4 coercion also lifts a negative remainder, such as from a stored -3,
                // back to 0.
                PreferenceWriter.putCoercedInt((settingsStore3.getSubtitleSize() + 1) % 5, 0, 4, settingsStore3.preferences.edit(), "subtitle_size");
                return Unit.INSTANCE;
            case 7:
                SettingsStore settingsStore4 = (SettingsStore) obj;
                Checks.checkNotNullParameter(settingsStore4, "$this$commitSettings");
                SharedPreferences sharedPreferences3 = settingsStore4.preferences;
                PreferenceWriter.putBoolean(sharedPreferences3, "afr_enabled", !sharedPreferences3.getBoolean("afr_enabled", false));
                return Unit.INSTANCE;
            case 8:
                SettingsStore settingsStore5 = (SettingsStore) obj;
                Checks.checkNotNullParameter(settingsStore5, "$this$commitSettings");
                SharedPreferences sharedPreferences4 = settingsStore5.preferences;
                PreferenceWriter.putBoolean(sharedPreferences4, "afr_only_5060", !sharedPreferences4.getBoolean("afr_only_5060", false));
                return Unit.INSTANCE;
            case 9:
                SettingsStore settingsStore6 = (SettingsStore) obj;
                Checks.checkNotNullParameter(settingsStore6, "$this$commitSettings");
                // Steps to the next BufferSize entry and wraps with the modulo, so the last entry
                // goes back to the first; only the ordinal is stored.
                int nextBufferIndex = settingsStore6.getBufferSize().ordinal() + 1;
                EnumEntries bufferSizes = BufferSize.entries;
                BufferSize bufferSize = (BufferSize) bufferSizes.get(nextBufferIndex % bufferSizes.size());
                Checks.checkNotNullParameter(bufferSize, "v");
                settingsStore6.preferences.edit().putInt("buffer_size", bufferSize.ordinal()).apply();
                return Unit.INSTANCE;
            case 10:
                SettingsStore settingsStore7 = (SettingsStore) obj;
                Checks.checkNotNullParameter(settingsStore7, "$this$commitSettings");
                // Same wrap-around step for TimeshiftBuffer, stored by ordinal under
                // "timeshift_buffer".
                int nextTimeshiftIndex = settingsStore7.getTimeshiftBuffer().ordinal() + 1;
                EnumEntries timeshiftBuffers = TimeshiftBuffer.entries;
                TimeshiftBuffer timeshiftBuffer = (TimeshiftBuffer) timeshiftBuffers.get(nextTimeshiftIndex % timeshiftBuffers.size());
                Checks.checkNotNullParameter(timeshiftBuffer, "v");
                settingsStore7.preferences.edit().putInt("timeshift_buffer", timeshiftBuffer.ordinal()).apply();
                return Unit.INSTANCE;
            case 11:
                SettingsStore settingsStore8 = (SettingsStore) obj;
                Checks.checkNotNullParameter(settingsStore8, "$this$commitSettings");
                SharedPreferences sharedPreferences5 = settingsStore8.preferences;
                PreferenceWriter.putBoolean(sharedPreferences5, "dvr_to_disk", !sharedPreferences5.getBoolean("dvr_to_disk", false));
                return Unit.INSTANCE;
            case 12:
                SettingsStore settingsStore9 = (SettingsStore) obj;
                Checks.checkNotNullParameter(settingsStore9, "$this$commitSettings");
                SharedPreferences sharedPreferences6 = settingsStore9.preferences;
                PreferenceWriter.putBoolean(sharedPreferences6, "sw_decoder_fallback", !sharedPreferences6.getBoolean("sw_decoder_fallback", true));
                return Unit.INSTANCE;
            case 13:
                SettingsStore settingsStore10 = (SettingsStore) obj;
                Checks.checkNotNullParameter(settingsStore10, "$this$commitSettings");
                SharedPreferences sharedPreferences7 = settingsStore10.preferences;
                PreferenceWriter.putBoolean(sharedPreferences7, "auto_play_next", !sharedPreferences7.getBoolean("auto_play_next", true));
                return Unit.INSTANCE;
            case 14:
                SettingsStore settingsStore11 = (SettingsStore) obj;
                Checks.checkNotNullParameter(settingsStore11, "$this$commitSettings");
                SharedPreferences sharedPreferences8 = settingsStore11.preferences;
                PreferenceWriter.putBoolean(sharedPreferences8, "audio_passthrough", !sharedPreferences8.getBoolean("audio_passthrough", true));
                return Unit.INSTANCE;
            case 15:
                SettingsStore settingsStore12 = (SettingsStore) obj;
                Checks.checkNotNullParameter(settingsStore12, "$this$commitSettings");
                boolean isAudioTunneling = settingsStore12.isAudioTunneling();
                // Reads the current value through isAudioTunneling rather than the raw preference,
                // so whatever default that accessor applies decides the flip.
                PreferenceWriter.putBoolean(settingsStore12.preferences, "audio_tunneling", !isAudioTunneling);
                return Unit.INSTANCE;
            case 16:
                Channel channel = (Channel) obj;
                Checks.checkNotNullParameter(channel, "it");
                // The "recent_" prefix keeps these keys apart from the other key formats built
                // below.
                return "recent_" + channel.streamUrl;
            case 17:
                PlaylistEntity playlistEntity = (PlaylistEntity) obj;
                Checks.checkNotNullParameter(playlistEntity, "it");
                return playlistEntity.id;
            case 18:
                Context context = (Context) obj;
                // Finds activities that accept plain text through the PROCESS_TEXT action, then
                // keeps each one that belongs to this app, or is exported and either needs no
                // permission or one this app holds (checkSelfPermission returns 0,
                // PERMISSION_GRANTED).
                List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                List<ResolveInfo> list = queryIntentActivities;
                ArrayList arrayList = new ArrayList(queryIntentActivities.size());
                for (ResolveInfo resolveInfo : list) {
                    if (context.getPackageName().equals(resolveInfo.activityInfo.packageName) || (resolveInfo.activityInfo.exported && (resolveInfo.activityInfo.permission == null || context.checkSelfPermission(resolveInfo.activityInfo.permission) == 0))) {
                        arrayList.add(resolveInfo);
                    }
                }
                return arrayList;
            case 19:
                SemanticsConfig providerSession = (SemanticsConfig) obj;
                RequestKey requestKey = RequestKey.DEFAULT;
                Option[] optionArr = OptionTable.options;
                PropertyKey propertyKey = OptionDefaults.key;
                Option option = OptionTable.options[1];
                // Writes the default RequestKey under OptionDefaults.key on the given
                // SemanticsConfig.
                providerSession.set(propertyKey, requestKey);
                return Unit.INSTANCE;
            case 20:
                DownloadTask downloadTask = (DownloadTask) obj;
                Checks.checkNotNullParameter(downloadTask, "it");
                // Builds a "done:" key from the file name only, so tasks whose files share a name
                // in different folders get the same key.
                return KeyUtils.concat("done:", downloadTask.file.getName());
            case 21:
                ScheduledRecording scheduledRecording = (ScheduledRecording) obj;
                Checks.checkNotNullParameter(scheduledRecording, "it");
                // Stream URL and start time are joined with no separator: URL "u" at start 1000
                // gives "sch:u1000".
                return "sch:" + scheduledRecording.streamUrl + scheduledRecording.startMs;
            case 22:
                Channel channel2 = (Channel) obj;
                Checks.checkNotNullParameter(channel2, "it");
                // Joins id and stream URL directly after the "cw:" prefix.
                return "cw:" + channel2.id + channel2.streamUrl;
            case 23:
                ProgramHolder programHolder = (ProgramHolder) obj;
                Checks.checkNotNullParameter(programHolder, "it");
                return programHolder.key;
            case 24:
                SettingsStore settingsStore13 = (SettingsStore) obj;
                Checks.checkNotNullParameter(settingsStore13, "$this$commitSettings");
                List list2 = RecordingSettings.seriesCounts;
                SharedPreferences sharedPreferences9 = settingsStore13.preferences;
                // Moves the pre-recording padding to the option after the stored one (2 when
                // unset) via nextOption over seriesCounts, then clamps the result to 0..30 before
                // saving.
                PreferenceWriter.putCoercedInt(RecordingSettings.nextOption(sharedPreferences9.getInt("rec_pad_pre_min", 2), list2), 0, 30, sharedPreferences9.edit(), "rec_pad_pre_min");
                return Unit.INSTANCE;
            case 25:
                SettingsStore settingsStore14 = (SettingsStore) obj;
                Checks.checkNotNullParameter(settingsStore14, "$this$commitSettings");
                List list3 = RecordingSettings.seriesLimits;
                SharedPreferences sharedPreferences10 = settingsStore14.preferences;
                // Same step for the post-recording padding over seriesLimits, defaulting to 5 and
                // clamped to 0..60.
                PreferenceWriter.putCoercedInt(RecordingSettings.nextOption(sharedPreferences10.getInt("rec_pad_post_min", 5), list3), 0, 60, sharedPreferences10.edit(), "rec_pad_post_min");
                return Unit.INSTANCE;
            case 26:
                Reminder searchEntry = (Reminder) obj;
                Checks.checkNotNullParameter(searchEntry, "it");
                // Like the "sch:" key but with no prefix: stream URL followed directly by start
                // time.
                return searchEntry.getStreamUrl() + searchEntry.getStartMs();
            case 27:
                Checks.checkNotNullParameter((Exception) obj, "it");
                // Reports the exception under the fixed tag "red" through the shared ErrorReporter
                // instance.
                ErrorReporter.instance.reportError("red", (Exception) obj);
                return Unit.INSTANCE;
            case 28:
                Map map = (Map) obj;
                // A new ViewerState is built around the map on each call.
                return new ViewerState(map);
            default:
                // Any other index acts as identity.
                return obj;
        }
    }
}
