package unnamed;

import kotlin.jvm.functions.Function1;

public final class WrappedKey implements Key2 {
   public final Function1 tag;
   public final Key2 unwrapped;

   public WrappedKey(Key2 baseKey, Function1 tag) {
      Checks.checkNotNullParameter(baseKey, "baseKey");
      this.tag = tag;
      Key2 base;
      if (baseKey instanceof WrappedKey) {
         base = ((WrappedKey)baseKey).unwrapped;
      } else {
         base = baseKey;
      }

      this.unwrapped = base;
   }
}
