/*
 * Modifier node that hands each dispatched event to eventHandler, which must be set first, reports
 * its enabled flag and is never dismissed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InteractiveNode extends ModifierNode implements EventTargetNode {
   public Function1 eventHandler;
   public boolean enabled;

   @Override
   public final void dispatchEvent(ProviderSession session) {
       this.eventHandler.invoke(session);
   }

   @Override
   public final boolean isEnabled() {
      return this.enabled;
   }

   @Override
   public final boolean isDismissed() {
      return false;
   }
}
