package app.core;

import android.view.View;

/** An action that notifies its listener when clicked. */
public final class ClickAction extends ViewAction {

    public final ClickListener2 listener;

    public ClickAction(final Item item,
                       final ItemCategory category,
                       final ClickListener2 listener) {
        // Every action takes a new id from the shared counter.
        super(0, item, Events.ID_COUNTER.getAndIncrement(), category);
        this.listener = listener;
    }

    @Override
    public final void onClick(final ActionEvent event,
                              final ActionState state,
                              final View view) {
        // The listener is not checked when the action is built, so a null one fails only on click.
        listener.onItemClick(this);
    }

}
