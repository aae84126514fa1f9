/*
 * Bundles thirty callback bodies behind one Action, and the kind number fixed at construction
 * picks which body runs. Kinds 0 to 5 test single characters. Kinds 6 to 14 and 24 fill in option
 * sets, dialogs and a bottom sheet, and kind 15 clears a table. Kinds 17 to 23 set up JSON
 * handling and date-time formatting, and kind 25 registers a long list of injectable factories on
 * one module. Kind 22 creates a kind-20 instance for its optional fraction block, and kind 25
 * passes kinds 26 to 29 along with four of its bindings. Every body casts its argument to the type
 * its kind expects and returns either a value or Unit.INSTANCE.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;

import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.datetime.format.Padding;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;

/**
 * The only state is the kind. Callers such as kinds 22 and 25 create a new instance whenever they
 * need a different callback.
 */
public final class ActionDispatcher4 implements Action {
    /**
     * Set once in a constructor and read by every invoke call. Any value outside 0 to 28 runs the
     * default branch.
     */
    public final int kind;

    /**
     * No range check is made here, so an unknown kind only shows up when invoke falls into the
     * default branch and casts its argument to Descriptor.
     */
    public ActionDispatcher4(int i) {
        this.kind = i;
    }

    /**
     * The source argument is never read, and this constructor always produces kind 16.
     */
    public ActionDispatcher4(ConfigSource source) {
        this.kind = 16;
    }

    /**
     * Each branch casts obj before using it, so a call with the wrong argument type for the
     * current kind throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0 to 5 are character predicates that return a boxed Boolean. Kinds 0 and 1 run
            // the same test for '-'.
            case 0:
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 1:
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 2:
                char charValue = ((Character) obj).charValue();
                // Both letter cases are accepted, so 'T' and 't' return true and any other
                // character returns false.
                return Boolean.valueOf(charValue == 'T' || charValue == 't');
            case 3:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 4:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 5:
                char charValue2 = ((Character) obj).charValue();
                // ':' is the code point right after '9', so this accepts exactly '0' through '9'.
                // For example, '7' gives true, while ':' and '/' give false.
                return Boolean.valueOf('0' <= charValue2 && charValue2 < ':');
            case 6:
                // Kinds 6 and 7 differ in the flag passed to configure. Kind 7 also adds its two
                // entries after configure has run, so they are applied to the already configured
                // set.
                OptionSets.configure((OptionSet) obj, false);
                return Unit.INSTANCE;
            case 7:
                OptionSet optionSet = (OptionSet) obj;
                OptionSets.configure(optionSet, true);
                optionSet.add("invite");
                optionSet.add("accept");
                return Unit.INSTANCE;
            case 8:
                // Each dialog kind first sets a tag string, then reads the builder's context to
                // resolve its texts and button labels.
                DialogBuilder dialogBuilder = (DialogBuilder) obj;
                DialogBuilder.setTag(dialogBuilder, "invite_accept_restricted");
                Context context = dialogBuilder.context;
                // resolveText receives a title resource and a message resource together with the
                // builder, and its result becomes the dialog message.
                DialogBuilder.setMessage(dialogBuilder, DialogTexts.resolveText(context, R.string.invite_accepting_failed_title, dialogBuilder, R.string.invite_accepting_failed_restricted), 6);
                // This is the only button, and it carries a ButtonAction. Kind 9's continue button
                // passes null in that slot instead.
                DialogBuilder.setPositiveButton(dialogBuilder, context.getText(R.string.button_learn_more), null, false, false, null, new ButtonAction(3, 1, null), 62);
                return Unit.INSTANCE;
            case 9:
                DialogBuilder dialogBuilder2 = (DialogBuilder) obj;
                DialogBuilder.setTag(dialogBuilder2, "invite_email_prompt");
                Context context2 = dialogBuilder2.context;
                DialogBuilder.setMessage(dialogBuilder2, DialogTexts.resolveText(context2, R.string.account_please_enter_email, dialogBuilder2, R.string.invite_provide_email), 6);
                DialogBuilder.setPositiveButton(dialogBuilder2, context2.getText(R.string.button_continue), null, false, false, null, null, 126);
                return Unit.INSTANCE;
            case 10:
                DialogBuilder dialogBuilder3 = (DialogBuilder) obj;
                DialogBuilder.setTag(dialogBuilder3, "invite_link_loading");
                dialogBuilder3.setTitle(dialogBuilder3.context.getText(R.string.loading));
                // The cancel flags are cleared after markBusy, so the loading dialog is built as
                // non-cancelable both generally and by a touch outside it.
                DialogBuilder.markBusy(dialogBuilder3);
                dialogBuilder3.cancelable = false;
                dialogBuilder3.cancelableOnTouchOutside = false;
                return Unit.INSTANCE;
            case 11:
                DialogBuilder dialogBuilder4 = (DialogBuilder) obj;
                DialogBuilder.setTag(dialogBuilder4, "android_version_unsupported");
                Context context3 = dialogBuilder4.context;
                DialogBuilder.setMessage(dialogBuilder4, DialogTexts.resolveText(context3, R.string.android_version_unsupported_title, dialogBuilder4, R.string.android_version_unsupported_features_blocked_message), 6);
                DialogBuilder.setPositiveButton(dialogBuilder4, context3.getText(R.string.android_version_unsupported_see_your_options), null, false, false, null, new ButtonAction(3, 2, null), 62);
                // Unlike kinds 8 and 9, kind 11 adds an explicit close button beside the positive
                // one.
                DialogBuilder.setNegativeButton(dialogBuilder4, context3.getText(R.string.button_close), false, null, 14);
                return Unit.INSTANCE;
            case 12:
                DialogBuilder dialogBuilder5 = (DialogBuilder) obj;
                DialogBuilder.setTag(dialogBuilder5, "set_as_default_failed");
                Context context5 = dialogBuilder5.context;
                dialogBuilder5.setTitle(context5.getText(R.string.set_default_launcher_failed_to_set_dialog_title_v2));
                DialogBuilder.setIcon(dialogBuilder5, R.drawable.ic_ip_act_home, 2);
                // resolveTextPair is given the message resource and the retry label resource, and
                // its result is used as the label of the positive button.
                DialogBuilder.setPositiveButton(dialogBuilder5, DialogTexts.resolveTextPair(context5, R.string.set_default_launcher_failed_to_set_dialog_message_v2, dialogBuilder5, 6, R.string.purchase_failed_button_retry), null, false, false, null, null, 126);
                DialogBuilder.setNegativeButton(dialogBuilder5, context5.getText(R.string.button_not_now), false, null, 14);
                return Unit.INSTANCE;
            case 13:
                DialogBuilder dialogBuilder6 = (DialogBuilder) obj;
                DialogBuilder.setTag(dialogBuilder6, "set_as_default_required");
                Context context7 = dialogBuilder6.context;
                // h holds text resolved from two resources. It is handed to the content layout's
                // listener rather than set as a message.
                CharSequence h = DialogTexts.resolveText(context7, R.string.pref_switch_launcher, dialogBuilder6, R.string.niagara_launcher);
                dialogBuilder6.setContentLayout(R.layout.dialog_content_shortcut_preview, new AppChooserListener(23, new PreviewSpec(2, 2, null), h));
                DialogBuilder.setPositiveButton(dialogBuilder6, DialogTexts.resolveTextPair(context7, R.string.error_shortcut_not_default, dialogBuilder6, 6, R.string.button_okay), null, false, false, null, null, 126);
                // A dismiss option comes from addCancelButton rather than from a labelled negative
                // button.
                DialogBuilder.addCancelButton(dialogBuilder6);
                return Unit.INSTANCE;
            case 14:
                BottomSheetBuilder bottomSheetBuilder = (BottomSheetBuilder) obj;
                Context context9 = bottomSheetBuilder.context;
                bottomSheetBuilder.setTitle(context9.getText(R.string.set_default_launcher_failed_to_set_dialog_title_v3), null);
                // Each item gets a fresh new Object() as its first argument, so the two items
                // never share that value.
                BottomSheetBuilder.addItem(bottomSheetBuilder, new Object(), context9.getText(R.string.set_default_launcher_failed_to_set_dialog_not_home_description), null, BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_alert), null, false, 884);
                BottomSheetBuilder.addItem(bottomSheetBuilder, new Object(), context9.getText(R.string.set_default_launcher_failed_to_set_dialog_switch_back_description), null, BottomSheetBuilder.createLayoutSpec(R.drawable.ic_ip_act_floppy_disk), null, false, 884);
                BottomSheetBuilder.addPrimaryButton(bottomSheetBuilder, context9.getText(R.string.purchase_failed_button_retry), null, null, 14);
                BottomSheetBuilder.addSecondaryButton(bottomSheetBuilder, context9.getText(R.string.button_not_now), null, 6);
                return Unit.INSTANCE;
            case 15:
                FeedDatabase feedDatabase = (FeedDatabase) obj;
                // The statement is closed in finally, so it is released whether execute succeeds
                // or throws. Unit is returned only when execute succeeds.
                SqlStatement compileStatement = feedDatabase.compileStatement("DELETE FROM Oc");
                try {
                    compileStatement.execute();
                    return Unit.INSTANCE;
                } finally {
                    compileStatement.close();
                }
            case 16:
                // Neither the qualified name nor the pid is kept. The result is a ReplaceResult
                // built with true, whatever obj holds.
                ClassKeys.keyOf(ConfigSource.class).getQualifiedName();
                android.os.Process.myPid();
                return new ReplaceResult(true);
            case 17:
                // Five JSON element names are registered. Each gets a FactoryWrapper around an
                // Init of its own code, 6 through 10 in the order shown.
                Init init = new Init(6);
                ((TypeRegistry) obj).register("JsonPrimitive", new FactoryWrapper(init));
                Init init2 = new Init(7);
                ((TypeRegistry) obj).register("JsonNull", new FactoryWrapper(init2));
                Init init3 = new Init(8);
                ((TypeRegistry) obj).register("JsonLiteral", new FactoryWrapper(init3));
                Init init4 = new Init(9);
                ((TypeRegistry) obj).register("JsonObject", new FactoryWrapper(init4));
                Init init5 = new Init(10);
                ((TypeRegistry) obj).register("JsonArray", new FactoryWrapper(init5));
                return Unit.INSTANCE;
            case 18:
                // Keys are cast to String and values to JsonElement, so an entry holding other
                // types throws ClassCastException before any text is built.
                Map.Entry entry = (Map.Entry) obj;
                String str = (String) entry.getKey();
                JsonElement contextModule = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                StringOpsKt.printQuoted(sb, str);
                // The key goes through printQuoted and the value through its own
                // toString. A colon joins them, so each map entry becomes one key:value string.
                sb.append(':').append(contextModule);
                return sb.toString();
            case 19:
                JsonBuilder flagHolder = (JsonBuilder) obj;
                // With these three settings, unknown keys are skipped instead of failing decoding,
                // and lenient mode accepts loosely formed JSON such as unquoted strings. Invalid
                // input values, such as null for a non-null property, are replaced with the
                // property's default.
                flagHolder.setIgnoreUnknownKeys(true);
                flagHolder.setLenient(true);
                flagHolder.setCoerceInputValues(true);
                return Unit.INSTANCE;
            case 20:
                DateTimeFormatBuilder.WithTime timeWriter = (DateTimeFormatBuilder.WithTime) obj;
                // A dot is written, then between one and nine digits of the second fraction. For
                // example, half a second prints as .5 and 0.123456789 seconds prints as
                // .123456789.
                timeWriter.chars(".");
                timeWriter.secondFraction(1, 9);
                return Unit.INSTANCE;
            case 21:
                // An empty format block.
                return Unit.INSTANCE;
            case 22:
                DateTimeFormatBuilder.WithTime timeWriter3 = (DateTimeFormatBuilder.WithTime) obj;
                // Padding.ZERO keeps the seconds at two digits, so 7 seconds prints as :07. The
                // empty string given to optional means the block prints nothing when the fraction
                // is zero: 7.0 seconds gives :07, while 7.25 seconds gives :07.25.
                timeWriter3.chars(":");
                timeWriter3.second(Padding.ZERO);
                // The colon and seconds come first; the kind-20 block, optional, then adds '.' and
                // the fraction of the second.
                DateTimeFormatBuilderKt.optional(timeWriter3, "", (kotlin.jvm.functions.Function1) new ActionDispatcher4(20));
                return Unit.INSTANCE;
            case 23:
                // Returns a language tag. For example, a locale with language en and country US
                // gives en-US.
                return ((Locale) obj).toLanguageTag();
            case 24:
                DialogBuilder dialogBuilder7 = (DialogBuilder) obj;
                DialogBuilder.setTag(dialogBuilder7, "root_permission_denied");
                Context context10 = dialogBuilder7.context;
                DialogBuilder.setMessage(dialogBuilder7, DialogTexts.resolveText(context10, R.string.root_access_denied, dialogBuilder7, R.string.root_access_denied_lock_screen_text), 6);
                // As in kind 8, the positive button carries a ButtonAction, here with a different
                // second argument. addCancelButton then supplies the way to dismiss the dialog.
                DialogBuilder.setPositiveButton(dialogBuilder7, context10.getText(R.string.button_help), null, false, false, null, new ButtonAction(3, 3, null), 62);
                DialogBuilder.addCancelButton(dialogBuilder7);
                return Unit.INSTANCE;
            case 25:
                // Every registration is written into this one module in order. Most types added
                // directly use SingleInstanceFactory with a final descriptor argument of 1, while
                // the CoroutineScope3 type uses ScopedFactory with 2.
                BindingModule module = (BindingModule) obj;
                Descriptor descriptor = new Descriptor(ClassKeys.keyOf(Database.class), null, new ComponentSlot(17), 1);
                module.add(new SingleInstanceFactory(descriptor, 0));
                Descriptor descriptor2 = new Descriptor(ClassKeys.keyOf(ConfigStore.class), null, new ComponentSlot(15), 1);
                module.add(new SingleInstanceFactory(descriptor2, 0));
                Descriptor descriptor3 = new Descriptor(ClassKeys.keyOf(SettingsReader.class), null, new ComponentSlot(18), 1);
                module.add(new SingleInstanceFactory(descriptor3, 0));
                Descriptor descriptor4 = new Descriptor(ClassKeys.keyOf(BackupManager.class), null, new ComponentSlot(19), 1);
                module.add(new SingleInstanceFactory(descriptor4, 0));
                // The default scope is fetched once and captured by the ClickListener that acts as
                // the provider in the CoroutineScope3 descriptor.
                CoroutineScopeHolder defaultScope = AccessibilityUtils.defaultScope();
                ClickListener clickListener = new ClickListener(26, defaultScope);
                Descriptor descriptor5 = new Descriptor(ClassKeys.keyOf(CoroutineScope3.class), null, clickListener, 2);
                module.add(new ScopedFactory(descriptor5, 0));
                Descriptor descriptor6 = new Descriptor(ClassKeys.keyOf(SharedPreferences.class), null, new ComponentSlot(20), 1);
                module.add(new SingleInstanceFactory(descriptor6, 0));
                Descriptor descriptor7 = new Descriptor(ClassKeys.keyOf(PackageManager.class), null, new ComponentSlot(21), 1);
                module.add(new SingleInstanceFactory(descriptor7, 0));
                // From here most types go through FactoryBuilder.create with the module, then
                // BindingRegistrar.bind with an Injection that pairs the module and the factory.
                // The second bind argument is null, a ThreadPool, or an ActionDispatcher4 of kind
                // 26 to 29.
                SingleInstanceFactory create = FactoryBuilder.create(new Descriptor(ClassKeys.keyOf(PathSplitter.class), null, new EventQueue(7), 1), module);
                BindingRegistrar.bind(new Injection(module, create), null);
                SingleInstanceFactory create2 = FactoryBuilder.create(new Descriptor(ClassKeys.keyOf(ResourceLoader.class), null, new EventQueue(8), 1), module);
                BindingRegistrar.bind(new Injection(module, create2), null);
                SingleInstanceFactory create3 = FactoryBuilder.create(new Descriptor(ClassKeys.keyOf(WidgetDataStore.class), null, new EventQueue(9), 1), module);
                BindingRegistrar.bind(new Injection(module, create3), null);
                SingleInstanceFactory create4 = FactoryBuilder.create(new Descriptor(ClassKeys.keyOf(GestureHandler.class), null, new EventQueue(10), 1), module);
                BindingRegistrar.bind(new Injection(module, create4), null);
                SingleInstanceFactory create5 = FactoryBuilder.create(new Descriptor(ClassKeys.keyOf(ScreenLocker.class), null, new KeyedSlot(25), 1), module);
                BindingRegistrar.bind(new Injection(module, create5), new ThreadPool(5));
                SingleInstanceFactory create6 = FactoryBuilder.create(new Descriptor(ClassKeys.keyOf(AnalyticsConsentManager.class), null, new KeyedSlot(26), 1), module);
                BindingRegistrar.bind(new Injection(module, create6), new ThreadPool(6));
                SingleInstanceFactory create7 = FactoryBuilder.create(new Descriptor(ClassKeys.keyOf(AppUpdater.class), null, new KeyedSlot(27), 1), module);
                BindingRegistrar.bind(new Injection(module, create7), new ThreadPool(7));
                SingleInstanceFactory create8 = FactoryBuilder.create(new Descriptor(ClassKeys.keyOf(NotificationHelper.class), null, new EventQueue(11), 1), module);
                BindingRegistrar.bind(new Injection(module, create8), null);
                SingleInstanceFactory create9 = FactoryBuilder.create(new Descriptor(ClassKeys.keyOf(OverlayController.class), null, new EventQueue(12), 1), module);
                BindingRegistrar.bind(new Injection(module, create9), null);
                SingleInstanceFactory create10 = FactoryBuilder.create(new Descriptor(ClassKeys.keyOf(PermissionChecker.class), null, new EventQueue(13), 1), module);
                // PermissionChecker is not bound through BindingRegistrar. Its factory is attached
                // with FactoryBuilder.attach, and the result is registered under the
                // InstallTracker key as well.
                ViewAnimationHelper.register(FactoryBuilder.attach(module, create10, null), ClassKeys.keyOf(InstallTracker.class));
                SingleInstanceFactory create11 = FactoryBuilder.create(new Descriptor(ClassKeys.keyOf(ThemeHelper.class), null, new EventQueue(14), 1), module);
                BindingRegistrar.bind(new Injection(module, create11), null);
                SingleInstanceFactory create12 = FactoryBuilder.create(new Descriptor(ClassKeys.keyOf(IconCache.class), null, new KeyedSlot(28), 1), module);
                BindingRegistrar.bind(new Injection(module, create12), new ThreadPool(8));
                SingleInstanceFactory create13 = FactoryBuilder.create(new Descriptor(ClassKeys.keyOf(WallpaperProvider.class), null, new KeyedSlot(29), 1), module);
                BindingRegistrar.bind(new Injection(module, create13), new ThreadPool(9));
                SingleInstanceFactory create14 = FactoryBuilder.create(new Descriptor(ClassKeys.keyOf(LauncherConfig.class), null, new EventQueue(15), 1), module);
                BindingRegistrar.bind(new Injection(module, create14), null);
                SingleInstanceFactory create15 = FactoryBuilder.create(new Descriptor(ClassKeys.keyOf(ShortcutRepository.class), null, new EventQueue(0), 1), module);
                BindingRegistrar.bind(new Injection(module, create15), new ThreadPool(10));
                SingleInstanceFactory create16 = FactoryBuilder.create(new Descriptor(ClassKeys.keyOf(LocaleStore.class), null, new EventQueue(1), 1), module);
                BindingRegistrar.bind(new Injection(module, create16), new ThreadPool(11));
                SingleInstanceFactory create17 = FactoryBuilder.create(new Descriptor(ClassKeys.keyOf(IconLoader.class), null, new EventQueue(4), 1), module);
                BindingRegistrar.bind(new Injection(module, create17), null);
                SingleInstanceFactory create18 = FactoryBuilder.create(new Descriptor(ClassKeys.keyOf(StatusBarCommander.class), null, new EventQueue(2), 1), module);
                BindingRegistrar.bind(new Injection(module, create18), new ThreadPool(12));
                SingleInstanceFactory create19 = FactoryBuilder.create(new Descriptor(ClassKeys.keyOf(OverlayServiceContext.class), null, new EventQueue(3), 1), module);
                BindingRegistrar.bind(new Injection(module, create19), new ThreadPool(13));
                // Direct module.add registrations are interleaved with the bound ones. Both kinds
                // write into the same module as they go.
                Descriptor descriptor8 = new Descriptor(ClassKeys.keyOf(ObjectMapperHelper.class), null, new ComponentSlot(22), 1);
                module.add(new SingleInstanceFactory(descriptor8, 0));
                Descriptor descriptor9 = new Descriptor(ClassKeys.keyOf(ObjectMapperHelper2.class), null, new ComponentSlot(23), 1);
                module.add(new SingleInstanceFactory(descriptor9, 0));
                SingleInstanceFactory create20 = FactoryBuilder.create(new Descriptor(ClassKeys.keyOf(AppSettingsStore.class), null, new EventQueue(5), 1), module);
                BindingRegistrar.bind(new Injection(module, create20), null);
                SingleInstanceFactory create21 = FactoryBuilder.create(new Descriptor(ClassKeys.keyOf(WidgetHost.class), null, new KeyedSlot(16), 1), module);
                // Kinds 26 to 29 each take a Descriptor and add one dependency key to it.
                // WidgetHost, SearchIndex, WidgetController and HomeScreenLayout are paired with
                // them in that order.
                BindingRegistrar.bind(new Injection(module, create21), new ActionDispatcher4(26));
                SingleInstanceFactory create22 = FactoryBuilder.create(new Descriptor(ClassKeys.keyOf(SearchIndex.class), null, new KeyedSlot(17), 1), module);
                BindingRegistrar.bind(new Injection(module, create22), new ActionDispatcher4(27));
                Descriptor descriptor10 = new Descriptor(ClassKeys.keyOf(ShortcutDao.class), null, new ComponentSlot(16), 1);
                module.add(new SingleInstanceFactory(descriptor10, 0));
                SingleInstanceFactory create23 = FactoryBuilder.create(new Descriptor(ClassKeys.keyOf(WidgetController.class), null, new KeyedSlot(18), 1), module);
                BindingRegistrar.bind(new Injection(module, create23), new ActionDispatcher4(28));
                SingleInstanceFactory create24 = FactoryBuilder.create(new Descriptor(ClassKeys.keyOf(HomeScreenLayout.class), null, new KeyedSlot(19), 1), module);
                BindingRegistrar.bind(new Injection(module, create24), new ActionDispatcher4(29));
                SingleInstanceFactory create25 = FactoryBuilder.create(new Descriptor(ClassKeys.keyOf(ClockFormatter.class), null, new KeyedSlot(20), 1), module);
                // ClockFormatter and the bindings after it return to ThreadPool arguments. Their
                // numbers run from 0 upward, separate from the 5 to 13 used earlier.
                BindingRegistrar.bind(new Injection(module, create25), new ThreadPool(0));
                SingleInstanceFactory create26 = FactoryBuilder.create(new Descriptor(ClassKeys.keyOf(WidgetLabelResolver.class), null, new KeyedSlot(21), 1), module);
                BindingRegistrar.bind(new Injection(module, create26), new ThreadPool(1));
                SingleInstanceFactory create27 = FactoryBuilder.create(new Descriptor(ClassKeys.keyOf(AnalyticsTracker.class), null, new KeyedSlot(22), 1), module);
                BindingRegistrar.bind(new Injection(module, create27), new ThreadPool(2));
                SingleInstanceFactory create28 = FactoryBuilder.create(new Descriptor(ClassKeys.keyOf(LayoutStore.class), null, new KeyedSlot(23), 1), module);
                BindingRegistrar.bind(new Injection(module, create28), new ThreadPool(3));
                SingleInstanceFactory create29 = FactoryBuilder.create(new Descriptor(ClassKeys.keyOf(PreferenceStore3.class), null, new EventQueue(6), 1), module);
                BindingRegistrar.bind(new Injection(module, create29), null);
                SingleInstanceFactory create30 = FactoryBuilder.create(new Descriptor(ClassKeys.keyOf(AccountStore.class), null, new KeyedSlot(24), 1), module);
                BindingRegistrar.bind(new Injection(module, create30), new ThreadPool(4));
                // Unit is returned only after every add and bind has run. A throw part-way through
                // leaves the module with just the registrations made up to that point.
                return Unit.INSTANCE;
            case 26:
                Descriptor descriptor11 = (Descriptor) obj;
                // The dependencies field is replaced with what withDependency returns for the old
                // value and the ValueStateOps key, rather than being changed in place here.
                descriptor11.dependencies = AppSummaries.withDependency(descriptor11.dependencies, ClassKeys.keyOf(ValueStateOps.class));
                return Unit.INSTANCE;
            case 27:
                Descriptor descriptor12 = (Descriptor) obj;
                // Same pattern as kind 26, with the TileProvider key as the added dependency.
                descriptor12.dependencies = AppSummaries.withDependency(descriptor12.dependencies, ClassKeys.keyOf(TileProvider.class));
                return Unit.INSTANCE;
            case 28:
                Descriptor descriptor13 = (Descriptor) obj;
                // Same pattern again, with the ExportHelper key.
                descriptor13.dependencies = AppSummaries.withDependency(descriptor13.dependencies, ClassKeys.keyOf(ExportHelper.class));
                return Unit.INSTANCE;
            // Covers kind 29, which kind 25 uses for HomeScreenLayout, and any kind above 28. An
            // unexpected kind therefore also casts obj to Descriptor and gains the DefaultFeature
            // dependency.
            default:
                Descriptor descriptor14 = (Descriptor) obj;
                descriptor14.dependencies = AppSummaries.withDependency(descriptor14.dependencies, ClassKeys.keyOf(DefaultFeature.class));
                return Unit.INSTANCE;
        }
    }
}
