/*
 * Hands out job ids from a counter stored under next_job_scheduler_id in the work database,
 * keeping returned ids within minJobId to maxJobId. It reads the stored value (absent counts as 0)
 * and writes back that value plus one. It then returns the read value if it is in range; otherwise
 * the counter is rewritten to minJobId plus one and minJobId is returned.
 */
package unnamed;

import androidx.work.impl.model.Preference;

import java.util.concurrent.Callable;

public final class NextJobIdCallable implements Callable {
   public final int minJobId;
   public final int maxJobId;
   public final IdGenerator owner;

   public NextJobIdCallable(IdGenerator owner, int minJobId, int maxJobId) {
      this.owner = owner;
      this.minJobId = minJobId;
      this.maxJobId = maxJobId;
   }

   @Override
   public final Object call() {
      IdGenerator owner = this.owner;
      int maxJobId = this.maxJobId;
      Checks.checkNotNullParameter(owner, "this$0");
      WorkDatabase database = owner.workDatabase;
      Long storedId = database.preferenceDao().getLongValue("next_job_scheduler_id");
      int currentId;
      if (storedId != null) {
         // The narrowing cast keeps only the low 32 bits of the stored long.
         currentId = (int)storedId.longValue();
      } else {
         currentId = 0;
      }

      int nextId;
      // The counter wraps to 0 instead of overflowing when it reaches Integer.MAX_VALUE.
      if (currentId == Integer.MAX_VALUE) {
         nextId = 0;
      } else {
         nextId = currentId + 1;
      }

      database.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", (long)nextId));
      // For example, with minJobId 0, maxJobId 100 and a stored 101, this returns 0 and stores 1.
      if (currentId >= this.minJobId) {
         if (currentId <= maxJobId) {
            return currentId;
         }
      }

      // Out of range: restart the sequence and hand out minJobId.
      database.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", (long) this.minJobId + 1));
      return this.minJobId;
   }
}
