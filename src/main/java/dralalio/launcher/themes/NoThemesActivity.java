/*
 * Shows a centred message in a ConstraintLayout built in code, held between two horizontal
 * guidelines. The guidelines are created first, so their generated ids exist when the message's
 * constraints name them. The insets listener is given the activity itself and can reach the public
 * topLine and bottomLine.
 */
package dralalio.launcher.themes;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.view.ViewCompat;

import app.core.BaseActivity;
import app.core.MultiActionHandler;
import dralalio.launcher.R;

/**
 * Shown when there are no themes to choose from. Its content sits between two guidelines that
 * follow the system bars (MultiActionHandler's insets branch).
 */
public final class NoThemesActivity extends BaseActivity {
    public Guideline topLine;
    public Guideline bottomLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConstraintLayout root = new ConstraintLayout(this);
        this.topLine = addGuideline(root);
        this.bottomLine = addGuideline(root);

        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText(R.string.no_themes_message);
        // A width and height of 0 mean match constraints, so the text fills the space from side to
        // side and between the two guidelines.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, 0);
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToBottom = this.topLine.getId();
        params.bottomToTop = this.bottomLine.getId();
        root.addView(message, params);

        setContentView(root);
        ViewCompat.setOnApplyWindowInsetsListener(root, new MultiActionHandler(2, this));
    }

    private Guideline addGuideline(ConstraintLayout root) {
        Guideline line = new Guideline(this);
        // Constraints refer to views by id, so each guideline needs a generated id before the
        // message can be attached to it.
        line.setId(android.view.View.generateViewId());
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // A horizontal guideline is a line across the layout at some height, which is what
        // topToBottom and bottomToTop attach to.
        params.orientation = ConstraintLayout.LayoutParams.HORIZONTAL;
        root.addView(line, params);
        return line;
    }
}
