package app.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The view of a badge; hidden takes it out of the layout. */
public class BadgeView extends AppCompatTextView {
    public BadgeView(Context context) {
        super(context);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }
}
