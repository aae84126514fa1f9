/*
 * Fills a bottom sheet for the wellbeing research tip. invoke accepts only kind 4. It casts the
 * argument to a BottomSheetBuilder and sets the title, icon and closable flag. It then adds an
 * intro message, three tiles (usage tracking, results and updated terms) and a closing button, all
 * in that order. Every text is read from the sheet's own context.
 */
package app.core;

import android.content.Context;

import dralalio.launcher.R;

/**
 * Fills the sheet that a tip's "More" opens, chosen by kind; holder is what the sheet is shown
 * through. Kind 4 is the wellbeing research tip: what the digital wellbeing initiative collects,
 * its results and its terms (the last two open their help articles, ViewActionDispatcher 28 and
 * 29).
 */
public final class Opener implements Action {
    public final AppHolder holder;
    public final int kind;

    public Opener(AppHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        // Checked before the cast, so a wrong kind fails with its number in the message whatever
        // the argument is.
        if (this.kind != 4) {
            throw new IllegalStateException("Unknown sheet " + this.kind);
        }
        BottomSheetBuilder sheet = (BottomSheetBuilder) argument;
        // Every string below is read through this context, so the sheet's locale and resources
        // apply.
        Context context = sheet.context;
        sheet.setTitle(context.getText(R.string.digital_wellbeing_initiative), null);
        sheet.sheetStyle = R.drawable.ic_ip_act_volunteer_activism;
        sheet.closable = true;
        BottomSheetBuilder.addMessage(sheet, context.getText(R.string.wellbeing_initiative_contribution), false, 14);
        CharSequence usageTitle = context.getText(R.string.wellbeing_initiative_v2_app_usage_tracking_title);
        CharSequence usageDescription = context.getText(R.string.wellbeing_initiative_v2_app_usage_tracking_description);
        // Each tile gets a fresh Object as its key, so no two tiles share one. This tile is passed
        // no action, unlike the two linked ones.
        BottomSheetBuilder.addCheckboxTile$default(sheet, new Object(), usageTitle, usageDescription,
                BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_shield), null, false, 880);
        CharSequence resultsTitle = context.getText(R.string.wellbeing_initiative_v2_migration_results_title);
        // Only the results and terms descriptions go through buildLinkText, so only they are made
        // into link text.
        CharSequence resultsDescription = BottomSheetBuilder.buildLinkText(sheet, context.getText(R.string.wellbeing_initiative_v2_migration_results_description), null, 6);
        // The dispatcher passed here is the tile's action. The usage tile passes null in this
        // place.
        BottomSheetBuilder.addCheckboxTile$default(sheet, new Object(), resultsTitle, resultsDescription,
                BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_search), new ViewActionDispatcher(28), false, 976);
        CharSequence termsTitle = context.getText(R.string.wellbeing_initiative_v2_migration_updated_terms_title);
        CharSequence termsDescription = BottomSheetBuilder.buildLinkText(sheet, context.getText(R.string.wellbeing_initiative_v2_migration_updated_terms_description), null, 6);
        BottomSheetBuilder.addCheckboxTile$default(sheet, new Object(), termsTitle, termsDescription,
                BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_file), new ViewActionDispatcher(29), false, 976);
        // Added after all the tiles, so the button is the last thing added to the sheet.
        BottomSheetBuilder.addPrimaryButton(sheet, context.getText(R.string.button_got_it), null, null, 14);
        // Only Unit is returned, because the sheet is filled in place.
        return kotlin.Unit.INSTANCE;
    }
}
