/*
 * Turns a fixed index into one call of the stored callback with a fixed argument: null, a small
 * integer, or one of six action keys. Cases 2 to 9 and 10 to 14 form two integer runs, each
 * starting at 0. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OptionSelectAction implements ActionCallback {
    /**
     * Set at construction; any value outside 0 to 22 falls to the default branch and passes null.
     */
    public final int caseIndex;
    public final Function1 callback;

    public OptionSelectAction(int caseIndex, Function1 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            // Cases 0, 1, 21 and 22 and the default branch all pass null.
            case 0:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            // Cases 2 to 9 pass caseIndex − 2; for example, case 5 passes 3. The int is boxed to
            // Integer for Function1.
            case 2:
                this.callback.invoke(0);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(1);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(2);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(3);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(4);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(5);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(6);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(7);
                return Unit.INSTANCE;
            // Second run: cases 10 to 14 pass caseIndex − 10; for example, case 12 passes 2, so
            // the same number can come from two indices.
            case 10:
                this.callback.invoke(0);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(1);
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke(2);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(3);
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(4);
                return Unit.INSTANCE;
            // Cases 15 to 20 pass string keys instead, so the same callback can receive an
            // Integer, a String or null depending on the index.
            case 15:
                this.callback.invoke("rename");
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke("number");
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke("group");
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke("logo");
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke("epg");
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke("reorder");
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke(null);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(null);
                return Unit.INSTANCE;
        }
    }
}
