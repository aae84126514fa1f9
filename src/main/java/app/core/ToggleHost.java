package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

/** A dialog whose section is shown or hidden by a tap. */
public interface ToggleHost {
    ToggleHostCompanion Companion = new ToggleHostCompanion();

    void toggleSection(ConstraintLayout container, View target, NestedScrollView scrollView, ImageView indicator);
}
