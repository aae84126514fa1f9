package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import java.util.Collections;
import java.util.List;

import dralalio.launcher.R;

/**
 * The row of one launcher item (an installed app) in the home list: its title in a DefaultTile
 * (view type 0), its icon at the user's icon size, loaded by the adapter through the icon pack
 * model, a tap that launches it and a long press that offers its actions. While the app has
 * notifications (most important first) the row is its notification preview (view type 43): the
 * app's title over the first one's title and text, and a tap opens them in a panel.
 */
public final class ItemRow extends ViewAction {
    public final BaseItem baseItem;
    public final List notifications;

    public ItemRow(BaseItem item) {
        this(item, Collections.emptyList());
    }

    public ItemRow(BaseItem item, List notifications) {
        super(notifications.isEmpty() ? 0 : 43, item, item.getUniqueId(), item.category);
        this.baseItem = item;
        this.notifications = notifications;
        this.iconFlags = 4;
    }

    @Override
    public void bind(ActionState holder) {
        super.bind(holder);
        if (holder instanceof NotificationPreviewTile) {
            NotificationPreviewTile tile = (NotificationPreviewTile) holder;
            tile.iconView.setImageDrawable(baseItem.getLoadedIcon());
            ((NotificationItem) notifications.get(0)).bindExpanded((LauncherItem) baseItem, tile.viewHolder(), true);
            return;
        }
        DefaultTile tile = (DefaultTile) holder;
        // The icon shows once loaded, so a reused row never shows another app's icon meanwhile.
        tile.bind(baseItem.title, null, null);
        if (tile.iconView != null) {
            // Size 2 of IconSizePreferences is the app icon size.
            iconModel().sizes.applyIconSize(tile.iconView, 2);
            if (holder.listener != null) {
                holder.listener.loadIcon(holder);
            }
        }
    }

    @Override
    public Drawable getIcon(Context context) {
        return iconModel().iconOf(baseItem, context);
    }

    private static IconPackModel iconModel() {
        return (IconPackModel) Koin.getInstance().getRootScope().get(ClassKeys.of(IconPackModel.class), null, null);
    }

    /** A launcher action that LauncherShortcut marks disabled shows dimmed and takes no tap. */
    @Override
    public boolean isEnabled() {
        return !(baseItem instanceof ShortcutItem) || ((ShortcutItem) baseItem).isEnabled();
    }

    @Override
    public void onClick(ActionEvent event, ActionState holder, View view) {
        if (!notifications.isEmpty()) {
            QuickReplyOpener.open(view, baseItem);
            return;
        }
        baseItem.launch(event, view, this);
    }

    /**
     * Long-pressed, an app offers its own shortcuts, to hide it from the list, as the hide-apps screen
     * hides its picks, its category sheet, to rename it, to edit its icon or name, its system details
     * and to uninstall it; other items (pinned shortcuts, launcher actions) offer none.
     */
    @Override
    public boolean onLongClick(ActionSink sink, ActionState holder, View view) {
        Context context = view.getContext();
        ActionCollector actions = (ActionCollector) sink;
        HideAppsState hideApps = (HideAppsState) ((Resolver) DimensionUtils.koin().getRootScope())
                .resolve(ClassKeys.of(HideAppsState.class), null, null);
        FolderItem app = baseItem instanceof FolderItem ? (FolderItem) baseItem : null;
        LauncherApps launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        if (app != null && launcherApps.hasShortcutHostPermission()) {
            LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery().setPackage(app.componentName.getPackageName())
                    .setActivity(app.componentName).setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC
                            | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST);
            List<ShortcutInfo> shortcuts = launcherApps.getShortcuts(query, app.user);
            for (ShortcutInfo shortcut : shortcuts == null ? Collections.<ShortcutInfo>emptyList() : shortcuts) {
                actions.add(new MenuItemData(shortcut.getShortLabel(), R.drawable.ic_ip_act_pop_up_small,
                        () -> launcherApps.startShortcut(shortcut, null, null)));
            }
        }
        if (app != null) {
            actions.add(new MenuItemData(context.getText(R.string.app_options_app_list_blacklist_add_shortcut),
                    R.drawable.ic_ip_act_eye_crossed, () -> hideApps.hide(Collections.singletonList(app))));
            actions.add(new MenuItemData(context.getText(R.string.app_options_add_to_category),
                    R.drawable.ic_ip_act_folder, () -> OptionListener.showCategories(app)));
            ItemRepository repository = hideApps.items;
            RenameRequest rename = new RenameRequest(app, name -> {
                repository.rename(app, (String) name);
                return kotlin.Unit.INSTANCE;
            });
            ScreenTracker tracker = (ScreenTracker) Koin.getInstance().getRootScope().get(ClassKeys.of(ScreenTracker.class), null, null);
            Runnable showRename = () -> tracker.createScreenState(null, new DialogActionLambda(19, rename, app.title));
            actions.add(new MenuItemData(context.getText(R.string.app_options_rename_action), R.drawable.ic_ip_act_pen_tool, showRename));
            // The explanation's Show me how leads to the rename dialog.
            actions.add(new MenuItemData(context.getText(R.string.app_options_edit_icon_or_name), R.drawable.ic_ip_act_pen_tool,
                    () -> tracker.createScreenState(null, builder -> {
                        new ActionHandler(21, new EditIconState(app.entry)).invoke(builder);
                        ((DialogBuilder) builder).negativeListener = (state, result, values) -> {
                            showRename.run();
                            return kotlin.Unit.INSTANCE;
                        };
                        return kotlin.Unit.INSTANCE;
                    })));
            actions.add(new MenuItemData(context.getText(R.string.app_options_app_info), R.drawable.ic_ip_act_info,
                    () -> launcherApps.startAppDetailsActivity(app.componentName, app.user, null, null)));
            actions.add(new MenuItemData(context.getText(R.string.app_options_uninstall), R.drawable.ic_ip_act_delete,
                    () -> context.startActivity(new Intent(Intent.ACTION_DELETE,
                            Uri.parse("package:" + app.componentName.getPackageName())))));
        }
        return true;
    }
}
