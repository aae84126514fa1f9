/*
 * Bundles six style objects for a component into one immutable holder. The constructor stores each
 * argument as given, without null checks, and the final fields keep those references for the
 * object's lifetime.
 */
package app.core;

public final class ComponentStyles {
    public final HeaderStyle headerStyle;
    public final IconCache titleStyle;
    public final FooterStyle footerStyle;
    public final MigrationList iconStyle;
    public final DividerStyle dividerStyle;
    public final ComponentRef touchFeedback;

    public ComponentStyles(
            HeaderStyle headerStyle,
            IconCache titleStyle,
            FooterStyle footerStyle,
            MigrationList iconStyle,
            DividerStyle dividerStyle,
            ComponentRef touchFeedback
    ) {
        this.headerStyle = headerStyle;
        this.titleStyle = titleStyle;
        this.footerStyle = footerStyle;
        this.iconStyle = iconStyle;
        this.dividerStyle = dividerStyle;
        this.touchFeedback = touchFeedback;
    }
}
