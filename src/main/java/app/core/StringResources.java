package app.core;

import android.content.Context;
import android.text.SpannableStringBuilder;

/** Texts built from string resources. */
public class StringResources {
    /** A settings path such as "Settings > Themes > Predefined themes". */
    public static CharSequence joinPath(Context context, int... resIds) {
        SpannableStringBuilder path = new SpannableStringBuilder();
        for (int i = 0; i < resIds.length; i++) {
            if (i > 0) {
                path.append(" > ");
            }
            path.append(context.getText(resIds[i]));
        }
        return path;
    }

    /** The resource text with its "%n$s" places filled by the styled arguments. */
    public static CharSequence formatText(Context context, int res, FormatArg[] args) {
        return SpannedTexts.format(context, res, args);
    }
}
