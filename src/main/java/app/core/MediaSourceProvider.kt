/*
 * Holds up to five untyped slots whose meaning depends on the kind code each constructor sets, so
 * one class serves several unrelated roles. Each method reads the slots only as the kind it was
 * built for expects, and a slot read with the wrong kind fails its cast. Kind 2 is a subscription
 * hub: prepare and drainListeners share the lock in first, the packed counter in third, and the
 * active and spare listener lists in fourth and fifth. Kind 3 caches media source factories by
 * content type, kind 11 lazily resolves a view model, and kind 6 installs a hidden focus view.
 */
package app.core

import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.UserHandle
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.media3.exoplayer.dash.DashMediaSource
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.util.exception.EntityException
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicInteger
import kotlin.reflect.KClass

/**
 * Multi-purpose holder whose slots are interpreted according to [kind].
 */
class MediaSourceProvider : DependencyProvider, LazyValue<Any?> {
  constructor() {
    // Kind 2: first is only a lock object, the counter starts at count 0 and generation 0, fourth
    // holds the active listener list and fifth the spare one that drainListeners swaps in.
    this.kind = 2

    this.first = Any()
    this.third = AtomicCounter(0)
    this.fourth = ListenerList<ResultSink<Any?>>()
    this.fifth = ListenerList<ResultSink<Any?>>()
  }

  constructor(
    context: Context,
    contextHolder: ContextHolder,
    httpFactory: HttpDataSourceFactory,
    cacheHolder: CacheHolder,
    storeHolder: ViewModelStoreHolder,
  ) {
    this.kind = 5

    // These shared defaults are read before the client is built, and the client then occupies
    // first, with the four holders in the remaining slots.
    val defaultFlags = ApiClient.defaultFlags
    val api = ApiClient.api
    val executor = ExecutorHolder.executor
    val defaultConfig = ConfigDefaults.defaultConfig
    this.first = ApiClient(context, null, api, defaultConfig, executor)

    this.second = contextHolder
    this.third = httpFactory
    this.fourth = cacheHolder
    this.fifth = storeHolder
  }

  constructor(sink: MediaItemSink) {
    this.kind = 3

    // Kind 3: first maps content type to a creator and second maps content type to an already
    // started factory, both starting empty.
    this.fourth = sink

    this.first = HashMap<Int, Any?>()
    this.second = HashMap<Int, Any?>()
  }

  constructor(
    requestBuilder: RequestBuilder,
    presenter: SearchScreenPresenter,
    bundle: ScreenBundle,
    dataSource: DataSource,
    factoryHolder: FactoryHolder,
  ) {
    this.kind = 0

    this.first = presenter
    this.second = bundle
    this.third = dataSource
    this.fourth = factoryHolder

    // Builds one default track type entry whose only format maps to a pair of callback adapters
    // bound to this instance; both maps are made immutable before the request builder resolves
    // them.
    val trackMap = LinkedHashMap<Any?, Any?>()
    val trackType = TrackType.DEFAULT
    val formatMap = LinkedHashMap<Any?, Any?>()
    val trackFormat = TrackFormat.DEFAULT
    val channels = TrackChannels()
    channels.primary = TrackCallbackAdapter(this, null, 18)
    channels.secondary = SecondaryTrackCallbackAdapter(this, null, 6)
    formatMap[trackFormat] = TrackPair(channels.primary, channels.secondary)
    trackMap[trackType] = TrackHolder(null, null, MapUtils.toImmutable(formatMap))
    val tracks = TrackMap(MapUtils.toImmutable(trackMap))
    (requestBuilder as DefaultRequestBuilder).resolve(tracks)
  }

  constructor(
    viewModelClass: KClass<out ViewModel>,
    sourceProvider: ValueProvider,
    factoryProvider: ValueProvider,
    savedStateProvider: ValueProvider,
  ) {
    // Kind 11: the slots hold the class and three providers, and fifth stays null until
    // resolveViewModel stores the view model there.
    this.kind = 11

    this.first = viewModelClass
    this.second = sourceProvider
    this.third = factoryProvider
    this.fourth = savedStateProvider
  }

  constructor(
    activity: HomeActivity,
    group: ViewGroup,
    focusHolder: FocusHolder
  ) {
    this.kind = 6

    this.first = activity
    this.second = focusHolder

    // The focus view takes text input but shows no cursor, keyboard, background, autofill or
    // accessibility role, so typed keys reach its text watcher without visible UI.
    val focusView = FocusView(this, activity)
    focusView.setFocusedByDefault(true)
    focusView.setInputType(
      InputType.TYPE_CLASS_TEXT or
        InputType.TYPE_TEXT_VARIATION_FILTER or
        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
    )
    focusView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO)
    focusView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
    focusView.setCursorVisible(false)
    focusView.setShowSoftInputOnFocus(false)
    focusView.setBackground(null)
    focusView.addTextChangedListener(TextChangeWatcher(1, this))
    this.third = focusView
    this.fourth = LinkedHashSet<Any?>()
    this.fifth = ArrayList<Any?>()
    // The same list object is kept in both fields, so callers adding to interactionCallbacks
    // change what getCurrentOrFallback reads from fifth.
    this.interactionCallbacks = this.fifth
    // At one pixel square the view can hold focus while staying effectively invisible; the global
    // focus listener is added next so that focus moving elsewhere can be handled.
    group.addView(focusView, FrameLayout.LayoutParams(1, 1))
    group.viewTreeObserver.addOnGlobalFocusChangeListener(FocusRedirectListener(this))
    focusView.requestFocus()
  }

  constructor(
    o: Any?,
    o1: Any?,
    o2: Any?,
    o3: Any?,
    o4: Any?,
    kind: Int,
  ) {
    // Generic form: the caller picks the kind and must pass slot values matching what that kind's
    // methods cast them to.
    this.kind = kind

    this.first = o
    this.second = o1
    this.third = o2
    this.fourth = o3
    this.fifth = o4
  }

  /**
   * Registers [sink]; the first subscriber runs [onFirstSubscriber]. A failure of that call is
   * stored and delivered to every registered sink.
   *
   * The counter keeps the subscriber count in its low 27 bits and a generation in the 4 bits above.
   */
  @Suppress("UNCHECKED_CAST")
  fun prepare(sink: ResultSink<Any?>, onFirstSubscriber: ValueProvider): Subscription {
    // Stays -1 only on the early return for a stored error, where the generation is never used.
    val generation = GenerationHolder()
    generation.value = -1
    var isFirstSubscriber = false
    // A stored failure is answered at once, so late subscribers get the error instead of waiting
    // on a call that will not repeat.
    synchronized(this.first!!) {
      val error = this.second as Throwable?
      if (error != null) {
        sink.fail(error)
        return Subscriptions.EMPTY
      }

      val counter: AtomicInteger = this.third as AtomicCounter
      var current: Int
      var next: Int
      // The compare-and-set loop adds one to the packed value, which raises the subscriber count
      // and leaves the generation bits unchanged.
      do {
        current = counter.get()
        next = current + 1
      } while (!counter.compareAndSet(current, next))
      // For example, 0x08000000 (generation 1, count 0) becomes 0x08000001: the low 27 bits are 1,
      // so this caller is first, and generation 1 is captured.
      isFirstSubscriber = (0x7ffffff and next) == 1
      generation.value = (next ushr 27) and 0xf
      (this.fourth as ListenerList<ResultSink<Any?>>).add(sink)
    }

    // The first-subscriber call runs outside the lock, so other subscribers can register while it
    // is running.
    if (isFirstSubscriber) {
      try {
        onFirstSubscriber.get()
      } catch (e: Throwable) {
        synchronized(this.first!!) {
          // Only the first failure is kept; later ones are dropped so sinks are failed just once.
          if (this.second as Throwable? == null) {
            this.second = e
            val listeners = this.fourth as ListenerList<ResultSink<Any?>>
            val items = listeners.items
            val size = listeners.size
            for (index in 0 until size) {
              (items[index] as ResultSink<Any?>).fail(e)
            }
            (this.fourth as ListenerList<ResultSink<Any?>>).clear()

            // Reset the subscriber count and advance the generation.
            val counter: AtomicInteger = this.third as AtomicCounter
            // Writes count 0 with generation plus one, wrapping within 4 bits, so generation 15
            // becomes 0.
            var current: Int
            do {
              current = counter.get()
            } while (!counter.compareAndSet(current, ((((current ushr 27) and 0xf) + 1) and 0xf) shl 27))
          }
        }
      }
    }

    // The unsubscribe action gets the sink, this holder and the generation captured at
    // registration.
    val action = UnsubscribeAction(sink, this, generation, 1)
    val subscription = ActionSubscription()
    subscription.action = action
    subscription.count = AtomicCounter(0)
    return subscription
  }

  /**
   * Returns the cached factory for [contentType], creating and configuring it on first use.
   */
  @Suppress("UNCHECKED_CAST")
  @androidx.media3.common.util.UnstableApi
  fun get(contentType: Int): MediaSourceFactory {
    // A cached factory is returned as is; setup, init and start run only on the call that creates
    // it.
    val factories = this.second as HashMap<Int, Any?>
    val cached = factories[contentType] as MediaSourceFactory?
    if (cached != null) {
      return cached
    }

    val creators = this.first as HashMap<Int, Any?>
    var creator = creators[contentType] as FactoryCreator<*>?
    if (creator == null) {
      val factoryContext = this.third as FactoryContext
      when (contentType) {
        // DASH
        0 -> {
          // DASH is referenced directly, while the next three are loaded by class name, so a type
          // whose module is absent fails with ClassNotFoundException only when requested.
          val klass = DashMediaSource.Factory::class.java.asSubclass(MediaSourceFactory::class.java)
          creator = ClassFactoryWrapper<MediaSourceFactory>(klass, factoryContext, 0)
          creators[contentType] = creator
        }

        // SmoothStreaming
        1 -> {
          val klass = Class.forName("androidx.media3.exoplayer.smoothstreaming.SsMediaSource\$Factory")
            .asSubclass(MediaSourceFactory::class.java)
          creator = ClassFactoryWrapper<MediaSourceFactory>(klass, factoryContext, 1)
          creators[contentType] = creator
        }

        // HLS
        2 -> {
          val klass = Class.forName("androidx.media3.exoplayer.hls.HlsMediaSource\$Factory")
            .asSubclass(MediaSourceFactory::class.java)
          creator = ClassFactoryWrapper<MediaSourceFactory>(klass, factoryContext, 2)
          creators[contentType] = creator
        }

        // RTSP
        3 -> {
          val klass = Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource\$Factory")
            .asSubclass(MediaSourceFactory::class.java)
          creator = FactoryWrapper<MediaSourceFactory>(0, klass)
          creators[contentType] = creator
        }

        // Progressive / other
        4 -> {
          creator = FactoryWrapper<MediaSourceFactory>(this, factoryContext)
          creators[contentType] = creator
        }

        else -> {
          CoroutineChecks.fail("Unrecognized contentType: $contentType")
          creator = null
        }
      }
    }

    // Creators are cached separately from factories, so a creator made for a type is reused rather
    // than rebuilt.
    val factory = creator!!.get() as MediaSourceFactory
    // A listener is attached only if fifth holds one; the sink, init and start steps then run in
    // that order before caching.
    val entryHolder = this.fifth as EntryHolder?
    if (entryHolder != null) {
      factory.addListener(entryHolder)
    }
    factory.setMediaItemSink(this.fourth as MediaItemSink)
    factory.init()
    factory.start()
    factories[contentType] = factory
    return factory
  }

  fun startTransformation(
    request: TransformRequest,
    callback: TransformCallback,
  ) {
    // The transformer in fourth is required; the other slots may be null and are copied into the
    // job as they are.
    val jobHolder = this.fifth as TransformJobHolder
    val transformHolder = this.first as TransformHolder
    val name = this.second as String?
    val transformer = this.fourth as ByteFunction?
    if (transformer != null) {
      val byteTransformer = this.third as ByteTransformer?
      val scheduler = jobHolder.scheduler
      val resolved = transformHolder.resolve(request.key)
      val config = TransformJobConfig()
      config.metadata = HashMap<Any?, Any?>()
      config.saveResult = jobHolder.config.currentTime()
      config.output = jobHolder.ctx.currentTime()
      config.name = name
      // The request bytes pass through the transformer before the job is built, so the job
      // receives transformed input.
      config.input = TransformInput(byteTransformer, transformer.apply(request.bytes) as ByteArray?)
      config.code = null
      val options = request.options
      if (options != null) {
        config.target = options.value
      }
      val job = config.build()
      // The job runs on the scheduler's executor, and this method returns without waiting for it.
      scheduler.executor.execute(TransformJobTask(scheduler, resolved, callback, job))
      return
    }
    NullChecks.fail("Null transformer")
  }

  override fun get(): Any {
    // Kind 8 resolves all five slots through providers; every other kind takes the context holder
    // straight from the wrapper in first.
    return when (this.kind) {
      8 -> ProviderGroup(
        (this.first as DependencyProvider).get() as Category,
        (this.second as DependencyProvider).get() as HttpDataSourceFactory,
        (this.third as DependencyProvider).get() as ResourceSource,
        (this.fourth as DependencyProvider).get() as CacheSource,
        (this.fifth as DependencyProvider).get() as ClockSource,
      )

      else -> ProviderGroup(
        (this.first as ContextWrapper2).context as ContextHolder,
        (this.second as DependencyProvider).get() as HttpDataSourceFactory,
        (this.third as DependencyProvider).get() as ResourceHolder,
        (this.fourth as DependencyProvider).get() as ExecutorSource,
        (this.fifth as DependencyProvider).get() as ClockHolder,
      )
    }
  }

  /**
   * Lazily resolves and caches the view model.
   */
  override val value: Any?
    get() = resolveViewModel()

  /**
   * fifth is the cache slot, so a resolved view model is looked up only once per holder.
   */
  private fun resolveViewModel(): Any? {
    val cached = this.fifth as ViewModel?
    if (cached == null) {
      val viewModelSource = (this.second as ValueProvider).get() as ViewModelStore
      val viewModelFactory = (this.third as ValueProvider).get() as ViewModelProvider.Factory
      val savedStateSource = (this.fourth as ValueProvider).get() as CreationExtras
      val resolver = ViewModelProvider(viewModelSource, viewModelFactory, savedStateSource)
      @Suppress("UNCHECKED_CAST")
      val viewModelClass = this.first as KClass<ViewModel>
      val name = viewModelClass.qualifiedName
      if (name != null) {
        // This key is the one the lifecycle library builds for a lookup without a key, so the same
        // stored instance is shared with such lookups of this class.
        val viewModel = resolver.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + name, viewModelClass)
        this.fifth = viewModel
        return viewModel
      }
      CoroutineChecks.fail("Local and anonymous classes can not be ViewModels")
      return null
    }
    return cached
  }

  /**
   * True only after a view model has been stored, since resolveViewModel writes fifth only on
   * success.
   */
  override fun isInitialized(): Boolean = this.fifth != null

  suspend fun resolveAsync(): Any? {
    val result = ResultRef()
    val runner = this.third as DefaultTaskRunner
    val block = ResolveBlock(21, this, result)
    // Returns whatever the block left in the result holder after the runner's run call comes back.
    runner.run(9, block)
    return result.value
  }

  fun resolveSource(
    info: AppWidgetProviderInfo,
    x: Int,
    y: Int,
  ): NewRecord {
    val parser = this.third as PathSplitter
    val profileLookup = this.first as UserResolver

    // Missing providers and invalid profile serials stop the record with EntityException, and a
    // missing label becomes empty instead.
    val provider: ComponentName = info.provider ?: throw EntityException("provider null", null)
    var label: String? = info.loadLabel(this.fourth as PackageManager)
    val profile: UserHandle? = info.profile
    val resolver = profileLookup
    if (label == null) {
      label = ""
    } else if (profile != null) {
      // With a profile the label is badged for that user, so labels from other profiles can be
      // told apart.
      label = resolver.packages.getUserBadgedLabel(label, profile).toString()
    }
    val width = WidgetIdResolver.resolve(info, this.fifth as Context)

    val packageName = provider.packageName
    val className = provider.className
    val serial = resolver.serial(info.profile)
    if (serial == -1L) {
      throw EntityException("serial number invalid", null)
    }
    // With integer operands, a width of 300 and a tertiary of 80 give 3 columns; a width of 50
    // gives 0, which is raised to 1.
    val span = (width / (this.second as WidgetSizeSource).tertiary).coerceAtLeast(1)

    val splitter = parser
    val icon = splitter.split(label)
    val sortLabel = splitter.label(label)
    val currentTimeMillis = System.currentTimeMillis()
    return NewRecord(
      0,
      packageName,
      className,
      serial,
      currentTimeMillis,
      x,
      label,
      icon,
      sortLabel,
      100,
      span,
      y
    )
  }

  /**
   * Swaps the active and spare listener lists, advances the generation and hands every
   * drained listener to [callback].
   */
  @Suppress("UNCHECKED_CAST")
  fun drainListeners(callback: Action) {
    // Everything runs under the lock that prepare also takes, including the callbacks, so no sink
    // can register while a drain is in progress.
    synchronized(this.first!!) {
      val drained = this.fourth as ListenerList<ResultSink<Any?>>
      this.fourth = this.fifth as ListenerList<ResultSink<Any?>>
      // The spare list becomes active, and the drained list, once cleared, becomes the spare one
      // for the next drain.
      this.fifth = drained

      // Count goes to 0 and the generation moves on, as in prepare's failure path, so the next
      // subscriber is treated as first again.
      val counter: AtomicInteger = this.third as AtomicCounter
      var current: Int
      do {
        current = counter.get()
      } while (!counter.compareAndSet(current, ((((current ushr 27) and 0xf) + 1) and 0xf) shl 27))

      val size = drained.size
      for (index in 0 until size) {
        callback.run(drained.itemAt(index))
      }
      drained.clear()
    }
  }

  fun getCurrentOrFallback(): SettingsStoreHolder? {
    // The first entry in the list, which is the same list as interactionCallbacks, takes
    // precedence, and the focus holder in second is used only when the list is empty.
    val current = (this.fifth as ArrayList<*>).firstOrNull() as SettingsStoreHolder?
    if (current == null) {
      return this.second as FocusHolder?
    }
    return current
  }

  fun isFirebaseInstallationIdEnabled(): Boolean {
    val contextHolder = this.second as ContextHolder
    val context = contextHolder.context
    // Any missing step, whether no package manager, no meta-data, no key or an unknown package,
    // gives false.
    try {
      val packageManager: PackageManager? = context.packageManager
      if (packageManager != null) {
        val packageName: String = context.packageName
        val applicationInfo: ApplicationInfo =
          packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        val metaData = applicationInfo.metaData
        if (metaData != null) {
          // Checking for the key first keeps an absent flag separate from the lookup, and a
          // present key returns its stored boolean.
          if (!metaData.containsKey("firebase_messaging_installation_id_enabled")) {
            return false
          }

          return applicationInfo.metaData!!.getBoolean("firebase_messaging_installation_id_enabled")
        }
      }
    } catch (unused: PackageManager.NameNotFoundException) {
    }
    return false
  }

  @JvmField
  val kind: Int

  @JvmField
  val first: Any?

  @JvmField
  var second: Any? = null

  @JvmField
  var third: Any? = null

  @JvmField
  var fourth: Any? = null

  @JvmField
  var fifth: Any? = null

  /** For kind 6, the sheets that take typed keys; the same list as fifth. */
  @JvmField
  var interactionCallbacks: Any? = null
}
