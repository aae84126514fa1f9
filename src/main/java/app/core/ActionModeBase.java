package app.core;

import android.view.MenuInflater;
import android.view.View;

/**
 * A contextual action mode: title, subtitle, custom view and menu shown in place of the action
 * bar. finish re-prepares the menu; close ends the mode.
 */
public abstract class ActionModeBase {
    public boolean titleOptional;

    public abstract void setTitleOptional(boolean optional);

    public abstract boolean isTitleOptional();

    public abstract void finish();

    public abstract void close();

    public abstract View getCustomView();

    public abstract void setCustomView(View view);

    public abstract CharSequence getTitle();

    public abstract void setTitle(CharSequence title);

    public abstract void setTitleRes(int resId);

    public abstract CharSequence getSubtitle();

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setSubtitleRes(int resId);

    public abstract MenuModel getActionMode();

    public abstract MenuInflater getMenuInflater();
}
