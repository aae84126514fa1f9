package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Base of the full-screen overlays shown over a BaseActivity: their views go into its container. */
public abstract class OverlayDialog {
    public final BaseActivity owner;
    public final Settings settings;
    public final DialogParams dialogParams;
    public final ViewGroup container;

    public OverlayDialog(BaseActivity owner, Settings settings, DialogParams dialogParams) {
        this.owner = owner;
        this.settings = settings;
        this.dialogParams = dialogParams;
        this.container = owner.getContainer();
    }

    /** Inflates the layout with the parent's layout params and adds it to the parent. */
    public final View inflateInto(int layoutId, ViewGroup parent) {
        View view = LayoutInflater.from(this.owner).inflate(layoutId, parent, false);
        parent.addView(view);
        return view;
    }

    /** Subclasses remove their views first; the base holds nothing else. */
    public void dismiss() {
    }
}
