package app.core;

/**
 * The home screen's at-a-glance row in the chosen style: TileFactory builds the style's tile for
 * its view type, and the row shows it through the tile's host.
 */
public final class GlanceItem extends LaunchArgs {
    public final GlanceStyle style;

    public GlanceItem(GlanceStyle style) {
        super(style.viewType(), -1);
        this.style = style;
    }

    @Override
    public void bind(ActionState holder) {
        AtGlanceTile tile = (AtGlanceTile) holder;
        ((HomeTileHost) tile.callback).show(tile, style.settings());
    }
}
