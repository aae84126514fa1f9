/*
 * Describes a list entry whose behavior depends on kind, which is fixed by the constructor used.
 * The folder constructor sets kind 1 and binds a styled empty-state message. The activity
 * constructor sets kind 0 and shows a fixed summary string; clicking it runs a stored
 * continuation. payload and extra hold different types for each kind, so getLayout, bind,
 * onLongClick and onAction each switch on kind before casting them.
 */
package app.core;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;

/**
 * Empty-state entry with two flavors selected by {@link #kind}: {@code 1} renders the empty-state
 * text for a {@link BaseItem}, {@code 0} renders the close-and-schedule summary line.
 */
public final class EmptyStateItem extends LaunchArgs implements ItemAction {
    public final int kind;
    /**
     * Holds a String for kind 0 and a BaseItem folder for kind 1.
     */
    public final Object payload;
    /**
     * Holds a DialogFlowContinuation for kind 0 and SettingsPreferences for kind 1.
     */
    public final Object extra;
    public final LayoutSpec layout;

    @Override
    public final LayoutSpec getLayout() {
        int i = this.kind;
        LayoutSpec layoutSpec = this.layout;
        // The cast matches the layout each constructor builds: SingleLayout for kind 0 and
        // MultiLayout for kind 1.
        if (i == 0) {
            return (SingleLayout) layoutSpec;
        }
        return (MultiLayout) layoutSpec;
    }

    @Override
    public final int compareTo(Object other) {
        // Both kinds delegate the same way to compareWith, so ordering does not depend on kind.
        switch (this.kind) {
            case 0:
                return compareWith((LaunchArgs) other);
            default:
                return compareWith((LaunchArgs) other);
        }
    }

    @Override
    public final void bind(ActionState actionState) {
        SpannableStringBuilder string;
        int i = this.kind;
        Object value = this.payload;
        switch (i) {
            case 0:
                // Either kind fails a requirement unless the holder is a TextViewHolder.
                if (actionState instanceof TextViewHolder) {
                    ((TextViewHolder) actionState).textView.setText((String) value);
                    return;
                } else {
                    Preconditions.checkRequirement("Failed requirement.");
                    return;
                }
            default:
                if (actionState instanceof TextViewHolder) {
                    TextView textView = ((TextViewHolder) actionState).textView;
                    Context context = actionState.context;
                    BaseItem folder = (BaseItem) value;
                    // When the folder counts as empty, the text is the clean-up icon plus a fixed
                    // line. Otherwise it is built from an optional notification hint and an edit
                    // hint.
                    if (TimeUtil.isEmpty(folder)) {
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        SpanUtils.appendIcon(spannableStringBuilder, context, context.getDrawable(R.drawable.ic_ip_act_clean_up), null, true);
                        spannableStringBuilder.append(' ');
                        spannableStringBuilder.append(context.getString(R.string.message_hub_empty_line));
                        string = spannableStringBuilder;
                    } else {
                        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                        if (folder instanceof FolderItem) {
                            SettingsPreferences fp = (SettingsPreferences) this.extra;
                            NotificationListener.Companion companion = NotificationListener.Companion;
                            NotificationAccessState nAccessState = (NotificationAccessState) fp;
                            companion.getClass();
                            // The notifications line is added when a listener instance exists or
                            // notification access reports itself enabled.
                            if (NotificationListenerProvider.getInstance() != null || nAccessState.isEnabled()) {
                                spannableStringBuilder2.append(context.getString(R.string.pop_up_empty_state_notifications));
                                spannableStringBuilder2.append('\n');
                            }
                        }
                        if (folder.isRemovable()) {
                            String editWord = context.getString(R.string.pop_up_edit, folder.title);
                            spannableStringBuilder2.append((CharSequence) context.getString(R.string.pop_up_empty_state, editWord));
                            // Finds the inserted edit phrase so that only that range is styled; -1
                            // means the formatted text did not contain it.
                            int edit = StringSearch.indexOf(spannableStringBuilder2, editWord, 0, false, 6);
                            if (edit != -1) {
                                int end = editWord.length() + edit;
                                // Style 2 is italic and flag 17 is inclusive-exclusive. For
                                // example, a 6-character phrase found at 10 is italic over 10 to
                                // 16.
                                StyleSpan styleSpan = new StyleSpan(2);
                                spannableStringBuilder2.setSpan(styleSpan, edit, end, 17);
                            }
                        } else {
                            spannableStringBuilder2.append(context.getString(R.string.pop_up_empty_state_non_editable));
                        }
                        string = spannableStringBuilder2;
                    }
                    textView.setText(string);
                    return;
                }
                Preconditions.checkRequirement("Failed requirement.");
                return;
        }
    }

    public EmptyStateItem(BaseItem folder, SettingsPreferences fp) {
        super(50, 412316860418L);
        // Kind 1 is the folder empty-state flavor, which uses a MultiLayout.
        this.kind = 1;
        ViewDefaults.Companion.getClass();
        this.payload = folder;
        this.extra = fp;
        this.layout = new MultiLayout(4, 0, 6, 0);
    }

    public EmptyStateItem(BaseActivity host, DialogFlowContinuation body) {
        super(63);
        // Kind 0 is the summary-line flavor, which uses a SingleLayout.
        this.kind = 0;
        String string = host.getString(R.string.notification_summary_close_and_schedule);
        ViewDefaults.Companion.getClass();
        this.payload = string;
        this.extra = body;
        this.layout = new SingleLayout(2);
    }

    @Override
    public boolean onLongClick(ActionSink sink, ActionState actionState, View view) {
        switch (this.kind) {
            case 1:
                BaseItem folder = (BaseItem) this.payload;
                // A long press on a removable folder queues a RemoveAction on the sink, which must
                // be an ActionCollector. The press is consumed even when the folder is not
                // removable.
                if (folder.isRemovable()) {
                    ActionCollector actionCollector = (ActionCollector) sink;
                    BaseItem target = folder;
                    RemoveAction removeAction = new RemoveAction(target, folder);
                    actionCollector.add(removeAction);
                }
                return true;
            default:
                return super.onLongClick(sink, actionState, view);
        }
    }

    @Override
    public void onAction(ActionEvent actionEvent, ActionState holder, View view) {
        switch (this.kind) {
            case 0:
                ((DialogFlowContinuation) this.extra).invoke(view);
                return;
            default:
                return;
        }
    }
}
