package app.core;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.widget.Toast;

import dralalio.launcher.R;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/** Small shared helpers: argument checks, opening an intent from a view, enum serializers. */
public final class ViewParents {
    private ViewParents() {
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static ViewParent parentOf(View view) {
        return view.getParent();
    }

    public static Bundle toBundle(ActivityOptions options) {
        return options.toBundle();
    }

    /**
     * Starts the activity, scaling up from the tapped view when there is one; a failure shows a
     * short toast.
     */
    public static void openIntent(Intent intent, Context context, View view) {
        Bundle options = null;
        if (view != null) {
            options = ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getMeasuredWidth(), view.getMeasuredHeight()).toBundle();
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent, options);
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show();
        }
    }

    public static void startActivity(Intent intent, Context context, View view) {
        openIntent(intent, context, view);
    }

    public static void startIntent(Intent intent, Context context, View view) {
        openIntent(intent, context, view);
    }

    public static void startFromView(Intent intent, Context context, View view) {
        openIntent(intent, context, view);
    }

    public static void icon(Intent intent, Context context, View view) {
        openIntent(intent, context, view);
    }

    /** An enum serializer whose serial names pair by position with values. */
    public static <T extends Enum<T>> KSerializer<T> createEnumSerializer(String serialName, T[] values, String[] names, Annotation[][] annotations) {
        return EnumsKt.createMarkedEnumSerializer(serialName, values, names, annotations);
    }

    public static <T extends Enum<T>> KSerializer<T> enumSerializer(String serialName, T[] values, String[] names, Annotation[][] annotations) {
        return createEnumSerializer(serialName, values, names, annotations);
    }

    public static <T extends Enum<T>> KSerializer<T> enumDescriptor(String serialName, T[] values, String[] names, Annotation[][] annotations) {
        return createEnumSerializer(serialName, values, names, annotations);
    }

    /**
     * The second step of letting go of a holder (SwitchTask types 0 and 2). The holder has dropped
     * its reference before, and it is in no list, so there is nothing to remove.
     */
    public static void removeFrom(Object holder) {
    }
}
