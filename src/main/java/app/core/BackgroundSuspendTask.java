/*
 * A two-argument suspend lambda whose body is chosen by kind. Kind 1 builds a preview drawable of
 * a pinned shortcut or widget from an AddItemActivity and an AddItemRequest. Kind 18 checks
 * whether its argument is the very object captured as first. invoke makes a fresh copy through
 * create, which stores the receiver as argument, then runs invokeSuspend with Unit. Any other kind
 * throws IllegalStateException.
 */
package app.core;

import android.appwidget.AppWidgetProviderInfo;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Drawable;

import dralalio.launcher.shortcut.AddItemActivity;

/**
 * Suspend lambda bodies run off the main thread, by kind: 1 loads the preview of the item an
 * AddItemRequest pins (its shortcut icon, or its widget's preview image), null when there is none;
 * 18 tells whether a state is still the one first read (true) so that it is skipped.
 */
public final class BackgroundSuspendTask extends TaskSuspendLambda {
    public final Object first;
    public final Object second;
    public final int kind;
    /** The lambda's argument, kept by create. */
    public Object argument;

    public BackgroundSuspendTask(Object first, Object second, LambdaContinuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public BackgroundSuspendTask(Object first, LambdaContinuation completion, int kind) {
        this(first, null, completion, kind);
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        // Each call runs on a new copy, so the captured fields are shared while argument belongs
        // to that call alone.
        return ((BackgroundSuspendTask) create((LambdaContinuation) completion, receiver))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public LambdaContinuation create(LambdaContinuation completion, Object value) {
        BackgroundSuspendTask task = new BackgroundSuspendTask(first, second, completion, kind);
        task.argument = value;
        return task;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failed resumption result before any work is done.
        kotlin.ResultKt.throwOnFailure(result);
        switch (kind) {
            case 1:
                return loadPreview((AddItemActivity) first, (AddItemRequest) second);
            case 18:
                // This is a reference comparison, true only when the argument is the same object
                // as first.
                return argument == first;
            default:
                throw new IllegalStateException("No background task of kind " + kind);
        }
    }

    private static ItemPreviewDrawable loadPreview(AddItemActivity activity, AddItemRequest request) {
        if (request == null) {
            return null;
        }
        // The screen density sets the resolution at which the icon or preview is loaded.
        int density = activity.getResources().getDisplayMetrics().densityDpi;
        Drawable preview = null;
        if (request.request.getRequestType() == LauncherApps.PinItemRequest.REQUEST_TYPE_SHORTCUT) {
            ShortcutInfo shortcut = request.request.getShortcutInfo();
            if (shortcut != null) {
                preview = activity.getSystemService(LauncherApps.class).getShortcutIconDrawable(shortcut, density);
            }
        } else {
            AppWidgetProviderInfo widget = request.request.getAppWidgetProviderInfo(activity);
            if (widget != null) {
                preview = widget.loadPreviewImage(activity, density);
                // A widget without a preview image falls back to its icon.
                if (preview == null) {
                    preview = widget.loadIcon(activity, density);
                }
            }
        }
        // Null when the request is null, has no shortcut or widget info, or nothing could be
        // loaded.
        return preview != null ? new ItemPreviewDrawable(preview) : null;
    }
}
