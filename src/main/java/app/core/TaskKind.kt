/*
 * A single class implements many small callback, factory and parser interfaces, and the `kind`
 * value passed to its constructor only changes the results of `toString` and `readConfig`. Most
 * overrides do nothing or return a fixed value. A few do real work: `parseSettings` turns a JSON
 * object into `AppSettings` with a default for most keys, and `accept` asks a location service for
 * availability either through a callback or through a direct reply. The companion object holds
 * shared instances and encodes protocol lists as length-prefixed strings.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Path
import android.os.Bundle

import dralalio.launcher.themes.ThemesActivity

// Other classes of app.core bear these names; in this file they stand for the ones below.
import app.core.BadgeItemHolder as ItemHolder
import app.core.ClientCall as RemoteCall
import app.core.CollectorSink as ValueCollector
import app.core.CrashFeatureFlags as FeatureFlags
import app.core.PairState as StateHolder
import app.core.PairState.Empty as EmptyState
import app.core.SuccessContinuation as TaskContinuation
import app.core.StatePairFactory as StateFactory
// The same classes under the names that the location code gives them.
import app.core.LocationReceiverParams as CallbackRegistration
import app.core.LocationServiceProxy
import app.core.LocationServiceProxy as ServiceProxy
import okio.Buffer as ByteSink

import com.google.android.gms.location.LocationAvailability

import java.io.EOFException

import org.json.JSONException
import org.json.JSONObject

/**
 * `kind` picks the branch in `toString` (13, 15, or the default) and in `readConfig` (27, 28, or
 * the default), and no other method reads it.
 */
class TaskKind(@JvmField val kind: Int): ValueSupplier, TaskContinuation, TypeMatcher,
        SelectionFactory, BitmapDrawer, ValueCollector, ResetListener,
        StateFactory, SettingsParser, RemoteCall, SizeListener,
        Clearable, InstanceProvider, OpenHelperFactory, ChunkIterator,
        DispatchStateProvider, ItemClickHandler, ParserFactory {

    override fun isSupported(type: Class<*>): Boolean {
        return false
    }

    /**
     * The result has the same length and indexes as the input, and a null definition stays null,
     * so [d0, null] becomes [FixedSelection(d0.group, d0.tracks, null, 0), null].
     */
    override fun convertAll(definitions: Array<SelectionDefinition?>, context: SelectionContext): Array<SelectionResult?> {
        val arr = arrayOfNulls<SelectionResult>(definitions.size)

        for ((i, definition) in definitions.withIndex()) {
            val selection = if (definition == null) {
                null
            } else {
                FixedSelection(definition.group, definition.tracks, null, 0)
            }

            arr[i] = selection
        }

        return arr
    }

    override fun drawBitmap(canvas: Canvas, bitmap: Bitmap, matrix: Matrix) {
        canvas.drawBitmap(bitmap, matrix, null)
    }

    override fun onBitmapDrawn(bitmap: Bitmap, matrix: Matrix) {}

    override fun setListener(listener: UpdateListener?) {}

    override fun getDefault(sink: ValueSink?, context: CallContext?): Any {
        return UnitMarker.INSTANCE
    }

    override fun onReset() {}

    override fun onResize(width: Int, height: Int) {}

    override fun clear() {}

    override fun get(): Any {
        return FallbackValue.INSTANCE
    }

    override fun next(): Boolean {
        return false
    }

    override fun canParse(format: FormatInfo?): Boolean {
        return false
    }

    override fun getPriority(format: FormatInfo?): Int {
        // This returns 1 for any format, even though `canParse` rejects every format.
        return 1
    }

    override fun createFor(type: Class<*>): ModelInstance {
        // Callers must never reach this factory method, because every call throws.
        throw IllegalStateException("This should never be called.")
    }

    override fun setItem(index: Int, item: Any?) {}

    override fun createParser(format: FormatInfo?): TextParser {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")
    }

    override fun createState(first: Int, second: Int): StateHolder {
        return EmptyState()
    }

    override fun createFromContext(config: OpenHelperConfig): OpenHelper {
        // Each config field is cast to a non-null type, so a null or mistyped context, name or
        // callback makes the cast throw before any helper is built.
        return DatabaseOpenHelper(config.context as Context, config.name as String, config.callback as OpenHelperCallback, config.firstFlag, config.secondFlag)
    }

    /**
     * Both ends throw `NoSuchElementException` and `next` always returns false, so callers see an
     * iterator with no chunks.
     */
    override fun getFirstValue(): Long {
        throw NoSuchElementException()
    }

    override fun getLastValue(): Long {
        throw NoSuchElementException()
    }

    override fun createStartState(request: DispatchRequest?): DispatchState {
        // The request is ignored, and each call builds a new start state.
        return StartState(3, Phase.START)
    }

    override fun handleView(host: ItemHost?, holder: ItemHolder): Boolean {
        val view = holder.badge

        // The themes screen opens from the holder's badge view, and the handler still returns
        // false.
        ThemesNavigation.open(ThemesActivity.Companion, view, 0, 6)
        return false
    }

    override fun toString(): String {
        return when (kind) {
            // For example, a hash code of 255 gives "CreationExtras.Key@ff<Bundle>".
            13 -> {
                val hashCode = hashCode()
                "CreationExtras.Key@" + hashCode.toString(16) + "<" + Bundle::class.simpleName + ">"
            }
            15 -> "SharingStarted.Eagerly"
            else -> super.toString()
        }
    }

    override fun parseBundle(o: Any?): PendingTask {
        val bundle = o as Bundle?
        val code = MessagingDefaults.STATUS

        // A null bundle, or one without the "google.messenger" key, becomes the task result as it
        // is; a bundle with that key yields a null result.
        return if (bundle == null || !bundle.containsKey("google.messenger")) {
            TaskFactory.fromResult(bundle)
        } else {
            TaskFactory.fromResult(null)
        }
    }

    @Throws(JSONException::class)
    override fun parseSettings(timeSource: TimeSource?, json: JSONObject): AppSettings {
        json.optInt("settings_version", 0)
        // The defaults are 3600 seconds of cache, 10 uploads per minute, a backoff base of 1.2 and
        // a 60-second backoff step.
        val cacheDuration = json.optInt("cache_duration", 3600)
        val uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        val session: SessionSettings
        if (json.has("session")) {
            val maxEvents = json.getJSONObject("session").optInt("max_custom_exception_events", 8)
            session = SessionSettings(maxEvents, 9)
        } else {
            // A missing "session" object is read from an empty `JSONObject`, so the result is
            // always `SessionSettings(8, 9)`.
            val maxEvents = JSONObject().optInt("max_custom_exception_events", 8)
            session = SessionSettings(maxEvents, 9)
        }
        // Unlike the other keys, "features" is required, so a missing object throws
        // `JSONException`.
        val features = json.getJSONObject("features")
        val collectReports = features.optBoolean("collect_reports", true)
        val collectAnrs = features.optBoolean("collect_anrs", false)
        val collectBuildIds = features.optBoolean("collect_build_ids", false)
        val flags = FeatureFlags(collectReports, collectAnrs, collectBuildIds)
        // An explicit "expires_at" value is used as given. Otherwise the cache duration is turned
        // into a time: 3600 gives now + 3,600,000 ms, and the `1000L` keeps the product in Long.
        val expiresAt = if (json.has("expires_at")) json.optLong("expires_at") else cacheDuration * 1000L + System.currentTimeMillis()
        return AppSettings(expiresAt, session, flags, uploadRate, backoffBase, backoffStep)
    }

    override fun accept(clientObject: Any?, completionObject: Any?) {
        val completion = completionObject as TaskCompletion
        val client: RemoteClient = clientObject as LocationClient
        var match: ApiFeature? = null
        val options = CallbackOptions(false, null)
        // The service's feature list is searched for the callback-capable location call; a null
        // list skips straight to the direct query.
        val features = client.getAvailableFeatures()
        if (features != null) {
            for (feature in features) {
                if ("location_updates_with_callback" == feature.name) {
                    match = feature
                    break
                }
            }
            // Prefer the callback-based call when the service supports it
            if (match != null && match.version() >= 1L) {
                val proxy: ServiceProxy = client.getService() as LocationServiceProxy
                val callback = CompletionCallback(2, completion)
                val registration = CallbackRegistration(5, null, callback, null, null)
                val parcel = proxy.obtainData()
                ParcelHelper.writeTyped(parcel, options)
                ParcelHelper.writeTyped(parcel, registration)
                proxy.transactOneway(parcel, 91)
                return
            }
        }
        // In the direct path, the package name is sent under code 34 and the reply is read as
        // `LocationAvailability`.
        val proxy: ServiceProxy = client.getService() as LocationServiceProxy
        val packageName = client.context.packageName
        val parcel = proxy.obtainData()
        parcel.writeString(packageName)
        val reply = proxy.transactForReply(parcel, 34)
        val availability = ParcelHelper.readTyped(reply, LocationAvailability.CREATOR) as LocationAvailability
        // The reply is read before it is recycled, and the completion is set only after that.
        reply.recycle()
        completion.setResult(availability)
    }

    // Failures leave the id or token empty
    suspend fun fetchIdentity(source: IdentitySource): IdentityInfo {
        // The token is awaited first and the id second, and each request has its own try block, so
        // a failure in one does not stop the other.
        var id = ""
        var token: String
        try {
            token = ((source as IdentityClient).getToken(false).awaitTask() as TokenResult).token
        } catch (e: Exception) {
            token = ""
        }
        try {
            val result = (source as IdentityClient).getId().awaitTask() as String?
            if (result != null) {
                // A null id also leaves `id` empty.
                id = result
            }
        } catch (e: Exception) {
        }
        return IdentityInfo(id, token)
    }

    companion object {

        /**
         * These shared instances cover kinds 23 and 26–29, so callers can reuse them instead of
         * building new ones.
         */
        @JvmField
        val KIND_23 = TaskKind(23)
        @JvmField
        val KIND_26 = TaskKind(26)
        @JvmField
        val KIND_27 = TaskKind(27)
        @JvmField
        val KIND_28 = TaskKind(28)
        @JvmField
        val KIND_29 = TaskKind(29)

        @JvmStatic
        fun createLinePath(x1: Float, y1: Float, x2: Float, y2: Float): Path {
            // The path holds one straight segment from (x1, y1) to (x2, y2).
            val path = Path()
            path.moveTo(x1, y1)
            path.lineTo(x2, y2)

            return path
        }

        @JvmStatic
        fun toProtocolStrings(list: List<WireProtocol>): ArrayList<String> {
            // Entries equal to HTTP_1_0 are dropped, and the rest keep their order as protocol
            // ids.
            return list.filter {
                it != WireProtocol.HTTP_1_0
            }.mapTo(ArrayList()) {
                it.id
            }
        }

        @JvmStatic
        @Throws(EOFException::class)
        fun encodeStringList(list: List<WireProtocol>): ByteArray {
            // Each id is written as one length byte followed by its UTF-8 text; for example, "h2"
            // becomes 0x02, 'h', '2'.
            val sink = ByteSink()

            toProtocolStrings(list).forEach { x ->
                val value = x as String
                sink.writeByte(value.length)
                sink.writeUtf8(value)
            }

            // Reading `sink.size` bytes drains the whole buffer into the returned array.
            return sink.readByteArray(sink.size)
        }

        @JvmStatic
        fun toCharSequence(o: Any): CharSequence {
            // A `CharSequence` is returned as it is, and any other object becomes its `toString`
            // text.
            return if (o is CharSequence) o else o.toString()
        }

        /**
         * This mutable slot starts as null, and nothing in this class assigns it.
         */
        @JvmField
        var instance: TaskKind? = null
    }


    override fun readConfig(): Any {

        return when (kind) {
            // Kind 27 returns the string value of `ServiceFlags.FLAG`.
            27 -> {
                val flags = FlagRegistry.FLAGS
                val serviceFlags = FlagSupplierHolder.INSTANCE.supplier.value as ServiceFlags
                ServiceFlags.FLAG.get() as String
            }

            // Kind 28 reads a long flag with a default of 50000 and returns it as an Int, after
            // `FlagsLoader.INSTANCE.get()` has been called.
            28 -> {
                val flags = FlagRegistry.FLAGS
                FlagsLoader.INSTANCE.get()
                (FlagFactory.INSTANCE.longFlag(
                    50000L,
                    "measurement.upload.max_public_events_per_day",
                    72
                ).get() as Long).toInt()
            }

            else -> {
                // Every other kind calls the loader first and then returns a string flag with its
                // built-in default.
                val flags = FlagRegistry.FLAGS
                FlagsLoader.INSTANCE.get()
                FlagFactory.INSTANCE.stringFlag(
                    "measurement.sgtm.google_signal.url", 16, "https://app-measurement.com/s/d").get() as String
            }
        }

    }
}
