/*
 * Builds many different dialog screens, animation steps and preference updates behind one Action.
 * The kind field selects a branch in invoke, and each branch casts the four capture slots and the
 * argument to the types it expects. Most branches fill in a BottomSheetBuilder or DialogBuilder
 * passed as the argument. Cases 5 and 9 step scroll animations, case 7 starts a sign-in activity,
 * case 8 records a token in preferences, case 11 updates two floating buttons and case 12 forwards
 * text to a validator. Whatever builds an instance must put each object in the slot that its
 * branch reads.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.CancellationSignal;
import android.text.SpannableStringBuilder;
import android.widget.EditText;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.HiddenActivity;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Dots$ColorPalette;
import dralalio.launcher.icon.icon_pack.anycons.AnyconsConfig$Dots$Shape;
import dralalio.launcher.screen.CustomExtendedFab;
import dralalio.launcher.text.RemoteFont;
import dralalio.launcher.ui.HomeActivity;
import dralalio.launcher.util.exception.HttpException;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlinx.serialization.SerializationException;

public final class DialogLambda implements Action {
   /**
    * Selects the branch in invoke. Values 0 to 13 have their own case, and any other value,
    * including the 14 set by the first constructor, runs the default branch.
    */
   public final int kind;
   /**
    * The four capture slots have no fixed meaning. Each branch of invoke casts them to its own
    * types, so a slot filled with the wrong object fails with a ClassCastException only when
    * invoke runs.
    */
   public final Object captureA;
   public final Object captureB;
   public final Object captureC;
   public final Object captureD;

   /**
    * Sets kind 14, which has no case of its own, so invoke runs the default branch. That branch
    * reads clockSource from A, timeFormatSource from B, format from C and settings from D, in the
    * same slots this constructor fills.
    */
   public DialogLambda(ClockSource clockSource, TimeFormatSource timeFormatSource, NumberFormat format,
         PackSettings settings) {
      kind = 14;
      this.captureA = clockSource;
      captureB = timeFormatSource;
      captureC = format;
      captureD = settings;
   }

   /**
    * Fills the slots for case 3. The result goes in C, the string in A, source in D and sender in
    * B, which are exactly the slots that case 3 casts back.
    */
   public DialogLambda(DialogResult result, String captureA, String source, SurveySender sender) {
      kind = 3;
      captureC = result;
      this.captureA = captureA;
      captureD = source;
      captureB = sender;
   }

   /**
    * General constructor. The parameter order is A, D, B, C and then kind, not alphabetical, so
    * callers must pass the captures in that order for the chosen branch.
    */
   public DialogLambda(Object captureA, Object captureD, Object captureB, Object captureC, int kind) {
      this.kind = kind;
      this.captureA = captureA;
      this.captureD = captureD;
      this.captureB = captureB;
      this.captureC = captureC;
   }

   /**
    * The argument o has a different type for each kind: a sheet builder, a dialog builder, an
    * animation run, a sign-in result, a mutable preference store, a fab state or typed text. Most
    * branches return UnitMarker.INSTANCE, but case 8 returns null.
    */
   @Override
   public final Object invoke(Object o) {
      switch (kind) {
         case 0:
            {
               AnyconsDialogHost loader = (AnyconsDialogHost) this.captureA;
               PackSettings settings = (PackSettings) captureD;
               DotsConfig config = (DotsConfig) captureB;
               DialogResult result = (DialogResult) captureC;
               BottomSheetBuilder sheet = (BottomSheetBuilder) o;
               // Holds the edited state until the user applies it
               PackSettings editedSettings = new PackSettings();
               IconPackEntry entry = (IconPackEntry) settings.value;
               ThemeSource theme;
               // The preview state combines the pack entry taken from settings with colors
               // resolved from the loader's theme. That same theme object is then cast to the
               // theme manager to read its current state, so both reads use one theme.
               editedSettings.value = new DotsPreviewState(entry,
                     ThemeSource.resolveColors(theme = loader.theme),
                     ((dralalio.launcher.theming.ThemeManager) theme)
                     .getState().current, null, 0, 8);
               // Turning off cancel means the sheet is closed through the continue button or the
               // footer added at the end of this branch.
               sheet.isCancelable = false;
               Context context = sheet.context;
               sheet.setTitle(context.getText(R.string.anycons_customize_title), null);
               sheet.busy = true;
               sheet.showDivider = true;
               // HolderLambda wraps the same editedSettings that every SelectLambda below writes
               // into, so the layout tile and the selections share one state object.
               HolderLambda holderLambda = new HolderLambda(4, editedSettings);
               sheet.addLayoutTile(R.layout.dialog_content_dots_icon_pack,
                     new PairLambda(1, loader, holderLambda));
               BottomSheetBuilder.addMessage(sheet, context.getText(R.string.icon_pack_dots_summary),
                     false, 12);
               // Shape tiles and palette tiles use two separate SelectionGroup instances, so
               // picking a shape does not clear the chosen palette, and picking a palette does not
               // clear the shape.
               SelectionGroup shapeGroup = new SelectionGroup(true, 1);
               SelectionGroup paletteGroup = new SelectionGroup(true, 1);
               BottomSheetBuilder.addSectionHeader(sheet,
                     context.getText(R.string.anycons_dots_shape));
               // Adds one tile per shape entry. A tile starts selected when it equals
               // config.shape. Its ClickLambda of kind 1 and SelectLambda of kind 6 both receive
               // that shape.
               for (AnyconsConfig$Dots$Shape shape : (Iterable<AnyconsConfig$Dots$Shape>) AnyconsConfig$Dots$Shape.getEntries()) {
                  BottomSheetBuilder.addTileFull(sheet, shape,
                        context.getText(shape.getNameRes()), null,
                        new ClickLambda(loader, settings, shape, null, 1),
                        new SelectLambda(shape, settings, editedSettings, loader, 6), null,
                        shape == config.shape, false, shapeGroup, null, 676);
               }
               BottomSheetBuilder.addSectionHeader(sheet,
                     context.getText(R.string.anycons_color_palette));
               // The palette tiles follow the same pattern as the shape tiles, using kinds 2 and 7
               // and comparing each palette with config.colorPalette.
               for (AnyconsConfig$Dots$ColorPalette palette : (Iterable<AnyconsConfig$Dots$ColorPalette>) AnyconsConfig$Dots$ColorPalette.getEntries()) {
                  BottomSheetBuilder.addTileFull(sheet, palette,
                        context.getText(palette.getNameRes()), null,
                        new ClickLambda(loader, settings, palette, null, 2),
                        new SelectLambda(palette, settings, editedSettings, loader, 7), null,
                        palette == config.colorPalette, false, paletteGroup, null, 676);
               }
               // When the status source reports enabled, the sheet ends with a continue button
               // that completes the result. Otherwise it ends with the loader's footer action.
               if (((StatusSource) loader.status).getStatus().enabled) {
                  BottomSheetBuilder.addPrimaryButton(sheet,
                        context.getText(R.string.button_continue), null, new ContinueLambda(result, null, 1), 6);
               } else {
                  SheetFooter.addFooter(sheet, loader.footerAction, 4);
               }
               return UnitMarker.INSTANCE;
            }
         case 1:
            {
               CalendarFilterController controller = (CalendarFilterController) this.captureA;
               Iterable calendars = (List) captureD;
               Iterable selectedKeys = (List) captureB;
               ArrayList list = (ArrayList) captureC;
               BottomSheetBuilder sheet = (BottomSheetBuilder) o;
               BottomSheetBuilder.setStyle(2, sheet, "calendar_filter");
               Context context = sheet.context;
               sheet.setTitle(context.getText(R.string.pref_calendar_filter), null);
               sheet.busy = true;
               sheet.isCancelable = false;
               IconFactory iconFactory = ((IconFactorySource) controller.iconSource)
                     .getIconFactory();
               // This is the fallback tint for calendars whose stored color is 0.
               int color = context.getColor(R.color.niagara_river);
               String placeholder = context.getString(R.string.events_placeholder_name);
               String lastAccount = null;
               // A section header is added only when the account name differs from the previous
               // calendar's. The list therefore needs to be grouped by account: accounts A, B, A
               // would produce three headers.
               for (CalendarInfo calendar : (Iterable<CalendarInfo>) calendars) {
                  String accountName = calendar.accountName;
                  // A header starts each new account group
                  if (!accountName.equals(lastAccount)) {
                     BottomSheetBuilder.addSectionHeader(sheet, accountName);
                     lastAccount = accountName;
                  }
                  String name = calendar.displayName;
                  // A calendar whose display name is empty or equal to its account name is shown
                  // as the placeholder. For example, a calendar named after its account gets the
                  // placeholder text instead of repeating the header.
                  if (name.length() == 0 || name.equals(accountName)) {
                     name = null;
                  }
                  if (name == null) {
                     name = placeholder;
                  }
                  int calendarColor = calendar.color;
                  Integer integer = calendarColor;
                  // A color of 0 counts as unset. A calendar with color 0 gets the fallback color,
                  // and any other value is used as its own tint.
                  if (calendarColor == 0) {
                     integer = null;
                  }
                  int tint = integer != null ? integer.intValue() : color;
                  BottomSheetBuilder.addIconTile(sheet, calendar.id, name,
                        null, new ColorDotIcon(iconFactory, tint, null), 500);
                  // The selected keys are passed to markSelected inside the calendar loop, so each
                  // key is marked again after every calendar tile is added.
                  for (Object key : selectedKeys) {
                     sheet.markSelected(key);
                  }
               }
               // One new DialogResult is shared by the OK button lambda and the click listener
               // below, so both act on the same result.
               DialogResult result = new DialogResult();
               BottomSheetBuilder.addPrimaryButton(sheet,
                     context.getText(R.string.button_okay), null,
                     new ButtonLambda(result, sheet, controller, null), 6);
               BottomSheetBuilder.addCancelButton(sheet);
               // dismissOnTap is off, so closing is left to the buttons and this result handler.
               sheet.clickListener = new ResultLambda(result, controller, list, 1);
               sheet.dismissOnTap = false;
               return UnitMarker.INSTANCE;
            }
         case 2:
            {
               ChangelogEntry entry = (ChangelogEntry) this.captureA;
               VideoContext videoContext = (VideoContext) captureD;
               Action learnMoreAction = (Action) captureB;
               Action dismissAction = (Action) captureC;
               DialogBuilder dialog = (DialogBuilder) o;
               DialogBuilder.setName(dialog, "changelog_details_video");
               int titleRes = entry.titleRes;
               Context context = dialog.context;
               dialog.setTitle(context.getText(titleRes));
               DialogBuilder.setMessage(dialog,
                     context.getText(entry.descriptionRes), 6);
               // The video source and the cache both come from the changelog entry and the video
               // context. The video key lets the content lambda look up this entry's video in the
               // cache.
               VideoSource video = VideoSource.of(entry.video);
               VideoCache cache = videoContext.cache;
               String videoKey = entry.videoKey;
               // The same learnMoreAction is reached two ways: through this pair from inside the
               // video content, and through the positive button below. Each path is given the
               // entry.
               PairLambda pairLambda = new PairLambda(4, learnMoreAction, entry);
               dialog.setContentLayout(R.layout.dialog_sheet_video,
                     new VideoContentLambda(cache, video, videoKey, pairLambda, 5));
               DialogBuilder.addPositiveButton(dialog,
                     context.getText(R.string.button_learn_more), null, false, false, null,
                     new ButtonLambda(entry, learnMoreAction, null, 3), 62);
               // Dismissing runs dismissAction with the entry through DismissLambda of kind 2.
               DialogBuilder.addNegativeButton(dialog, context.getText(R.string.button_dismiss),
                     false, new DismissLambda(dismissAction, entry, null, 2), 6);
               return UnitMarker.INSTANCE;
            }
         case 3:
            {
               DialogResult result = (DialogResult) captureC;
               String captureA = (String) this.captureA;
               String source = (String) captureD;
               SurveySender sender = (SurveySender) captureB;
               BottomSheetBuilder sheet = (BottomSheetBuilder) o;
               BottomSheetBuilder.setStyle(6, sheet, "churn_survey");
               Context context = sheet.context;
               sheet.setTitle(context.getText(R.string.churn_survey_title), null);
               // The field named sheetStyle receives a drawable resource here, namely the
               // waving-hand icon.
               sheet.sheetStyle = R.drawable.ic_ip_act_hand_waving;
               // Two checkbox tiles, keyed "reason" and "duration", each show a question next to
               // an icon layout built by createLayoutSpec.
               BottomSheetBuilder.addCheckboxTile$default(sheet, "reason",
                     context.getText(R.string.churn_survey_reason_question), null,
                     BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_message), null,
                     false, 884);
               BottomSheetBuilder.addCheckboxTile$default(sheet, "duration",
                     context.getText(R.string.churn_survey_duration), null,
                     BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_timer), null,
                     false, 884);
               SpannableStringBuilder builder = new SpannableStringBuilder();
               builder.append(context.getText(R.string.churn_survey_message));
               // A narrow no-break space (U+202F) separates the message from the heart icon span,
               // so the icon stays on the same line as the last word.
               builder.append('\u202f');
               Drawable drawable = context.getDrawable(R.drawable.ic_ip_act_heart);
               // The heart drawable is appended as an IconSpan, scaled by 1.2 with the flag set to
               // true.
               SpanUtils.appendSpan(builder, new IconSpan(drawable, 1.2F, true));
               BottomSheetBuilder.addMessage(sheet, builder, false, 14);
               // The "tell us why" button hands the result, the first string, the source and the
               // sender to SurveyLambda. The skip button has no action of its own.
               BottomSheetBuilder.addPrimaryButton(sheet,
                     context.getText(R.string.churn_survey_button_tell_us_why), null,
                     new SurveyLambda(result, captureA, source, sender, null), 2);
               BottomSheetBuilder.addSecondaryButton(sheet, context.getText(R.string.button_skip), null,
                     4);
               return UnitMarker.INSTANCE;
            }
         case 4:
            {
               Collection themes = (Collection) this.captureA;
               Map permissions = (Map) captureD;
               String activeId = (String) captureB;
               ThemeSwitcher switcher = (ThemeSwitcher) captureC;
               BottomSheetBuilder sheet = (BottomSheetBuilder) o;
               // This branch uses fixed English strings rather than string resources.
               sheet.setTitle("Theme switcher", null);
               BottomSheetBuilder.addMessage(sheet,
                     "Tap to apply \u00b7 Long press to inspect or delete", false, 14);
               // The "_new" tile is the option to create a theme. The theme tiles below use each
               // theme's id as their key, so this key is kept apart from them.
               BottomSheetBuilder.addCheckboxTile$default(sheet, "_new", "Create new theme",
                     "Clones the current theme with a new ID", null, null, false, 1016);
               sheet.addDivider();
               UnitMarker result;
               // Each stored theme gets one tile whose summary has two lines, for example "Font:
               // Work Sans · Pack: System · Shape: … · Wallpaper: … · Allowed: yes", then a
               // newline, then "Created: … · Reason: User".
               for (StoredTheme theme : (Collection<StoredTheme>) themes) {
                  ThemeConfig config = (ThemeConfig) theme.data.config.getValue();
                  SharePermission permission = (SharePermission) permissions.get(theme.id);
                  // The creation time is a millisecond epoch value, converted to an Instant and
                  // formatted with the switcher's shared DATE_FORMAT.
                  String created = ThemeSwitcher.DATE_FORMAT.format(Instant.ofEpochMilli(theme.createdAt));
                  StringBuilder builder = new StringBuilder();
                  FontConfig font = config.font;
                  IconConfig icons = config.icons;
                  FontFamily family = font.family;
                  String fontLabel;
                  // Built-in fonts are matched by comparing with their singleton instances. Remote
                  // and user fonts are matched by type.
                  if (Equality.same(family, SystemFont.INSTANCE)) {
                     fontLabel = "System";
                  } else if (Equality.same(family,
                        WorkSansFont.INSTANCE)) {
                     fontLabel = "Work Sans";
                  } else if (Equality.same(family,
                        JosefinSansFont.INSTANCE)) {
                     fontLabel = "Josefin Sans (Pro)";
                  } else if (family instanceof RemoteFontFamily) {
                     StringBuilder fontBuilder = new StringBuilder();
                     RemoteFont remoteFont = ((RemoteFontFamily) family).font;
                     String familyName = remoteFont.family;
                     String variant = remoteFont.variant;
                     fontBuilder.append(familyName);
                     // The variant is added after the family name unless it is "regular". For
                     // example, family "Lato" with variant "700" gives "Lato 700", while "Lato"
                     // with "regular" gives just "Lato".
                     if (!Equality.same(variant, "regular")) {
                        fontBuilder.append(" " + variant);
                     }
                     fontLabel = fontBuilder.toString();
                  } else {
                     // Any font family not matched above goes to Unreachable.fail, and the branch
                     // returns null if that call returns.
                     if (!(family instanceof UserFontFamily)) {
                        Unreachable.fail();
                        result = null;
                        return result;
                     }
                     fontLabel = Texts.join("User: ",
                           ((UserFontFamily) family).name);
                  }
                  StringBuilder fontPart = builder.append("Font: ".concat(fontLabel));
                  IconPackSource packSource = icons.pack;
                  String packLabel;
                  if (packSource instanceof SystemIconPack) {
                     packLabel = "System";
                  } else if (packSource instanceof InstalledIconPack) {
                     InstalledIconPack installedPack = (InstalledIconPack) packSource;
                     packLabel = installedPack.label;
                     // An installed pack without a label is shown by the part of its package name
                     // that StringSearch.lastSegment returns when splitting on '.'.
                     if (packLabel == null) {
                        String packageName = installedPack.packageName;
                        packLabel = StringSearch.lastSegment('.', packageName, packageName);
                     }
                  } else {
                     if (!(packSource instanceof BuiltInIconPack)) {
                        Unreachable.fail();
                        result = null;
                        return result;
                     }
                     Object factory = IconPackEntry.Companion;
                     String serialized = ((BuiltInIconPack) packSource).serialized;
                     factory.getClass();
                     IconPackEntry pack = null;
                     // A serialized pack that fails to parse leaves pack null. The label then
                     // comes from the serialized string itself rather than from the pack's
                     // localized label.
                     try {
                        pack = IconPackFactory.parsePack(serialized);
                     } catch (SerializationException e) {}
                     packLabel = pack != null ? pack.getLabel(switcher.context)
                           : StringSearch.lastSegment('.', serialized, serialized);
                  }
                  // The shape name is lowercased with Locale.ROOT so the result does not depend on
                  // the device locale, and its underscores become spaces. For example,
                  // ROUNDED_SQUARE gives "rounded square".
                  StringBuilder details = fontPart.append(" \u00b7 Pack: ".concat(packLabel))
                        .append(" \u00b7 Shape: "
                        .concat(icons.shape.name().toLowerCase(Locale.ROOT)
                        .replace('_', ' '))).append(" \u00b7 Wallpaper: " + config.wallpaper);
                  String allowedLabel;
                  // A theme id missing from the permissions map yields null, which is shown as
                  // "unknown". A permission of any other type goes to Unreachable.fail.
                  if (permission instanceof ShareAllowed) {
                     allowedLabel = "yes";
                  } else if (permission instanceof ShareDeniedImported) {
                     allowedLabel = "no (is imported)";
                  } else if (permission instanceof ShareDeniedPro) {
                     allowedLabel = "no (contains pro elements)";
                  } else {
                     if (permission != null) {
                        Unreachable.fail();
                        result = null;
                        return result;
                     }
                     allowedLabel = "unknown";
                  }
                  StringBuilder withAllowed = details.append(" \u00b7 Allowed: ".concat(allowedLabel)).append('\n');
                  CreationReason reason = theme.reason;
                  String reasonLabel;
                  // Reasons are labelled in two ways. The three singleton reasons get fixed
                  // labels, while embedded and imported reasons are labelled by joining a prefix
                  // with their source.
                  if (Equality.same(reason,
                        UserReason.INSTANCE)) {
                     reasonLabel = "User";
                  } else if (Equality.same(reason,
                        WallpaperChangeReason.INSTANCE)) {
                     reasonLabel = "Wallpaper change";
                  } else if (Equality.same(reason,
                        MigrationReason.INSTANCE)) {
                     reasonLabel = "Initial migration";
                  } else {
                     String reasonSource;
                     String prefix;
                     if (reason instanceof EmbeddedReason) {
                        reasonSource = ((EmbeddedReason) reason).source;
                        prefix = "From embedded theme ";
                     } else {
                        if (!(reason instanceof ImportedReason)) {
                           Unreachable.fail();
                           result = null;
                           return result;
                        }
                        reasonSource = ((ImportedReason) reason).source;
                        prefix = "Imported from ";
                     }
                     reasonLabel = Texts.join(prefix, reasonSource);
                  }
                  String summary = withAllowed.append("Created: " + created + " \u00b7 Reason: " + reasonLabel).toString();
                  String id = theme.id;
                  // Only the tile whose id equals activeId starts checked.
                  boolean isActive = Equality.same(id, activeId);
                  // The theme id is both the tile key and its title. A tap runs ThemePreviewLambda
                  // with the config, and a long press runs ThemeLongClickLambda with the switcher,
                  // the theme and the whole theme collection.
                  BottomSheetBuilder.addTileFull(sheet, id, id, summary,
                        new ThemePreviewLambda(config, null, 4), null,
                        new ThemeLongClickLambda(switcher, theme, themes, 7), isActive,
                        false, null, null, 912);
               }
               result = UnitMarker.INSTANCE;
               return result;
            }
         case 5:
            {
               FloatHolder lastValue = (FloatHolder) this.captureA;
               ScrollConsumer consumer = (ScrollConsumer) captureD;
               FloatHolder velocity = (FloatHolder) captureB;
               ScrollScope scope = (ScrollScope) captureC;
               AnimationRun run = (AnimationRun) o;
               // Delta is how far the animation value has moved since the last frame, and the
               // consumer reports how much of it was scrolled. For example, if the value is 120,
               // the last value was 100 and 12 is consumed, the gap is 20 − 12 = 8.
               float delta = ((Number) run.currentValue.getValue()).floatValue()
                     - lastValue.value;
               float consumed = consumer.consume(delta);
               // The last value is updated even when part of the delta was not consumed, so the
               // next frame measures only its own step.
               lastValue.value = ((Number) run.currentValue.getValue()).floatValue();
               // The velocity is passed through the animation's converter and stored as a float
               // for whoever holds this FloatHolder.
               velocity.value = ((Number) run.animation.converter.convert(run.velocity))
                     .floatValue();
               // Stop once the scroll can no longer follow the animation
               if (Math.abs(delta - consumed) > 0.5F) {
                  run.isRunning.setValue(Boolean.FALSE);
                  run.cancelAction.cancel();
               }
               scope.getClass();
               return UnitMarker.INSTANCE;
            }
         case 6:
            {
               FontChooserOwner owner = (FontChooserOwner) this.captureA;
               FontEntry current = (FontEntry) captureD;
               dralalio.launcher.text.FontPicker picker = (dralalio.launcher.text.FontPicker) captureB;
               List list = (List) captureC;
               BottomSheetBuilder sheet = (BottomSheetBuilder) o;
               sheet.setTitle(sheet.context.getText(R.string.dialog_font_header_built_in_fonts), null);
               // The tag and the subtitle, which holds the owner object, identify this sheet as
               // the font chooser.
               sheet.tag = "FONT_CHOOSER";
               sheet.subtitle = owner;
               // When a current font exists, it is added first, with the manager's current preview
               // and flag 1 passed to FontPreview.withFlags.
               if (current != null) {
                  StringBuilder builder = dralalio.launcher.text.FontPicker.buildLabel(current.family);
                  FontPreview currentPreview = ((dralalio.launcher.text.FontManager) picker.manager).currentPreview;
                  dralalio.launcher.text.FontPicker.addFontTile(picker, sheet, current, builder, null,
                        FontPreview.withFlags(currentPreview == null ? null
                        : currentPreview, 1), null, false, 36);
               }
               // The current font is already listed first
               for (FontEntry entry : (List<FontEntry>) list) {
                  // Entries are compared with the current font by family. When current is null,
                  // every entry in the list is added.
                  if (!Equality.same(entry.family,
                        current != null ? current.family : null)) {
                     dralalio.launcher.text.FontPicker.addFontTile(picker, sheet, entry,
                           dralalio.launcher.text.FontPicker.buildLabel(entry.family),
                           null, entry.preview, null, false, 44);
                  }
               }
               // Unlike the calendar filter, this sheet closes on tap, and the chosen font goes to
               // FontResultLambda together with the current font and the picker.
               sheet.clickListener = new FontResultLambda(0, current, picker);
               sheet.dismissOnTap = true;
               return UnitMarker.INSTANCE;
            }
         case 7:
            {
               CancellationSignal signal = (CancellationSignal) this.captureA;
               SignInController controller = (SignInController) captureD;
               Context context = controller.context;
               Executor executor = (Executor) captureB;
               CredentialCallback callback = (CredentialCallback) captureC;
               SignInResult result = (SignInResult) o;
               UnitMarker unit = UnitMarker.INSTANCE;
               CredentialProviderPlayServicesImpl.Companion.getClass();
               // Nothing is launched if the signal is already cancelled.
               if (!Cancellation.isCancelled(signal)) {
                  // The hidden activity receives the sign-in request under "BEGIN_SIGN_IN" and the
                  // result's pending intent as an extra.
                  Intent intent = new Intent(context, HiddenActivity.class);
                  IntentExtras.putRequest(controller.request, intent, "BEGIN_SIGN_IN");
                  intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.pendingIntent);
                  // If startActivity throws, the signal is checked again, because it may have been
                  // cancelled in the meantime. Only if it is still not cancelled is a failure
                  // runnable for the callback posted to the executor.
                  try {
                     context.startActivity(intent);
                  } catch (Exception e) {
                     CredentialProviderPlayServicesImpl.Companion.getClass();
                     if (!Cancellation.isCancelled(signal)) {
                        executor.execute(new CredentialFailureRunnable(callback, 7));
                     }
                  }
               }
               return unit;
            }
         case 8:
            {
               // Tokens are stored as string sets under per-owner keys. COUNT_KEY holds the total
               // count and LAST_KEY holds the most recent token.
               PrefKey countKey = TokenStore.COUNT_KEY;
               TokenStore store = (TokenStore) this.captureA;
               String token = (String) captureD;
               String owner = (String) captureB;
               PrefKey ownerKey = (PrefKey) captureC;
               MutablePrefs prefs = (MutablePrefs) o;
               Object zero = 0L;
               Object last = prefs.get(TokenStore.LAST_KEY);
               // A missing last token is treated as an empty string. When the incoming token
               // equals the last one, only its owner may change and the count stays the same.
               if (((String) (last != null ? last : "")).equals(token)) {
                  // Same token again: move it to the new owner if it changed
                  PrefKey currentKey = store.findKey(prefs, token);
                  // Nothing happens if the token is in no set or is already under this owner's
                  // key. Otherwise it is removed from its old owner and added to ownerKey while
                  // holding the store's lock.
                  if (currentKey != null && !currentKey.name.equals(owner)) {
                     synchronized (store) {
                        store.remove(prefs, token);
                        Object empty = new HashSet<>();
                        Object stored = prefs.get(ownerKey);
                        Collection collection = (Collection) (stored != null ? stored : empty);
                        // The stored collection is copied into a new HashSet, the token is added
                        // to the copy, and the copy is written back, rather than changing the
                        // stored set in place.
                        HashSet set = new HashSet<>(collection);
                        set.add(token);
                        prefs.set(ownerKey, set);
                     }
                  }
               } else {
                  Object storedCount = prefs.get(countKey);
                  // A missing count starts at 0L.
                  long count = (Long) (storedCount == null ? zero : storedCount);
                  // Eviction happens only when adding would bring the count to exactly 30. For
                  // example, with count 29, one token is removed and the count becomes 28, then
                  // adding this token stores 29, so the count stays below 30.
                  if (count + 1L == 30L) {
                     // At the limit, drop the smallest stored token
                     synchronized (store) {
                        // The count is read again under the lock, and that value is decremented,
                        // not the one read before locking.
                        Object lockedCount = prefs.get(countKey);
                        long currentCount = (Long) (lockedCount != null ? lockedCount : zero);
                        String oldestOwner = "";
                        Set oldestSet = new HashSet<>();
                        String oldest = null;
                        // Every Set-valued preference is scanned for the string that comes first
                        // by compareTo. When two are equal, the first one found is kept, together
                        // with its owner name and its set.
                        for (Map.Entry entry : (Set<Map.Entry>) prefs.asMap().entrySet()) {
                           if (entry.getValue() instanceof Set) {
                              Set value = (Set) entry.getValue();
                              for (String candidate : (Set<String>) value) {
                                 if (oldest != null && oldest.compareTo(candidate) <= 0) {
                                    continue;
                                 }
                                 oldestOwner = ((PrefKey) entry.getKey()).name;
                                 oldest = candidate;
                                 oldestSet = value;
                              }
                           }
                        }
                        // The chosen token is removed from a copy of its set, and the copy is
                        // written under a PrefKey rebuilt from that owner's name.
                        HashSet remaining = new HashSet<>(oldestSet);
                        remaining.remove(oldest);
                        prefs.set(new PrefKey(oldestOwner), remaining);
                        PrefKey lockedCountKey = TokenStore.COUNT_KEY;
                        count = currentCount - 1L;
                        prefs.set(lockedCountKey, count);
                     }
                  }
                  // A new token is added to the owner's set, the count goes up by one, and the
                  // token becomes the last token, so the next call with the same token takes the
                  // first branch.
                  Object empty = new HashSet<>();
                  Object stored = prefs.get(ownerKey);
                  Collection collection = (Collection) (stored != null ? stored : empty);
                  HashSet set = new HashSet<>(collection);
                  set.add(token);
                  prefs.set(ownerKey, set);
                  prefs.set(countKey, count + 1L);
                  prefs.set(TokenStore.LAST_KEY, token);
               }
               return null;
            }
         case 9:
            {
               FloatHolder scrolled = (FloatHolder) this.captureA;
               ScrollHandler handler = (ScrollHandler) captureD;
               ScrollTarget target = (ScrollTarget) captureB;
               FloatCheck stopCheck = (FloatCheck) captureC;
               AnimationRun run = (AnimationRun) o;
               UnitMarker unit = UnitMarker.INSTANCE;
               MutableValue currentValue = run.currentValue;
               Canceller cancelAction = run.cancelAction;
               MutableValue isRunning = run.isRunning;
               // Delta is the difference between the animation value and the total distance
               // scrolled so far.
               float delta = ((Number) currentValue.getValue()).floatValue()
                     - scrolled.value;
               // A delta near zero skips scrollBy entirely, but the stop check below still runs on
               // the unchanged total.
               if (!FloatMath.isNearZero(delta)) {
                  // Stop when the target could not take the whole delta
                  if (!FloatMath.isNearZero(delta - handler.scrollBy(target, delta))) {
                     isRunning.setValue(Boolean.FALSE);
                     cancelAction.cancel();
                     return unit;
                  }
                  // The scrolled total grows only when the target took the whole delta. The early
                  // return above leaves it unchanged.
                  scrolled.value += delta;
               }
               // The stop check looks at the total scrolled so far and ends the animation when it
               // returns true.
               if ((Boolean) stopCheck.check(scrolled.value)) {
                  isRunning.setValue(Boolean.FALSE);
                  cancelAction.cancel();
               }
               return unit;
            }
         case 10:
            {
               String buttonText = (String) this.captureA;
               // The string in slot D fills the placeholder of the email-sent text.
               Object[] args = {(String) captureD};
               AccountScreen screen = (AccountScreen) captureB;
               Intent intent = (Intent) captureC;
               DialogBuilder dialog = (DialogBuilder) o;
               DialogBuilder.setName(dialog, "account_verification_email_sent");
               Context context = dialog.context;
               dialog.setTitle(context.getText(R.string.account_email_sent_dialog_title));
               // The message is the formatted text, then a blank line, then the notice.
               DialogBuilder.setMessage(dialog,
                     new StringBuilder()
                     .append(context.getString(R.string.account_email_sent_dialog_text, args))
                     .append("\n\n").append(context.getText(R.string.account_email_sent_dialog_notice)),
                     6);
               // The positive button shows the caller-supplied text and runs ClickLambda of kind
               // 11 with the screen and the intent.
               DialogBuilder.addPositiveButton(dialog, buttonText, null, true, false, null,
                     new ClickLambda(screen, intent, null, 11), 58);
               return UnitMarker.INSTANCE;
            }
         case 11:
            {
               FabController controller = (FabController) this.captureA;
               LiveValue stateSource = controller.stateSource;
               FloatingActionButton button = (FloatingActionButton) captureD;
               CustomExtendedFab fab = (CustomExtendedFab) captureB;
               HomeActivity activity = (HomeActivity) captureC;
               FabState state = (FabState) o;
               Number number;
               // A null state leaves both the icon and the content description null.
               if (state != null) {
                  number = state.iconRes;
               } else {
                  number = null;
               }
               FabIcon icon;
               if (number != null) {
                  int intValue = number.intValue();
                  icon = new FabIcon(activity, intValue);
               } else {
                  icon = null;
               }
               // The new icon is stored on the controller before either button is updated, so the
               // update objects built below read it from there.
               controller.icon = icon;
               CharSequence description;
               if (state != null) {
                  description = state.description;
               } else {
                  description = null;
               }
               button.setContentDescription(description);
               fab.setContentDescription(description);
               FabUpdateLambda update = new FabUpdateLambda(23, button, controller);
               boolean buttonState = button.isOrWillBeShown();
               // Visibility follows the latest value of the state source, not the state passed in.
               // Only mode 1 shows the plain button.
               FabState currentState = (FabState) stateSource.getValue();
               int showButton;
               if ((currentState != null ? currentState.mode : 0) == 1) {
                  showButton = 1;
               } else {
                  showButton = 0;
               }
               // A button that is shown, or about to be, is hidden first. When it should show
               // again, the hide carries a FabHideListener with the update. A hidden button gets
               // the update at once and is then shown or hidden.
               if (buttonState) {
                  if (showButton != 0) {
                     button.hide(new FabHideListener(activity, controller, update,
                           15));
                  } else {
                     button.hide();
                  }
               } else {
                  update.run();
                  if (showButton != 0) {
                     button.show();
                  } else {
                     button.hide();
                  }
               }
               ExtendedFabUpdate fabUpdate = new ExtendedFabUpdate(fab, controller,
                     description, state, 2);
               boolean expanded = fab.expanded;
               FabState latestState = (FabState) stateSource.getValue();
               int mode;
               if (latestState != null) {
                  mode = latestState.mode;
               } else {
                  mode = 0;
               }
               int showExtended;
               // The extended button is used for modes 2 and 3. For example, mode 2 hides the
               // plain button and expands the extended one, while mode 0 hides the first and
               // collapses the second.
               if (mode != 3 && mode != 2) {
                  showExtended = 0;
               } else {
                  showExtended = 1;
               }
               // An expanded button always collapses first, and the callback with fabUpdate is
               // attached only when it should be shown. A collapsed button runs fabUpdate at once
               // and expands only for modes 2 and 3.
               if (expanded) {
                  if (showExtended != 0) {
                     fab.animateMode(1,
                           new ExtendedFabCallback(activity, controller, fabUpdate, fab));
                     fab.expanded = false;
                  } else {
                     fab.animateMode(1, null);
                     fab.expanded = false;
                  }
               } else {
                  fabUpdate.run();
                  if (showExtended != 0) {
                     fab.animateMode(0, null);
                     fab.expanded = true;
                  } else {
                     fab.animateMode(1, null);
                     fab.expanded = false;
                  }
               }
               return UnitMarker.INSTANCE;
            }
         case 12:
            {
               InputValidator validator = (InputValidator) this.captureA;
               InputField field = (InputField) captureD;
               TextInputLayout layout = (TextInputLayout) captureB;
               EditText text = (EditText) captureC;
               // The typed text is passed to the validator together with the field, its layout and
               // its EditText.
               validator.validate(field, (CharSequence) o, layout, text);
               return UnitMarker.INSTANCE;
            }
         case 13:
            {
               String title = (String) this.captureA;
               AnalyticsRequestError error = (AnalyticsRequestError) captureD;
               AnalyticsScreen screen = (AnalyticsScreen) captureB;
               HttpException e = (HttpException) captureC;
               DialogBuilder dialog = (DialogBuilder) o;
               dialog.setTitle(title);
               Context context = dialog.context;
               // The branch depends on the position of the response status in its enum, so
               // reordering that enum changes which message appears. Position 4 is the clock
               // message, 5 is "nothing processed", and any other goes to the screen's error
               // handler with only the title set here.
               int ordinal = error.response.status.ordinal();
               if (ordinal != 4) {
                  if (ordinal != 5) {
                     ((ErrorPresenter) screen.errorHandler)
                           .showError(title, e);
                  } else {
                     DialogBuilder.setMessage(dialog,
                           context.getText(R.string.analytics_request_data_nothing_processed), 6);
                     DialogBuilder.addPositiveButton(dialog,
                           context.getText(R.string.button_okay), null, false, false, null, null,
                           126);
                  }
               } else {
                  DialogBuilder.setMessage(dialog,
                        context.getText(R.string.analytics_request_clock_not_in_sync), 6);
                  // The clock case offers a button that opens clock settings through
                  // SettingsLambda, and its dismiss listener is set to null.
                  DialogBuilder.addPositiveButton(dialog,
                        context.getText(R.string.analytics_request_open_clock_settings), null, false,
                        false, null, new SettingsLambda(3, 2, null), 62);
                  dialog.setDismissListener(null);
               }
               return UnitMarker.INSTANCE;
            }
         default:
            {
               ClockSource clockSource = (ClockSource) this.captureA;
               TimeFormatSource timeFormatSource = (TimeFormatSource) captureB;
               NumberFormat format = (NumberFormat) captureC;
               PackSettings settings = (PackSettings) captureD;
               DialogBuilder dialog = (DialogBuilder) o;
               DialogBuilder.setName(dialog, "weather_enter_coordinates");
               Context context = dialog.context;
               dialog.setTitle(context.getText(R.string.weather_location_fixed));
               dialog.dialogTag = "WEATHER_LOCATION";
               // "#.##" keeps at most two fraction digits, so 48.8566 is formatted as "48.86" and
               // 10.0 as "10".
               DecimalFormat coordinateFormat = new DecimalFormat("#.##");
               // Input is enabled before the two-field content layout is set. That layout receives
               // the formatter and all four captures through CoordinatesInputLambda of kind 1.
               DialogBuilder.enableInput(dialog);
               dialog.setContentLayout(R.layout.dialog_content_double_text_input,
                     new CoordinatesInputLambda(coordinateFormat, clockSource, timeFormatSource, format, settings, 1));
               // The note is shown together with a link to a help article about entering the
               // location.
               dialog.setMessageWithLink(context.getText(R.string.enter_coordinates_note),
                     "https://help.app.example/article/137-cannot-enter-weather-location");
               return UnitMarker.INSTANCE;
            }
      }
   }
}
