/*
 * Runs several unrelated suspend lambdas as one state machine. The bodies are a parallel launcher
 * data load, the coil image decode and fetch-then-cache steps, a billing purchase flow, a purchase
 * error report, a location search inside a dialog, and a flow that emits the animator duration
 * scale whenever a watched setting changes. invoke asks create for a fresh instance carrying the
 * same captured values, then starts its invokeSuspend with Unit. invokeSuspend branches first on
 * arity and then on label. Before each suspending call it stores the values it will need on
 * resumption in the saved fields and reads them back afterwards. The same field therefore holds a
 * different type under each arity.
 */
package app.core

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import dralalio.launcher.util.exception.BrException
import com.google.android.material.textfield.TextInputLayout
import coil3.ComponentRegistry as ComponentSet
import coil3.EventListener as LoadListener
import coil3.fetch.FetchResult as FetchOutput
import coil3.memory.MemoryCache.Key as CacheKey
import coil3.request.ImageRequest as LoadRequest
import coil3.request.Options as LoadOptions
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Collections

/**
 * Several suspend lambda bodies share this class; [arity] selects the body that [invokeSuspend] runs.
 */
class PurchaseFlowCoroutine : SuspendLambdaBase, TwoArgFunction {
    // Index of the next resumption point of the running body.
    @JvmField
    var label: Int = 0

    /**
     * Fixed by the constructor. Values 0 to 5 select a body directly. The ContentResolver
     * constructor sets 6, which every when in this class sends to its else branch (the settings
     * flow).
     */
    @JvmField
    val arity: Int

    // Captured values and values kept across suspension points.
    @JvmField
    var savedA: Any? = null

    /**
     * Holds the Uri (settings flow), LoadOptions (fetch), the ValueHolder of components (decode),
     * the old purchase token, the View, the EditText, or the primary data of arity 0 across its
     * last two suspensions.
     */
    @JvmField
    var savedB: Any? = null

    /**
     * Holds the ChangeObserver, the LoadListener, the LoadRequest (decode), the
     * PurchaseBillingManager, the PurchaseUiState, the result ValueHolder of the location search,
     * or the secondary data of arity 0.
     */
    @JvmField
    var savedC: Any? = null

    /**
     * Assigned once by every constructor and never changed. create hands it to the copy, cast to
     * the type that arity expects: repository, cache key, billing product, purchase record, input
     * layout, signal channel or options holder.
     */
    @JvmField
    val fieldD: Any?

    @JvmField
    val fieldE: Any?

    @JvmField
    var savedD: Any? = null

    /**
     * Holds the ImageEngine, the PurchaseErrorHandler or, while a body is suspended, an in-flight
     * job, a CompletableResult or a SignalIterator.
     */
    @JvmField
    var savedE: Any? = null

    /**
     * Captures the values of the settings-change flow. It sets no receiver, because create stores
     * the FlowEmitter in savedE after building.
     */
    constructor(
        resolver: ContentResolver?,
        uri: Uri?,
        observer: ChangeObserver?,
        channel: SignalChannel?,
        context: Context?,
        completion: TaskContinuation?,
    ) : super(2, completion) {
        // 6 is outside 0 to 5, so invoke casts the receiver to FlowEmitter, and invokeSuspend and
        // create take their else branches.
        arity = 6
        savedA = resolver
        savedB = uri
        savedC = observer
        fieldD = channel
        fieldE = context
    }

    /**
     * Captures the repository and context for the parallel load. The ScopeHandle receiver is added
     * later by create through savedE.
     */
    constructor(
        repository: LauncherRepository?,
        context: Context?,
        completion: TaskContinuation?,
    ) : super(2, completion) {
        arity = 0
        fieldD = repository
        fieldE = context
    }

    /**
     * Captures everything the fetch body (arity 2) needs, so that it can run the fetch and then
     * build a SuccessOutcome without further input.
     */
    constructor(
        engine: ImageEngine?,
        request: LoadRequest?,
        data: Any?,
        options: LoadOptions?,
        listener: LoadListener?,
        cacheKey: CacheKey?,
        chain: LoadChain?,
        completion: TaskContinuation?,
    ) : super(2, completion) {
        arity = 2
        savedD = engine
        savedA = request
        savedE = data
        savedB = options
        savedC = listener
        fieldD = cacheKey
        fieldE = chain
    }

    /**
     * Shared by arities 3 (billing) and 5 (location search), which both capture five values. The
     * kind argument tells the two apart.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: TaskContinuation?,
        kind: Int,
    ) : super(2, completion) {
        arity = kind
        savedB = first
        savedC = second
        savedE = third
        fieldD = fourth
        fieldE = fifth
    }

    /**
     * Shared by arities 1 (decode) and 4 (error report), which both capture seven values. The kind
     * argument tells the two apart.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: Any?,
        completion: TaskContinuation?,
        kind: Int,
    ) : super(2, completion) {
        arity = kind
        savedD = first
        savedA = second
        savedB = third
        savedC = fourth
        savedE = fifth
        fieldD = sixth
        fieldE = seventh
    }

    /**
     * Arities 0 to 5 receive a ScopeHandle and the settings flow receives a FlowEmitter. In both
     * cases the work runs on a new instance from create, so this instance's captured values are
     * not disturbed by the new run's label and saved-field writes.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        return when (arity) {
            0, 1, 2, 3, 4, 5 -> {
                // For arities 1 to 5, create does not use the receiver, so only arity 0 actually
                // depends on this cast value.
                val scope = receiver as ScopeHandle?
                (create(completion as TaskContinuation?, scope) as PurchaseFlowCoroutine).invokeSuspend(unit)
            }
            else -> {
                val emitter = receiver as FlowEmitter?
                (create(completion as TaskContinuation?, emitter) as PurchaseFlowCoroutine).invokeSuspend(unit)
            }
        }
    }

    /**
     * Each branch first checks label. Label 0 is a fresh start that runs up to the first
     * suspending call. Higher labels resume after a suspension with result holding the awaited
     * value, or a failure that throwOnFailure rethrows.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (arity) {
            0 -> {
                // Loads three values in parallel and combines them.
                val context = fieldE as Context?
                val repository = fieldD as LauncherRepository?
                val scope = savedE as ScopeHandle?
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                // Later steps are guarded by state <= n, so resuming at label k skips every await
                // before k and continues straight into the remaining ones.
                val state = label
                var secondTask: JobCore? = null
                var thirdTask: JobCore? = null
                var primary: PrimaryData? = null
                var secondary: SecondaryData? = null
                var awaited: Any? = result
                when (state) {
                    0 -> {
                        // Rethrows a failure passed in as result before any work starts.
                        ResultChecks.throwOnFailure(result)
                        val dispatchers = DispatcherRegistry.INSTANCE
                        val io = IoScheduler.INSTANCE
                        // The first repository task is launched without keeping its job, so its
                        // result is never awaited. The other three use async and are awaited in
                        // order below.
                        CoroutineLaunchers.launchDefault(scope, io, 0, RepositoryLoadTask(repository, null, 0), 2)
                        val firstTask: AwaitableValue =
                            CoroutineLaunchers.asyncDefault(scope, io, 0, RepositoryLoadTask(repository, null, 1), 2)
                        // All three async tasks start before the first await, so they run
                        // concurrently on the io scheduler. Total wait time is roughly that of the
                        // slowest task, not the sum of all three.
                        secondTask = CoroutineLaunchers.asyncDefault(scope, io, 0, ContextLoadTask(0, context, null), 2)
                        thirdTask = CoroutineLaunchers.asyncDefault(
                            scope, io, 0, ContextRepositoryTask(context, repository, null, 12), 2
                        )
                        // The scope is not needed once everything is launched, so its slot is
                        // cleared. The two jobs still to be awaited are parked in savedD and
                        // savedA for resumption.
                        savedE = null
                        savedD = secondTask
                        savedA = thirdTask
                        label = 1
                        // If this suspends, the body later resumes with label 1, restores both
                        // jobs from savedD and savedA, and takes result as the first value.
                        awaited = firstTask.await(this)
                        if (awaited === suspended) {
                            return suspended
                        }
                    }
                    // Resumed after the first await. awaited still holds result, which the state
                    // <= 1 block reads as the primary data.
                    1 -> {
                        thirdTask = savedA as JobCore?
                        secondTask = savedD as AsyncJob?
                        ResultChecks.throwOnFailure(result)
                    }
                    // Resumed after the second await. Primary comes back from savedB and awaited
                    // is the secondary data.
                    2 -> {
                        primary = savedB as PrimaryData?
                        thirdTask = savedA as JobCore?
                        ResultChecks.throwOnFailure(result)
                    }
                    // Resumed after the third await. Both earlier values are restored, and awaited
                    // is the boxed third value used at the end.
                    3 -> {
                        secondary = savedC as SecondaryData?
                        primary = savedB as PrimaryData?
                        ResultChecks.throwOnFailure(result)
                    }
                    else -> {
                        // Any other label means this instance was resumed without having been
                        // started through invoke.
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (state <= 1) {
                    // Each stage overwrites the saved fields with only what later stages need. By
                    // label 3, just primary and secondary remain.
                    primary = awaited as PrimaryData?
                    savedE = null
                    savedD = null
                    savedA = thirdTask
                    savedB = primary
                    label = 2
                    awaited = secondTask!!.awaitValue(this)
                    if (awaited === suspended) {
                        return suspended
                    }
                }
                if (state <= 2) {
                    secondary = awaited as SecondaryData?
                    savedE = null
                    savedD = null
                    savedA = null
                    savedB = primary
                    savedC = secondary
                    label = 3
                    awaited = thirdTask!!.awaitValue(this)
                    if (awaited === suspended) {
                        return suspended
                    }
                }
                // Unlike the first two results, the third task's result arrives wrapped in a
                // ValueBox, so it is unwrapped before being bundled.
                val value = (awaited as ValueBox).value
                return LoadedBundle(primary, secondary, value)
            }
            // Runs the decode step. The fetch output, components and options arrive inside
            // ValueHolders, so the values present when this body starts are the ones used.
            1 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                val decoded: Any?
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        // Resumed with the decoded value, which is passed through unchanged.
                        decoded = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        decoded = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val engine = savedD as ImageEngine
                    val fetchOutput = (savedA as ValueHolder).value as FetchOutput?
                    val components = (savedB as ValueHolder).value as ComponentSet?
                    val request = savedC as LoadRequest?
                    val data = savedE
                    val options = (fieldD as ValueHolder).value as LoadOptions?
                    val listener = fieldE as LoadListener?
                    label = 1
                    // The value from decode is returned directly. If it is the suspended marker,
                    // that marker propagates to the caller, and the eventual value arrives later
                    // through label 1.
                    decoded = engine.decode(fetchOutput, components, request, data, options, listener, this)
                }
                return decoded
            }
            // Fetches first. Everything afterwards runs only once a DecodeOutcome is available,
            // whether on the first pass or after resuming at label 1.
            2 -> {
                // Fetches the image, stores it in the memory cache where allowed and builds the result.
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                val fetched: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    fetched = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val engine = savedD as ImageEngine
                    val request = savedA as LoadRequest?
                    val data = savedE
                    val options = savedB as LoadOptions?
                    val listener = savedC as LoadListener?
                    label = 1
                    fetched = engine.fetch(request, data, options, listener, this)
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                // Fetch results other than a DecodeOutcome would fail this cast.
                val outcome = fetched as DecodeOutcome
                val callbacks = (savedD as ImageEngine).systemCallbacks
                // Locked so that only one caller registers the component callbacks. The image
                // loader is held weakly: while it is alive, the callbacks are registered once with
                // its context; once it has been collected, the callbacks are shut down instead.
                synchronized(callbacks) {
                    val imageLoader = (callbacks.imageLoaderRef as WeakReference<*>).get() as ImageLoaderHandle?
                    if (imageLoader != null) {
                        if ((callbacks.registeredContext as Context?) == null) {
                            val context = imageLoader.settings.context
                            callbacks.registeredContext = context
                            context.registerComponentCallbacks(callbacks.componentCallbacks as TrimMemoryCallbacks)
                        }
                    } else {
                        callbacks.shutdown()
                    }
                }
                val cacheAccess = (savedD as ImageEngine).memoryCacheService
                val cacheKey = fieldD as CacheKey?
                val request = savedA as LoadRequest?
                var storedInMemory = false
                // Caches only when all three hold: a memory cache key exists, the request's memory
                // cache policy allows writes, and the image is shareable. If any fails,
                // storedInMemory stays false and the result carries no memory cache key.
                if (cacheKey != null &&
                    CachePolicies.writeEnabled(request!!.memoryCachePolicy) &&
                    outcome.image.isShareable()
                ) {
                    val memoryCache = (cacheAccess.imageLoader as ImageLoaderHandle).memoryCache()
                    if (memoryCache != null) {
                        // The extras record whether the image was sampled and, when present, its
                        // disk cache key. They are stored with the entry as an immutable map.
                        val extras = LinkedHashMap<String, Any>()
                        extras["coil#is_sampled"] = outcome.isSampled
                        val diskCacheKey = outcome.diskCacheKey
                        if (diskCacheKey != null) {
                            extras["coil#disk_cache_key"] = diskCacheKey
                        }
                        val image = outcome.image
                        val immutableExtras = MapUtils.toImmutableMap(extras)
                        // The size is read and the entry written under the cache's lock. A
                        // negative size throws before anything is stored, and the exception
                        // escapes the lambda.
                        synchronized(memoryCache.lock) {
                            val size = image.sizeBytes()
                            if (size < 0L) {
                                throw IllegalStateException("Image size must be non-negative: $size")
                            }
                            memoryCache.strongCache.set(cacheKey, image, immutableExtras, size)
                            storedInMemory = true
                        }
                    }
                }
                val resultImage = outcome.image
                val resultRequest = savedA as LoadRequest?
                val dataSource = outcome.dataSource
                val key = fieldD as CacheKey?
                val memoryCacheKey = if (storedInMemory) key else null
                val diskCacheKey = outcome.diskCacheKey
                val isSampled = outcome.isSampled
                val chain = fieldE as LoadChain?
                val placeholderCached = chain != null && chain.isPlaceholderCached
                return SuccessOutcome(
                    resultImage, resultRequest, dataSource, memoryCacheKey, diskCacheKey, isSampled, placeholderCached
                )
            }
            // Flow: build the purchase parameters, replace any earlier pending purchase, launch
            // billing, wait for the outcome (label 1), let the manager handle it (label 2), and
            // finally throw if the response code is not 0.
            3 -> {
                // Launches the billing flow and waits for its outcome; the pending result is cleared when done.
                val oldPurchaseToken = savedB as String?
                val billing = savedC as PurchaseBillingManager
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                var pending: CompletableResult? = null
                try {
                    val billingOutcome: BillingOutcome
                    // Resumed after handleBillingResult. The outcome and pending result come back
                    // from savedA and savedD.
                    if (state == 2) {
                        billingOutcome = savedA as BillingOutcome
                        pending = savedD as CompletableResult?
                        ResultChecks.throwOnFailure(result)
                    } else {
                        val awaited: Any?
                        if (state == 1) {
                            pending = savedD as CompletableResult?
                            ResultChecks.throwOnFailure(result)
                            awaited = result
                        } else if (state == 0) {
                            ResultChecks.throwOnFailure(result)
                            // The open event is logged only when no old purchase token is given.
                            if (oldPurchaseToken == null) {
                                EventLogging.log(AnalyticsEvents.Companion, "pro_purchase_flow_open")
                            }
                            val builder = ParamsBuilder(4, false)
                            val product = fieldD as BillingProduct
                            val offerToken = fieldE as String?
                            builder.productDetails = product
                            // A one-time offer's token is used by default. An explicit offerToken,
                            // checked next, takes precedence over it.
                            if (product.oneTimeOffer() != null) {
                                val oneTimeOfferToken = product.oneTimeOffer().offerToken
                                if (oneTimeOfferToken != null) {
                                    builder.offerToken = oneTimeOfferToken
                                }
                            }
                            if (offerToken != null) {
                                // A non-null but empty offer token is rejected, while a null one
                                // simply leaves the default in place.
                                if (TextUtils.isEmpty(offerToken)) {
                                    Failures.illegalArgument("offerToken can not be empty")
                                    return null
                                }
                                builder.offerToken = offerToken
                            }
                            val productDetails = builder.productDetails as BillingProduct?
                            if (productDetails == null) {
                                RequiredValues.missing("ProductDetails is required for constructing ProductDetailsParams.")
                                return null
                            }
                            // Products that have subscription offers must end up with some offer
                            // token, taken either from the one-time offer or from the explicit
                            // argument.
                            if (productDetails.subscriptionOffers != null && (builder.offerToken as String?) == null) {
                                RequiredValues.missing("offerToken is required for constructing ProductDetailsParams for subscriptions.")
                                return null
                            }
                            val productParams = Collections.singletonList(ProductParams(builder))
                            var updateBuilder = UpdateParamsBuilder()
                            updateBuilder.replacementMode = 0
                            // With allowEmpty set, the builder's later check accepts update
                            // parameters even when no old token is given, as happens for a first
                            // purchase.
                            updateBuilder.allowEmpty = true
                            val productParamsList = ArrayList(productParams)
                            if (oldPurchaseToken != null) {
                                // TextUtils.isEmpty(null) is true, so this reduces to whether the
                                // old token is non-empty, and noExternalId is always true. As a
                                // result, the first check below never fires. The second fires only
                                // for an empty token: for example, "" gives hasOldPurchase false
                                // and throws.
                                val hasOldPurchase = !(TextUtils.isEmpty(oldPurchaseToken) && TextUtils.isEmpty(null))
                                val noExternalId = TextUtils.isEmpty(null)
                                if (hasOldPurchase && !noExternalId) {
                                    Failures.illegalArgument("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                                    return null
                                }
                                if (!hasOldPurchase && noExternalId) {
                                    Failures.illegalArgument("Old SKU purchase information(token/id) or original external transaction id must be provided.")
                                    return null
                                }
                                val update = UpdateParams()
                                update.oldPurchaseToken = oldPurchaseToken
                                update.replacementMode = 3
                                // Replaces the builder, so the update parameters carry the old
                                // token and this replacement mode.
                                updateBuilder = UpdateParamsBuilder()
                                updateBuilder.oldPurchaseToken = update.oldPurchaseToken
                                updateBuilder.replacementMode = update.replacementMode
                            }
                            val noProducts = productParamsList.isEmpty()
                            if (noProducts) {
                                Failures.illegalArgument("Details of the products must be provided.")
                                return null
                            }
                            // Each product entry is passed to ProductParamsCheck before the flow
                            // parameters are assembled.
                            productParamsList.forEach(ProductParamsCheck(0))
                            val flowParams = FlowParams()
                            // optString returns an empty string when the key is absent, so this is
                            // true only when the first product's JSON has a non-empty packageName.
                            flowParams.packageNamePresent = !noProducts &&
                                !productParamsList[0].product.json.optString("packageName").isEmpty()
                            var hasOldToken = false
                            // Same test as above: any non-empty old token sets hasOldToken, and
                            // the external transaction id is always treated as absent.
                            if (!TextUtils.isEmpty(updateBuilder.oldPurchaseToken as String?) || !TextUtils.isEmpty(null)) {
                                hasOldToken = true
                            }
                            val noExternalTransactionId = TextUtils.isEmpty(null)
                            val updateParams: UpdateParams?
                            if (hasOldToken && !noExternalTransactionId) {
                                Failures.illegalArgument("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                                updateParams = null
                            } else if (updateBuilder.allowEmpty || hasOldToken || !noExternalTransactionId) {
                                val update = UpdateParams()
                                update.oldPurchaseToken = updateBuilder.oldPurchaseToken as String?
                                update.replacementMode = updateBuilder.replacementMode
                                updateParams = update
                            } else {
                                Failures.illegalArgument("Old SKU purchase information(token/id) or original external transaction id must be provided.")
                                updateParams = null
                            }
                            flowParams.updateParams = updateParams
                            flowParams.skuDetails = ArrayList()
                            flowParams.productParamsList = ImmutableLists.copyOf(productParamsList)
                            // A previous pending purchase is cancelled before the new one is
                            // stored. This leaves at most one outstanding purchase result on the
                            // manager.
                            val created = CompletableResults.create()
                            pending = created
                            val previous = billing.pendingPurchase
                            if (previous != null) {
                                previous.cancel(null)
                            }
                            billing.pendingPurchase = created
                            val launchOutcome: BillingOutcome =
                                billing.billingClient.launchBillingFlow(savedE as Activity?, flowParams)
                            // A non-zero launch response completes the result at once, so the
                            // await below returns right away with that outcome.
                            if (launchOutcome.responseCode != 0) {
                                created.complete(launchOutcome)
                            }
                            savedD = created
                            label = 1
                            // Suspends until the result is completed, either by the launch check
                            // above or elsewhere while it is registered as the manager's pending
                            // purchase.
                            awaited = created.await(this)
                            if (awaited === suspended) {
                                return suspended
                            }
                        } else {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        billingOutcome = awaited as BillingOutcome
                        savedD = pending
                        savedA = billingOutcome
                        label = 2
                        // Both this call and the response-code check run on the first pass and on
                        // resumption at label 2.
                        if (billing.handleBillingResult(billingOutcome, this) === suspended) {
                            return suspended
                        }
                    }
                    if (billingOutcome.responseCode != 0) {
                        // A non-zero response code surfaces as a BrException carrying the outcome.
                        // The catch below then clears the pending slot before rethrowing.
                        throw BrException(billingOutcome)
                    }
                } catch (e: Throwable) {
                    // The slot is cleared only if it still holds this run's result. If a newer
                    // purchase has already replaced it, that newer entry is left in place.
                    if (billing.pendingPurchase === pending) {
                        billing.pendingPurchase = null
                    }
                    throw e
                }
                // Same conditional clear on success.
                if (billing.pendingPurchase === pending) {
                    billing.pendingPurchase = null
                }
                return UnitValue.INSTANCE
            }
            // Reports a purchase that the store records but that grants no Pro access here. It
            // passes a fixed IllegalStateException and null for one argument to the error handler
            // and completes once that handler finishes.
            4 -> {
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handler = savedD as PurchaseErrorHandler
                    // The activity comes from the captured PurchaseScreen, and the account from
                    // the captured AccountHolder.
                    val activity: PurchaseProActivity = (savedA as PurchaseScreen).activity
                    val view = savedB as View?
                    val uiState = savedC as PurchaseUiState?
                    val error = IllegalStateException("No Pro access via Niagara ID but purchased according to Google Play")
                    val account = (savedE as AccountHolder).account
                    val purchase = fieldD as PurchaseRecord?
                    val callback = fieldE as PurchaseCallback?
                    label = 1
                    if (handler.handleError(activity, view, uiState, error, account, null, purchase, callback, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            5 -> {
                // Searches the entered location and shows an error on the input field when that fails.
                val layout = fieldD as TextInputLayout
                // In this arity, savedC is the holder that receives the search result. Its value
                // decides below whether the dialog closes.
                val resultRef = savedC as ValueHolder
                val dialog: DialogBase = fieldE as LocationSearchDialog
                val context = dialog.context
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                lateinit var holder: ValueHolder
                lateinit var target: ValueHolder
                var query: String? = null
                var found: Any? = null
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resumption, both holders are restored from savedA and savedD, which were
                    // set to the result holder before suspending. The query is not restored
                    // because it is no longer needed.
                    holder = savedA as ValueHolder
                    target = savedD as ValueHolder
                } else {
                    ResultChecks.throwOnFailure(result)
                    query = TextFields.textOf(savedB as EditText?)
                    // If the search throws on the first pass, target lets the handlers still point
                    // holder at the result holder.
                    target = resultRef
                }
                try {
                    val awaited: Any?
                    if (state != 0) {
                        ResultChecks.throwOnFailure(result)
                        awaited = result
                    } else {
                        val search = savedE as LocationSearch
                        savedD = resultRef
                        savedA = resultRef
                        label = 1
                        // If the search does not suspend, the code continues inline with holder
                        // set to the result holder.
                        awaited = search.search(query, this)
                        if (awaited === suspended) {
                            return suspended
                        }
                        holder = resultRef
                    }
                    found = awaited as WeatherLocation?
                } catch (e: IOException) {
                    // A failed connection or an empty search leaves found null and shows the
                    // matching error text on the input layout. Other exceptions propagate.
                    layout.error = context.getString(R.string.error_no_server_connection)
                    holder = target
                } catch (e: NoResultsException) {
                    layout.error = context.getString(R.string.dialog_weather_location_no_results)
                    holder = target
                }
                // Example: a successful search stores the location, so the check below dismisses
                // the dialog. After an IOException, null is stored and the dialog stays open
                // showing the error.
                holder.value = found
                if (resultRef.value != null) {
                    dialog.dismiss()
                }
                return UnitValue.INSTANCE
            }
            else -> {
                // Emits the animator duration scale each time the observed setting changes.
                val observer = savedC as ChangeObserver
                val resolver = savedA as ContentResolver
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val state = label
                lateinit var emitter: FlowEmitter
                lateinit var iterator: SignalIterator
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resuming at label 1 or 2 restores the iterator and emitter. Only a fresh
                    // start registers the observer.
                    iterator = savedD as SignalIterator
                    emitter = savedE as FlowEmitter
                } else {
                    ResultChecks.throwOnFailure(result)
                    emitter = savedE as FlowEmitter
                    resolver.registerContentObserver(savedB as Uri, false, observer)
                }
                try {
                    var hasNext: Any?
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        hasNext = result
                    } else {
                        if (state == 0) {
                            iterator = SignalIterator(fieldD as SignalChannel?)
                        } else {
                            ResultChecks.throwOnFailure(result)
                        }
                        savedE = emitter
                        savedD = iterator
                        label = 1
                        hasNext = iterator.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    // Each signal received from the channel triggers one emission. The loop ends
                    // when hasNext returns false, for example once the channel is closed.
                    while (hasNext as Boolean) {
                        iterator.next()
                        val context = fieldE as Context
                        val animationSettings = AnimationSettings.INSTANCE
                        // The current global animator duration scale is read each time. If the
                        // setting is missing, 1.0 is emitted.
                        val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                        savedE = emitter
                        savedD = iterator
                        // Label 2 marks a suspension inside emit. The iterator and emitter are
                        // saved first so the loop can continue on resumption.
                        label = 2
                        if (emitter.emit(scale, this) === suspended) {
                            return suspended
                        }
                        savedE = emitter
                        savedD = iterator
                        label = 1
                        hasNext = iterator.hasNext(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // Unregistering here means a cancelled or failed collection does not leave the
                    // observer attached to the resolver.
                    resolver.unregisterContentObserver(observer)
                    throw e
                }
                resolver.unregisterContentObserver(observer)
                return UnitValue.INSTANCE
            }
        }
    }

    /**
     * Builds the instance that invoke then runs. It copies every captured value, cast to the types
     * its arity expects, and keeps the same arity through the matching constructor.
     */
    override fun create(completion: TaskContinuation?, value: Any?): TaskContinuation {
        val lastCaptured = fieldE
        val previousCaptured = fieldD
        when (arity) {
            0 -> {
                val lambda = PurchaseFlowCoroutine(
                    previousCaptured as LauncherRepository?,
                    lastCaptured as Context?,
                    completion,
                )
                // For arity 0 the receiver becomes savedE, where invokeSuspend reads it as the
                // scope.
                lambda.savedE = value
                return lambda
            }
            // The decode values are passed on still wrapped in their ValueHolders, and
            // invokeSuspend unwraps them when it runs.
            1 -> return PurchaseFlowCoroutine(
                savedD as ImageEngine?,
                savedA as ValueHolder?,
                savedB as ValueHolder?,
                savedC as LoadRequest?,
                savedE,
                previousCaptured as ValueHolder?,
                lastCaptured as LoadListener?,
                completion,
                1,
            )
            2 -> return PurchaseFlowCoroutine(
                savedD as ImageEngine?,
                savedA as LoadRequest?,
                savedE,
                savedB as LoadOptions?,
                savedC as LoadListener?,
                previousCaptured as CacheKey?,
                lastCaptured as LoadChain?,
                completion,
            )
            3 -> return PurchaseFlowCoroutine(
                savedB as String?,
                savedC as PurchaseBillingManager?,
                savedE as Activity?,
                previousCaptured as BillingProduct?,
                lastCaptured as String?,
                completion,
                3,
            )
            4 -> return PurchaseFlowCoroutine(
                savedD as PurchaseErrorHandler?,
                savedA as PurchaseScreen?,
                savedB as View?,
                savedC as PurchaseUiState?,
                savedE as AccountHolder?,
                previousCaptured as PurchaseRecord?,
                lastCaptured as PurchaseCallback?,
                completion,
                4,
            )
            5 -> return PurchaseFlowCoroutine(
                savedB as EditText?,
                savedC as ValueHolder?,
                savedE as LocationSearch?,
                previousCaptured as TextInputLayout?,
                lastCaptured as LocationSearchDialog?,
                completion,
                5,
            )
            else -> {
                val lambda = PurchaseFlowCoroutine(
                    savedA as ContentResolver?,
                    savedB as Uri?,
                    savedC as ChangeObserver?,
                    previousCaptured as SignalChannel?,
                    lastCaptured as Context?,
                    completion,
                )
                // For the settings flow, the receiver is the FlowEmitter that the loop emits into.
                lambda.savedE = value
                return lambda
            }
        }
    }
}
