/*
 * Checks a content provider that serves PNG card images from the app's home_cards folder under its
 * authority. setUp registers the provider, writes one card file with known bytes, and puts
 * secret.png beside that folder in the files directory. The first test reads the card back byte
 * for byte and expects type image/png. The second expects FileNotFoundException for names that
 * break the card pattern or have no file, and SecurityException when opening a card for writing.
 */
package tv.dalrimex.app.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.ContentResolver;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J30: the TV launcher reads the rendered home-screen card images through the provider. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeCardsProviderTest {
    private static final String AUTHORITY = "tv.dalrimex.app.homecards";
    /**
     * A card name here is v followed by 24 lowercase hex digits and .png; each rejected name below
     * breaks one part of that shape.
     */
    private static final String CARD = "v0123456789abcdef01234567.png";
    private final Application app = RuntimeEnvironment.getApplication();
    private final byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
    private ContentResolver resolver;

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(HomeCardsProvider.class, AUTHORITY);
        File dir = new File(app.getFilesDir(), "home_cards");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, CARD))) {
            out.write(png);
        }
        // This file sits one level above home_cards, so serving it would mean a name reached
        // outside the card folder.
        new File(app.getFilesDir(), "secret.png").createNewFile();
        resolver = app.getContentResolver();
    }

    @Test
    public void servesACardFile() throws Exception {
        Uri uri = Uri.parse("content://" + AUTHORITY + "/" + CARD);
        try (InputStream in = resolver.openInputStream(uri)) {
            assertArrayEquals(png, in.readAllBytes());
        }
        assertEquals("image/png", resolver.getType(uri));
    }

    @Test
    public void servesOnlyGeneratedCardNamesAndOnlyForReading() throws Exception {
        // The encoded slash would climb out of home_cards if decoded; the last name has the card
        // shape but no file was written for it.
        for (String name : new String[]{"secret.png", "..%2Fsecret.png", "x0123456789abcdef01234567.png", "v0123456789ABCDEF01234567.png", "v0000000000000000000000ff.png"}) {
            try {
                resolver.openInputStream(Uri.parse("content://" + AUTHORITY + "/" + name)).close();
                fail(name + " was served");
            } catch (FileNotFoundException expected) {
                // not a card, or no such card
            }
        }
        try {
            resolver.openOutputStream(Uri.parse("content://" + AUTHORITY + "/" + CARD)).close();
            fail("opened for writing");
        } catch (SecurityException expected) {
            // read-only
        }
    }
}
