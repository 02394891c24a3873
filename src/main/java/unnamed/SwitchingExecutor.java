/*
 * Runs each command on a newly started thread when mode is 0. Any other mode runs it synchronously
 * on the caller's thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {
    public final int mode;

    public SwitchingExecutor(int mode) {
        this.mode = mode;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                new Thread(command).start();
                return;
            default:
                command.run();
                return;
        }
    }
}
