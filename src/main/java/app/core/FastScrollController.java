/*
 * Drives a section fast-scroll bar for a home list: touches on the track pick a section, the list
 * scrolls to it, and the section labels bow out toward the finger. handleTouch is the entry point.
 * A down starts a drag. Each down or move updates touchX/touchY, the horizontal pull
 * (updateScrollAmount), the track position (advanceScroll), the active section and the handle
 * position. Up or cancel goes through endDrag. Once a drag has picked a section, tickSectionUpdate
 * applies it to the list and reposts tickRunnable every 64 ms until currentSection is cleared.
 * updateSections recomputes the layout whenever sections, width or display sizes change, and
 * publishes the thumb rectangles to sectionSlot observers.
 */
package app.core;

import android.animation.ValueAnimator;
import androidx.lifecycle.LifecycleCoroutineScope;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.dynamicanimation.animation.FloatValueHolder;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.scrollbar.ScrollbarView;
import dralalio.launcher.text.TextStyleHolder;
import dralalio.launcher.ui.HomeListLayoutManager;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Extends the section-drawing base class and adds touch handling, animations and list scrolling;
 * trackRect, trackTop, sectionPadding and thumbLength used below come from that base.
 */
public final class FastScrollController extends SectionScrollbar implements DisplayChangeListener, ScrollbarTouchTarget {
    public static final FastScrollCompanion Companion = new FastScrollCompanion();
    /**
     * Two seconds in nanoseconds, assigned in the static block at the end of the class.
     */
    public static final long HIDE_DELAY_NANOS;
    /**
     * Three seconds in nanoseconds, assigned in the static block.
     */
    public static final long SHOW_DELAY_NANOS;
    public final LifecycleCoroutineScope scope;
    public final SearchScreenPresenter presenter;
    public final BillingManager tracker;
    /**
     * Set by updateSections as a band that runs from the top of the scrollbar area down to
     * Float.MAX_VALUE. A down below its top and left of its left edge or right of its right edge
     * is consumed by handleTouch without starting a drag.
     */
    public final RectF dragBounds;
    public final TouchTracker touchTracker;
    public ScrollbarTutorialHint tutorialHint;
    public final SpringAnimation springAnimation;
    public final DisplayHelper displayHelper;
    public final ScrollbarView scrollbarView;
    public final ValueAnimator expandAnimator;
    public final ValueAnimator pressAnimator;
    public boolean isDragging;
    public final MutableStateFlow enabledFlow;
    public final Handler handler;
    public final UpdateRunnable tickRunnable;
    public final HomeRecyclerController recyclerController;
    /**
     * Tutorial gate: 1 means no section has been hit yet. The first section change sets it to 3
     * and starts tickSectionUpdate, and the next change sets it to 2, so only one tick chain
     * starts per drag. endDrag and a tick with no section reset it to 1.
     */
    public int tutorialStep;
    public boolean isHeld;
    public final ScreenState screenState;
    public final ScrollModel scrollModel;
    /**
     * Pixel offset passed to scrollToPositionWithOffset, copied from the display helper's
     * thumbHeight in onScrollStateChanged.
     */
    public int scrollOffset;
    /**
     * Same ResultSlot instance as sectionSlotRef; updateSections publishes a RectPair or null to
     * it only when it has observers.
     */
    public final ResultSlot sectionSlot;
    public final ScrollbarHandle scrollbarHandle;
    public ScrollSection currentSection;
    public final ResultSlot sectionSlotRef;
    /**
     * Whether the drag began on the left half of the view; combined with layout direction in
     * updateScrollAmount to choose how far the sections are pulled.
     */
    public boolean isOnLeftHalf;
    public final float handleMargin;
    public final float pressedOffset;
    public float touchY;
    public final float handleDiameter;
    /**
     * Blend weight between 0-based rest and finger-driven positions; advanceScroll and
     * getSectionOffset read it but do not change it.
     */
    public float smoothing;
    public float touchX;
    public final ListenerList2 listenerRegistry;
    public final float handleRadius;
    /**
     * Null until the first updateVisibility call, so that first call always starts or reverses the
     * expand animation.
     */
    public Boolean lastVisibleState;
    public JobHolder2 detachHandler;
    /**
     * Direction of the last section change, +1 down and -1 up, or 0 when none has been seen since
     * endDrag.
     */
    public int lastDirection;
    /**
     * -1 means no section is active; updateHandlePosition uses it to find the row the handle snaps
     * to.
     */
    public int lastSectionIndex;
    /**
     * Extra offset given only to section 0 while neither dragging nor flinging.
     */
    public float edgeOffset;
    /**
     * offsetX divided by thumbLength; controls how wide the bulge in getSectionOffset is.
     */
    public float stretchFactor;
    public boolean isFlinging;
    /**
     * Horizontal pull in pixels, recomputed on each drag event and reset to 0 when a drag ends
     * without cancellation.
     */
    public float offsetX;
    public List sections;

    public FastScrollController(LifecycleCoroutineScope scope, ScrollbarView scrollbarView, ScrollbarHandle scrollbarHandle, HomeRecyclerController recyclerController, SearchScreenPresenter presenter, ScreenState screenState, DisplayHelper displayHelper, BillingManager tracker, ScrollModel scrollModel, TextStyleSource textStyleSource, TouchConfigSource touchConfigSource) {
        super(scrollbarView);
        this.scope = scope;
        this.scrollbarView = scrollbarView;
        this.scrollbarHandle = scrollbarHandle;
        this.recyclerController = recyclerController;
        this.presenter = presenter;
        this.screenState = screenState;
        this.displayHelper = displayHelper;
        this.tracker = tracker;
        this.scrollModel = scrollModel;
        // context and resources are inherited from the base class, which the super call has
        // already set up.
        Context context = this.context;
        this.touchTracker = new TouchTracker(context, touchConfigSource.touchConfig, touchConfigSource.stateSource, touchConfigSource.scope);
        this.pressedOffset = this.resources.getDimension(R.dimen.scrollbar_pressed_offset);
        this.handleMargin = this.resources.getDimension(R.dimen.scrollbar_handle_margin);
        float dimension = this.resources.getDimension(R.dimen.scrollbar_handle_diameter);
        this.handleDiameter = dimension;
        this.handleRadius = dimension / 2.0f;
        this.tutorialStep = 1;
        this.lastSectionIndex = -1;
        this.dragBounds = new RectF();
        this.sections = Collections.emptyList();
        this.enabledFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // Underdamped spring (damping 0.5, stiffness 200) with rest position 0, so values bounce
        // slightly before settling; updates go to SpringUpdateListener.
        SpringAnimation spring = new SpringAnimation(new FloatValueHolder());
        SpringForce springForce = new SpringForce(0.0f);
        springForce.setDampingRatio(0.5f);
        springForce.setStiffness(200.0f);
        spring.setSpring(springForce);
        spring.addUpdateListener(new SpringUpdateListener(this));
        this.springAnimation = spring;
        // Expand animator from 0 to 1; updateVisibility starts it to show the bar and reverses it
        // to hide it.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.setDuration(this.resources.getInteger(R.integer.scrollbar_animation_time_press));
        ofFloat.setInterpolator(Easing.STANDARD);
        ofFloat.addUpdateListener(new PressUpdateListener(this, ofFloat, 0));
        this.expandAnimator = ofFloat;
        // Press animator with the same duration and easing; a touch down starts it, or reverses it
        // if it is already running, and a cancelled endDrag reverses it.
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat2.setDuration(this.resources.getInteger(R.integer.scrollbar_animation_time_press));
        ofFloat2.setInterpolator(Easing.STANDARD);
        ofFloat2.addUpdateListener(new PressUpdateListener(this, ofFloat2, 1));
        ofFloat2.addListener(new PressListener(8, this));
        this.pressAnimator = ofFloat2;
        // Bound to the looper of the constructing thread, so the controller has to be built on a
        // thread that has a Looper, and all posted runnables run there.
        this.handler = new Handler(Looper.myLooper());
        this.tickRunnable = new UpdateRunnable(this, 0);
        // One slot under both fields, so observers of either see the same published rectangles.
        ResultSlot frameCaptureSlot = new ResultSlot();
        this.sectionSlot = frameCaptureSlot;
        this.sectionSlotRef = frameCaptureSlot;
        ((WidgetSizeSource) displayHelper).listeners.register(this);
        ((ScrollSource) scrollModel).listeners.register(this);
        TextStyleHolder textStyle = (TextStyleHolder) textStyleSource;
        this.paint.setTypeface(textStyle.typefaceConfig.regular.typeface);
        this.textScale = textStyle.textScale;
        // Each collection runs in the lifecycle scope, so it stops when that scope is cancelled.
        FlowKt.launchIn(FlowKt.onEach(screenState.searchFlowA, new ObserveScreenStateAction(this, null, 0)), scope);
        FlowKt.launchIn(FlowKt.onEach(screenState.flowB, new ObserveScreenFlagAction(this, null, 2)), scope);
        FlowKt.launchIn(FlowKt.onEach(screenState.flowC, new ObserveScreenStateAction(this, null, 1)), scope);
        FlowKt.launchIn(FlowKt.onEach(screenState.flowD, new ObserveScreenStateAction(this, null, 2)), scope);
        // Launched once at construction in the same scope.
        CoroutineLauncher.launch(scope, null, 0, new PermissionCheckBlock(this, null, 12), 3);
        this.listenerRegistry = new ListenerList2();
    }

    /**
     * Logs an event code together with the presenter's screen mode, the "alphabet" source and the
     * current section's category name, or null when no section or category is set.
     */
    public static final void logAlphabetEvent(FastScrollController controller, int event) {
        String label;
        ItemCategory category;
        ScrollSection section = controller.currentSection;
        if (section == null || (category = section.category) == null) {
            label = null;
        } else {
            label = category.getName();
        }
        Analytics.logEvent$default(null, event, controller.presenter.getScreenMode().name(), "alphabet", label, 2);
    }

    public final void invalidateScrollbar() {
        this.scrollbarView.invalidate();
    }

    @Override
    public final void onSectionsChanged() {
        updateSections();
    }

    /**
     * Ignored when no drag is active, so repeated up or cancel events are harmless. handleTouch
     * passes true, which reverses the press animation. With false, the stretch is dropped at once
     * and the track snaps to sectionPadding instead.
     */
    public final void endDrag(boolean cancelled) {
        if (!this.isDragging) {
            return;
        }
        this.tutorialStep = 1;
        if (cancelled) {
            this.pressAnimator.reverse();
        } else {
            this.offsetX = 0.0f;
            this.stretchFactor = 0.0f;
            this.trackTop = this.sectionPadding;
            layoutSections();
            invalidateScrollbar();
        }
        // The section state is cleared before isDragging is set to false so that the visibility
        // check below sees the drag as finished.
        this.lastSectionIndex = -1;
        this.lastDirection = 0;
        this.currentSection = null;
        ScrollbarView view = this.scrollbarView;
        ((AnalyticsTracker) this.tracker).onSectionChanged(view);
        this.scrollbarHandle.setCurrentSection(null);
        this.recyclerController.setItemAnimationEnabled(true);
        this.isDragging = false;
        // Hides the bar unless isHeld is still set; the runnable posted next runs after this event
        // has been handled.
        updateVisibility();
        UpdateRunnable runnable = new UpdateRunnable(this, 1);
        this.handler.post(runnable);
    }

    /**
     * Returns false and leaves trackTop unchanged when the finger lies within the thumb span
     * [trackTop, trackTop + thumbLength]. Otherwise it blends the clamped target with
     * sectionPadding. Example: sectionPadding 100, smoothing 0.5, minScrollOffset 20, touchY 50
     * below trackTop 100 gives 50*0.5 + 100*0.5 = 75.
     */
    public final boolean advanceScroll() {
        float thumbCenter;
        if (this.isDragging) {
            float targetY = this.touchY;
            float scrollState = this.trackTop;
            if (targetY < scrollState) {
                float min = Math.max(targetY, this.minScrollOffset);
                float thumbCenter2 = this.sectionPadding;
                float smoothing = this.smoothing;
                thumbCenter = (min * smoothing) + (thumbCenter2 * (1.0f - smoothing));
            } else {
                // Below the thumb the target is the finger minus the thumb length. Example:
                // thumbLength 400, touchY 600, maxScrollOffset 800 gives 200, blended with padding
                // 100 at 0.5 to 150.
                float thumbHeight = this.thumbLength;
                if (!(targetY > thumbHeight + scrollState)) {
                    return false;
                }
                float min2 = Math.min(targetY, this.maxScrollOffset) - thumbHeight;
                float thumbCenter3 = this.sectionPadding;
                float smoothing2 = this.smoothing;
                thumbCenter = (min2 * smoothing2) + (thumbCenter3 * (1.0f - smoothing2));
            }
        } else {
            // With no drag, trackTop eases back toward sectionPadding. Example: trackTop 60,
            // padding 100, smoothing 0.5 gives 80. The method still returns true, so callers
            // redraw.
            float thumbCenter4 = this.sectionPadding;
            float scrollState2 = this.trackTop;
            float smoothing3 = this.smoothing;
            thumbCenter = (thumbCenter4 * (1.0f - smoothing3)) + (scrollState2 * smoothing3);
        }
        this.trackTop = thumbCenter;
        layoutSections();
        return true;
    }

    @Override
    public final SectionLayout getSectionLayout() {
        return ((WidgetSizeSource) this.displayHelper).sectionLayout;
    }

    /**
     * Places the handle beside the track centre, pulled outward by offsetX plus handleMargin. In
     * right-to-left layout it goes to the right of the centre; otherwise its right edge ends to
     * the left of the centre. It needs at least one section, because the row height divides by the
     * section count.
     */
    public final void updateHandlePosition() {
        RectF rectF = this.trackRect;
        float centerX = rectF.centerX();
        int direction = this.scrollbarView.getLayoutDirection();
        float width = this.offsetX;
        float margin = this.handleMargin;
        float x = direction == 1 ? (centerX + width) + margin : ((centerX - width) - margin) - this.handleDiameter;
        ScrollbarHandle scrollbarHandle = this.scrollbarHandle;
        scrollbarHandle.setX(x);
        float height = rectF.height() / this.sections.size();
        float top = rectF.top;
        // Example of the snap: with f = 0.25 the handle sits 0.125^1*... (2*0.25)^3 / 2 = 0.0625
        // rows below the centre instead of 0.25. At f = ±0.5 it gives ±0.5 rows, which matches the
        // raw touchY used outside that range, so the handle does not jump.
        float handleActiveCenter = ((this.lastSectionIndex + 0.5f) * height) + top;
        float distance = this.touchY - handleActiveCenter;
        float f = distance / height;
        // Near the active section's center the handle follows a cubic curve so it snaps toward the section.
        float handleCenterY = (f > 0.5f || f < -0.5f) ? this.touchY : handleActiveCenter + ((((float) Math.pow(f * 2.0f, 3)) / 2.0f) * height);
        scrollbarHandle.setY(handleCenterY - this.handleRadius);
        scrollbarHandle.invalidate();
    }

    @Override
    public final List getSections() {
        return this.sections;
    }

    /**
     * The new width changes dragBounds, the half-view split and the published rectangles, so
     * everything is recomputed.
     */
    public final void setViewWidth(int width) {
        this.viewWidth = width;
        updateSections();
    }

    @Override
    public final boolean handleTouchDown(MotionEvent motionEvent) {
        // Claims a down event only while the tutorial hint is shown.
        return this.tutorialHint != null;
    }

    public final void updateSections() {
        // With no sections nothing is laid out, and observers are sent null so they drop any stale
        // rectangles.
        boolean isEmpty = this.sections.isEmpty();
        ResultSlot captureSlot = this.sectionSlot;
        if (!isEmpty) {
            updateScrollRange();
            updateTextSize();
            ScrollState cache = this.scrollState;
            // Text widths are measured only when the cache is empty, so later calls reuse the
            // first measurement.
            if (cache.cache.isEmpty()) {
                measureSections(cache);
            }
            float dimension = this.resources.getDimension(R.dimen.scrollbar_gesture_deadzone_x);
            WidgetSizeSource layoutHelper = (WidgetSizeSource) this.displayHelper;
            // The band's top is the view height minus the scrollbar's minimum height; its sides
            // are inset by the horizontal dead zone.
            float viewHeight = layoutHelper.viewHeight - layoutHelper.scrollbarHeight.minHeight;
            float viewWidth = this.viewWidth - dimension;
            this.dragBounds.set(dimension, viewHeight, viewWidth, Float.MAX_VALUE);
            float computeThumbPosition = computeThumbPosition(layoutHelper.thumbHeight);
            this.sectionPadding = computeThumbPosition;
            boolean isDragging = this.isDragging;
            // During a drag trackTop is left where the finger put it, so a layout change mid-drag
            // does not make the thumb jump.
            if (!isDragging) {
                this.trackTop = computeThumbPosition;
            }
            layoutSections();
            if (captureSlot.hasObservers()) {
                Rect rect = new Rect();
                ScrollbarView view = this.scrollbarView;
                int layoutDirection = view.getLayoutDirection();
                RectF rectF = this.trackRect;
                // The first rectangle spans the thumb height vertically. Horizontally it runs from
                // the track's left edge to the view width, or from 0 to the track's right edge in
                // right-to-left layout.
                RectF rectF2 = new RectF(layoutDirection == 1 ? 0.0f : rectF.left, this.sectionPadding, view.getLayoutDirection() == 1 ? rectF.right : this.viewWidth, this.sectionPadding + this.thumbLength);
                rectF2.roundOut(rect);
                Rect rect2 = new Rect(rect);
                // The second rectangle is the same size, moved to the opposite edge: to x = 0 in
                // left-to-right layout, or to viewWidth minus its width in right-to-left.
                rect2.offsetTo(view.getLayoutDirection() == 1 ? (int) (this.viewWidth - rect2.width()) : 0, rect2.top);
                captureSlot.setValue(new RectPair(rect, rect2));
            }
        } else if (captureSlot.hasObservers()) {
            captureSlot.setValue(null);
        }
        invalidateScrollbar();
    }

    @Override
    public final void drawSections(Canvas canvas) {
        super.drawSections(canvas);
        ScrollbarTutorialHint hint = this.tutorialHint;
        if (hint != null) {
            FastScrollController host = hint.host;
            if (hint.isRunning && host.isDragging && !host.sections.isEmpty() && !(hint.alpha <= 0.0f)) {
                if (ConfigFlags.hapticEffect) {
                    RectF rectF = hint.bounds;
                    Paint paint = hint.paint;
                    float pt = hint.pointerPaddingPx;
                    View view = hint.view;
                    BrightnessHolder shader = hint.hapticEffect;
                    // The shader glow needs a hardware-accelerated canvas and a view with positive
                    // size; otherwise only the hand drawable below is drawn.
                    if (shader != null && canvas.isHardwareAccelerated()) {
                        float width = view.getWidth();
                        float height = view.getHeight();
                        if (!(width <= 0.0f) && !(height <= 0.0f)) {
                            // One-time shader setup, guarded by isHolding so it runs once per
                            // hint.
                            if (!hint.isHolding) {
                                hint.isHolding = true;
                                shader.setLocalMatrix(pt);
                                shader.setTransform(hint.activePointerId);
                            }
                            // Size and progress go to the shader only when they change; the cached
                            // width is kept in startY as it stands.
                            if (width != hint.startY || height != hint.lastHeight) {
                                hint.startY = width;
                                hint.lastHeight = height;
                                shader.setSize(width, height);
                            }
                            float progress = host.touchX / width;
                            if (progress != hint.lastProgress) {
                                hint.lastProgress = progress;
                                shader.setProgress(progress);
                            }
                            shader.setOffset(host.touchY / height);
                            shader.setSwipe(hint.handProgress / height);
                            shader.setAlpha(hint.shaderAlpha);
                            shader.setMaxAlpha(hint.maxAlpha);
                            shader.setPressed(hint.alpha * 0.85f);
                            paint.setShader(shader);
                            // Padding around the glow. Example: height 2000, pointerPaddingPx 40,
                            // maxAlpha 1 gives 3.2 + 20 = 23.2 px on each side of the span from
                            // the finger to handProgress.
                            float rippleAmplitude = (height * 0.0016f) + ((pt / 2.0f) * hint.maxAlpha);
                            rectF.set(host.touchX - rippleAmplitude, Math.min(host.touchY, hint.handProgress) - rippleAmplitude, host.touchX + rippleAmplitude, Math.max(host.touchY, hint.handProgress) + rippleAmplitude);
                            canvas.drawRect(rectF, paint);
                        }
                    }
                }
                float swipe = hint.swipeOffset;
                // swipeOffset 0 draws the hand at 1.15 times its size and 1 at normal size, with
                // linear steps in between.
                float scale = (swipe * 1.0f) + ((1.0f - swipe) * 1.15f);
                float pointerSize = hint.pointerIconSize * 2.0f;
                float cx = host.touchX;
                float cy = host.touchY;
                Drawable drawable = hint.handDrawable;
                float halfSize = pointerSize / 2.0f;
                drawable.setBounds((int) (cx - halfSize), (int) (cy - halfSize), (int) (cx + halfSize), (int) (halfSize + cy));
                drawable.setAlpha((int) (hint.alpha * 255.0f));
                float rotation = hint.pointerAlpha;
                // The nested saves are restored in finally blocks, so the canvas rotation and
                // scale are undone even if drawing the drawable throws.
                int rotationCheckpoint = canvas.save();
                canvas.rotate(rotation, cx, cy);
                try {
                    int scaleCheckpoint = canvas.save();
                    canvas.scale(scale, scale, cx, cy);
                    try {
                        drawable.draw(canvas);
                    } finally {
                        canvas.restoreToCount(scaleCheckpoint);
                    }
                } finally {
                    canvas.restoreToCount(rotationCheckpoint);
                }
            }
        }
    }

    @Override
    public final float getSectionOffset(int position) {
        float offset = ((float) (position + 1) / this.sections.size()) - (((this.touchY - this.trackRect.top) + (this.sectionHeight / 2.0f)) / this.trackRect.height());
        float offsetY = 0.0f;
        // The stretchFactor check keeps 1/stretchFactor from dividing by zero, and the bulge
        // applies only while flinging or dragging.
        if (this.stretchFactor != 0.0f && (this.isFlinging || this.isDragging)) {
            offsetY = (float) Math.pow(2.0d, (1.0f / this.stretchFactor) * (-4.0f * offset * offset));
            if (this.scrollbarView.getLayoutDirection() == 1) {
                offsetY = -offsetY;
            }
            if (this.isFlinging) {
                offsetY *= this.smoothing;
            }
        }
        return offsetY * this.offsetX + ((position == 0 && !this.isFlinging && !this.isDragging) ? this.edgeOffset : 0.0f);
    }

    @Override
    public final void onScrollStateChanged(DisplayHelper layoutHelper) {
        this.scrollOffset = ((WidgetSizeSource) layoutHelper).thumbHeight;
        updateSections();
    }

    /**
     * With no current section the tick chain stops here: nothing is reposted and the tutorial step
     * goes back to 1.
     */
    public final void tickSectionUpdate() {
        ScrollSection section = this.currentSection;
        boolean footerActive = true;
        if (section == null) {
            this.tutorialStep = 1;
            return;
        }
        int index = section.index;
        if (this.isDragging) {
            // Index -1 marks a section that is not a list position: the enabled flag is cleared
            // and the presenter submits its query, or the screen state refreshes when submitQuery
            // returns false.
            if (index == -1) {
                this.enabledFlow.setValue(Boolean.FALSE);
            }
            ScreenState screenState = this.screenState;
            SearchScreenPresenter currentPresenter = screenState.presenter;
            HomeRecyclerController adapterController = this.recyclerController;
            if (index == -1) {
                if (!currentPresenter.submitQuery()) {
                    screenState.refresh();
                }
            } else {
                // Item animations stay on only when the screen is open and the presenter accepts
                // the footer as current screen.
                if (screenState.isOpen) {
                    Footer footer = currentPresenter.footer;
                    if (!currentPresenter.setCurrentScreen(footer)) {
                        footerActive = false;
                    }
                } else {
                    footerActive = false;
                }
                int scrollOffset = this.scrollOffset;
                RecyclerView.LayoutManager layoutManager = adapterController.recyclerView.getLayoutManager();
                // Scrolling is skipped when the list does not use a LinearLayoutManager.
                LinearLayoutManager layoutManager2 = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                if (layoutManager2 != null) {
                    layoutManager2.scrollToPositionWithOffset(index, scrollOffset);
                }
                ItemCategory section2 = section.category;
                FlingHandler flingHandler = screenState.flingHandler;
                if (flingHandler != null) {
                    Iterable updateItem = flingHandler.getItems();
                    if (updateItem != null) {
                        // Each item is told whether its entry is a BaseItem whose category is the
                        // same object as the section's category; == compares references, not
                        // names.
                        for (LaunchArgs item : (Iterable<LaunchArgs>) updateItem) {
                            item.apply(item.getEntry() instanceof BaseItem && ((BaseItem) item.getEntry()).category == section2);
                        }
                    }
                }
                RecyclerViewAdapter adapter = currentPresenter.adapter;
                FlingHandler screenFooter = currentPresenter.currentScreen;
                // Every item of the presenter's current screen is marked changed so it rebinds
                // with the new highlight.
                adapter.notifyItemRangeChanged(0, screenFooter.getItems().size());
            }
            adapterController.setItemAnimationEnabled(footerActive);
        }
        // Reposted whether or not a drag is active; the chain ends only through the null-section
        // return above.
        UpdateRunnable runnable = this.tickRunnable;
        this.handler.postDelayed(runnable, 64L);
    }

    @Override
    public final boolean handleTouch(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        boolean z = false;
        if (action == 0 || action == 2) {
            if (this.sections.isEmpty()) {
                return false;
            }
            // While the tutorial hint is shown, moves are ignored. A down inside the track
            // dismisses the hint and goes on to start a drag; a down outside it logs event 16 and
            // is not consumed.
            ScrollbarTutorialHint hint = this.tutorialHint;
            if (hint != null) {
                if (motionEvent.getAction() != 0) {
                    return false;
                }
                RectF rectF = this.trackRect;
                float x = motionEvent.getX();
                float y2 = motionEvent.getY();
                if (rectF.contains(x, y2)) {
                    String name = this.presenter.getScreenMode().name();
                    Analytics.logEvent$default(null, 5, name, "alphabet_tutorial", null, 2);
                    ScrollbarTutorialHint hint2 = this.tutorialHint;
                    if (hint2 != null) {
                        hint2.isDragging = true;
                        hint2.loopAnimator.cancel();
                        hint2.timeAnimator.cancel();
                    }
                    this.tutorialHint = null;
                    MutableStateFlow jobState = this.screenState.screenModel;
                    Object value;
                    ActiveJob activeJob;
                    // Compare-and-set loop that swaps the stored job for null atomically, so only
                    // the caller that took it cancels it.
                    do {
                        value = jobState.getValue();
                        activeJob = (ActiveJob) value;
                    } while (!jobState.compareAndSet(value, null));
                    if (activeJob != null) {
                        activeJob.job.cancel(null);
                    }
                } else {
                    String name2 = this.presenter.getScreenMode().name();
                    Analytics.logEvent$default(null, 16, name2, "alphabet_tutorial", null, 2);
                    return false;
                }
            }
            if (motionEvent.getAction() == 0) {
                // A second quick tap near the previous one counts as a double tap.
                TouchTracker doubleTapDetector = this.touchTracker;
                float x2 = doubleTapDetector.slop;
                // Counts as a double tap within 300 ms of the previous down and within slop on
                // both axes, when the config allows it. Resetting downTime to 0 stops a third tap
                // from pairing with the second.
                if (motionEvent.getEventTime() - doubleTapDetector.downTime <= 300 && Math.abs(motionEvent.getX() - doubleTapDetector.downX) <= x2 && Math.abs(motionEvent.getY() - doubleTapDetector.downY) <= x2 && ((TouchConfig) doubleTapDetector.config).enabled) {
                    LauncherState state = doubleTapDetector.stateSource.getState();
                    if (state == LauncherState.HOME || state == LauncherState.ALL) {
                        CoroutineLauncher.launch(doubleTapDetector.scope, null, 0, new RetryTask(doubleTapDetector, null, 4), 3);
                        doubleTapDetector.downTime = 0L;
                        return true;
                    }
                }
                // Any down that is not a double tap becomes the reference for the next one, even
                // if it then lands in the dead zone.
                doubleTapDetector.downTime = motionEvent.getEventTime();
                doubleTapDetector.downX = motionEvent.getX();
                doubleTapDetector.downY = motionEvent.getY();
                float y3 = motionEvent.getY();
                RectF rectF2 = this.dragBounds;
                // Downs in the lower band outside its horizontal bounds are consumed so nothing
                // else handles them, but no drag starts.
                if (y3 > rectF2.top && (motionEvent.getX() < rectF2.left || motionEvent.getX() > rectF2.right)) {
                    return true;
                }
                this.isOnLeftHalf = motionEvent.getX() < ((float) this.viewWidth) / 2.0f;
                this.isDragging = true;
                updateVisibility();
                // The screen is marked active and list scrolling is locked while the finger drives
                // the list.
                this.screenState.setActive(this, true);
                HomeRecyclerController controller = this.recyclerController;
                RecyclerView.LayoutManager layoutManager = controller.recyclerView.getLayoutManager();
                HomeListLayoutManager lockTouch = layoutManager instanceof HomeListLayoutManager ? (HomeListLayoutManager) layoutManager : null;
                if (lockTouch != null) {
                    lockTouch.scrollLocked = true;
                }
                // touchY is set before the delta below is computed, so a down reports a delta of
                // 0.
                this.touchY = motionEvent.getY();
                ValueAnimator pressAnimation = this.pressAnimator;
                if (!pressAnimation.isRunning()) {
                    pressAnimation.start();
                } else {
                    pressAnimation.reverse();
                }
            }
            // Vertical movement since the previous event, passed to every registered listener.
            float y4 = motionEvent.getY() - this.touchY;
            this.touchX = motionEvent.getX();
            this.touchY = motionEvent.getY();
            this.listenerRegistry.forEachListener(new ScrollDeltaAction(6, y4));
            if (this.isDragging) {
                updateScrollAmount(1.0f);
                if (advanceScroll()) {
                    invalidateScrollbar();
                }
                int idx = sectionIndexAt(motionEvent.getY());
                if (this.lastSectionIndex != idx) {
                    if (this.lastSectionIndex != -1) {
                        // Direction of section travel. Example: index 3 to 5 gives +1; a later 5
                        // to 4 gives -1 against the stored +1 and logs a reversal as event 14.
                        int newDirection = idx > this.lastSectionIndex ? 1 : -1;
                        int lastDir = this.lastDirection;
                        if (lastDir != 0 && newDirection != lastDir) {
                            z = true;
                        }
                        this.lastDirection = newDirection;
                        if (z) {
                            logAlphabetEvent(this, 14);
                        }
                    }
                    this.lastSectionIndex = idx;
                    // idx is a valid index here because sections were checked as non-empty above
                    // and sectionIndexAt clamps to the track.
                    ScrollSection section = (ScrollSection) this.sections.get(idx);
                    this.currentSection = section;
                    ScrollbarView view = this.scrollbarView;
                    ((AnalyticsTracker) this.tracker).onSectionChanged(view);
                    ItemCategory category = section != null ? section.category : null;
                    this.scrollbarHandle.setCurrentSection(category);
                    int i = this.tutorialStep;
                    if (i == 1) {
                        this.tutorialStep = 3;
                        tickSectionUpdate();
                    } else if (i == 3) {
                        this.tutorialStep = 2;
                    }
                }
                // A down that starts a drag is logged as event 13 after the first section has been
                // picked.
                if (motionEvent.getAction() == 0) {
                    logAlphabetEvent(this, 13);
                }
                updateHandlePosition();
                return true;
            }
            // Reached when no drag is active, for example a move after a down that landed in the
            // dead zone; the handle still follows the finger but the event is not consumed.
            updateHandlePosition();
            return false;
        } else if (action != 1) {
            if (action != 3) {
                return false;
            }
        }
        // Event 15 is logged only when a drag was active; endDrag itself does nothing otherwise.
        if (this.isDragging) {
            logAlphabetEvent(this, 15);
        }
        endDrag(true);
        return false;
    }

    /** Fills the cache with the text sections' widths at the current paint, and the widest. */
    public final void measureSections(ScrollState cache) {
        // Only ScrollbarSection entries with text items are measured; others are skipped and leave
        // the cache unchanged.
        for (Object section : this.sections) {
            SectionItem item = section instanceof ScrollbarSection ? ((ScrollbarSection) section).category : null;
            if (item instanceof TextSectionItem) {
                float width = this.paint.measureText(((TextSectionItem) item).text);
                cache.cache.put(item, width);
                // offset keeps the widest width seen and never shrinks here.
                cache.offset = Math.max(cache.offset, width);
            }
        }
    }

    @Override
    public final void scrollTo(int index) {
        RecyclerView.LayoutManager layoutManager = this.recyclerController.recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(index, this.scrollOffset);
        }
    }

    /**
     * Maps a y position to a row of equal height, clamped to 0 above the track and to the last row
     * at or below its bottom; -1 only for an empty list. Example: track top 100, height 520, 26
     * sections gives 20 px rows, so y 250 maps to 150 / 20 = 7.
     */
    public final int sectionIndexAt(float f) {
        int size = this.sections.size();
        if (size == 0) {
            return -1;
        }
        RectF rectF = this.trackRect;
        if (f < rectF.top) {
            return 0;
        }
        if (f >= rectF.height() + rectF.top) {
            return size - 1;
        }
        return (int) ((f - this.trackRect.top) / (rectF.height() / size));
    }

    public final void updateScrollAmount(float touchScale) {
        // The XOR treats right-to-left layout as a mirror of left-to-right. When it is true, the
        // pull is only pressedOffset.
        boolean condition = this.isOnLeftHalf ^ (this.scrollbarView.getLayoutDirection() == 1);
        float handlePadding = this.pressedOffset;
        if (!condition) {
            float lastX;
            float startOffset;
            float margins;
            int direction = this.scrollbarView.getLayoutDirection();
            float f = this.handleMargin;
            float f2 = this.handleDiameter;
            RectF rectF = this.trackRect;
            if (direction == 1) {
                // Otherwise the pull grows with the finger's distance from the right edge in
                // left-to-right layout (viewWidth - touchX), or from the left edge in
                // right-to-left (touchX).
                lastX = this.touchX;
                startOffset = this.viewWidth - rectF.centerX();
            } else {
                lastX = this.viewWidth - this.touchX;
                startOffset = rectF.centerX();
            }
            handlePadding += lastX;
            margins = (startOffset - f) - f2;
            // The pull is capped at the track centre's distance from the edge minus two margins
            // and the handle diameter. Example: centre 1040, margin 8, diameter 48 gives a cap of
            // 976, while touchX 1000 in a 1080 view with pressedOffset 10 gives 90.
            handlePadding = Math.min(handlePadding, margins - f);
        }
        // A negative pull is clamped to 0; touchScale lets callers scale it, and handleTouch
        // passes 1.
        float stretch = Math.max(0.0f, handlePadding) * touchScale;
        this.offsetX = stretch;
        this.stretchFactor = stretch / this.thumbLength;
    }

    /**
     * The bar is active only while a drag or hold is in progress and sections exist. Nothing
     * happens unless that differs from the last applied state.
     */
    public final void updateVisibility() {
        boolean active;
        if (this.isDragging || this.isHeld) {
            active = !this.sections.isEmpty();
        } else {
            active = false;
        }
        Boolean lastState = this.lastVisibleState;
        if (lastState == null || !lastState.equals(active)) {
            this.lastVisibleState = active;
            ValueAnimator expandAnimation = this.expandAnimator;
            if (active) {
                // If a collapse is still running, reversing turns it back toward shown instead of
                // restarting from 0.
                if (expandAnimation.isRunning()) {
                    expandAnimation.reverse();
                    return;
                } else {
                    expandAnimation.start();
                    return;
                }
            }
            // Deactivation always reverses: on a running animator it turns back, and on a finished
            // one ValueAnimator plays from 1 down to 0.
            expandAnimation.reverse();
        }
    }

    @Override
    public final int getViewHeight() {
        return ((WidgetSizeSource) this.displayHelper).viewHeight;
    }

    @Override
    public final boolean isScrollbarVisible() {
        return this.isDragging || this.isHeld || this.isFlinging || this.expandAnimator.isRunning() || this.tutorialHint != null;
    }

    static {
        HIDE_DELAY_NANOS = java.util.concurrent.TimeUnit.SECONDS.toNanos(2);
        SHOW_DELAY_NANOS = java.util.concurrent.TimeUnit.SECONDS.toNanos(3);
    }
}
