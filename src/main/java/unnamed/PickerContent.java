/*
 * Draws one of two picker bodies, chosen by kind, which each constructor fixes at 0 (groups) or 1
 * (guide channels). invoke draws the shared search field and a bounded scrolling column, then
 * fills the column through groupRows or guideRows. Group rows call choose, which saves and then
 * dismisses; guide rows call toggle, which updates the selection and saves without dismissing. The
 * query, results and selection states come from the caller; only query and selection are written
 * here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Body of the channel editor's picker dialogs, under their title: a search field, then the
 * choices in a scrolling column. Kind 0 (group picker): the groups matching the search; choosing
 * one stores it as the channel's group, the first row goes back to the playlist's group. Kind 1
 * (guide picker): the guide channels found for the search; choosing one adds it to the channel's
 * guide channels or removes it, and the choice is saved at once.
 */
public final class PickerContent implements ComposeLambda {
    public final int kind;
    public final FocusRequester listFocus;
    public final FocusRequester searchFocus;
    public final ActionCallback onDismiss;
    public final MutableState query;
    public final MainViewModel viewModel;
    public final Channel channel;
    public final List groups;
    public final String currentGroup;
    public final MutableState results;
    public final MutableState selection;

    /**
     * Group picker: results and selection stay null, so only groupRows may run for this kind.
     */
    public PickerContent(FocusRequester listFocus, List groups, ActionCallback onDismiss, FocusRequester searchFocus, MutableState query, String currentGroup,
            MainViewModel viewModel, Channel channel) {
        this.kind = 0;
        this.listFocus = listFocus;
        this.groups = groups;
        this.onDismiss = onDismiss;
        this.searchFocus = searchFocus;
        this.query = query;
        this.currentGroup = currentGroup;
        this.viewModel = viewModel;
        this.channel = channel;
        this.results = null;
        this.selection = null;
    }

    /**
     * Guide picker: groups and currentGroup stay null; only guideRows runs for this kind.
     */
    public PickerContent(FocusRequester listFocus, ActionCallback onDismiss, FocusRequester searchFocus, MutableState query, MutableState results,
            MainViewModel viewModel, Channel channel, MutableState selection) {
        this.kind = 1;
        this.listFocus = listFocus;
        this.onDismiss = onDismiss;
        this.searchFocus = searchFocus;
        this.query = query;
        this.results = results;
        this.viewModel = viewModel;
        this.channel = channel;
        this.selection = selection;
        this.groups = null;
        this.currentGroup = null;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body is skipped only when the change flags have bit 0x10 set and bit 0x01 clear and
        // the composer allows skipping; the output of the last composition then stays.
        if ((changed & 0x11) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier base = EmptyModifier.INSTANCE;
        // Each edit goes straight into query, and the field shows whatever query holds.
        Function1 onQuery = value -> {
            query.setValue(value);
            return Unit.INSTANCE;
        };
        TextFieldComposable.TextField((String) query.getValue(), onQuery, FocusModifiers.focusRequester(SizeModifiers.fillFraction(base, 1.0F), searchFocus),
                false, null, null, null, null, null, true, 1, 1, null, null, composer, 0, 0, 0, 0);
        SpacerComposable.spacer(composer, SizeModifiers.height(base, 12));
        final ScrollState scroll = ScrollModifiers.rememberScrollState(composer);
        // Full width, between 0 and 360 in height, scrolling with remembered state; listFocus lets
        // a focus request land on the list.
        Modifier list = FocusModifiers.focusRequester(ScrollModifiers.verticalScroll(SizeModifiers.heightIn(SizeModifiers.fillFraction(base, 1.0F), 0.0F, 360.0F), scroll),
                listFocus);
        ScreenParts.column(list, 6, composer, () -> {
            if (kind == 0) {
                groupRows(composer);
            } else {
                guideRows(composer);
            }
        });
        return Unit.INSTANCE;
    }

    private void groupRows(Composer composer) {
        // The first row has its own fixed key, shows a check when no group is set, and passes null
        // to choose.
        composer.startMovableGroup(-1943149903, null);
        ChatItemContent.InfoRow(channel.groupTitle != null ? channel.groupTitle : "", currentGroup == null ? "\u2713" : "", () -> choose(null), composer, 0);
        composer.end(false);
        for (Object item : groups) {
            final String group = (String) item;
            // Each row is keyed by its group name, so a row keeps its identity when the list
            // changes.
            composer.startMovableGroup(-1943149904, group);
            ChatItemContent.InfoRow(group, group.equals(currentGroup) ? "\u2713" : "", () -> choose(group), composer, 0);
            composer.end(false);
        }
    }

    /**
     * The group is stored before the dialog closes.
     */
    private Object choose(String group) {
        viewModel.config.setGroup(channel, group);
        onDismiss.invoke();
        return Unit.INSTANCE;
    }

    private void guideRows(Composer composer) {
        // The selection is read once, and every row's check mark compares against this list.
        List picked = (List) selection.getValue();
        for (Object item : (List) results.getValue()) {
            final String id = (String) item;
            composer.startMovableGroup(177026356, id);
            ChatItemContent.InfoRow(id, picked.contains(id) ? "\u2713" : "", () -> toggle(id), composer, 0);
            composer.end(false);
        }
    }

    /**
     * Adds the id if absent and removes it if present: from [a, b], toggling b gives [a] and
     * toggling c gives [a, b, c]. A fresh copy is built so the list that selection held is not
     * changed in place, and the new list is saved at once.
     */
    private Object toggle(String id) {
        List next = new ArrayList((List) selection.getValue());
        if (!next.remove(id)) {
            next.add(id);
        }
        selection.setValue(next);
        viewModel.config.setItems(channel, next);
        return Unit.INSTANCE;
    }
}
