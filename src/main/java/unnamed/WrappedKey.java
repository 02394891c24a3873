/*
 * A coroutine context key paired with a Function1 tag whose stored base key is never a WrappedKey:
 * wrapping a WrappedKey takes that key's base instead of nesting.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class WrappedKey implements CoroutineContext.Key {
   public final Function1 tag;
   public final CoroutineContext.Key unwrapped;

   public WrappedKey(CoroutineContext.Key baseKey, Function1 tag) {
      Checks.checkNotNullParameter(baseKey, "baseKey");
      this.tag = tag;
      CoroutineContext.Key base;
      if (baseKey instanceof WrappedKey) {
         base = ((WrappedKey)baseKey).unwrapped;
      } else {
         base = baseKey;
      }

      this.unwrapped = base;
   }
}
