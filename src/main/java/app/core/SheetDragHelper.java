/*
 * One class that plays several unrelated roles, picked by the constructor and recorded in kind.
 * The generic fields target, callback, position and posted change meaning with each role.
 * postUpdate serves the bottom and side sheet roles, posting one animation-frame runnable per
 * burst of state changes. split serves the splitter role, and build turns an instance into a kind
 * 5 child that points back to it. Each method casts target or callback to the type its role
 * expects.
 */
package app.core;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SheetDragHelper {
    /**
     * 0 bottom sheet, 1 gesture detector, 2 side sheet, 3 splitter, 4 no-argument instance, 5
     * instance made by build.
     */
    public final int kind;

    /**
     * Holds a runnable, gesture handler, char filter or parameter array, depending on kind.
     */
    public Object callback;

    /**
     * Last requested state for kinds 0 and 2, the limit for kind 3, and the copied position for
     * kind 5.
     */
    public int position;

    public Object target;

    /**
     * For kinds 0 and 2, this becomes true once the runnable is posted, so later calls only update
     * position.
     */
    public boolean posted;

    public SheetDragHelper(Context context, GestureHandler handler) {
        this.kind = 1;
        this.callback = handler;
        this.position = 0;
        this.target = new GestureDetector(context, new GestureForwarder(this));
    }

    public SheetDragHelper(SplitStrategy source, boolean ignoreCase, CharFilter strategy, int limit) {
        this.kind = 3;
        this.target = source;
        this.posted = ignoreCase;
        this.callback = strategy;
        this.position = limit;
    }

    public SheetDragHelper(BottomSheetBehavior behavior) {
        this.kind = 0;
        this.target = behavior;
        this.callback = new HostRunnable(3, this);
    }

    public SheetDragHelper(SideSheetBehavior sheetBehavior) {
        this.kind = 2;
        this.target = sheetBehavior;
        this.callback = new TaskRunnable(28, this);
    }

    public SheetDragHelper(SheetDragHelper parent, TaskParameter[] parameters, boolean enabled, int position) {
        this.kind = 5;
        this.target = parent;
        this.callback = parameters;
        // The enabled flag counts only when parameters exist; a null array forces posted to false.
        this.posted = parameters != null && enabled;
        this.position = position;
    }

    public SheetDragHelper() {
        this.kind = 4;
    }

    public static final SheetDragHelper empty() {
        SheetDragHelper helper = new SheetDragHelper();
        helper.posted = true;
        helper.position = 0;
        return helper;
    }

    public static final SheetDragHelper forChar(final char separator) {
        // Passes false for ignoreCase and Integer.MAX_VALUE as the limit.
        return new SheetDragHelper(new SplitStrategy(29, new SingleCharFilter(separator)), false, NoneCharFilter.INSTANCE, Integer.MAX_VALUE);
    }

    public SheetDragHelper build() {
        ViewParents.checkArgument("execute parameter required", this.callback != null);
        // Makes this instance the parent of a kind 5 instance. target must hold a TaskParameter
        // array, or the cast throws ClassCastException.
        return new SheetDragHelper(this, (TaskParameter[]) this.target, this.posted, this.position);
    }

    public void postUpdate(int newState) {
        // Only kinds 0 and 2 belong here; any other kind takes the default branch, and its target
        // cast throws ClassCastException.
        switch (this.kind) {
            case 0: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) this.target;
                Reference reference = SheetBehaviors.viewRef(behavior);
                // If the sheet's view is gone, the update is dropped and position keeps its old
                // value.
                if (reference != null && reference.get() != null) {
                    this.position = newState;
                    // Several calls made before the runnable runs produce one posted callback,
                    // with position holding the last state passed in.
                    if (!this.posted) {
                        ((View) SheetBehaviors.viewRef(behavior).get()).postOnAnimation((HostRunnable) this.callback);
                        this.posted = true;
                    }
                }
                return;
            }
            default: {
                SideSheetBehavior behavior = (SideSheetBehavior) this.target;
                Reference reference = SheetBehaviors.viewRef(behavior);
                if (reference != null && reference.get() != null) {
                    this.position = newState;
                    if (!this.posted) {
                        ((View) SheetBehaviors.viewRef(behavior).get()).postOnAnimation((TaskRunnable) this.callback);
                        this.posted = true;
                    }
                }
                return;
            }
        }
    }

    public final List split(CharSequence inTypeSeq) {
        // Null input throws NullPointerException before the strategy is used.
        Objects.requireNonNull(inTypeSeq);
        Iterator iterator = ((SplitStrategy) this.target).iterator(this, inTypeSeq);
        ArrayList parts = new ArrayList();
        while (iterator.hasNext()) {
            parts.add((String) iterator.next());
        }
        // The result is read-only, so callers cannot add or remove parts.
        return Collections.unmodifiableList(parts);
    }
}
