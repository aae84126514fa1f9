/*
 * Base holder whose single data field takes a different shape depending on kind: a
 * ConcurrentHashMap for kind 8, nothing for kind 4, a ServiceHolder for kind 7, an ArrayList for
 * other kinds, or any object passed to the two-argument constructor. Each method casts data to the
 * shape it expects, so callers must use only the methods that match the holder's kind. Otherwise a
 * ClassCastException follows. The list-based methods append SourceEntry records, report triviality
 * and print contents. The map-based method keeps one shared value per key.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

public abstract class ChildSourceHolder implements CueListView, CueSource {
    public final int kind;
    public Object data;

    /**
     * Kind 4 leaves data null, kind 8 gets a concurrent map and any other kind gets an empty list.
     */
    public ChildSourceHolder(int i) {
        this.kind = i;
        switch (i) {
            case 4:
                return;
            case 8:
                this.data = new ConcurrentHashMap();
                return;
            default:
                this.data = new ArrayList();
                return;
        }
    }

    public ChildSourceHolder(int i, Object obj) {
        this.kind = i;
        this.data = obj;
    }

    /**
     * Needs the kind 8 map. A plain get covers the common hit. On a miss, putIfAbsent settles
     * races so every caller receives the one stored value. Only the caller whose insert won clears
     * each slot in utils that equals EmptySlot.VALUE.
     */
    public Object getOrCreateEntry(EntryKey key, SlotList utils) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.data;
        Object obj = concurrentHashMap.get(key);
        if (obj != null) {
            return obj;
        }
        // This may run even when another thread stores first; that loser's value is then dropped
        // and never returned.
        Object created = createValue();
        Object putIfAbsent = concurrentHashMap.putIfAbsent(key, created);
        if (putIfAbsent == null) {
            int size = utils.size();
            for (int i = 0; i < size; i++) {
                if (EmptySlot.VALUE.equals(utils.get(i))) {
                    utils.clearAt(i);
                }
            }
            return created;
        } else {
            return putIfAbsent;
        }
    }

    @Override
    public ViewHolderType getLayoutInfo() {
        throw null;
    }

    /**
     * Kind 7 pairs with flush, which casts data back to ServiceHolder.
     */
    public ChildSourceHolder(ServiceHolder holder) {
        this.kind = 7;
        ViewParents.checkNotNull(holder);
        this.data = holder;
    }

    @Override
    public CueSpec getSpec() {
        throw null;
    }

    @Override
    public CueHandler getHandler() {
        throw null;
    }

    /**
     * Only the EmptySlot marker records an entry; any other obj returns without change.
     */
    public void onSourceAdded(int i, Object obj, ShortcutPager source, Object error) {
        if (!BooleanUtils.areEqual(obj, EmptySlot.VALUE)) {
            return;
        }
        addSourceInfo(i, source, null);
    }

    public abstract boolean isLoggable(Level level);

    /**
     * Needs kind 7 data, and the inner node must pass the initialization check before it is
     * flushed.
     */
    public void flush() {
        NodeHandle inner = ((ServiceHolder) data).node;
        ServiceHolder.checkInitialized(inner);
        inner.flush();
    }

    /**
     * Needs list data; the stored entry keeps only the index i.
     */
    public void addSourceInfo(int i, ShortcutPager source, Object error) {
        SourceEntry info = new SourceEntry(i, null, null);
        ((ArrayList) data).add(info);
    }

    public abstract Rect computeBounds(int i, Rect rect);

    public void onError(RuntimeException error, AttachHost host) {
    }

    public abstract int getCount();

    @Override
    public NodeHandle getParentNode() {
        throw null;
    }

    /**
     * Needs list data. It is trivial when empty, or when its one element is a constant
     * TerminalCue.
     */
    @Override
    public boolean isTrivial() {
        List list = (List) this.data;
        return list.isEmpty() || (list.size() == 1 && ((TerminalCue) list.get(0)).isConstant());
    }

    public abstract Object createValue();

    /**
     * Maps the target view to a state code. No view gives 0, VISIBLE gives 2, GONE gives 3,
     * INVISIBLE gives 4, and VISIBLE with zero alpha also gives 4. The check passes when the code
     * equals finalState or neither is 2. Example: GONE (3) against finalState 4 passes; VISIBLE
     * (2) against 3 fails.
     */
    public boolean isVisibleCompatible() {
        VisibilityOperation operation = (VisibilityOperation) this.data;
        View view = operation.target.view;
        int i = 0;
        if (view != null) {
            float alpha = view.getAlpha();
            i = 4;
            if (alpha != 0.0f || view.getVisibility() != 0) {
                int visibility = view.getVisibility();
                if (visibility == 0) {
                    i = 2;
                } else if (visibility != 4) {
                    if (visibility != 8) {
                        Preconditions.fail(HashUtils.concat(visibility, "Unknown visibility "));
                        return false;
                    }
                    i = 3;
                }
            }
        }
        int i2 = operation.finalState;
        return i == i2 || !(i == 2 || i2 == 2);
    }

    @Override
    public Context getContext() {
        throw null;
    }

    @Override
    public String toString() {
        // Kind 0 prints its list as "values=[...]" and prints an empty string when the list is
        // empty.
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.data;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Depth-first search of source.children for the leaf identical to error. A pager with null
     * children counts as a match and records index i. Each level on the way back up appends an
     * index-0 entry, so entries run innermost first. An unknown child type is reported and ends
     * the search with false.
     */
    public boolean findSource(int i, ShortcutPager source, Object error) {
        ArrayList arrayList = source.children;
        if (arrayList == null) {
            addSourceInfo(i, source, null);
            return true;
        }
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object obj = arrayList.get(i2);
            if (obj instanceof SourceLeaf) {
                if (obj == error) {
                    addSourceInfo(0, source, obj);
                    return true;
                }
            } else if (obj instanceof ShortcutPager) {
                if (findSource(i, (ShortcutPager) obj, error)) {
                    addSourceInfo(0, source, obj);
                    return true;
                }
            } else {
                Diagnostics.report("Unexpected child source info ", obj);
                return false;
            }
        }
        return false;
    }

    public abstract void setCallback(ViewModelResolver resolver);

    /**
     * Returns the data list itself, so changes through it alter this holder.
     */
    @Override
    public List asList() {
        return (List) this.data;
    }

    public abstract void attach(AttachHost host);

    public abstract int getMode();

    public abstract String getTag();

    public abstract Rect transformBounds(ChildSourceHolder holder, Rect r);
}
