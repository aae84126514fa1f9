/*
 * Fills a dialog builder for the integration's settings screen from three flags captured at
 * construction and the owner's current status. When the owner reports the integration available,
 * it builds a message with an explanation, an icon, a tappable learn-more link and an optional
 * search-gesture note, and picks the negative button or a progress view from the flags. The
 * positive button depends only on the active flag, and the weak activity reference is passed into
 * the toggle tasks without being read.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import dralalio.launcher.R;

import java.lang.ref.WeakReference;

/**
 * Sesame integration dialog
 */
public final class SesameIntegrationDialog implements Action {


    public final SesameIntegration owner;
    public final boolean enabled;
    public final boolean active;
    public final boolean hasPermission;

    public final WeakReference activityRef;

    public SesameIntegrationDialog(SesameIntegration owner, boolean enabled, boolean active, boolean hasPermission, WeakReference activityRef) {
        this.owner = owner;
        this.enabled = enabled;
        this.active = active;
        this.hasPermission = hasPermission;
        this.activityRef = activityRef;
    }

    @Override
    public Object invoke(Object dialog) {
        DialogBuilder builder = (DialogBuilder) dialog;
        boolean enable = enabled;
        boolean isActive = active;
        WeakReference activity = activityRef;
        SesameIntegration owner_ = owner;
        DialogBuilder.setScreenName(builder, "sesame_integration");
        Context context = builder.context;
        builder.setTitle(context.getText(R.string.pref_sesame_integration));
        DialogBuilder.markBusy(builder);
        builder.setContentLayout(R.layout.dialog_content_large_image, new ImageConfig(R.drawable.sesame_x_niagara, 1));
        boolean available = owner_.status.available;
        if (available) {
            CharSequence explanation = context.getText(R.string.sesame_integration_explanation);
            SpannableStringBuilder message = new SpannableStringBuilder();
            message.append(explanation);
            message.append('\n');
            Drawable drawable = context.getDrawable(R.drawable.ic_unthemed_launch);
            CenteredImageSpan imageSpan = new CenteredImageSpan(drawable, 1.2f, true);
            // Adding link
            int startImageSpan = message.length();
            CharSequence question = context.getText(R.string.button_learn_more);
            message.append("?").append('\u202f').append(question);
            int start = startImageSpan + 2;
            int end = start + question.length();
            ClickableSpanWrapper clickProtector = new ClickableSpanWrapper(1, new LinkSpan(9, context, "https://help.example/article/20-sesame-integration"));
            message.setSpan(clickProtector, start, end, 17);
            // The image span covers only the question mark, so the icon is drawn in its place
            // while the link stays on the label.
            message.setSpan(imageSpan, startImageSpan, startImageSpan + 1, 17);
            // This text is appended at the end of the string after both spans are set, so their
            // positions stay valid.
            if (enable && hasPermission) {
                message.append('\n');
                message.append(context.getText(R.string.sesame_integration_permission));
                message.append(' ');
                message.append(context.getString(R.string.sesame_integration_search_gesture_enabled, new Object[]{context.getString(R.string.pref_search_gesture)}));
            }
            DialogBuilder.setMessage(builder, message, 4);
            // Enabled and active gives a keep-enabled button with no task. Enabled but inactive
            // gives an enable button running the toggle task in mode 0. When not enabled, no
            // negative button is set here; progress bound to the owner's pending state is shown
            // instead.
            if (enable) {
                if (isActive) {
                    DialogBuilder.setNegativeButtonOptions(builder, context.getText(R.string.button_keep_enabled), null, false, false, null, null, 126);
                } else {
                    DialogBuilder.setNegativeButtonOptions(builder, context.getText(R.string.button_enable), null, false, false, null, new SesameToggleTask(owner_, activity, null, 0), 62);
                }
            } else {
                DialogBuilder.showProgress(builder, owner_.pending, false, 6);
            }
        } else {
            DialogBuilder.setNegativeButtonOptions(builder, CommonUtils.resolveTextPair(context, R.string.sesame_integration_explanation, builder, 6, R.string.button_learn_more), null, false, false, null, new DialogCallbackTask(3, 7, null), 62);
        }

        if (isActive) {
            DialogBuilder.setPositiveButton(builder, context.getText(R.string.button_disable), false, new SesameToggleTask(owner_, activity, null, 1), 6);
        } else {
            DialogFlagTask keepDisabled = new DialogFlagTask(enable, owner_, null, 4);
            DialogBuilder.setPositiveButton(builder, context.getText(R.string.button_keep_disabled), false, keepDisabled, 6);
        }
        return UnitMarker.INSTANCE;
    }
}
