/*
 * A horizontal row, centred vertically, holding an OK action button followed by a borderless close
 * button. Callers attach click handlers through setOnButtonClick and setOnCloseClick and set
 * screenName themselves, since nothing in this view reads it.
 */
package dralalio.launcher.onboarding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/**
 * A floating tip with a close button and an action button. screenName is what opening and
 * closing the tip is tracked as.
 */
public final class FloatingTipView extends LinearLayout {
    public String screenName;
    public final ImageButton closeButton;
    public final Button actionButton;

    public FloatingTipView(Context context) {
        this(context, null);
    }

    public FloatingTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        this.actionButton = new Button(context);
        // android.R.string.ok is the platform's OK label, so the action text follows the device
        // language until a caller sets other text.
        this.actionButton.setText(android.R.string.ok);
        this.closeButton = new ImageButton(context);
        this.closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // A null background removes the button's default frame and the padding that came with it,
        // so only the close icon shows.
        this.closeButton.setBackground(null);
        addView(this.actionButton);
        addView(this.closeButton);
    }

    /**
     * Replaces any earlier listener, since a view holds only one click listener.
     */
    public void setOnCloseClick(OnClickListener listener) {
        this.closeButton.setOnClickListener(listener);
    }

    public void setOnButtonClick(OnClickListener listener) {
        this.actionButton.setOnClickListener(listener);
    }
}
