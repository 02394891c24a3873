package unnamed;

public final class ResultForwarder extends FailureHandler {
   public un completer;
   public KO source;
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
         continuation.f(d20.i(error));
      }
   }
}
