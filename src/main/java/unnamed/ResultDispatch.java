package unnamed;

import java.io.IOException;

/**
 * Carries one load-error event so it can be delivered to either of two listener types; each path
 * casts source to a different type.
 */
public final class ResultDispatch implements ValueConsumer, ResultConsumer {
    public final Object source;
    public final RequestInfo callback;
    public final ClientState context;
    public final IOException exception;
    public final boolean isFinal;

    public ResultDispatch(Object t, RequestInfo requestInfo, ClientState clientState, IOException iOException, boolean z) {
        this.source = t;
        this.callback = requestInfo;
        this.context = clientState;
        this.exception = iOException;
        this.isFinal = z;
    }

    /**
     * Here source must be a ResponseHolder, while accept needs a CallbackData; the wrong type
     * throws ClassCastException.
     */
    @Override
    public void dispatch(Object obj) {
        ((Dispatcher2) obj).onError((ResponseHolder) this.source, this.callback, this.context, this.exception, this.isFinal);
    }

    @Override
    public void accept(Object obj) {
        ResultReceiver componentListener = (ResultReceiver) obj;
        CallbackData eventTime = (CallbackData) this.source;
        int i = eventTime.windowIndex;
        componentListener.onLoadError(i, eventTime.mediaPeriodId, this.callback, this.context, this.exception, this.isFinal);
    }
}
