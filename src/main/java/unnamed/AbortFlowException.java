/*
 * Cancellation exception that carries the flow collector which ended its flow early.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.flow.FlowCollector;

public final class AbortFlowException extends CancellationException {
   public final transient FlowCollector flowCollector;

   public AbortFlowException(FlowCollector flowCollector) {
      super("Flow was aborted, no more elements needed");
      this.flowCollector = flowCollector;
   }

   @Override
   public final Throwable fillInStackTrace() {
      // An empty stack trace skips the costly capture, since this exception only signals a stop.
      this.setStackTrace(new StackTraceElement[0]);
      return this;
   }
}
