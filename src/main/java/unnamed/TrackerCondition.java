/*
 * Tests one constraint of a TaskSpec, chosen by kind: appliesTo picks which constraint flag to
 * read, and isConstrained decides which tracker value counts as unmet. The one-argument
 * constructor fixes kind 1 with limit 5. The other takes the kind and sets limit 7 for kinds 2 and
 * 3, 9 for kind 4 and 6 otherwise.
 */
package unnamed;

import android.os.Build;

public final class TrackerCondition extends ConstraintHandler {
   public final int kind;
   public final int limit;
   public TrackerCondition(BatteryLevelTracker tracker) {
      super(tracker);
      this.kind = 1;
      Checks.checkParameterNotNull(tracker, "tracker");
      this.limit = 5;
   }
   @Override
   public final int getLimit() {
      // Every branch returns the same field, so the result depends only on the constructor.
      switch (this.kind) {
         case 0:
            return this.limit;
         case 1:
            return this.limit;
         case 2:
            return this.limit;
         case 3:
            return this.limit;
         default:
            return this.limit;
      }
   }
   @Override
   public final boolean appliesTo(TaskSpec spec) {
      switch (this.kind) {
         case 0:
            return spec.constraints.requiresCharging;
         case 1:
            return spec.constraints.requiresBatteryNotLow;
         case 2:
            return spec.constraints.networkType == 2;
         case 3:
            int networkType = spec.constraints.networkType;
            // Kind 3 also accepts networkType 6, but only on API level 30 or higher.
            return networkType == 3 || Build.VERSION.SDK_INT >= 30 && networkType == 6;
         // Any kind outside 0 to 3, kind 4 included, tests the storage flag.
         default:
            return spec.constraints.requiresStorageNotLow;
      }
   }
   @Override
   public final boolean isConstrained(Object value) {
      switch (this.kind) {
         case 0:
            boolean charging = (Boolean)value;
            return !charging;
         case 1:
            boolean batteryNotLow = (Boolean)value;
            return !batteryNotLow;
         case 2:
            NetworkStatus network = (NetworkStatus)value;
            boolean enabled = network.connected;
            // From API level 26, kind 2 also treats a connected but unvalidated network as
            // constrained.
            if (Build.VERSION.SDK_INT >= 26) {
               return !enabled || !network.validated;
            } else {
               return !enabled;
            }
         case 3:
            NetworkStatus status = (NetworkStatus)value;
            boolean connected = status.connected;
            // Kind 3 is constrained when disconnected, or when connected on a metered network.
            return !connected || status.metered;
         default:
            boolean storageNotLow = (Boolean)value;
            return !storageNotLow;
      }
   }
   public TrackerCondition(ConditionTracker tracker, int kind) {
      super(tracker);
      this.kind = kind;
      Checks.checkParameterNotNull(tracker, "tracker");
      switch (kind) {
         case 2:
            this.limit = 7;
            break;
         case 3:
            this.limit = 7;
            break;
         case 4:
            this.limit = 9;
            break;
         default:
            this.limit = 6;
            break;
      }
   }
}
