/*
 * Composes one open settings section, in either of two modes chosen by which constructor built it.
 * With an activeSection state, invoke hands the whole pane to SettingsTwoPane along with two
 * callbacks remembered once: one opens a picked section and one clears it. Without one, invoke
 * composes only the selected section through section(), with a remembered BACK callback that runs
 * back(). section() maps each SettingsSection to its screen composable; some sections first create
 * remembered local state that the screen's rows set and that a dialog composed after the screen
 * reads. The rememberState, items, rows and screen helpers wrap the Composer's keyed groups and
 * the shared SettingsScreen scaffold.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import tv.dalrimex.app.R;

/**
 * The open section of the settings pane: composes the section's screen. Built for the full-screen
 * pane (the section held in {@code activeSection}; BACK clears it) or for the two-pane layout (the
 * selected section; BACK runs {@code onClose}).
 */
public final class SettingsContent implements Function2 {
    private final MainViewModel viewModel;
    /**
     * Pane mode's current section; null in single-section mode, and invoke tests exactly this to
     * choose the mode.
     */
    private final MutableState activeSection;
    /**
     * Also written on every pick and passed to SettingsTwoPane as its second section, alongside
     * activeSection.
     */
    private final MutableState detailExternal;
    /**
     * Set only by the single-section constructor; null there composes nothing but an empty group.
     */
    private final SettingsSection selected;
    private final Function0 onClose;

    /**
     * Pane-mode constructor: selected and onClose stay null, so back() can only clear
     * activeSection.
     */
    public SettingsContent(MainViewModel viewModel, MutableState activeSection, MutableState detailExternal) {
        this.viewModel = viewModel;
        this.detailExternal = detailExternal;
        this.activeSection = activeSection;
        this.selected = null;
        this.onClose = null;
    }

    /**
     * Single-section constructor: with activeSection null, invoke takes the section branch and
     * back() runs onClose.
     */
    public SettingsContent(SettingsSection selected, MainViewModel viewModel, Function0 onClose) {
        this.viewModel = viewModel;
        this.activeSection = null;
        this.detailExternal = null;
        this.selected = selected;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // When the caller's change flags report nothing changed (low two bits equal 2) and the
        // composer may skip, the previous output is kept and no section is recomposed.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (activeSection != null) {
            // The whole pane: the section list, with the section picked open beside it.
            composer.startReplaceGroup(-1266130500);
            // Both callbacks are created once and reused on every recomposition, so
            // SettingsTwoPane always receives the same instances; they capture the two states as
            // they were at the first composition.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposeConstants.EMPTY) {
                final MutableState sectionState = activeSection;
                final MutableState focusedState = detailExternal;
                remembered = new Object[]{
                        (Function1) picked -> {
                            // A section picked opens at its first page (the about rows, not the licences).
                            viewModel.licencesOpen.setValue(Boolean.FALSE);
                            sectionState.setValue(picked);
                            focusedState.setValue(picked);
                            return Unit.INSTANCE;
                        },
                        (Function0) () -> {
                            sectionState.setValue(null);
                            return Unit.INSTANCE;
                        }};
                composer.updateRememberedValue(remembered);
            }
            // Index 0 is the pick callback, index 1 the close callback, in the order the array was
            // built.
            Object[] callbacks = (Object[]) remembered;
            composer.endReplaceGroup(false);
            SettingsPaneKt.SettingsTwoPane(viewModel, (SettingsSection) activeSection.getValue(),
                    (SettingsSection) detailExternal.getValue(), (Function1) callbacks[0], (Function0) callbacks[1], composer, 0);
            return Unit.INSTANCE;
        }
        SettingsSection section = selected;
        // The group key changes with the section, so switching sections gives a separate group:
        // ordinal 2 gives -1266130002, and a null section gives -1266129999.
        composer.startReplaceGroup(-1266130000 - (section == null ? -1 : section.ordinal()));
        if (section != null) {
            composer.startReplaceGroup(-1266129000);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposeConstants.EMPTY) {
                // Remembered once, so the callback stays bound to the SettingsContent of the first
                // composition.
                remembered = (ActionCallback) this::back;
                composer.updateRememberedValue(remembered);
            }
            ActionCallback onBack = (ActionCallback) remembered;
            composer.endReplaceGroup(false);
            section(section, onBack, composer);
        }
        composer.endReplaceGroup(false);
        return Unit.INSTANCE;
    }

    /**
     * Pane mode clears the open section; otherwise onClose runs; if neither is set, BACK does
     * nothing.
     */
    private Object back() {
        if (activeSection != null) {
            activeSection.setValue(null);
        } else if (onClose != null) {
            onClose.invoke();
        }
        return Unit.INSTANCE;
    }

    private void section(SettingsSection section, ActionCallback onBack, Composer composer) {
        // Read once here for the sections that build their own rows and dialogs.
        SettingsStore settings = viewModel.settings;
        switch (section) {
            case PLAYBACK:
                SettingsScreens.SubtitleSettingsScreen(viewModel, onBack, composer, 0);
                break;
            case REMOTE:
                RemoteKeys.showSettingsScreen(viewModel, onBack, composer, 0);
                break;
            case EPG:
                EpgComposables.EpgSettingsContent(viewModel, onBack, composer, 0);
                break;
            case CHANNELS:
                ModifierUtils.ChannelSettingsScreen(viewModel, onBack, composer, 0);
                break;
            case RECORDINGS:
                RecordingSettings.SettingsContent(viewModel, onBack, composer, 0);
                break;
            case REMINDERS:
                ComposeHelpersKt.TimeSettingsScreen(viewModel, onBack, composer, 0);
                break;
            case VOICE:
                MiscHelpers.VoiceControlScreen(viewModel, onBack, composer, 0);
                break;
            case PARENTAL:
                MiscHelpers.ReminderSettingsScreen(viewModel, onBack, composer, 0);
                break;
            case TRAKT: {
                // dialog holds the key of the Trakt field being edited; SettingsActions' rows set
                // it, and traktDialog reads it after the screen.
                MutableState advanced = rememberState(composer, -1266128002, Boolean.FALSE);
                MutableState dialog = rememberState(composer, -1266128003, null);
                screen("Seguimiento", onBack, new SettingsActions(viewModel, advanced, dialog, 3), composer);
                traktDialog((String) dialog.getValue(), dialog, settings, composer);
                break;
            }
            case PLAYLISTS:
                ConnectionScreens.ConnectionStatusPage(viewModel, onBack, composer, 0);
                break;
            case NETWORK: {
                // Its value rows set these to the key of the field being edited (editing: text fields; choosing: the proxy type).
                MutableState editing = rememberState(composer, -1266128004, null);
                MutableState choosing = rememberState(composer, -1266128005, null);
                screen(StringResources.stringResource(2131755653, composer), onBack,
                        new DispatchFunction(viewModel, settings, editing, choosing, 13), composer);
                // Composed only when editing holds one of the keys networkDialog knows; a null or
                // unknown key yields an empty group.
                networkDialog((String) editing.getValue(), editing, settings, composer);
                break;
            }
            case ABOUT: {
                // Focus goes into the licences list when it opens, and back to its row (the about rows' first) when it closes.
                final FocusRequester aboutFocus = FocusRequester.remembered(composer);
                final MutableState refocus = rememberState(composer, -1266128008, Boolean.FALSE);
                // While the licences are open, only their list is composed; the break skips the
                // about rows entirely.
                if (Boolean.TRUE.equals(viewModel.licencesOpen.getValue())) {
                    composer.startReplaceGroup(-1266128011);
                    // The licences list (SettingsFunction 0); BACK returns to the about rows.
                    UiComponents.SettingsScreen(StringResources.stringResource(2131755046, composer), () -> {
                        viewModel.licencesOpen.setValue(Boolean.FALSE);
                        // Marks that focus must return to the about rows once they are composed
                        // again.
                        refocus.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }, FocusModifiers.focusRequester(EmptyModifier.INSTANCE, aboutFocus), null, null, null, null, null, null,
                            new SettingsFunction(0), composer, 0, 0, 1008);
                    focusAfterLayout(aboutFocus, null, composer);
                    composer.endReplaceGroup(false);
                    break;
                }
                composer.startReplaceGroup(-1266128012);
                // Runs once after returning from the licences; focusAfterLayout clears refocus so
                // the effect is not requested again.
                if (Boolean.TRUE.equals(refocus.getValue())) {
                    focusAfterLayout(aboutFocus, refocus, composer);
                }
                composer.endReplaceGroup(false);
                android.content.Context context = (android.content.Context) composer.consume(AndroidCompositionLocals.localContext);
                MutableState copied = rememberState(composer, -1266128006, Boolean.FALSE);
                String version;
                try {
                    // The installed version name feeds the about text; if the package lookup
                    // fails, "?" is shown instead.
                    version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                    version = "?";
                }
                UiComponents.SettingsScreen(StringResources.stringResource(2131755046, composer), onBack,
                        FocusModifiers.focusRequester(EmptyModifier.INSTANCE, aboutFocus), null, null, null, null, null, null, new DispatchFunction(copied,
                        context.getString(R.string.app_name), context.getString(R.string.about_version, version), context, 0), composer, 0, 0, 1008);
                break;
            }
            case BACKUP:
                screen(StringResources.stringResource(2131755116, composer), onBack, items(ItemContent3.ITEM_10, ItemContent3.ITEM_11,
                        ItemContent3.ITEM_12), composer);
                break;
            case SHIELD: {
                // The tunnel's switch (startTunnel / stopTunnel), then its status row (ContentLambda 0).
                viewModel.watchTunnel();
                final ConnectionState3 status = viewModel.tunnelStatus.getValue();
                final android.content.Context context = (android.content.Context) composer.consume(AndroidCompositionLocals.localContext);
                final ComposeLambda toggle = (scope, c, changed) -> {
                    UiComponents.ToggleRow(StringResources.stringResource(2131756310, (Composer) c), status != ConnectionState3.OFF, () -> {
                        // Any status other than OFF counts as on, so a click in that state stops
                        // the tunnel, and only OFF starts it.
                        if (status != ConnectionState3.OFF) {
                            viewModel.stopTunnel();
                        } else {
                            viewModel.startTunnel((tv.dalrimex.app.MainActivity) context);
                        }
                        return Unit.INSTANCE;
                    }, null, StringResources.stringResource(R.string.settings_shield_desc, (Composer) c), ComposerUtils.shieldIcon(), false, false,
                            (Composer) c, 0, 200);
                    return Unit.INSTANCE;
                };
                screen(StringResources.stringResource(2131756310, composer), onBack, items(toggle, new ContentLambda(status, null, null, 0)), composer);
                break;
            }
            case APPEARANCE: {
                // The accent row (ThemeModeItemContent) opens the accent picker, then the rows of SettingsItems2.
                final MutableState picking = rememberState(composer, -1266128007, Boolean.FALSE);
                // The order here is indexed by the accent's ItemState ordinal: the label function
                // returns accents[ordinal], an Integer, which choiceDialog resolves as a string
                // resource; ordinal 2 shows R.string.accent_magenta.
                final int[] accents = {R.string.color_cyan, R.string.accent_amber, R.string.accent_magenta, R.string.color_green};
                final ThemeModeItemContent accentRow = new ThemeModeItemContent(viewModel, settings, StringResources.stringResource(accents[0], composer),
                        StringResources.stringResource(accents[1], composer), StringResources.stringResource(accents[2], composer),
                        StringResources.stringResource(accents[3], composer), picking);
                // SettingsItems2 rows 0 through 14, each keyed by its index.
                final Function1 appearanceRows = rows(1, settings, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14);
                // The accent row is added first, then the fifteen rows into the same list scope.
                screen(StringResources.stringResource(2131755097, composer), onBack, scope -> {
                    ((LazyListScope) scope).item(null, null, new ComposableFunction(-1266126100, accentRow, true));
                    return appearanceRows.invoke(scope);
                }, composer);
                if (Boolean.TRUE.equals(picking.getValue())) {
                    SettingsComponents.choiceDialog(StringResources.stringResource(R.string.appearance_theme_mode, composer), ItemState.entries,
                            settings.getAccentChoice(), choice -> accents[((ItemState) choice).ordinal()], choice -> {
                                viewModel.commitSettings(store -> {
                                    ((SettingsStore) store).preferences.edit().putInt("accent_choice", ((ItemState) choice).ordinal()).apply();
                                    return Unit.INSTANCE;
                                });
                                picking.setValue(Boolean.FALSE);
                                return Unit.INSTANCE;
                            }, () -> {
                                picking.setValue(Boolean.FALSE);
                                return Unit.INSTANCE;
                            }, null, null, null, composer, 0, 0);
                }
                break;
            }
            case TELEMETRY: {
                // The first commit's telemetry list (main switch, then its four switches, enabled while it is on), then the crash reports row.
                final SettingsAction2 telemetry = new SettingsAction2(viewModel, settings, settings.preferences.getBoolean("telemetry_enabled", true));
                // Only SettingsItems row 13 follows the telemetry switches.
                final Function1 crashReports = rows(0, settings, 13);
                screen(StringResources.stringResource(2131756397, composer), onBack, scope -> {
                    telemetry.invoke(scope);
                    return crashReports.invoke(scope);
                }, composer);
                break;
            }
            case SYSTEM: {
                ComposeHelpersKt.SettingsScreen(viewModel, onBack, composer, 0);
                // The language row (AppLanguageRow) opens this choice of app_language.
                if (Boolean.TRUE.equals(viewModel.languagePicker.getValue())) {
                    SettingsComponents.choiceDialog(StringResources.stringResource(R.string.settings_app_language_title, composer),
                            AppLanguageRow.TAGS, settings.preferences.getString("app_language", ""), AppLanguageRow::label, tags -> {
                                viewModel.languagePicker.setValue(Boolean.FALSE);
                                new SuspendLambdaDispatch(viewModel, 2, viewModel.getApplication()).invoke(tags);
                                return Unit.INSTANCE;
                            }, () -> {
                                viewModel.languagePicker.setValue(Boolean.FALSE);
                                return Unit.INSTANCE;
                            }, null, null, null, composer, 0, 0);
                }
                break;
            }
        }
    }

    /**
     * The text dialog of the network value row being edited ({@code editing} holds its key): the row's
     * title, the stored value, and SettingsAction3's submit of that key, which closes it.
     */
    /** The Trakt app's field being edited (ClickHandler 2/3): its entry dialog stores it (SettingsAction3 18: id, 19: secret). */
    private void traktDialog(String key, MutableState dialog, SettingsStore settings, Composer composer) {
        composer.startReplaceGroup(-1266128011);
        // clientId shows the stored id, unmasked, submitted as kind 18; clientSecret starts empty,
        // masked, as kind 19; any other key, null included, shows nothing. Neither accepts an
        // empty entry.
        boolean id = "clientId".equals(key);
        if (id || "clientSecret".equals(key)) {
            SettingsComponents.dialog(id ? "Client ID" : "Client Secret", id ? settings.getClientId() : "", new SettingsAction3(viewModel, dialog, id ? 18 : 19),
                    new StateSetterAction(0, dialog), null, false, !id, false, composer, 0, 0);
        }
        composer.endReplaceGroup(false);
    }

    /**
     * The key picks the title resource, the SettingsAction3 submit kind and the value prefilled in
     * the field; cancelling resets editing through StateSetterAction 0.
     */
    private void networkDialog(String key, MutableState editing, SettingsStore settings, Composer composer) {
        composer.startReplaceGroup(-1266128010);
        int title;
        int submit;
        String value;
        if ("port".equals(key)) {
            title = 2131755638;
            submit = 12;
            // A stored port of 8080 shows "8080"; zero or a negative value shows an empty field.
            value = settings.getProxyPort() > 0 ? String.valueOf(settings.getProxyPort()) : "";
        } else if ("udp".equals(key)) {
            title = 2131755670;
            submit = 11;
            value = settings.preferences.getString("udp_proxy", "");
        } else if ("ua".equals(key)) {
            title = 2131755672;
            submit = 7;
            value = settings.preferences.getString("user_agent", "");
        } else if ("referer".equals(key)) {
            title = 2131755644;
            submit = 8;
            value = settings.preferences.getString("net_referer", "");
        } else if ("headers".equals(key)) {
            title = 2131755625;
            submit = 9;
            value = settings.preferences.getString("net_headers", "");
        } else if ("host".equals(key)) {
            title = 2131755636;
            submit = 10;
            value = settings.getProxyHost();
        } else {
            // Title 0 marks an unknown key, so no dialog is composed below.
            title = 0;
            submit = 0;
            value = null;
        }
        if (title != 0) {
            // Only the port (submit 12) gets the number keyboard; allowEmpty is true here, so a
            // value can be cleared and submitted empty.
            SettingsComponents.dialog(StringResources.stringResource(title, composer), value, new SettingsAction3(viewModel, editing, submit),
                    new StateSetterAction(0, editing), null, submit == 12, false, true, composer, 0, 0);
        }
        composer.endReplaceGroup(false);
    }

    /**
     * Each state sits in its own group under its key, so every call site needs a distinct key;
     * initial is used only on the first composition.
     */
    private static MutableState rememberState(Composer composer, int key, Object initial) {
        composer.startReplaceGroup(key);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeConstants.EMPTY) {
            remembered = ComposerUtils.mutableStateOf(initial);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup(false);
        return (MutableState) remembered;
    }

    /**
     * Once composed, focuses the first focusable under {@code requester} after the frame's layout
     * (a lazy list composes its rows while it is measured); {@code done}, if given, is cleared.
     */
    static void focusAfterLayout(final FocusRequester requester, final MutableState done, Composer composer) {
        // The effect is keyed on the requester, so it runs once per requester. done is cleared
        // first; the focus request is posted to the main looper so it runs after the current frame
        // has laid out and composed the list rows.
        Effects.launchedEffect(composer, (scope, continuation) -> {
            if (done != null) {
                done.setValue(Boolean.FALSE);
            }
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> new ScreenParts.FocusOnStart(requester).invoke(null, null));
            return Unit.INSTANCE;
        }, requester);
    }

    private static void screen(String title, ActionCallback onBack, Function1 content, Composer composer) {
        // Default mask 1012 leaves everything but the title, BACK and content at the scaffold's
        // defaults.
        UiComponents.SettingsScreen(title, onBack, null, null, null, null, null, null, null, content, composer, 0, 0, 1012);
    }

    /** A list of the given item contents, in order. */
    private static Function1 items(final Object... contents) {
        return scope -> {
            LazyListScope list = (LazyListScope) scope;
            for (int i = 0; i < contents.length; i++) {
                // Keys run downward from -1266126000 by position, so the third content gets
                // -1266126002.
                list.item(null, null, new ComposableFunction(-1266126000 - i, contents[i], false));
            }
            return Unit.INSTANCE;
        };
    }

    /** A list of settings rows: kind 0 {@link SettingsItems}, kind 1 {@link SettingsItems2}, by index. */
    private Function1 rows(final int kind, final SettingsStore settings, final int... indices) {
        final MainViewModel vm = viewModel;
        return scope -> {
            LazyListScope list = (LazyListScope) scope;
            for (int index : indices) {
                // Kind 0 builds SettingsItems rows and any other kind builds SettingsItems2 rows,
                // each from the same view model, store and index.
                Object row = kind == 0 ? new SettingsItems(vm, settings, index) : new SettingsItems2(vm, settings, index);
                // The key mixes index and kind, so equal indices of the two kinds stay apart:
                // index 13 gives -1266127026 for kind 0 and -1266127027 for kind 1.
                list.item(null, null, new ComposableFunction(-1266127000 - index * 2 - kind, row, true));
            }
            return Unit.INSTANCE;
        };
    }
}
