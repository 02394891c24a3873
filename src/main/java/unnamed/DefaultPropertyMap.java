/*
 * Holds a single static property set, built once at class load with Lists.toPropertyMap, that
 * pairs each AppUi group with a float factor. Most groups get 1.0, alphaPairs gets 0.01, and
 * rotationPairs and offsetPairs get 0.4.
 */
package unnamed;

import kotlin.Pair;

public abstract class DefaultPropertyMap {
   public static final Object DEFAULTS;

   static {
      DEFAULTS = Lists.toPropertyMap(new Pair[]{
         new Pair(AppUi.scalePairs, 1.0F),
         new Pair(AppUi.fontPairs, 1.0F),
         new Pair(AppUi.colorPairs, 1.0F),
         new Pair(AppUi.alphaPairs, 0.01F),
         new Pair(AppUi.motionPairs, 1.0F),
         new Pair(AppUi.sizePairs, 1.0F),
         new Pair(AppUi.shapePairs, 1.0F),
         new Pair(AppUi.rotationPairs, 0.4F),
         new Pair(AppUi.offsetPairs, 0.4F)
      });
   }
}
