/*
 * Callback that receives a message as an integer kind plus an untyped payload.
 */
package unnamed;

public interface MessageHandler {
    void handleMessage(int kind, Object payload);
}
