package app.core;

import android.view.View;

/** Opens the screen an item leads to (such as the list it shows) from container. */
public interface ActionNavigator {
    void navigate(BaseItem item, ActionContext context, LaunchArgs args, View container);
}
