package dralalio.launcher.theming.wallpapers;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.TimeUnit;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import dralalio.launcher.R;
import dralalio.launcher.ui.HomeScreenStart;

/** The wallpaper collections screen: with no server address set, the list offers the retry row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HomeScreenStart.ReturningUser.class)
public class WallpaperCollectionActivityTest {

    @Test
    public void withNoServerTheListShowsTheRetryRow() {
        WallpaperCollectionActivity activity = Robolectric.buildActivity(WallpaperCollectionActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(activity.getString(R.string.wallpaper_collections_unreachable),
                ((TextView) list.getChildAt(0)).getText().toString());
    }
}
