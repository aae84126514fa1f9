/*
 * An EditText that adds no behaviour to AppCompatEditText; each constructor passes its arguments
 * unchanged to the matching superclass constructor.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text field of the home screen's search box.
 */
public final class SearchEditText extends AppCompatEditText {
    public SearchEditText(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form, passing the XML attributes.
     */
    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
