package app.core;

import android.content.Context;

/** Dialog texts from resources, setting one part on the dialog and returning the next. */
public final class DialogTexts {
    private DialogTexts() {
    }

    /** Sets the title from titleRes and returns the message text of messageRes. */
    public static CharSequence resolveText(Context context, int titleRes, DialogBuilder builder, int messageRes) {
        builder.setTitle(context.getText(titleRes));
        return context.getText(messageRes);
    }

    public static CharSequence withTitle(Context context, int titleRes, DialogBuilder builder, int messageRes) {
        return resolveText(context, titleRes, builder, messageRes);
    }

    public static CharSequence appendTextSuggestion(Context context, int titleRes, DialogBuilder builder, int messageRes) {
        return resolveText(context, titleRes, builder, messageRes);
    }

    /**
     * Sets the message from messageRes (with setMessage's mask) and returns the button text of
     * buttonRes.
     */
    public static CharSequence resolveTextPair(Context context, int messageRes, DialogBuilder builder, int mask, int buttonRes) {
        DialogBuilder.setMessage(builder, context.getText(messageRes), mask);
        return context.getText(buttonRes);
    }
}
