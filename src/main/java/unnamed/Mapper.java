/*
 * One Function1 class whose kind field picks among unrelated small conversions: hex formatting of
 * bytes, focus-property setup, id and URL extraction, preference toggles and cycles, dispatcher
 * lookup, regex-based redaction, listener fan-out, JSON descriptor and entry building, restoring
 * objects from saved lists, and several no-op or constant results. invoke switches on kind and
 * casts its argument to the type that case expects, so each caller must pair a kind with the
 * matching input type; a mismatch throws ClassCastException. Each settings case reads and writes
 * the store's SharedPreferences in one step. Kind 1 installs a new kind 2 Mapper as the focus
 * action.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.MatchResult;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;
import kotlin.jvm.functions.Function1;

public final class Mapper implements Function1 {
    public final int kind;

    public Mapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Byte) obj).byteValue();
                // Kind 0 formats a byte as two lowercase hex digits; a negative byte still gives
                // two digits, so -1 gives ff and 10 gives 0a.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 1:
                FocusPropertiesScope focusScope = (FocusPropertiesScope) obj;
                Checks.checkNotNullParameter(focusScope, "$this$focusProperties");
                // The focus action is a kind 2 Mapper, which sets the cancelled flag on the scope
                // it receives.
                focusScope.setFocusAction(new Mapper(2));
                return Unit.INSTANCE;
            case 2:
                FocusEnterExitScope receiver = (FocusEnterExitScope) obj;
                Checks.checkNotNullParameter(receiver, "<this>");
                receiver.cancelled = true;
                return Unit.INSTANCE;
            case 3:
                PlaylistRef listRef = (PlaylistRef) obj;
                Checks.checkNotNullParameter(listRef, "it");
                // Builds a key from the playlist id, so id 42 gives list:42.
                return "list:" + listRef.id;
            case 4:
                Channel channel = (Channel) obj;
                Checks.checkNotNullParameter(channel, "it");
                return channel.streamUrl;
            case 5:
                String str = (String) obj;
                Checks.checkNotNullParameter(str, "it");
                // Kind 5 returns the string unchanged once it passes the null check.
                return str;
            case 6:
                SettingsStore settingsStore = (SettingsStore) obj;
                Checks.checkNotNullParameter(settingsStore, "$this$commitSettings");
                SharedPreferences sharedPreferences = settingsStore.preferences;
                // Flips the stored boolean; a missing key reads as true, so the first toggle
                // stores false. Kinds 8, 9 and 10 do the same for their own keys.
                PreferenceWriter.putBoolean(sharedPreferences, "ch_highlight_current", true ^ sharedPreferences.getBoolean("ch_highlight_current", true));
                return Unit.INSTANCE;
            case 7:
                SettingsStore settingsStore2 = (SettingsStore) obj;
                Checks.checkNotNullParameter(settingsStore2, "$this$commitSettings");
                SharedPreferences sharedPreferences2 = settingsStore2.preferences;
                // A missing count reads as 12.
                int current = sharedPreferences2.getInt("ch_recent_count", 12);
                List listH0 = Lists.listOf(new Integer[]{6, 12, 20, 30});
                // indexOf boxes current as an Integer, so it matches only exact preset values.
                int index = listH0.indexOf(current);
                int next;
                if (index < 0) {
                    // not one of the presets: take the next larger one, or wrap to the first
                    Object larger = null;
                    Iterator it2 = listH0.iterator();
                    while (it2.hasNext()) {
                        Object candidate = it2.next();
                        if (((Number) candidate).intValue() > current) {
                            larger = candidate;
                            break;
                        }
                    }
                    Integer num = (Integer) larger;
                    // Example: a stored 15 becomes 20, the first larger preset; a stored 35 has no
                    // larger preset and wraps to 6.
                    next = num != null ? num.intValue() : ((Number) Lists.first(listH0)).intValue();
                } else {
                    // A preset advances cyclically: 6 to 12, 12 to 20, 20 to 30, and 30 wraps to 6
                    // because (3 + 1) % 4 is 0.
                    next = ((Number) listH0.get((index + 1) % listH0.size())).intValue();
                }
                // The chosen value is written under ch_recent_count through putIntClamped with 4
                // and 40 as bounds, which every preset lies within.
                PreferenceWriter.putIntClamped(next, 4, 40, sharedPreferences2.edit(), "ch_recent_count");
                return Unit.INSTANCE;
            case 8:
                SettingsStore settingsStore3 = (SettingsStore) obj;
                Checks.checkNotNullParameter(settingsStore3, "$this$commitSettings");
                SharedPreferences sharedPreferences3 = settingsStore3.preferences;
                PreferenceWriter.putBoolean(sharedPreferences3, "ch_animated_scroll", true ^ sharedPreferences3.getBoolean("ch_animated_scroll", true));
                return Unit.INSTANCE;
            case 9:
                SettingsStore settingsStore4 = (SettingsStore) obj;
                Checks.checkNotNullParameter(settingsStore4, "$this$commitSettings");
                SharedPreferences sharedPreferences4 = settingsStore4.preferences;
                PreferenceWriter.putBoolean(sharedPreferences4, "show_logos", true ^ sharedPreferences4.getBoolean("show_logos", true));
                return Unit.INSTANCE;
            case 10:
                SettingsStore settingsStore5 = (SettingsStore) obj;
                Checks.checkNotNullParameter(settingsStore5, "$this$commitSettings");
                SharedPreferences sharedPreferences5 = settingsStore5.preferences;
                PreferenceWriter.putBoolean(sharedPreferences5, "show_numbers", true ^ sharedPreferences5.getBoolean("show_numbers", true));
                return Unit.INSTANCE;
            case 11:
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                // Kind 11 returns the element only when it is a CoroutineDispatcher and null
                // otherwise, so it acts as a filter and cast in one step.
                if (element instanceof CoroutineDispatcher) {
                    return (CoroutineDispatcher) element;
                }
                return null;
            case 12:
                SettingsStore settingsStore6 = (SettingsStore) obj;
                Checks.checkNotNullParameter(settingsStore6, "$this$commitSettings");
                // (days + 1) % 15 cycles through 0 to 14: 13 becomes 14, and 14 wraps to 0.
                PreferenceWriter.putIntClamped((settingsStore6.getEpgPastDays() + 1) % 15, 0, 14, settingsStore6.preferences.edit(), "epg_past_days");
                return Unit.INSTANCE;
            case 13:
                // Negates and then halves with Java integer division, which truncates toward zero:
                // 5 gives -2 and -5 gives 2.
                return -((Integer) obj).intValue() / 2;
            case 14:
                ((Byte) obj).byteValue();
                // Kind 14 uses uppercase digits, so -1 gives FF.
                return String.format("%02X", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 15:
                MatchResult regexMatch = (MatchResult) obj;
                Checks.checkNotNullParameter(regexMatch, "it");
                // Keeps capture group 1 and replaces the rest of the match with an equals sign and
                // three middle-dot characters, hiding the matched value.
                return ((List) regexMatch.getGroupValues()).get(1) + "=\u00b7\u00b7\u00b7";
            case 16:
                MatchResult regexMatch2 = (MatchResult) obj;
                Checks.checkNotNullParameter(regexMatch2, "m");
                String str2 = (String) ((List) regexMatch2.getGroupValues()).get(1);
                // Drops everything up to the first @, or keeps the whole group when there is none.
                String strF0 = StringUtil.substringAfter('@', str2, str2);
                // The host is the part before the first slash, cut again at the first question
                // mark.
                String strG0 = StringUtil.substringBefore(StringUtil.substringBefore(strF0, '/'), '?');
                return KeyUtils.concat("https://", strG0, strF0.length() > strG0.length() ? "/\u00b7\u00b7\u00b7" : "");
            case 17:
                // Listeners are called while the lock is held, in list order, each with the same
                // argument; the size is read once before the loop.
                synchronized (SnapshotManager.LOCK) {
                    Object obj2 = SnapshotManager.LISTENERS;
                    int size = ((Collection) obj2).size();
                    for (int i3 = 0; i3 < size; i3++) {
                        ((Function1) ((List) obj2).get(i3)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            case 18:
                Notice noticeEvent = (Notice) obj;
                // Kind 18 ignores its argument and returns Unit; kind 21 and the default case do
                // the same with theirs.
                return Unit.INSTANCE;
            case 19:
                ((Byte) obj).byteValue();
                // Kinds 19 and 20 format exactly like kind 0.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 20:
                ((Byte) obj).byteValue();
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 21:
                LazyListLayoutInfo layoutInfo = (LazyListLayoutInfo) obj;
                return Unit.INSTANCE;
            case 22:
                SerialNameHolder serialNameHolder = (SerialNameHolder) obj;
                Checks.checkNotNullParameter(serialNameHolder, "$this$buildSerialDescriptor");
                ElementSupplier elementSupplier = new ElementSupplier(15);
                // Registers the five JSON element kinds by name, each backed by its own
                // ElementSupplier, kinds 15 through 19.
                SerialNameHolder.element(serialNameHolder, "JsonPrimitive", new ElementBuilder(elementSupplier));
                ElementSupplier elementSupplier2 = new ElementSupplier(16);
                SerialNameHolder.element(serialNameHolder, "JsonNull", new ElementBuilder(elementSupplier2));
                ElementSupplier elementSupplier3 = new ElementSupplier(17);
                SerialNameHolder.element(serialNameHolder, "JsonLiteral", new ElementBuilder(elementSupplier3));
                ElementSupplier elementSupplier4 = new ElementSupplier(18);
                SerialNameHolder.element(serialNameHolder, "JsonObject", new ElementBuilder(elementSupplier4));
                ElementSupplier elementSupplier5 = new ElementSupplier(19);
                SerialNameHolder.element(serialNameHolder, "JsonArray", new ElementBuilder(elementSupplier5));
                return Unit.INSTANCE;
            case 23:
                Map.Entry entry = (Map.Entry) obj;
                Checks.checkNotNullParameter(entry, "<destruct>");
                String str3 = (String) entry.getKey();
                JsonElement valueHolder = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // The key is printed quoted and escaped, then comes a colon and the value's string
                // form, so key a with value 1 gives "a":1.
                StringOpsKt.printQuoted(sb, str3);
                String string = sb.append(':').append(valueHolder).toString();
                Checks.checkNotNullExpressionValue(string, "toString(...)");
                return string;
            case 24:
                List list = (List) obj;
                // Restores a pair from a saved list of two numbers; a shorter list throws
                // IndexOutOfBoundsException, and kind 28 works the same way for LazyListState.
                return new IntPair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 25:
                ((Integer) obj).getClass();
                Sentinel sentinel = SentinelHolder.DEFAULT;
                // Kinds 25, 26 and 27 ignore the index and return a fixed value: NoItems, -1 and
                // null, in that order.
                return NoItems.INSTANCE;
            case 26:
                ((Integer) obj).getClass();
                Sentinel sentinel2 = SentinelHolder.DEFAULT;
                return -1;
            case 27:
                ((Integer) obj).getClass();
                return null;
            case 28:
                List list2 = (List) obj;
                return new LazyListState(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
            default:
                ChannelEvent event = (ChannelEvent) obj;
                return Unit.INSTANCE;
        }
    }

    // always selects the fallback case
    public Mapper(int i, DefaultConstructorMarker marker) {
        // Both the int and the marker argument are ignored.
        this.kind = 29;
    }
}
