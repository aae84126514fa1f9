/*
 * Handles clicks on the controls of an ItemListController's dialog. Only kind 8 is handled: it
 * cancels the notification of each entry in the controller's list through the shared notification
 * listener, then dismisses the dialog.
 */
package app.core;

import android.view.View;

import dralalio.launcher.notification.NotificationListener;

/**
 * A click on a control of an ItemListController's dialog, by kind: 8 clears all the shown
 * notifications and closes the dialog.
 */
public final class ControllerClickListener implements View.OnClickListener {
    public final int kind;
    public final ItemListController controller;

    public ControllerClickListener(int kind, ItemListController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 8: {
                NotificationListener listener = NotificationListenerProvider.getInstance();
                // With no listener instance, nothing is cancelled, but the dialog still closes.
                if (listener != null) {
                    for (Object entry : controller.entries) {
                        listener.cancelNotification(EntryKeys.keyOf((NotificationEntry) entry));
                    }
                }
                if (controller.dismisser != null) {
                    controller.dismisser.dismiss();
                }
                return;
            }
            default:
                // Any other kind throws instead of ignoring the click.
                throw new IllegalStateException("No controller click of kind " + kind);
        }
    }
}
