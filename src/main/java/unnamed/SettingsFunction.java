/*
 * One Function1 that carries many small unrelated lambdas, chosen by the selector given at
 * construction. invoke casts its argument to the type that the chosen case expects; a wrong type
 * fails with ClassCastException. Cases 0 to 28 each have their own branch, and any other selector
 * runs the default branch. Several cases rewrite stored preferences, and the rest compute a value
 * from the argument. Cases with no result of their own return Unit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;


import java.util.Arrays;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SettingsFunction implements Function1 {
    public final int selector;

    /**
     * Any int is accepted; one outside 0 to 28 selects the default branch in invoke.
     */
    public SettingsFunction(final int n) {
        this.selector = n;
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit unit = Unit.INSTANCE;
        boolean valid = true;
        switch (this.selector) {
            default: {
                // Reads the Context from the composition locals and picks the TV default mode only
                // when the package manager reports the leanback feature. Otherwise the touch
                // default mode is returned.
                final CompositionLocals compositionLocals = (CompositionLocals)o;
                final LocalKey localContext = AndroidCompositionLocals.localContext;
                compositionLocals.getClass();
                if (!((Context)ComposeLambdaFactory.readLocal(compositionLocals, localContext)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    TouchUiCompanion.instance.getClass();
                    return TouchUi.defaultMode;
                }
                return TvUi.defaultMode;
            }
            case 28: {
                ((Releasable)o).release();
                return unit;
            }
            case 27: {
                // The it parameter check makes a null argument fail before the length test.
                final String text = (String)o;
                Intrinsics.checkNotNullParameter(text, "it");
                // An empty string, or one that starts with "#", yields false. Everything else
                // yields true.
                if (text.length() <= 0 || StringsKt.startsWith(text, "#", false)) {
                    valid = false;
                }
                return valid;
            }
            case 26: {
                final String text = (String)o;
                Intrinsics.checkNotNullParameter(text, "it");
                // Hands back a String copy of the trimmed text, since StringUtil.trim's result is
                // converted with toString.
                return StringUtil.trim(text).toString();
            }
            case 25: {
                final Placeable.PlacementScope itemPlacement = (Placeable.PlacementScope)o;
                final int value = PlacementConstants.value;
                return unit;
            }
            case 24: {
                // Removes every key from the preferences. apply writes to disk asynchronously
                // after the in-memory change.
                final SettingsStore settings = (SettingsStore)o;
                Intrinsics.checkNotNullParameter(settings, "$this$commitSettings");
                settings.preferences.edit().clear().apply();
                return unit;
            }
            case 23: {
                // Identity: the argument is returned unchanged after the cast.
                return (ValueHolder)o;
            }
            case 22: {
                // Each toggle case from 22 down to 16 reads the current flag with its default and
                // writes back the negation through PreferenceWriter.putBoolean.
                final SettingsStore settings = (SettingsStore)o;
                Intrinsics.checkNotNullParameter(settings, "$this$commitSettings");
                final SharedPreferences preferences = settings.preferences;
                // The default is false, so the first toggle on an unset key writes true.
                PreferenceWriter.putBoolean(preferences, "show_clock", !preferences.getBoolean("show_clock", false));
                return unit;
            }
            case 21: {
                final SettingsStore settings = (SettingsStore)o;
                Intrinsics.checkNotNullParameter(settings, "$this$commitSettings");
                final SharedPreferences preferences = settings.preferences;
                // The effect flags cases 21 to 19 default to true, so their first toggle on an
                // unset key writes false.
                PreferenceWriter.putBoolean(preferences, "fx_ambilight", !preferences.getBoolean("fx_ambilight", true));
                return unit;
            }
            case 20: {
                final SettingsStore settings = (SettingsStore)o;
                Intrinsics.checkNotNullParameter(settings, "$this$commitSettings");
                final SharedPreferences preferences = settings.preferences;
                PreferenceWriter.putBoolean(preferences, "fx_neon", !preferences.getBoolean("fx_neon", true));
                return unit;
            }
            case 19: {
                final SettingsStore settings = (SettingsStore)o;
                Intrinsics.checkNotNullParameter(settings, "$this$commitSettings");
                final SharedPreferences preferences = settings.preferences;
                PreferenceWriter.putBoolean(preferences, "fx_aurora", !preferences.getBoolean("fx_aurora", true));
                return unit;
            }
            case 18: {
                final SettingsStore settings = (SettingsStore)o;
                Intrinsics.checkNotNullParameter(settings, "$this$commitSettings");
                final SharedPreferences preferences = settings.preferences;
                PreferenceWriter.putBoolean(preferences, "show_next_program", !preferences.getBoolean("show_next_program", false));
                return unit;
            }
            case 17: {
                final SettingsStore settings = (SettingsStore)o;
                Intrinsics.checkNotNullParameter(settings, "$this$commitSettings");
                final SharedPreferences preferences = settings.preferences;
                PreferenceWriter.putBoolean(preferences, "show_list_name", !preferences.getBoolean("show_list_name", false));
                return unit;
            }
            case 16: {
                final SettingsStore settings = (SettingsStore)o;
                Intrinsics.checkNotNullParameter(settings, "$this$commitSettings");
                final SharedPreferences preferences = settings.preferences;
                PreferenceWriter.putBoolean(preferences, "show_group", !preferences.getBoolean("show_group", false));
                return unit;
            }
            case 15: {
                // Passes the string to SearchUiKt.stripAccents and returns its result as is.
                return SearchUiKt.stripAccents((String)o);
            }
            case 14: {
                // Cases 14, 10 and 7 return the episode number, and 13, 9 and 6 the season number,
                // with a missing value mapped to 0. For example, an unnumbered channel yields 0,
                // so such entries sort before episode 1 when this result is used as a sort key.
                // Only 10, 9, 7 and 6 run the null parameter check first.
                final Integer episode = ((Channel)o).episodeNumber;
                Integer n = null;
                Label_0784: {
                    if (episode != null) {
                        n = episode;
                        break Label_0784;
                    }
                    n = 0;
                }
                return n;
            }
            case 13: {
                final Integer episode2 = ((Channel)o).seasonNumber;
                Integer n2 = null;
                Label_0812: {
                    if (episode2 != null) {
                        n2 = episode2;
                        break Label_0812;
                    }
                    n2 = 0;
                }
                return n2;
            }
            case 12: {
                Intrinsics.checkNotNullParameter((String)o, "it");
                // Exact, case-sensitive match: only the string "General" gives false; "general"
                // gives true.
                return !((String)o).equals("General");
            }
            case 11: {
                final ListEntry entry = (ListEntry)o;
                Intrinsics.checkNotNullParameter(entry, "it");
                // Hands back the entry's number field as is.
                return entry.number;
            }
            case 10: {
                final Channel channel = (Channel)o;
                Intrinsics.checkNotNullParameter(channel, "it");
                final Integer episode3 = channel.episodeNumber;
                Integer n7 = null;
                Label_0718: {
                    if (episode3 != null) {
                        n7 = episode3;
                        break Label_0718;
                    }
                    n7 = 0;
                }
                return n7;
            }
            case 9: {
                final Channel channel = (Channel)o;
                Intrinsics.checkNotNullParameter(channel, "it");
                final Integer season = channel.seasonNumber;
                Integer n6 = null;
                Label_0685: {
                    if (season != null) {
                        n6 = season;
                        break Label_0685;
                    }
                    n6 = 0;
                }
                return n6;
            }
            case 8: {
                // Formats one byte as two lowercase hex digits, zero-padded. For example, (byte)
                // 10 gives "0a", and a negative byte is shown as its unsigned value, so (byte) -1
                // gives "ff".
                return String.format("%02x", Arrays.copyOf(new Object[] { (byte)o }, 1));
            }
            case 7: {
                final Channel channel = (Channel)o;
                Intrinsics.checkNotNullParameter(channel, "it");
                final Integer episode4 = channel.episodeNumber;
                Integer n5 = null;
                Label_0651: {
                    if (episode4 != null) {
                        n5 = episode4;
                        break Label_0651;
                    }
                    n5 = 0;
                }
                return n5;
            }
            case 6: {
                final Channel channel = (Channel)o;
                Intrinsics.checkNotNullParameter(channel, "it");
                final Integer season2 = channel.seasonNumber;
                Integer n4 = null;
                Label_0618: {
                    if (season2 != null) {
                        n4 = season2;
                        break Label_0618;
                    }
                    n4 = 0;
                }
                return n4;
            }
            case 5: {
                // Returns false for every non-null string; the string itself is not used.
                Intrinsics.checkNotNullParameter((String)o, "<unused var>");
                return Boolean.FALSE;
            }
            case 4: {
                final PlaylistEntity playlistConfig = (PlaylistEntity)o;
                Intrinsics.checkNotNullParameter(playlistConfig, "it");
                // A null content hash becomes an empty suffix. For example, id 7 with hash "abc"
                // gives "7:abc", and with a null hash gives "7:".
                String hash = playlistConfig.contentHash;
                if (hash == null) {
                    hash = "";
                }
                return playlistConfig.id + ":" + hash;
            }
            case 3: {
                final String line = (String)o;
                // Splits a line at the '=' index that StringUtil.indexOf returns, trimming both
                // sides. k0 must be above 0, so a line that starts with '=' yields null. For
                // example, "a = b" finds index 2 and gives Pair("a", "b"); the value may itself
                // contain further '=' characters.
                final int k0 = StringUtil.indexOf(line, '=', 0, 6);
                Pair channelViewHolder;
                if (k0 > 0) {
                    final String substring = line.substring(0, k0);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    final String string = StringUtil.trim(substring).toString();
                    final String substring2 = line.substring(k0 + 1);
                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    channelViewHolder = new Pair(string, StringUtil.trim(substring2).toString());
                }
                else {
                    channelViewHolder = null;
                }
                return channelViewHolder;
            }
            case 2: {
                // True for every element except SeparatorElement instances.
                return !((ListElement)o instanceof SeparatorElement);
            }
            case 1: {
                // Integer division truncates toward zero: 5 gives 2 and -5 gives -2.
                return ((Integer)o).intValue() / 2;
            }
            case 0: {
                final LazyListScope scope = (LazyListScope)o;
                // The receiver must be the LazyListScope of the settings sub-screen. The row count
                // follows Licenses.ENTRIES.size() at the moment this runs.
                Intrinsics.checkNotNullParameter(scope, "$this$SettingsSubScreen");
                // Header, one row per entry of Licenses.ENTRIES, then footer, in that order.
                LazyListScope.item(scope, null, SettingsListContent.header, 3);
                LazyListScope.items(scope, Licenses.ENTRIES.size(), SettingsListContent.row);
                LazyListScope.item(scope, null, SettingsListContent.footer, 3);
                return unit;
            }
        }
    }
}
