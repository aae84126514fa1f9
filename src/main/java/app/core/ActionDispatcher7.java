/*
 * Maps an integer action code, fixed at construction, to one of twenty-nine single-argument
 * operations run through invoke, which first casts its argument to the type that branch expects.
 * The branches fall into groups: packing two floats or two ints into one long and unpacking them,
 * copying rectangle edges, filling dialog and bottom-sheet builders from string resources after
 * logging a view tag, registering singleton bindings in a Registry, and reading, clearing and
 * serializing rows of the Widget table. The only state is the final action field, so one instance
 * always runs the same branch. Callers must pass the argument type that branch casts to, or the
 * cast throws ClassCastException.
 */
package app.core;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.theming.wallpaper.WallpaperPrefs;
import dralalio.launcher.theming.wallpaper.management.WallpaperCache;
import dralalio.launcher.theming.wallpaper.management.WallpaperPicker;
import dralalio.launcher.theming.wallpaper.management.WallpaperStorage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.CompletableJob;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;

import org.json.JSONObject;

/**
 * Implements Action as a single switch, with no per-call state, so one instance can be invoked any
 * number of times with the same branch.
 */
public final class ActionDispatcher7 implements Action {

    /**
     * Picks the branch of invoke. Any value outside 0 to 28, including a negative one, falls
     * through to the default branch.
     */
    public final int action;

    /**
     * No range check is made here. An unknown code only shows up when the default branch casts its
     * argument.
     */
    public ActionDispatcher7(final int action) {
        super();
        this.action = action;
    }



    /**
     * The argument is not used. This always builds the dispatcher for code 23, the branch that
     * reads every Widget row from a FeedDatabase.
     */
    public ActionDispatcher7(RecordContext useCase) {
        this(23);
    }

    /**
     * Cases that only apply side effects return UnitMarker.INSTANCE. Case 26 returns the widget's
     * fields as a JSON object text.
     */
    @Override
    public final Object invoke(final Object it) {
        // Every branch begins by casting the argument, so a wrong type fails with
        // ClassCastException before any other work runs.
        switch (action) {

            case 0:
                // The upper 32 bits hold the raw bits of the first float and the lower 32 bits
                // hold the second. For example, 0x3F800000_40000000 unpacks to (1.0, 2.0).
                final PackedSize sizeValue0 = (PackedSize) it;
                return new PairBox(
                        Float.intBitsToFloat((int) (sizeValue0.packed >> 32)),
                        Float.intBitsToFloat((int) (sizeValue0.packed & 0xFFFFFFFFL))
                );

            case 1:
                // Inverse of case 0. The low half is masked with 0xFFFFFFFFL because a negative
                // float has its sign bit set, and widening it to long unmasked would fill the
                // upper half with ones and overwrite x. For example, (1.0, -2.0) packs to
                // 0x3F800000_C0000000.
                final PairBox boxValue0 = (PairBox) it;
                return new PackedSize(
                        (((long) Float.floatToRawIntBits(boxValue0.x)) << 32) |
                                (Float.floatToRawIntBits(boxValue0.y) & 0xFFFFFFFFL));

            case 2:
                // Same unpacking as case 0, applied to a PackedPair instead of a PackedSize.
                final PackedPair packedValue2 = (PackedPair) it;
                return new PairBox(
                        Float.intBitsToFloat((int) (packedValue2.packed >> 32)),
                        Float.intBitsToFloat((int) (packedValue2.packed & 0xFFFFFFFFL))
                );

            case 3:
                // Same packing as case 1, producing a PackedPair. floatToRawIntBits keeps the
                // exact bit pattern that case 2 reads back.
                final PairBox boxValue3 = (PairBox) it;
                return new PackedPair(
                        (((long) Float.floatToRawIntBits(boxValue3.x)) << 32) |
                                (Float.floatToRawIntBits(boxValue3.y) & 0xFFFFFFFFL));

            case 4:
                // Casting the shifted value to int restores the high half with its sign. The
                // masked low half also regains its sign when cast to int, so -1 stored low comes
                // back as -1.
                final PackedIntPair packedIntValue0 = (PackedIntPair) it;
                return new PairBox(
                        (int) (packedIntValue0.packed >> 32),
                        (int) (packedIntValue0.packed & 0xFFFFFFFFL)
                );

            case 5:
                // Floats are rounded with Math.round before packing, so fractions are lost and
                // case 4 returns the rounded values. For example, (2.4, -3.6) stores 2 high and -4
                // low, with the mask keeping -4 from spreading into the high half.
                final PairBox boxValue5 = (PairBox) it;
                return new PackedIntPair(
                        (((long) Math.round(boxValue5.x)) << 32) |
                                (Math.round(boxValue5.y) & 0xFFFFFFFFL));

            case 6:
                // Same unpacking as case 4, applied to a PackedIntSize.
                final PackedIntSize packedIntValue6 = (PackedIntSize) it;
                return new PairBox(
                        (int) (packedIntValue6.packed >> 32),
                        (int) (packedIntValue6.packed & 0xFFFFFFFFL)
                );

            case 7:
                final PairBox boxValue7 = (PairBox) it;
                // Each side is rounded, then raised to zero if negative, so this branch never
                // packs a negative dimension. For example, (-0.6, 10.5) rounds to (-1, 11) and is
                // stored as (0, 11).
                int w7 = Math.round(boxValue7.x);
                if (w7 < 0) w7 = 0;
                int h7 = Math.round(boxValue7.y);
                if (h7 < 0) h7 = 0;
                return new PackedIntSize(
                        (((long) w7) << 32) | (h7 & 0xFFFFFFFFL));

            case 8:
                // Copies the four edges across unchanged. Case 9 does the reverse, so a round trip
                // keeps every value.
                final Payload2 edgeValue = (Payload2) it;
                return new FloatRect(
                        edgeValue.left,
                        edgeValue.top,
                        edgeValue.right,
                        edgeValue.bottom
                );

            case 9:
                final FloatRect rectValue9 = (FloatRect) it;
                return new Payload2(
                        rectValue9.left,
                        rectValue9.top,
                        rectValue9.right,
                        rectValue9.bottom
                );

            case 10:
                // Returns the Scalar's value field as it is.
                return ((Scalar) it).value;

            case 11:
                // Makes two animate calls that differ only in the second argument, 5 and then 6,
                // each with 0.1f and 0.
                final AnimationTarget trackValue11 = (AnimationTarget) it;
                trackValue11.animate(0.1f, 5, 0);
                trackValue11.animate(0.1f, 6, 0);
                return UnitMarker.INSTANCE;

            case 12:
                // Registers eleven singleton factories in the given Registry. Each descriptor
                // names the class it produces, a null second argument, a key and 1 as the last
                // argument. The keys are IdKey 23 to 29, TypeKey 0 and 1, then IdKey 21 and 22,
                // each used once.
                final Registry moduleRegistry12 = (Registry) it;

                final IdKey stateKey12 = new IdKey(23);
                final Descriptor stateDescriptor12 = new Descriptor(ClassKeys.of(StateHolder.class), null, stateKey12, 1);
                SingleInstanceFactory stateBinding12 = BindingsHelper.createSingleFactory(stateDescriptor12, moduleRegistry12);
                // Besides binding the StateHolder factory, this also registers the binding under
                // WidgetRepository so a second class key reaches it. The same pattern pairs
                // SettingsRepository with WeatherSettings and WallpaperRepository with
                // WallpaperSource.
                ViewAnimationHelper.register(BindingsHelper.bind(moduleRegistry12, stateBinding12, null), ClassKeys.of(WidgetRepository.class));

                final IdKey widgetKey12 = new IdKey(24);
                final Descriptor widgetDescriptor12 = new Descriptor(ClassKeys.of(SettingsRepository.class), null, widgetKey12, 1);
                SingleInstanceFactory widgetBinding12 = BindingsHelper.createSingleFactory(widgetDescriptor12, moduleRegistry12);
                ViewAnimationHelper.register(BindingsHelper.bind(moduleRegistry12, widgetBinding12, null), ClassKeys.of(WeatherSettings.class));

                final IdKey miscKey12 = new IdKey(25);
                final Descriptor miscDescriptor12 = new Descriptor(ClassKeys.of(ClockSource.class), null, miscKey12, 1);
                SingleInstanceFactory miscBinding12 = BindingsHelper.createSingleFactory(miscDescriptor12, moduleRegistry12);
                // This binding and the seven that follow have no second class. They are wrapped in
                // a ModuleDefinition and passed to BindingRegistrar.register instead of going
                // through bind.
                BindingRegistrar.register(new ModuleDefinition(moduleRegistry12, miscBinding12), null);

                final IdKey picturesKey12 = new IdKey(26);
                final Descriptor picturesDescriptor12 = new Descriptor(ClassKeys.of(WallpaperRepository.class), null, picturesKey12, 1);
                SingleInstanceFactory picturesBinding12 = BindingsHelper.createSingleFactory(picturesDescriptor12, moduleRegistry12);
                ViewAnimationHelper.register(BindingsHelper.bind(moduleRegistry12, picturesBinding12, null), ClassKeys.of(WallpaperSource.class));

                final IdKey cacheKey12 = new IdKey(27);
                final Descriptor cacheDescriptor12 = new Descriptor(ClassKeys.of(WallpaperCache.class), null, cacheKey12, 1);
                SingleInstanceFactory cacheBinding12 = BindingsHelper.createSingleFactory(cacheDescriptor12, moduleRegistry12);
                BindingRegistrar.register(new ModuleDefinition(moduleRegistry12, cacheBinding12), null);

                final IdKey assetKey12 = new IdKey(28);
                final Descriptor assetDescriptor12 = new Descriptor(ClassKeys.of(WallpaperStorage.class), null, assetKey12, 1);
                SingleInstanceFactory assetBinding12 = BindingsHelper.createSingleFactory(assetDescriptor12, moduleRegistry12);
                BindingRegistrar.register(new ModuleDefinition(moduleRegistry12, assetBinding12), null);

                final IdKey locationKey12 = new IdKey(29);
                final Descriptor locationDescriptor12 = new Descriptor(ClassKeys.of(LocationProvider.class), null, locationKey12, 1);
                SingleInstanceFactory locationBinding12 = BindingsHelper.createSingleFactory(locationDescriptor12, moduleRegistry12);
                BindingRegistrar.register(new ModuleDefinition(moduleRegistry12, locationBinding12), null);

                // This factory and the WallpaperPicker one are keyed with TypeKey rather than
                // IdKey.
                final TypeKey themeKey12 = new TypeKey(0);
                final Descriptor themeDescriptor12 = new Descriptor(ClassKeys.of(ThemeProvider.class), null, themeKey12, 1);
                SingleInstanceFactory themeBinding12 = BindingsHelper.createSingleFactory(themeDescriptor12, moduleRegistry12);
                BindingRegistrar.register(new ModuleDefinition(moduleRegistry12, themeBinding12), null);

                final TypeKey selectionKey12 = new TypeKey(1);
                final Descriptor selectionDescriptor12 = new Descriptor(ClassKeys.of(WallpaperPicker.class), null, selectionKey12, 1);
                SingleInstanceFactory selectionBinding12 = BindingsHelper.createSingleFactory(selectionDescriptor12, moduleRegistry12);
                BindingRegistrar.register(new ModuleDefinition(moduleRegistry12, selectionBinding12), null);

                final IdKey prefsKey12 = new IdKey(21);
                final Descriptor prefsDescriptor12 = new Descriptor(ClassKeys.of(WallpaperPrefs.class), null, prefsKey12, 1);
                SingleInstanceFactory prefsBinding12 = BindingsHelper.createSingleFactory(prefsDescriptor12, moduleRegistry12);
                BindingRegistrar.register(new ModuleDefinition(moduleRegistry12, prefsBinding12), null);

                final IdKey clockKey12 = new IdKey(22);
                final Descriptor clockDescriptor12 = new Descriptor(ClassKeys.of(ClockSettings.class), null, clockKey12, 1);
                SingleInstanceFactory clockBinding12 = BindingsHelper.createSingleFactory(clockDescriptor12, moduleRegistry12);
                BindingRegistrar.register(new ModuleDefinition(moduleRegistry12, clockBinding12), null);
                return UnitMarker.INSTANCE;

            case 13:
                final DialogBuilder dialogValue13 = (DialogBuilder) it;
                // Logs the view under a fixed tag before setting the title, input hint and a
                // single button.
                DialogBuilder.logView(dialogValue13, "weather_location_manual_notice");
                Context context13 = dialogValue13.context;
                dialogValue13.setTitle(context13.getText(R.string.weather_location));
                dialogValue13.inputHint = "WEATHER_LOCATION";
                // The text returned by resolveTextPair, built from the notice and okay string
                // resources, becomes the label passed to setNegativeButtonOptions$default.
                CharSequence positive13 = DialogTexts.resolveTextPair(context13,
                        R.string.weather_location_notice,
                        dialogValue13, 6, R.string.button_okay);
                DialogBuilder.setNegativeButtonOptions$default(dialogValue13, positive13, null, false, false, null, null, 126);
                // Cases 13, 14, 21 and 28 end with this call after setting their button. Cases 18
                // and 20 do not make it.
                DialogBuilder.setDefaultNegativeButton(dialogValue13);
                return UnitMarker.INSTANCE;

            case 14:
                final DialogBuilder dialogValue14 = (DialogBuilder) it;
                // The message comes from resolveText with the title and message resources. The
                // button gets the change-settings label and a ButtonStyle(3, 3, null), the only
                // explicit style among these dialogs.
                DialogBuilder.logView(dialogValue14, "weather_enable_location");
                Context context14 = dialogValue14.context;
                CharSequence message14 = DialogTexts.resolveText(context14,
                        R.string.turn_on_location_title, dialogValue14, R.string.turn_on_location_message);
                DialogBuilder.setMessage(dialogValue14, message14, 6);
                CharSequence positive14 = context14.getText(R.string.button_change_settings);
                DialogBuilder.setNegativeButtonOptions$default(dialogValue14, positive14, null, false, false, null,
                        new ButtonStyle(3, 3, null), 62);
                DialogBuilder.setDefaultNegativeButton(dialogValue14);
                return UnitMarker.INSTANCE;

            case 15:
                // getJsonArray throws IllegalArgumentException for an element that is no JsonArray.
                final JsonArray root15 = JsonElementKt.getJsonArray((JsonElement) it);
                // Expects the root to be an array whose second element is an array of primitives.
                // Fewer than two elements makes get(1) throw IndexOutOfBoundsException, and a
                // nested object or array in the list makes getJsonPrimitive throw. For example,
                // ["q", ["Oslo", "Bergen"]] returns ["Oslo", "Bergen"].
                final JsonArray cities15 = JsonElementKt.getJsonArray(root15.get(1));
                // JsonArray is a List, so collectionSizeOrDefault returns its real size and the
                // list is sized exactly. The 10 would only apply to a non-collection.
                List<String> cityNames15 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cities15, 10));
                java.util.Iterator<JsonElement> iterator15 = cities15.iterator();
                while (iterator15.hasNext()) {
                    JsonElement entry15 = iterator15.next();
                    // getContent gives a string's text without quotes and the literal text of
                    // other primitives, so the number 42 becomes "42".
                    String cityName15 = JsonElementKt.getJsonPrimitive(entry15).getContent();
                    cityNames15.add(cityName15);
                }
                return cityNames15;

            case 16:
                String nameValue16 = (String) it;
                // Locale.ROOT ignores the device locale, so "TITLE" always becomes "title", even
                // under a Turkish locale where the default rules would produce a dotless i.
                return nameValue16.toLowerCase(Locale.ROOT);

            case 17:
                // Unboxing a null Double throws NullPointerException. For example, 4.0 gives 4^1.5
                // = 8.0, times 2.5 = 20.0. A negative amount gives NaN from Math.pow.
                double amount17 = (Double) it;
                return Math.pow(amount17, 1.5) * 2.5;

            case 18:
                final DialogBuilder dialogValue18 = (DialogBuilder) it;
                // Sets the shield icon and a title that formats allow_dialog_title with the
                // tracking title as its argument. The grant label goes through
                // setNegativeButtonOptions$default and the no-thanks label through
                // setPositiveButton$default.
                DialogBuilder.logView(dialogValue18, "wellbeing_usage_permission");
                DialogBuilder.setIcon$default(dialogValue18, R.drawable.ic_ip_act_shield, 2);
                Context context18 = dialogValue18.context;
                CharSequence title18 = context18.getText(R.string.wellbeing_initiative_v2_app_usage_tracking_title);
                java.lang.String text18 = context18.getString(R.string.allow_dialog_title, title18);
                dialogValue18.setTitle(text18);
                CharSequence message18 = context18.getText(R.string.wellbeing_initiative_v2_app_usage_tracking_description);
                DialogBuilder.setMessage(dialogValue18, message18, 6);
                CharSequence grant18 = context18.getText(R.string.button_grant_permission);
                DialogBuilder.setNegativeButtonOptions$default(dialogValue18, grant18, null, false, false, null, null, 126);
                CharSequence decline18 = context18.getText(R.string.button_no_thanks);
                DialogBuilder.setPositiveButton$default(dialogValue18, decline18, false, null, 14);
                return UnitMarker.INSTANCE;

            case 19:
                final BottomSheetBuilder sheetValue19 = (BottomSheetBuilder) it;
                Context context19 = sheetValue19.context;
                // Fills the sheet in a fixed sequence: title, icon stored in sheetStyle, closable
                // flag, a two-part message, three checkbox tiles, a prompt, then a primary and a
                // secondary button.
                sheetValue19.setTitle(context19.getText(R.string.digital_wellbeing_initiative), null);
                sheetValue19.sheetStyle = R.drawable.ic_ip_act_sapling;
                sheetValue19.closable = true;
                CharSequence thankYou19 = context19.getText(R.string.wellbeing_initiative_thank_you);
                CharSequence contribution19 = context19.getText(R.string.wellbeing_initiative_contribution);
                // Concatenation calls toString on both CharSequences, so any styling in those
                // resources is dropped and a single space joins the two texts.
                java.lang.String body19 = thankYou19 + " " + contribution19;
                BottomSheetBuilder.addMessage(sheetValue19, body19, false, 14);
                // Each tile gets its own new Object as data, so the three tiles never share an
                // identity even though the objects carry no content.
                java.lang.Object statsData19 = new java.lang.Object();
                CharSequence statsTitle19 = context19.getText(R.string.wellbeing_initiative_v2_migration_results_title);
                CharSequence statsBody19 = context19.getText(R.string.wellbeing_initiative_v2_migration_results_description);
                // The results and terms tiles run their descriptions through buildLinkText and get
                // ViewActionDispatcher 28 and 29. The plans tile below keeps its raw description
                // and passes a null action.
                CharSequence statsDescription19 = BottomSheetBuilder.buildLinkText(sheetValue19, statsBody19, null, 6);
                ThemeSwitchLambda statsStyle19 = BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_search);
                ViewActionDispatcher statsAction19 = new ViewActionDispatcher(28);
                BottomSheetBuilder.addCheckboxTile$default(sheetValue19, statsData19, statsTitle19, statsDescription19,
                        statsStyle19, statsAction19,
                        false, 976);
                java.lang.Object plansData19 = new java.lang.Object();
                CharSequence plansTitle19 = context19.getText(R.string.wellbeing_initiative_v2_migration_plans_title);
                CharSequence plansDescription19 = context19.getText(R.string.wellbeing_initiative_v2_migration_plans_description);
                ThemeSwitchLambda plansStyle19 = BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_clean_up);
                BottomSheetBuilder.addCheckboxTile$default(sheetValue19, plansData19, plansTitle19, plansDescription19,
                        plansStyle19, null, false, 880);
                java.lang.Object legalData19 = new java.lang.Object();
                CharSequence legalTitle19 = context19.getText(R.string.wellbeing_initiative_v2_migration_updated_terms_title);
                CharSequence legalBody19 = context19.getText(R.string.wellbeing_initiative_v2_migration_updated_terms_description);
                CharSequence legalDescription19 = BottomSheetBuilder.buildLinkText(sheetValue19, legalBody19, null, 6);
                ThemeSwitchLambda legalStyle19 = BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_file);
                ViewActionDispatcher legalAction19 = new ViewActionDispatcher(29);
                BottomSheetBuilder.addCheckboxTile$default(sheetValue19, legalData19, legalTitle19, legalDescription19,
                        legalStyle19, legalAction19,
                        false, 976);
                CharSequence prompt19 = context19.getText(R.string.wellbeing_initiative_v2_migration_continue_participation_prompt);
                BottomSheetBuilder.addMessage(sheetValue19, prompt19, false, 14);
                CharSequence primary19 = context19.getText(R.string.button_sure);
                // The sure label goes to the primary button and the no-thanks label to the
                // secondary one. Neither gets an explicit action here.
                BottomSheetBuilder.addPrimaryButton(sheetValue19, primary19, null, null, 14);
                CharSequence secondary19 = context19.getText(R.string.button_no_thanks);
                BottomSheetBuilder.addSecondaryButton(sheetValue19, secondary19, null, 6);
                return UnitMarker.INSTANCE;

            case 20:
                final DialogBuilder dialogValue20 = (DialogBuilder) it;
                // Thank-you dialog with a heart icon and one button labelled from resolveTextPair.
                // Unlike cases 13 and 21, it does not call setDefaultNegativeButton.
                DialogBuilder.logView(dialogValue20, "wellbeing_migration_thank_you");
                Context context20 = dialogValue20.context;
                dialogValue20.setTitle(context20.getText(R.string.thank_you));
                DialogBuilder.setIcon$default(dialogValue20, R.drawable.ic_ip_act_heart, 2);
                CharSequence thankYouMessage20 = DialogTexts.resolveTextPair(context20,
                        R.string.wellbeing_initiative_thank_you,
                        dialogValue20, 6, R.string.button_okay);
                DialogBuilder.setNegativeButtonOptions$default(dialogValue20, thankYouMessage20, null, false, false, null, null, 126);
                return UnitMarker.INSTANCE;

            case 21:
                final DialogBuilder dialogValue21 = (DialogBuilder) it;
                // Opt-out confirmation with the are-you-sure title, a sapling icon and a confirm
                // button built from the discontinued-notice text.
                DialogBuilder.logView(dialogValue21, "wellbeing_migration_opt_out");
                Context context21 = dialogValue21.context;
                dialogValue21.setTitle(context21.getText(R.string.are_you_sure));
                DialogBuilder.setIcon$default(dialogValue21, R.drawable.ic_ip_act_sapling, 2);
                CharSequence confirmMessage21 = DialogTexts.resolveTextPair(context21,
                        R.string.wellbeing_initiative_v2_migration_old_version_discontinued_notice, dialogValue21, 6,
                        R.string.button_confirm);
                DialogBuilder.setNegativeButtonOptions$default(dialogValue21, confirmMessage21, null, false, false, null, null, 126);
                DialogBuilder.setDefaultNegativeButton(dialogValue21);
                return UnitMarker.INSTANCE;

            case 22:
                final AnimationTarget trackValue22 = (AnimationTarget) it;
                // Makes nine identical animate calls with 0.15f, 8 and 100, one per loop pass.
                // Changing the bound changes the number of calls.
                for (int i22 = 0; i22 < 9; i22++) {
                    trackValue22.animate(0.15f, 8, 100);
                }
                return UnitMarker.INSTANCE;

            case 23:
                // Reads the whole Widget table in ascending id order, one NewRecord per row. An
                // empty table gives an empty list.
                final SqlStatement query23 = ((FeedDatabase) it).prepare("SELECT * FROM Widget ORDER BY id ASC");
                final List<NewRecord> widgets23;
                try {
                    // Column positions are resolved by name once, before the row loop, so the loop
                    // reads by index only.
                    int idColumn23 = BindingRegistrar.getColumnIndexOrThrow(query23, "id");
                    int packageColumn23 = BindingRegistrar.getColumnIndexOrThrow(query23, "package_name");
                    int classColumn23 = BindingRegistrar.getColumnIndexOrThrow(query23, "class_name");
                    int userColumn23 = BindingRegistrar.getColumnIndexOrThrow(query23, "user");
                    int timestampColumn23 = BindingRegistrar.getColumnIndexOrThrow(query23, "time_stamp");
                    int widgetIdColumn23 = BindingRegistrar.getColumnIndexOrThrow(query23, "widget_id");
                    int labelColumn23 = BindingRegistrar.getColumnIndexOrThrow(query23, "label");
                    int normalizedLabelColumn23 = BindingRegistrar.getColumnIndexOrThrow(query23, "normalized_label");
                    int sectionLabelColumn23 = BindingRegistrar.getColumnIndexOrThrow(query23, "section_label");
                    int widthColumn23 = BindingRegistrar.getColumnIndexOrThrow(query23, "width");
                    int heightColumn23 = BindingRegistrar.getColumnIndexOrThrow(query23, "height");
                    int flagsColumn23 = BindingRegistrar.getColumnIndexOrThrow(query23, "flags");
                    int alignmentColumn23 = BindingRegistrar.getColumnIndexOrThrow(query23, "alignment");
                    widgets23 = new ArrayList<>();
                    while (query23.step()) {
                        // id, widget_id, width, height, flags and alignment are read as long and
                        // narrowed with an int cast, which keeps only the low 32 bits. user and
                        // time_stamp stay long.
                        int id23 = (int) query23.getLong(idColumn23);
                        String packageName23 = query23.getText(packageColumn23);
                        String className23 = query23.getText(classColumn23);
                        long user23 = query23.getLong(userColumn23);
                        long timestamp23 = query23.getLong(timestampColumn23);
                        int widgetId23 = (int) query23.getLong(widgetIdColumn23);
                        String label23 = query23.getText(labelColumn23);
                        String normalizedText23 = query23.getText(normalizedLabelColumn23);
                        // The stored normalized_label text is parsed back into a NormalizedLabel
                        // for every row.
                        NormalizedLabel normalizedLabel23 = NormalizedLabelParser.parse(normalizedText23);
                        String sectionLabel23 = query23.getText(sectionLabelColumn23);
                        int width23 = (int) query23.getLong(widthColumn23);
                        int height23 = (int) query23.getLong(heightColumn23);
                        int flags23 = (int) query23.getLong(flagsColumn23);
                        NewRecord widget23 = new NewRecord(id23, packageName23, className23, user23, timestamp23,
                                widgetId23, label23, normalizedLabel23, sectionLabel23, width23, height23, flags23);
                        // alignment is not a constructor argument, so it is assigned right after
                        // construction and before the record joins the list.
                        widget23.alignment = (int) query23.getLong(alignmentColumn23);
                        widgets23.add(widget23);
                    }
                } finally {
                    // Closing in finally releases the statement even when a lookup, a read or the
                    // parser throws. The exception then propagates and no partial list is
                    // returned.
                    query23.close();
                }
                return widgets23;

            case 24:
                // Removes every Widget row. A single step runs the statement, and finally closes
                // it even if step throws.
                final SqlStatement delete24 = ((FeedDatabase) it).prepare("DELETE FROM Widget ");
                try {
                    delete24.step();
                } finally {
                    delete24.close();
                }
                return UnitMarker.INSTANCE;

            case 25:
                BadgeStrategy trackable25 = (BadgeStrategy) it;
                // Only the active flag is changed.
                trackable25.active = true;
                return UnitMarker.INSTANCE;

            case 26:
                NewRecord widget26 = (NewRecord) it;
                kotlin.Pair idEntry26 = new kotlin.Pair("id", widget26.id);
                kotlin.Pair packageEntry26 = new kotlin.Pair("packageName", widget26.packageName);
                kotlin.Pair classEntry26 = new kotlin.Pair("className", widget26.className);
                kotlin.Pair userEntry26 = new kotlin.Pair("user", widget26.user);
                kotlin.Pair timestampEntry26 = new kotlin.Pair("timestamp", widget26.timestamp);
                kotlin.Pair widgetIdEntry26 = new kotlin.Pair("widgetId", widget26.widgetId);
                kotlin.Pair labelEntry26 = new kotlin.Pair("label", widget26.label);
                kotlin.Pair widthEntry26 = new kotlin.Pair("widthPercentage", widget26.widthPercentage);
                kotlin.Pair heightEntry26 = new kotlin.Pair("heightDp", widget26.heightDp);
                kotlin.Pair flagsEntry26 = new kotlin.Pair("flags", widget26.flags);
                // Bit 0x80 marks a popup widget and 0x100 a pending restoration. Any of the low
                // six bits (mask 0x3f) counts as a failed automatic restoration.
                Boolean popup26 = (widget26.flags & 0x80) == 128;
                kotlin.Pair popupEntry26 = new kotlin.Pair("isPopupWidget", popup26);
                Boolean pending26 = (widget26.flags & 0x100) == 256;
                kotlin.Pair pendingEntry26 = new kotlin.Pair("pendingRestoration", pending26);
                Boolean failed26 = (widget26.flags & 0x3f) != 0;
                kotlin.Pair failedEntry26 = new kotlin.Pair("automaticRestorationFailed", failed26);
                int flags26 = widget26.flags;
                String reasons26;
                // Each set low bit adds one reason, in order from bit 1 to bit 32. For example,
                // flags 133 (0x85) give popup true and pending false, and 133 & 0x3f = 5 sets bits
                // 1 and 4, giving "appNotInstalled, needsManualConfiguration".
                if ((flags26 & 0x3f) != 0) {
                    List<String> reasonList26 = new ArrayList<>();
                    if ((flags26 & 1) == 1) {
                        reasonList26.add("appNotInstalled");
                    }
                    if ((flags26 & 2) == 2) {
                        reasonList26.add("appNoLongerSupportsWidget");
                    }
                    if ((flags26 & 4) == 4) {
                        reasonList26.add("needsManualConfiguration");
                    }
                    if ((flags26 & 8) == 8) {
                        reasonList26.add("missingWidgetCreationPermission");
                    }
                    if ((flags26 & 0x10) == 16) {
                        reasonList26.add("systemComponentMissing");
                    }
                    if ((flags26 & 0x20) == 32) {
                        reasonList26.add("systemFailure");
                    }
                    // A limit of -1 means no truncation, so the "..." marker never appears. The
                    // separator is ", " with an empty prefix and suffix.
                    reasons26 = CollectionsKt.joinToString(reasonList26, ", ", "", "", -1, "...", null);
                } else {
                    // With no failure bit, the field is still present, holding an empty string.
                    reasons26 = "";
                }
                kotlin.Pair reasonsEntry26 = new kotlin.Pair("restoreFailedReasons", reasons26);
                // The fourteen keys are all distinct, so mapOf keeps every pair. toString renders
                // the JSONObject as compact JSON text.
                return new JSONObject(MapsKt.mapOf(new kotlin.Pair[]{idEntry26, packageEntry26, classEntry26, userEntry26,
                        timestampEntry26, widgetIdEntry26, labelEntry26, widthEntry26, heightEntry26, flagsEntry26,
                        popupEntry26, pendingEntry26, failedEntry26, reasonsEntry26})).toString();

            case 27:
                ((CompletableJob) it).complete();
                return UnitMarker.INSTANCE;

            case 28:
                final DialogBuilder dialogValue28 = (DialogBuilder) it;
                // Shows the widget-not-set-up message from resolveText. The add label goes through
                // setNegativeButtonOptions$default, followed by setDefaultNegativeButton.
                DialogBuilder.logView(dialogValue28, "add_unconfigured_widget");
                Context context28 = dialogValue28.context;
                CharSequence status28 = DialogTexts.resolveText(context28,
                        R.string.dialog_widget_not_set_up_title, dialogValue28, R.string.dialog_widget_not_set_up_text);
                DialogBuilder.setMessage(dialogValue28, status28, 6);
                CharSequence addLabel28 = context28.getText(R.string.dialog_widget_not_set_up_positive);
                DialogBuilder.setNegativeButtonOptions$default(dialogValue28, addLabel28, null, false, false, null, null, 126);
                DialogBuilder.setDefaultNegativeButton(dialogValue28);
                return UnitMarker.INSTANCE;

            default:
                // Returns the argument unchanged after the cast. Any action outside 0 to 28 lands
                // here, so a non-DebugPrintWidget argument throws ClassCastException, while null
                // passes through.
                DebugPrintWidget value29 = (DebugPrintWidget) it;
                return value29;
        }
    }

}
