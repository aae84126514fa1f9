/*
 * Presents one media session as a tile in a list: the constructor reads the session's controller,
 * metadata description and playback state, then registers for controller callbacks and theme
 * changes. Taps go through onButtonClick. It skips tracks, toggles play/pause with spring
 * animations, or opens the session's content. A long press shows a dialog. bindHolder paints the
 * play icon and launches an ArtworkUpdate coroutine for title, subtitle and artwork.
 * updatePlaybackState and refreshItem keep isPlaying in step with the controller and tell the
 * adapter to redraw or remove the row. Skip timestamps recorded by skipTrack feed the animation
 * choices in bindHolder.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.media.MediaDescription;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.theming.ThemeSettings2;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

/**
 * A list item whose view type is 7, with stable ids and a span count of 3, that also receives
 * media-card callbacks.
 */
public final class MediaPlayerCard extends LaunchArgs implements
  ItemComparable, MediaCardCallbacks {

  public static final Companion Companion = new Companion();

  public static final class Companion {
    private Companion() {
    }
  }
  public static final long SHORT_TIMEOUT = DurationMath.toDuration(250, TimeUnit2.MILLISECONDS);
  /**
   * bindHolder passes animation=false when lastUpdateTime lies within this window of the current
   * elapsed time, and true otherwise.
   */
  public static final long MEDIUM_TIMEOUT = DurationMath.toDuration(300, TimeUnit2.MILLISECONDS);
  /**
   * A previous-track skip counts as recent for bindHolder only within this window.
   */
  public static final long LONG_TIMEOUT = DurationMath.toDuration(5, TimeUnit2.SECONDS);
  /**
   * loadArtwork tries these keys in this order, so album art wins over general art, and general
   * art wins over the display icon.
   */
  public static final String[] ARTWORK_URI_KEYS = {MediaMetadata.METADATA_KEY_ALBUM_ART_URI, MediaMetadata.METADATA_KEY_ART_URI, MediaMetadata.METADATA_KEY_DISPLAY_ICON_URI};
  public final SessionData sessionData;
  public final MediaHolder mediaHolder;
  public final Context context;
  public final SettingsPreferences hostActivity;
  public final ColorSource themeHolder;
  public final CoroutineScope3 coroutineScope;
  public final AccessibilityNode playbackHost;
  public final ItemHolder2 packageKey;
  public final Clock clock;
  public final MediaController mediaController;
  public final MediaController.TransportControls transportControls;
  public final int styleId;
  /**
   * Used to open the session's content on a tap and, when clearable, to cancel it in playRemote.
   */
  public NotificationItem notificationItem;
  /**
   * Source of the title and subtitle; null when the controller had no metadata at construction.
   */
  public MediaDescription description;
  /**
   * Target 1 with stiffness 400, shared by the scale springs of the play button.
   */
  public final SpringForce expandSpring;
  /**
   * Target 0 with stiffness 200, shared by the skip buttons' translation springs after a
   * play/pause tap.
   */
  public final SpringForce collapseSpring;
  /**
   * Slightly less damped (0.55) than the other springs; drives the bounce of a skip button.
   */
  public final SpringForce seekSpring;
  public final int viewType = 7;
  public final boolean stableIds = true;
  public final int spanCount = 3;
  public final MediaControllerCallback controllerCallback = new MediaControllerCallback(this);
  public RequestHandle pendingRequest;
  public Job pendingArtworkJob;
  /**
   * Null is treated as not playing by every check here through BooleanUtils.areEqual(…, true).
   */
  public Boolean isPlaying;
  /**
   * These three timestamps are SystemClock.elapsedRealtime() values, so they are in milliseconds
   * since boot.
   */
  public long lastUpdateTime;
  public long lastSkipPreviousTime;
  public long lastSkipNextTime;
  /**
   * bindHolder compares this against the bitmap already shown to decide whether a rebind is
   * needed.
   */
  public Bitmap artwork;

  public MediaPlayerCard(SessionData sessionData,
    MediaHolder mediaHolder,
    Context context,
    SettingsPreferences hostActivity,
    ColorSource themeHolder,
    CoroutineScope3 coroutineScope,
    AccessibilityNode playbackHost,
    ItemHolder2 packageKey,
    Clock clock) {
    super(45);
    this.sessionData = sessionData;
    this.mediaHolder = mediaHolder;
    this.context = context;
    this.hostActivity = hostActivity;
    this.themeHolder = themeHolder;
    this.coroutineScope = coroutineScope;
    this.playbackHost = playbackHost;
    this.packageKey = packageKey;
    this.clock = clock;

    MediaController controller = sessionData.controller;
    this.mediaController = controller;
    this.styleId = sessionData.styleId;
    MediaController.TransportControls controls = controller.getTransportControls();
    this.transportControls = controls;

    // notificationItem comes from the session data, while title and subtitle come from the
    // controller's current metadata.
    this.notificationItem = sessionData.notification;

    MediaMetadata metadata = controller.getMetadata();
    this.description = metadata != null ? metadata.getDescription() : null;

    this.expandSpring = new SpringForce(1.0F);
    this.expandSpring.setDampingRatio(0.6F);
    this.expandSpring.setStiffness(400.0F);

    this.collapseSpring = new SpringForce(0.0F);
    this.collapseSpring.setDampingRatio(0.6F);
    this.collapseSpring.setStiffness(200.0F);

    this.seekSpring = new SpringForce(0.0F);
    this.seekSpring.setDampingRatio(0.55F);
    this.seekSpring.setStiffness(200.0F);

    // The item starts as playing, so a missing or buffering state leaves it showing the pause
    // icon.
    this.isPlaying = Boolean.TRUE;

    PlaybackState playbackState = controller.getPlaybackState();
    if (playbackState != null) {
      // updateItem is false here because the item is not yet in the adapter, so refreshItem must
      // not run.
      updatePlaybackState(playbackState, false);
    }

    // The callback forwards later controller changes; the theme registration adds this item to the
    // theme's listener list.
    controller.registerCallback(controllerCallback);
    ((ThemeSettings2) themeHolder).listeners.add(this);
  }

  /**
   * Forces a software-backed bitmap instead of leaving the allocator choice to ImageDecoder.
   */
  public static final void configureDecoder(ImageDecoder decoder) {
    decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
  }

  /**
   * Every event is logged under the FAVORITES screen with the "media_player" tag. The codes used
   * here are 1 for open, 2 for playRemote, 9 for play, 10 for pause, 11 for previous and 12 for
   * next.
   */
  public static void logEvent(int eventType) {
    Analytics.logEvent(Analytics.INSTANCE, eventType,
      ScreenId.FAVORITES, "media_player", 8);
  }

  @Override
  public final void onButtonClick(ActionEvent event, ActionState holder, View view) {
    View itemView = holder.view;
    // Dispatch is by the tapped view's id; any id other than the three buttons is treated as a tap
    // on the card itself.
    if (view.getId() == R.id.action_skip_previous) {
      skipTrack(itemView, false);
      return;
    }
    if (view.getId() == R.id.action_skip_next) {
      skipTrack(itemView, true);
      return;
    }
    if (view.getId() == R.id.action_play) {
      // A null isPlaying counts as paused, so the tap sends play.
      boolean playing = BooleanUtils.areEqual(this.isPlaying, true);
      MediaController.TransportControls controls = this.transportControls;
      if (playing) {
        controls.pause();
        logEvent(10);
      } else {
        controls.play();
        logEvent(9);
      }
      // With a minimum fling velocity of 50 px/s, the play button starts scaling at −2.5 and the
      // skip buttons at ±125. The next button is thrown right (+125) and the previous button left
      // (−125), then both spring back to 0.
      float decayScale = -(float) ViewConfiguration.get(view.getContext()).getScaledMinimumFlingVelocity() * 0.05F;
      float decayScaleSkip = -(float) ViewConfiguration.get(view.getContext()).getScaledMinimumFlingVelocity() * 2.5F;
      MediaTileViewHolder holderTyped = (MediaTileViewHolder) holder;
      ImageView skipNext = holderTyped.skipNextButton;
      ImageView skipPrev = holderTyped.skipPreviousButton;
      SpringAnimation xAnim = new SpringAnimation(view, DynamicAnimation.SCALE_X);
      xAnim.setSpring(this.expandSpring);
      xAnim.setStartVelocity(decayScale);
      xAnim.animateToFinalPosition(1F);
      SpringAnimation yAnim = new SpringAnimation(view, DynamicAnimation.SCALE_Y);
      yAnim.setSpring(this.expandSpring);
      yAnim.setStartVelocity(decayScale);
      yAnim.animateToFinalPosition(1f);
      SpringAnimation sXAnim = new SpringAnimation(skipNext, DynamicAnimation.TRANSLATION_X);
      sXAnim.setSpring(this.collapseSpring);
      sXAnim.setStartVelocity(-decayScaleSkip);
      sXAnim.animateToFinalPosition(0f);
      SpringAnimation sXAnim2 = new SpringAnimation(skipPrev, DynamicAnimation.TRANSLATION_X);
      sXAnim2.setSpring(this.collapseSpring);
      sXAnim2.setStartVelocity(decayScaleSkip);
      sXAnim2.animateToFinalPosition(0f);
      return;
    }
    // The card tap first hands the notification's package key to the event's target, then tries to
    // open the notification content.
    ActionTarget unwrapped = ((ActionEventWithTag) event).tagged;
    ((TargetHolder) unwrapped.target).accept(this.notificationItem.packageKey);
    if (!this.notificationItem.openContent(this.hostActivity, view, false)) {
      // If the notification cannot open its content, the session's own activity is sent. If that
      // is missing or cancelled, PlayCoroutine is launched instead.
      PendingIntent intent = this.mediaController.getSessionActivity();
      boolean launched = false;
      if (intent != null) {
        Context context = this.context;
        Bundle options = ClickExtras.createBundle(view, context);
        try {
          // The options bundle from ClickExtras is built from the tapped view and sent along with
          // the intent.
          intent.send(context, 0, null, null, null, null, options);
          launched = true;
        } catch (PendingIntent.CanceledException ignored) {
          // Falls back to the coroutine below.
        }
      }
      if (!launched) {
        PlayCoroutine wrapped = new PlayCoroutine(this, null, 0);
        CoroutineLauncher.launch(this.coroutineScope, null, 0, wrapped, 3);
      }
    }
    logEvent(1);
  }

  @Override
  public final boolean onItemLongClick(LongClickEvent longClickEvent, ActionState holder, View view) {
    // Builds a ScreenOpenEvent from the shelf settings and shows it through the screen tracker as
    // a dialog; the long press is always consumed.
    ShelfSettings settings = this.playbackHost.settings();
    AppStateHolder screenOpenEvent = settings.screenState;
    ScreenOpenEvent openEvent = new ScreenOpenEvent(settings, 5);
    ScreenTracker tracker = (ScreenTracker) screenOpenEvent;
    tracker.showDialog(openEvent);
    return true;
  }

  @Override
  public final int getSortOrder() {
    return 0;
  }

  @Override
  public final int getViewType() {
    return this.viewType;
  }

  @Override
  public final boolean hasStableIds() {
    return this.stableIds;
  }

  @Override
  public final int getSpanCount() {
    return this.spanCount;
  }

  public final LoadedArtwork loadArtwork() {
    // Returns null when the platform lacks ImageDecoder support or the controller has no metadata.
    if (ApiLevels.supportsImageDecoder) {
      MediaMetadata metadata = this.mediaController.getMetadata();
      if (metadata != null) {
        String[] keys = ARTWORK_URI_KEYS;
        int length = keys.length;
        int i = 0;
        Bitmap bitmap;
        // Takes the first artwork URI that decodes to a bitmap.
        while (true) {
          if (i >= length) {
            bitmap = null;
            break;
          }
          String uriString = metadata.getString(keys[i]);
          // Missing or empty URI strings are skipped, and the loop moves on to the next key.
          if (uriString != null && uriString.length() != 0) {
            Uri uri = Uri.parse(uriString);
            // Only the content, android.resource and file schemes are decoded, compared
            // case-sensitively; any other scheme leaves bitmap null for this key.
            if (uri.getScheme() != null && (StringsKt.equals(uri.getScheme(), "content", false)
                || StringsKt.equals(uri.getScheme(), "android.resource", false)
                || StringsKt.equals(uri.getScheme(), "file", false))) {
              ImageDecoder.Source source = ImageDecoder.createSource(this.context.getContentResolver(), uri);
              // A decode failure is logged and treated like a missing image, so the next key is
              // still tried.
              try {
                bitmap = ImageDecoder.decodeBitmap(source, new SoftwareAllocatorListener());
              } catch (IOException e) {
                AppLog.DEFAULT.error(e, "Unable to load bitmap");
                bitmap = null;
              } catch (RuntimeException e) {
                AppLog.DEFAULT.error(e, "Unable to load bitmap");
                bitmap = null;
              }
            } else {
              bitmap = null;
            }
            if (bitmap != null) {
              break;
            }
          }
          i++;
        }
        // A null result means none of the three keys yielded a decodable image.
        if (bitmap == null) {
          return null;
        }
        return new LoadedArtwork(bitmap);
      }
    }
    return null;
  }

  @Override
  public final boolean playRemote(int ignored) {
    logEvent(2);
    NotificationItem item = this.notificationItem;
    SettingsPreferences hostActivity = this.hostActivity;
    if (item.clearableFlag) {
      return item.cancelIfPossible(hostActivity);
    }
    this.transportControls.stop();
    ((NotificationAccessState) hostActivity).getClass();
    NotificationListener listener = NotificationListenerProvider.getListener();
    if (listener == null) {
      ErrorLogger.log(new IllegalStateException("Listener is null"));
    }
    if (listener == null) {
      return false;
    }
    ListenerState state = listener.state;
    if (state == null) {
      state = null;
    }
    Set packages = state.packages;
    MediaController controller = this.mediaController;
    String packageName = controller.getPackageName();
    // A new LinkedHashSet, sized by mapCapacity for one more entry, receives the existing packages
    // and then this package, and replaces the old set. Insertion order keeps older entries first,
    // and re-adding a present package leaves the contents unchanged.
    LinkedHashSet newPackages = new LinkedHashSet<>(MapsKt.mapCapacity(packages.size() + 1));
    newPackages.addAll(packages);
    newPackages.add(packageName);
    state.packages = newPackages;

    Set sessions = state.sessions;
    // Same copy-and-replace step for the controller set.
    LinkedHashSet newSessions = new LinkedHashSet<>(MapsKt.mapCapacity(sessions.size() + 1));
    newSessions.addAll(sessions);
    newSessions.add(controller);
    state.sessions = newSessions;

    // The listener state gets its own session callback for this controller before onChanged
    // reports the updated sets.
    controller.registerCallback(new MediaSessionCallback(state, controller));
    state.onChanged(state.flag);

    return true;
  }

  @Override
  public final void bindHolder(ActionState holder) {
    // Only a MediaTileViewHolder can be bound; any other holder hits the requirement failure.
    if (!(holder instanceof MediaTileViewHolder)) {
      Requirements.fail("Failed requirement.");
      return;
    }
    Bitmap artwork = this.artwork;
    MediaDescription description = this.description;
    CharSequence titleText = description != null ? description.getTitle() : null;
    String title = titleText != null ? titleText.toString() : null;
    // Missing title or subtitle becomes an empty string, so the equality checks below compare
    // text, not null.
    if (title == null) {
      title = "";
    }
    MediaDescription subtitleDescription = this.description;
    CharSequence subtitleText = subtitleDescription != null ? subtitleDescription.getSubtitle() : null;
    String subtitle = subtitleText != null ? subtitleText.toString() : null;
    if (subtitle == null) {
      subtitle = "";
    }

    MediaTileViewHolder holderTyped = (MediaTileViewHolder) holder;
    boolean isPlaying = BooleanUtils.areEqual(this.isPlaying, true);
    holderTyped.playButton.setImageDrawable(isPlaying ? holderTyped.pauseDrawable : holderTyped.playDrawable);

    // Returns early only when artwork is present and the holder already shows the same bitmap,
    // title and subtitle. With null artwork an update is always launched.
    if (artwork != null
        && BooleanUtils.areEqual(((BitmapDrawableHolder) holderTyped.iconView.getDrawable()).bitmap, artwork)
        && BooleanUtils.areEqual(holderTyped.titleView.getText(), title)
        && BooleanUtils.areEqual(holderTyped.subtitleView.getText(), subtitle)) {
      return;
    }

    ((SystemClockImpl) this.clock).getClass();
    long elapsed = SystemClock.elapsedRealtime();
    boolean animation = !DurationMath.isWithin(this.lastUpdateTime, MEDIUM_TIMEOUT, elapsed);
    // For example, previous at 10,000 ms, next at 8,000 ms and now 12,000 ms gives hasRecentSkip =
    // true: 2,000 ms is inside the 5 s window and the previous skip is the later one.
    boolean hasRecentSkip = DurationMath.isWithin(this.lastSkipPreviousTime, LONG_TIMEOUT, elapsed)
      && this.lastSkipPreviousTime > this.lastSkipNextTime;
    ArtworkUpdate wrapped = new ArtworkUpdate(holder, title, subtitle, animation, this, hasRecentSkip, artwork, null);
    Job job = CoroutineLauncher.launch(this.coroutineScope, null, 0, wrapped, 3);
    // The job is kept on the holder, so a recycled holder cancels any update still running for its
    // earlier binding and only the newest one finishes.
    Job pending = holderTyped.pendingArtworkJob;
    if (pending != null) {
      pending.cancel(null);
    }
    holderTyped.pendingArtworkJob = job;
  }

  @Override
  public final void release() {
    this.pendingRequest = null;
    refreshItem(false);
  }

  @Override
  public final String toString() {
    return "Mhsi()";
  }

  /**
   * Does nothing unless the media holder reports artwork, or when this item is not in its list
   * (negative index). updated=true sends a change with payload 2; false removes the row.
   */
  public final void refreshItem(boolean updated) {
    if (!this.mediaHolder.hasArtwork()) {
      return;
    }
    MediaHolder mediaHolder = this.mediaHolder;
    int index = ItemListFactory.indexOf(mediaHolder.items, this, mediaHolder.itemType);
    if (index < 0) {
      return;
    }
    RecyclerViewAdapter adapter = this.mediaHolder.adapterHolder;
    if (updated) {
      Integer payload = 2;
      adapter.notifier.notifyItemChanged(index, payload, 1);
    } else {
      adapter.notifyItemRemoved(index);
    }
  }

  /**
   * The timestamps set here decide hasRecentSkip in bindHolder.
   */
  public final void skipTrack(View view, boolean next) {
    Clock clock = this.clock;
    MediaController.TransportControls controls = this.transportControls;
    if (next) {
      controls.skipToNext();
      ((SystemClockImpl) clock).getClass();
      this.lastSkipNextTime = SystemClock.elapsedRealtime();
      logEvent(12);
    } else {
      controls.skipToPrevious();
      ((SystemClockImpl) clock).getClass();
      this.lastSkipPreviousTime = SystemClock.elapsedRealtime();
      logEvent(11);
    }

    // With a minimum fling velocity of 50 px/s, decayScale is −250. A next skip throws the button
    // right at +250 and a previous skip left at −250, then seekSpring returns it to 0.
    float decayScale = -(float) ViewConfiguration.get(view.getContext()).getScaledMinimumFlingVelocity() * 5.0F;
    SpringAnimation sXAnim = new SpringAnimation(view, DynamicAnimation.TRANSLATION_X);
    sXAnim.setSpring(this.seekSpring);
    sXAnim.setStartVelocity(next ? -decayScale : decayScale);
    sXAnim.animateToFinalPosition(0f);
  }

  /**
   * Buffering is ignored, so isPlaying keeps its last value. Every other state except
   * STATE_PLAYING counts as not playing.
   */
  public final void updatePlaybackState(PlaybackState playbackState, boolean updateItem) {
    int state = playbackState.getState();
    if (state == PlaybackState.STATE_BUFFERING) {
      return;
    }
    boolean isPlaying = state == PlaybackState.STATE_PLAYING;
    Boolean loaded = this.isPlaying;
    // The row is refreshed only when the value actually changes and the caller asked for it.
    if (loaded == null || !loaded.equals(isPlaying)) {
      this.isPlaying = isPlaying;
      if (updateItem) {
        refreshItem(true);
      }
    }
  }

  @Override
  public final int compareTo(Object other) {
    // A non-ItemComparable argument throws ClassCastException at the cast.
    return compareItems((ItemComparable) other);
  }

  // The tile list binds, taps and long-presses its rows under LaunchArgs' names.
  @Override
  public final void bind(ActionState holder) {
    bindHolder(holder);
  }

  @Override
  public final void onAction(ActionEvent event, ActionState holder, View view) {
    onButtonClick(event, holder, view);
  }

  @Override
  public final boolean onLongClick(ActionSink sink, ActionState holder, View view) {
    // The long-click event is passed as null; onItemLongClick does not read it.
    return onItemLongClick(null, holder, view);
  }
}
