/*
 * A shared DEFAULT operation whose layout step queues a DeviceStatsUpdate for the listener and
 * then advances the execution context.
 */
package unnamed;

public final class FillerLayout extends BaseOp {
  public static final FillerLayout DEFAULT = new FillerLayout(0, 0, 3);

  @Override
  public final void layout(OpScope opScope, OpWriter opWriter, ExecContext execContext, OpListener opListener, OpFrame opFrame) {
    // The position is read before advance(), so the update targets the current slot rather than
    // the next one.
    execContext.update(execContext.position, new DeviceStatsUpdate(opListener, 2));
    execContext.advance();
  }

  public FillerLayout(int i, int i2, int i3) {
    super(i, i2, i3);
  }
}
