package dralalio.launcher.ui;

import android.app.Activity;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

import app.core.BindingRegistrar;
import app.core.ClassKeys;

/** What the tile, weather and widget tests share: the registry's values and letting a screen settle. */
final class TileTests {
    private TileTests() {
    }

    static Object get(Activity activity, Class type) {
        return BindingRegistrar.scopeOf(activity).get(ClassKeys.of(type), null, null);
    }

    /** Runs the main looper a while and lays the screen out, as frames would. */
    static void settle(Activity activity) {
        View root = activity.getWindow().getDecorView();
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
    }
}
