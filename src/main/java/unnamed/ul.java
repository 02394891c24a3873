/*
 * Fills the lazy list of the channel settings' main page with five rows, at indexes 0 to 4, using
 * the application's strings. The first three rows open a dialog by name through openDialog:
 * numbering, hidden and groups. The last two set a MutableState flag that shows the prefix or
 * suffix entry dialog. The current numbering mode and the stored strip texts are read from prefs
 * on each run and shown as subtitles.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import tv.dalrimex.app.R;

/**
 * Kind 1: the main list of the channel settings: numbering, hidden groups and groups open their
 * dialogs; the name prefixes and suffixes to strip open their entry dialogs.
 */
public final class ul implements Function1 {
    private final MainViewModel viewModel;
    private final SettingsStore prefs;
    private final MutableState showPrefixes;
    private final MutableState showSuffixes;
    private final MutableState openDialog;
    private final MutableState selectedGroup;
    private final int kind;

    public ul(MainViewModel viewModel, SettingsStore prefs, MutableState showPrefixes, MutableState showSuffixes, MutableState openDialog,
            MutableState selectedGroup, int kind) {
        this.viewModel = viewModel;
        this.prefs = prefs;
        this.showPrefixes = showPrefixes;
        this.showSuffixes = showSuffixes;
        this.openDialog = openDialog;
        this.selectedGroup = selectedGroup;
        this.kind = kind;
    }

    private String string(int id) {
        return viewModel.getApplication().getString(id);
    }

    /**
     * Builds a click callback that opens the named dialog.
     */
    private Function0 open(final String dialog) {
        return new Function0() {
            @Override
            public Object invoke() {
                // The group selection is cleared first, so no group chosen earlier stays selected
                // once another dialog opens.
                selectedGroup.setValue(null);
                openDialog.setValue(dialog);
                return Unit.INSTANCE;
            }
        };
    }

    private Function0 show(final MutableState flag) {
        return new Function0() {
            @Override
            public Object invoke() {
                flag.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * Reads a stored strip text from the shared preferences; a missing, null or empty value shows
     * the "none" label instead. Example: a stored "HD " is shown as it is, and an empty value
     * shows the none label.
     */
    private String stripped(String key) {
        String value = prefs.sharedPreferences.getString(key, "");
        return value == null || value.isEmpty() ? string(R.string.channels_strip_none) : value;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        // The numbering row's subtitle is the label resource of the saved mode.
        SettingsComponents.addOption(scope, 0, string(R.string.channels_numbering_title), string(prefs.getNumberingMode().labelRes), false,
                open("numbering"));
        SettingsComponents.addOption(scope, 1, string(R.string.channels_hidden_groups_title), string(R.string.channels_hidden_groups_desc),
                false, open("hidden"));
        SettingsComponents.addOption(scope, 2, string(R.string.groups_edit_title), string(R.string.groups_edit_desc), false, open("groups"));
        SettingsComponents.addOption(scope, 3, string(R.string.channels_strip_prefixes_title), stripped("ch_strip_prefixes"), false,
                show(showPrefixes));
        SettingsComponents.addOption(scope, 4, string(R.string.channels_strip_suffixes_title), stripped("ch_strip_suffixes"), false,
                show(showSuffixes));
        return Unit.INSTANCE;
    }
}
