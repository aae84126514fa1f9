/*
 * Opens the Pro purchase screen after a returning user's home start and follows the buy button
 * through the billing client. By default the store is unavailable, so the screen shows a dialog,
 * keeps its five benefits and Pro stays locked. With the StoreThatSells shadow, launching the flow
 * calls the client's purchases listener with a bought outcome, after which the entitlement checker
 * reports Pro and the buy button goes away. The last test also checks that the Pro card's gradient
 * takes a colour from the light scheme of the applied theme colour.
 */
package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.preference.PreferenceManager;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.color.utilities.Scheme;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;

import app.core.BillingFlowClient;
import app.core.BillingOutcome;
import app.core.BindingRegistrar;
import app.core.ClassKeys;
import app.core.EntitlementChecker;
import app.core.FlowParams;
import dralalio.launcher.R;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.theming.ThemePreferences;

/**
 * The Pro screen lists its benefits and buys through the store's billing, which answers unpaid;
 * a store that reports the purchase bought (test code only) unlocks Pro.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProPurchaseTest {

    /** A store whose purchase flow ends bought: it tells the client's purchases listener so. */
    @Implements(BillingFlowClient.class)
    public static class StoreThatSells {
        /**
         * The shadowed client itself, so the real listener field can be reached.
         */
        @RealObject
        BillingFlowClient client;

        /**
         * Replaces the real launch, so no store screen opens and the purchase update comes from
         * here.
         */
        @Implementation
        public BillingOutcome launchBillingFlow(Activity activity, FlowParams params) {
            // A response code of 0 with an empty message is what this store reports as bought.
            BillingOutcome bought = new BillingOutcome(0, "");
            // The listener is called before returning, so the purchase update arrives during the
            // button's click.
            client.listener.onPurchasesUpdated(bought);
            return bought;
        }
    }

    @Test
    public void buyingProReachesTheBillingWhichAnswersUnpaid() throws Exception {
        HomeScreenStart.startHome();
        PurchaseProActivity screen = Robolectric.buildActivity(PurchaseProActivity.class).setup().get();
        // The screen's content appears later, so the test waits for the buy button to exist.
        TileTests.waitFor(screen, () -> screen.findViewById(R.id.purchase_button) != null);
        // The benefits in their shown order; the last one comes from a string resource.
        assertEquals(Arrays.asList("Themes access", "Themes customization", "Boost your productivity", "Stay organized",
                screen.getString(R.string.purchase_pro_benefit_support_development_v2)), texts(screen.findViewById(R.id.purchase_items)));
        TextView buy = screen.findViewById(R.id.purchase_button);
        assertEquals("Get Pro", buy.getText().toString());

        buy.performClick();
        TileTests.settle(screen);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Billing is not available", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        EntitlementChecker checker = (EntitlementChecker) BindingRegistrar.scopeOf(screen).get(ClassKeys.of(EntitlementChecker.class), null, null);
        assertFalse(checker.getEntitlements().isPro);
        // A failed purchase leaves all five benefits listed.
        assertEquals(5, ((ViewGroup) screen.findViewById(R.id.purchase_items)).getChildCount());
    }

    @Test
    @Config(shadows = StoreThatSells.class)
    public void aPurchaseTheStoreReportsBoughtUnlocksPro() throws Exception {
        // The user has applied a theme colour, which the Pro card's glow takes.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putInt(ThemePreferences.KEY_THEME_COLOR_OVERRIDE, 0xFF8E24AA).commit();
        // Home starts after the theme colour is written, so theming can read it.
        HomeScreenStart.startHome();
        PurchaseProActivity screen = Robolectric.buildActivity(PurchaseProActivity.class).setup().get();
        TileTests.waitFor(screen, () -> screen.findViewById(R.id.purchase_button) != null);
        EntitlementChecker checker = (EntitlementChecker) BindingRegistrar.scopeOf(screen).get(ClassKeys.of(EntitlementChecker.class), null, null);
        assertFalse(checker.getEntitlements().isPro);

        ((TextView) screen.findViewById(R.id.purchase_button)).performClick();
        // Unlocking Pro removes the buy button, which ends the wait.
        TileTests.waitFor(screen, () -> screen.findViewById(R.id.purchase_button) == null);
        assertTrue(checker.getEntitlements().isPro);
        assertEquals(null, screen.findViewById(R.id.purchase_button));
        GradientDrawable glow = (GradientDrawable) screen.findViewById(R.id.card_background_gradient_view).getBackground();
        // The gradient's second colour is the light scheme's surface variant for the applied theme
        // colour.
        assertEquals(Scheme.light(0xFF8E24AA).getSurfaceVariant(), glow.getColors()[1]);
    }

    private static List<String> texts(ViewGroup list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each child is cast to TextView, so a child of another type throws
            // ClassCastException.
            texts.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return texts;
    }
}
