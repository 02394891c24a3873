package unnamed;

public class LoggingHandlerScope extends CoroutineBase {

    @Override
    public final boolean handleException(Throwable exception) {
        DrawableUtils.reportException(this.context, exception);
        return true;
    }

    public LoggingHandlerScope(Hy context, boolean active) {
        super(context, active);
    }
}
