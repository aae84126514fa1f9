/*
 * Builds the view holder for a tile from an integer type identifier. createTile first tries
 * createAtGlanceTile, and only if that yields null does it match the identifier against its own
 * list. For a match it inflates the layout into the parent and wraps it in a holder class; several
 * identifiers share a layout or class and differ only in constructor arguments. Identifiers
 * neither method knows are reported and produce null, so callers must expect a null holder.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.R;

import com.airbnb.lottie.LottieAnimationView;

public final class TileFactory {
    /**
     * The parent serves both as the inflation target and as the context source. The container is
     * only forwarded to at-a-glance tiles and to the widget tile for type 54.
     */
    public static ActionState createTile(int typeIdentifier, ViewGroup parent, TileListener listener, TileHost container) {
        // At-a-glance types are checked first and are always built with fromSettings set to true
        // from this path.
        AtGlanceTile atGlance = createAtGlanceTile(typeIdentifier, parent, container, true);
        if (atGlance != null) {
            return atGlance;
        }

        ViewDefaults.Companion.getClass();

        // The default, type 4 and type 1 tiles all inflate home_tile_default and differ only in
        // the arguments passed to DefaultTile.
        if (typeIdentifier == 0) { // defaultTile
            View view = ViewAnimationHelper.inflate(R.layout.home_tile_default, parent);
            return new DefaultTile(listener, view, true, 20);
        }
        else if (typeIdentifier == 40) { // padding
            // Padding gets the base ActionState holder rather than a subclass.
            View view = ViewAnimationHelper.inflate(R.layout.home_tile_padding, parent);
            return new ActionState(listener, view, false);
        }
        else if (typeIdentifier == 43) { // notificationPreview
            // Home and popup notification previews (types 43 and 62) use separate layouts and
            // differ in the flag and both numeric arguments.
            View view = ViewAnimationHelper.inflate(R.layout.home_tile_notification_preview, parent);
            return new NotificationPreviewTile(listener, view, false, 2, 48);
        }
        else if (typeIdentifier == 45) {
            return new MediaTileViewHolder(listener, parent);
        }
        else if (typeIdentifier == 4) {
            View view = ViewAnimationHelper.inflate(R.layout.home_tile_default, parent);
            return new DefaultTile(listener, view, 4, 24);
        }
        else if (typeIdentifier == 2) {
            // Types 2 and 5 share the secondary-text layout and differ only in the number passed
            // to SecondaryTextTile. Type 3 reuses that class with the indented layout.
            View view = ViewAnimationHelper.inflate(R.layout.home_tile_secondary_text, parent);
            return new SecondaryTextTile(listener, view, 2);
        }
        else if (typeIdentifier == 5) {
            View view = ViewAnimationHelper.inflate(R.layout.home_tile_secondary_text, parent);
            return new SecondaryTextTile(listener, view, 4);
        }
        else if (typeIdentifier == 42) {
            return new SpacerTile(listener, parent);
        }
        else if (typeIdentifier == 46) { // sectionHeader
            View view = ViewAnimationHelper.inflate(R.layout.home_tile_section_header, parent);
            // The accessibility heading flag is set only when ConfigFlags.enabled is true;
            // otherwise the header is inflated without it.
            if (ConfigFlags.enabled) {
                view.setAccessibilityHeading(true);
            }
            return new TextViewHolder(listener, view, false);
        }
        else if (typeIdentifier == 60) { // headline
            View view = ViewAnimationHelper.inflate(R.layout.home_tile_headline, parent);
            return new HeadlineTile(listener, view, 8);
        }
        else if (typeIdentifier == 48) {
            // Types 48 and 49 differ only in the boolean. No layout is inflated here, and the
            // parent is passed straight to the constructor.
            return new GridTile(listener, parent, false);
        }
        else if (typeIdentifier == 49) {
            return new GridTile(listener, parent, true);
        }
        else if (typeIdentifier == 59) { // delete
            // The delete icon is loaded from the parent's context and handed to the tile.
            Drawable deleteDrawable = parent.getContext().getDrawable(R.drawable.ic_ip_act_delete);
            return new DeleteTile(listener, parent, deleteDrawable);
        }
        else if (typeIdentifier == 44) {
            // Types 44 and 65 differ only in the ToggleTile boolean.
            return new ToggleTile(listener, parent, false);
        }
        else if (typeIdentifier == 65) {
            return new ToggleTile(listener, parent, true);
        }
        else if (typeIdentifier == 66) {
            View view = ViewAnimationHelper.inflate(R.layout.dialog_sheet_header, parent);
            return new TextViewHolder(listener, view, false);
        }
        else if (typeIdentifier == 67) {
            View view = ViewAnimationHelper.inflate(R.layout.calendar_tile_button, parent);
            return new DefaultTile(listener, view, false, 20);
        }
        else if (typeIdentifier == 47) {
            View view = ViewAnimationHelper.inflate(R.layout.popup_tile_default, parent);
            return new DefaultTile(listener, view, 3, 8);
        }
        else if (typeIdentifier == 50) {
            View view = ViewAnimationHelper.inflate(R.layout.popup_tile_empty_state, parent);
            return new TextViewHolder(listener, view, true);
        }
        else if (typeIdentifier == 62) {
            View view = ViewAnimationHelper.inflate(R.layout.popup_tile_notification_preview, parent);
            return new NotificationPreviewTile(listener, view, true, 3, 16);
        }
        else if (typeIdentifier == 51) { // textOnly
            View view = ViewAnimationHelper.inflate(R.layout.home_tile_text_only, parent);
            return new TextViewHolder(listener, view, true);
        }
        else if (typeIdentifier == 52) { // customIcon
            View view = ViewAnimationHelper.inflate(R.layout.home_tile_custom_icon, parent);
            return new DefaultTile(listener, view, false, 20);
        }
        else if (typeIdentifier == 53) { // widgetPreview
            View view = ViewAnimationHelper.inflate(R.layout.home_tile_widget_preview, parent);
            return new WidgetPreviewTile(listener, view);
        }
        else if (typeIdentifier == 54) {
            View view = ViewAnimationHelper.inflate(R.layout.home_tile_widget, parent);
            // Type 54 passes the container to the widget tile, while type 56 passes null and a
            // different number.
            return new WidgetTile(view, listener, container, 8);
        } else if (typeIdentifier == 55) {
            View view = ViewAnimationHelper.inflate(R.layout.popup_tile_default, parent);
            return new DefaultTile(listener, view, true, 4);
        }else if (typeIdentifier == 56) {
            View view = ViewAnimationHelper.inflate(R.layout.home_tile_widget, parent);
            return new WidgetTile(view, listener, null, 4);
        } else if (typeIdentifier == 57) { // popupWidgetPlaceholder
            View view = ViewAnimationHelper.inflate(R.layout.popup_tile_widget_placeholder, parent);
            // The popup widget placeholder, like padding, is a plain ActionState, here with the
            // flag set true.
            return new ActionState(listener, view, true);
        } else if (typeIdentifier == 58) {
            return new EmptyStateTile(listener, parent);
        } else if (typeIdentifier == 3) { // indentedText
            View view = ViewAnimationHelper.inflate(R.layout.home_tile_indented, parent);
            return new SecondaryTextTile(listener, view, 2);
        } else if (typeIdentifier == 63) { // dialogSheetPrimaryButton
            View view = ViewAnimationHelper.inflate(R.layout.dialog_sheet_button_primary, parent);
            return new TextViewHolder(listener, view, true);
        } else if (typeIdentifier == 64) { // dialogSheetSecondaryButton
            View view = ViewAnimationHelper.inflate(R.layout.dialog_sheet_button_secondary, parent);
            return new TextViewHolder(listener, view, true);
        } else if (typeIdentifier == 68) { // loading
            View view = ViewAnimationHelper.inflate(R.layout.home_tile_loading, parent);
            // The Lottie animation is assigned, prepared through AnimationUtils and started before
            // the tile is returned, so it is already running when the holder reaches the caller.
            LoadingTile tile = new LoadingTile(listener, view, false, 1);

            LottieAnimationView animationView = view.findViewById(R.id.animation_view);
            animationView.setAnimation(R.raw.loading_animation);
            AnimationUtils.prepare(animationView);
            animationView.playAnimation();

            return tile;
        } else if (typeIdentifier == 69) { // newYearTotalUsage
            View view = ViewAnimationHelper.inflate(R.layout.home_tile_new_year_total_usage, parent);
            return new HeadlineTile(listener, view, 4);
        } else if (typeIdentifier == 1) {
            View view = ViewAnimationHelper.inflate(R.layout.home_tile_default, parent);
            // Unlike the other default-layout tiles, this one caps the header text at two lines.
            TextView textView = view.findViewById(R.id.header_text_view);
            textView.setMaxLines(2);
            return new DefaultTile(listener, view, 2, 24);
        } else if (typeIdentifier == 79) {
            // Type 79 inflates nothing and builds the loading tile from a ViewHolderType and a
            // ContextHolder around the parent's context.
            return new LoadingTile(ViewHolderType.DEFAULT, new ContextHolder(parent.getContext()), false, 0);
        }

        // Unhandled view type
        GranularityHelper.report(new ViewDefaults(typeIdentifier));
        // Reaching here means neither method matched the identifier. A ViewDefaults carrying it is
        // reported before returning null.
        return null;
    }
    /**
     * Returns null for any identifier outside 41 and 70 to 78, which is the signal createTile uses
     * to try its own list.
     */
    public static AtGlanceTile createAtGlanceTile(int typeIdentifier, ViewGroup parent, TileHost container, boolean fromSettings) {
        ViewDefaults.Companion.getClass();

        if (typeIdentifier == 41) {
            // Clock identifiers 70, 71, 73 and 76 share ClockTile and differ only in its first
            // argument. Identifiers 77 and 78 share AtGlanceLayoutTile with different layouts and
            // a trailing number.
            return new ClockWidgetTile(parent, container, fromSettings);
        }
        else if (typeIdentifier == 77) {
            return new AtGlanceLayoutTile(R.layout.home_tile_at_a_glance_custom_clock_widget, parent, container, fromSettings, 0);
        }
        else if (typeIdentifier == 78) {
            return new AtGlanceLayoutTile(R.layout.home_tile_at_a_glance_no_clock, parent, container, fromSettings, 1);
        }
        else if (typeIdentifier == 70) {
            return new ClockTile(0, parent, container, fromSettings);
        }
        else if (typeIdentifier == 71) {
            return new ClockTile(3, parent, container, fromSettings);
        }
        else if (typeIdentifier == 72) {
            return new CalendarTile(parent, container, fromSettings);
        }
        else if (typeIdentifier == 73) {
            return new ClockTile(2, parent, container, fromSettings);
        }
        else if (typeIdentifier == 74) {
            return new WeatherGlanceTile(parent, container, fromSettings);
        }
        else if (typeIdentifier == 75) {
            return new NextEventTile(parent, container, fromSettings);
        }
        else if (typeIdentifier == 76) {
            return new ClockTile(1, parent, container, fromSettings);
        }

        return null;
    }
}
