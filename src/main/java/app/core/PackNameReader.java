/*
 * A multipurpose holder whose kind, fixed by the constructor, decides what the two untyped slots
 * first and second hold and which methods make sense. Each constructor fills the slots for one or
 * a few kinds, and each method casts them to the types it expects. A method called on an instance
 * built for another kind fails with a ClassCastException or NullPointerException instead of
 * adapting. Kinds include a string pair with value equality (10), a reusable event-message
 * serializer (the stream default), a rate-limited event sender, a renderer factory (6) and several
 * callback adapters.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.UnsupportedApiCallException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.Task;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import androidx.media3.extractor.metadata.emsg.EventMessage;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.serialization.SerializationException;

// The meaning of first and second depends on kind.
public final class PackNameReader implements Source, DependencyProvider, Callback2, Holder, Supplier2, Transformer {
   public static volatile PackNameReader instance;
   public static final Object LOCK = new Object();
   /**
    * Selects the branch taken by equals, hashCode and toString, and tells which cast each other
    * method may apply to first and second.
    */
   public final int kind;
   public Object first;
   public Object second;

   public PackNameReader(Context context, int kind) {
      this.kind = kind;
      // Kind 6 keeps the context and a delegate for createComponents. Every other kind passed here
      // gets the rate-limiting state that requestIfStale reads.
      switch (kind) {
         case 6:
            this.first = context;
            this.second = new MultiTypeDelegate(14, context);
            return;
         default:
            // -1 means no request has succeeded yet; requestIfStale treats it as always stale.
            this.second = new AtomicLong(-1L);
            ApiKey apiKey = new ApiKey("ads_identifier:api");
            this.first = new SourceBuilder(context, null, SourceBuilder.DEFAULT_OPTIONS, apiKey, ExecutorHolder.DEFAULT);
            return;
      }
   }

   public PackNameReader(IBinder binder) throws RemoteException {
      this.kind = 21;
      // Exactly one slot ends up non-null: first holds a plain Messenger, second holds the compat
      // wrapper.
      String descriptor = binder.getInterfaceDescriptor();
      if (Objects.equals(descriptor, "android.os.IMessenger")) {
         this.first = new Messenger(binder);
         this.second = null;
      } else {
         // Objects.equals tolerates a null descriptor, so null and any other unknown descriptor
         // both end in RemoteException.
         if (!Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            "Invalid interface descriptor: ".concat(String.valueOf(descriptor));
            throw new RemoteException();
         }

         this.second = new MessengerCompat(binder);
         this.first = null;
      }
   }

   public PackNameReader(String path) {
      this.kind = 2;
      this.first = path;
      // The first five characters of path are skipped and the rest is split on dots; "12345a.b"
      // yields the parts "a" and "b". A path shorter than five characters throws
      // StringIndexOutOfBoundsException.
      this.second = new PartIterator(StringsKt.split(path.substring(5), new String[]{"."}, false, 0));
   }

   public PackNameReader(ExecutorService executor) {
      this.kind = 13;
      this.second = new TaskQueue(0);
      this.first = executor;
   }

   /**
    * Only second is set; first stays null.
    */
   public PackNameReader(int kind, Object value) {
      this.kind = kind;
      this.second = value;
   }

   public PackNameReader(int kind, Object firstValue, Object secondValue) {
      this.kind = kind;
      this.first = firstValue;
      this.second = secondValue;
   }

   public PackNameReader(PolicyConfig config) {
      this.kind = 9;
      this.first = config;
      // An identity-based set, so members count as duplicates only when they are the same object,
      // not when equals says so.
      this.second = Collections.newSetFromMap(new IdentityHashMap<>());
   }

   public PackNameReader(FavoritesView view, PaddingCallback callback, ScopeOwner scopeOwner, SharedPreferences preferences) {
      this.kind = 0;
      this.first = view;
      this.second = callback;
      OverlayJob scope = OverlayJob.of(scopeOwner, new CoroutineName("ExternalTopPaddingChangeObserver"));
      // The preference flow passes through the transform, then through the mapping that refers
      // back to this instance, and finally into the collector, which also receives this instance.
      PreferenceFlow paddingFlow = PreferenceFlags.observe(preferences, "dralalio.launcher.key.FAVORITES_TOP_PADDING_PERCENTAGE");
      FlowTransform transform = new FlowTransform(2, 3, null);
      FlowOperator transformed = new FlowOperator(paddingFlow, transform);
      MappedFlow mapped = new MappedFlow(3, transformed, this);
      PaddingCollector collector = new PaddingCollector(this, null, 0);
      // Keeps observing the top padding preference for as long as the scope lives.
      ListUtil.launchIn(new FlowOperator(mapped, collector, 2), scope);
   }

   public PackNameReader(CallbackRegistry registry, ServiceCallback callback) {
      this.kind = 18;
      this.first = callback;
      // A null registry throws before any slot used by removeCallback is assigned.
      Objects.requireNonNull(registry);
      this.second = registry;
   }

   public PackNameReader(CrashReportController controller, Task result) {
      this.kind = 5;
      this.second = controller;
      this.first = result;
   }

   /**
    * The flag is ignored and both slots stay null.
    */
   public PackNameReader(int kind, boolean flag) {
      this.kind = kind;
   }

   public PackNameReader(int kind) {
      this.kind = kind;
      switch (kind) {
         // Kind 11 starts two counters at zero.
         case 11:
            this.first = new AtomicInteger();
            this.second = new AtomicInteger();
            return;
         case 16:
            this.first = new LevelHolder(17);
            this.second = new BoundedCache(16);
            return;
         default:
            // The 512-byte capacity is only a starting size and grows as serialize writes. The
            // DataOutputStream writes through to this buffer, which serialize reads back.
            ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
            this.first = stream;
            this.second = new DataOutputStream(stream);
            return;
      }
   }

   /**
    * Requires the kind 6 layout, with a context in first and a delegate in second. Returns nine
    * renderers in a fixed order: video, audio, subtitle, four metadata, motion and image.
    */
   public TrackRenderer[] createComponents(Handler handler, VideoEventListener videoListener, AudioEventListener audioListener, SubtitleOutput subtitleOutput, MetadataSink metadataSink) {
      ArrayList renderers = new ArrayList<>();
      Context context = (Context)this.first;
      VideoRendererBuilder videoBuilder = new VideoRendererBuilder(context);
      // The same delegate is handed to the audio renderer below, so video and audio share one
      // selector.
      MultiTypeDelegate selector = videoBuilder.selector = (MultiTypeDelegate)this.second;
      videoBuilder.timeoutMs = 5000L;
      videoBuilder.eventHandler = handler;
      videoBuilder.eventListener = videoListener;
      videoBuilder.maxDroppedFrames = 50;
      // Each builder may be finished once; checkState rejects a builder already marked built.
      Preconditions2.checkState(!videoBuilder.built);
      Handler builderHandler = videoBuilder.eventHandler;
      // Handler and listener must be given together or not at all.
      Preconditions2.checkState(builderHandler == null && videoBuilder.eventListener == null
            || builderHandler != null && videoBuilder.eventListener != null);
      videoBuilder.built = true;
      renderers.add(new VideoTrackRenderer(videoBuilder));
      ComponentBuilder sinkBuilder = new ComponentBuilder(context);
      Preconditions2.checkState(!sinkBuilder.built);
      sinkBuilder.built = true;
      // With no chain given, a default is built. Its stage array is the extra stages followed by
      // silence and speed; with no extras the length is 2, silence at index 0 and speed at index
      // 1.
      if ((ProcessorChain)sinkBuilder.processorChain == null) {
         AudioStage[] extraStages = new AudioStage[0];
         SilenceProcessor silenceProcessor = new SilenceProcessor();
         silenceProcessor.silenceState = 0;
         silenceProcessor.silenceBytes = 0;
         silenceProcessor.paddingBytes = 0;
         // Both buffers start as the same shared empty array, so nothing is allocated until audio
         // flows.
         silenceProcessor.paddingBuffer = silenceProcessor.silenceBuffer = ByteArrays.EMPTY;
         SpeedProcessor speedProcessor = new SpeedProcessor();
         speedProcessor.speed = 1.0F;
         speedProcessor.pitch = 1.0F;
         AudioFormatInfo notSet = AudioFormatInfo.NOT_SET;
         speedProcessor.pendingInputFormat = notSet;
         speedProcessor.pendingOutputFormat = notSet;
         speedProcessor.inputFormat = notSet;
         speedProcessor.outputFormat = notSet;
         speedProcessor.outputBuffer = speedProcessor.buffer = AudioStage.EMPTY_BUFFER;
         ProcessorChain chain = new ProcessorChain();
         AudioStage[] stages = new AudioStage[extraStages.length + 2];
         chain.processors = stages;
         System.arraycopy(extraStages, 0, stages, 0, extraStages.length);
         chain.silenceProcessor = silenceProcessor;
         chain.speedProcessor = speedProcessor;
         stages[extraStages.length] = silenceProcessor;
         stages[extraStages.length + 1] = speedProcessor;
         sinkBuilder.processorChain = chain;
      }

      // When no provider target is set, one is built from the capabilities and attributes, each
      // defaulted if missing. When a target already exists, setting either of them as well fails
      // checkState.
      CapabilitiesProvider provider = (CapabilitiesProvider)sinkBuilder.target;
      AudioCapabilityInfo capabilities = (AudioCapabilityInfo)sinkBuilder.capabilities;
      if (provider == null) {
         if (capabilities == null) {
            sinkBuilder.capabilities = new AudioCapabilityInfo(context);
         }

         if ((AudioAttributesInfo)sinkBuilder.attributes == null) {
            sinkBuilder.attributes = AudioAttributesInfo.DEFAULT;
         }

         ChannelOwner owner = new ChannelOwner(context, 2);
         // A fallback is read only when the context is null. The owner keeps it only when its own
         // context is null too.
         SurroundCapabilities fallback = context != null ? null : (SurroundCapabilities)sinkBuilder.fallback;
         Context ownerContext = (Context)owner.context;
         if (ownerContext == null) {
            owner.fallbackCapabilities = fallback;
         }

         AudioCapabilityInfo ownerCapabilities = (AudioCapabilityInfo)(owner.capabilities = (AudioCapabilityInfo)sinkBuilder.capabilities);
         owner.attributes = (AudioAttributesInfo)sinkBuilder.attributes;
         if (ownerCapabilities == null) {
            owner.capabilities = new AudioCapabilityInfo(ownerContext);
         }

         sinkBuilder.target = new CapabilitiesProvider(owner);
      } else {
         Preconditions2.checkState(capabilities == null);
         Preconditions2.checkState((AudioAttributesInfo)sinkBuilder.attributes == null);
      }

      AudioOutputSink sink = new AudioOutputSink(sinkBuilder);
      Context rendererContext = (Context)this.first;
      renderers.add(new AudioTrackRenderer(rendererContext, selector, handler, audioListener, sink));
      // Unlike the video builder, which accepts a null handler, this line needs a non-null
      // handler, since getLooper is called on it.
      Looper looper = handler.getLooper();
      renderers.add(new SubtitleTrackRenderer(subtitleOutput, looper));
      Looper metadataLooper = handler.getLooper();

      for(int i = 0; i < 4; ++i) {
         renderers.add(new MetadataTrackRenderer(metadataSink, metadataLooper));
      }

      renderers.add(new MotionTrackRenderer());
      ImageDecoderFactory decoderFactory = new ImageDecoderFactory(context, 1);
      renderers.add(new ImageTrackRenderer(decoderFactory));
      return (TrackRenderer[])renderers.toArray(new TrackRenderer[0]);
   }

   /**
    * The value must be a Boolean; null fails when it is unboxed.
    */
   @Override
   public Task onConsentChanged(Object value) {
      Boolean enabled = (Boolean)value;
      CrashReportController controller = (CrashReportController)this.second;
      // When consent is withdrawn, stored reports are removed: matching files in the root
      // directory, then every file in the sessions, reports and priority-reports directories. The
      // pending unsent-reports signal is then resolved and an already-completed task is returned.
      if (!enabled) {
         Log.isLoggable("FirebaseCrashlytics", 2);
         FileStore fileStore = controller.fileStore;
         FileNameFilter filter = CrashReportController.REPORT_FILTER;

         for(File file : (List<File>)FileStore.safeList(((File)fileStore.rootDir).listFiles(filter))) {
            file.delete();
         }

         FileStore reportStore = controller.reportingCoordinator.persistence.fileStore;
         FileUtils.deleteAll(FileStore.safeList(((File)reportStore.sessionsDir).listFiles()));
         FileUtils.deleteAll(FileStore.safeList(((File)reportStore.reportsDir).listFiles()));
         FileUtils.deleteAll(FileStore.safeList(((File)reportStore.priorityReportsDir).listFiles()));
         controller.unsentReportsHandled.setResult(null);
         return ViewAnimationHelper.completed(null);
      }

      Log.isLoggable("FirebaseCrashlytics", 3);
      boolean send = enabled;
      ComponentBuilder arbiter = controller.collectionArbiter;
      // When consent is given, the arbiter's pending callback is resolved first. The task in first
      // is then chained, and the ErrorInfo continuation runs on the controller's worker executor
      // once that task succeeds.
      if (send) {
         ((ServiceCallback)arbiter.target).setResult(null);
         return ((Task)this.first).onSuccessTask((Executor)controller.worker.executor, new ErrorInfo(8, this));
      }

      Preconditions.logError("An invalid data collection token was used.");
      return null;
   }

   /**
    * Keeps the raw system insets and applies each side plus the view's extra padding; left inset
    * 10 with extra left 4 gives a left padding of 14.
    */
   public void setBounds(int left, int top, int right, int bottom) {
      InsetsView view = (InsetsView)this.second;
      view.systemInsets.set(left, top, right, bottom);
      Rect padding = view.extraPadding;
      InsetsView.applyPadding(view, left + padding.left, top + padding.top, right + padding.right, bottom + padding.bottom);
   }

   @Override
   public void onImageReady(ImageResult result) {
      SliderTileHolder holder = (SliderTileHolder)this.first;
      // The image becomes a drawable through the resources of the context in second. The apply
      // task then runs in the holder's scope, so a cancelled scope drops it.
      Drawable drawable = SharedHelpers.toDrawable(result.image, ((Context)this.second).getResources());
      int viewType = SliderTileHolder.VIEW_TYPE;
      CoroutineLauncher.launch((OverlayJob)holder.scope, null, 0, new ApplyDrawableTask((WallpaperAdapter)holder.adapter, drawable, holder, null, 27), 3);
   }

   /**
    * Three strategies are tried in order. If the service offers location_updates_with_callback at
    * version 1 or higher, one call with code 92 is made. Otherwise, if it offers
    * get_current_location at version 2 or higher, a call with code 87 is made. Otherwise the
    * request is emulated with a one-shot listener. Each strategy installs its own cancellation on
    * the sink in second.
    */
   @Override
   public void accept(Object client, Object completion) {
      ServiceCallback callback = (ServiceCallback)completion;
      ServiceOwner owner = (ServiceOwner)client;
      CurrentLocationParams params = (CurrentLocationParams)this.first;
      CancellationSink cancellation = (CancellationSink)this.second;
      ApiFeature[] features = owner.getAvailableFeatures();
      int throttleValue = 2;
      FontService cancelToken = null;
      int callbackUpdates = 1;
      // A linear search by name. feature ends as the match, or null once the index passes the last
      // element.
      if (features != null) {
         int index = 0;
         ApiFeature feature;
         while(true) {
            if (index >= features.length) {
               feature = null;
               break;
            }

            feature = features[index];
            if ("location_updates_with_callback".equals(feature.name)) {
               break;
            }

            ++index;
         }

         if (feature != null && feature.version() >= 1L) {
            LocationServiceProxy service = (LocationServiceStub)owner.getService();
            StatusCallbackBinder statusBinder = new StatusCallbackBinder(1, callback);
            LocationReceiverParams receiver = new LocationReceiverParams(4, null, statusBinder, null, null);
            Parcel data = service.obtainData();
            ParcelWriter.writeParcelable(data, params);
            ParcelWriter.writeParcelable(data, receiver);
            Parcel reply = service.transactForReply(data, 92);
            IBinder binder = reply.readStrongBinder();
            int stubFlags = CancelTokenStub.DEFAULT_FLAGS;
            if (binder != null) {
               // A binder from the same process gives its local object directly; otherwise a proxy
               // is wrapped around it. A null binder leaves cancelToken null.
               IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
               if (local instanceof FontService) {
                  cancelToken = (FontService)local;
               } else {
                  cancelToken = new RemoteCancelToken(binder, "com.google.android.gms.common.internal.ICancelToken", 2);
               }
            }

            // The reply is recycled only after the binder has been read from it.
            reply.recycle();
            cancellation.setCancellation(new TokenCanceller(7, cancelToken));
            return;
         }
      }

      ApiFeature[] currentFeatures = owner.getAvailableFeatures();
      if (currentFeatures != null) {
         int index = 0;
         ApiFeature feature;
         while(true) {
            if (index >= currentFeatures.length) {
               feature = null;
               break;
            }

            feature = currentFeatures[index];
            if ("get_current_location".equals(feature.name)) {
               break;
            }

            ++index;
         }

         if (feature != null && feature.version() >= 2L) {
            LocationServiceProxy service = (LocationServiceStub)owner.getService();
            StatusCallbackBinder statusBinder = new StatusCallbackBinder(1, callback);
            Parcel data = service.obtainData();
            ParcelWriter.writeParcelable(data, params);
            data.writeStrongBinder(statusBinder);
            Parcel reply = service.transactForReply(data, 87);
            IBinder binder = reply.readStrongBinder();
            int stubFlags = CancelTokenStub.DEFAULT_FLAGS;
            if (binder != null) {
               IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
               if (local instanceof FontService) {
                  cancelToken = (FontService)local;
               } else {
                  cancelToken = new RemoteCancelToken(binder, "com.google.android.gms.common.internal.ICancelToken", 2);
               }
            }

            reply.recycle();
            cancellation.setCancellation(new TokenCancelTask(8, cancelToken));
            return;
         }
      }

      // Neither feature is available: emulate the request with a one-shot location listener.
      LocationResultForwarder forwarder = new LocationResultForwarder(owner, callback);
      DirectExecutor directExecutor = DirectExecutor.INSTANCE;
      ListenerSlot holder = new ListenerSlot(0);
      holder.executor = directExecutor;
      // The registration key is built from a fixed name and this call's forwarder, so repeated
      // calls use distinct keys unless the key type compares otherwise.
      ViewParents.checkNotEmpty("GetCurrentLocation");
      holder.key = new ListenerKey("GetCurrentLocation", forwarder);
      ListenerKey key = (ListenerKey)holder.key;
      Objects.requireNonNull(key);
      ClientHolder clientHolder = new ClientHolder();
      clientHolder.holder = holder;
      clientHolder.callback = callback;
      ServiceCallback registration = new ServiceCallback();
      int priority = params.priority;
      LocationRequestBuilder builder = new LocationRequestBuilder(priority, 0L);
      builder.minUpdateIntervalMillis = 0L;
      long duration = params.durationMillis;
      // A duration of zero or less throws IllegalArgumentException before any request is built.
      ViewParents.checkArgument("durationMillis must be greater than 0", duration > 0L);
      builder.durationMillis = duration;
      builder.setMaxUpdateAge(params.maxUpdateAgeMillis);
      builder.setGranularity(params.granularity);
      builder.bypass = params.bypass;
      int throttleBehavior = params.throttleBehavior;
      int valid;
      // Behaviours 0, 1 and 2 pass. Any other value, for example 5, sets throttleValue to 5 and
      // valid to 0, so the exception reads "throttle behavior 5 must be…". For 2 the initial
      // throttleValue of 2 already matches.
      if (throttleBehavior != 0 && throttleBehavior != 1) {
         if (throttleBehavior != 2) {
            throttleValue = throttleBehavior;
            valid = 0;
         } else {
            valid = 1;
         }
      } else {
         throttleValue = throttleBehavior;
         valid = 1;
      }

      Object[] formatArgs = {throttleValue};
      if (valid == 0) {
         String message = String.format("throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", formatArgs);
         throw new IllegalArgumentException(message);
      }

      builder.throttleBehavior = throttleBehavior;
      builder.throttleExplicit = true;
      builder.workSource = params.workSource;
      LocationRequest request = builder.build();
      ListenerKey registeredKey = (ListenerKey)holder.key;
      Objects.requireNonNull(registeredKey);
      // This check only decides how the listener is registered: with callback updates (code 88) or
      // through a legacy update request (code 59).
      ApiFeature[] updateFeatures = owner.getAvailableFeatures();
      if (updateFeatures != null) {
         int index = 0;
         ApiFeature feature;
         while(true) {
            if (index >= updateFeatures.length) {
               feature = null;
               break;
            }

            feature = updateFeatures[index];
            if ("location_updates_with_callback".equals(feature.name)) {
               break;
            }

            ++index;
         }

         if (feature == null || feature.version() < 1L) {
            callbackUpdates = 0;
         }
      } else {
         callbackUpdates = 0;
      }

      ListenerMap listeners = owner.listeners;
      // The lookup, the replacement and the call to the service are all done under the lock on the
      // listener map, so two registrations for one key cannot interleave.
      synchronized(listeners) {
         LocationCallbackBinder previous = (LocationCallbackBinder)listeners.get(registeredKey);
         // If a listener already exists for this key and callbacks are not supported, it cannot be
         // replaced, so the call throws IllegalStateException.
         if (previous != null && callbackUpdates == 0) {
            previous.listenerHolder.getClass();
            throw new IllegalStateException();
         }

         LocationCallbackBinder current = new LocationCallbackBinder(clientHolder);
         listeners.put(registeredKey, current);
         if (callbackUpdates != 0) {
            LocationServiceProxy service = (LocationServiceStub)owner.getService();
            String keyId = registeredKey.toIdString();
            LocationCallbackBinder replaced = previous == null ? null : previous;
            // Passes the previous binder along with the new one so the service can swap them in
            // one call.
            LocationReceiverParams receiver = new LocationReceiverParams(2, replaced, current, null, keyId);
            StatusBinder statusBinder = new StatusBinder(null, registration);
            Parcel data = service.obtainData();
            ParcelWriter.writeParcelable(data, receiver);
            ParcelWriter.writeParcelable(data, request);
            data.writeStrongBinder(statusBinder);
            service.transactOneway(data, 88);
         } else {
            LocationServiceProxy service = (LocationServiceStub)owner.getService();
            // Long.MAX_VALUE is passed as the wrapper's last argument, with all flags false.
            RequestWrapper wrapper = new RequestWrapper(request, null, false, false, false, false, Long.MAX_VALUE);
            RegistrationCallback registrationCallback = new RegistrationCallback(registration, current);
            String keyId = registeredKey.toIdString();
            LocationUpdateParams update = new LocationUpdateParams(1, wrapper, null, current, null, registrationCallback, keyId);
            Parcel data = service.obtainData();
            ParcelWriter.writeParcelable(data, update);
            service.transactOneway(data, 59);
         }
      }

      // Only failures are forwarded here; results reach the callback through the forwarder
      // registered above.
      registration.task.addOnFailureListener(new FailureForwarder(callback));
      // Cancelling removes the listener by its key, which also ends the emulated request.
      cancellation.setCancellation(new ListenerRemoval(20, owner, key));
   }

   @Override
   public boolean equals(Object other) {
      // Only kind 10 has value equality, and only with another kind 10 instance. Every other kind
      // compares by identity.
      switch (this.kind) {
         case 10:
            if (!(other instanceof PackNameReader)) {
               return false;
            }
            PackNameReader pair = (PackNameReader)other;
            return pair.kind == 10 && Objects.equals(this.first, pair.first) && Objects.equals(this.second, pair.second);
         default:
            return super.equals(other);
      }
   }

   @Override
   public Object get() {
      // Resolves both dependencies again on every call and returns a new bundle each time.
      ContextSource contextSource = (ContextSource)((DependencyProvider)this.first).get();
      IdProvider idProvider = (IdProvider)((DependencyProvider)this.second).get();
      return new ProviderBundle(contextSource, idProvider);
   }

   /**
    * The task argument is ignored; the callback stored in first is dropped from the registry's
    * pending map.
    */
   @Override
   public void removeCallback(Task result) {
      ((Map)((CallbackRegistry)this.second).pending).remove((ServiceCallback)this.first);
   }

   @Override
   public int hashCode() {
      // Matches equals for kind 10: the XOR of the two string hashes, with null counting as 0. "a"
      // (97) and "b" (98) give 97 ^ 98 = 3. Both slots must hold strings, or the casts throw.
      switch (this.kind) {
         case 10:
            String firstText = (String)this.first;
            int firstHash = firstText == null ? 0 : firstText.hashCode();
            String secondText = (String)this.second;
            return firstHash ^ (secondText != null ? secondText.hashCode() : 0);
         default:
            return super.hashCode();
      }
   }

   /**
    * Needs the stream layout: the buffer in first and its DataOutputStream in second. Calls must
    * not overlap, because the one buffer is reset and reused by each of them.
    */
   public byte[] serialize(EventMessage message) {
      DataOutputStream output = (DataOutputStream)this.second;
      ByteArrayOutputStream buffer = (ByteArrayOutputStream)this.first;
      // Resetting drops the bytes of the previous message, so the result holds only this one.
      buffer.reset();

      try {
         // writeBytes keeps only the low byte of each char; each string ends with a zero byte. The
         // two longs take 8 big-endian bytes each. Scheme "ab", value "c" and 3 data bytes give 3
         // + 2 + 16 + 3 = 24 bytes.
         output.writeBytes(message.schemeIdUri);
         output.writeByte(0);
         output.writeBytes(message.value);
         output.writeByte(0);
         output.writeLong(message.durationMs);
         output.writeLong(message.id);
         output.write(message.messageData);
         output.flush();
         return buffer.toByteArray();
      } catch (IOException e) {
         // The null return is reached only if rethrow returns normally.
         ErrorUtils.rethrow(e);
         return null;
      }
   }

   public void dispatch(QueuedEvent event) {
      // The empty block only takes and releases the event's monitor, so it waits until no other
      // thread holds that lock.
      synchronized(event) {
      }

      Handler handler = (Handler)this.first;
      // With no handler in first, the event is dropped and nothing is posted.
      if (handler != null) {
         handler.post(new EventDispatchTask(this, event, 0));
      }
   }

   @Override
   public Object then(Task result) {
      // A successful task has no exception, so both instanceof checks fail and the task itself is
      // returned.
      boolean unsupported = result.getException() instanceof UnsupportedApiCallException;
      RequestFactory factory = (RequestFactory)this.second;
      FallbackClient client = (FallbackClient)this.first;
      if (unsupported) {
         return client.execute(factory.createFallback());
      }

      if (result.getException() instanceof ApiException) {
         ApiException exception = (ApiException)result.getException();
         // Besides an unsupported call, only this one status code triggers the fallback request.
         // Other API failures pass through unchanged.
         if (exception.getStatusCode() == 29514) {
            return client.execute(factory.createFallback());
         }
      }

      return result;
   }

   // A Transformer step is the same as then: the task's outcome, or the fallback request's task.
   @Override
   public Object transform(Object value) {
      return then((Task)value);
   }

   // Nothing in this class takes a tile choice; a selection or a dismissal changes nothing.
   @Override
   public void onSelect(TileSelection selection) {
   }

   @Override
   public void onDismiss() {
   }

   public String nextPart() {
      // Parts come out in path order. When they run out, the exception names the whole original
      // path held in first.
      String part = (String)((PartIterator)this.second).nextOrNull();
      if (part == null) {
         throw new SerializationException(TextJoiner.concat("No more parts: ", (String)this.first));
      }

      return part;
   }

   @Override
   public void onImageCleared() {
      SliderTileHolder holder = (SliderTileHolder)this.first;
      int viewType = SliderTileHolder.VIEW_TYPE;
      // Clearing is scheduled in the holder's scope, like the apply step in onImageReady.
      CoroutineLauncher.launch((OverlayJob)holder.scope, null, 0, new ClearImageTask(holder, null, 25), 3);
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 10:
            // The two values are joined by one space, for example Pair{a b}; a null slot prints as
            // null.
            return "Pair{" + (String)this.first + " " + (String)this.second + "}";
         case 12:
            Matrix3 matrix = (Matrix3)this.first;
            String text = "[ ";
            // Prints the nine matrix values, then the matrix's own text; a null matrix gives "[ ]
            // null".
            if (matrix != null) {
               for(int i = 0; i < 9; ++i) {
                  text = new StringBuilder(text).append(((Matrix3)this.first).values[i]).append(" ").toString();
               }
            }

            return new StringBuilder(text).append("] ").append((Matrix3)this.first).toString();
         default:
            return super.toString();
      }
   }

   // Sends the event only when none was sent yet or the last one is over 30 minutes old.
   public synchronized void requestIfStale(int eventCode, int detailCode, long startMillis, long endMillis) {
      AtomicLong lastRequest = (AtomicLong)this.second;
      // elapsedRealtime is monotonic, so changing the wall clock cannot make a request look fresh
      // or stale.
      long now = SystemClock.elapsedRealtime();
      int length = String.valueOf(lastRequest.get()).length();
      new StringBuilder(length + 14);
      // Stale means more than 1,800,000 ms since the last success: last 1,000,000 and now
      // 2,900,000 differ by 1,900,000, so the event is sent. The timestamp moves only in the
      // success listener, after the method returns. A failed send leaves it unchanged, and calls
      // made before success arrives also send.
      if (lastRequest.get() == -1L || now - lastRequest.get() > 1800000L) {
         ((SourceBuilder)this.first).send(new EventBatch(Arrays.asList(new EventRecord[]{new EventRecord(35401, eventCode, 0, startMillis, endMillis, null, null, 0, detailCode)}), 0))
               .addOnSuccessListener(new LastRequestUpdater(this, now, 7));
         return;
      }
   }
}
