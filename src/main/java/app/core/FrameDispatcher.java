/*
 * Runs one of five frame-time jobs chosen by the type given at construction: stepping a frame
 * loop's translators, running a posted callback, stamping and reposting a frame request, taking
 * apart a close-app animation view, or scheduling a delayed startup task. The translator loop
 * reposts its own callback while listeners remain, and the frame request is posted as a new
 * callback. The payload must have the class the chosen case casts to, or a ClassCastException is
 * thrown. Any type other than 0 to 3 takes the startup path, which the ProfileInstallerInitializer
 * constructor selects by fixing type at 4.
 */
package app.core;

import android.content.Context;
import android.graphics.Picture;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.ViewGroup;

import androidx.profileinstaller.ProfileInstallerInitializer;

import dralalio.launcher.ui.CloseAppAnimationView;
import dralalio.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.Random;

public final class FrameDispatcher implements Choreographer.FrameCallback {
    /**
     * Object the selected case works on; its required class depends on type.
     */
    public final Object payload;
    /**
     * Selects the branch of doFrame: 0 to 3 pick their own cases, and any other value picks the
     * startup path.
     */
    public final int type;

    public FrameDispatcher(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (this.type) {
            case 0:
                FrameLoop frameLoop = (FrameLoop) this.payload;
                // Translator timing uses uptimeMillis, not the Choreographer's nanosecond frame
                // time, so every translator in one pass shares one millisecond stamp.
                long frameTimeMillis = SystemClock.uptimeMillis();
                ListenerSet listenerSet = frameLoop.listenerSet;
                ArrayList listeners = listenerSet.listeners;
                // size is read once, so listeners appended during the pass are first stepped on
                // the next frame; finished entries are nulled rather than removed so indices stay
                // valid during the walk.
                int size = listeners.size();
                int i = 0;
                while (i < size) {
                    FabTranslator fabTranslator = (FabTranslator) listeners.get(i);
                    if (fabTranslator != null) {
                        float target = fabTranslator.initialOffset;
                        // Translators that are not hidden stay in the list untouched and still
                        // keep the loop posting.
                        if (fabTranslator.hidden) {
                            long lastUpdateTime = fabTranslator.lastUpdateTime;
                            // A zero lastUpdateTime marks the first frame: it only stamps the
                            // time, seeds translationOffset with the magnitude of initialOffset
                            // and translates by 0, so the next step has a measured delta.
                            if (lastUpdateTime == 0L) {
                                fabTranslator.lastUpdateTime = frameTimeMillis;
                                fabTranslator.translationOffset = Math.abs(target);
                                fabTranslator.translateEntries(0.0f);
                            } else {
                                fabTranslator.lastUpdateTime = frameTimeMillis;
                                float velocity_prev = fabTranslator.velocity;
                                float translation_offset_prev = fabTranslator.translationOffset;
                                float delta_time = frameTimeMillis - lastUpdateTime;
                                // Velocity grows by offset times elapsed seconds over maxOffset,
                                // and the offset shrinks by gravity in the same way; e.g. offset
                                // 100, 16 ms and maxOffset 200 give a velocity gain of 100 × 0.016
                                // / 200 = 0.008.
                                float delta_velocity = ((translation_offset_prev * delta_time) / 1000.0f) / fabTranslator.maxOffset;
                                fabTranslator.velocity = velocity_prev + delta_velocity;
                                fabTranslator.translationOffset = translation_offset_prev - ((fabTranslator.gravity * delta_time) / 1000.0f) / fabTranslator.maxOffset;
                                if (fabTranslator.velocity > Float.MAX_VALUE) {
                                    fabTranslator.velocity = Float.MAX_VALUE;
                                    fabTranslator.translationOffset = 0.0f;
                                } else if (fabTranslator.velocity < 0.0f) {
                                    fabTranslator.velocity = 0.0f;
                                }
                                // The applied translation takes the sign of initialOffset, so a
                                // negative initial offset moves entries the other way.
                                float velocity = Math.copySign(fabTranslator.velocity, target);
                                Math.copySign(fabTranslator.translationOffset, target);
                                fabTranslator.translateEntries(velocity);
                                // On reaching zero, every pending entry gets ENDED, the translator
                                // returns to its non-hidden state with a cleared timestamp, and
                                // its slot is nulled for compaction.
                                if (fabTranslator.velocity == 0.0f) {
                                    ArrayList pendingEntries = fabTranslator.pendingEntries;
                                    int pendingEntriesSize = pendingEntries.size();
                                    for (int j = 0; j < pendingEntriesSize; j++) {
                                        TranslationEntry translationEntry = (TranslationEntry) pendingEntries.get(j);
                                        translationEntry.target.dispatch(AnimationSignals.ENDED);
                                    }
                                    fabTranslator.hidden = false;
                                    fabTranslator.lastUpdateTime = 0;
                                    listeners.set(i, null);
                                    listenerSet.dirty = true;
                                }
                            }
                        }
                    }
                    i++;
                }
                if (listenerSet.dirty) {
                    // Compaction walks from the end so each remove shifts only indices already
                    // checked.
                    for (size = listeners.size() - 1; -1 < size; size--) {
                        if (listeners.get(size) == null) {
                            listeners.remove(size);
                        }
                    }
                    listenerSet.dirty = false;
                }
                if (!listeners.isEmpty()) {
                    ((Choreographer) frameLoop.choreographer.getValue()).postFrameCallback(frameLoop.frameCallback);
                }
                break;
            case 1:
                ((PostedCallback) this.payload).run();
                break;
            case 2:
                FrameRequest request = (FrameRequest) this.payload;
                // Stamps the request with this frame's time, then registers the request itself for
                // a later frame.
                request.frameTimeNanos = frameTimeNanos;
                request.choreographer.postFrameCallback(request);
                break;
            case 3:
                CloseAppAnimationView animationView = (CloseAppAnimationView) this.payload;
                // Drops the snapshot and records an empty 1×1 picture, which replaces whatever
                // drawing the picture held.
                animationView.snapshot = null;
                Picture picture = animationView.picture;
                picture.beginRecording(1, 1);
                picture.endRecording();
                HomeActivity homeActivity = animationView.activity;
                if (homeActivity == null) {
                    homeActivity = null;
                }
                ViewGroup rootView = homeActivity.rootView;
                if (rootView == null) {
                    rootView = null;
                }
                // removeViewInLayout detaches the view without requesting a new layout pass.
                rootView.removeViewInLayout(animationView);
                HomeActivity homeActivity2 = animationView.activity;
                if (homeActivity2 == null) {
                    homeActivity2 = null;
                }
                // The detached view is then kept in the activity's closeAnimationView field.
                homeActivity2.closeAnimationView = animationView;
                break;
            default:
                Context context = (Context) this.payload;
                // On API 28 and above the main-looper handler comes from
                // ProcessNameUtils.createAsync; older releases use a plain Handler.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? ProcessNameUtils.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so jitter is 0 to 999 and the task runs 5000 to 5999
                // ms after this frame.
                int jitter = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new StartupTask(context, 1), jitter + 5000);
        }
    }

    /**
     * The initializer argument is not stored; type 4 routes doFrame to the startup path with the
     * context as payload.
     */
    public FrameDispatcher(ProfileInstallerInitializer initializer, Context context) {
        this.type = 4;
        this.payload = context;
    }
}
