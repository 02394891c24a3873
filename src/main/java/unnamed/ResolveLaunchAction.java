/*
 * Launches the chosen activity through the shared ShareLauncher with the captured context,
 * ResolveInfo, default flag, label and duration, then closes the Disposable2 it is given. Closing
 * comes after the launch call, so if launch throws the disposable stays open.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResolveLaunchAction implements Function1 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean useDefault;
    public final String label;
    public final long durationMs;

    public ResolveLaunchAction(Context context, ResolveInfo resolveInfo, boolean useDefault,
            String label, long durationMs) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.useDefault = useDefault;
        this.label = label;
        this.durationMs = durationMs;
    }

    @Override
    public final Object invoke(Object obj) {
        Disposable2 disposable = (Disposable2) obj;
        ShareLauncher shareLauncher = BlendModeMapper.shareLauncher;
        Boolean bool = this.useDefault;
        // The raw millisecond count is wrapped in a Duration only when the action runs.
        Duration duration = new Duration(this.durationMs);
        ResolveInfo resolveInfo = this.resolveInfo;
        String arg3 = this.label;
        shareLauncher.launch(this.context, resolveInfo, bool, arg3, duration);
        disposable.close();
        return Unit.INSTANCE;
    }
}
