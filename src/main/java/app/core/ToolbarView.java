package app.core;

import android.content.Context;

import androidx.appcompat.widget.Toolbar;

/** A toolbar whose menu view and menu providers are public. */
public class ToolbarView extends Toolbar {
    public MenuBarView mMenuView;
    public final MenuProviderHost mMenuHostHelper = new MenuProviderHost();

    public ToolbarView(Context context) {
        super(context);
    }
}
