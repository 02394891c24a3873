/*
 * Per-index renderer for a channel list. It looks up the channel at the given index, derives its
 * current program, selection and favorite state, and draws a ChannelRow. Click and optional
 * long-click callbacks are remembered per channel and action, so recomposition reuses them. The
 * row at the highlighted index receives the stored focus requester.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ItemContent implements Function4 {
   public final Function1 lookup;
   public final long itemId;
   public final String selectedId;
   public final Function1 isSelectedProvider;
   public final String label;
   public final Function1 onAction;
   public final Function1 onLongAction;
   public final int highlightIndex;
   public final FocusRequester highlightModifier;
   public final Function1 iconProvider;

   public ItemContent(Function1 lookup, long itemId, String selectedId, Function1 isSelectedProvider, String label, Function1 onAction, Function1 onLongAction, int highlightIndex, FocusRequester highlightModifier, Function1 iconProvider) {
      this.lookup = lookup;
      this.itemId = itemId;
      this.selectedId = selectedId;
      this.isSelectedProvider = isSelectedProvider;
      this.label = label;
      this.onAction = onAction;
      this.onLongAction = onLongAction;
      this.highlightIndex = highlightIndex;
      this.highlightModifier = highlightModifier;
      this.iconProvider = iconProvider;
   }

   @Override
   public final Object invoke(Object scope, Object index, Object composer, Object changed) {
      ColumnScope $this$items = (ColumnScope)scope;
      int it = ((Number)index).intValue();
      Composer $composer = (Composer)composer;
      int $changed = ((Number)changed).intValue();
      Checks.checkNotNullParameter($this$items, "$this$items");
      // When the caller left the index bits (0x30) unset, the index is marked changed (32) or
      // unchanged (16). Masking with 0x91 gives 144 only when 16 and the caller's 0x80 bit are set
      // and bit 1 is clear; for example, an unchanged index with caller flags 0x80 gives 0x90 =
      // 144, and the item is skipped if the composer allows it.
      if (((($changed & 0x30) == 0 ? $changed | ($composer.changed(it) ? 32 : 16) : $changed) & 0x91) == 144 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         Integer key = it;
         Channel c = (Channel)this.lookup.invoke(key);
         // A missing channel is drawn as a placeholder row.
         Channel shown = c == null ? ChannelScreens.pendingPlaceholder : c;
         ActionCallback onLongClick = null;
         // Program and favorite fall back to null and false when there is no channel, so those
         // providers run only for real channels.
         EpgProgram nowProgram = c != null ? (EpgProgram)this.iconProvider.invoke(c) : null;
         // Selection compares the channel's stream URL with selectedId; a missing channel compares
         // null, which matches only when selectedId is also null.
         boolean isSelectedItem = Checks.areEqual(c != null ? c.streamUrl : null, this.selectedId);
         boolean isFavorite = c != null && (Boolean)this.isSelectedProvider.invoke(c);
         $composer.startReplaceGroup(-278265027);
         boolean channelChanged = $composer.changedInstance(c);
         Function1 onAction = this.onAction;
         boolean clickChanged = channelChanged | $composer.changed(onAction);
         Object clickValue = $composer.rememberedValue();
         EmptyKey empty = ComposeConstants.EMPTY;
         // The click callback is rebuilt when the channel instance or onAction changes, or when
         // the slot is still empty; otherwise the remembered one is reused.
         if (clickChanged || clickValue == empty) {
            clickValue = new ClickAction(c, onAction, 0);
            $composer.updateRememberedValue(clickValue);
         }

         ActionCallback onClick = (ActionCallback)clickValue;
         $composer.end(false);
         $composer.startReplaceGroup(-278262048);
         Function1 onLongAction = this.onLongAction;
         // Without a long action, onLongClick stays null and ChannelRow receives null. The outer
         // group is opened and closed either way, so the slot layout does not depend on it.
         if (onLongAction != null) {
            $composer.startReplaceGroup(-1454522865);
            boolean longChanged = $composer.changedInstance(c) | $composer.changed(onLongAction);
            Object longValue = $composer.rememberedValue();
            if (longChanged || longValue == empty) {
               longValue = new ClickAction(c, onLongAction, 1);
               $composer.updateRememberedValue(longValue);
            }

            onLongClick = (ActionCallback)longValue;
            $composer.end(false);
         }

         $composer.end(false);
         int highlightIndex = this.highlightIndex;
         Modifier base = EmptyModifier.INSTANCE;
         // Only the row whose index equals highlightIndex gets the focus requester; with
         // highlightIndex 3, row 3 can be focused through it, and every other row uses the empty
         // modifier.
         Modifier rowMod = it == highlightIndex ? FocusModifiers.focusRequester(base, this.highlightModifier) : base;
         ChannelScreens.ChannelRow(shown, nowProgram, this.itemId, isSelectedItem, isFavorite, this.label, onClick, onLongClick, rowMod, $composer, 0);
      }

      return Unit.INSTANCE;
   }
}
