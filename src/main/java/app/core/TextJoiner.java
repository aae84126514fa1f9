package app.core;

import android.content.Context;

/** Joins texts: resource texts through a two-part template ("%1$s · %2$s"), or plain strings. */
public final class TextJoiner {
    private TextJoiner() {
    }

    /**
     * The texts of the given resources joined in order through the template resource; the third
     * and fourth parts are left out when null or when mask bit 8 (third) or 16 (fourth) is set.
     */
    public static CharSequence join$default(Context context, int templateRes, int firstRes, int secondRes,
            Integer thirdRes, Integer fourthRes, int mask) {
        String joined = context.getString(templateRes, context.getText(firstRes), context.getText(secondRes));
        if ((mask & 8) == 0 && thirdRes != null) {
            joined = context.getString(templateRes, joined, context.getText(thirdRes));
        }
        if ((mask & 16) == 0 && fourthRes != null) {
            joined = context.getString(templateRes, joined, context.getText(fourthRes));
        }
        return joined;
    }

    /** The message followed by what the builder holds. */
    public static String join(String message, StringBuilder builder) {
        return message + builder;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
