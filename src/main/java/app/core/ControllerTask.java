package app.core;

import java.util.List;

/**
 * A controller update posted to the list's view; kind 1 applies header, items and footers to an
 * ItemListController.
 */
public final class ControllerTask implements Runnable {
    public final ItemListController controller;
    public final LaunchArgs header;
    public final List items;
    public final List footers;
    public final int kind;

    public ControllerTask(ItemListController controller, LaunchArgs header, List items, List footers, int kind) {
        this.controller = controller;
        this.header = header;
        this.items = items;
        this.footers = footers;
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.applyItems(header, items, footers);
    }
}
