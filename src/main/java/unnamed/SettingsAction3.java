/*
 * Single Function1 that serves many settings and channel callbacks, choosing its behaviour from
 * the type code fixed at construction; the two constructors differ only in argument order. invoke
 * casts its argument to what the chosen branch expects and acts on the view model. It usually
 * writes back to the one MutableState it holds, either closing a dialog with false or clearing it
 * with null. Every branch returns Unit.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class SettingsAction3 implements Function1 {
    public final int type;
    public final MainViewModel store;
    public final MutableState state;

    public SettingsAction3(MainViewModel settingsViewModel, MutableState loginError, int i) {
        this.type = i;
        this.store = settingsViewModel;
        this.state = loginError;
    }

    public SettingsAction3(MutableState loginError, MainViewModel settingsViewModel, int i) {
        this.type = i;
        this.state = loginError;
        this.store = settingsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MainViewModel viewModel = this.store;
        MutableState mutableState = this.state;
        // Codes 0 to 18 pick a branch; any other code falls to default, which stores the client
        // secret.
        switch (this.type) {
            case 0:
                LazyListScope SettingsSubScreen = (LazyListScope) obj;
                Checks.checkNotNullParameter(SettingsSubScreen, "$this$SettingsSubScreen");
                // Here the state holds the subscription list, and an empty list shows a single
                // text item instead of rows.
                List subscriptions = (List) mutableState.getValue();
                if (subscriptions.isEmpty()) {
                    LazyListScope.textItem$default(SettingsSubScreen, null, TypeStyles.titleStyle, 3);
                } else {
                    // The row count comes from the list, and all three callbacks are built over
                    // that same list.
                    SettingsSubScreen.items(subscriptions.size(), new SwitchingCallback(new Mapper(4), 2, subscriptions), new IndexedHandler(14, subscriptions), new ComposableFunction(802480018, new ChannelListRows(0, viewModel, subscriptions), true));
                }
                break;
            case 1:
                String newValue = (String) obj;
                Checks.checkNotNullParameter(newValue, "value");
                // Branches 1 and 2 pass the value with different update codes, then set the state
                // to false.
                viewModel.dispatch(new SettingsUpdater(newValue, 2));
                mutableState.setValue(Boolean.FALSE);
                break;
            case 2:
                String newValue2 = (String) obj;
                Checks.checkNotNullParameter(newValue2, "value");
                viewModel.dispatch(new SettingsUpdater(newValue2, 1));
                mutableState.setValue(Boolean.FALSE);
                break;
            case 3:
                String input = (String) obj;
                Checks.checkNotNullParameter(input, "it");
                StringBuilder filtered = new StringBuilder();
                // Keeps digits only and caps them at six, e.g. typing 12a3 4567 stores 123456. The
                // PIN is submitted as soon as six digits are present; shorter input is only
                // stored.
                for (int i = 0; i < input.length(); i++) {
                    char c = input.charAt(i);
                    if (Character.isDigit(c)) {
                        filtered.append(c);
                    }
                }
                String value = StringUtil.takeFirst(6, filtered.toString());
                Object labels = AccountScreenKt.platformLabels;
                mutableState.setValue(value);
                if (((String) mutableState.getValue()).length() == 6) {
                    viewModel.submitPin((String) mutableState.getValue());
                    break;
                }
                break;
            case 4:
                LazyListScope SettingsSubScreen2 = (LazyListScope) obj;
                Checks.checkNotNullParameter(SettingsSubScreen2, "$this$SettingsSubScreen");
                List commands = (List) mutableState.getValue();
                // null shows a loading text, an empty list shows an empty text, and otherwise
                // there is one row per command.
                if (commands == null) {
                    LazyListScope.textItem$default(SettingsSubScreen2, null, StatusTextStyles.loadingStyle, 3);
                } else if (commands.isEmpty()) {
                    LazyListScope.textItem$default(SettingsSubScreen2, null, StatusTextStyles.emptyStyle, 3);
                } else {
                    LazyListScope.listItems(SettingsSubScreen2, commands.size(), new ComposableFunction(889419699, new ChannelListRows(1, viewModel, commands), true));
                }
                break;
            case 5:
                String url = (String) obj;
                Checks.checkNotNullParameter(url, "url");
                // A blank URL adds nothing and only sets the state to false.
                if (!StringUtil.isBlank(url)) {
                    String url2 = StringUtil.trim(url).toString();
                    AppPreferences appPreferences = viewModel.appPreferences;
                    appPreferences.getClass();
                    Checks.checkNotNullParameter(url2, "url");
                    List existing = appPreferences.loadEntries();
                    Iterator it = existing.iterator();
                    Object match;
                    // Looks for an existing entry with the same trimmed URL; match is null when
                    // none is found.
                    do {
                        if (!it.hasNext()) {
                            match = null;
                            break;
                        }
                        match = it.next();
                    } while (!((EpgSource) match).url.equals(url2));
                    if (((EpgSource) match) == null) {
                        // new entries go after the highest existing sort order
                        Iterator it2 = existing.iterator();
                        Integer maxOrder;
                        if (!it2.hasNext()) {
                            maxOrder = null;
                        } else {
                            maxOrder = ((EpgSource) it2.next()).priority;
                            while (it2.hasNext()) {
                                Integer nextOrder = ((EpgSource) it2.next()).priority;
                                if (((Comparable) maxOrder).compareTo(nextOrder) < 0) {
                                    maxOrder = nextOrder;
                                }
                            }
                        }
                        // The new entry's priority is one above the largest, e.g. priorities 0, 3
                        // and 1 give 4, and an empty list gives 0.
                        int value2 = (maxOrder != null ? maxOrder.intValue() : -1) + 1;
                        String string = UUID.randomUUID().toString();
                        Checks.checkNotNullExpressionValue(string, "toString(...)");
                        appPreferences.saveEntries(CollectionsKt.plus(existing, new EpgSource(string, url2, value2, null, false, 0L, 0, 0, null)));
                    }
                    // The version bump and reload run even when the URL was already present and no
                    // entry was added.
                    viewModel.setVersion(viewModel.getVersion() + 1);
                    CoroutineBuilders.launch(BundleUtils.viewModelScope(viewModel), null, new SubscriptionLoader(viewModel, null), 3);
                }
                mutableState.setValue(Boolean.FALSE);
                break;
            case 6:
                DatePanels.navigateByIndex(viewModel, mutableState, (Integer) obj);
                break;
            case 7:
                String text = (String) obj;
                Checks.checkNotNullParameter(text, "txt");
                // Branches 7 to 12 differ only in the update code they dispatch, and each clears
                // the state to null afterwards.
                viewModel.dispatch(new SettingsUpdater(text, 10));
                mutableState.setValue(null);
                break;
            case 8:
                String text2 = (String) obj;
                Checks.checkNotNullParameter(text2, "txt");
                viewModel.dispatch(new SettingsUpdater(text2, 7));
                mutableState.setValue(null);
                break;
            case 9:
                String text3 = (String) obj;
                Checks.checkNotNullParameter(text3, "txt");
                viewModel.dispatch(new SettingsUpdater(text3, 11));
                mutableState.setValue(null);
                break;
            case 10:
                String text4 = (String) obj;
                Checks.checkNotNullParameter(text4, "txt");
                viewModel.dispatch(new SettingsUpdater(text4, 8));
                mutableState.setValue(null);
                break;
            case 11:
                String text5 = (String) obj;
                Checks.checkNotNullParameter(text5, "txt");
                viewModel.dispatch(new SettingsUpdater(text5, 12));
                mutableState.setValue(null);
                break;
            case 12:
                String text6 = (String) obj;
                Checks.checkNotNullParameter(text6, "txt");
                viewModel.dispatch(new SettingsUpdater(text6, 9));
                mutableState.setValue(null);
                break;
            case 13:
                String entered = (String) obj;
                Checks.checkNotNullParameter(entered, "entered");
                String pin = StringUtil.trim(entered).toString();
                // A PIN shorter than four characters after trimming is refused with a toast; the
                // state is set to false either way.
                if (pin.length() >= 4) {
                    // Eight random bytes form a salt, which is encoded and used with the PIN to
                    // produce a verifier. Only the salt and verifier are dispatched; the PIN
                    // itself is not passed on.
                    char[] alphabet = Alphabet.chars;
                    byte[] saltBytes = new byte[8];
                    new SecureRandom().nextBytes(saltBytes);
                    String saltHex = CipherUtil.encode(saltBytes);
                    String verifier = CipherUtil.encrypt(pin, saltHex);
                    viewModel.dispatch(new ParentalPinAction(saltHex, 1, verifier));
                } else {
                    viewModel.showToast(tv.dalrimex.app.R.string.parental_pin_too_short);
                }
                mutableState.setValue(Boolean.FALSE);
                break;
            case 14:
                Channel channel = (Channel) obj;
                Checks.checkNotNullParameter(channel, "it");
                viewModel.playChannel(channel);
                // The state is disabled after playback has been started.
                DeviceStatsScreen.setEnabledState(mutableState, false);
                break;
            case 15:
                Channel channel2 = (Channel) obj;
                Checks.checkNotNullParameter(channel2, "channel");
                List iconList = SearchUiKt.removeIcon;
                // Reruns the search for the query held in state before adding the channel to
                // favourites; branch 16 does exactly the same.
                viewModel.searchChannels((String) mutableState.getValue());
                viewModel.addFavorite(channel2);
                break;
            case 16:
                Channel channel3 = (Channel) obj;
                Checks.checkNotNullParameter(channel3, "channel");
                List iconList2 = SearchUiKt.removeIcon;
                viewModel.searchChannels((String) mutableState.getValue());
                viewModel.addFavorite(channel3);
                break;
            case 17:
                Channel channel4 = (Channel) obj;
                Checks.checkNotNullParameter(channel4, "it");
                // The state is cleared before playback starts.
                mutableState.setValue(null);
                viewModel.playChannel(channel4);
                break;
            case 18:
                String clientId = (String) obj;
                Checks.checkNotNullParameter(clientId, "it");
                SettingsStore settingsStore = viewModel.settings;
                // The trimmed value is written with apply, so the preference write completes
                // asynchronously.
                settingsStore.preferences.edit().putString("trakt_client_id", StringUtil.trim(clientId).toString()).apply();
                mutableState.setValue(null);
                break;
            default:
                String clientSecret = (String) obj;
                Checks.checkNotNullParameter(clientSecret, "it");
                SettingsStore settingsStore2 = viewModel.settings;
                // The default branch stores the trimmed client secret the same way under its own
                // key.
                settingsStore2.preferences.edit().putString("trakt_client_secret", StringUtil.trim(clientSecret).toString()).apply();
                mutableState.setValue(null);
                break;
        }
        return unit;
    }
}
