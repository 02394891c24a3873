/*
 * Concrete message builder: getMessage returns the message held by the base class and clone
 * returns copyBuilder's result.
 */
package unnamed;

public final class MessageBuilderImpl extends MessageBuilder implements Copyable {
   @Override
   public final MessageType getMessage() {
      return this.message;
   }

   @Override
   public final Object clone() {
      return this.copyBuilder();
   }

   public MessageBuilderImpl(MessageType message) {
      super(message);
   }
}
