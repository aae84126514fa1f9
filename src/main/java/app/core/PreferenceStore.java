package app.core;

import android.content.DialogInterface;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/** The navigation node of a dialog that a DialogBuilder fills: its name, record and whether it is still pending. */
public final class PreferenceStore extends NavigationNode {
    public final DialogParams params;
    public final Action factory;
    public boolean showPending;
    public boolean hasInput;
    /** The navigation node the dialog belongs to, where its builder sets one. */
    public NavigationNode state;
    /** The builder the shown dialog was filled from; null until it is shown. */
    public DialogBuilder builder;
    /** The result of the button that closed the dialog; null while none was pressed. */
    public DisclosureResult result;
    /** The text in the dialog's input field (showInput), handed to its buttons; null when it has none. */
    public CharSequence input;

    public PreferenceStore(DialogParams params, Action factory) {
        this.params = params;
        this.factory = factory;
    }

    @Override
    public Object compute(BaseActivity activity, kotlin.coroutines.Continuation continuation) {
        DialogBuilder builder = new DialogBuilder(this, activity, params.settings);
        factory.invoke(builder);
        this.builder = builder;
        return new Shown(activity, this, builder);
    }

    /** The builder's close listener runs however the dialog closes. */
    @Override
    public void onClosed() {
        if (builder != null && builder.dismissListener != null) {
            builder.dismissListener.invoke(this, null);
        }
    }

    /**
     * The shown dialog: the builder's title, message, icon, content and buttons. The button that
     * setNegativeButtonOptions fills is the positive one (key "button_positive" by default), the
     * one that setPositiveButton fills the negative one ("button_negative"). A press runs the
     * button's listener with the node, then closes the node unless the button keeps it open.
     */
    public static final class Shown extends BaseDialog {
        public final AlertDialog dialog;

        public Shown(BaseActivity activity, PreferenceStore node, DialogBuilder builder) {
            super(activity, node, null);
            AlertDialog.Builder alert = new AlertDialog.Builder(activity)
                    .setTitle(builder.title)
                    .setMessage(builder.message)
                    .setIcon(builder.iconResId)
                    .setCancelable(builder.cancelable)
                    .setOnCancelListener(dialog -> {
                        if (builder.cancelAction != null) {
                            builder.cancelAction.invoke(node);
                        }
                        close();
                    });
            View content = null;
            if (builder.contentLayoutId != 0) {
                content = LayoutInflater.from(activity).inflate(builder.contentLayoutId, new FrameLayout(activity), false);
            } else if (builder.contentView != null) {
                content = new FrameLayout(activity);
            }
            if (content != null) {
                alert.setView(content);
            }
            if (builder.negativeButtonText != null) {
                alert.setPositiveButton(builder.negativeButtonText, null);
            }
            if (builder.positiveButtonText != null) {
                alert.setNegativeButton(builder.positiveButtonText, null);
            }
            dialog = alert.create();
            if (builder.contentView != null) {
                dialog.setCanceledOnTouchOutside(builder.cancelableOnTouchOutside);
            }
            dialog.show();
            SuspendBlock binder = builder.contentLayoutId != 0 ? builder.contentCallback : builder.contentView;
            if (content != null && binder != null) {
                binder.invoke(content, node);
            }
            onPress(dialog.getButton(DialogInterface.BUTTON_POSITIVE), builder.negativeListener, DisclosureResult.POSITIVE, builder.dismissOnNegative);
            onPress(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), builder.positiveListener, DisclosureResult.NEGATIVE, builder.positiveButtonCancelable);
            // Messages may hold links (setMessageWithLink).
            TextView message = dialog.findViewById(android.R.id.message);
            if (message != null) {
                message.setMovementMethod(LinkMovementMethod.getInstance());
            }
            if (builder.showListener != null) {
                CoroutineLauncher.launch(backgroundScope, null, 0, builder.showListener, 3);
            }
        }

        private void onPress(Button button, DialogClickListener listener, DisclosureResult result, boolean closes) {
            button.setOnClickListener(view -> {
                ((PreferenceStore) host).result = result;
                if (listener != null) {
                    listener.invoke(host, result, ((PreferenceStore) host).input);
                }
                if (closes) {
                    close();
                }
            });
        }

        private void close() {
            ((AppStateHolder) ((PreferenceStore) host).params.dispatcher).closeScreen(host);
        }

        @Override
        public void dismiss() {
            super.dismiss();
            dialog.setOnCancelListener(null);
            dialog.dismiss();
        }
    }
}
