/*
 * Draws the picker as composable rows in the caller's composition: a styled title line, then the
 * new-group entry, whose click only sets creatingGroup to true, then one entry per group, whose
 * click goes through ContentListParts.opener with onSelect and that group. The private entry
 * helper wraps each row in its own replace group under a distinct key. The focus handle goes to
 * the new-group entry when the current group is null or not in the list, and otherwise to each
 * entry equal to the current group.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The group picker's body (kind 2): its title, "new group" (which opens the name entry), then the
 * groups, the current one checked and focused first.
 */
public final class GroupPickerContent implements Function3 {
    private final Function1 onSelect;
    private final List groups;
    private final String currentGroup;
    private final FocusRequester focusHandle;
    private final MutableState creatingGroup;
    private final int kind;

    public GroupPickerContent(Function1 onSelect, List groups, String currentGroup, FocusRequester focusHandle, MutableState creatingGroup,
            int kind) {
        this.onSelect = onSelect;
        this.groups = groups;
        this.currentGroup = currentGroup;
        this.focusHandle = focusHandle;
        this.creatingGroup = creatingGroup;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        final Composer composer = (Composer) composerArg;
        ContentListParts.line(StringResources.stringResource(2131755218, composer), ColorPalette.TEXT_PRIMARY,
                ContentListParts.theme(composer).titleMedium, FontWeights.SEMI_BOLD, Paddings.padding(EmptyModifier.INSTANCE, 4, 8), composer);
        // A null current group counts as unlisted. With groups [A, B] and current C, currentListed
        // is false, so the new-group entry takes the focus handle.
        boolean currentListed = this.currentGroup != null && this.groups.contains(this.currentGroup);
        final boolean focusNew = !currentListed;
        entry(StringResources.stringResource(2131755212, composer), false, focusNew, new ActionCallback() {
            @Override
            public Object invoke() {
                creatingGroup.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }, composer, -1211590000);
        for (int i = 0; i < this.groups.size(); i++) {
            final String group = (String) this.groups.get(i);
            // Elements must be non-null strings, since equals is called on each one. A matching
            // entry is both checked and given the focus handle.
            boolean current = group.equals(this.currentGroup);
            // Keys count down from the new-group key: index 0 gets -1211590001 and index 2 gets
            // -1211590003, so no two entries share a key.
            entry(group, current, current, ContentListParts.opener(this.onSelect, group), composer, -1211590001 - i);
        }
        return Unit.INSTANCE;
    }

    private void entry(final String label, final boolean checked, boolean focusFirst, final ActionCallback onClick, final Composer composer,
            int key) {
        // Opens a replace group under the caller's key; the endGroup below must close it, or the
        // composer's group nesting goes out of balance.
        composer.startReplaceGroup(key);
        Modifier holder = focusFirst ? FocusModifiers.focusRequester(EmptyModifier.INSTANCE, this.focusHandle) : EmptyModifier.INSTANCE;
        ScreenParts.box(holder, Alignments.topStart, composer, new Runnable() {
            @Override
            public void run() {
                ContentListScreens.ActionRow(label, checked, onClick, null, composer, 0, 8);
            }
        });
        composer.endGroup(false);
    }
}
