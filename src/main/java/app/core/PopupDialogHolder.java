/*
 * Looks up the popup dialog's views once in the constructor and configures them. It sets the drag
 * layout's gravity from a boolean resource, clips the card to its outline and adds a divider
 * decoration to the list. It also applies the regular typeface to the reply field. The fileSystem
 * argument must actually be a TextStyleHolder, because it is cast to read the typeface config.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.text.TextStyleHolder;
import dralalio.launcher.ui.ElasticDragDismissFrameLayout;
import dralalio.launcher.ui.MaxLinearLayout;

public final class PopupDialogHolder {
    public static final PopupCompanion Companion = new PopupCompanion();
    /**
     * Mutable state that starts false and is not changed by this constructor.
     */
    public boolean expanded;
    public final MaxLinearLayout dialogView;
    public final ElasticDragDismissFrameLayout dragLayout;
    public final View headerView;
    public final CenteredImageSpan iconDecorator;
    public final RecyclerView recyclerView;
    public final EditText replyEditText;
    public final View rootView;

    public PopupDialogHolder(View view, FileSystem fileSystem) {
        this.rootView = view;
        this.dragLayout = (ElasticDragDismissFrameLayout) view.findViewById(R.id.elastic_drag_layout);
        this.dialogView = (MaxLinearLayout) view.findViewById(R.id.popup_dialog_view);
        // The card is searched for inside dialogView, so it must be a descendant of it and must be
        // a ConstraintLayout.
        View popupCard = (ConstraintLayout) dialogView.findViewById(R.id.popup_card);
        this.recyclerView = (RecyclerView) dialogView.findViewById(R.id.recycler_view);
        this.replyEditText = (EditText) dialogView.findViewById(R.id.reply_edit_text);
        this.headerView = dialogView.findViewById(R.id.header_view);
        // Mutating gives this icon its own drawable state, so changes made through the span do not
        // reach other users of the same resource.
        Drawable icon = view.getContext().getDrawable(R.drawable.ic_ip_act_pop_up_small).mutate();
        int i;
        this.iconDecorator = new CenteredImageSpan(icon, 2.0f, true);
        boolean startAlign = view.getResources().getBoolean(R.bool.start_align_popup_dialog);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dragLayout.getLayoutParams();
        if (startAlign) {
            // 8388611 is Gravity.START and 17 is Gravity.CENTER, chosen by the
            // start_align_popup_dialog resource.
            i = 8388611;
        } else {
            i = 17;
        }
        // The params are only reassigned when the gravity actually changes, which avoids a
        // needless layout request.
        if (layoutParams.gravity != i) {
            layoutParams.gravity = i;
            dragLayout.setLayoutParams(layoutParams);
        }
        // Children of the card are clipped to its background outline, so content follows shaped
        // corners.
        popupCard.setClipToOutline(true);
        Resources resources = recyclerView.getResources();
        DividerDecoration dividerDecoration = new DividerDecoration();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        resources.getDimension(R.dimen.vip_color_rail_width);
        resources.getDimension(R.dimen.vip_color_rail_vertical_inset);
        recyclerView.addItemDecoration(dividerDecoration);
        EditText replyEditText = this.replyEditText;
        TypefaceConfig typefaceConfig = ((TextStyleHolder) fileSystem).typefaceConfig;
        if (typefaceConfig == null) {
            typefaceConfig = null;
        }
        // Requires the holder's typefaceConfig to be set, since its regular typeface is read
        // directly.
        replyEditText.setTypeface(typefaceConfig.regular.typeface);
    }
}
