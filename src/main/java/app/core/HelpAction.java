package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import dralalio.launcher.R;

/**
 * Fills the sheet that the help page shows for one of its sections; the app state's dialog host
 * invokes it with the sheet's builder. Section 3 is bug reports, whose button opens its help page;
 * 4 is contacting support, whose button starts a mail to support.
 */
public final class HelpAction implements Action {
    public final IconLoader page;
    public final int section;

    public HelpAction(IconLoader page, int section) {
        this.page = page;
        this.section = section;
    }

    @Override
    public Object invoke(Object argument) {
        BottomSheetBuilder builder = (BottomSheetBuilder) argument;
        int title;
        int description;
        switch (section) {
            case 3:
                title = R.string.help_dialog_section_bug_reports_title;
                description = R.string.help_dialog_section_bug_reports_description;
                break;
            case 4:
                title = R.string.help_dialog_contact_support_title;
                description = R.string.help_dialog_contact_support_description;
                break;
            default:
                throw new IllegalArgumentException("Unknown help section " + section);
        }
        Context context = builder.context;
        builder.setTitle(context.getText(title), null);
        BottomSheetBuilder.addMessage(builder, context.getText(description), false, 14);
        int button = section == 3 ? R.string.help_dialog_open_help_page_title : title;
        BottomSheetBuilder.addPrimaryButton(builder, context.getText(button), null, (state, result, values) -> {
            if (section == 3) {
                CoroutineLauncher.openUrl(context, "https://help.vendor.example/bug-reports");
            } else {
                context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@app.example"))
                        .putExtra(Intent.EXTRA_SUBJECT, context.getString(title))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            return kotlin.Unit.INSTANCE;
        }, 6);
        return kotlin.Unit.INSTANCE;
    }
}
