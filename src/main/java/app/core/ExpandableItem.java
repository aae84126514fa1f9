package app.core;

/**
 * A row that opens to show the rows under it (expanded), into which rows may then be dropped,
 * and that shows a switch (checked) in a SwitchHolder.
 */
public abstract class ExpandableItem extends LaunchArgs {
    public boolean expanded;
    public boolean checked;

    protected ExpandableItem(int type, long id) {
        super(type, id);
    }

    @Override
    public void bind(ActionState holder) {
        if (holder instanceof SwitchHolder) {
            ((SwitchHolder) holder).getSwitchView().setChecked(checked);
        }
    }
}
