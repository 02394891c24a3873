/*
 * Builds two ordering dialogs that share one reorder routine. ChannelReorderDialog and
 * GroupReorderDialog each gather parallel key and label lists from MainViewModel and supply a
 * callback that saves a key list. reorder remembers two states across recompositions: order, a
 * list of {key, label} pairs, and picked, the index being moved or -1 when none is picked. row
 * wires each entry's key handling and click: a click picks an entry, UP and DOWN move it, and a
 * second click clears the pick and hands the keys in their current order to the save callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import tv.dalrimex.app.R;

/**
 * The two ordering dialogs of the lists: the channels of one group, and the groups. OK picks an
 * entry, UP and DOWN move it, OK again drops it there and saves the new order; BACK closes.
 */
public final class ReorderDialogs {
    private ReorderDialogs() {
    }

    /** Orders the channels of {@code group} ("General" for channels without one). */
    public static void ChannelReorderDialog(int changed, final MainViewModel viewModel, Composer composer, ActionCallback onClose, final String group) {
        composer.startReplaceGroup(-1500413457);
        ArrayList keys = new ArrayList();
        ArrayList labels = new ArrayList();
        for (Object item : (List) viewModel.channels.getValue()) {
            Channel channel = (Channel) item;
            // A null or blank groupTitle counts as "General", so passing "General" collects those
            // channels. Only LIVE channels are listed, so other content types are never part of
            // the saved order.
            String channelGroup = channel.groupTitle == null || StringUtil.isBlank(channel.groupTitle) ? "General" : channel.groupTitle;
            if (channelGroup.equals(group) && channel.contentType == ContentType.LIVE) {
                // Stream URLs serve as keys, so setChannelOrder receives stream URLs in their new
                // order alongside the group name.
                keys.add(channel.streamUrl);
                labels.add(channel.name);
            }
        }
        reorder(StringResources.stringResource(R.string.list_reorder_channels, composer), keys, labels, new Function1() {
            @Override
            public Object invoke(Object order) {
                viewModel.setChannelOrder(group, (List) order);
                return Unit.INSTANCE;
            }
        }, onClose, composer);
        composer.endGroup(false);
    }

    /** Orders the section's groups. */
    public static void GroupReorderDialog(final MainViewModel viewModel, ActionCallback onClose, Composer composer, int changed) {
        composer.startReplaceGroup(-1500413458);
        // Labels are built index by index from the same names, so keys.get(i) and labels.get(i)
        // always describe the same group.
        ArrayList keys = viewModel.groupNames(true);
        ArrayList labels = new ArrayList();
        for (Object name : keys) {
            labels.add(viewModel.groupDisplayName((String) name));
        }
        reorder(StringResources.stringResource(R.string.list_reorder_groups, composer), keys, labels, new Function1() {
            @Override
            public Object invoke(Object order) {
                viewModel.setGroupOrder((List) order);
                return Unit.INSTANCE;
            }
        }, onClose, composer);
        composer.endGroup(false);
    }

    /**
     * The dialog: {@code keys} in their order shown by {@code labels}; {@code onSave} gets the keys in
     * their new order each time an entry is dropped.
     */
    static void reorder(final String title, List keys, List labels, final Function1 onSave, ActionCallback onClose, Composer composer) {
        composer.startReplaceGroup(-1500413459);
        // The order state must be read before the picked state, because the composer returns
        // remembered values in call order.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeConstants.EMPTY) {
            // Each key and label share one String[], so a move carries both. If labels is shorter
            // than keys, labels.get throws IndexOutOfBoundsException.
            ArrayList entries = new ArrayList();
            for (int i = 0; i < keys.size(); i++) {
                entries.add(new String[]{(String) keys.get(i), (String) labels.get(i)});
            }
            // The list is built only on the first composition. Keys and labels passed on later
            // recompositions are ignored while the remembered state lives.
            remembered = ComposerUtils.mutableStateOf(entries);
            composer.updateRememberedValue(remembered);
        }
        final MutableState order = (MutableState) remembered;
        Object pickedValue = composer.rememberedValue();
        if (pickedValue == ComposeConstants.EMPTY) {
            // -1 means no entry is picked, so no row index can match it.
            pickedValue = ComposerUtils.mutableIntStateOf(-1);
            composer.updateRememberedValue(pickedValue);
        }
        final MutableState picked = (MutableState) pickedValue;
        // Closes the replace group opened above before the dialog content starts its own groups.
        composer.endGroup(false);
        UiTokens.Dialog(onClose, 420, new Function3() {
            @Override
            public Object invoke(Object scope, Object composerArg, Object changed) {
                Composer c = (Composer) composerArg;
                ContentListParts.line(title, ColorPalette.TEXT_PRIMARY, ContentListParts.theme(c).titleMedium, FontWeights.SEMI_BOLD,
                        Paddings.padding(EmptyModifier.INSTANCE, 4, 4), c);
                ContentListParts.line(StringResources.stringResource(R.string.list_reorder_hint, c), ColorPalette.TEXT_MUTED,
                        ContentListParts.theme(c).bodySmall, null, Paddings.padding(EmptyModifier.INSTANCE, 4, 4), c);
                List entries = (List) order.getValue();
                for (int i = 0; i < entries.size(); i++) {
                    String[] entry = (String[]) entries.get(i);
                    // A movable group keyed by the entry's key lets each row's composition follow
                    // its entry when the list order changes, instead of staying at the old index.
                    c.startMovableGroup(-1500413460, entry[0]);
                    row(i, entry[1], order, picked, onSave, c);
                    c.endGroup(false);
                }
                return Unit.INSTANCE;
            }
        }, composer, 0);
    }

    private static void row(final int index, final String label, final MutableState order, final MutableState picked, final Function1 onSave,
            final Composer composer) {
        // moving is fixed at composition time and captured by both lambdas. After picked changes,
        // the rows must recompose before their handlers see the new value.
        final boolean moving = picked.getIntValue() == index;
        Modifier keys = KeyModifiers.onPreviewKeyEvent(EmptyModifier.INSTANCE, new Function1() {
            @Override
            public Object invoke(Object event) {
                ComposeKeyEvent key = (ComposeKeyEvent) event;
                // Only key-down events on the picked row are handled. Returning false leaves every
                // other event unconsumed, so normal focus movement still works.
                if (!moving || key.getType() != ComposeKeyEvent.TYPE_KEY_DOWN) {
                    return Boolean.FALSE;
                }
                // UP gives -1, DOWN gives 1 and any other key gives 0.
                int step = KeyCodes.matches(key.getKey(), KeyCodes.UP) ? -1 : KeyCodes.matches(key.getKey(), KeyCodes.DOWN) ? 1 : 0;
                // Copying leaves the list currently held by the state untouched until setValue
                // installs the new one.
                ArrayList entries = new ArrayList((List) order.getValue());
                int target = index + step;
                // Moving past either end is consumed but changes nothing. For example, UP at index
                // 0 gives target -1 and returns true. A key with step 0 returns false.
                if (step == 0 || target < 0 || target >= entries.size()) {
                    return Boolean.valueOf(step != 0);
                }
                // Remove then insert shifts the entry by one place. For [A, B, C] with index 1 and
                // DOWN, removing B leaves [A, C], and inserting at 2 gives [A, C, B].
                entries.add(target, entries.remove(index));
                order.setValue(entries);
                // picked follows the moved entry, so it stays the one being moved after
                // recomposition.
                picked.setIntValue(target);
                return Boolean.TRUE;
            }
        });
        ScreenParts.box(keys, Alignments.topStart, composer, new Runnable() {
            @Override
            public void run() {
                // The picked row shows an arrow prefix and passes moving as the row's second
                // argument.
                ContentListScreens.ActionRow(moving ? "↕ " + label : label, moving, new ActionCallback() {
                    @Override
                    public Object invoke() {
                        // Only this second click calls onSave, with the keys read from the current
                        // order. Moves are kept in the order state but are not saved until an
                        // entry is dropped.
                        if (moving) {
                            picked.setIntValue(-1);
                            ArrayList saved = new ArrayList();
                            for (Object entry : (List) order.getValue()) {
                                saved.add(((String[]) entry)[0]);
                            }
                            onSave.invoke(saved);
                        } else {
                            // Clicking another row while one is picked moves the pick there
                            // without calling onSave, so the earlier moves stay unsaved until a
                            // later drop.
                            picked.setIntValue(index);
                        }
                        return Unit.INSTANCE;
                    }
                }, null, composer, 0, 8);
            }
        });
    }
}
