package app.core;

/**
 * The search screen opened over the given controller, drawn with the search list's styles; ref
 * is the component whose state observers follow.
 */
public final class ComponentOwner extends FlingHandler {
    public final ScreenController controller;
    public final HeaderStyle headerStyle;
    public final IconCache titleStyle;
    public final FooterStyle footerStyle;
    public final MigrationList iconStyle;
    public final DividerStyle dividerStyle;
    public final ComponentRef ref;
    /** The label of the entry whose click keeps the plain handling (QuickSearchItemClick). */
    public String defaultLabel;

    public ComponentOwner(ScreenController controller, HeaderStyle headerStyle, IconCache titleStyle,
            FooterStyle footerStyle, MigrationList iconStyle, DividerStyle dividerStyle, ComponentRef ref) {
        super(LauncherState.SEARCH);
        this.controller = controller;
        this.headerStyle = headerStyle;
        this.titleStyle = titleStyle;
        this.footerStyle = footerStyle;
        this.iconStyle = iconStyle;
        this.dividerStyle = dividerStyle;
        this.ref = ref;
    }

    /** The search screen runs its controller while it is shown (the presenter stops the screen it replaces). */
    @Override
    public void start() {
        super.start();
        if (controller != null && !controller.isRunning()) {
            controller.start();
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        if (controller != null) {
            controller.cancel();
        }
    }

    @Override
    public java.util.List getItems() {
        return controller != null ? controller.getItems() : super.getItems();
    }
}
