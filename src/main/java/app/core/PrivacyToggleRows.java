package app.core;

import android.content.Context;

import dralalio.launcher.R;

/** Rows of the privacy settings sheet. */
public final class PrivacyToggleRows {
    private PrivacyToggleRows() {
    }

    /** The marketing analytics switch, on when selected; a click goes to toggle. */
    public static void addToggle(BottomSheetBuilder sheet, boolean selected, RefToggle toggle) {
        Context c = sheet.context;
        BottomSheetBuilder.addSwitch(sheet, "dralalio.launcher.key.MARKETING_ANALYTICS_ENABLED",
                c.getText(R.string.privacy_marketing_analytics_title),
                c.getText(R.string.privacy_marketing_analytics_description),
                null, new ToggleListener(0, toggle), selected, 424);
    }

    /** A note on the user's answer to the terms. */
    public static void addNotice(BottomSheetBuilder sheet, ConsentStatus status, boolean centered) {
        int text;
        switch (status) {
            case ACCEPTED:
                text = R.string.privacy_terms_accepted_notice;
                break;
            case DECLINED:
                text = R.string.privacy_terms_declined_notice;
                break;
            default:
                return;
        }
        BottomSheetBuilder.addMessage(sheet, sheet.context.getText(text), centered, 14);
    }
}
