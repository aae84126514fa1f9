/*
 * Gives compare-and-set and get-and-clear operations on a WaiterHolder's waiters, task and value
 * fields by locking on the holder itself, so each read-compare-write is atomic with respect to the
 * other locked methods here. The two put methods write WaiterNode fields directly, without any
 * lock.
 */
package app.core;

public final class AtomicWaiterHelper extends AtomicHelperBase {
    /**
     * Swaps the waiter list for WaiterNode.sentinel and returns what was there; if it already held
     * the sentinel, the holder is left as is and the sentinel is returned, so a second call finds
     * nothing left to release.
     */
    @Override
    public final WaiterNode getAndUnsetWaiters(WaiterHolder waiterHolder) {
        WaiterNode waiterNode;
        WaiterNode waiterNode2 = WaiterNode.sentinel;
        synchronized (waiterHolder) {
            waiterNode = waiterHolder.waiters;
            if (waiterNode != waiterNode2) {
                waiterHolder.waiters = waiterNode2;
            }
        }
        return waiterNode;
    }

    /**
     * Compares task by reference, not equals, and returns false without writing when another
     * thread changed it first.
     */
    @Override
    public final boolean casNext(WaiterHolder waiterHolder, ExecutorTask executorTask, ExecutorTask executorTask2) {
        synchronized (waiterHolder) {
            if (waiterHolder.task != executorTask) {
                return false;
            }
            waiterHolder.task = executorTask2;
            return true;
        }
    }

    /**
     * Written without taking the holder lock, unlike the cas and getAndUnset methods.
     */
    @Override
    public final void putNext(WaiterNode waiterNode, WaiterNode waiterNode2) {
        waiterNode.next = waiterNode2;
    }

    @Override
    public final boolean casValue(WaiterHolder obj, Object obj2, Object obj3) {
        synchronized (obj) {
            if (obj.value != obj2) {
                return false;
            }
            obj.value = obj3;
            return true;
        }
    }

    @Override
    public final ExecutorTask getAndUnsetNext(WaiterHolder waiterHolder) {
        ExecutorTask executorTask;
        ExecutorTask executorTask2 = ExecutorTask.EMPTY;
        synchronized (waiterHolder) {
            executorTask = waiterHolder.task;
            if (executorTask != executorTask2) {
                waiterHolder.task = executorTask2;
            }
        }
        return executorTask;
    }

    @Override
    public final void putThread(WaiterNode waiterNode, Thread thread) {
        waiterNode.thread = thread;
    }

    @Override
    public final boolean casWaiters(WaiterHolder waiterHolder, WaiterNode waiterNode, WaiterNode waiterNode2) {
        synchronized (waiterHolder) {
            if (waiterHolder.waiters != waiterNode) {
                return false;
            }
            waiterHolder.waiters = waiterNode2;
            return true;
        }
    }

    public AtomicWaiterHelper(int i) {
        super(i);
    }
}
