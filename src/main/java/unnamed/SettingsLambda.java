/*
 * Packs many small single-argument callbacks into one Function1, whose variant, fixed at
 * construction, picks the branch that invoke runs. The branches fall into a few groups. Some
 * extract keys from ranked items, channel info and triples. Some format a hex byte, a text range
 * or a URL query pair. Some toggle or cycle network, proxy and parental settings in
 * SharedPreferences. The rest only cast or check their argument and return Unit.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;
import androidx.media3.ui.PlayerView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;

public final class SettingsLambda implements Function1 {
  public final int variant;

  public SettingsLambda(int i) {
    this.variant = i;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.variant) {
      // Variants 0 and 1 only cast the argument and variant 2 ignores it; all three return Unit.
      case 0:
        Dispatcher3 dispatcher3 = (Dispatcher3) obj;
        return Unit.INSTANCE;
      case 1:
        List list = (List) obj;
        return Unit.INSTANCE;
      case 2:
        Object holder2 = obj;
        return Unit.INSTANCE;
      case 3:
        RankedItem rankedItem = (RankedItem) obj;
        // Variants 3 to 8 each return a single RankedItem field as a key.
        return rankedItem.manualKey;
      case 4:
        RankedItem rankedItem2 = (RankedItem) obj;
        return rankedItem2.order;
      case 5:
        RankedItem rankedItem3 = (RankedItem) obj;
        return rankedItem3.nameLc;
      case 6:
        RankedItem rankedItem4 = (RankedItem) obj;
        return rankedItem4.order;
      case 7:
        RankedItem rankedItem5 = (RankedItem) obj;
        return rankedItem5.chanNum;
      case 8:
        RankedItem rankedItem6 = (RankedItem) obj;
        return rankedItem6.order;
      case 9:
        Integer num = (Integer) obj;
        num.intValue();
        return num;
      case 10:
        ChannelInfo resultEntry = (ChannelInfo) obj;
        return resultEntry.name;
      case 11:
        ChannelInfo resultEntry2 = (ChannelInfo) obj;
        return resultEntry2.position;
      case 12:
        Triple triple = (Triple) obj;
        Checks.checkNotNullParameter(triple, "it");
        Integer num2 = (Integer) triple.second;
        // A missing second value becomes Integer.MAX_VALUE, so in an ascending sort such entries
        // come no earlier than any present value.
        return num2 == null ? Integer.valueOf(Integer.MAX_VALUE) : num2;
      case 13:
        Triple triple2 = (Triple) obj;
        Checks.checkNotNullParameter(triple2, "it");
        return (Comparable) triple2.third;
      case 14:
        Long l = (Long) obj;
        l.getClass();
        return Unit.INSTANCE;
      case 15:
        Channel channel = (Channel) obj;
        Checks.checkNotNullParameter(channel, "it");
        return Unit.INSTANCE;
      case 16:
        RawTextRange rangeBounds = (RawTextRange) obj;
        StringBuilder sb = new StringBuilder("[");
        sb.append(rangeBounds.start);
        sb.append(", ");
        // For start 2 and end 5, the builder holds "[2, " before HashUtil.finish receives 5 and
        // the closing ')'.
        return HashUtil.finish(sb, rangeBounds.end, ')');
      case 17:
        Pair namedValue = (Pair) obj;
        Checks.checkNotNullParameter(namedValue, "it");
        return namedValue.getSecond();
      case 18:
        PlayerView playerView = (PlayerView) obj;
        Checks.checkNotNullParameter(playerView, "view");
        // Clears the view's player, so the view no longer holds a reference to it.
        playerView.setPlayer(null);
        return Unit.INSTANCE;
      case 19:
        SettingsStore settingsStore = (SettingsStore) obj;
        Checks.checkNotNullParameter(settingsStore, "$this$commitSettings");
        List list2 = ProxySettings.SHORT_OPTIONS;
        SharedPreferences sharedPreferences = settingsStore.preferences;
        // The stored connect timeout, 15 when unset, is replaced by the next entry of
        // SHORT_OPTIONS as chosen by ProxySettings.nextInCycle, and is written with bounds 2 and
        // 60.
        PreferenceWriter.putBoundedInt(ProxySettings.nextInCycle(sharedPreferences.getInt("net_connect_timeout_sec", 15), list2), 2, 60, sharedPreferences.edit(), "net_connect_timeout_sec");
        return Unit.INSTANCE;
      case 20:
        SettingsStore settingsStore2 = (SettingsStore) obj;
        Checks.checkNotNullParameter(settingsStore2, "$this$commitSettings");
        List list3 = ProxySettings.LONG_OPTIONS;
        SharedPreferences sharedPreferences2 = settingsStore2.preferences;
        // The read timeout follows the same cycle, with a default of 30, LONG_OPTIONS and bounds 2
        // and 120.
        PreferenceWriter.putBoundedInt(ProxySettings.nextInCycle(sharedPreferences2.getInt("net_read_timeout_sec", 30), list3), 2, 120, sharedPreferences2.edit(), "net_read_timeout_sec");
        return Unit.INSTANCE;
      case 21:
        SettingsStore settingsStore3 = (SettingsStore) obj;
        Checks.checkNotNullParameter(settingsStore3, "$this$commitSettings");
        SharedPreferences sharedPreferences3 = settingsStore3.preferences;
        // Flips the stored flag; with nothing stored it starts from true, so the first call writes
        // false.
        PreferenceWriter.putBoolean(sharedPreferences3, "net_follow_redirects", !sharedPreferences3.getBoolean("net_follow_redirects", true));
        return Unit.INSTANCE;
      case 22:
        SettingsStore settingsStore4 = (SettingsStore) obj;
        Checks.checkNotNullParameter(settingsStore4, "$this$commitSettings");
        SharedPreferences sharedPreferences4 = settingsStore4.preferences;
        // Starts from false when unset, so the first call enables the proxy.
        PreferenceWriter.putBoolean(sharedPreferences4, "proxy_enabled", !sharedPreferences4.getBoolean("proxy_enabled", false));
        return Unit.INSTANCE;
      case 23:
        SettingsStore settingsStore5 = (SettingsStore) obj;
        Checks.checkNotNullParameter(settingsStore5, "$this$commitSettings");
        SharedPreferences sharedPreferences5 = settingsStore5.preferences;
        PreferenceWriter.putBoolean(sharedPreferences5, "resilient_network", !sharedPreferences5.getBoolean("resilient_network", false));
        return Unit.INSTANCE;
      case 24:
        // The ObjectRef's element may be unset; a null task is skipped, and Unit is returned
        // either way.
        Function0 switchedTask = (Function0) ((Ref.ObjectRef) obj).element;
        if (switchedTask == null) {
            return Unit.INSTANCE;
        }
        switchedTask.invoke();
        return Unit.INSTANCE;
      case 25:
        // R8 shares this key lambda: a subtitle search result (SwitchTask 9) is keyed by its file id.
        if (obj instanceof SubtitleEntry) {
          return ((SubtitleEntry) obj).fileId;
        }
        ValueHolder valueHolder = (ValueHolder) obj;
        Checks.checkNotNullParameter(valueHolder, "it");
        return valueHolder.value;
      case 26:
        Object[] args = new Object[1];
        Byte byteArg = (Byte) obj;
        args[0] = byteArg;
        byteArg.byteValue();
        // Formats one byte as two lowercase hex digits: 10 gives "0a" and -1 gives "ff", because
        // the formatter treats a negative byte as unsigned.
        return String.format("%02x", Arrays.copyOf(args, 1));
      case 27:
        Map.Entry entry = (Map.Entry) obj;
        Checks.checkNotNullValue(entry);
        String key = (String) entry.getKey();
        String encoded;
        try {
          // Values are form-encoded, so for key q and value "a b" HashUtil.concat receives q, "="
          // and "a+b".
          encoded = URLEncoder.encode((String) entry.getValue(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
          // Java guarantees UTF-8 support, so this branch is not expected to run; if it did, the
          // exception would be rethrown unchecked.
          throw sneakyThrow(e);
        }
        return HashUtil.concat(key, "=", encoded);
      case 28:
        CompositionLocals compositionLocals = (CompositionLocals) obj;
        int flags = ModifierFlags.DEFAULT_MASK;
        LocalKey contextKey = AndroidCompositionLocals.localContext;
        compositionLocals.getClass();
        Context context = (Context) ComposableLambdas.currentValue(compositionLocals, contextKey);
        Density density = (Density) ComposableLambdas.currentValue(compositionLocals, AndroidCompositionLocals.localDensity);
        OverscrollConfiguration overscroll = (OverscrollConfiguration) ComposableLambdas.currentValue(compositionLocals, OverscrollLocalKeys.configuration);
        // Reads context, density and overscroll configuration from the composition locals; with no
        // configuration it returns null instead of an effect.
        return overscroll != null ? new OverscrollEffect(context, density, overscroll.glowColor, overscroll.drawPadding) : null;
      default:
        // Any variant outside 0 to 28 toggles the parental flag, which starts from false when
        // unset.
        SettingsStore settingsStore6 = (SettingsStore) obj;
        Checks.checkNotNullParameter(settingsStore6, "$this$commitSettings");
        SharedPreferences sharedPreferences6 = settingsStore6.preferences;
        PreferenceWriter.putBoolean(sharedPreferences6, "parental_enabled", !sharedPreferences6.getBoolean("parental_enabled", false));
        return Unit.INSTANCE;
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generic erasure makes this cast unchecked, so any Throwable leaves unchanged. The
    // RuntimeException return type only lets callers write throw sneakyThrow(e), and no value is
    // ever returned.
    throw (T) thrown;
  }
}
