/*
 * Forwards a failure to the stored continuation as a failed Result. dispose() drops both
 * references, so onFailure after dispose does nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ResultForwarder extends FailureHandler {
   public Continuation completer;
   public Function1 source;
   @Override
   public final void dispose() {
      this.source = null;
      this.completer = null;
   }
   @Override
   public final void onFailure(Throwable error) {
      Continuation continuation = this.completer;
      if (continuation != null) {
         continuation.resumeWith(ResultKt.createFailure(error));
      }
   }
}
