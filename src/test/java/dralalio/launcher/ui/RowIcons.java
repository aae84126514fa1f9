package dralalio.launcher.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import dralalio.launcher.R;

/** The app icons that the home list's rows show, once loaded. */
final class RowIcons {
    private RowIcons() {
    }

    /** The icon view of each row, top to bottom, after waiting until each matches the condition. */
    static List<ImageView> await(HomeActivity home, Predicate<ImageView> loaded) throws InterruptedException {
        RecyclerView list = home.findViewById(R.id.home_recycler_view);
        View root = home.getWindow().getDecorView();
        List<ImageView> icons = new ArrayList<>();
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            icons.clear();
            for (int row = 0; row < list.getChildCount(); row++) {
                icons.add(list.getChildAt(row).findViewById(R.id.icon_image_view));
            }
            if (!icons.isEmpty() && icons.stream().allMatch(loaded)) {
                break;
            }
            Thread.sleep(20);
        }
        return icons;
    }

    /** What the icon view draws on screen. */
    static Bitmap drawn(ImageView icon) {
        Bitmap bitmap = Bitmap.createBitmap(icon.getWidth(), icon.getHeight(), Bitmap.Config.ARGB_8888);
        icon.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** How many pixels of the bitmap are not fully transparent. */
    static int painted(Bitmap bitmap) {
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                if (bitmap.getPixel(x, y) >>> 24 != 0) {
                    count++;
                }
            }
        }
        return count;
    }
}
