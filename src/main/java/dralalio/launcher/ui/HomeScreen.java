package dralalio.launcher.ui;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;

import kotlinx.coroutines.Job;

/**
 * The home screen's status bar handling: which system bars are visible, the job that hides the
 * status bar again after it was shown, and the view standing in for the status bar.
 */
public final class HomeScreen extends Fragment {
    /** The status bar mode; in mode 1 no hide job is started when the bars show. */
    public int displayMode;
    public boolean statusBarsVisible = true;
    public boolean navigationBarsVisible = true;
    public boolean statusBarLocked;
    public View statusBarView;
    public Job hideJob;

    /** Hides the system status bar. */
    public void hideStatusBars() {
        Window window = requireActivity().getWindow();
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(WindowInsetsCompat.Type.statusBars());
    }

    /** Called in display mode 1 when the status bar was hidden: no hide job stays pending. */
    public void onStatusBarsHidden() {
        Job job = this.hideJob;
        if (job != null) {
            job.cancel(null);
            this.hideJob = null;
        }
    }
}
