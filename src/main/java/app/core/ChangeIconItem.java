/*
 * Builds a list dialog page for picking a new icon for one app shortcut, titled with the
 * shortcut's label. The constructor makes an IconPackAdapter from the page's activity and scope
 * and the given settings, then attaches it to the recycler view. It fills the icon section with
 * the given list and submits a header with the shown drawable followed by a spacer. refreshState
 * runs the base refresh and then launches a coroutine block in the page's scope.
 */
package app.core;

import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

import java.util.List;

public final class ChangeIconItem extends ListDialogPage {
    public final Drawable originalIcon;
    public final IconPackAdapter adapter;

    public ChangeIconItem(BaseActivity baseActivity, AppShortcut shortcut, IconRepository iconRepository,
            EditDialogPage page, IconSettings2 settings, List list, Drawable drawable, Drawable drawable2) {
        super(baseActivity, shortcut, page, baseActivity.getString(R.string.change_app_icon, shortcut.info.label),
                false, 48);
        // Stores the last drawable argument, which is kept apart from the drawable shown in the
        // header.
        this.originalIcon = drawable2;
        // The activity and scope fields are filled by the superclass constructor, so they can be
        // read here.
        BaseActivity activity = this.activity;
        OverlayJob scope = this.scope;
        this.adapter = new IconPackAdapter(activity, scope, iconRepository, settings.iconLoader, settings.iconCache,
                settings.iconShape, settings.iconSize, settings.labelStyle, settings.theme, settings.themedIcons,
                settings.appearance);
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.iconSection.update(list);
        // The header's action is a TaskRunner3 built with this page, so header clicks reach back
        // to it.
        TaskRunner3 headerAction = new TaskRunner3(22, this);
        List entries = ItemListFactory.listOf(new ListEntry[]{new IconHeaderEntry(drawable, headerAction),
                new SpacerEntry(1)});
        this.adapter.headerSection.differ.submitList(entries);
    }

    @Override
    public final void refreshState() {
        super.refreshState();
        // The block is launched only after super.refreshState() has finished its work.
        PermissionCheckBlock block = new PermissionCheckBlock(this, null, 14);
        AsyncUtils.launch(this.scope, null, 0, block, 3);
    }
}
