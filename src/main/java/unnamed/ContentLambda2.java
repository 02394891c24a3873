/*
 * Composable lambda that, when called with a composer, draws BarDefaults.Indicator from the
 * modifier, timeout, alpha, duration, width and flags captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda2 extends Lambda implements Function2 {
   public final Modifier modifier;
   public final long timeoutMillis;
   public final float alpha;
   public final long durationMillis;
   public final int width;
   public final int height;
   public final int flags;

   public ContentLambda2(Modifier modifier, long timeoutMillis, float alpha, long durationMillis, int width, int height, int flags) {
      super(2);
      this.modifier = modifier;
      this.timeoutMillis = timeoutMillis;
      this.alpha = alpha;
      this.durationMillis = durationMillis;
      this.width = width;
      this.height = height;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer)composer;
      ((Number)changed).intValue();
      // The stored height value, with its low bit forced on, is passed through updateChangedFlags
      // as the change mask. Width goes to Indicator as a parameter, and flags as the final
      // argument.
      int changedFlags = ComposerUtils.updateChangedFlags(this.height | 1);
      float alpha = this.alpha;
      int flags = this.flags;
      BarDefaults.Indicator(this.modifier, this.timeoutMillis, alpha, this.durationMillis, this.width, $composer, changedFlags, flags);
      return Unit.INSTANCE;
   }
}
