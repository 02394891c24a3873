package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home-screen cards (J30) write their programs to the TV provider's preview-program table. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreviewProgramContractTest {
    @Test
    public void previewProgramsGoToTheTvProvidersTable() {
        Uri uri = PreviewProgramContract.previewProgramUri;
        assertEquals("content", uri.getScheme());
        assertEquals("android.media.tv", uri.getAuthority());
        assertEquals("preview_program", uri.getLastPathSegment());
    }
}
