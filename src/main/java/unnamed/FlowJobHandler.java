/*
 * Node attached to a job that, once that job starts cancelling, calls parentCancelled on the
 * stored job and forwards child cancellations to the attached job.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class FlowJobHandler extends JobNode implements ChildHandle {
   public final Job scope;

   public FlowJobHandler(Job scope) {
      this.scope = scope;
   }

   @Override
   public final boolean childCancelled(Throwable cause) {
      return this.getJob().childCancelled(cause);
   }

   @Override
   public final boolean getOnCancelling() {
      return true;
   }

   @Override
   public final void invoke(Throwable cause) {
      Job job = this.getJob();
      this.scope.parentCancelled(job);
   }
}
