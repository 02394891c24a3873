/*
 * Replays a DatagramPanels-free call: it captures every argument of a DatePanels.SlotContainer
 * call and works as a two-argument function of a composer and a changed value that repeats that
 * call. The stored fields go back unchanged except the two change masks, which are normalized
 * first. The composer argument is cast to Composer, and Unit is always returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeParams implements Function2 {
   public final int $id;
   public final Function1 $content;
   public final Function1 $header;
   public final long $startMillis;
   public final long $endMillis;
   public final long $delayMillis;
   public final long $durationMillis;
   public final int $flags;
   public final ViewMode $shape;
   public final LazyListState $textStyle;
   public final String $title;
   public final String $subtitle;
   public final Modifier $colors;
   public final Function1 $leadingIcon;
   public final Function1 $trailingIcon;
   public final Function1 $actionIcon;
   /**
    * The two change masks are normalized in invoke before they reach SlotContainer.
    */
   public final int $changed;
   public final int $changed1;

   public ComposeParams(int id, Function1 content, Function1 header, long startMillis, long endMillis, long delayMillis, long durationMillis, int flags, ViewMode shape, LazyListState textStyle, String title, String subtitle, Modifier colors, Function1 leadingIcon, Function1 trailingIcon, Function1 actionIcon, int changed, int changed1) {
      this.$id = id;
      this.$content = content;
      this.$header = header;
      this.$startMillis = startMillis;
      this.$endMillis = endMillis;
      this.$delayMillis = delayMillis;
      this.$durationMillis = durationMillis;
      this.$flags = flags;
      this.$shape = shape;
      this.$textStyle = textStyle;
      this.$title = title;
      this.$subtitle = subtitle;
      this.$colors = colors;
      this.$leadingIcon = leadingIcon;
      this.$trailingIcon = trailingIcon;
      this.$actionIcon = actionIcon;
      this.$changed = changed;
      this.$changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      ((Integer)changedArg).getClass();
      // The lowest bit is forced on in the first mask before normalizing, while the second mask is
      // normalized as stored.
      int changed = ComposerUtils.normalizeBits(this.$changed | 1);
      int changed1 = ComposerUtils.normalizeBits(this.$changed1);
      DatePanels.SlotContainer(this.$id, this.$content, this.$header, this.$startMillis, this.$endMillis, this.$delayMillis, this.$durationMillis, this.$flags, this.$shape, this.$textStyle, this.$title, this.$subtitle, this.$colors, this.$leadingIcon, this.$trailingIcon, this.$actionIcon, (Composer)composer, changed, changed1);
      return Unit.INSTANCE;
   }
}
