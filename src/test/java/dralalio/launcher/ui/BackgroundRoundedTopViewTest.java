package dralalio.launcher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import com.google.android.material.shape.ShapeAppearanceModel;

import dralalio.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The sheet background: a Material shape with rounded top corners, filled with the view's colour
 * and lifted with the view's elevation.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundRoundedTopViewTest {
    private static final RectF BOUNDS = new RectF(0, 0, 400, 400);

    // The background is a Material shape, which needs a Material theme.
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            R.style.Theme_MaterialComponents_DayNight_NoActionBar);
    private final Resources resources = context.getResources();

    @Test
    public void sheetBackgroundRoundsOnlyTheTopCorners() {
        BackgroundRoundedTopView view = new BackgroundRoundedTopView(context);
        ShapeAppearanceModel shape = view.backgroundDrawable.getShapeAppearanceModel();
        float radius = resources.getDimension(R.dimen.corner_radius_large);
        assertEquals(radius, shape.getTopLeftCornerSize().getCornerSize(BOUNDS), 0f);
        assertEquals(radius, shape.getTopRightCornerSize().getCornerSize(BOUNDS), 0f);
        assertEquals(0f, shape.getBottomRightCornerSize().getCornerSize(BOUNDS), 0f);
        assertEquals(0f, shape.getBottomLeftCornerSize().getCornerSize(BOUNDS), 0f);
        assertSame(view.backgroundDrawable, view.getBackground());
    }

    @Test
    public void sheetBackgroundIsFilledWithTheColourSetOnTheView() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.backgroundColor, "#ff336699")
                .build();
        BackgroundRoundedTopView view = new BackgroundRoundedTopView(context, attrs);
        assertEquals(0xff336699, view.backgroundDrawable.getFillColor().getDefaultColor());
    }

    @Test
    public void sheetBackgroundFollowsTheViewsElevation() {
        // The super constructor applies android:elevation before backgroundDrawable is assigned.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.elevation, "4dp")
                .build();
        BackgroundRoundedTopView view = new BackgroundRoundedTopView(context, attrs);
        view.setElevation(12f);
        assertEquals(12f, view.backgroundDrawable.getElevation(), 0f);
    }
}
