package app.core;

import android.content.Context;
import android.view.View;

/** An entry of a choice group: its kind and label, what a click on it does and the view it shows. */
public abstract class ChoiceItem {
    public final int kind;
    public final CharSequence label;

    protected ChoiceItem(int kind, String label) {
        this.kind = kind;
        this.label = label;
    }

    public abstract void onViewClick(ActionEvent event, ActionState state, View view);

    public boolean isSelectable() {
        return false;
    }

    /** The entry's view, built on the continuation; the call may suspend. */
    public abstract Object createView(Context context, kotlin.coroutines.Continuation continuation);
}
