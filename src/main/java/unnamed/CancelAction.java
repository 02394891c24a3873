/*
 * Cancel handler that, when invoked, disposes the task it was constructed with.
 */
package unnamed;

public final class CancelAction extends CancelHandler {
   public final DisposableTask task;

   public CancelAction(DisposableTask task) {
      this.task = task;
   }

   @Override
   public final void invoke() {
      this.task.dispose();
   }
}
