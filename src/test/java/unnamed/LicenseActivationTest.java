package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static unnamed.Await.await;

import android.app.Application;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import tv.dalrimex.app.data.db.DalrimexDatabase;
import tv.dalrimex.standin.StandInData;
import tv.dalrimex.standin.StandInServer;

/** Licence activation and check against the licence server stand-in, which refuses every code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LicenseActivationTest {
    @After
    public void closeDatabase() {
        if (DalrimexDatabase.instance != null) {
            // Clearing the static instance keeps the next test from reusing a closed database.
            DalrimexDatabase.instance.close();
            DalrimexDatabase.instance = null;
        }
    }

    @Test
    public void refusedCodeLeavesPremiumOff() throws Exception {
        try (StandInServer server = new StandInServer(new StandInData()).pointAppHere()) {
            MainViewModel viewModel = new MainViewModel(RuntimeEnvironment.getApplication());
            // The code carries spaces and lower case so the normalisation of the sent code can be
            // checked.
            ActivateLicenseCoroutine activation = new ActivateLicenseCoroutine(viewModel, " dlx-42ab ");
            await(continuation -> activation.run((Continuation) continuation));

            // The code went out trimmed and upper-cased, with this device's id.
            JSONObject sent = server.backend.licenceRequests.get(0);
            assertEquals("DLX-42AB", sent.getString("code"));
            assertEquals(viewModel.settings.deviceId(), sent.getString("deviceId"));
            assertEquals("Código inválido o ya usado en otro dispositivo", viewModel.licenseStatus.getValue());
            assertFalse(viewModel.licenseActivated);
            assertFalse(viewModel.isPremium());
            // An empty stored entitlement shows that nothing was saved after the refusal.
            assertEquals("", viewModel.settings.preferences.getString("license_entitlement", ""));
        }
    }

    @Test
    public void storedEntitlementIsDroppedWhenTheStartsCheckIsRefused() throws Exception {
        try (StandInServer server = new StandInServer(new StandInData()).pointAppHere()) {
            // A separate SettingsStore writes the entitlement before the view model exists, like a
            // licence saved by an earlier run.
            new SettingsStore(RuntimeEnvironment.getApplication()).saveLicense("ent-123");
            MainViewModel viewModel = new MainViewModel(RuntimeEnvironment.getApplication());

            viewModel.start();
            Await.settle(viewModel);

            // start() sends the stored entitlement in its check, and the refusal then empties the
            // stored value.
            assertEquals("ent-123", server.backend.licenceRequests.get(0).getString("entitlement"));
            assertEquals("", viewModel.settings.preferences.getString("license_entitlement", ""));
            assertFalse(viewModel.isLicensed());
            assertFalse(viewModel.isPremium());
        }
    }
}
