/*
 * Builds a quick reply panel for an item. It finds the hosting activity, takes its services from
 * the root scope registry, and adds the popup layout to the activity's content view. It then sets
 * up an ItemListController for the item's component and wraps the layout's views and the
 * controller in a QuickReplyPanel.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.R;

import java.util.Collections;

/**
 * Opens an app's notifications over its activity as a QuickReplyPanel, from the touch on the
 * view; the reply field opens for the first notification that takes a typed reply.
 */
public final class QuickReplyOpener {
    /** What the panels keep between openings. */
    public static final ReplyState replyState = new ReplyState();

    private QuickReplyOpener() {
    }

    public static QuickReplyPanel open(View anchor, BaseItem item) {
        Context context = anchor.getContext();
        // The anchor must sit in a BaseActivity. The loop unwraps ContextWrapper layers, and a
        // context that is neither fails the cast.
        while (!(context instanceof BaseActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        BaseActivity activity = (BaseActivity) context;
        Scope registry = DimensionUtils.koin().getRootScope();
        NotificationAccessState settings = (NotificationAccessState) registry.get(ClassKeys.of(NotificationAccessState.class), null, null);
        SearchScreenPresenter presenter = (SearchScreenPresenter) registry.get(ClassKeys.of(SearchScreenPresenter.class), null, null);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The layout is inflated against content for its layout params but not attached. It is
        // then added last, so it draws above the activity's other content.
        View root = LayoutInflater.from(activity).inflate(R.layout.popup_quick_reply, content, false);
        content.addView(root);

        ItemListController controller = new ItemListController(null, new ListHost(settings), new ListHolder(), presenter.itemView, new Linker() { });
        controller.app = item.componentKey;
        controller.entry = new PanelEntry(item.title, new LinkEntry(item.componentKey), null);
        controller.primaryEntry = controller.entry;
        controller.widgetStack = new WidgetStack(Collections.emptyList());
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        // The touch point is the anchor's centre on screen: an anchor at (100, 400) sized 80 by 60
        // gives (140, 430).
        controller.touchPointValue.set(at[0] + anchor.getWidth() / 2, at[1] + anchor.getHeight() / 2);
        PanelViews views = new PanelViews(root, root.findViewById(R.id.dialog_view), root.findViewById(R.id.drag_dismiss_layout),
                root.findViewById(R.id.recycler_view), root.findViewById(R.id.reply_edit_text), null);
        QuickReplyPanel panel = new QuickReplyPanel(activity, controller, replyState, new DismissCallback() { }, views,
                EventTracker.INSTANCE, new IconCache() { }, settings, new WidgetRepository());
        // Only the first notification row with an inline reply opens the reply field. Every row
        // must be an EntryItem whose entry is a NotificationItem.
        for (Object row : controller.collectItems()) {
            InlineReply reply = ((NotificationItem) ((EntryItem) row).entry).getState().reply;
            if (reply != null) {
                panel.onReplyAction(new ReplyAction(reply.action), null);
                break;
            }
        }
        return panel;
    }
}
