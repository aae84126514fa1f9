package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of a quick reply panel: its root, the dialog inside the drag-to-dismiss frame, the
 * list and the reply field, with the icon shown before the header's title.
 */
public final class PanelViews {
    public final View rootView;
    public final PanelDialogView dialogView;
    public final DragDismissLayout dragDismissLayout;
    public final RecyclerView recyclerView;
    public final EditText replyEditText;
    public final Drawable headerPrefix;
    /** Whether the panel is open. */
    public boolean expanded;

    public PanelViews(View rootView, PanelDialogView dialogView, DragDismissLayout dragDismissLayout,
            RecyclerView recyclerView, EditText replyEditText, Drawable headerPrefix) {
        this.rootView = rootView;
        this.dialogView = dialogView;
        this.dragDismissLayout = dragDismissLayout;
        this.recyclerView = recyclerView;
        this.replyEditText = replyEditText;
        this.headerPrefix = headerPrefix;
    }
}
