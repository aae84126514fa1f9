package app.core;

import android.content.Context;

import kotlin.Lazy;

/**
 * The launcher as built-in actions (LauncherShortcut) see it: the scope they launch work in, the
 * context, the presenter and results loader (made on first use), the search action, the user's
 * holder, the navigator and the product catalog. The launcher supplies setFlag and finish.
 */
public abstract class ActionContext implements ActionEvent {
    public final ActionScope scope;
    public final Context context;
    public final Lazy presenter;
    public final Lazy resultsLoader;
    public final Object searchAction;
    public final Object userRef;
    public final ActionNavigator navigator;
    public final Object catalog;

    public ActionContext(ActionScope scope, Context context, Lazy presenter, Lazy resultsLoader, Object searchAction,
            Object userRef, ActionNavigator navigator, Object catalog) {
        this.scope = scope;
        this.context = context;
        this.presenter = presenter;
        this.resultsLoader = resultsLoader;
        this.searchAction = searchAction;
        this.userRef = userRef;
        this.navigator = navigator;
        this.catalog = catalog;
    }

    /** Turns the profile of userType off (quiet, true) or on again (false). */
    public abstract void setFlag(boolean quiet, UserType userType);

    /** Ends an action of item; mode is the screen mode from before it ran. */
    public abstract void finish(LauncherState mode, BaseItem item, LaunchArgs args);
}
