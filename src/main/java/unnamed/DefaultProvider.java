/*
 * Supplies a fixed set of default objects keyed by an int id: HTTP clients with different
 * timeouts, a list of DNS-over-HTTPS server entries, list and viewer states, settings sections,
 * country codes and simple constants. Ids that construct something build a new object on each
 * invoke call. Any id outside 0 to 20 falls through to the country-code list.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import tv.dalrimex.app.DalrimexApplication;
import kotlin.Unit;
import okhttp3.OkHttpClient;

public final class DefaultProvider implements ActionCallback {
    /**
     * Set at construction and never changed; it alone decides which branch invoke runs.
     */
    public final int id;

    public DefaultProvider(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Several branches read a static field into a local and then return a constant;
                // reading a non-constant static field makes the JVM initialize that field's class
                // first.
                ActionCallback actionCallback = HttpSupport.callback;
                return Boolean.FALSE;
            case 1:
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Ids 1, 8 and 20 build clients that differ in their connect and read timeouts:
                // 6/6, 15/30 and 5/5 seconds.
                clientBuilder.connectTimeout(6L, timeUnit);
                clientBuilder.readTimeout(6L, timeUnit);
                return clientBuilder.build();
            case 2:
                // Three entries, each made from one https query URL followed by two IPv4 and two
                // IPv6 addresses.
                return Lists.x0(new DnsServer[]{HttpSupport.a("https://1.1.1.1/dns-query", "1.1.1.1", "1.0.0.1", "2606:4700:4700::1111", "2606:4700:4700::1001"), HttpSupport.a("https://dns.google/dns-query", "8.8.8.8", "8.8.4.4", "2001:4860:4860::8888", "2001:4860:4860::8844"), HttpSupport.a("https://dns.quad9.net/dns-query", "9.9.9.9", "149.112.112.112", "2620:fe::fe", "2620:fe::9")});
            case 3:
                return new ViewerState(new LinkedHashMap());
            case 4:
                LocalKey localKey = PlayerLocal.a;
                return null;
            case 5:
                // Ids 5 and 10 both return a new LazyListState, through the one-int and the
                // two-int constructors.
                return new LazyListState(0);
            case 6:
                List list = SearchUiKt.keypadRows;
                return Unit.INSTANCE;
            case 7:
                LocalKey key = KeyHolder.a;
                return null;
            case 8:
                OkHttpClient.Builder clientBuilder2 = new OkHttpClient.Builder();
                TimeUnit timeUnit2 = TimeUnit.SECONDS;
                clientBuilder2.connectTimeout(15L, timeUnit2);
                clientBuilder2.readTimeout(30L, timeUnit2);
                return clientBuilder2.build();
            case 9:
                Shape shape2 = UiComponents.defaultPadding;
                return 0;
            case 10:
                return new LazyListState(0, 0);
            case 11:
                return PanelMode.Full;
            case 12:
                // Eleven sections in a fixed order; callers receive them in exactly this sequence.
                return Lists.x0(new SettingsSection[]{SettingsSection.PLAYBACK, SettingsSection.CHANNELS, SettingsSection.PARENTAL, SettingsSection.NETWORK, SettingsSection.RECORDINGS, SettingsSection.REMINDERS, SettingsSection.APPEARANCE, SettingsSection.SYSTEM, SettingsSection.BACKUP, SettingsSection.VOICE, SettingsSection.REMOTE});
            case 13:
                LocalKey key2 = SessionLocal.a;
                return null;
            case 14:
                return DefaultConfig.b;
            case 15:
                LocalKey floatSpec = ColorPalette.u;
                return Float.valueOf(1.0f);
            case 16:
                return new UiFlags(true, true);
            case 17:
                return Unit.INSTANCE;
            case 18:
                int i = DalrimexApplication.DEFAULT_INDEX;
                ActionCallback actionCallback2 = HttpSupport.callback;
                // Id 18 hands HttpSupport.c a builder with no timeouts set, while id 20 hands it
                // one configured with 5-second timeouts.
                return HttpSupport.c(new OkHttpClient.Builder());
            case 19:
                SnapshotStateObserver queue = new SnapshotStateObserver(new SettingsAction(15));
                // start is called here, so each invoke with id 19 yields its own separately
                // started observer.
                queue.start();
                return queue;
            case 20:
                ActionCallback actionCallback3 = HttpSupport.callback;
                OkHttpClient.Builder clientBuilder4 = new OkHttpClient.Builder();
                TimeUnit timeUnit4 = TimeUnit.SECONDS;
                clientBuilder4.connectTimeout(5L, timeUnit4);
                clientBuilder4.readTimeout(5L, timeUnit4);
                // Only id 20 also sets a write timeout, the same 5 seconds as its other two timeouts.
                Checks.p(timeUnit4, "unit");
                clientBuilder4.writeTimeout(5L, timeUnit4);
                return HttpSupport.c(clientBuilder4);
            default:
                // Default branch, for any id other than 0 to 20: the codes from
                // Locale.getISOCountries are passed through Lists.x0.
                String[] isoCountries = Locale.getISOCountries();
                Checks.o(isoCountries, "getISOCountries(...)");
                return Lists.x0(isoCountries);
        }
    }
}
