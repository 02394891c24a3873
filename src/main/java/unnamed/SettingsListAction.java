/*
 * Fills a lazy list with the remote-key settings rows in a fixed order and gives every item a key,
 * so focus and state stay tied to the right row. RemoteKeys.showKeyButtons draws the built-in key
 * groups using the shared focus requester and selection states, and each custom key becomes its
 * own item. The two action rows only set a dialog flag in a MutableState; the screen that reads
 * those states shows the dialogs.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import tv.dalrimex.app.R;

/**
 * The remote-key list (kind 3, the LazyListScope block of RemoteKeys.showSettingsScreen): the
 * navigation keys; the other named keys, then the keys added by key code (in code order) and the
 * row that captures a new key; the colour keys; last the row that resets every key. A key row
 * opens that key's action picker.
 */
public final class SettingsListAction implements Function1 {
    /**
     * Ids of the keys added by key code, drawn in list order between the other named keys and the
     * capture row.
     */
    public final List customKeys;
    public final MainViewModel viewModel;
    public final FocusRequester focusRequester;
    public final MutableState openedFromList;
    public final MutableState selectedKey;
    /**
     * Passed to each custom key's content along with that key's id.
     */
    public final Map keyMap;
    public final MutableState captureOpen;
    public final MutableState resetOpen;
    public final int kind;

    public SettingsListAction(List customKeys, MainViewModel viewModel, FocusRequester focusRequester, MutableState openedFromList,
            MutableState selectedKey, Map keyMap, MutableState captureOpen, MutableState resetOpen, int kind) {
        this.customKeys = customKeys;
        this.viewModel = viewModel;
        this.focusRequester = focusRequester;
        this.openedFromList = openedFromList;
        this.selectedKey = selectedKey;
        this.keyMap = keyMap;
        this.captureOpen = captureOpen;
        this.resetOpen = resetOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        // Each header is keyed by a fixed string, so it keeps its place when the custom keys
        // change.
        scope.item("header_navigation", null, new Header(R.string.remote_section_navigation));
        RemoteKeys.showKeyButtons(scope, viewModel, focusRequester, selectedKey, openedFromList, RemoteKeys.dpadKeys);
        scope.item("header_other", null, new Header(R.string.remote_section_other));
        RemoteKeys.showKeyButtons(scope, viewModel, focusRequester, selectedKey, openedFromList, RemoteKeys.channelKeys);
        // Each custom key item uses its id as its item key, and Compose lazy lists need unique
        // keys. The ids must therefore differ from each other and from the fixed keys such as
        // "add_key" and "reset".
        Iterator it = customKeys.iterator();
        while (it.hasNext()) {
            String id = (String) it.next();
            scope.item(id, null, new ComposableFunction(-1394972618, new LambdaContent(id, keyMap, focusRequester, selectedKey, openedFromList), true));
        }
        // The capture row and the reset row share one ActionRow class; clicking either one sets
        // its own dialog flag to true.
        scope.item("add_key", null, new ActionRow(R.string.remote_key_add, R.string.remote_key_add_desc, "Filled.Tag", captureOpen));
        scope.item("header_colors", null, new Header(R.string.remote_section_colors));
        RemoteKeys.showKeyButtons(scope, viewModel, focusRequester, selectedKey, openedFromList, RemoteKeys.colorKeys);
        scope.item("reset", null, new ActionRow(R.string.remote_reset_confirm, R.string.remote_reset_message, "Filled.Restore", resetOpen));
        return Unit.INSTANCE;
    }

    /** A section title of the list. */
    private static final class Header implements Function3 {
        private final int titleRes;

        Header(int titleRes) {
            this.titleRes = titleRes;
        }

        @Override
        public Object invoke(Object itemScope, Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            UiComponents.SectionHeader(StringResources.stringResource(titleRes, composer), composer, 0);
            return Unit.INSTANCE;
        }
    }

    /** A row that opens a dialog of the screen (its click sets the dialog's flag). */
    private static final class ActionRow implements Function3, ActionCallback {
        private final int titleRes;
        private final int hintRes;
        private final String icon;
        private final MutableState dialogOpen;

        ActionRow(int titleRes, int hintRes, String icon, MutableState dialogOpen) {
            this.titleRes = titleRes;
            this.hintRes = hintRes;
            this.icon = icon;
            this.dialogOpen = dialogOpen;
        }

        @Override
        public Object invoke() {
            // The flag is only set here and never cleared in this class; closing the dialog is
            // left to the code that reads it.
            dialogOpen.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object itemScope, Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            // The ActionRow passes itself as the click callback, so a click runs the no-argument
            // invoke above.
            UiComponents.ToggleOption(StringResources.stringResource(titleRes, composer), this, EmptyModifier.INSTANCE, null,
                    StringResources.stringResource(hintRes, composer), MaterialIcons.get(icon), false, false, false, 0, composer, 0, 968);
            return Unit.INSTANCE;
        }
    }
}
