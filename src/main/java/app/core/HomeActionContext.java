package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.UserHandle;
import android.os.UserManager;
import android.widget.Toast;

import dralalio.launcher.R;

import kotlin.Lazy;

/**
 * The launcher as its built-in actions (LauncherShortcut) see it, handed to every row tapped on
 * the home list: the registry's presenter and agenda, the product catalog and
 * the main-thread scope the actions' work runs in. Built by the registry as the ActionEvent. It has
 * no search action host nor navigator: the actions that need them (installing apps in the private
 * space, the recently installed apps, which LauncherShortcut disables) are not offered.
 */
public final class HomeActionContext extends ActionContext {
    public HomeActionContext(ActionScope scope, Context context, Lazy presenter, Lazy agenda, Object catalog) {
        super(scope, context, presenter, agenda, null,
                new UserHolder(scope), null, catalog);
    }

    /** Asks the system to pause (quiet) or resume each profile of the given type. */
    @Override
    public void setFlag(boolean quiet, UserType userType) {
        UserManager userManager = context.getSystemService(UserManager.class);
        DefaultIconResolver resolver = new DefaultIconResolver(context);
        for (UserHandle user : userManager.getUserProfiles()) {
            if (resolver.userTypeOf(user) == userType) {
                userManager.requestQuietModeEnabled(quiet, user);
            }
        }
    }

    /**
     * Reports the use of the action, under its name and the screen it was started from; the coin
     * flip (90), which does nothing before, shows its result here.
     */
    @Override
    public void finish(LauncherState mode, BaseItem item, LaunchArgs args) {
        if (item instanceof LauncherShortcut && ((LauncherShortcut) item).actionId == 90) {
            Toast.makeText(context, new java.util.Random().nextBoolean() ? R.string.coin_flip_heads : R.string.coin_flip_tails,
                    Toast.LENGTH_SHORT).show();
        }
        Bundle params = new Bundle();
        params.putString("action", item.getTypeName());
        params.putString("screen", String.valueOf(mode));
        Analytics.logEvent("launcher_action", params);
    }
}
