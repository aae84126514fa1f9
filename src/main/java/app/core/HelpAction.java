package app.core;

import android.content.Context;

import dralalio.launcher.R;

/**
 * Fills the sheet that the help page shows for one of its sections; the app state's dialog host
 * invokes it with the sheet's builder. Section 3 is bug reports, 4 contacting support.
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
        return kotlin.Unit.INSTANCE;
    }
}
