package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.core.BindingRegistrar;
import app.core.ClassKeys;
import app.core.ComponentFactory;
import app.core.HideAppsState;
import app.core.SelectionSheetScreen;
import dralalio.launcher.R;

/** The hide-apps tip's button: the intro's hide-apps button lists the apps, and the checked ones leave the home list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HideAppsTest {

    @Test
    public void choosingTwoAppsHidesThem() throws Exception {
        HomeActivity home = openPicker();
        RecyclerView list = list(home);
        assertEquals(Arrays.asList("Camera", "Maps", "Notes", "Hide apps", "Cancel"), HomeScreenStart.rows(list));
        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick();
        list.getChildAt(3).performClick();
        settle(home);
        assertEquals(Arrays.asList("Maps"), HomeScreenStart.rows(home));
        HideAppsState state = (HideAppsState) BindingRegistrar.scopeOf(home).get(ClassKeys.of(HideAppsState.class), null, null);
        assertTrue(state.onboarding.flag);
        assertTrue(state.selection.selected.items.isEmpty());
    }

    @Test
    public void cancellingHidesNothing() throws Exception {
        HomeActivity home = openPicker();
        RecyclerView list = list(home);
        list.getChildAt(1).performClick();
        list.getChildAt(4).performClick();
        settle(home);
        assertEquals(Arrays.asList("Camera", "Maps", "Notes"), HomeScreenStart.rows(home));
    }

    /** Starts the home screen, presses the hide-apps tip's button and the intro's hide-apps button. */
    private static HomeActivity openPicker() throws Exception {
        HomeActivity home = HomeScreenStart.startHome();
        new ComponentFactory(15).create(null, null);
        settle(home);
        AlertDialog intro = (AlertDialog) ShadowDialog.getLatestDialog();
        intro.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(home);
        return home;
    }

    private static RecyclerView list(HomeActivity home) {
        return ((SelectionSheetScreen) home.sheet).contentView.findViewById(R.id.recycler_view);
    }


    static void settle(HomeActivity home) throws InterruptedException {
        View root = home.getWindow().getDecorView();
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
    }
}
