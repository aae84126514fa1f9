package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.core.EntitlementChecker;
import app.core.PaywallController;
import dralalio.launcher.R;

/** The agenda's Pro promotion shows the paywall, whose free trial is asked of the backend; no trial is granted and Pro stays locked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaywallTrialTest {

    @After
    public void stopBackend() {
        LocalBackend.stop();
    }

    /** Upgrade to Pro in the agenda shows the paywall; Start free trial reaches the backend, which refuses it; the paywall says so. */
    @Test
    public void theAgendaPromotionShowsThePaywallWhoseTrialIsRefused() throws Exception {
        HomeActivity home = startHome();
        LocalBackend backend = LocalBackend.start(home);
        AlertDialog paywall = openPaywall(home);
        assertEquals("Start free trial", paywall.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        paywall.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(backend.awaitRequest("/purchase/trial"));
        String refused = home.getString(R.string.paywall_trial_refused);
        await(() -> refused.equals(message(paywall)));
        assertTrue(paywall.isShowing());
        assertFalse(((EntitlementChecker) TileTests.get(home, EntitlementChecker.class)).getEntitlements().isPro);
        assertFalse(((PaywallController) TileTests.get(home, PaywallController.class)).purchased.getValue());
    }

    /** With no backend address the no-connection tip shows; once an address is set, its Try again asks the backend. */
    @Test
    public void withNoAddressTheTrialOffersToTryAgain() throws Exception {
        HomeActivity home = startHome();
        AlertDialog paywall = openPaywall(home);
        paywall.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> ShadowDialog.getLatestDialog() != paywall);
        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(message(tip).startsWith("No internet connection"));

        LocalBackend backend = LocalBackend.start(home);
        tip.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(backend.awaitRequest("/purchase/trial"));
    }

    private static HomeActivity startHome() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                .putString("dralalio.launcher.key.AT_A_GLANCE_STYLE", "date").commit();
        return HomeScreenStart.startHome();
    }

    /** Taps the at-a-glance date, then the agenda's Upgrade to Pro row; the paywall dialog it shows. */
    private static AlertDialog openPaywall(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.home_recycler_view);
        list.getChildAt(0).findViewById(R.id.date_text_view).performClick();
        TileTests.settle(home);
        RecyclerView agenda = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        for (int i = 0; i < agenda.getChildCount(); i++) {
            StringBuilder text = new StringBuilder();
            HomeScreenStart.collectText(agenda.getChildAt(i), text);
            if (text.toString().contains("Upgrade to Pro")) {
                agenda.getChildAt(i).performClick();
            }
        }
        TileTests.settle(home);
        Dialog paywall = ShadowDialog.getLatestDialog();
        assertEquals("Try Pro for free", ((TextView) paywall.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        return (AlertDialog) paywall;
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
