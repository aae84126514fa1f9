/*
 * Builds one dependency registry by declaring a long run of bindings on it and linking in five
 * other registries. Each binding pairs a class key with a wrapper object constructed from an
 * integer and packs both into a Descriptor. That Descriptor becomes a factory, which is either
 * handed to BindingRegistrar.register together with an optional companion object or added straight
 * to the registry with receiver.add. The static initializer runs populate once on a fresh Registry
 * and assigns INSTANCE only after it returns. Every step in populate acts on the single receiver
 * it is given, strictly in source order.
 */
package app.core;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly. It
 * exists to own INSTANCE and the populate routine, and the registry is built when the JVM
 * initializes this class.
 */
public abstract class ServiceRegistry {

    /**
     * Assigned once, at the end of the static initializer, after populate has filled the registry.
     * Code that reads this field on the initializing thread while populate is still running sees
     * null. That includes code reached from a wrapper constructor or from BindingFactory.create,
     * because the JVM gives a recursive reader the partly initialized class instead of blocking.
     */
    public static final Registry INSTANCE;

    // Declares every binding of the module on the given registry and adds the included registries.
    public static final void populate(Registry receiver) {
        // Each create/register step follows one shape. It builds an optional companion, builds a
        // wrapper from an integer, describes the bound type with ClassKeys.of plus that wrapper,
        // creates a factory against receiver, and registers an Injection of receiver and the
        // factory along with the companion. The ThreadPool integers in this method run 17 through
        // 29, none repeated.
        ThreadPool data = new ThreadPool(27);
        // EventQueue is one of the wrapper types passed as the Descriptor's third argument. Across
        // this method its integers cover 16 through 29 once each, so 27 here appears for no other
        // EventQueue.
        EventQueue eventQueue = new EventQueue(27);
        // The Descriptor gets null as its second argument in every binding of this method. Its
        // last argument is 1 everywhere except the ColorHolder binding, which passes 2.
        // BindingFactory.create receives receiver as well as the descriptor, and returns the
        // factory that the next line registers.
        SingleInstanceFactory binding = BindingFactory.create(new Descriptor(ClassKeys.of(ConfigStore.class), null, eventQueue, 1), receiver);
        // The Injection bundles the same receiver with the factory just created, so register sees
        // both the registry and the producer. ThreadPool companions in this method are paired only
        // with EventQueue or ServiceSlot wrappers: ThreadPool(27) goes with EventQueue(27) here,
        // and ThreadPool(19) goes with ServiceSlot(8) next.
        BindingRegistrar.register(new Injection(receiver, binding), data);
        ThreadPool threadPool1 = new ThreadPool(19);
        // ServiceSlot wrappers take each integer from 0 through 29 once in this method. Every
        // ServiceSlot binding registers with a non-null companion, either a ThreadPool or a
        // ProviderList.
        ServiceSlot serviceSlot = new ServiceSlot(8);
        SingleInstanceFactory binding2 = BindingFactory.create(new Descriptor(ClassKeys.of(LocaleStore.class), null, serviceSlot, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding2), threadPool1);
        // ProviderList companions also take each integer 0 through 29 once. Here 0 goes with
        // ServiceSlot(19) for ContextOwner, so a companion's integer does not follow its wrapper's
        // integer.
        ProviderList providerList = new ProviderList(0);
        ServiceSlot serviceSlot1 = new ServiceSlot(19);
        SingleInstanceFactory binding3 = BindingFactory.create(new Descriptor(ClassKeys.of(ContextOwner.class), null, serviceSlot1, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding3), providerList);
        ProviderList providerList1 = new ProviderList(11);
        // The local name says settings, but the variable holds a ScreenSlot built with 0.
        // ScreenSlot integers in this method run 0 through 29, each used once.
        ScreenSlot play_store_PlayStoreSettings = new ScreenSlot(0);
        // The bound type is written with its full package path. It therefore resolves to that
        // class even if an imported or same-package type shares its simple name.
        SingleInstanceFactory binding4 = BindingFactory.create(new Descriptor(ClassKeys.of(dralalio.launcher.play_store.PlayStoreSettings.class), null, play_store_PlayStoreSettings, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding4), providerList1);
        ProviderList providerList2 = new ProviderList(22);
        ScreenSlot screenSlot1 = new ScreenSlot(11);
        SingleInstanceFactory binding5 = BindingFactory.create(new Descriptor(ClassKeys.of(AnalyticsTracker.class), null, screenSlot1, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding5), providerList2);
        // ScreenSlot bindings are mixed: across the method they register with a ProviderList, an
        // ActionDispatcher or no companion at all.
        ScreenSlot screenSlot2 = new ScreenSlot(29);
        SingleInstanceFactory binding6 = BindingFactory.create(new Descriptor(ClassKeys.of(NotificationPoster.class), null, screenSlot2, 1), receiver);
        // Passing null as the second argument registers the Injection with no companion. What
        // register then does is decided inside BindingRegistrar.
        BindingRegistrar.register(new Injection(receiver, binding6), null);
        // ActionDispatcher companions use 0 through 18 in this method with none repeated. The 3
        // here is paired with ScreenSlot(15).
        ActionDispatcher actionDispatcher = new ActionDispatcher(3);
        ScreenSlot screenSlot3 = new ScreenSlot(15);
        SingleInstanceFactory binding7 = BindingFactory.create(new Descriptor(ClassKeys.of(PermissionChecker.class), null, screenSlot3, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding7), actionDispatcher);
        // ReceiverSlot wrappers cover 0 through 29 once each. Every ReceiverSlot binding in this
        // method registers with a null companion, so none is paired with a ThreadPool,
        // ProviderList or ActionDispatcher.
        ReceiverSlot receiverSlot = new ReceiverSlot(10);
        SingleInstanceFactory binding8 = BindingFactory.create(new Descriptor(ClassKeys.of(WallpaperStore.class), null, receiverSlot, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding8), null);
        // IconPackLoader, ThemeCatalog and IconSizePreferences form a run of ActionDispatcher 12,
        // 14 and 15 with ScreenSlot 16, 17 and 18. ActionDispatcher 13 is absent from this run;
        // LayoutStore holds it further down.
        ActionDispatcher actionDispatcher1 = new ActionDispatcher(12);
        ScreenSlot screenSlot4 = new ScreenSlot(16);
        SingleInstanceFactory binding9 = BindingFactory.create(new Descriptor(ClassKeys.of(IconPackLoader.class), null, screenSlot4, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding9), actionDispatcher1);
        ActionDispatcher actionDispatcher2 = new ActionDispatcher(14);
        ScreenSlot screenSlot5 = new ScreenSlot(17);
        SingleInstanceFactory binding10 = BindingFactory.create(new Descriptor(ClassKeys.of(ThemeCatalog.class), null, screenSlot5, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding10), actionDispatcher2);
        ActionDispatcher actionDispatcher3 = new ActionDispatcher(15);
        ScreenSlot screenSlot6 = new ScreenSlot(18);
        SingleInstanceFactory binding11 = BindingFactory.create(new Descriptor(ClassKeys.of(IconSizePreferences.class), null, screenSlot6, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding11), actionDispatcher3);
        ReceiverSlot receiverSlot1 = new ReceiverSlot(21);
        SingleInstanceFactory binding12 = BindingFactory.create(new Descriptor(ClassKeys.of(GestureHandler.class), null, receiverSlot1, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding12), null);
        // LoaderHost pairs an EventQueue wrapper with an ActionDispatcher companion. GridStore,
        // LayoutStore, SearchAvailability and NotificationAccessState use the same pairing below.
        // Other EventQueue bindings take a ThreadPool, a ProviderList or, for ColorHolder,
        // nothing.
        ActionDispatcher actionDispatcher4 = new ActionDispatcher(16);
        EventQueue eventQueue1 = new EventQueue(17);
        SingleInstanceFactory binding13 = BindingFactory.create(new Descriptor(ClassKeys.of(LoaderHost.class), null, eventQueue1, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding13), actionDispatcher4);
        // WorkerSlot wrappers use 0 through 19 once each. Like the ReceiverSlot bindings, every
        // WorkerSlot step in this method registers with a null companion.
        WorkerSlot workerSlot = new WorkerSlot(2);
        SingleInstanceFactory binding14 = BindingFactory.create(new Descriptor(ClassKeys.of(TaskDispatcher2.class), null, workerSlot, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding14), null);
        // A second path starts here: ComponentSlot and ComponentFactory wrappers are never passed
        // to BindingFactory.create in this method. ComponentSlot integers here are 24 through 29
        // and ComponentFactory integers are 0 through 4, each used once.
        ComponentSlot displayHelper = new ComponentSlot(25);
        Descriptor factory2 = new Descriptor(ClassKeys.of(DisplayHelper.class), null, displayHelper, 1);
        // The factory is constructed without receiver and added by receiver.add. It is never
        // handed to BindingRegistrar.register, so DisplayHelper gets no Injection, and whatever
        // register performs for other bindings does not happen for this one.
        receiver.add(new SingleInstanceFactory(factory2));
        WorkerSlot workerSlot1 = new WorkerSlot(13);
        SingleInstanceFactory binding15 = BindingFactory.create(new Descriptor(ClassKeys.of(ShortcutStore.class), null, workerSlot1, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding15), null);
        WorkerSlot workerSlot2 = new WorkerSlot(16);
        SingleInstanceFactory binding16 = BindingFactory.create(new Descriptor(ClassKeys.of(FolderStore.class), null, workerSlot2, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding16), null);
        ProviderList providerList3 = new ProviderList(17);
        EventQueue eventQueue2 = new EventQueue(18);
        // SearchIndex and EventSettings on the next step are the only EventQueue bindings in this
        // method with a ProviderList companion, using 17 and 26.
        SingleInstanceFactory binding17 = BindingFactory.create(new Descriptor(ClassKeys.of(SearchIndex.class), null, eventQueue2, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding17), providerList3);
        ProviderList providerList4 = new ProviderList(26);
        EventQueue eventQueue3 = new EventQueue(19);
        // Another fully qualified type, so the key names that package's class regardless of any
        // same-named type visible here.
        SingleInstanceFactory binding18 = BindingFactory.create(new Descriptor(ClassKeys.of(dralalio.launcher.analytics.EventSettings.class), null, eventQueue3, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding18), providerList4);
        WorkerSlot workerSlot3 = new WorkerSlot(17);
        SingleInstanceFactory binding19 = BindingFactory.create(new Descriptor(ClassKeys.of(SurveyScheduler.class), null, workerSlot3, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding19), null);
        WorkerSlot workerSlot4 = new WorkerSlot(18);
        SingleInstanceFactory binding20 = BindingFactory.create(new Descriptor(ClassKeys.of(BadgeStore.class), null, workerSlot4, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding20), null);
        WorkerSlot workerSlot5 = new WorkerSlot(19);
        SingleInstanceFactory binding21 = BindingFactory.create(new Descriptor(ClassKeys.of(WidgetStore.class), null, workerSlot5, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding21), null);
        ScreenSlot screenSlot7 = new ScreenSlot(19);
        SingleInstanceFactory binding22 = BindingFactory.create(new Descriptor(ClassKeys.of(DockStore.class), null, screenSlot7, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding22), null);
        ScreenSlot screenSlot8 = new ScreenSlot(20);
        SingleInstanceFactory binding23 = BindingFactory.create(new Descriptor(ClassKeys.of(FontLoader.class), null, screenSlot8, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding23), null);
        // GridStore and LayoutStore take ActionDispatcher 6 and 13 with EventQueue 20 and 21. The
        // EventQueue numbers climb in step through the following bindings: 22 for
        // SearchAvailability, 23 for NotificationAccessState and 24 for BackupStore.
        ActionDispatcher actionDispatcher5 = new ActionDispatcher(6);
        EventQueue eventQueue4 = new EventQueue(20);
        SingleInstanceFactory binding24 = BindingFactory.create(new Descriptor(ClassKeys.of(GridStore.class), null, eventQueue4, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding24), actionDispatcher5);
        ActionDispatcher actionDispatcher6 = new ActionDispatcher(13);
        EventQueue eventQueue5 = new EventQueue(21);
        SingleInstanceFactory binding25 = BindingFactory.create(new Descriptor(ClassKeys.of(LayoutStore.class), null, eventQueue5, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding25), actionDispatcher6);
        ScreenSlot screenSlot9 = new ScreenSlot(21);
        SingleInstanceFactory binding26 = BindingFactory.create(new Descriptor(ClassKeys.of(SearchHistory.class), null, screenSlot9, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding26), null);
        // ComponentFactory is the other wrapper used only on the direct-add path. ProfileStore
        // gets 4, and the values 0 through 3 appear at the end of the method for the Params types.
        ComponentFactory componentFactory = new ComponentFactory(4);
        Descriptor factory7 = new Descriptor(ClassKeys.of(ProfileStore.class), null, componentFactory, 1);
        // Like DisplayHelper, ProfileStore is added with no Injection and no companion.
        receiver.add(new SingleInstanceFactory(factory7));
        ScreenSlot screenSlot10 = new ScreenSlot(22);
        SingleInstanceFactory binding27 = BindingFactory.create(new Descriptor(ClassKeys.of(MenuStore.class), null, screenSlot10, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding27), null);
        ActionDispatcher actionDispatcher7 = new ActionDispatcher(17);
        EventQueue eventQueue6 = new EventQueue(22);
        SingleInstanceFactory binding28 = BindingFactory.create(new Descriptor(ClassKeys.of(SearchAvailability.class), null, eventQueue6, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding28), actionDispatcher7);
        ActionDispatcher actionDispatcher8 = new ActionDispatcher(18);
        EventQueue eventQueue7 = new EventQueue(23);
        SingleInstanceFactory binding29 = BindingFactory.create(new Descriptor(ClassKeys.of(NotificationAccessState.class), null, eventQueue7, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding29), actionDispatcher8);
        // BackupStore, SyncScheduler, RecentAppsStore, NotificationFeed and EntitlementChecker
        // pair ThreadPool 17, 18, 20, 21 and 22 with EventQueue 24, 25, 26, 28 and 29. 27 is
        // absent from this run because the first binding holds it.
        ThreadPool threadPool2 = new ThreadPool(17);
        EventQueue eventQueue8 = new EventQueue(24);
        SingleInstanceFactory binding30 = BindingFactory.create(new Descriptor(ClassKeys.of(BackupStore.class), null, eventQueue8, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding30), threadPool2);
        ThreadPool threadPool3 = new ThreadPool(18);
        EventQueue eventQueue9 = new EventQueue(25);
        SingleInstanceFactory binding31 = BindingFactory.create(new Descriptor(ClassKeys.of(SyncScheduler.class), null, eventQueue9, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding31), threadPool3);
        ScreenSlot screenSlot11 = new ScreenSlot(23);
        SingleInstanceFactory binding32 = BindingFactory.create(new Descriptor(ClassKeys.of(NotificationObserver.class), null, screenSlot11, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding32), null);
        ThreadPool threadPool4 = new ThreadPool(20);
        EventQueue eventQueue10 = new EventQueue(26);
        SingleInstanceFactory binding33 = BindingFactory.create(new Descriptor(ClassKeys.of(RecentAppsStore.class), null, eventQueue10, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding33), threadPool4);
        ThreadPool threadPool5 = new ThreadPool(21);
        EventQueue eventQueue11 = new EventQueue(28);
        SingleInstanceFactory binding34 = BindingFactory.create(new Descriptor(ClassKeys.of(NotificationFeed.class), null, eventQueue11, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding34), threadPool5);
        ScreenSlot screenSlot12 = new ScreenSlot(24);
        SingleInstanceFactory binding35 = BindingFactory.create(new Descriptor(ClassKeys.of(ToolbarStore.class), null, screenSlot12, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding35), null);
        ThreadPool threadPool6 = new ThreadPool(22);
        EventQueue eventQueue12 = new EventQueue(29);
        SingleInstanceFactory binding36 = BindingFactory.create(new Descriptor(ClassKeys.of(EntitlementChecker.class), null, eventQueue12, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding36), threadPool6);
        ScreenSlot screenSlot13 = new ScreenSlot(25);
        SingleInstanceFactory binding37 = BindingFactory.create(new Descriptor(ClassKeys.of(ShareStore.class), null, screenSlot13, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding37), null);
        ScreenSlot screenSlot14 = new ScreenSlot(26);
        SingleInstanceFactory binding38 = BindingFactory.create(new Descriptor(ClassKeys.of(PurchaseListener.class), null, screenSlot14, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding38), null);
        ScreenSlot screenSlot15 = new ScreenSlot(27);
        SingleInstanceFactory binding39 = BindingFactory.create(new Descriptor(ClassKeys.of(CacheStore.class), null, screenSlot15, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding39), null);
        // TrashStore opens a run that pairs ThreadPool 23, 24, 25, 26, 28 and 29, in order, with
        // ServiceSlot 0 through 5. The ColorHolder, PrefsStore and ComponentSource steps sit
        // between them.
        ThreadPool threadPool7 = new ThreadPool(23);
        ServiceSlot serviceSlot2 = new ServiceSlot(0);
        SingleInstanceFactory binding40 = BindingFactory.create(new Descriptor(ClassKeys.of(TrashStore.class), null, serviceSlot2, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding40), threadPool7);
        // ColorHolder is the one binding whose Descriptor ends in 2 instead of 1. It is also the
        // one wrapped in ProviderBinding instead of SingleInstanceFactory.
        EventQueue eventQueue13 = new EventQueue(16);
        Descriptor descriptor9 = new Descriptor(ClassKeys.of(ColorHolder.class), null, eventQueue13, 2);
        // The ProviderBinding is built directly from the descriptor without BindingFactory.create,
        // so receiver plays no part until the explicit add below.
        ProviderBinding factory10 = new ProviderBinding(descriptor9);
        // This binding is added to the registry and then registered with a null companion. It is
        // the only one in the method that goes through both receiver.add and
        // BindingRegistrar.register, taking the direct-add path and the Injection path at once.
        receiver.add(factory10);
        BindingRegistrar.register(new Injection(receiver, factory10), null);
        ThreadPool threadPool8 = new ThreadPool(24);
        ServiceSlot serviceSlot3 = new ServiceSlot(1);
        SingleInstanceFactory binding41 = BindingFactory.create(new Descriptor(ClassKeys.of(ShortcutRegistry.class), null, serviceSlot3, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding41), threadPool8);
        ThreadPool threadPool9 = new ThreadPool(25);
        ServiceSlot serviceSlot4 = new ServiceSlot(2);
        SingleInstanceFactory binding42 = BindingFactory.create(new Descriptor(ClassKeys.of(HistoryStore.class), null, serviceSlot4, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding42), threadPool9);
        ThreadPool threadPool10 = new ThreadPool(26);
        ServiceSlot serviceSlot5 = new ServiceSlot(3);
        SingleInstanceFactory binding43 = BindingFactory.create(new Descriptor(ClassKeys.of(ColorStore.class), null, serviceSlot5, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding43), threadPool10);
        ScreenSlot screenSlot16 = new ScreenSlot(28);
        SingleInstanceFactory binding44 = BindingFactory.create(new Descriptor(ClassKeys.of(PrefsStore.class), null, screenSlot16, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding44), null);
        // ComponentSource is added directly with ComponentSlot 24, the lowest ComponentSlot value
        // in this method.
        ComponentSlot componentSlot1 = new ComponentSlot(24);
        Descriptor factory11 = new Descriptor(ClassKeys.of(ComponentSource.class), null, componentSlot1, 1);
        receiver.add(new SingleInstanceFactory(factory11));
        ThreadPool threadPool11 = new ThreadPool(28);
        ServiceSlot serviceSlot6 = new ServiceSlot(4);
        SingleInstanceFactory binding45 = BindingFactory.create(new Descriptor(ClassKeys.of(SettingsStore.class), null, serviceSlot6, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding45), threadPool11);
        ThreadPool threadPool12 = new ThreadPool(29);
        ServiceSlot serviceSlot7 = new ServiceSlot(5);
        SingleInstanceFactory binding46 = BindingFactory.create(new Descriptor(ClassKeys.of(LanguageStore.class), null, serviceSlot7, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding46), threadPool12);
        // From OnboardingManager onward, ServiceSlot wrappers pair with ProviderList companions
        // instead of ThreadPool; ServiceSlot 6 here goes with ProviderList 1. ServiceSlot 7 and 9
        // through 16 follow with ProviderList 2 through 10, in order.
        ProviderList providerList5 = new ProviderList(1);
        ServiceSlot serviceSlot8 = new ServiceSlot(6);
        SingleInstanceFactory binding47 = BindingFactory.create(new Descriptor(ClassKeys.of(OnboardingManager.class), null, serviceSlot8, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding47), providerList5);
        // ReceiverSlot 0 through 5 are handed out over the next several ReceiverSlot steps, mostly
        // interleaved with ServiceSlot steps, and each registers with no companion.
        ReceiverSlot receiverSlot2 = new ReceiverSlot(0);
        SingleInstanceFactory binding48 = BindingFactory.create(new Descriptor(ClassKeys.of(ReminderStore.class), null, receiverSlot2, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding48), null);
        ReceiverSlot receiverSlot3 = new ReceiverSlot(1);
        SingleInstanceFactory binding49 = BindingFactory.create(new Descriptor(ClassKeys.of(FontStorage.class), null, receiverSlot3, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding49), null);
        ProviderList providerList6 = new ProviderList(2);
        ServiceSlot serviceSlot9 = new ServiceSlot(7);
        // TextController and TextSettings on the step after it are both named by full package
        // path. They use different wrappers: a ServiceSlot with a companion and a ReceiverSlot
        // without one.
        SingleInstanceFactory binding50 = BindingFactory.create(new Descriptor(ClassKeys.of(dralalio.launcher.text.TextController.class), null, serviceSlot9, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding50), providerList6);
        ReceiverSlot receiverSlot4 = new ReceiverSlot(2);
        SingleInstanceFactory binding51 = BindingFactory.create(new Descriptor(ClassKeys.of(dralalio.launcher.text.TextSettings.class), null, receiverSlot4, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding51), null);
        ProviderList providerList7 = new ProviderList(3);
        ServiceSlot serviceSlot10 = new ServiceSlot(9);
        SingleInstanceFactory binding52 = BindingFactory.create(new Descriptor(ClassKeys.of(ItemRepository.class), null, serviceSlot10, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding52), providerList7);
        ReceiverSlot receiverSlot5 = new ReceiverSlot(3);
        SingleInstanceFactory binding53 = BindingFactory.create(new Descriptor(ClassKeys.of(IconCache2.class), null, receiverSlot5, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding53), null);
        ReceiverSlot receiverSlot6 = new ReceiverSlot(4);
        SingleInstanceFactory binding54 = BindingFactory.create(new Descriptor(ClassKeys.of(ToolCache.class), null, receiverSlot6, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding54), null);
        ReceiverSlot receiverSlot7 = new ReceiverSlot(5);
        SingleInstanceFactory binding55 = BindingFactory.create(new Descriptor(ClassKeys.of(ThemedIconLoader.class), null, receiverSlot7, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding55), null);
        ProviderList providerList8 = new ProviderList(4);
        ServiceSlot serviceSlot11 = new ServiceSlot(10);
        SingleInstanceFactory binding56 = BindingFactory.create(new Descriptor(ClassKeys.of(AppSelectionHolder.class), null, serviceSlot11, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding56), providerList8);
        ProviderList providerList9 = new ProviderList(5);
        ServiceSlot serviceSlot12 = new ServiceSlot(11);
        // PaletteSettings and ThemeSettings2 are also fully qualified, taking ServiceSlot 12 and
        // 13 with ProviderList 6 and 7 on the next step.
        SingleInstanceFactory binding57 = BindingFactory.create(new Descriptor(ClassKeys.of(dralalio.launcher.theming.color_palette.PaletteSettings.class), null, serviceSlot12, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding57), providerList9);
        ProviderList providerList10 = new ProviderList(6);
        ServiceSlot serviceSlot13 = new ServiceSlot(12);
        SingleInstanceFactory binding58 = BindingFactory.create(new Descriptor(ClassKeys.of(dralalio.launcher.theming.ThemeSettings2.class), null, serviceSlot13, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding58), providerList10);
        ProviderList providerList11 = new ProviderList(7);
        ServiceSlot serviceSlot14 = new ServiceSlot(13);
        SingleInstanceFactory binding59 = BindingFactory.create(new Descriptor(ClassKeys.of(ZoomStore.class), null, serviceSlot14, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding59), providerList11);
        ReceiverSlot receiverSlot8 = new ReceiverSlot(6);
        // The key is built from the raw Function1 class, which carries no type arguments under
        // Java erasure. This binding therefore cannot tell one function signature from another,
        // and a binding for a differently shaped Function1 would pass the same class to
        // ClassKeys.of.
        SingleInstanceFactory binding60 = BindingFactory.create(new Descriptor(ClassKeys.of(Function1.class), null, receiverSlot8, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding60), null);
        ProviderList providerList12 = new ProviderList(8);
        ServiceSlot serviceSlot15 = new ServiceSlot(14);
        SingleInstanceFactory binding61 = BindingFactory.create(new Descriptor(ClassKeys.of(GestureStore.class), null, serviceSlot15, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding61), providerList12);
        ProviderList providerList13 = new ProviderList(9);
        ServiceSlot serviceSlot16 = new ServiceSlot(15);
        SingleInstanceFactory binding62 = BindingFactory.create(new Descriptor(ClassKeys.of(SwipeStore.class), null, serviceSlot16, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding62), providerList13);
        ProviderList providerList14 = new ProviderList(10);
        ServiceSlot serviceSlot17 = new ServiceSlot(16);
        SingleInstanceFactory binding63 = BindingFactory.create(new Descriptor(ClassKeys.of(DrawerStore.class), null, serviceSlot17, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding63), providerList14);
        // ProviderList 11 is absent from this run; the fully qualified settings binding near the
        // top holds it. That is why ScreenTimeTracker's ProviderList is 12 rather than 11.
        ProviderList providerList15 = new ProviderList(12);
        ServiceSlot serviceSlot18 = new ServiceSlot(17);
        SingleInstanceFactory binding64 = BindingFactory.create(new Descriptor(ClassKeys.of(ScreenTimeTracker.class), null, serviceSlot18, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding64), providerList15);
        // ReceiverSlot 7, 8, 9, 11 and 12 go to the next five bindings in this block. ReceiverSlot
        // 10 is absent because WallpaperStore holds it.
        ReceiverSlot receiverSlot9 = new ReceiverSlot(7);
        SingleInstanceFactory binding65 = BindingFactory.create(new Descriptor(ClassKeys.of(MediaCallbackAdapter.class), null, receiverSlot9, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding65), null);
        ReceiverSlot receiverSlot10 = new ReceiverSlot(8);
        SingleInstanceFactory binding66 = BindingFactory.create(new Descriptor(ClassKeys.of(ViewStore.class), null, receiverSlot10, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding66), null);
        ReceiverSlot receiverSlot11 = new ReceiverSlot(9);
        SingleInstanceFactory binding67 = BindingFactory.create(new Descriptor(ClassKeys.of(Listener.class), null, receiverSlot11, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding67), null);
        ReceiverSlot receiverSlot12 = new ReceiverSlot(11);
        SingleInstanceFactory binding68 = BindingFactory.create(new Descriptor(ClassKeys.of(ListStore.class), null, receiverSlot12, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding68), null);
        ReceiverSlot receiverSlot13 = new ReceiverSlot(12);
        SingleInstanceFactory binding69 = BindingFactory.create(new Descriptor(ClassKeys.of(WindowStore.class), null, receiverSlot13, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding69), null);
        // ServiceSlot 18, 20, 21, 22, 23 and 24 pair with ProviderList 13, 14, 15, 16, 18 and 19
        // here. ServiceSlot 19 is absent, held by ContextOwner, and ProviderList 17 is absent,
        // held by SearchIndex.
        ProviderList providerList16 = new ProviderList(13);
        ServiceSlot serviceSlot19 = new ServiceSlot(18);
        SingleInstanceFactory binding70 = BindingFactory.create(new Descriptor(ClassKeys.of(WallStore.class), null, serviceSlot19, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding70), providerList16);
        ProviderList providerList17 = new ProviderList(14);
        ServiceSlot serviceSlot20 = new ServiceSlot(20);
        SingleInstanceFactory binding71 = BindingFactory.create(new Descriptor(ClassKeys.of(AlbumStore.class), null, serviceSlot20, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding71), providerList17);
        ProviderList providerList18 = new ProviderList(15);
        ServiceSlot serviceSlot21 = new ServiceSlot(21);
        SingleInstanceFactory binding72 = BindingFactory.create(new Descriptor(ClassKeys.of(FilterStore.class), null, serviceSlot21, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding72), providerList18);
        ProviderList providerList19 = new ProviderList(16);
        ServiceSlot serviceSlot22 = new ServiceSlot(22);
        SingleInstanceFactory binding73 = BindingFactory.create(new Descriptor(ClassKeys.of(TextStore.class), null, serviceSlot22, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding73), providerList19);
        ProviderList providerList20 = new ProviderList(18);
        ServiceSlot serviceSlot23 = new ServiceSlot(23);
        SingleInstanceFactory binding74 = BindingFactory.create(new Descriptor(ClassKeys.of(CardStore.class), null, serviceSlot23, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding74), providerList20);
        ProviderList providerList21 = new ProviderList(19);
        ServiceSlot serviceSlot24 = new ServiceSlot(24);
        SingleInstanceFactory binding75 = BindingFactory.create(new Descriptor(ClassKeys.of(TagStore.class), null, serviceSlot24, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding75), providerList21);
        ReceiverSlot receiverSlot14 = new ReceiverSlot(13);
        SingleInstanceFactory binding76 = BindingFactory.create(new Descriptor(ClassKeys.of(AccessibilityNode.class), null, receiverSlot14, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding76), null);
        ProviderList providerList22 = new ProviderList(20);
        ServiceSlot serviceSlot25 = new ServiceSlot(25);
        SingleInstanceFactory binding77 = BindingFactory.create(new Descriptor(ClassKeys.of(RecordStore.class), null, serviceSlot25, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding77), providerList22);
        ReceiverSlot receiverSlot15 = new ReceiverSlot(14);
        SingleInstanceFactory binding78 = BindingFactory.create(new Descriptor(ClassKeys.of(PinStore.class), null, receiverSlot15, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding78), null);
        ReceiverSlot receiverSlot16 = new ReceiverSlot(15);
        SingleInstanceFactory binding79 = BindingFactory.create(new Descriptor(ClassKeys.of(ShelfStore.class), null, receiverSlot16, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding79), null);
        // ComponentHolder uses the direct-add path with ComponentSlot 26. The descriptor's local
        // name differs from the factoryN pattern used elsewhere, but its four arguments have the
        // same shape.
        ComponentSlot componentSlot2 = new ComponentSlot(26);
        Descriptor holderDescriptor = new Descriptor(ClassKeys.of(ComponentHolder.class), null, componentSlot2, 1);
        receiver.add(new SingleInstanceFactory(holderDescriptor));
        ProviderList providerList23 = new ProviderList(21);
        ServiceSlot serviceSlot26 = new ServiceSlot(26);
        SingleInstanceFactory binding80 = BindingFactory.create(new Descriptor(ClassKeys.of(ListController.class), null, serviceSlot26, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding80), providerList23);
        ComponentSlot componentSlot3 = new ComponentSlot(27);
        // ProgressStore takes ComponentSlot 27 and, like the other ComponentSlot bindings, is
        // added without being registered.
        Descriptor factory12 = new Descriptor(ClassKeys.of(ProgressStore.class), null, componentSlot3, 1);
        receiver.add(new SingleInstanceFactory(factory12));
        ReceiverSlot receiverSlot17 = new ReceiverSlot(16);
        SingleInstanceFactory binding81 = BindingFactory.create(new Descriptor(ClassKeys.of(CountStore.class), null, receiverSlot17, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding81), null);
        ProviderList providerList24 = new ProviderList(23);
        // The local is named item but holds ServiceSlot 27 for AccountScreen, paired with
        // ProviderList 23.
        ServiceSlot item = new ServiceSlot(27);
        SingleInstanceFactory binding82 = BindingFactory.create(new Descriptor(ClassKeys.of(AccountScreen.class), null, item, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding82), providerList24);
        ProviderList providerList25 = new ProviderList(24);
        ServiceSlot serviceSlot28 = new ServiceSlot(28);
        SingleInstanceFactory binding83 = BindingFactory.create(new Descriptor(ClassKeys.of(SpinnerStore.class), null, serviceSlot28, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding83), providerList25);
        ReceiverSlot receiverSlot18 = new ReceiverSlot(17);
        SingleInstanceFactory binding84 = BindingFactory.create(new Descriptor(ClassKeys.of(BadgeHelper.class), null, receiverSlot18, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding84), null);
        ReceiverSlot receiverSlot19 = new ReceiverSlot(18);
        SingleInstanceFactory binding85 = BindingFactory.create(new Descriptor(ClassKeys.of(KeyStore.class), null, receiverSlot19, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding85), null);
        // RowStore takes ServiceSlot 29, the last ServiceSlot value in this method, with
        // ProviderList 25.
        ProviderList providerList26 = new ProviderList(25);
        ServiceSlot serviceSlot29 = new ServiceSlot(29);
        SingleInstanceFactory binding86 = BindingFactory.create(new Descriptor(ClassKeys.of(RowStore.class), null, serviceSlot29, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding86), providerList26);
        ReceiverSlot receiverSlot20 = new ReceiverSlot(19);
        SingleInstanceFactory binding87 = BindingFactory.create(new Descriptor(ClassKeys.of(SortStore.class), null, receiverSlot20, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding87), null);
        ReceiverSlot receiverSlot21 = new ReceiverSlot(20);
        SingleInstanceFactory binding88 = BindingFactory.create(new Descriptor(ClassKeys.of(StatusStore.class), null, receiverSlot21, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding88), null);
        // ProviderList 27, 28 and 29 close that sequence here and pair with ScreenSlot 1, 2 and 3
        // instead of ServiceSlot wrappers.
        ProviderList providerList27 = new ProviderList(27);
        ScreenSlot screenSlot17 = new ScreenSlot(1);
        SingleInstanceFactory binding89 = BindingFactory.create(new Descriptor(ClassKeys.of(ColumnStore.class), null, screenSlot17, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding89), providerList27);
        ProviderList providerList28 = new ProviderList(28);
        ScreenSlot screenSlot18 = new ScreenSlot(2);
        SingleInstanceFactory binding90 = BindingFactory.create(new Descriptor(ClassKeys.of(SlotStore.class), null, screenSlot18, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding90), providerList28);
        ProviderList providerList29 = new ProviderList(29);
        ScreenSlot screenSlot19 = new ScreenSlot(3);
        SingleInstanceFactory binding91 = BindingFactory.create(new Descriptor(ClassKeys.of(CellStore.class), null, screenSlot19, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding91), providerList29);
        // ActionDispatcher 0 begins a later run of ActionDispatcher companions paired with
        // ScreenSlot 4. The steps after it use 1, 2, 4, 5 and 7 through 11, while 3, 6 and 12
        // through 18 appear above.
        ActionDispatcher actionDispatcher9 = new ActionDispatcher(0);
        ScreenSlot screenSlot20 = new ScreenSlot(4);
        SingleInstanceFactory binding92 = BindingFactory.create(new Descriptor(ClassKeys.of(HeaderStore.class), null, screenSlot20, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding92), actionDispatcher9);
        ReceiverSlot receiverSlot22 = new ReceiverSlot(22);
        SingleInstanceFactory binding93 = BindingFactory.create(new Descriptor(ClassKeys.of(FooterStore.class), null, receiverSlot22, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding93), null);
        ReceiverSlot receiverSlot23 = new ReceiverSlot(23);
        SingleInstanceFactory binding94 = BindingFactory.create(new Descriptor(ClassKeys.of(PanelStore.class), null, receiverSlot23, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding94), null);
        ActionDispatcher actionDispatcher10 = new ActionDispatcher(1);
        ScreenSlot screenSlot21 = new ScreenSlot(5);
        SingleInstanceFactory binding95 = BindingFactory.create(new Descriptor(ClassKeys.of(BannerStore.class), null, screenSlot21, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding95), actionDispatcher10);
        ActionDispatcher actionDispatcher11 = new ActionDispatcher(2);
        ScreenSlot screenSlot22 = new ScreenSlot(6);
        SingleInstanceFactory binding96 = BindingFactory.create(new Descriptor(ClassKeys.of(ChipStore.class), null, screenSlot22, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding96), actionDispatcher11);
        ActionDispatcher actionDispatcher12 = new ActionDispatcher(4);
        ScreenSlot screenSlot23 = new ScreenSlot(7);
        SingleInstanceFactory binding97 = BindingFactory.create(new Descriptor(ClassKeys.of(BorderStore.class), null, screenSlot23, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding97), actionDispatcher12);
        // ReceiverSlot 24 through 29 finish that sequence over the next six bindings, each with a
        // null companion.
        ReceiverSlot receiverSlot24 = new ReceiverSlot(24);
        SingleInstanceFactory binding98 = BindingFactory.create(new Descriptor(ClassKeys.of(ShadowStore.class), null, receiverSlot24, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding98), null);
        ReceiverSlot receiverSlot25 = new ReceiverSlot(25);
        SingleInstanceFactory binding99 = BindingFactory.create(new Descriptor(ClassKeys.of(OverlayStore.class), null, receiverSlot25, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding99), null);
        ReceiverSlot receiverSlot26 = new ReceiverSlot(26);
        SingleInstanceFactory binding100 = BindingFactory.create(new Descriptor(ClassKeys.of(MaskStore.class), null, receiverSlot26, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding100), null);
        ReceiverSlot receiverSlot27 = new ReceiverSlot(27);
        SingleInstanceFactory binding101 = BindingFactory.create(new Descriptor(ClassKeys.of(LineStore.class), null, receiverSlot27, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding101), null);
        ReceiverSlot receiverSlot28 = new ReceiverSlot(28);
        SingleInstanceFactory binding102 = BindingFactory.create(new Descriptor(ClassKeys.of(DotStore.class), null, receiverSlot28, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding102), null);
        ReceiverSlot receiverSlot29 = new ReceiverSlot(29);
        SingleInstanceFactory binding103 = BindingFactory.create(new Descriptor(ClassKeys.of(RippleStore.class), null, receiverSlot29, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding103), null);
        // WorkerSlot 0 and 1 appear only here, after the WorkerSlot bindings near the top that use
        // 2 and 13 through 19.
        WorkerSlot workerSlot6 = new WorkerSlot(0);
        SingleInstanceFactory binding104 = BindingFactory.create(new Descriptor(ClassKeys.of(ShortcutGroupStore.class), null, workerSlot6, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding104), null);
        WorkerSlot workerSlot7 = new WorkerSlot(1);
        SingleInstanceFactory binding105 = BindingFactory.create(new Descriptor(ClassKeys.of(IconGroupStore.class), null, workerSlot7, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding105), null);
        ActionDispatcher actionDispatcher13 = new ActionDispatcher(5);
        ScreenSlot screenSlot24 = new ScreenSlot(8);
        SingleInstanceFactory binding106 = BindingFactory.create(new Descriptor(ClassKeys.of(MarkerStore.class), null, screenSlot24, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding106), actionDispatcher13);
        ComponentSlot componentSlot4 = new ComponentSlot(28);
        // The bound type comes from the Firebase Messaging library rather than this module. It is
        // keyed with ClassKeys.of exactly like local types and goes through the direct-add path
        // with ComponentSlot 28.
        Descriptor factory13 = new Descriptor(ClassKeys.of(FirebaseMessaging.class), null, componentSlot4, 1);
        receiver.add(new SingleInstanceFactory(factory13));
        ActionDispatcher actionDispatcher14 = new ActionDispatcher(7);
        ScreenSlot screenSlot25 = new ScreenSlot(9);
        SingleInstanceFactory binding107 = BindingFactory.create(new Descriptor(ClassKeys.of(HintStore.class), null, screenSlot25, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding107), actionDispatcher14);
        ActionDispatcher actionDispatcher15 = new ActionDispatcher(8);
        ScreenSlot screenSlot26 = new ScreenSlot(10);
        SingleInstanceFactory binding108 = BindingFactory.create(new Descriptor(ClassKeys.of(TipStore.class), null, screenSlot26, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding108), actionDispatcher15);
        ActionDispatcher actionDispatcher16 = new ActionDispatcher(9);
        ScreenSlot screenSlot27 = new ScreenSlot(12);
        SingleInstanceFactory binding109 = BindingFactory.create(new Descriptor(ClassKeys.of(GuideStore.class), null, screenSlot27, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding109), actionDispatcher16);
        // WorkerSlot 3 through 8 go to the next six bindings, and 9 through 12 follow after
        // MoreStore. All of them register with no companion.
        WorkerSlot workerSlot8 = new WorkerSlot(3);
        SingleInstanceFactory binding110 = BindingFactory.create(new Descriptor(ClassKeys.of(HelpStore.class), null, workerSlot8, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding110), null);
        WorkerSlot workerSlot9 = new WorkerSlot(4);
        SingleInstanceFactory binding111 = BindingFactory.create(new Descriptor(ClassKeys.of(TourStore.class), null, workerSlot9, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding111), null);
        WorkerSlot workerSlot10 = new WorkerSlot(5);
        SingleInstanceFactory binding112 = BindingFactory.create(new Descriptor(ClassKeys.of(GuideCardStore.class), null, workerSlot10, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding112), null);
        WorkerSlot workerSlot11 = new WorkerSlot(6);
        SingleInstanceFactory binding113 = BindingFactory.create(new Descriptor(ClassKeys.of(TipCardStore.class), null, workerSlot11, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding113), null);
        WorkerSlot workerSlot12 = new WorkerSlot(7);
        SingleInstanceFactory binding114 = BindingFactory.create(new Descriptor(ClassKeys.of(ContextTask.class), null, workerSlot12, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding114), null);
        WorkerSlot workerSlot13 = new WorkerSlot(8);
        SingleInstanceFactory binding115 = BindingFactory.create(new Descriptor(ClassKeys.of(HomeStore.class), null, workerSlot13, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding115), null);
        ActionDispatcher actionDispatcher17 = new ActionDispatcher(10);
        ScreenSlot screenSlot28 = new ScreenSlot(13);
        SingleInstanceFactory binding116 = BindingFactory.create(new Descriptor(ClassKeys.of(MoreStore.class), null, screenSlot28, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding116), actionDispatcher17);
        WorkerSlot workerSlot14 = new WorkerSlot(9);
        SingleInstanceFactory binding117 = BindingFactory.create(new Descriptor(ClassKeys.of(NavStore.class), null, workerSlot14, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding117), null);
        WorkerSlot workerSlot15 = new WorkerSlot(10);
        SingleInstanceFactory binding118 = BindingFactory.create(new Descriptor(ClassKeys.of(TabStore.class), null, workerSlot15, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding118), null);
        WorkerSlot workerSlot16 = new WorkerSlot(11);
        SingleInstanceFactory binding119 = BindingFactory.create(new Descriptor(ClassKeys.of(AccessibilityDisclosure.class), null, workerSlot16, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding119), null);
        // Five other registries are linked into this one by appending their INSTANCE fields to
        // receiver.entries, in the order BootRegistry, ExtraRegistry, SearchRegistry,
        // WidgetRegistry, ImageRegistry. Reading a non-constant static field runs that class's
        // static initialization if it has not run yet. Each of those initializers therefore runs
        // here, partway through this method.
        Registry[] includedRegistries = {BootRegistry.INSTANCE};
        // entries is the receiver's own list taken by reference, so the additions below change the
        // registry itself. The raw ArrayList type means the compiler does not check that only
        // Registry objects go in.
        ArrayList entries = receiver.entries;
        // Arrays.asList wraps the one-element array as a fixed-size view, and addAll copies its
        // single element onto the end, so each of these lines appends one reference. ArrayList
        // keeps duplicates, so calling populate twice on the same receiver would list each
        // included registry twice.
        entries.addAll(Arrays.asList(includedRegistries));
        // Each later registry gets its own one-element array, which appends the same references,
        // in the same order, as listing all five in includedRegistries would.
        entries.addAll(Arrays.asList(new Registry[]{ExtraRegistry.INSTANCE}));
        entries.addAll(Arrays.asList(new Registry[]{SearchRegistry.INSTANCE}));
        entries.addAll(Arrays.asList(new Registry[]{WidgetRegistry.INSTANCE}));
        entries.addAll(Arrays.asList(new Registry[]{ImageRegistry.INSTANCE}));
        // The bindings below are declared after entries already holds the five included
        // registries. The steps above ran before any of them was appended.
        ActionDispatcher actionDispatcher18 = new ActionDispatcher(11);
        ScreenSlot screenSlot29 = new ScreenSlot(14);
        // ProviderSettingsStore pairs ActionDispatcher 11 with ScreenSlot 14, the last
        // ActionDispatcher value used in the method.
        SingleInstanceFactory binding120 = BindingFactory.create(new Descriptor(ClassKeys.of(ProviderSettingsStore.class), null, screenSlot29, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding120), actionDispatcher18);
        WorkerSlot workerSlot17 = new WorkerSlot(12);
        SingleInstanceFactory binding121 = BindingFactory.create(new Descriptor(ClassKeys.of(ModeListStore.class), null, workerSlot17, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding121), null);
        WorkerSlot workerSlot18 = new WorkerSlot(14);
        SingleInstanceFactory binding122 = BindingFactory.create(new Descriptor(ClassKeys.of(ModeStore.class), null, workerSlot18, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding122), null);
        // The tail binds the Params types. DialogParams uses ComponentSlot 29, and EntryParams,
        // LabelParams, IconParams and ActionParams use ComponentFactory 0 through 3, all through
        // receiver.add.
        ComponentSlot componentSlot5 = new ComponentSlot(29);
        Descriptor factory14 = new Descriptor(ClassKeys.of(DialogParams.class), null, componentSlot5, 1);
        receiver.add(new SingleInstanceFactory(factory14));
        ComponentFactory componentFactory1 = new ComponentFactory(0);
        Descriptor factory15 = new Descriptor(ClassKeys.of(EntryParams.class), null, componentFactory1, 1);
        receiver.add(new SingleInstanceFactory(factory15));
        WorkerSlot workerSlot19 = new WorkerSlot(15);
        // ItemParams alone among the Params types goes through create and register, with
        // WorkerSlot 15 and no companion.
        SingleInstanceFactory binding123 = BindingFactory.create(new Descriptor(ClassKeys.of(ItemParams.class), null, workerSlot19, 1), receiver);
        BindingRegistrar.register(new Injection(receiver, binding123), null);
        ComponentFactory componentFactory2 = new ComponentFactory(1);
        Descriptor factory16 = new Descriptor(ClassKeys.of(LabelParams.class), null, componentFactory2, 1);
        receiver.add(new SingleInstanceFactory(factory16));
        ComponentFactory componentFactory3 = new ComponentFactory(2);
        Descriptor factory17 = new Descriptor(ClassKeys.of(IconParams.class), null, componentFactory3, 1);
        receiver.add(new SingleInstanceFactory(factory17));
        ComponentFactory componentFactory4 = new ComponentFactory(3);
        Descriptor factory18 = new Descriptor(ClassKeys.of(ActionParams.class), null, componentFactory4, 1);
        receiver.add(new SingleInstanceFactory(factory18));
    }

    static {
        // A fresh Registry is filled by populate while held only in this local, so it cannot be
        // reached through INSTANCE until populate has returned.
        Registry registry = new Registry();
        // If populate throws, the exception escapes the static initializer and INSTANCE is never
        // assigned. The JVM reports ExceptionInInitializerError on first use, and later uses of
        // the class fail with NoClassDefFoundError.
        populate(registry);
        // Publishing after populate means any thread reading INSTANCE once class initialization is
        // done sees the finished registry. The JVM's class initialization lock orders the writes
        // made during populate before that read.
        INSTANCE = registry;
    }
}
