/*
 * Runs the e-mail code login of MainViewModel against StandInServer: the typed address goes
 * through EmailCallback into state, sendEmailCode asks for a code, and submitPin sends the code
 * the server left in that address's mailbox. After each step Await.settle waits for the view model
 * before its field kind and session state are checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tv.dalrimex.app.data.db.DalrimexDatabase;
import tv.dalrimex.standin.StandInData;
import tv.dalrimex.standin.StandInServer;

/** J27: the premium e-mail login (SendEmailCoroutine, VerifyEmailCodeContinuation) against the stand-in, which answers unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmailLoginTest {
    @After
    public void closeDatabase() {
        // Closes and clears the database singleton after each test so the next test opens a fresh
        // instance.
        if (DalrimexDatabase.instance != null) {
            DalrimexDatabase.instance.close();
            DalrimexDatabase.instance = null;
        }
    }

    @Test
    public void typedAddressGetsACodeThatSignsInWithoutPremium() throws Exception {
        try (StandInServer server = new StandInServer(new StandInData()).pointAppHere()) {
            MainViewModel viewModel = new MainViewModel(RuntimeEnvironment.getApplication());
            // The dialog's e-mail field (EmailCallback kind 20) keeps what is typed.
            MutableState typed = ComposerUtils.mutableStateOf("");
            new EmailCallback(20, typed).invoke("ana@example.org");

            viewModel.sendEmailCode((String) typed.getValue());
            Await.settle(viewModel);
            assertEquals(FieldKind.CODIGO, viewModel.fieldKindState.getValue());

            // The code is read straight from the server's mailbox for the address typed above.
            viewModel.submitPin(server.backend.mailbox("ana@example.org"));
            Await.settle(viewModel);
            assertEquals(FieldKind.NADA, viewModel.fieldKindState.getValue());
            // Signing in stores a premium session and sets isSaving, while isPremium stays false.
            assertFalse(viewModel.settings.getPremiumSession().isEmpty());
            assertTrue((Boolean) viewModel.isSaving.getValue());
            assertFalse(viewModel.isPremium());
        }
    }
}
