/*
 * A Runnable that posts one event to the event queue of the owner's target core, choosing it by
 * eventType. Type 0 posts 1030 and type 1 posts 1019, both to the current session. Any other value
 * posts 1021 to the session looked up from the queue's stored session state.
 */
package unnamed;

import java.io.Serializable;

public final class DispatchEventTask implements Runnable {
   public final int eventType;
   public final EventOwner owner;

   /**
    * This constructor ignores code and time and always sets eventType 2, which takes the 1021
    * branch in run; the other constructor ignores its payload.
    */
   public DispatchEventTask(int code, long time, EventOwner owner) {
      this.eventType = 2;
      this.owner = owner;
   }

   public DispatchEventTask(EventOwner owner, Serializable payload, int eventType) {
      this.eventType = eventType;
      this.owner = owner;
   }

   @Override
   public final void run() {
      EventOwner owner = this.owner;
      int eventType = this.eventType;
      owner.getClass();
      int sdkInt = Util.SDK_INT;
      EventQueue queue = ((EventTarget)owner.target).core.eventQueue;
      if (eventType != 0) {
         if (eventType != 1) {
            queue.post(queue.sessionFor((SessionInfo)queue.state.session), 1021, new EventData(16));
         } else {
            queue.post(queue.currentSession(), 1019, new EventData(10));
         }
      } else {
         queue.post(queue.currentSession(), 1030, new EventData(2));
      }

   }
}
