/*
 * Base for home tiles: the constructor looks up the icon, title and summary views by the
 * platform's android.R.id ids, keeps the view's context, and records the tile type, the flags and
 * the controller that receives clicks on the tile's own buttons.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** A tile on the home screen: an icon, a title and a summary line. */
public abstract class HomeTileViewHolder extends ActionState {
    public final HomeController home;
    public final Context tileContext;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final int tileType;
    public final int flags;

    public HomeTileViewHolder(HomeController home, View view, int tileType, int flags) {
        super(ViewHolderType.DEFAULT, view, false);
        this.home = home;
        this.tileContext = view.getContext();
        // findViewById returns null when the layout has no view with that id, and a cast of null
        // does not throw, so a layout without one of these views leaves that field null.
        this.iconView = (ImageView) view.findViewById(android.R.id.icon);
        this.titleView = (TextView) view.findViewById(android.R.id.title);
        this.subtitleView = (TextView) view.findViewById(android.R.id.summary);
        this.tileType = tileType;
        this.flags = flags;
    }
}
