package app.core;

import android.view.View;

/**
 * The row of one launcher item (an installed app) in the home list: its title in a DefaultTile
 * (view type 0), its icon loaded by the adapter, and a tap that launches it.
 */
public final class ItemRow extends ViewAction {
    public final BaseItem baseItem;

    public ItemRow(BaseItem item) {
        super(0, item, item.getUniqueId(), item.category);
        this.baseItem = item;
        this.iconFlags = 4;
    }

    @Override
    public void bind(ActionState holder) {
        super.bind(holder);
        ((DefaultTile) holder).bind(baseItem.title, null, baseItem.getLoadedIcon());
    }

    @Override
    public void onClick(ActionEvent event, ActionState holder, View view) {
        baseItem.launch(event, view, this);
    }
}
