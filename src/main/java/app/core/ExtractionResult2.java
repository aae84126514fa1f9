package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewInternals;

import dralalio.launcher.R;

/**
 * A RecyclerView's child helper as ViewRemovalHandler works on it: the bits of the hidden children,
 * the view group that removes them, and the removal state (1 while removeView(At) runs for
 * removingView, 2 while a hidden view is removed). One per RecyclerView, kept in a view tag.
 */
public final class ExtractionResult2 {
    public final HiddenChildBits helper;
    public final ErrorInfo errorInfo;
    public int state;
    public View removingView;

    private ExtractionResult2(RecyclerView view) {
        this.helper = new HiddenChildBits(view);
        this.errorInfo = new ErrorInfo(0, view);
    }

    public static ExtractionResult2 of(RecyclerView view) {
        Object held = view.getTag(R.id.child_helper_state);
        if (held == null) {
            held = new ExtractionResult2(view);
            view.setTag(R.id.child_helper_state, held);
        }
        return (ExtractionResult2) held;
    }

    public void forgetHiddenView(View view) {
        RecyclerViewInternals.unhideView((RecyclerView) errorInfo.target, view);
    }
}
