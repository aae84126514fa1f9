/*
 * Turns a numeric built-in launcher action id into a shortcut item. The constructor looks up the
 * title and icon in Companion's table, derives the action name and the enabled and settings flags,
 * and passes them to ShortcutItem. launchAction later switches on the same id to start intents,
 * coroutines or flag changes through the ActionContext it receives, then reports completion with
 * context.finish. loadRecentApps supplies data only for the recently-installed action. Ids missing
 * from Companion's table cannot be constructed, because the title lookup throws.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.util.exception.ActivityLaunchFailedException;

public final class LauncherShortcut extends ShortcutItem {
    public static final Companion Companion = new Companion();

    /**
     * Selects the title, icon, name and launch behaviour, and must have a row in Companion's
     * table.
     */
    public final int actionId;
    public final String actionName;
    public final boolean isEnabled;
    public final boolean isSettingsAction;

    public LauncherShortcut(int actionId, ItemParams params) {
        // Companion resolves the title and icon before any field is set, so an unknown id throws
        // here. The boolean argument is true only for ids 24 and 34, the same ids that make
        // isEnabled false. The attribution names an external search package for id 6 and the
        // launcher's own item-info key for every other id.
        super(params, 0, Companion.getTitle(params.context, actionId), Companion.getIconRes(actionId), null, new InsetsFunction(2), actionId,
                actionId == 24 || actionId == 34, new ItemAttribution((actionId == 6) ? "com.google.android.googlequicksearchbox" : "dralalio.launcher.item_info", ((UserResolver)params.provider).eventLogger), 18);
        final String name;
        // Ids without their own case, such as 3, 4 and 6, all get the name "app", so actionName
        // alone does not identify an action.
        switch (actionId) {
            case 1: {
                name = "search";
                break;
            }
            case 2: {
                name = "agenda";
                break;
            }
            case 7: {
                name = "lock_screen";
                break;
            }
            case 16: {
                name = "work_apps_disable";
                break;
            }
            case 17: {
                name = "work_apps_enable";
                break;
            }
            case 24: {
                name = "recently_installed_apps";
                break;
            }
            case 25: {
                name = "revert_default_launcher";
                break;
            }
            case 21: {
                name = "settings";
                break;
            }
            case 20: {
                name = "pro_upgrade";
                break;
            }
            case 30: {
                name = "private_space_unlock";
                break;
            }
            case 31: {
                name = "private_space_lock";
                break;
            }
            case 32: {
                name = "private_space_settings";
                break;
            }
            case 33: {
                name = "private_space_install";
                break;
            }
            case 90: {
                name = "coin_flip";
                break;
            }
            default: {
                name = "app";
                break;
            }
        }
        this.actionId = actionId;
        this.actionName = name;
        // For example, id 24 gives isEnabled false and, from the switch above, actionName
        // "recently_installed_apps".
        this.isEnabled = actionId != 24 && actionId != 34;
        this.isSettingsAction = actionId == 21;
    }

    @Override
    public final String getActionName() {
        return this.actionName;
    }

    @Override
    public final Object loadRecentApps(DataSource source, LoadDataContinuation loadDataContinuation) {
        // Only the recently-installed action has a data feed; every other id returns null and
        // nothing is loaded.
        if (this.actionId == 24) {
            // 14 days in milliseconds
            return DataSource.fetch(source, 1209600000L, 8, null, loadDataContinuation, 4);
        }
        return null;
    }

    @Override
    public final void launchAction(final ActionEvent event, View container, LaunchArgs args, Bundle bundle) {
        ActionContext context = (ActionContext) event;
        final ActionScope scope = context.scope;
        final Context context2 = context.context;
        // Read before the switch, so finish receives the screen mode as it was when the action
        // began, whatever the action changes afterwards.
        LauncherState mode = ((LauncherPresenter) context.presenter.getValue()).getScreenMode();

        switch (this.actionId) {
                case 1: {
                    ((LauncherPresenter) context.presenter.getValue()).trackSearchTrigger(5);
                    break;
                }
                case 2: {
                    ((ResultsLoader) context.resultsLoader.getValue()).load();
                    break;
                }
                case 3: {
                    Intent intent = new Intent("android.intent.action.VOICE_COMMAND");
                    LauncherUtils.launch(intent, context2, container);
                    break;
                }
                case 4: {
                    Intent intent = new Intent("com.google.android.googlequicksearchbox.TEXT_ASSIST");
                    intent.setPackage("com.google.android.googlequicksearchbox");
                    LauncherUtils.launch(intent, context2, container);
                    break;
                }
                case 6: {
                    ComponentName name = new ComponentName("com.google.android.googlequicksearchbox", "com.google.android.googlequicksearchbox.SearchActivity");
                    Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER").setComponent(name);
                    // Try to start SearchActivity first, redirect to play store, if it fails
                    try {
                        if (false) {
                            throw (ActivityLaunchFailedException) null;
                        }
                        LauncherUtils.launch(intent, context2, container);
                    } catch (ActivityLaunchFailedException e) {
                        // Redirect to play store
                        intent = new Intent("android.intent.action.VIEW");
                        intent.setData(new Uri.Builder().scheme("market").authority("details").appendQueryParameter("id", "com.google.android.googlequicksearchbox").build());
                        intent.putExtra("android.intent.extra.REFERRER", new Uri.Builder().scheme("android-app").authority(context2.getPackageName()).build());
                        LauncherUtils.launch(intent, context2, container);
                    }
                    break;
                }
                case 7: {
                    // Only the third LaunchBlock argument tells this apart from id 32 (0 here, 1
                    // there).
                    CoroutineLauncher.launch(scope, null, 0, new LaunchBlock(context, null, 0), 3);
                    break;
                }
                case 16: {
                    // The flag is true for disabling work apps and locking private space, and
                    // false for enabling or unlocking them.
                    context.setFlag(true, UserType.WORK);
                    break;
                }
                case 17: {
                    context.setFlag(false, UserType.WORK);
                    break;
                }
                case 30: {
                    context.setFlag(false, UserType.PRIVATE_SPACE);
                    break;
                }
                case 31: {
                    context.setFlag(true, UserType.PRIVATE_SPACE);
                    break;
                }
                case 33: {
                    // When ConfigFlags.isEnabled is false, the install action does nothing but
                    // still goes on to finish.
                    if(!ConfigFlags.isEnabled) {
                        break;
                    }
                    ((SearchActionHost)context.searchAction).show(null);
                    break;
                }
                case 32: {
                    CoroutineLauncher.launch(scope, null, 0, new LaunchBlock(context, null, 1), 3);
                    break;
                }
                case 25: {
                    UserHolder holder = (UserHolder) context.userRef;
                    // Runs in the user holder's own scope rather than the action's scope, and
                    // passes the clicked view along.
                    CoroutineLauncher.launch(holder.scope, null, 0, new ViewLaunchBlock(holder, container, null, 1), 3);
                    break;
                }
                case 24: {
                    // Navigation needs the clicked view; without one the user sees a generic error
                    // toast, and finish is still called.
                    if (container != null) {
                        context.navigator.navigate(this, context, args, container);
                    } else {
                        Toast.makeText(context2, R.string.error_unknown, Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case 20: {
                    ((ProductCatalog) context.catalog).getUpgradeOffer(2, true).handler.show(container);
                    break;
                }
                case 21: {
                    SettingsActivity.Companion.open(context2, container, null);
                    break;
                }
                // Coin flip does no work here; it only reaches finish.
                case 90: {
                    break;
                }
                default:
                    // Ids without a case go to GranularityHelper and return early, skipping
                    // finish.
                    GranularityHelper.handle(this.actionId);
                    return;
        }
        // Every handled case reaches this call, including cases that did nothing.
        context.finish(mode, this, args);
    }

    @Override
    public final boolean isSettingsAction() {
        return this.isSettingsAction;
    }

    @Override
    public final boolean isEnabled() {
        return this.isEnabled;
    }

    /** Title and icon of each built-in action id. */
    public static final class Companion {
        /**
         * Each row is {action id, title string resource, icon drawable resource}. Each id should
         * appear once, because action() returns the first match.
         */
        private static final int[][] ACTIONS = {
                {1, R.string.launcher_action_search, R.drawable.ic_ip_act_search},
                {2, R.string.launcher_action_agenda, R.drawable.ic_ip_act_calendar},
                {3, R.string.launcher_action_voice_search, R.drawable.ic_ip_act_search},
                {4, R.string.launcher_action_assistant, R.drawable.ic_ip_act_search},
                {6, R.string.launcher_action_web_search_app, R.drawable.ic_ip_act_search},
                {7, R.string.launcher_action_lock_screen, R.drawable.ic_ip_act_lock},
                {16, R.string.launcher_action_work_apps_disable, R.drawable.ic_ip_act_folder},
                {17, R.string.launcher_action_work_apps_enable, R.drawable.ic_ip_act_folder},
                {20, R.string.launcher_action_pro_upgrade, R.drawable.ic_ip_act_star},
                {21, R.string.launcher_action_settings, R.drawable.ic_ip_act_settings},
                {24, R.string.launcher_action_recently_installed_apps, R.drawable.ic_ip_act_recently_installed},
                {25, R.string.launcher_action_revert_default_launcher, R.drawable.ic_ip_act_home},
                {30, R.string.launcher_action_private_space_unlock, R.drawable.ic_ip_act_shield},
                {31, R.string.launcher_action_private_space_lock, R.drawable.ic_ip_act_lock},
                {32, R.string.launcher_action_private_space_settings, R.drawable.ic_ip_act_settings},
                {33, R.string.launcher_action_private_space_install, R.drawable.ic_ip_act_download},
                {90, R.string.launcher_action_coin_flip, R.drawable.ic_ip_act_circle},
        };

        private Companion() {
        }

        /**
         * Linear scan: for example, action(21) returns the settings row, so getTitle reads its
         * string and getIconRes its drawable. An unknown id throws IllegalStateException instead
         * of returning null.
         */
        private static int[] action(int actionId) {
            for (int[] action : ACTIONS) {
                if (action[0] == actionId) {
                    return action;
                }
            }
            throw new IllegalStateException("No launcher action " + actionId);
        }

        public String getTitle(Context context, int actionId) {
            return context.getString(action(actionId)[1]);
        }

        public int getIconRes(int actionId) {
            return action(actionId)[2];
        }
    }
}
