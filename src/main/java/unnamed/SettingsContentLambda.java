/*
 * Draws one settings row picked by kind and wires its click to a MainViewModel action. Each call
 * first applies the Compose skip check. It then builds the row's texts from string resources or
 * fixed Spanish strings and hands them, with an icon name, to SettingsRows: through the private
 * row helper, or through switchRow for the logos toggle. The import row and the last-sync row turn
 * stored millisecond times into a relative age with ago. Kinds the switch does not handle fail
 * during composition.
 */
package unnamed;

import kotlin.Unit;
import tv.dalrimex.app.R;

/**
 * Rows of the sync and Trakt settings (and the guide logos switch), by kind: 0 guide logos on/off,
 * 2 import the guide now (the sources and the playlists' header guides; when it was last imported),
 * 3 drop the stored guide,
 * 6 forget the Trakt account, 7 sign in to Trakt with a device code, 8 unlink this device from its
 * sync account, 9 link it with the phone (a pairing code is shown), 10 the last sync time,
 * 11 cancel the Trakt sign-in in progress.
 */
public final class SettingsContentLambda implements ComposeLambda {
    /**
     * Source of every action and state the rows use; the click lambdas capture this same instance.
     */
    public final MainViewModel viewModel;
    /**
     * Picks the switch branch and is fixed at construction, so one instance always draws the same
     * row.
     */
    public final int kind;

    public SettingsContentLambda(MainViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the masked changed flags equal 16 and the composer allows skipping, nothing is
        // redrawn and the earlier output stays.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        final MainViewModel model = this.viewModel;
        switch (this.kind) {
            case 0: {
                composer.startReplaceableGroup(-1283305216);
                // The counter is created once at this place in the composition, starting at zero,
                // and is reused on later recompositions.
                Object remembered = composer.rememberedValue();
                if (remembered == ComposeConstants.EMPTY) {
                    remembered = ComposerUtils.mutableIntStateOf(0);
                    composer.updateRememberedValue(remembered);
                }
                MutableState counter = (MutableState) remembered;
                composer.endReplaceableGroup(false);
                // Reading the counter subscribes this content to it, so any write to it recomposes
                // the row and re-reads the preference below; the counter is handed to SubmitAction
                // along with the current value.
                counter.getValue();
                // A missing preference reads as false, so the switch starts off.
                boolean enabled = model.logoStore.prefs.getBoolean("enabled", false);
                SettingsRows.switchRow(MiscHelpers.stringResource(R.string.settings_epg_logos_title, composer), enabled,
                        new SubmitAction(model, enabled, counter), null, MiscHelpers.stringResource(R.string.settings_epg_logos_desc, composer),
                        MaterialIcons.get("Filled.Image"), false, false, composer, 0, 200);
                break;
            }
            case 2: {
                // Read so the row shows a new import's time and the running state.
                model.selectedIndex.getValue();
                String status;
                // Boolean.TRUE.equals keeps a null loading state from counting as running.
                if (Boolean.TRUE.equals(model.epgLoading.getValue())) {
                    status = MiscHelpers.stringResource(R.string.epg_refresh_running, composer);
                } else {
                    long fetched = model.epgRepository.getFetchedAtMs();
                    // A fetch time of zero or less means no import is stored yet; otherwise the
                    // age from ago is formatted into the last-import text.
                    status = fetched <= 0L ? MiscHelpers.stringResource(R.string.epg_src_not_fetched, composer)
                            : MiscHelpers.stringResourceFormat(R.string.epg_refresh_last_fmt, new Object[]{ago(fetched, composer)}, composer);
                }
                row(composer, MiscHelpers.stringResource(R.string.epg_refresh_now_title, composer), status, "Filled.Refresh", () -> {
                    model.refreshGuide();
                    return Unit.INSTANCE;
                });
                break;
            }
            case 3:
                row(composer, MiscHelpers.stringResource(R.string.epg_clear_title, composer), MiscHelpers.stringResource(R.string.epg_clear_desc, composer),
                        "Filled.Delete", () -> {
                            model.clearGuide();
                            return Unit.INSTANCE;
                        });
                break;
            case 6:
                row(composer, "Desconectar Trakt", "Olvida la cuenta de Trakt de este dispositivo", "Filled.Close", () -> {
                    model.disconnectTrakt();
                    return Unit.INSTANCE;
                });
                break;
            case 7:
                // The subtitle is the model's current sign-in status text, and the click goes to
                // ActionTask with kind 5.
                row(composer, "Conectar con Trakt", (String) model.traktStatus.getValue(), "Filled.Link", new ActionTask(model, 5));
                break;
            case 8:
                row(composer, MiscHelpers.stringResource(R.string.sync_status_linked, composer), "Desvincular este dispositivo", "Filled.Close", () -> {
                    model.unlinkSync();
                    return Unit.INSTANCE;
                });
                break;
            case 9:
                row(composer, MiscHelpers.stringResource(R.string.web_sync_header, composer), MiscHelpers.stringResource(R.string.sync_status_unlinked, composer),
                        "Filled.Link", () -> {
                            model.openWebSync();
                            return Unit.INSTANCE;
                        });
                break;
            case 10: {
                // lastUpdated holds milliseconds; zero or less shows the never-synced text.
                long last = ((Number) model.lastUpdated.getValue()).longValue();
                String when = last <= 0L ? MiscHelpers.stringResource(R.string.sync_never, composer)
                        : MiscHelpers.stringResourceFormat(R.string.sync_last_fmt, new Object[]{ago(last, composer)}, composer);
                // This row only reports the time, so its click does nothing.
                row(composer, when, null, "Filled.Sync", () -> Unit.INSTANCE);
                break;
            }
            case 11:
                row(composer, "Cancelar", "Deja de esperar el código de Trakt", "Filled.Close", new ActionTask(model, 4));
                break;
            // Kinds 1, 4, 5 and anything above 11 have no row here and throw.
            default:
                throw new IllegalStateException("SettingsContentLambda kind " + this.kind);
        }
        return Unit.INSTANCE;
    }

    /**
     * Every plain row goes through here with the same fixed arguments 48 and 36, no extra modifier
     * and false as the last flag.
     */
    private static void row(Composer composer, String title, String subtitle, String icon, ActionCallback onClick) {
        SettingsRows.actionRow(48, 36, composer, onClick, MaterialIcons.get(icon), null, title, subtitle, false);
    }

    /** "hace N s/min/h" for a time in the past. */
    private static String ago(long timeMs, Composer composer) {
        // A time in the future clamps to zero seconds instead of going negative; the division
        // truncates, so 59.9 s counts as 59.
        long seconds = Math.max(0L, (System.currentTimeMillis() - timeMs) / 1000L);
        if (seconds < 60) {
            return MiscHelpers.stringResourceFormat(R.string.sync_ago_seconds_fmt, new Object[]{(int) seconds}, composer);
        }
        // For example, 90 s lands here and shows 1 minute, and 3599 s still shows 59 minutes.
        if (seconds < 3600) {
            return MiscHelpers.stringResourceFormat(R.string.sync_ago_minutes_fmt, new Object[]{(int) (seconds / 60)}, composer);
        }
        // From 3600 s on, only whole hours show: 7 200 000 ms ago is 7200 s, which is 2 hours.
        return MiscHelpers.stringResourceFormat(R.string.sync_ago_hours_fmt, new Object[]{(int) (seconds / 3600)}, composer);
    }
}
