/*
 * Builds the help-and-feedback settings screen and marks it not visible. The constructor fixes the
 * screen key and category. buildScreen fills a PreferenceScreenBuilder with two runs of chained
 * help entries separated by a header, builds the screen, registers it with the caller's builder
 * and returns it. getCategory reports the category chosen at construction.
 */
package app.core;

import dralalio.launcher.R;
import dralalio.launcher.settings.SettingsActivity;

public final class HelpScreen extends SettingsScreen {

    public final IconLoader parent;
    public final SettingsCategory category;

    public HelpScreen(SettingsHost host, IconLoader parent) {
        // Passes the host and this screen's fixed key to the base settings screen.
        super(host, "screen_help");
        this.parent = parent;
        category = SettingsCategory.HELP_AND_FEEDBACK;
    }

    @Override
    public final SharedPreferenceScreen buildScreen(SettingsActivity activity, PreferenceScreenBuilder parent) {
        // The builder nests under the caller's builder and takes kind from the base class; parent
        // here is the method argument, which shadows the IconLoader field.
        PreferenceScreenBuilder builder = new PreferenceScreenBuilder(parent, kind);
        builder.title = R.string.pref_category_help;
        builder.icon = R.drawable.ic_ip_act_help;
        builder.visible = false;

        // Each entry is configured, then handed with the builder to attachAndWrap, whose result
        // becomes the next entry under the given key.
        BasePreference helpOne = new BasePreference("help_how_to");
        helpOne.title = R.string.help_dialog_section_how_to_title;
        helpOne.description = R.string.help_dialog_section_how_to_description;
        helpOne.icon = R.drawable.ic_ip_cat_books;
        helpOne.listener = new IndexedListener(17, this);

        helpOne = CommonUtils.attachAndWrap(builder, helpOne, "help_community");
        helpOne.title = R.string.help_dialog_section_community_title;
        helpOne.description = R.string.help_dialog_section_community_description;
        helpOne.icon = R.drawable.ic_ip_act_volunteer_activism;
        helpOne.listener = new LauncherModel(15, this);

        helpOne = CommonUtils.attachAndWrap(builder, helpOne, "help_pro");
        helpOne.title = R.string.help_dialog_section_pro_help_title;
        helpOne.description = R.string.help_dialog_section_pro_help_description;
        helpOne.icon = R.drawable.ic_ip_act_niagara_pro;
        helpOne.listener = new ErrorInfo(15, this);

        helpOne = CommonUtils.attachAndWrap(builder, helpOne, "help_request_feature");
        helpOne.title = R.string.help_dialog_section_feature_requests_title;
        helpOne.description = R.string.help_dialog_section_feature_requests_description;
        helpOne.icon = R.drawable.ic_ip_act_light_bulb;
        helpOne.listener = new IndexedHandler(21, this);

        helpOne = CommonUtils.attachAndWrap(builder, helpOne, "help_report_bug");
        helpOne.title = R.string.help_dialog_section_bug_reports_title;
        helpOne.description = R.string.help_dialog_section_bug_reports_description;
        helpOne.icon = R.drawable.ic_ip_act_bug;
        helpOne.listener = new MediaCallbackAdapter(18, this);
        // The last entry of a run reaches no later attachAndWrap call, so it is added directly.
        builder.add(helpOne);

        // This local header shadows the category field; adding it here places it after the first
        // run and before the second.
        PreferenceHeader category = new PreferenceHeader("help_category_external");
        category.title = R.string.need_help_with_something_else;
        builder.add(category);
        // A fresh entry starts the second run instead of being chained from the one already added.
        helpOne = new BasePreference("help_external_help_page");
        helpOne.title = R.string.help_dialog_open_help_page_title;
        helpOne.description = R.string.help_dialog_open_help_page_description;
        helpOne.icon = R.drawable.ic_ip_act_help;
        helpOne.listener = new MultiTypeDelegate(20, this);

        helpOne = CommonUtils.attachAndWrap(builder, helpOne, "help_contact_via_mail");
        helpOne.title = R.string.help_dialog_contact_support_title;
        helpOne.description = R.string.help_dialog_contact_support_description;
        helpOne.icon = R.drawable.ic_ip_act_mail;
        helpOne.listener = new TaggedDelegate(16, this);
        builder.add(helpOne);

        // The built screen is attached to the caller's builder and also returned.
        SharedPreferenceScreen screen = builder.build();
        parent.add(screen);
        return screen;
    }

    @Override
    public final SettingsCategory getCategory() {
        // Returns the HELP_AND_FEEDBACK value set in the constructor, not buildScreen's local
        // header.
        return category;
    }

}
