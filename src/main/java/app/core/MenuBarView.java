package app.core;

import android.content.Context;

import androidx.appcompat.widget.ActionMenuView;

/** A menu bar view whose menu callback, overflow presenter and item click listener are public. */
public class MenuBarView extends ActionMenuView {
    public MediaCallbackAdapter mMenuBuilderCallback;
    public final OverflowPresenter mPresenter = new OverflowPresenter(this);
    public ActionMenuView.OnMenuItemClickListener mOnMenuItemClickListener;

    public MenuBarView(Context context) {
        super(context);
    }

    @Override
    public void setOnMenuItemClickListener(ActionMenuView.OnMenuItemClickListener listener) {
        super.setOnMenuItemClickListener(listener);
        this.mOnMenuItemClickListener = listener;
    }
}
