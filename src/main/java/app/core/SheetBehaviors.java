package app.core;

import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.Reference;
import java.lang.reflect.Method;

/**
 * Reaches the members of a bottom or side sheet behavior that the library keeps to itself: the
 * reference to the sheet view, the drag helper, and setStateInternal, which sets the state and
 * tells the callbacks without moving the sheet.
 */
public final class SheetBehaviors {
    private SheetBehaviors() {
    }

    public static Reference viewRef(Object behavior) {
        return (Reference) LibraryFields.read(behavior, "viewRef");
    }

    public static ViewDragHelper dragHelper(Object behavior) {
        return (ViewDragHelper) LibraryFields.read(behavior, "viewDragHelper");
    }

    public static void setStateInternal(Object behavior, int state) {
        for (Class<?> type = behavior.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod("setStateInternal", int.class);
                method.setAccessible(true);
                method.invoke(behavior, state);
                return;
            } catch (NoSuchMethodException e) {
                // declared further up
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("setStateInternal not found");
    }
}
