/*
 * Compose screens for managing saved playlist servers: a status page that lists servers and layers
 * dialogs over the list, a switch-style toggle row, a full-screen form seeded from one playlist
 * entry, and a mapping from error codes to localized messages. ConnectionStatusPage keeps seven
 * remembered nullable states. A non-null value opens the matching dialog for that entry, and the
 * action menu for the selected server shows only while the other six are null. The three screen
 * composables each open a restart group, skip when their inputs report unchanged, and register a
 * block that recomposes them with the same arguments.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.collections.CollectionsKt;

public abstract class ConnectionScreens {
   /**
    * Eight ascending values from 0 to 48; from 6 onward each value doubles the previous one (6,
    * 12, 24, 48), and the unit is not fixed here.
    */
   public static final List retryDelays = CollectionsKt.listOf(new Integer[]{0, 1, 2, 4, 6, 12, 24, 48});

   /**
    * Full-screen form for one playlist entry. The content callback goes into the dialog's first
    * slot, and onCancel goes to the form body together with four remembered field states and the
    * xtream flag; ConnectionStatusPage passes its save lambda as onCancel. The field states are
    * seeded from the entry only on the first composition, because their remember slots have no
    * key. Typing therefore survives recomposition, and a different entry arriving later does not
    * reseed them.
    */
   public static final void ErrorPanel(PlaylistEntity entry, Function4 onCancel, ActionCallback content, Composer $composer, int $changed) {
      $composer.startRestartGroup(-622380619);
      // Skips recomposition when neither the entry nor the callback changed.
      if (((($composer.changed(entry) ? 4 : 2) | $changed | ($composer.changedInstance(onCancel) ? 32 : 16)) & 0x93) == 146 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         // Only a type equal to exactly "xtream" sets the flag; any other type leaves it false.
         boolean isXtream = Checks.areEqual(entry.type, "xtream");
         $composer.startReplaceGroup(1774872070);
         Object nameValue = $composer.rememberedValue();
         EmptyKey empty = ComposeConstants.empty;
         // rememberedValue returns the shared empty marker until a value is stored. The state is
         // therefore built from entry.name once and reused on every later composition.
         if (nameValue == empty) {
            nameValue = ComposerUtils.mutableStateOf(entry.name);
            $composer.updateRememberedValue(nameValue);
         }

         MutableState name$delegate = (MutableState)nameValue;
         Object urlValue = ExceptionUtils.nextGroupValue(1774873925, $composer, false);
         if (urlValue == empty) {
            urlValue = ComposerUtils.mutableStateOf(entry.url);
            $composer.updateRememberedValue(urlValue);
         }

         MutableState url$delegate = (MutableState)urlValue;
         Object usernameValue = ExceptionUtils.nextGroupValue(1774875786, $composer, false);
         if (usernameValue == empty) {
            usernameValue = ComposerUtils.mutableStateOf(entry.username);
            $composer.updateRememberedValue(usernameValue);
         }

         MutableState username$delegate = (MutableState)usernameValue;
         Object passwordValue = ExceptionUtils.nextGroupValue(1774877802, $composer, false);
         if (passwordValue == empty) {
            passwordValue = ComposerUtils.mutableStateOf(entry.password);
            $composer.updateRememberedValue(passwordValue);
         }

         MutableState password$delegate = (MutableState)passwordValue;
         // Closes the replace group that holds the four remembered field states before the dialog
         // is emitted.
         $composer.end(false);
         // 560 is the dialog's second argument, where the status page passes 360 and 420 for its
         // own dialogs.
         TvComponents.FullScreenDialog(content, 560, ComposableLambdas.composableLambda(-1834966388, new TvDialogContent2(onCancel, name$delegate, url$delegate, username$delegate, password$delegate, isXtream), $composer), $composer, 438);
      }

      // The restart block is stored only when endRestartGroup returns a scope; it lets this panel
      // recompose on its own with the same entry, callbacks and flags.
      RestartScope endRestartGroup = $composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateBlock = new ThreeArgRestart(entry, onCancel, content, $changed, 7);
      }
   }

   /**
    * Row with a focus border and a switch-style indicator. When expanded, the track takes the
    * active color and the knob aligns to the end. Otherwise the track uses a fixed constant color
    * with an inactive border, and the knob aligns to the start. Clicking the row calls onToggle;
    * expanded itself comes from the caller, and only the focus flag is kept here.
    */
   public static final void ExpandableSection(boolean expanded, ActionCallback onToggle, Composer $composer, int $changed) {
      $composer.startRestartGroup(-1273718277);
      // The mask 0x13 keeps bit 1 and the unchanged markers 2 and 16. A result of 18 (2 + 16)
      // means both arguments reported unchanged and bit 1 is clear; only then, and only if the
      // composer allows skipping, is the body skipped.
      if (((($composer.changed(expanded) ? 4 : 2) | $changed | ($composer.changedInstance(onToggle) ? 32 : 16)) & 0x13) == 18 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         $composer.startReplaceGroup(1347782157);
         Object focusedValue = $composer.rememberedValue();
         EmptyKey empty = ComposeConstants.empty;
         if (focusedValue == empty) {
            // The focus flag starts false and is kept across recompositions; it changes only
            // through the focus callback built below.
            focusedValue = ComposerUtils.mutableStateOf(Boolean.FALSE);
            $composer.updateRememberedValue(focusedValue);
         }

         MutableState focused$delegate = (MutableState)focusedValue;
         $composer.end(false);
         Modifier base = EmptyModifier.INSTANCE;
         // The header padding is applied before the clip and the border, so both sit inside it.
         Modifier headerMod = Paddings.paddingDefault(base, 10, 0.0F, 0.0F, 0.0F, 14);
         Shape shape = Shapes.rounded;
         // The border is drawn at width 2 in both states and only its color changes: the focus
         // color while focused, transparent otherwise.
         Modifier container = BorderModifiers.border(ClipModifiers.clip(headerMod, shape), 2, ((Boolean)focused$delegate.getValue()).booleanValue() ? ColorPalette.focusBorder : ColorValue.transparent, shape);
         $composer.startReplaceGroup(1347789797);
         Object focusCallbackValue = $composer.rememberedValue();
         if (focusCallbackValue == empty) {
            // Built once with no key, because it captures only the remembered focus state, which
            // stays the same object while this composable lives.
            focusCallbackValue = new IndexedStateCallback(23, focused$delegate);
            $composer.updateRememberedValue(focusCallbackValue);
         }

         Function1 onFocusChanged = (Function1)focusCallbackValue;
         $composer.end(false);
         // Padding of 5 is applied after clickable, so the padded area lies inside the click
         // target; focus changes are observed on the bordered container.
         Modifier rowMod = Paddings.padding(ClickModifiers.clickable(FocusModifiers.onFocusChanged(container, onFocusChanged), false, null, onToggle, 15), 5);
         MeasurePolicy rowPolicy = Boxes.measurePolicy(Alignments.topLeft, false);
         // Key hash, composition locals and the materialized modifier are computed before the node
         // exists, because the setters below write them onto the created or reused node.
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         CompositionLocals locals = $composer.currentCompositionLocalMap();
         Modifier rowMaterialized = AppUi.materialize($composer, rowMod);
         ComposeNodeKeys.companion.getClass();
         NodeFactory factory = ComposeNodeKeys.create;
         // Emits the row node and applies its layout properties.
         $composer.startReusableNode();
         // inserting is true when this slot is composed for the first time, so a new node is
         // created; otherwise the existing node is reused and only updated.
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
         Updater.set($composer, setMeasurePolicy, rowPolicy);
         NodeSetter setLocals = ComposeNodeKeys.setLocals;
         Updater.set($composer, setLocals, locals);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = ComposeNodeKeys.setKeyHash;
         Updater.setKeyHash($composer, keyHashValue, setKeyHash);
         NodeSetter deactivationCheck = ComposeNodeKeys.deactivationCheck;
         Updater.checkDeactivation($composer, deactivationCheck);
         NodeSetter setModifier = ComposeNodeKeys.setModifier;
         Updater.set($composer, setModifier, rowMaterialized);
         // The track is 48 wide and 26 high, clipped to the shared rounded shape.
         Modifier switchTrack = ClipModifiers.clip(SizeModifiers.height(SizeModifiers.width(base, 48), 26), shape);
         long trackColor = expanded ? ColorPalette.activeBackground : ColorConverter.fromArgb(652865268);
         Shape circle = Shapes.circle;
         // The background uses the circle shape while the border and clip use the rounded shape;
         // the inactive border color appears only when collapsed.
         Modifier switchMod = BorderModifiers.border(BackgroundModifiers.background(switchTrack, trackColor, circle), 1, expanded ? ColorValue.transparent : ColorPalette.inactiveBorder, shape);
         // The knob moves by box alignment rather than by an offset: center-end when expanded,
         // center-start when collapsed.
         MeasurePolicy switchPolicy = Boxes.measurePolicy(expanded ? Alignments.centerEnd : Alignments.centerStart, false);
         int switchKeyHash = Long.hashCode($composer.compoundKeyHash);
         CompositionLocals switchLocals = $composer.currentCompositionLocalMap();
         Modifier switchMaterialized = AppUi.materialize($composer, switchMod);
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Updater.set($composer, setMeasurePolicy, switchPolicy);
         Updater.set($composer, setLocals, switchLocals);
         KeyUtils.setKeyHashAndCheck(switchKeyHash, $composer, setKeyHash, $composer, deactivationCheck);
         Updater.set($composer, setModifier, switchMaterialized);
         // The knob is padded by 3 and then sized 20, so it spans 3 + 20 + 3 = 26, exactly the
         // track height.
         Boxes.box(BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.size(Paddings.padding(base, 3), 20), shape), expanded ? ColorPalette.activeKnob : ColorConverter.fromLong(4287537330L), circle), $composer, 0);
         // The two end(true) calls close the switch node and then the row node, in reverse order
         // of their startReusableNode calls.
         $composer.end(true);
         $composer.end(true);
      }

      RestartScope endRestartGroup = $composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateBlock = new FlagRestart(expanded, onToggle, $changed, 3);
      }
   }

   /**
    * Settings-style page listing playlist servers, with dialogs layered over the list. vm is
    * dereferenced without a check and must not be null, while onBack is checked explicitly.
    */
   public static final void ConnectionStatusPage(MainViewModel vm, ActionCallback onBack, Composer $composer, int $changed) {
      Checks.checkNotNullParameter(onBack, "onBack");
      $composer.startRestartGroup(-1551318553);
      // $dirty adds change markers for vm (4 or 2) and onBack (32 or 16) to the caller's flags.
      // Its onBack part, $dirty & 0x70, is later forwarded to settingsScreen.
      int $dirty = $changed | ($composer.changedInstance(vm) ? 4 : 2) | ($composer.changedInstance(onBack) ? 32 : 16);
      if (($dirty & 0x13) == 18 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         Unit unit = Unit.INSTANCE;
         $composer.startReplaceGroup(1067418517);
         boolean vmChanged = $composer.changedInstance(vm);
         Object effectValue = $composer.rememberedValue();
         EmptyKey empty = ComposeConstants.empty;
         // The load effect is rebuilt when the view model instance changes, and it is handed to
         // rememberEffect with Unit as its key argument.
         if (vmChanged || effectValue == empty) {
            effectValue = new InitialLoadEffect(vm, null);
            $composer.updateRememberedValue(effectValue);
         }

         Function2 loadEffect = (Function2)effectValue;
         $composer.end(false);
         UiHelpers.rememberEffect($composer, loadEffect, unit);
         // Servers, statuses and loading ids are read again on each composition and feed both the
         // list content and the action menu.
         List servers = vm.getPlaylists();
         Map statuses = (Map)vm.statusState.getValue();
         Set globalLoading = vm.getLoadingIds();
         $composer.startReplaceGroup(1067424234);
         // Seven nullable states, each starting null, hold the entry a dialog targets. They are
         // created once and passed into the lambdas below.
         Object selectedValue = $composer.rememberedValue();
         if (selectedValue == empty) {
            selectedValue = ComposerUtils.mutableStateOf(null);
            $composer.updateRememberedValue(selectedValue);
         }

         MutableState selectedServer$delegate = (MutableState)selectedValue;
         Object renameValue = ExceptionUtils.nextGroupValue(1067426506, $composer, false);
         if (renameValue == empty) {
            renameValue = ComposerUtils.mutableStateOf(null);
            $composer.updateRememberedValue(renameValue);
         }

         MutableState renameServer$delegate = (MutableState)renameValue;
         Object deleteValue = ExceptionUtils.nextGroupValue(1067428778, $composer, false);
         if (deleteValue == empty) {
            deleteValue = ComposerUtils.mutableStateOf(null);
            $composer.updateRememberedValue(deleteValue);
         }

         MutableState deleteServer$delegate = (MutableState)deleteValue;
         Object optionsValue = ExceptionUtils.nextGroupValue(1067431114, $composer, false);
         if (optionsValue == empty) {
            optionsValue = ComposerUtils.mutableStateOf(null);
            $composer.updateRememberedValue(optionsValue);
         }

         MutableState optionsServer$delegate = (MutableState)optionsValue;
         Object editValue = ExceptionUtils.nextGroupValue(1067433322, $composer, false);
         if (editValue == empty) {
            editValue = ComposerUtils.mutableStateOf(null);
            $composer.updateRememberedValue(editValue);
         }

         MutableState editServer$delegate = (MutableState)editValue;
         Object noteValue = ExceptionUtils.nextGroupValue(1067435498, $composer, false);
         if (noteValue == empty) {
            noteValue = ComposerUtils.mutableStateOf(null);
            $composer.updateRememberedValue(noteValue);
         }

         MutableState noteServer$delegate = (MutableState)noteValue;
         Object tagValue = ExceptionUtils.nextGroupValue(1067437642, $composer, false);
         if (tagValue == empty) {
            tagValue = ComposerUtils.mutableStateOf(null);
            $composer.updateRememberedValue(tagValue);
         }

         MutableState tagServer$delegate = (MutableState)tagValue;
         $composer.end(false);
         FillElement fillMaxSize = SizeModifiers.fillMaxSize;
         MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.topLeft, false);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         CompositionLocals locals = $composer.currentCompositionLocalMap();
         Modifier boxMod = AppUi.materialize($composer, fillMaxSize);
         ComposeNodeKeys.companion.getClass();
         NodeFactory factory = ComposeNodeKeys.create;
         $composer.startReusableNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Updater.set($composer, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
         Updater.set($composer, ComposeNodeKeys.setLocals, locals);
         Updater.setKeyHash($composer, keyHash, ComposeNodeKeys.setKeyHash);
         Updater.checkDeactivation($composer, ComposeNodeKeys.deactivationCheck);
         Updater.set($composer, ComposeNodeKeys.setModifier, boxMod);
         String title = MiscHelpers.stringResource(2131755839, $composer);
         String subtitle = MiscHelpers.stringResource(2131755838, $composer);
         $composer.startReplaceGroup(-1413032590);
         // The list content is rebuilt when the view model or any of the three data objects is a
         // different instance. changedInstance compares by identity, so a new but equal list still
         // rebuilds it.
         boolean contentChanged = $composer.changedInstance(vm) | $composer.changedInstance(servers) | $composer.changedInstance(globalLoading) | $composer.changedInstance(statuses);
         Object contentValue = $composer.rememberedValue();
         if (contentChanged || contentValue == empty) {
            // selectedServer is the only dialog state the list content receives.
            ComposeBlockFunction2 listContent = new ComposeBlockFunction2(servers, vm, globalLoading, statuses, selectedServer$delegate, 6);
            $composer.updateRememberedValue(listContent);
            contentValue = listContent;
         }

         Function1 content = (Function1)contentValue;
         $composer.end(false);
         Dialogs.settingsScreen(title, onBack, null, subtitle, null, null, null, null, null, content, $composer, $dirty & 0x70, 0, 1012);
         // Each dialog block below reads its state and opens a replace group whether or not the
         // state is null, then closes it afterwards, so the group structure is the same in both
         // cases.
         PlaylistEntity editing = (PlaylistEntity)editServer$delegate.getValue();
         $composer.startReplaceGroup(-1412891351);
         if (editing != null) {
            $composer.startReplaceGroup(785887356);
            // The save lambda is rebuilt when the view model instance changes or the edited entry
            // compares unequal to the last one. Dismiss callbacks capture only a remembered state
            // and are built once.
            boolean saveChanged = $composer.changedInstance(vm) | $composer.changed(editing);
            Object saveValue = $composer.rememberedValue();
            if (saveChanged || saveValue == empty) {
               saveValue = new EditSaveLambda(vm, editing, editServer$delegate, selectedServer$delegate);
               $composer.updateRememberedValue(saveValue);
            }

            Function4 onSave = (Function4)saveValue;
            Object dismissValue = ExceptionUtils.nextGroupValue(785893479, $composer, false);
            if (dismissValue == empty) {
               dismissValue = new DismissLambda(10, editServer$delegate);
               $composer.updateRememberedValue(dismissValue);
            }

            ActionCallback onDismiss = (ActionCallback)dismissValue;
            $composer.end(false);
            // The save lambda fills the panel's onCancel parameter and the dismiss lambda its
            // content parameter.
            ErrorPanel(editing, onSave, onDismiss, $composer, 384);
         }

         $composer.end(false);
         PlaylistEntity noteTarget = (PlaylistEntity)noteServer$delegate.getValue();
         $composer.startReplaceGroup(-1412880039);
         // tagText is declared before the note dialog, but only the tag dialog fills it; it stays
         // empty when the tag entry has no tag.
         String tagText = "";
         if (noteTarget != null) {
            String noteTitle = MiscHelpers.stringResource(2131755805, $composer);
            String note = noteTarget.note;
            // A null note becomes the empty string, so the input always starts from a string.
            String initialNote = note == null ? "" : note;
            $composer.startReplaceGroup(785901242);
            boolean submitChanged = $composer.changedInstance(vm) | $composer.changed(noteTarget);
            Object submitValue = $composer.rememberedValue();
            if (submitChanged || submitValue == empty) {
               // The first TextSubmitLambda argument differs per dialog: 1 here, 2 for rename and
               // 0 for tag, each with the same view model and selected state.
               submitValue = new TextSubmitLambda(1, vm, noteServer$delegate, selectedServer$delegate, noteTarget);
               $composer.updateRememberedValue(submitValue);
            }

            Function1 onSubmit = (Function1)submitValue;
            Object dismissValue = ExceptionUtils.nextGroupValue(785904326, $composer, false);
            if (dismissValue == empty) {
               dismissValue = new DismissLambda(11, noteServer$delegate);
               $composer.updateRememberedValue(dismissValue);
            }

            ActionCallback onDismiss = (ActionCallback)dismissValue;
            $composer.end(false);
            Dialogs.textInputDialog(noteTitle, initialNote, onSubmit, onDismiss, null, false, false, false, $composer, 3072, 240);
         }

         $composer.end(false);
         PlaylistEntity renameTarget = (PlaylistEntity)renameServer$delegate.getValue();
         $composer.startReplaceGroup(-1412869137);
         if (renameTarget != null) {
            String renameTitle = MiscHelpers.stringResource(2131755831, $composer);
            $composer.startReplaceGroup(785911645);
            boolean submitChanged = $composer.changedInstance(vm) | $composer.changed(renameTarget);
            Object submitValue = $composer.rememberedValue();
            if (submitChanged || submitValue == empty) {
               submitValue = new TextSubmitLambda(2, vm, renameServer$delegate, selectedServer$delegate, renameTarget);
               $composer.updateRememberedValue(submitValue);
            }

            Function1 onSubmit = (Function1)submitValue;
            Object dismissValue = ExceptionUtils.nextGroupValue(785914825, $composer, false);
            if (dismissValue == empty) {
               dismissValue = new DismissLambda(5, renameServer$delegate);
               $composer.updateRememberedValue(dismissValue);
            }

            ActionCallback onDismiss = (ActionCallback)dismissValue;
            $composer.end(false);
            // Rename starts the input from the entry's current name.
            Dialogs.textInputDialog(renameTitle, renameTarget.name, onSubmit, onDismiss, null, false, false, false, $composer, 3072, 240);
         }

         $composer.end(false);
         PlaylistEntity tagTarget = (PlaylistEntity)tagServer$delegate.getValue();
         $composer.startReplaceGroup(-1412858656);
         if (tagTarget != null) {
            String tagTitle = MiscHelpers.stringResource(2131755846, $composer);
            String tag = tagTarget.tag;
            if (tag != null) {
               tagText = tag;
            }

            $composer.startReplaceGroup(785922719);
            boolean submitChanged = $composer.changedInstance(vm) | $composer.changed(tagTarget);
            Object submitValue = $composer.rememberedValue();
            if (submitChanged || submitValue == empty) {
               submitValue = new TextSubmitLambda(0, vm, tagServer$delegate, selectedServer$delegate, tagTarget);
               $composer.updateRememberedValue(submitValue);
            }

            Function1 onSubmit = (Function1)submitValue;
            Object dismissValue = ExceptionUtils.nextGroupValue(785925957, $composer, false);
            if (dismissValue == empty) {
               dismissValue = new DismissLambda(6, tagServer$delegate);
               $composer.updateRememberedValue(dismissValue);
            }

            ActionCallback onDismiss = (ActionCallback)dismissValue;
            $composer.end(false);
            Dialogs.textInputDialog(tagTitle, tagText, onSubmit, onDismiss, null, false, false, false, $composer, 3072, 240);
         }

         $composer.end(false);
         PlaylistEntity deleteTarget = (PlaylistEntity)deleteServer$delegate.getValue();
         $composer.startReplaceGroup(-1412847427);
         if (deleteTarget != null) {
            String deleteTitle = MiscHelpers.stringResource(2131755792, $composer);
            // The entry's name is formatted into the message resource, and the same resource id
            // supplies both the title and the confirm label.
            String deleteMessage = MiscHelpers.stringResource(2131755793, new Object[]{deleteTarget.name}, $composer);
            String confirmLabel = MiscHelpers.stringResource(2131755792, $composer);
            $composer.startReplaceGroup(785936889);
            boolean confirmChanged = $composer.changedInstance(vm) | $composer.changed(deleteTarget);
            Object confirmValue = $composer.rememberedValue();
            if (confirmChanged || confirmValue == empty) {
               // The confirm lambda captures the delete state and the selected state along with
               // the target entry.
               ConfirmLambda confirm = new ConfirmLambda(vm, deleteTarget, deleteServer$delegate, selectedServer$delegate, 10);
               $composer.updateRememberedValue(confirm);
               confirmValue = confirm;
            }

            ActionCallback onConfirm = (ActionCallback)confirmValue;
            Object dismissValue = ExceptionUtils.nextGroupValue(785939945, $composer, false);
            if (dismissValue == empty) {
               dismissValue = new DismissLambda(7, deleteServer$delegate);
               $composer.updateRememberedValue(dismissValue);
            }

            ActionCallback onDismiss = (ActionCallback)dismissValue;
            $composer.end(false);
            Dialogs.confirmDialog(deleteTitle, deleteMessage, confirmLabel, onConfirm, onDismiss, $composer, 24576);
         }

         $composer.end(false);
         PlaylistEntity optionsTarget = (PlaylistEntity)optionsServer$delegate.getValue();
         $composer.startReplaceGroup(-1412832756);
         if (optionsTarget != null) {
            $composer.startReplaceGroup(785943467);
            Object dismissValue = $composer.rememberedValue();
            if (dismissValue == empty) {
               dismissValue = new DismissLambda(8, optionsServer$delegate);
               $composer.updateRememberedValue(dismissValue);
            }

            ActionCallback onDismiss = (ActionCallback)dismissValue;
            $composer.end(false);
            // Options open with 360 as the second argument and a body that receives the target
            // entry, the view model, and the options and selected states.
            TvComponents.FullScreenDialog(onDismiss, 360, ComposableLambdas.composableLambda(1791067397, new OptionsContentLambda(optionsTarget, vm, optionsServer$delegate, selectedServer$delegate, 2), $composer), $composer, 438);
         }

         $composer.end(false);
         PlaylistEntity selected = (PlaylistEntity)selectedServer$delegate.getValue();
         $composer.startReplaceGroup(-1412798661);
         if (selected != null) {
            $composer.startReplaceGroup(-1412797927);
            // The action menu is shown only while no other dialog is open.
            if (renameServer$delegate.getValue() == null && deleteServer$delegate.getValue() == null && optionsServer$delegate.getValue() == null
                  && editServer$delegate.getValue() == null && noteServer$delegate.getValue() == null && tagServer$delegate.getValue() == null) {
               // Loading is checked by looking up the selected entry's id in the loading set read
               // at the top of this composition.
               boolean isLoading = globalLoading.contains(selected.id);
               $composer.startReplaceGroup(785979239);
               Object dismissValue = $composer.rememberedValue();
               if (dismissValue == empty) {
                  dismissValue = new DismissLambda(9, selectedServer$delegate);
                  $composer.updateRememberedValue(dismissValue);
               }

               ActionCallback onDismiss = (ActionCallback)dismissValue;
               $composer.end(false);
               // The menu receives every other dialog state. Once any of them becomes non-null,
               // the check above hides the menu on the next composition.
               TvComponents.FullScreenDialog(onDismiss, 420,
                     ComposableLambdas.composableLambda(-984326709, new ServerEditDialog(selected, isLoading, vm, servers, optionsServer$delegate, selectedServer$delegate, editServer$delegate, noteServer$delegate, tagServer$delegate, renameServer$delegate, deleteServer$delegate),
                     $composer), $composer, 438);
            }

            $composer.end(false);
         }

         $composer.end(false);
         // Closes the root box node opened with startReusableNode, after the selected-server group
         // has been closed.
         $composer.end(true);
      }

      // As in the other screens, the restart block re-runs this page with the same view model and
      // back callback.
      RestartScope endRestartGroup = $composer.endRestartGroup();
      if (endRestartGroup != null) {
         endRestartGroup.updateBlock = new TwoArgRestart(vm, onBack, $changed, 17);
      }
   }

   /**
    * Turns an error code into a display message. The kind before the colon picks a fixed or
    * formatted string resource. The account, dns and dns_fake kinds, and http codes other than 401
    * and 403, format the detail after the colon into their message.
    */
   public static final String errorMessage(String error, Composer $composer) {
      $composer.startReplaceGroup(-1598657291);
      // Error codes have the form "kind:detail".
      String tag = StringUtil.substringBefore(error, ':');
      String detail = StringUtil.substringAfter(':', error, "");
      // For "http:404" the tag is http and the detail is 404.
      switch (tag) {
         case "timeout":
            error = ExceptionUtils.groupedString($composer, 541452086, 2131755817, $composer, false);
            break;
         case "expired":
            error = ExceptionUtils.groupedString($composer, 541465142, 2131755814, $composer, false);
            break;
         case "account":
            $composer.startReplaceGroup(541462942);
            error = MiscHelpers.stringResource(2131755806, new Object[]{detail}, $composer);
            $composer.end(false);
            break;
         case "blocked":
            error = ExceptionUtils.groupedString($composer, 541467094, 2131755808, $composer, false);
            break;
         case "dns":
            $composer.startReplaceGroup(541448058);
            error = MiscHelpers.stringResource(2131755811, new Object[]{detail}, $composer);
            $composer.end(false);
            break;
         case "tls":
            error = ExceptionUtils.groupedString($composer, 541453906, 2131755818, $composer, false);
            break;
         case "auth":
            error = ExceptionUtils.groupedString($composer, 541461075, 2131755807, $composer, false);
            break;
         case "html":
            error = ExceptionUtils.groupedString($composer, 541468947, 2131755815, $composer, false);
            break;
         case "http":
            $composer.startReplaceGroup(541455750);
            // 401 and 403 share one fixed message; any other detail, such as 500, is formatted
            // into the generic HTTP message.
            if (!detail.equals("401") && !detail.equals("403")) {
               $composer.startReplaceGroup(541459067);
               error = MiscHelpers.stringResource(2131755816, new Object[]{detail}, $composer);
               $composer.end(false);
            } else {
               error = ExceptionUtils.groupedString($composer, 541456922, 2131755810, $composer, false);
            }

            $composer.end(false);
            break;
         case "empty":
            error = ExceptionUtils.groupedString($composer, 541470740, 2131755813, $composer, false);
            break;
         case "dns_fake":
            $composer.startReplaceGroup(541445951);
            error = MiscHelpers.stringResource(2131755812, new Object[]{detail}, $composer);
            $composer.end(false);
            break;
         case "connect":
            error = ExceptionUtils.groupedString($composer, 541450134, 2131755809, $composer, false);
            break;
         default:
            // Unknown kinds keep the original code unless the detail is non-blank: "proxy:refused"
            // returns "refused", while "proxy:" is returned unchanged.
            $composer.startReplaceGroup(541472671);
            $composer.end(false);
            if (StringUtil.isBlank(detail)) {
               break;
            }

            error = detail;
            break;
      }

      // Closes the group opened at the top, so every branch, including the fallback, returns with
      // its groups balanced.
      $composer.end(false);
      return error;
   }


   /** errorMessage under the channel list's spelling. */
   public static final String formatError(String error, Composer $composer) {
      return errorMessage(error, $composer);
   }
}
