/*
 * Builds the module's shared Registry once, while the class is being initialized: the static block
 * fills a fresh Registry through registerAll and only then stores it in the static final field.
 * registerAll makes one SingleInstanceFactory per listed class. Each factory wraps a Descriptor
 * made from four parts: the class key from ClassKeys.keyOf, null, one numbered object of six types
 * (Tag, Index, ComponentSlot, Position, Code or Offset), and the value 1. Across all 154 entries,
 * no pair of numbered type and number is used twice. The abstract register method has no body
 * here, so any concrete subclass must implement it.
 */
package app.core;

/** Registers a single-instance factory for each component type of this module. */
public abstract class TypeRegistry {

    /** The module's {@link Registry}, filled by {@link #registerAll}. */
    public static final Registry registry;
    static {
        // The registry is filled in a local variable and the final field is set only after
        // registerAll returns, so the field never holds a partly filled registry. If any
        // constructor or add call throws here, class initialization fails with
        // ExceptionInInitializerError. Later uses of TypeRegistry in the same class loader then
        // get NoClassDefFoundError instead of a half-built registry.
        Registry created = new Registry();
        // This runs as part of class initialization, so the static registry is complete before any
        // other static member of TypeRegistry can be read. An outside call to registerAll also
        // triggers this block first, so the shared registry is filled before the caller's own
        // builder.
        registerAll(created);
        // This is the single assignment the language demands for a blank static final. Reassigning
        // it anywhere else, or skipping it on some path, would not compile.
        registry = created;
    }

    /**
     * Appends one factory per listed class to the given builder through Registry.add and returns
     * nothing. Every Descriptor and factory is created anew on each call, so two builders filled
     * by separate calls never share factory objects. The method keeps no state and does not look
     * at what the builder already holds, so a second call on the same builder adds all 154 entries
     * again, with whatever Registry.add does for repeats. A null builder fails with
     * NullPointerException on the first add, before anything is registered.
     */
    public static final void registerAll(Registry builder) {
        // Every entry has the same shape. Only the class literal and the numbered object change
        // from line to line; the second Descriptor argument is null and the last is 1 on all 154
        // lines. Tag numbers in this method run from 5 to 29 with each used once: 5, 15, 28 and 27
        // appear in this opening group, 6 to 14, 17 to 26 and 29 in the run from SessionToken, and
        // 16 at ComponentStyles. Tag values 0 to 4 appear nowhere.
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(AccountCache.class), null, new Tag(5), 1)));
        // Index numbers cover 0 to 29, each exactly once, in three places. 0, 12 and 24 sit in
        // this opening group. The run from ErrorReporter skips those three and also 5, 16 and 27,
        // which come later at SplashScreen, OnboardingFlow and NetworkCallbacks.
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(BillingCache.class), null, new Index(0), 1)));
        // A class literal such as ScreenBundle.class does not initialize that class, so building
        // these keys runs none of the listed classes' static code. Only whatever the factory does
        // later could do so.
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ScreenBundle.class), null, new Index(12), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ReportGateway.class), null, new Index(24), 1)));
        // ComponentSlot numbers stop at 8. 6 is used here, 0 to 5 and 7 in the run from
        // StorageDirs, and 8 at ScrollController, giving nine entries with no number repeated.
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(SyncScheduler.class), null, new ComponentSlot(6), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ThumbnailLoader.class), null, new Tag(15), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(MediaPlayerHost.class), null, new Tag(28), 1)));
        // Position numbers cover 0 to 29, each once. 10 is used here and 22 on the next line. The
        // run from SearchHistory leaves out those two and also 8 and 19, which appear at
        // ImageLoader and VideoPlayer.
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ContactIndex.class), null, new Position(10), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ImageCodec.class), null, new Position(22), 1)));
        // Code numbers cover 0 to 29, each once, in three groups. 4, 13 and 25 appear in this
        // opening group. 1, 2, 3, 10 and 21 come in the short run from ZoomController. The
        // remaining 0, 5 to 9, 11, 12, 14 to 20, 22 to 24 and 26 to 29 come in the run from
        // MediaStore.
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(SlotState.class), null, new Code(4), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(PaymentRouter.class), null, new Tag(27), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(FileWatcher.class), null, new Code(13), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ThemeActions.class), null, new Code(25), 1)));
        // Offset numbers cover 0 to 29, each once. 7, 19 and 25 to 29 come in this seven-line run.
        // 2, 13 and 24 come in the short run from TimelineView. All other values come in the run
        // from ArticleReader to the end of the method.
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(LocaleProvider.class), null, new Offset(7), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(NetworkMonitor.class), null, new Offset(19), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(CacheEvictor.class), null, new Offset(25), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(TaskQueue.class), null, new Offset(26), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(DeviceInfo.class), null, new Offset(27), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(AudioRouter.class), null, new Offset(28), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(PermissionGate.class), null, new Offset(29), 1)));
        // A worked check before adding a line: Index already uses every value from 0 to 29, so any
        // new Index below 30 would repeat a pair used elsewhere here. The same holds for Position,
        // Code and Offset. For Tag, only 0 to 4 are free below 30; for ComponentSlot, 9 is the
        // first value not used.
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ErrorReporter.class), null, new Index(1), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(UrlBuilder.class), null, new Index(2), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(CookieJar.class), null, new Index(3), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(FontLoader.class), null, new Index(4), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ShortcutDependencies.class), null, new Index(6), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ClipboardHelper.class), null, new Index(7), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(MenuBuilder.class), null, new Index(8), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(DialogFactory.class), null, new Index(9), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ToastPresenter.class), null, new Index(10), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(SwipeHandler.class), null, new Index(11), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(AnimationCurve.class), null, new Index(13), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(BadgeCounter.class), null, new Index(14), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ProgressTracker.class), null, new Index(15), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(SearchIndexer.class), null, new Index(17), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(HistoryStack.class), null, new Index(18), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ImageCache.class), null, new Index(19), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(FormValidator.class), null, new Index(20), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(MapRenderer.class), null, new Index(21), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(SocketClient.class), null, new Index(22), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(VideoDecoder.class), null, new Index(23), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ParserRegistry.class), null, new Index(25), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(RouteTable.class), null, new Index(26), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ColorPalette.class), null, new Index(28), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(FeatureFlags.class), null, new Index(29), 1)));
        // Each line builds its Descriptor inline inside the factory constructor, so no Descriptor
        // instance is shared between two factories. This holds here and in every other entry.
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(StorageDirs.class), null, new ComponentSlot(0), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(JsonMapper.class), null, new ComponentSlot(1), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(XmlWriter.class), null, new ComponentSlot(2), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ZipArchive.class), null, new ComponentSlot(3), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(FontCache.class), null, new ComponentSlot(4), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(HttpRetry.class), null, new ComponentSlot(5), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ThreadPool.class), null, new ComponentSlot(7), 1)));
        // The Tag run here counts up from 6 but jumps from 14 to 17 and from 26 to 29. 15, 16, 27
        // and 28 are placed elsewhere in the method, not missing.
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(SessionToken.class), null, new Tag(6), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(RequestPair.class), null, new Tag(7), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ImageScaler.class), null, new Tag(8), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(LinkResolver.class), null, new Tag(9), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(NoteStore.class), null, new Tag(10), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(BookmarkStore.class), null, new Tag(11), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(TagIndex.class), null, new Tag(12), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(Logger3.class), null, new Tag(13), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(NodePair.class), null, new Tag(14), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(PathResolver.class), null, new Tag(17), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(SpellChecker.class), null, new Tag(18), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(TriplePayload.class), null, new Tag(19), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(CursorAdapter.class), null, new Tag(20), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ListAdapter.class), null, new Tag(21), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(TextMeasurer.class), null, new Tag(22), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(SpinnerView.class), null, new Tag(23), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ToolbarState.class), null, new Tag(24), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(SubscriptionState.class), null, new Tag(25), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(GridLayout.class), null, new Tag(26), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(FilterChain.class), null, new Tag(29), 1)));
        // The Position run counts up from 0. The gaps at 8, 10, 19 and 22 are filled on other
        // lines, so reading only this run would suggest free numbers that are in fact taken.
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(SearchHistory.class), null, new Position(0), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(AppDependencies.class), null, new Position(1), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ShareIntent.class), null, new Position(2), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ClipboardStore.class), null, new Position(3), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(AlarmScheduler.class), null, new Position(4), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(PreferenceStoreHolder.class), null, new Position(5), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(KeyboardHandler.class), null, new Position(6), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(BitmapPool.class), null, new Position(7), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(UserSession.class), null, new Position(9), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(DownloadManager.class), null, new Position(11), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(CameraHelper.class), null, new Position(12), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(NotificationBuilder.class), null, new Position(13), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(WindowInsets.class), null, new Position(14), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(AnalyticsTracker.class), null, new Position(15), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ContactPicker.class), null, new Position(16), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(RatingView.class), null, new Position(17), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ProductState.class), null, new Position(18), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(CheckoutFlow.class), null, new Position(20), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ViewState.class), null, new Position(21), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(LayoutHolder.class), null, new Position(23), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(TooltipHelper.class), null, new Position(24), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ImageUploader.class), null, new Position(25), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ProfileStore.class), null, new Position(26), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(CommentThread.class), null, new Position(27), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ReviewList.class), null, new Position(28), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ShareSheet.class), null, new Position(29), 1)));
        // These five Code entries hold 1, 2, 3, 10 and 21. Together with 4, 13 and 25 near the
        // top, they are the Code values absent from the MediaStore run further down.
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ZoomController.class), null, new Code(1), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(SurveyComponents.class), null, new Code(2), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ThemePalette.class), null, new Code(3), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(HapticFeedback.class), null, new Code(10), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ContextMenu.class), null, new Code(21), 1)));
        // These three Offset entries hold 2, 13 and 24, which the ArticleReader run below leaves
        // out. Along with the opening Offset run, they complete 0 to 29.
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(TimelineView.class), null, new Offset(2), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ProgressBarView.class), null, new Offset(13), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ColorPicker.class), null, new Offset(24), 1)));
        // The next seven lines each supply values that their type's main run skipped: Index 5, 16
        // and 27, ComponentSlot 8, Tag 16, and Position 8 and 19. Moving or deleting one of them
        // leaves a gap in that type's sequence.
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(SplashScreen.class), null, new Index(5), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(OnboardingFlow.class), null, new Index(16), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(NetworkCallbacks.class), null, new Index(27), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ScrollController.class), null, new ComponentSlot(8), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ComponentStyles.class), null, new Tag(16), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ImageLoader.class), null, new Position(8), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(VideoPlayer.class), null, new Position(19), 1)));
        // The Code run from here to ErrorDialog counts up from 0 and skips 1 to 4, 10, 13, 21 and
        // 25, all of which are used earlier in the method.
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(MediaStore.class), null, new Code(0), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(CalendarEvents.class), null, new Code(5), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(WeatherService.class), null, new Code(6), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(MapMarkers.class), null, new Code(7), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(LocationTracker.class), null, new Code(8), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(BarcodeScanner.class), null, new Code(9), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(VoiceInput.class), null, new Code(11), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(FileUploader.class), null, new Code(12), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(EntryFactory.class), null, new Code(14), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(SearchBar.class), null, new Code(15), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ClientConfig.class), null, new Code(16), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ChatMessages.class), null, new Code(17), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ShortcutLauncher.class), null, new Code(18), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(AppDispatcher.class), null, new Code(19), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(PushReceiver.class), null, new Code(20), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(TabLayout.class), null, new Code(22), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(SettingsStore.class), null, new Code(23), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(LoginFlow.class), null, new Code(24), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ReminderStore.class), null, new Code(26), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(BackupManager.class), null, new Code(27), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(LanguageSwitch.class), null, new Code(28), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ErrorDialog.class), null, new Code(29), 1)));
        // The Offset run from here to the end counts up from 0 and skips 2, 7, 13, 19 and 24 to
        // 29, which are covered by the two earlier Offset groups.
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ArticleReader.class), null, new Offset(0), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(CommentLoader.class), null, new Offset(1), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(AvatarCache.class), null, new Offset(3), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(MessageQueue.class), null, new Offset(4), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(TextEditor.class), null, new Offset(5), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ShareTarget.class), null, new Offset(6), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(SyncState.class), null, new Offset(8), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(NotificationStore.class), null, new Offset(9), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(PhotoGallery.class), null, new Offset(10), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(DraftStore.class), null, new Offset(11), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ImagePicker.class), null, new Offset(12), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(LauncherDependencies.class), null, new Offset(14), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ReaderSettings.class), null, new Offset(15), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(OfflineCache.class), null, new Offset(16), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(RecordFactory.class), null, new Offset(17), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(BannerAds.class), null, new Offset(18), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ThemeSwitcher.class), null, new Offset(20), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(ContactSync.class), null, new Offset(21), 1)));
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(KeyframeParams.class), null, new Offset(22), 1)));
        // This is the 154th and last add. The method returns right after it. When called from the
        // static block, control goes back there, and the now-filled registry is assigned to the
        // static field.
        builder.add(new SingleInstanceFactory(new Descriptor(ClassKeys.keyOf(WidgetProvider.class), null, new Offset(23), 1)));
    }

    /**
     * Adds an element to the serial descriptor that this registry builds: its name and the
     * element's descriptor (ActionDispatcher4 17 adds the Json element kinds).
     */
    public abstract void register(String name, FactoryWrapper descriptor);
}
