package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * An app's shortcut as the launcher lists it: shortcutId is the id the app gave it. Built-in
 * launcher actions shown as shortcuts (LauncherShortcut) are ShortcutItems too, with no
 * shortcutId: each is the built-in item (key type 6) of its action id, with its title and icon.
 */
public abstract class ShortcutItem extends LauncherItem {
    public final String shortcutId;
    /** The icon of a built-in action, or 0. */
    public final int iconRes;
    /** Whether the item has data to load (BaseItem.loadData checks this): for built-in actions, 24 and 34. */
    public final boolean loadsData;
    public final ItemAttribution attribution;
    public final InsetsFunction binder;

    public ShortcutItem(ItemHolder2 holder, ItemKey key, String name, ItemOptions options, ItemCategory category,
            Integer order, ItemParams params, String shortcutId) {
        super(holder, key, name, options, category, order, params);
        this.shortcutId = shortcutId;
        this.iconRes = 0;
        this.loadsData = true;
        this.attribution = null;
        this.binder = null;
    }

    /** A built-in action; the arguments whose bits are set in defaults were left out (flags, extra). */
    public ShortcutItem(ItemParams params, int flags, String title, int iconRes, Object extra, InsetsFunction binder,
            int actionId, boolean loadsData, ItemAttribution attribution, int defaults) {
        super(new ItemHolder2(attribution.packageName, null), new ItemKey(actionId, 6), title, new ItemOptions(title),
                () -> "#", null, params);
        this.shortcutId = null;
        this.iconRes = iconRes;
        this.loadsData = loadsData;
        this.attribution = attribution;
        this.binder = binder;
    }

    /** The name the item's use is logged under. */
    public abstract String getActionName();

    /** The item's data (as BaseItem.loadData reads it), or null for none. */
    public abstract Object loadRecentApps(DataSource source, LoadDataContinuation continuation);

    public abstract void launchAction(ActionEvent event, View container, LaunchArgs args, Bundle bundle);

    public abstract boolean isSettingsAction();

    public abstract boolean isEnabled();

    @Override
    public boolean isValid() {
        return loadsData;
    }

    @Override
    public String getTypeName() {
        return getActionName();
    }

    @Override
    public Object resolveWith(DataSource source, kotlin.coroutines.Continuation continuation) {
        return loadRecentApps(source, new LoadDataContinuation(continuation));
    }

    @Override
    public void launch(ActionEvent launcher, View source, LaunchArgs args, Bundle bounds) {
        launchAction(launcher, source, args, bounds);
    }

    /** A built-in action's icon; an app's shortcut has none of its own here (null). */
    @Override
    public Object createIcon(Context context, boolean highRes, kotlin.coroutines.Continuation continuation) {
        return iconRes != 0 ? context.getDrawable(iconRes) : null;
    }
}
