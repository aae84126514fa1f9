package app.core;

import com.google.android.material.chip.ChipGroup;

/** A chip group's checked-state listener, with the group it reports about. */
public final class GroupListener {
    public final ChipGroup group;

    public GroupListener(ChipGroup group) {
        this.group = group;
    }
}
