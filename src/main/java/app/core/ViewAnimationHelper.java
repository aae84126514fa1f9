package app.core;

import android.animation.TimeInterpolator;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import kotlin.reflect.KClass;

/**
 * Small view helpers: inflating, margins, on-screen bounds, the show and hide interpolators,
 * finished tasks, and filing a registry binding under a further type. The trailing int of the margin helpers marks which arguments the caller left
 * out; a null argument leaves that margin as it is.
 */
public final class ViewAnimationHelper {
    public static final TimeInterpolator showInterpolator = new PathInterpolator(0.05f, 0.7f, 0.1f, 1.0f);
    public static final TimeInterpolator hideInterpolator = new PathInterpolator(0.3f, 0.0f, 0.8f, 0.15f);

    private ViewAnimationHelper() {
    }

    public static View inflate(int layout, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    /**
     * Sets the start and end margins, and the top margin when given.
     */
    public static void applyMargins(View view, Integer start, Integer end, Integer top, int omitted) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (start != null) params.setMarginStart(start);
        if (end != null) params.setMarginEnd(end);
        if (top != null) params.topMargin = top;
        view.setLayoutParams(params);
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    /**
     * Moves the view by its margins: left, top and bottom, each only when given.
     */
    public static void translate(View view, Integer left, Integer top, Integer bottom, int omitted) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (left != null) params.leftMargin = left;
        if (top != null) params.topMargin = top;
        if (bottom != null) params.bottomMargin = bottom;
        view.setLayoutParams(params);
    }

    /**
     * The view's bounds in screen coordinates.
     */
    public static Rect getSourceBounds(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    public static <T> Task<T> failed(Exception exception) {
        return Tasks.forException(exception);
    }

    public static <T> Task<T> completed(T result) {
        return Tasks.forResult(result);
    }

    /**
     * Files the declared binding also under type, so a lookup of type finds it.
     */
    public static Injection register(Injection definition, KClass type) {
        definition.factory.descriptor.secondaryTypes.add(type);
        definition.module.indexSecondaryTypes(definition.factory);
        return definition;
    }

    public static Injection bind(Injection definition, KClass type) {
        return register(definition, type);
    }
}
