/*
 * Callbacks for a media component: attach, clear, request and type checks, selection changes,
 * events and a readiness query.
 */
package unnamed;

import android.content.Context;

public interface MediaListener {
    void attach(Context context, MediaItem mediaItem);

    void clear();

    boolean canHandle(MediaRequest request);

    boolean canStart(MediaRequest mediaRequest);

    void setSelectedItem(MediaItem item, boolean isCurrent);

    void onEvent(MediaEvent event);

    boolean isAllowed(MediaType type);

    boolean isReady();
}
