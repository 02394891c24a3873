/*
 * A one-shot flag that starts in a given state and can be raised at most once through trySignal.
 * Both queries report the flag and ignore any target.
 */
package unnamed;

public final class BooleanSignal implements Signal {
   public boolean signaled;

   public BooleanSignal(boolean signaled) {
      this.signaled = signaled;
   }

   /**
    * Returns true only for the call that moves the flag from false to true, waking threads waiting
    * on this object. Synchronized, so two racing threads cannot both win.
    */
   public synchronized boolean trySignal() {
      boolean result;
      if (this.signaled) {
         result = false;
      } else {
         this.signaled = true;
         this.notifyAll();
         result = true;
      }

      return result;
   }

   @Override
   public boolean isSignaledFor(TargetSize target) {
      return this.signaled;
   }

   @Override
   public boolean isSignaled() {
      return this.signaled;
   }

   public BooleanSignal() {}
}
