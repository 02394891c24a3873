/*
 * A checked IOException subtype with no message or cause.
 */
package unnamed;

import java.io.IOException;

public final class NetworkIoException extends IOException {
   public NetworkIoException() {
   }
}
