package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

public final class ResultForwarder extends FailureHandler {
   public un completer;
   public Function1 source;
   @Override
   public final void dispose() {
      this.source = null;
      this.completer = null;
   }
   /**
    * After dispose the completer is null, so any later failure is dropped.
    */
   @Override
   public final void onFailure(Throwable error) {
      un continuation = this.completer;
      if (continuation != null) {
         continuation.f(ResultKt.createFailure(error));
      }
   }
}
