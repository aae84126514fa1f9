/*
 * Runs one of many unrelated callbacks, chosen by the switchId fixed at construction. Each
 * callback uses up to three captured objects in params0 to params2 plus the argument passed to
 * invoke. Most branches receive a DialogBuilder or BottomSheetBuilder and fill in its name, title,
 * message, content and buttons, often attaching further action objects that run when the dialog
 * shows or a button is clicked. Other branches dispatch a scroll step, insert a shortcut row, read
 * a survey response through a prepared SQL statement, rewrite a grid cell, configure an image
 * request or build a ranked usage entry. Each branch casts the captured objects to the types it
 * expects, so a runner must be built with them in the order its branch reads them. Builder
 * branches return UnitMarker.INSTANCE, branches 7 and 9 return Boolean.TRUE, and the rest return
 * the value they compute or null.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.SQLException;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.view.ContextThemeWrapper;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.backend.reward.model.RewardSummary;
import dralalio.launcher.backup.widgets.WidgetRestoreController;
import dralalio.launcher.categorization.CategoryLoadTask;
import dralalio.launcher.categorization.CategoryManager;
import dralalio.launcher.icon.anycon_voting.AppVoteRecord;
import dralalio.launcher.shortcut.ShortcutCreationException;
import dralalio.launcher.text.FontDialogController;
import dralalio.launcher.text.FontSettings;
import dralalio.launcher.text.RemoteFont;
import dralalio.launcher.theming.ThemeController;
import dralalio.launcher.themes.ThemesActivity;
import dralalio.launcher.ui.PermissionUsageActivity;
import dralalio.launcher.usage.survey.SurveyQuestionType;
import dralalio.launcher.weather.NoWeatherDataException;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import coil3.Image;

import kotlinx.coroutines.Job;

import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

/**
 * All four fields are final and set in a constructor, so one instance runs the same branch with
 * the same captured objects every time invoke is called.
 */
public final class DialogActionRunner implements Action {

    /**
     * Selects the branch of invoke. The values 0 to 25 have their own case; every other value,
     * including negatives, falls to the default widget-restore dialog.
     */
    public final int switchId;

    /**
     * Captured arguments whose meaning depends on switchId. Invoke casts them per branch, so an
     * object of the wrong type surfaces as a ClassCastException rethrown from invoke. Some
     * branches accept null in a slot, such as the email in case 11 or the feedback URL in case 20.
     */
    public final Object params0;
    public final Object params1;
    public final Object params2;

    /**
     * Stores the GestureState in params2, the slot from which cases 0, 15 and 21 read their
     * GestureState. The arguments a and b fill params0 and params1.
     */
    public DialogActionRunner(GestureState ref, Object a, Object b, int i) {
        this.switchId = i;
        this.params2 = ref;
        this.params0 = a;
        this.params1 = b;
    }

    /**
     * General form: a, b and c land in params0, params1 and params2 in that order, matching the
     * first, second and third casts of the chosen branch.
     */
    public DialogActionRunner(Object a, Object b, Object c, int i) {
        this.switchId = i;
        this.params0 = a;
        this.params1 = b;
        this.params2 = c;
    }

    /**
     * Always selects case 6. The node, the job to cancel and the holder of the target scroll logic
     * go into the three slots in the order case 6 casts them.
     */
    public DialogActionRunner(ScrollAnimationNode state, ScrollOwner onSwitch, Job scrollAnim, ScrollScopeHolder message) {
        this.switchId = 6;
        this.params0 = state;
        this.params1 = scrollAnim;
        this.params2 = message;
    }

    /**
     * Fills the location-confirmation dialog for case 25. Here params0 is the location state,
     * params1 the view model and params2 a weak reference to the dialog. The title is fixed text
     * and the message is the resolved location line.
     */
    private final Object showWeatherLocationConfirm(Object obj) {
        WeatherLocationState uiState = (WeatherLocationState) this.params0;
        final WeatherViewModel viewModel = (WeatherViewModel) this.params1;
        final WeakReference weakDialog = (WeakReference) this.params2;
        final DialogBuilder builder = (DialogBuilder) obj;

        DialogBuilder.setName(builder, "weather_confirm_location");

        final Context c = builder.context;

        final CharSequence placeholder = c.getText(R.string.weather_location_fixed);
        builder.setTitle(placeholder);

        builder.dialogTag = "WEATHER_LOCATION";

        // Prefers the address line at index 0 and falls back to the state's location name when
        // there is no address or that line is null. The message can therefore be null only if both
        // sources are null.
        Address address = uiState.address;
        String addrDescription = null;
        if (address != null) {
            addrDescription = address.getAddressLine(0);
        }
        if (addrDescription == null) {
            addrDescription = uiState.getLocationName();
        }
        final String line = addrDescription;

        DialogBuilder.setMessage(builder, line, 6);

        // The OK button's ButtonAction shares the view model and state used for the message above.
        DialogBuilder.setPositiveButton(
            builder,
            c.getText(R.string.button_okay),
            null,
            false,
            false,
            null,
            new ButtonAction(viewModel, uiState, null, 20), // Confirm action
            54
        );

        // The show callback reaches the dialog only through the WeakReference from params2,
        // together with the view model.
        builder.doOnShow(new ShowAction(viewModel, weakDialog, null, 8));
        return UnitMarker.INSTANCE;
    }

    /**
     * Dispatches on switchId. Here obj is the branch's input, usually a dialog or sheet builder,
     * and it is cast per branch like the captured fields. The whole switch sits in a try block
     * whose catch rethrows any throwable unchanged.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            final int i = this.switchId;
            // The fields are read once into locals; first, second and third mirror params0 to
            // params2.
            final UnitMarker unit = UnitMarker.INSTANCE;
            final Object first = this.params0;
            final Object second = this.params1;
            final Object third = this.params2;

            switch (i) {
                case 0: {
                    ValueTransformer viewModel = (ValueTransformer) first;
                    SharedState coreState = (SharedState) second;
                    GestureState holder = (GestureState) third;
                    SyncContext syncContext = (SyncContext) obj;
                    // Binds the sync context to the transformer's target before the current items
                    // are read and passed through the transform.
                    SyncHelper.bind(syncContext, viewModel.target);

                    ObservableValue itemsProp = syncContext.items;

                    Object nextItems = viewModel.transform(itemsProp.getValue());

                    // Writes happen only when EqualityUtils finds the transformed value different.
                    // Then the new items go to both the target state and the shared core state,
                    // the changed flag is reset to false, the refresher runs and the holder
                    // records true. When the values are equal nothing is written and the holder
                    // keeps its previous value, so it stays true once any call has changed the
                    // items.
                    if (!EqualityUtils.areEqual(nextItems, itemsProp.getValue())) {
                        viewModel.target.state.setValue(nextItems);
                        coreState.state.setValue(nextItems);
                        syncContext.changed.setValue(Boolean.FALSE);
                        syncContext.refresher.run();
                        holder.value = true;
                    }
                    return unit;
                }
                case 1: {
                    IconResources state = (IconResources) first;
                    Hct tint = (Hct) second;
                    Rect windowRect = (Rect) third;

                    // Paints the state's icon tinted with the Hct color inside the window
                    // rectangle. Case 3 does the same with a badge icon, a Tint color and a
                    // different final argument.
                    IconPainter.paint(
                        (IconPainter) obj,
                        state.icon,
                        tint.color,
                        windowRect,
                        16
                    );
                    return unit;
                }
                case 2: {
                    VotingState state = (VotingState) first;
                    List votes = (List) second;
                    final PackageResolver resolver = (PackageResolver) third;
                    final BottomSheetBuilder sheet = (BottomSheetBuilder) obj;
                    // Builds the voting results sheet in order: title and icon, subtitle, a chart,
                    // three total figures, the user's own votes when there are any, and then the
                    // action buttons.
                    Context context = sheet.context;
                    // 1. Headline
                    sheet.setTitle(context.getText(R.string.anycons_voting_title), null);
                    sheet.sheetStyle = R.drawable.ic_ip_act_vote_sent;
                    sheet.stateChanged = true;
                    BottomSheetBuilder.addMessage(
                        sheet,
                        context.getText(R.string.voting_results_subtitle),
                        false,
                        14
                    );
                    // 2. Show chart of votes
                    VoteChartLoader categoricalSeriesProvider = new VoteChartLoader(
                        state, resolver, null
                    );
                    // The chart content wraps a VoteChartLoader over the voting state and package
                    // resolver, and its data comes from state.chartData.
                    UiExtensions.addChart(
                        sheet,
                        new ChartContent(categoricalSeriesProvider),
                        state.chartData
                    );
                    // 3. Totals
                    final NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.getDefault());
                    BottomSheetBuilder.addCenteredButton(
                        sheet,
                        new Object(),
                        numberFormat.format(52638),
                        context.getText(R.string.voting_results_total_votes),
                        new VotingStatAction(state, resolver, null, 0), null, false, 880
                    );
                    BottomSheetBuilder.addCenteredButton(
                        sheet,
                        new Object(),
                        numberFormat.format(12383),
                        context.getText(R.string.voting_results_participants),
                        new VotingStatAction(state, resolver, null, 1),
                        null, false, 880
                    );
                    BottomSheetBuilder.addCenteredButton(
                        sheet,
                        new Object(),
                        numberFormat.format(101),
                        context.getText(R.string.voting_results_added_icons),
                        new VotingStatAction(state, resolver, null, 2),
                        null, false, 880
                    );
                    // 4. Detailed results for user votes
                    if (!votes.isEmpty()) {
                        ArrayList addedVotes = new ArrayList();
                        ArrayList notAddedVotes = new ArrayList();
                        // split it into added & not-added so we can show added at top
                        Iterator it = votes.iterator();
                        // Partitions by whether the vote's package is a key of
                        // AddedIcons.byPackage. Each group keeps the input order, so added votes
                        // are listed first in their original sequence.
                        while (it.hasNext()) {
                            final AppVoteRecord vote = (AppVoteRecord) it.next();
                            if (AddedIcons.byPackage.containsKey(vote.packageName)) {
                                addedVotes.add(vote);
                            } else {
                                notAddedVotes.add(vote);
                            }
                        }
                        BottomSheetBuilder.addMessage(
                            sheet,
                            context.getText(R.string.voting_results_user_votes_added_icons),
                            false,
                            14
                        );
                        Iterator it2 = addedVotes.iterator();
                        while (it2.hasNext()) {
                            final AppVoteRecord vote = (AppVoteRecord) it2.next();
                            // Adds one centered row per added vote, labelled with the vote's label
                            // and carrying a TaskLambda over the state, the resolver and that
                            // vote.
                            BottomSheetBuilder.addCenteredButton(
                                sheet,
                                new Object(),
                                vote.label,
                                null,
                                new TaskLambda(
                                    state, resolver, vote, null, 9
                                ),
                                null,
                                false,
                                884
                            );
                        }
                        // Joins the not-added votes with the localized comma text, each mapped to
                        // text by Mapper(19). Three votes, for example, become one string with two
                        // separators, which is then inserted as the single argument of the message
                        // format.
                        final String unaddedAppNames = CollectionHelpers.joinToString(
                            notAddedVotes,
                            context.getText(R.string.concatenation_comma_standalone),
                            null,
                            null,
                            new Mapper(19),
                            30
                        );
                        BottomSheetBuilder.addMessage(
                            sheet,
                            String.format(
                                context.getString(R.string.voting_results_user_votes_not_added_icons),
                                unaddedAppNames
                            ),
                            false,
                            14
                        );
                    }
                    // 5. Actions
                    BottomSheetBuilder.addPrimaryButton(sheet, context.getText(R.string.button_great), null, null, 14);
                    BottomSheetBuilder.addSecondaryButton(
                        sheet,
                        context.getText(R.string.button_learn_more),
                        new ClickLambda(3, 0, null),
                        2
                    );
                    return unit;
                }
                case 3: {
                    BadgeState tableState = (BadgeState) first;
                    Tint tint = (Tint) second;
                    Rect windowRect = (Rect) third;

                    // Same painting as case 1, but the icon comes from a BadgeState and the color
                    // from a Tint.
                    IconPainter.paint(
                        (IconPainter) obj,
                        tableState.icon,
                        tint.color,
                        windowRect,
                        24
                    );
                    return unit;
                }
                case 4: {
                    CalendarTileAdapter host = (CalendarTileAdapter) first;
                    NoWeatherDataException error = (NoWeatherDataException) second;
                    String message = (String) third;
                    View view = (View) obj;
                    // The clicked view is not used. The host's listener must be a
                    // WeatherErrorHandler, and it receives the message captured at construction
                    // together with the NoWeatherDataException.
                    WeatherErrorHandler controller = (WeatherErrorHandler) host.listener;
                    controller.onError(message, error);
                    return unit;
                }
                case 5: {
                    ChangelogEntry state = (ChangelogEntry) first;
                    Action positiveClickListener = (Action) second;
                    Action dismissClickListener = (Action) third;
                    DialogBuilder builder = (DialogBuilder) obj;
                    // In this changelog dialog, the title and description come from the entry's
                    // string resources. The animation layout is bound with the entry's animation
                    // resource, reverse and loop flags and completion callback.
                    DialogBuilder.setName(builder, "changelog_details_animation");

                    int titleRes = state.titleRes;
                    Context c = builder.context;
                    builder.setTitle(c.getText(titleRes));
                    DialogBuilder.setMessage(
                        builder,
                        c.getText(state.descriptionRes),
                        6
                    );
                    int layoutRes = state.animationRes;
                    boolean reverseAnim = state.reverse;
                    boolean loop = state.loop;
                    Action onComplete = state.onComplete;

                    builder.setContentLayout(
                        R.layout.dialog_content_animation,
                        new AnimationContentBinder(reverseAnim, loop, onComplete, layoutRes)
                    );

                    // Both buttons pair a caller-supplied listener with this entry: learn-more
                    // wraps the positive listener in a ClickHandler, and dismiss wraps the dismiss
                    // listener in a ButtonAction.
                    DialogBuilder.setPositiveButton(
                        builder,
                        c.getText(R.string.button_learn_more),
                        null,
                        false,
                        false,
                        null,
                        new ClickHandler(state, positiveClickListener, null, 2),
                        62
                    );
                    DialogBuilder.setNegativeButton(
                        builder,
                        c.getText(R.string.button_dismiss),
                        false,
                        new ButtonAction(dismissClickListener, state, null, 1),
                        6
                    );
                    return unit;
                }
                case 6: {
                    ScrollAnimationNode state = (ScrollAnimationNode) first;
                    Job scrollablesOne = (Job) second;
                    ScrollScopeHolder scrollablesTwo = (ScrollScopeHolder) third;

                    // Here obj is the per-frame scroll delta boxed as a Float, and state.forward
                    // gives the direction sign. With delta 10 and forward false, the requested
                    // scroll is -10.
                    float scrollDelta = (Float) obj;
                    float sign = state.forward ? 1.0f : -1.0f;
                    float desiredScrollDelta = sign * scrollDelta;

                    ScrollLogic logic = state.scrollLogic;
                    // Converts the signed delta to this logic's offset form, reversed if this
                    // logic requires it, then dispatches it through the other holder's scroll
                    // logic and scope. The consumed result is reversed and converted back, then
                    // multiplied by the sign again to return to the animation's direction.
                    long offset = logic.reverseIfNeeded(logic.toOffset(desiredScrollDelta));
                    ScrollLogic otherLogic = scrollablesTwo.scrollLogic;
                    float consumed = logic.toFloat(
                        logic.reverseIfNeeded(
                            otherLogic.dispatchScroll(
                                otherLogic.scrollScope,
                                offset,
                                1
                            )
                        )
                    ) * sign;

                    // Compares magnitudes, so the sign does not matter. With a request of 10 and 4
                    // consumed, 4 < 10 and the animation job is cancelled with a message giving
                    // both values; a full 10 leaves the job running. Either way the branch returns
                    // unit.
                    if (Math.abs(consumed) < Math.abs(scrollDelta)) {
                        scrollablesOne.cancel(
                            CancellationErrors.create(
                                "Scroll animation cancelled because scroll was not consumed ("
                                + consumed + " < " + scrollDelta + ")",
                                null
                            )
                        );
                    }
                    return unit;
                }
                case 7: {
                    GrowthPresenter presenter = (GrowthPresenter) first;
                    GrowthFeatures growthFeatures = (GrowthFeatures) second;
                    Collection someStatesCollection = (Collection) third;
                    View view = (View) obj;
                    // Launches a LaunchTask over the presenter, the growth features and the state
                    // collection in the presenter's scope, and does not wait for it. The clicked
                    // view is unused, and the break leads to the final return, so this branch
                    // yields Boolean.TRUE.
                    CoroutineHelpers.launch(
                        presenter.scope,
                        null,
                        0,
                        new LaunchTask(presenter, growthFeatures, someStatesCollection, null, 17),
                        3
                    );
                    break;
                }
                case 8: {
                    CharSequence errorStr = (CharSequence) first;
                    ValueSource valueSource = (ValueSource) second;
                    CategoryManager manager = (CategoryManager) third;
                    DialogBuilder builder = (DialogBuilder) obj;

                    // This loading dialog shows the text captured in params0 as its message and
                    // has a loading indicator. It is marked busy and not cancelable, and a
                    // CategoryLoadTask over the value source and category manager is registered as
                    // its show callback.
                    DialogBuilder.setName(builder, "anycon_categories_loading");
                    CharSequence loadingState = builder.context.getText(R.string.downloading_anycon_categories_title);
                    builder.setTitle(loadingState);

                    DialogBuilder.setMessage(
                        builder,
                        errorStr,
                        6
                    );
                    builder.setLoadingIndicator(new LoadingIndicator(3, 0, null));
                    DialogBuilder.markBusy(builder);
                    builder.cancelable = false;

                    builder.doOnShow(new CategoryLoadTask(valueSource, manager, null));
                    return unit;
                }
                case 9: {
                    FontDialogController scrollablesSubsystem = (FontDialogController) first;
                    String name = (String) second;
                    File path = (File) third;
                    View view = (View) obj;

                    // Launches a MultiAction carrying the font name and file in the font
                    // controller's scope. Like case 7, it breaks to the shared Boolean.TRUE
                    // return.
                    TaskRunner.launch(scrollablesSubsystem.scope, new MultiAction(7, name, path));
                    break;
                }
                case 10: {
                    final FontDialogController scrollablesSubsystem = (FontDialogController) first;
                    final List allFonts = (List) second;
                    WallpaperColorSettings globalStateProvider = (WallpaperColorSettings) third;
                    // Two separate two-element argument arrays feed the colon concatenation for
                    // the primary and accent descriptions. Each holds the primary-font label and a
                    // font family name.
                    Object[] objArr = new Object[2];
                    Object[] objArr1 = new Object[2];
                    // Builds the font chooser sheet. Here params1 is the list of known font files
                    // and params2 the wallpaper color settings. The rows come in this order:
                    // built-in fonts, the saved remote font if any, a see-all row, the user's font
                    // files, an add-font row, then scale and wallpaper color mode rows. Last, the
                    // current choice is marked and the click listener is installed.
                    final BottomSheetBuilder builder = (BottomSheetBuilder) obj;
                    // 1. Title
                    builder.setTitle(builder.context.getText(R.string.pref_font), null);

                    builder.tag = "FONT_CHOOSER";
                    Context context = builder.context;

                    // 2. Built-in fonts
                    BottomSheetBuilder.addHeader(builder, context.getText(R.string.dialog_font_header_built_in_fonts));

                    // Primary default font
                    CharSequence defaultName = context.getText(R.string.font_name_default_v2);
                    objArr1[0] = context.getString(R.string.font_primary_font);
                    objArr1[1] = context.getString(R.string.font_nunito_sans_name);
                    String defaultDescription = context.getString(R.string.concatenation_colon, objArr1);
                    Context fontContext = scrollablesSubsystem.fontLoader.context;
                    // Both built-in previews load their typefaces through the font loader's
                    // context, not the sheet's context.
                    Typeface defaultFont = FontResources.load(fontContext, R.font.nunito_sans_semibold);
                    // The built-in rows use the keys BuiltInFont(2), BuiltInFont(3) and
                    // BuiltInFont(0). This is the same key type that is later built from
                    // getFontMode() for the selection mark.
                    FontDialogController.addFontItem(
                        scrollablesSubsystem,
                        builder,
                        new BuiltInFont(2),
                        defaultName,
                        defaultDescription,
                        new FontPreview(defaultFont),
                        null,
                        false,
                        104
                    );

                    // Accent font
                    CharSequence accentName = context.getText(R.string.font_family_niagara_pro);
                    objArr[0] = context.getString(R.string.font_primary_font);
                    objArr[1] = context.getString(R.string.font_josefin_sans_name);
                    String accentDescription = context.getString(R.string.concatenation_colon, objArr);
                    Typeface accentFont = FontResources.load(fontContext, R.font.josefin_sans);
                    FontDialogController.addFontItem(
                        scrollablesSubsystem,
                        builder,
                        new BuiltInFont(3),
                        accentName,
                        accentDescription,
                        new FontPreview(accentFont),
                        null,
                        true,
                        40
                    );

                    // System default font
                    FontDialogController.addFontItem(
                        scrollablesSubsystem,
                        builder,
                        new BuiltInFont(0),
                        context.getText(R.string.font_name_system),
                        null,
                        new FontPreview(Typeface.DEFAULT),
                        null,
                        false,
                        108
                    );

                    // Has a downloaded font been chosen?
                    FontSettings stateProvider = (FontSettings) scrollablesSubsystem.fontSettings;
                    SharedPreferences preferences = stateProvider.preferences;
                    RemoteFontChoice remoteChoice;
                    // A remote font is considered only in font mode 4. A missing stored id there
                    // goes to Checks.fail, with a null return after it. An id that fromId cannot
                    // resolve, as unwrapped by getOrNull, just leaves remoteChoice null, and no
                    // remote row is shown.
                    if (stateProvider.getFontMode() == 4) {
                        String remoteFontId = preferences.getString("dralalio.launcher.key.REMOTE_FONT_ID", null);
                        if (remoteFontId == null) {
                            Checks.fail("Required value was null.");
                            return null;
                        }
                        RemoteFont font = (RemoteFont) UiExtensions.getOrNull(RemoteFont.Companion.fromId(remoteFontId));
                        if (font != null) {
                            RemoteFontStore fontStore = stateProvider.remoteFontStore;
                            // The preview typeface comes from the remote font store, not from the
                            // resolved font itself.
                            FontPreview preview = RemoteFontStore.loadPreview(fontStore, 1);
                            remoteChoice = new RemoteFontChoice(font, preview);
                        } else {
                            remoteChoice = null;
                        }
                    } else {
                        remoteChoice = null;
                    }

                    if (remoteChoice != null) {
                        // Show currently saved font value
                        FontDialogController.addFontItem(
                            scrollablesSubsystem,
                            builder,
                            remoteChoice,
                            stateProvider.getFontName(),
                            null,
                            remoteChoice.typeface,
                            null,
                            false,
                            44
                        );
                    }

                    // The see-all row for all fonts is added whether or not a remote font row was
                    // shown.
                    BottomSheetBuilder.addButton(
                        builder,
                        SeeAllFontsKey.INSTANCE,
                        context.getText(R.string.button_see_all),
                        new IconButtonSpec(R.drawable.ic_ip_act_expand_more, 2, null)
                    );

                    // 3. Fonts imported by user
                    BottomSheetBuilder.addHeader(builder, context.getText(R.string.dialog_font_header_your_fonts));

                    // Check if custom font file has been chosen
                    File customFontFile;
                    // The stored custom file name is read in every mode but used only in mode 1.
                    // In that mode, allFonts is searched for the first file whose name equals it,
                    // and no match leaves customFontFile null.
                    String customFontFileName = preferences.getString("dralalio.launcher.key.CUSTOM_FONT_FILE_NAME", null);
                    if (stateProvider.getFontMode() == 1) {
                        Iterator iterator = allFonts.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                customFontFile = null;
                                break;
                            }

                            Object candidate = iterator.next();
                            if (EqualityUtils.areEqual(((File) candidate).getName(), customFontFileName)) {
                                customFontFile = (File) candidate;
                                break;
                            }
                        }
                    } else {
                        customFontFile = null;
                    }

                    // Show currently saved chosen custom font file (if available)
                    if (customFontFile != null) {
                        // The controller builds the saved custom file row itself; the file is not
                        // passed to it.
                        scrollablesSubsystem.addCustomFontItem(builder);
                    }

                    // Show recently chosen font files (except currently saved font file)
                    List fonts = allFonts;
                    if (customFontFile != null) {
                        fonts = new ArrayList();
                        Iterator iterator = allFonts.iterator();
                        while (iterator.hasNext()) {
                            final Object file = iterator.next();
                            if (!EqualityUtils.areEqual((File) file, customFontFile)) {
                                fonts.add(file);
                            }
                        }

                        // Sort the remaining font files
                        fonts = CollectionHelpers.sortedWith(
                            fonts,
                            new LambdaComparator(22)
                        );
                    }

                    if (!fonts.isEmpty()) {
                        // Number of fonts to show
                        int numToShow = 2;
                        if (customFontFile != null) {
                            numToShow -= 1;
                        }

                        final Iterator iterator = CollectionHelpers.take(fonts, numToShow).iterator();
                        while (iterator.hasNext()) {
                            scrollablesSubsystem.addFontFileItem(builder, (File) iterator.next());
                        }

                        // If there are more fonts than what is shown - show "see all"
                        if (fonts.size() > numToShow) {
                            BottomSheetBuilder.addButton(
                                builder,
                                SeeAllFontFilesKey.INSTANCE,
                                context.getText(R.string.button_see_all),
                                new IconButtonSpec(R.drawable.ic_ip_act_expand_more, 2, null)
                            );
                        }
                    }

                    BottomSheetBuilder.addIconButton(
                        builder,
                        AddFontKey.INSTANCE,
                        context.getText(R.string.dialog_font_add_font),
                        null,
                        BottomSheetBuilder.iconOf(R.drawable.ic_ip_act_add),
                        null,
                        500
                    );
                    builder.addDivider();

                    // 4. Advanced settings
                    // Font scale: pick the predefined scale closest to the current one
                    CharSequence scaleTitle = context.getText(R.string.dialog_font_scaling_title);
                    float scaleFactor = stateProvider.getFontScale();

                    // Picks the FontScale whose factor is nearest the current scale by absolute
                    // difference, and the strict comparison keeps the earlier entry on a tie. For
                    // example, factors 0.85, 1.0 and 1.15 with scale 1.05 give deltas 0.2, 0.05
                    // and 0.1, so 1.0 is chosen. A single entry is taken without comparison.
                    Iterator iterator = FontScale.ENTRIES.iterator();
                    // Everything after this point, including the selection mark and click
                    // listener, is built only when FontScale.ENTRIES is not empty. An empty list
                    // goes to CollectionChecks.failEmpty and a null return.
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (iterator.hasNext()) {
                            float absoluteDelta = Math.abs(((FontScale) next).factor - scaleFactor);
                            do {
                                Object next2 = iterator.next();
                                float nextDelta = Math.abs(((FontScale) next2).factor - scaleFactor);
                                if (Float.compare(absoluteDelta, nextDelta) > 0) {
                                    next = next2;
                                    absoluteDelta = nextDelta;
                                }
                            } while (iterator.hasNext());
                        }

                        BottomSheetBuilder.addIconButton(
                            builder,
                            FontScaleKey.INSTANCE,
                            scaleTitle,
                            context.getText(((FontScale) next).labelRes),
                            BottomSheetBuilder.iconOf(R.drawable.ic_ip_act_scale),
                            null,
                            496
                        );

                        // Color mode for fonts on wallpaper
                        CharSequence colorModeTitle = context.getText(R.string.pref_on_wallpaper_color_mode);
                        // Color mode 0 shows its label joined by a middle dot with the dark or
                        // light text color name, chosen from the theme controller's darkText flag.
                        // Any other mode shows its label alone.
                        int intValue = ((Number) globalStateProvider.colorMode.get()).intValue();
                        ColorModeLabels labels = (ColorModeLabels) scrollablesSubsystem.colorModeLabels;
                        Context labelContext = labels.context;
                        CharSequence modeLabel = labels.labelFor(intValue);
                        CharSequence colorModeSummary = intValue == 0
                            ? labelContext.getString(R.string.concatenation_middot, modeLabel,
                                labelContext.getString(((ThemeController) labels.themeState).darkText
                                    ? R.string.text_color_dark : R.string.text_color_light))
                            : modeLabel;

                        BottomSheetBuilder.addIconButton(
                            builder,
                            WallpaperColorModeKey.INSTANCE,
                            colorModeTitle,
                            colorModeSummary,
                            BottomSheetBuilder.iconOf(R.drawable.ic_ip_cat_painting),
                            null,
                            496
                        );

                        // Is a font chosen?
                        FontChoice modeToUpdate;
                        if (remoteChoice != null) {
                            modeToUpdate = remoteChoice;
                        } else if (customFontFile != null) {
                            modeToUpdate = CustomFontChoice.INSTANCE;
                        } else {
                            modeToUpdate = new BuiltInFont(stateProvider.getFontMode());
                        }
                        builder.markSelected(modeToUpdate);

                        // The listener receives the same selection key, saved file, filtered and
                        // sorted file list, color settings and remote choice that were used to
                        // build these rows.
                        builder.clickListener = new FontSelectionListener(
                            scrollablesSubsystem,
                            modeToUpdate,
                            customFontFile,
                            fonts,
                            globalStateProvider,
                            remoteChoice
                        );
                        builder.dismissOnTap = true;
                        return unit;
                    }
                    CollectionChecks.failEmpty();
                    return null;
                }
                case 11: {
                    Object[] objArr = new Object[1];
                    Account account = (Account) first;
                    String email = (String) second;
                    AccountManager manager = (AccountManager) third;
                    // The title of this signed-in dialog carries the account name, and the message
                    // starts with the purchase-linking explanation.
                    final DialogBuilder builder = (DialogBuilder) obj;

                    DialogBuilder.setName(builder, "account_link_purchase");
                    Context c = builder.context;
                    objArr[0] = account.name;
                    builder.setTitle(c.getString(R.string.account_signed_in_as, objArr));
                    // Message
                    SpannableStringBuilder message = new SpannableStringBuilder();
                    message.append(c.getText(R.string.account_link_purchase_explanation));
                    // Show the manage purchase link
                    if (email != null) {
                        message.append(' ');
                        final MultiAction manageAction = new MultiAction(23, builder, email);
                        final ClickSpan clickableSpan = new ClickSpan(1, manageAction);
                        message.append(c.getText(R.string.purchase_manage), clickableSpan, 0);
                    }
                    DialogBuilder.setMessage(builder, message, 4);
                    // Actions
                    DialogBuilder.setPositiveButton(builder, c.getText(R.string.button_okay), null, false, false, null, null, 126);
                    DialogBuilder.setNegativeButton(
                        builder,
                        c.getText(R.string.account_sign_out),
                        false,
                        new SignOutAction(manager, null, 1),
                        6
                    );
                    return unit;
                }
                case 12: {
                    AccountManager manager = (AccountManager) first;
                    String email = (String) second;
                    String password = (String) third;
                    final DialogBuilder builder = (DialogBuilder) obj;
                    DialogBuilder.setName(builder, "account_verification_loading");
                    builder.dialogTag = "SIGN_IN";
                    builder.setTitle(builder.context.getText(R.string.loading));
                    // Verification is started from the show callback through a TaskLambda over the
                    // manager, email and password. The dialog itself has only a loading title, the
                    // SIGN_IN tag and the busy mark.
                    builder.doOnShow(new TaskLambda(
                        manager, email, password, null, 10
                    ));
                    DialogBuilder.markBusy(builder);
                    return unit;
                }
                case 13: {
                    PermissionAppInfo permissionInfo = (PermissionAppInfo) first;
                    PermissionDescriber permission = (PermissionDescriber) second;
                    String descriptionStr = (String) third;
                    final DialogBuilder builder = (DialogBuilder) obj;

                    DialogBuilder.setName(builder, "permission_denied");
                    final Context c = builder.context;

                    CharSequence title = c.getText(R.string.dialog_permission_required_title);
                    builder.setTitle(title);

                    final Drawable drawable = permissionInfo.icon;
                    final CharSequence appLabel = permissionInfo.label;
                    // The app icon, label, permission explanation and tutorial are added only when
                    // the app info has an icon. With a null icon, the dialog has just the title
                    // and the two actions.
                    if (drawable != null) {
                        // Show app icon/label
                        PermissionIconLoader iconLoader = new PermissionIconLoader(drawable, permission, null, 16);
                        builder.setContentLayout(
                            R.layout.dialog_content_shortcut_preview,
                            new PreviewBinder(23, iconLoader, appLabel)
                        );

                        // Message
                        final Object[] tutorialArgs = {TextFormatter.formatText(
                            c,
                            R.string.three_steps_tutorial,
                            c.getText(R.string.button_change_settings),
                            c.getText(R.string.permissions),
                            appLabel
                        )};
                        final SpannableStringBuilder permissionMessage = new SpannableStringBuilder();
                        permissionMessage.append(permission.describe(descriptionStr));

                        SpanUtils.appendParagraphBreak(permissionMessage);
                        permissionMessage.append(
                            TextFormatter.formatText(
                                c,
                                R.string.allow_permission_tutorial_text,
                                tutorialArgs
                            )
                        );
                        DialogBuilder.setMessage(builder, permissionMessage, 6);
                    }

                    // Actions
                    final CharSequence positiveActionStr = c.getText(R.string.button_change_settings);
                    // The change-settings button is given no action here, and a close action is
                    // added after it.
                    DialogBuilder.setPositiveButton(builder, positiveActionStr, null, false, false, null, null, 126);
                    DialogBuilder.addCloseAction(builder);
                    return unit;
                }
                case 14: {
                    // Here params0 is the feature name placed in the title, and params1 is the
                    // message text.
                    Object[] objArr = {(CharSequence) first};
                    CharSequence str = (CharSequence) second;
                    PermissionUsageActivity activity = (PermissionUsageActivity) third;
                    DialogBuilder builder = (DialogBuilder) obj;

                    DialogBuilder.setName(builder, "permission_details");
                    Context c = builder.context;
                    String title = c.getString(R.string.dialog_feature_and_privacy_title, objArr);
                    builder.setTitle(title);

                    DialogBuilder.setIcon(builder, R.drawable.ic_ip_act_shield, 6);

                    DialogBuilder.setMessage(builder, str, 4);

                    DialogBuilder.setPositiveButton(
                        builder,
                        c.getText(R.string.button_okay),
                        null,
                        false,
                        false,
                        null,
                        new DismissAction(3, 5, null),
                        62
                    );
                    // The dismiss listener is an ActivityFinisher built over the permission usage
                    // activity captured in params2.
                    builder.setDismissListener(new ActivityFinisher(3, activity));
                    return unit;
                }
                case 15: {
                    // This privacy sheet comes from the first constructor: params2 holds the
                    // data-sharing choice, params0 the analytics choice and params1 the consent
                    // controller. The sheet is set not cancelable.
                    GestureState job = (GestureState) third;
                    GestureState prefValue = (GestureState) first;
                    ConsentController seed = (ConsentController) second;
                    BottomSheetBuilder sheet = (BottomSheetBuilder) obj;

                    Context c = sheet.context;
                    CharSequence title = c.getText(R.string.pref_privacy_settings);
                    sheet.setTitle(title, null);
                    sheet.sheetStyle = R.drawable.ic_ip_act_lock;
                    sheet.isCancelable = false;
                    CharSequence message = c.getText(R.string.privacy_settings_dialog_message);
                    BottomSheetBuilder.addMessage(sheet, message, false, 14);

                    boolean dataSelected = job.value;
                    // The toggle and the analytics switch each start from their holder's current
                    // value. They are wired through a RefToggle over that same holder, with index
                    // 0 or 1.
                    PrivacyToggleRows.addToggle(sheet, dataSelected, new RefToggle(job, 0));

                    // Functional analytics
                    boolean dataSelectedInDialog = prefValue.value;
                    RefToggle analyticsToggle = new RefToggle(prefValue, 1);
                    BottomSheetBuilder.addSwitch(
                        sheet,
                        "dralalio.launcher.key.ANALYTICS",
                        c.getText(R.string.privacy_functional_analytics_title),
                        c.getText(R.string.privacy_functional_analytics_description),
                        null,
                        new ToggleListener(0, analyticsToggle),
                        dataSelectedInDialog,
                        424
                    );

                    PrivacyToggleRows.addNotice(sheet, seed.consentState, false);

                    // Actions
                    BottomSheetBuilder.addPrimaryButton(sheet, c.getText(R.string.button_accept_all), null, new ConsentAction(seed, null, 0), 6);
                    BottomSheetBuilder.addPrimaryButton(sheet, c.getText(R.string.button_refuse), null, new ConsentAction(seed, null, 1), 6);
                    BottomSheetBuilder.addSecondaryButton(
                        sheet,
                        c.getText(R.string.button_save_preferences),
                        new ClickHandler(seed, job, prefValue, null),
                        2
                    );
                    return unit;
                }
                case 16: {
                    RedeemRewardUseCase useCase = (RedeemRewardUseCase) first;
                    Account account = (Account) second;
                    RewardSummary summary = (RewardSummary) third;
                    final DialogBuilder builder = (DialogBuilder) obj;

                    // Only a confirmation title is set. A TaskLambda over the use case, account
                    // and reward summary runs as the show callback.
                    DialogBuilder.setName(builder, "invite_reward_redeeming");
                    builder.setTitle(builder.context.getText(
                        R.string.invite_gift_dialog_confirm
                    ));
                    builder.doOnShow(new TaskLambda(
                        useCase, account, summary, null, 13
                    ));
                    return unit;
                }
                case 17: {
                    ShortcutRepository db = (ShortcutRepository) first;
                    SesameShortcut shortcut = (SesameShortcut) second;
                    ShortcutAction action = (ShortcutAction) third;
                    ShortcutInserter serializeToDatabase = (ShortcutInserter) obj;
                    // Builds the shortcut entity from the store, the Sesame shortcut and its
                    // action, inserts it and returns the inserted result. A SQLException is
                    // wrapped in a ShortcutCreationException and thrown, unlike case 18, which
                    // records it and returns null.
                    ShortcutStore dbManager = db.store;
                    try {
                        return serializeToDatabase.insert(ShortcutStore.buildShortcut(
                            dbManager, shortcut, action
                        ));
                    } catch (SQLException e) {
                        throw new ShortcutCreationException(null, e, 1);
                    }
                }
                case 18: {
                    ShortcutRepository db = (ShortcutRepository) first;
                    String label = (String) second;
                    Uri uri = (Uri) third;
                    ShortcutInserter serializeToDatabase = (ShortcutInserter) obj;
                    ShortcutStore dbManager = db.store;
                    // Creates a shortcut row for a URI. The view intent is resolved against
                    // installed activities, and the first match supplies the package name, or the
                    // empty string when nothing resolves. The URI's string form becomes the
                    // description, and the label drives both the icon and the icon key.
                    IconResolver iconProvider = dbManager.iconResolver;
                    Intent viewIntent = new Intent("android.intent.action.VIEW").setData(uri);
                    ResolveInfo resInfo = (ResolveInfo) CollectionHelpers.firstOrNull(PackageQueries.queryActivities(
                        dbManager.context.getPackageManager(),
                        viewIntent,
                        2
                    ));
                    ActivityInfo ai = resInfo != null ? resInfo.activityInfo : null;
                    String description = uri.toString();
                    String packageStr = ai != null ? ai.packageName : null;
                    if (packageStr == null) {
                        packageStr = "";
                    }
                    // The row is tied to the user profile through its serial number.
                    long userId = ((UserProfile) dbManager.userInfo).serialNumber;

                    DefaultIconResolver resolver = (DefaultIconResolver) iconProvider;
                    ShortcutIcon icon = resolver.resolveIcon(label);
                    String iconKey = resolver.resolveIconKey(label);

                    // The creation time is read from the wall clock just before the insert.
                    long millis = System.currentTimeMillis();
                    ShortcutEntity entity = new ShortcutEntity(packageStr,
                        "",
                        userId,
                        description,
                        "",
                        "",
                        label,
                        icon,
                        iconKey,
                        2,
                        null,
                        millis,
                        4,
                        0,
                        0,
                        null,
                        null,
                        0,
                        3805440);
                    // An insert failure is recorded through CrashReports, and the branch then
                    // returns null instead of throwing.
                    Object result = null;
                    try {
                        result = serializeToDatabase.insert(entity);
                    } catch (SQLException e) {
                        CrashReports.record(e);
                    }
                    return result;
                }
                case 19: {
                    SurveyResponseDao dao = (SurveyResponseDao) first;
                    SurveyQuestionType type = (SurveyQuestionType) second;
                    String questionRef = (String) third;

                    // Fetches the newest survey response for a question type and reference. The
                    // query orders by timestamp descending with LIMIT 1, so at most one row is
                    // read, and null is returned when none matches.
                    SqlStatement _stmt = ((SqlConnection) obj).prepare("\n        SELECT * FROM SurveyResponse\n        WHERE question_type = (?) AND question_reference = (?)\n        ORDER BY timestamp DESC\n        LIMIT 1\n        ");
                    SurveyResponse userResponse = null;
                    try {
                        final SqlStatement findUserResponse = _stmt;
                        // The type is bound in its serialized form, the same text the converter
                        // turns back into a SurveyQuestionType when reading. Indices 1 and 2
                        // follow the two placeholders in order.
                        findUserResponse.bindText(1, (String) type.getSerialized());
                        findUserResponse.bindText(2, questionRef);

                        // Column positions are looked up by name and throw if a column is missing,
                        // so the mapping does not depend on the column order that SELECT * yields.
                        int _columnIndexOfQuestionType = SqlUtils.getColumnIndexOrThrow(findUserResponse, "question_type");
                        int _columnIndexOfQuestionText = SqlUtils.getColumnIndexOrThrow(findUserResponse, "question_text");
                        int _columnIndexOfQuestionReference = SqlUtils.getColumnIndexOrThrow(findUserResponse, "question_reference");
                        int _columnIndexOfResponseData = SqlUtils.getColumnIndexOrThrow(findUserResponse, "response_data");
                        int _columnIndexOfResponseText = SqlUtils.getColumnIndexOrThrow(findUserResponse, "response_text");
                        int _columnIndexOfTimestamp = SqlUtils.getColumnIndexOrThrow(findUserResponse, "timestamp");
                        int _columnIndexOfTimeZoneOffset = SqlUtils.getColumnIndexOrThrow(findUserResponse, "time_zone_offset");
                        int _columnIndexOfUploadTimestamp = SqlUtils.getColumnIndexOrThrow(findUserResponse, "upload_timestamp");
                        int _columnIndexOfFlags = SqlUtils.getColumnIndexOrThrow(findUserResponse, "flags");

                        if (findUserResponse.step()) {
                            final String _tmpQuestionType = findUserResponse.getText(_columnIndexOfQuestionType);
                            final SurveyQuestionType _tmpQuestionType_1 = (SurveyQuestionType) ((QuestionTypeConverter) dao.typeConverters.questionTypeConverter).fromSerialized(_tmpQuestionType);
                            final String _tmpQuestionText;
                            _tmpQuestionText = findUserResponse.getText(_columnIndexOfQuestionText);

                            final String _tmpQuestionReference;
                            _tmpQuestionReference = findUserResponse.getText(_columnIndexOfQuestionReference);

                            final String _tmpResponseData;
                            _tmpResponseData = findUserResponse.getText(_columnIndexOfResponseData);

                            final String _tmpResponseText;
                            _tmpResponseText = findUserResponse.getText(_columnIndexOfResponseText);

                            final long _tmpTimestamp;
                            _tmpTimestamp = findUserResponse.getLong(_columnIndexOfTimestamp);

                            final int _tmpTimeZoneOffset;
                            // The offset and flags are read as longs and narrowed to int, so
                            // values beyond the int range would wrap.
                            _tmpTimeZoneOffset = (int) (findUserResponse.getLong(_columnIndexOfTimeZoneOffset));

                            final long _tmpUploadTimestamp;
                            _tmpUploadTimestamp = findUserResponse.getLong(_columnIndexOfUploadTimestamp);

                            final int _tmpFlags;
                            _tmpFlags = (int) (findUserResponse.getLong(_columnIndexOfFlags));

                            userResponse = new SurveyResponse(_tmpQuestionType_1, _tmpQuestionText, _tmpQuestionReference, _tmpResponseData, _tmpResponseText, _tmpTimestamp, _tmpTimeZoneOffset, _tmpUploadTimestamp, _tmpFlags);
                        }
                    } finally {
                        // Closes the statement on every path: a found row, no row, or an exception
                        // from binding or reading.
                        _stmt.close();
                    }
                    return userResponse;
                }
                case 20: {
                    TermsUiState termsUiState = (TermsUiState) first;
                    TermsInfo termsData = (TermsInfo) second;
                    String feedbackUrl = (String) third;
                    final BottomSheetBuilder sheet = (BottomSheetBuilder) obj;
                    // The terms sheet is marked changed and not cancelable before any content is
                    // added.
                    sheet.stateChanged = true;
                    sheet.isCancelable = false;
                    final ContextThemeWrapper c = sheet.context;
                    // Title
                    CharSequence title = c.getText(R.string.accept_new_terms_dialog_values_hint_title);
                    sheet.setTitle(title, null);
                    sheet.sheetStyle = R.drawable.ic_ip_act_file;
                    // Message
                    final DateTimeFormatter formatter = termsUiState.dateFormatter;
                    final TermsDateParser scrollableSubsystems = termsUiState.dateParser;
                    // The shown date starts from termsData.epochDay. It is replaced by the parsed
                    // versionDate only when that string exists and parses to a non-null value, and
                    // the result is read as a day count from the epoch.
                    long timestamp = termsData.epochDay;
                    final String versionDate = termsData.versionDate;
                    if (versionDate != null) {
                        final Long remoteTs = scrollableSubsystems.parseEpochDay(versionDate);
                        if (remoteTs != null) {
                            timestamp = remoteTs;
                        }
                    }
                    BottomSheetBuilder.addMessage(
                        sheet,
                        c.getString(
                            R.string.accept_new_terms_dialog_message_v2,
                            formatter.format(LocalDate.ofEpochDay(timestamp))
                        ),
                        false,
                        14
                    );
                    // Values sharing (optional link)
                    if (feedbackUrl != null) {
                        BottomSheetBuilder.addCenteredButton(
                            sheet,
                            new Object(),
                            c.getText(R.string.accept_new_terms_dialog_values_hint_title_v2),
                            BottomSheetBuilder.styleAsLink(
                                sheet,
                                c.getText(R.string.accept_new_terms_dialog_values_hint_description_v3),
                                null,
                                6
                            ),
                            BottomSheetBuilder.iconOf(R.drawable.ic_ip_act_shield),
                            new LinkAction(feedbackUrl, 3),
                            false,
                            976
                        );
                    } else {
                        BottomSheetBuilder.addCenteredButton(
                            sheet,
                            new Object(),
                            c.getText(R.string.accept_new_terms_dialog_values_hint_title_v2),
                            c.getText(R.string.accept_new_terms_dialog_values_hint_description_v3),
                            BottomSheetBuilder.iconOf(R.drawable.ic_ip_act_shield),
                            null,
                            false,
                            880
                        );
                    }
                    // Links to the privacy policy and the terms of service
                    final UrlOpener urlOpener = new UrlOpener(26);
                    // Both clickable spans share one UrlOpener and use a TermsLinkAction over the
                    // context and terms data, with index 0 for the privacy policy and 1 for the
                    // terms of service.
                    final ClickSpan clickableSpan2 = new ClickSpan(
                        1,
                        new TermsLinkAction(c, termsData, urlOpener, 0)
                    );
                    final ClickSpan clickableSpan3 = new ClickSpan(
                        1,
                        new TermsLinkAction(c, termsData, urlOpener, 1)
                    );
                    Object[] objArr = new Object[2];
                    final String privacyPolicy = c.getString(R.string.terms_privacy_policy);
                    objArr[0] = privacyPolicy;
                    final String termsOfService = c.getString(R.string.terms_terms_of_service);
                    objArr[1] = termsOfService;
                    final String linkifiedByAcceptingTheTermsYouAgree = c.getString(
                        R.string.accept_new_terms_by_continuing_message,
                        objArr
                    );
                    // Each link text is located in the formatted sentence by a search from index
                    // 0, and its span covers exactly that text. If the privacy text starts at 30
                    // and is 14 characters long, its span runs from 30 to 44.
                    final int termsOfServiceIndex = TextSearch.indexOf(
                        linkifiedByAcceptingTheTermsYouAgree,
                        termsOfService,
                        0,
                        false,
                        6
                    );
                    final int privacyPolicyIndex = TextSearch.indexOf(
                        linkifiedByAcceptingTheTermsYouAgree,
                        privacyPolicy,
                        0,
                        false,
                        6
                    );

                    final SpannableStringBuilder termsAndPolicyMessage = new SpannableStringBuilder(linkifiedByAcceptingTheTermsYouAgree);
                    termsAndPolicyMessage.setSpan(clickableSpan2, privacyPolicyIndex, privacyPolicy.length() + privacyPolicyIndex, 17);
                    termsAndPolicyMessage.setSpan(clickableSpan3, termsOfServiceIndex, termsOfService.length() + termsOfServiceIndex, 17);
                    BottomSheetBuilder.addMessage(sheet, termsAndPolicyMessage, false, 10);
                    // The continue button is given no action of its own.
                    BottomSheetBuilder.addPrimaryButton(sheet, c.getText(R.string.button_continue), null, null, 14);
                    return unit;
                }
                case 21: {
                    GestureState selectedVal = (GestureState) third;
                    GridCell otherState = (GridCell) first;
                    CellData criteria = (CellData) second;
                    GridCell cols = (GridCell) obj;

                    GridCell result;
                    // Maps one grid cell, with selectedVal carried between calls. When the flag
                    // from the previous call is set and this cell holds CellData at otherState's
                    // column and row, the cell is rebuilt with criteria, or with an empty CellData
                    // when criteria is null. Every other cell is returned as it is.
                    if (selectedVal.value) {
                        Object table = cols.content;
                        int rows0 = cols.row;
                        int cols0 = cols.column;
                        if (table instanceof CellData
                            && cols0 == otherState.column && rows0 == otherState.row) {
                            CellData newTable = criteria == null
                                ? new CellData(0L, 0L, null, null, null, null, null, 0L, null, null,
                                    null, 0L, null, null, 65535)
                                : criteria;
                            result = new GridCell(newTable, cols0, rows0);
                        } else {
                            result = cols;
                        }
                    } else {
                        result = cols;
                    }
                    // Updated after the result is chosen, so the flag seen by the next call tells
                    // whether this cell equals otherState.
                    selectedVal.value = otherState.equals(cols);
                    return result;
                }
                case 22: {
                    WallpaperPreviewModel model = (WallpaperPreviewModel) first;
                    ImageTransform resources = (ImageTransform) second;
                    PreviewViewHolder holder = (PreviewViewHolder) third;
                    ImageRequestBuilder binderForTheItem = (ImageRequestBuilder) obj;
                    // Configures an image request for a wallpaper preview. The model's placeholder
                    // color becomes the placeholder image, the given transformation is applied,
                    // and a fallback color is chosen from the theme.
                    ColorDrawable color = model.placeholder;
                    Image placeholderSource = ImageSources.fromDrawable(color);
                    binderForTheItem.placeholder = new ConstantProvider(12, placeholderSource);
                    binderForTheItem.transformation = resources;
                    int colorAttr = 0;
                    // Theme mode ordinal 0 maps to neutral2_0800 and ordinal 1 to neutral2_0050.
                    // Any other ordinal goes to BranchChecks.unreachable and a null return.
                    switch (model.theme.mode.ordinal()) {
                        case 0:
                            colorAttr = R.attr.neutral2_0800;
                            break;
                        case 1:
                            colorAttr = R.attr.neutral2_0050;
                            break;
                        default:
                            BranchChecks.unreachable();
                            return null;
                    }
                    // The attribute is resolved against the preview holder's view context, not a
                    // context captured elsewhere.
                    Context ctx = holder.root.getContext();
                    int fallbackColor = ThemeAttrs.resolveColor(ctx, colorAttr, null, 6);
                    Image fallbackSource = ImageSources.fromDrawable(new ColorDrawable(fallbackColor));
                    binderForTheItem.fallback = new ConstantProvider(12, fallbackSource);
                    return unit;
                }
                case 23: {
                    ThemesActivity activity = (ThemesActivity) first;
                    FormatArg[] formatArgs = new FormatArg[1];
                    String packageName = (String) second;
                    ThemeInfo themeInfo = (ThemeInfo) third;
                    final DialogBuilder builder = (DialogBuilder) obj;

                    // Get runs a ClickHandler over the themes activity and theme info; Close has
                    // no action.
                    DialogBuilder.setName(builder, "theme_missing_icon_pack");
                    Context c = builder.context;

                    CharSequence title = c.getText(R.string.theme_missing_icon_pack_dialog_title);
                    builder.setTitle(title);

                    // Message
                    formatArgs[0] = new FormatArg(3, packageName);
                    // The message is formatted with the activity as context, with the package name
                    // as its single formatting argument. The title and buttons use the builder's
                    // context.
                    DialogBuilder.setMessage(
                        builder,
                        TextFormatter.formatWithSpans(
                            activity,
                            R.string.theme_missing_icon_pack_dialog_message,
                            formatArgs
                        ),
                        6
                    );

                    // Actions
                    final CharSequence btnGet = c.getText(R.string.theme_missing_icon_pack_dialog_button_get);
                    DialogBuilder.setPositiveButton(
                        builder,
                        btnGet,
                        null,
                        false,
                        false,
                        null,
                        new ClickHandler(activity, themeInfo, null, 6),
                        62
                    );
                    DialogBuilder.setNegativeButton(
                        builder,
                        c.getText(R.string.button_close),
                        false,
                        null,
                        14
                    );
                    return unit;
                }
                case 24: {
                    final LauncherItem item;

                    ItemIndex map = (ItemIndex) first;
                    Set prominentItems = (Set) second;
                    Counter order = (Counter) third;
                    // Turns one usage entry into a ranked item. It returns null when the key has
                    // an empty name, the lookup finds nothing, the item is a PlaceholderItem, or
                    // the item is already in the prominent set.
                    Map.Entry entry = (Map.Entry) obj;
                    UsageItemKey id = (UsageItemKey) entry.getKey();
                    UsageStats stats = (UsageStats) entry.getValue();
                    if (id.name.length() != 0) {
                        item = map.lookup.find(id);
                        if (item != null) {
                            if (!(item instanceof PlaceholderItem)
                                && !prominentItems.contains(item)) {
                                // order.count++ hands out the counter's current value and then
                                // advances it, and only accepted entries reach this point.
                                // Starting at 0 with entries A accepted, B prominent and C
                                // accepted, A gets 0 and C gets 1. The duration is converted from
                                // milliseconds.
                                return new RankedItem(
                                    item,
                                    order.count++,
                                    stats.launchCount,
                                    stats.rank,
                                    DurationUtils.toDuration(
                                            stats.duration,
                                            TimeScale.MILLISECONDS
                                    ));
                            }
                        }
                    }
                    return null;
                }
                case 25: {
                    return this.showWeatherLocationConfirm(obj);
                }
                default: {
                    Object[] messageArgs = new Object[1];
                    Object[] nameArgs = {(String) first};
                    WidgetRestoreController controller = (WidgetRestoreController) second;
                    BackupWidget widget = (BackupWidget) third;
                    // Every switchId without its own case ends here. Here params0 is the widget's
                    // app name, shown in quotation marks, params1 the restore controller and
                    // params2 the backup widget.
                    final DialogBuilder builder = (DialogBuilder) obj;
                    DialogBuilder.setName(builder, "widget_restore_failed_app_unsupported");

                    Context c = builder.context;
                    builder.setTitle(c.getText(R.string.backup_widget_failed_to_restore));
                    // The message is the unsupported-widget sentence, a newline, then the hint to
                    // check other widgets. Remove runs a ButtonAction over the controller and
                    // widget.
                    StringBuilder message = new StringBuilder();
                    messageArgs[0] = c.getString(R.string.quotation_marks, nameArgs);
                    message.append(c.getString(R.string.backup_widget_app_no_longer_supports_widget, messageArgs));
                    message.append("\n");
                    message.append(c.getText(R.string.backup_widget_check_other_widgets));
                    DialogBuilder.setMessage(builder, message, 6);
                    CharSequence posActionStr = c.getText(R.string.app_options_remove);
                    DialogBuilder.setPositiveButton(builder, posActionStr, null, false, false, null, new ButtonAction(
                        controller, widget, null, 21
                    ), 62);
                    return unit;
                }
            }
            // Reached only by the branches that break, 7 and 9; every other branch returns from
            // inside the switch.
            return Boolean.TRUE;
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown as the same object through sneakyThrow.
            // The throw keyword only satisfies the compiler, since sneakyThrow never returns
            // normally.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the called code without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked here and the original
        // throwable is thrown as it is.
        throw (T) thrown;
    }
}
