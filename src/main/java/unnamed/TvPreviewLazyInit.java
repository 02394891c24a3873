package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;

import kotlin.jvm.functions.Function0;

/**
 * Deferred parts of {@link TvPreviewRepository}: kind 0 whether the home-screen rows exist here (an
 * Android TV device on API 26 or later), kind 1 the provider helper.
 */
public final class TvPreviewLazyInit implements Function0<Object> {
    public final TvPreviewRepository repository;
    public final int kind;

    public TvPreviewLazyInit(TvPreviewRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return Build.VERSION.SDK_INT >= 26 && repository.application.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
        }
        return new TvChannelHelper(repository.application);
    }
}
