/*
 * Applies one vertical offset to a list of floating action buttons, each held in an entry with a
 * gesture flag and a bottom-check option. The constructor rejects any non-positive gravity, and
 * translateEntries moves each entry whose flag is still false.
 */
package app.core;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public final class FabTranslator {
    public final float initialOffset;
    public final ArrayList entries;
    public final ArrayList pendingEntries;
    public final float gravity;
    public final float maxOffset;
    public long lastUpdateTime;
    public float velocity;
    public float translationOffset;
    public boolean hidden;

    public FabTranslator(float initialOffset, float gravity, float maxOffset) {
        this.initialOffset = initialOffset;
        this.entries = new ArrayList();
        this.pendingEntries = new ArrayList();
        this.gravity = gravity;
        this.maxOffset = maxOffset;
        // The negated comparison rejects NaN as well as zero and negative values.
        if (!(gravity > 0.0f)) {
            // The helper always throws; the trailing throw only satisfies the compiler.
            Preconditions.failRequirement("Gravity must be greater than zero");
            throw null;
        }
    }

    /**
     * Entries already flagged are skipped, so a button marked hidden keeps its last translation.
     */
    public final void translateEntries(float clampedOffset) {
        ArrayList list = this.entries;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            TranslationEntry entry = (TranslationEntry) list.get(i);
            GestureState entryState = entry.state;
            FloatingActionButton entryFab = entry.fab;
            boolean checkBottom = entry.checkBottom;
            if (!entryState.value) {
                entryFab.setTranslationY(clampedOffset);
                if (checkBottom) {
                    // Mark as hidden once the button is moved fully above the top edge.
                    float bottom = entryFab.getBottom();
                    // For example, bottom 56 with translation -60 gives -4, so the entry is
                    // flagged; translation -50 gives 6 and it is not.
                    if (entryFab.getTranslationY() + bottom < 0.0f) {
                        entryState.value = true;
                    }
                }
            }
        }
    }
}
