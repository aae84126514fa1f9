package app.core;

import androidx.recyclerview.widget.DiffUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * What androidx's DiffUtil worked out for two lists, in the fields that ExpandableTreeAdapter
 * dispatches from: the runs of matching rows (diagonals, the last one empty at the two ends) and
 * one status per row. newItemStatuses has one per old row: its flags in the low four bits (1
 * unchanged, 2 changed, 4 moved and changed, 8 moved) and its position in the new list above
 * them; oldItemStatuses has one per new row, with its position in the old list. DiffUtil keeps
 * these private, so they are read from its result.
 */
public final class DiffResult {
    public final List<Diagonal> diagonals;
    public final int[] newItemStatuses;
    public final int[] oldItemStatuses;
    public final int oldListSize;
    public final int newListSize;

    public DiffResult(DiffUtil.DiffResult result) {
        List<Diagonal> runs = new ArrayList<>();
        for (Object diagonal : (List<?>) read(result, "mDiagonals")) {
            runs.add(new Diagonal((Integer) read(diagonal, "x"), (Integer) read(diagonal, "y"), (Integer) read(diagonal, "size")));
        }
        this.diagonals = runs;
        this.newItemStatuses = (int[]) read(result, "mOldItemStatuses");
        this.oldItemStatuses = (int[]) read(result, "mNewItemStatuses");
        this.oldListSize = (Integer) read(result, "mOldListSize");
        this.newListSize = (Integer) read(result, "mNewListSize");
    }

    private static Object read(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("DiffUtil has no " + name, e);
        }
    }

    /**
     * Takes out the postponed update of the row at posInList, one of removal's kind, and moves
     * every update queued after it by one row: down for a removal, up for an insertion.
     */
    public static PostponedUpdate findAndRemovePostponedUpdate(Collection<PostponedUpdate> updates, int posInList, boolean removal) {
        Iterator<PostponedUpdate> iterator = updates.iterator();
        PostponedUpdate found = null;
        while (iterator.hasNext()) {
            PostponedUpdate update = iterator.next();
            if (update.posInOwnerList == posInList && update.removal == removal) {
                found = update;
                iterator.remove();
                break;
            }
        }
        while (iterator.hasNext()) {
            PostponedUpdate update = iterator.next();
            if (removal) {
                update.currentPos--;
            } else {
                update.currentPos++;
            }
        }
        return found;
    }
}
