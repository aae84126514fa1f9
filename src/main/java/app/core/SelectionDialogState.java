/*
 * Builds and tracks one selection bottom sheet. compute runs the stored Action against a fresh
 * BottomSheetBuilder, checks the result, and freezes it into a DialogSnapshot that the returned
 * SelectionSheetScreen uses. compute also records the selected values and dismiss settings.
 * onClosed reads that snapshot, so it does nothing until compute has run at least once. toString
 * rebuilds the sheet in English and prints the subtitle, masking the items.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.view.ContextThemeWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.Continuation;

public final class SelectionDialogState extends NavigationNode {
    public final Context appContext;
    /**
     * Result passed to the click listener in onClosed; starts as NEUTRAL.
     */
    public DisclosureResult displayMode;
    /**
     * Null until compute runs, and onClosed skips the listener while it is null.
     */
    public DialogSnapshot snapshot;
    public final Action store;
    /**
     * Cleared by each compute; onClosed fires the listener when this is set, even if the snapshot
     * is dismissible.
     */
    public boolean dismissRequested;

    /**
     * Reported by canClose; compute overwrites it from the builder's showDivider flag.
     */
    public boolean dismissible;
    public final DialogParams scopeHolder;
    /**
     * When false and screenName is set, compute validates the ids of selectable items before
     * building.
     */
    public boolean enabled;
    public String tag;
    /**
     * Empty until compute fills it from the items marked selected.
     */
    public List selectedValues;
    public final ActionButton positiveAction;
    public final ActionButton negativeAction;

    public SelectionDialogState(Context appContext, DialogParams scopeHolder, Action store) {
        this.appContext = appContext;
        this.scopeHolder = scopeHolder;
        this.store = store;
        this.displayMode = DisclosureResult.NEUTRAL;
        this.selectedValues = Collections.emptyList();
        this.positiveAction = new ActionButton(true, 1);
        this.negativeAction = new ActionButton(false, 1);
        this.dismissible = true;
    }

    @Override
    public final boolean canClose() {
        return this.dismissible;
    }

    @Override
    public final Object compute(BaseActivity current, Continuation continuation) {
        DialogParams scopeHolder = this.scopeHolder;
        Action action = this.store;
        // A new builder is filled by the Action on every call, so each compute reflects the
        // Action's current output rather than earlier builds.
        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(this, current, scopeHolder.settings);
        action.invoke(bottomSheetBuilder);
        CharSequence title = bottomSheetBuilder.title;
        // A title is required; without one compute reports the failure and returns null, leaving
        // the snapshot and selection unchanged.
        if (title == null) {
            Checks.failMissing("Title cannot be null");
            return null;
        }
        // Id checks run only for enabled SelectableEntry items. They are gathered in two filter
        // passes, first by type and then by the enabled flag. Disabled entries and non-selectable
        // items may carry any value.
        if (this.screenName != null && !this.enabled) {
            List list = bottomSheetBuilder.items;
            Iterator it = list.iterator();
            ArrayList entries = new ArrayList();
            while (it.hasNext()) {
                Object next = it.next();
                if (next instanceof SelectableEntry) {
                    entries.add(next);
                }
            }
            Iterator it2 = entries.iterator();
            ArrayList enabledEntries = new ArrayList();
            while (it2.hasNext()) {
                Object next2 = it2.next();
                if (((SelectableEntry) next2).enabled) {
                    enabledEntries.add(next2);
                }
            }
            Iterator it3 = enabledEntries.iterator();
            while (it3.hasNext()) {
                Object value = ((SelectableEntry) it3.next()).value;
                if (value != null) {
                    // The default Object.toString() is no usable analytics id
                    if (Equality.areEqual(value.toString(), value.getClass().getName() + "@" + Integer.toHexString(value.hashCode()))) {
                        Checks.failInvalid(StringConcat.concat("Selection item ids must override toString() to provide a meaningful analytics id when dialog analytics are enabled (offending id class: ", value.getClass().getName(), "). Use e.g. string ids or enums instead."));
                        return null;
                    }
                } else {
                    Checks.fail("Selection item ids must not be null when dialog analytics are enabled");
                    return null;
                }
            }
        }
        CharSequence subtitle = bottomSheetBuilder.subtitle;
        int sheetStyle = bottomSheetBuilder.sheetStyle;
        DialogClickListener clickListener = bottomSheetBuilder.clickListener;
        boolean cancelable = bottomSheetBuilder.isCancelable;
        boolean actionPending = bottomSheetBuilder.actionPending;
        boolean busy = bottomSheetBuilder.busy;
        boolean stateChanged = bottomSheetBuilder.stateChanged;
        boolean dismissOnTap = bottomSheetBuilder.dismissOnTap;
        NavigationNode header = bottomSheetBuilder.header;
        String tag = bottomSheetBuilder.tag;
        int contentPadding = bottomSheetBuilder.contentPadding;
        // The snapshot keeps the builder's items list itself, and the selected values below are
        // read from that same list.
        DialogSnapshot dialogSnapshot = new DialogSnapshot(title, subtitle, sheetStyle, bottomSheetBuilder.items, clickListener, cancelable, actionPending, busy, stateChanged, header, dismissOnTap, tag, contentPadding);
        this.snapshot = dialogSnapshot;
        this.selectedValues = collectSelectedValues(bottomSheetBuilder.items);
        // Reset so that a dismiss request from an earlier build does not make onClosed fire the
        // listener for this one.
        this.dismissRequested = false;
        // These two settings are applied only when the builder sets them. Otherwise isBoundary and
        // parent keep their earlier values.
        if (dismissOnTap) {
            this.isBoundary = false;
        }
        if (header != null) {
            this.parent = header;
        }
        this.tag = tag;
        this.dismissible = bottomSheetBuilder.showDivider;
        return new SelectionSheetScreen(current, this, scopeHolder, dialogSnapshot);
    }

    @Override
    public final void onClosed() {
        DialogSnapshot dialogSnapshot = this.snapshot;
        // With a snapshot present, the listener runs if a dismiss was requested or the sheet was
        // built as non-dismissible. A dismissible sheet closed without a request reports nothing.
        if (dialogSnapshot != null && (this.dismissRequested || !dialogSnapshot.dismissible)) {
            DialogClickListener dialogClickListener = dialogSnapshot.clickListener;
            if (dialogClickListener != null) {
                dialogClickListener.invoke(this, this.displayMode, this.selectedValues);
            }
        }
    }

    @Override
    public final String toString() {
        Context context = this.appContext;
        // Overriding the locale to English makes the text the Action builds independent of the
        // device language. The theme id 0 passed here adds no style.
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, 0);
        Configuration configuration = new Configuration();
        configuration.setTo(context.getResources().getConfiguration());
        configuration.setLocale(Locale.ENGLISH);
        themedContext.applyOverrideConfiguration(configuration);
        DialogParams scopeHolder = this.scopeHolder;
        Action action = this.store;
        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(this, themedContext, scopeHolder.settings);
        action.invoke(bottomSheetBuilder);
        // Items are masked so that selection contents do not appear in logs.
        return "Ssm(t=" + bottomSheetBuilder.subtitle + ", i=***)";
    }

    /**
     * Keeps, in list order, the values of SelectableEntry items that are selected and non-null.
     * For example, [selected "a", a plain string, unselected "b", selected null] yields ["a"].
     */
    public static ArrayList collectSelectedValues(Iterable entriesSource) {
        ArrayList values = new ArrayList();
        Iterator it = entriesSource.iterator();
        while (it.hasNext()) {
            Object entry = it.next();
            SelectableEntry selectableEntry = entry instanceof SelectableEntry ? (SelectableEntry) entry : null;
            Object value = (selectableEntry == null || !selectableEntry.selected) ? null : selectableEntry.value;
            if (value != null) {
                values.add(value);
            }
        }
        return values;
    }
}
