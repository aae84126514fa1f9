package app.core;

import android.os.UserHandle;

/** The actions on a user's shortcuts: pinning and unpinning them, and closing their popup. */
public final class ShortcutActionsController {
    public static final Companion Companion = new Companion();

    public final ShortcutUpdater shortcutRepository;
    public final UserHandle user;

    public ShortcutActionsController(ShortcutUpdater shortcutRepository, UserHandle user) {
        this.shortcutRepository = shortcutRepository;
        this.user = user;
    }

    public void closePopup(ItemPopup popup, boolean animate) {
        popup.dismiss(animate);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
