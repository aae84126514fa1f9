package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import app.core.EntitlementChecker;
import app.core.FlowError;
import app.core.PaywallController;
import app.core.PriceAmount;
import app.core.Purchase;
import app.core.PurchaseInfo2;
import app.core.SubscriptionSource;
import dralalio.launcher.R;

/**
 * After the first launch's steps, the onboarding's offers check shows the paywall when the store's
 * offer flow ended on a free trial; the trial is asked of the backend, and Pro stays locked
 * whatever it answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FirstLaunchTest.NewUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaywallTrialTest {

    @After
    public void stopBackend() {
        LocalBackend.stop();
    }

    /** The onboarding shows the paywall; Start free trial reaches the backend, which refuses it; the paywall says so. */
    @Test
    public void theOnboardingShowsThePaywallWhoseTrialIsRefused() throws Exception {
        HomeActivity home = startHome();
        LocalBackend backend = LocalBackend.start(home);
        AlertDialog paywall = openPaywall(home);
        assertEquals("Start free trial", paywall.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Before it opened the paywall connected to the store's billing service, which is unavailable.
        assertTrue(ShadowLog.getLogsForTag("Launcher").stream().anyMatch(log -> log.msg.startsWith("Billing connection failed: Response Code: 3")));

        paywall.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(backend.awaitRequest("/purchase/trial"));
        String refused = home.getString(R.string.paywall_trial_refused);
        await(() -> refused.equals(message(paywall)));
        assertTrue(paywall.isShowing());
        assertFalse(((EntitlementChecker) TileTests.get(home, EntitlementChecker.class)).getEntitlements().isPro);
        assertFalse(((PaywallController) TileTests.get(home, PaywallController.class)).purchased.getValue());
    }

    /** A trial the backend grants is told, and told again on a later tap; it unlocks nothing. */
    @Test
    public void aGrantedTrialIsToldOnEveryTapAndProStaysLocked() throws Exception {
        HomeActivity home = startHome();
        LocalBackend backend = LocalBackend.start(home);
        backend.answers.put("/purchase/trial", "{\"trial\":\"granted\",\"days\":7}");
        AlertDialog paywall = openPaywall(home);
        String granted = home.getString(R.string.paywall_trial_granted);
        for (int tap = 0; tap < 2; tap++) {
            backend.requests.clear();
            paywall.setMessage("");
            paywall.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertNotNull(backend.awaitRequest("/purchase/trial"));
            await(() -> granted.equals(message(paywall)));
        }
        assertTrue(paywall.isShowing());
        assertFalse(((EntitlementChecker) TileTests.get(home, EntitlementChecker.class)).getEntitlements().isPro);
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

    /** A new user's start, the store's offer flow having ended on a subscription with seven free days. */
    private static HomeActivity startHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((PaywallController) TileTests.get(home, PaywallController.class)).flow.result = new FlowError(
                new FlowError.Failure(new Purchase(new PurchaseInfo2(new SubscriptionSource("pro"), new PriceAmount(7))), false));
        return home;
    }

    /** Goes through the first launch's two steps; the paywall dialog the offers check then shows. */
    private static AlertDialog openPaywall(HomeActivity home) throws InterruptedException {
        FirstLaunchTest.pressContinue(home);
        FirstLaunchTest.pressContinue(home);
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
