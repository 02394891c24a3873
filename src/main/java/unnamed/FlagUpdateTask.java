/*
 * Sets the player's flag to a given value on run, and sends message 23 carrying a StateMessage
 * only when the value actually changes.
 */
package unnamed;

public final class FlagUpdateTask implements Runnable {
    public final SessionOwner owner;
    public final boolean enabled;

    public FlagUpdateTask(SessionOwner owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        SessionOwner owner = this.owner;
        // Fails with NullPointerException at this point if owner is null.
        owner.getClass();
        int tag = LogUtils.level;
        Player player = ((PlayerHolder) owner.holder).player;
        boolean playWhenReady = player.flag;
        boolean enabled = this.enabled;
        // Returning early on an unchanged value avoids sending a duplicate message.
        if (playWhenReady == enabled) {
            return;
        }
        player.flag = enabled;
        StateMessage message = new StateMessage(1, enabled);
        player.messages.send(23, message);
    }
}
