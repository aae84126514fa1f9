package dralalio.launcher.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The dimmed area behind a dialog; a tap on it closes the dialog. */
public class DialogDismissView extends View {
    public DialogDismissView(Context context) {
        super(context);
    }

    public DialogDismissView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
