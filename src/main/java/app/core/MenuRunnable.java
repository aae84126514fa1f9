package app.core;

/**
 * A delayed menu step; kind 0 (the only one built, by MultiTypeDelegate.scheduleAnimation) closes
 * the menu opened after this one, if any, and then tells the callback.
 */
public final class MenuRunnable implements Runnable {
    public final Object owner;
    public final MenuEntry next;
    public final ChangeCallback callback;
    public final Menu menu;
    public final int kind;

    public MenuRunnable(Object owner, MenuEntry next, ChangeCallback callback, Menu menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.callback = callback;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
        callback.onChanged();
    }
}
