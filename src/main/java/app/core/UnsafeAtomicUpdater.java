/*
 * Performs compare-and-swap and direct writes on WaiterHolder and WaiterNode fields through
 * sun.misc.Unsafe. The static block resolves every field offset once, and all methods depend on
 * it. If Unsafe or any field lookup is unavailable, class initialization fails.
 */
package app.core;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomicUpdater extends AtomicHelperBase {
    public static final long headOffset;
    public static final long nextOffset;
    public static final long threadOffset;
    public static final long valueOffset;
    public static final Unsafe unsafe;
    public static final long tailOffset;

    static {
        Unsafe instance;
        try {
            instance = Unsafe.getUnsafe();
        } catch (SecurityException e) {
            try {
                instance = (Unsafe) AccessController.doPrivileged(new UnsafeLookupAction(0));
            } catch (PrivilegedActionException e1) {
                // The helper always throws.
                ErrorHelper.throwWithCause("Could not initialize intrinsics", e1.getCause());
                // The throw tells the language that this branch ends, so instance counts as
                // definitely assigned afterwards.
                throw new AssertionError();
            }
        }
        try {
            // Each offset must address the field that its methods also read directly: headOffset
            // addresses waiters and tailOffset addresses task.
            headOffset = instance.objectFieldOffset(WaiterHolder.class.getDeclaredField(""));
            tailOffset = instance.objectFieldOffset(WaiterHolder.class.getDeclaredField(""));
            valueOffset = instance.objectFieldOffset(WaiterHolder.class.getDeclaredField(""));
            threadOffset = instance.objectFieldOffset(WaiterNode.class.getDeclaredField(""));
            nextOffset = instance.objectFieldOffset(WaiterNode.class.getDeclaredField(""));
            unsafe = instance;
        } catch (NoSuchFieldException e) {
            // The helper always throws.
            ExceptionUtil.rethrow(e);
            throw new AssertionError();
        }
    }

    public UnsafeAtomicUpdater(int i) {
        super(i);
    }

    @Override
    public final boolean casWaiters(WaiterHolder waiterHolder, WaiterNode waiterNode, WaiterNode waiterNode2) {
        while (true) {
            // The loop only repeats when the swap failed but the field still holds the expected
            // value. If another thread changed it, the method returns false.
            if (unsafe.compareAndSwapObject(waiterHolder, headOffset, waiterNode, waiterNode2)) {
                return true;
            }
            // Retry only while the current value still equals the expected one.
            if (unsafe.getObject(waiterHolder, headOffset) != waiterNode) {
                return false;
            }
        }
    }

    @Override
    public final boolean casNext(WaiterHolder waiterHolder, ExecutorTask executorTask, ExecutorTask executorTask2) {
        while (true) {
            if (unsafe.compareAndSwapObject(waiterHolder, tailOffset, executorTask, executorTask2)) {
                return true;
            }
            if (unsafe.getObject(waiterHolder, tailOffset) != executorTask) {
                return false;
            }
        }
    }

    @Override
    public final boolean casValue(WaiterHolder waiterHolder, Object obj, Object obj2) {
        while (true) {
            if (unsafe.compareAndSwapObject(waiterHolder, valueOffset, obj, obj2)) {
                return true;
            }
            if (unsafe.getObject(waiterHolder, valueOffset) != obj) {
                return false;
            }
        }
    }

    @Override
    public final WaiterNode getAndUnsetWaiters(WaiterHolder waiterHolder) {
        // Swaps the sentinel in as the new head and returns the previous head. If the head is
        // already the sentinel, it is returned with no write. If the swap loses a race, the head
        // is read again.
        WaiterNode waiterNode = WaiterNode.sentinel;
        while (true) {
            WaiterNode head = waiterHolder.waiters;
            if (waiterNode == head || casWaiters(waiterHolder, head, waiterNode)) {
                return head;
            }
        }
    }

    @Override
    public final ExecutorTask getAndUnsetNext(WaiterHolder waiterHolder) {
        // Works like getAndUnsetWaiters, but swaps EMPTY into task and returns the previous task.
        ExecutorTask executorTask = ExecutorTask.EMPTY;
        while (true) {
            ExecutorTask tail = waiterHolder.task;
            if (executorTask == tail || casNext(waiterHolder, tail, executorTask)) {
                return tail;
            }
        }
    }

    @Override
    public final void putNext(WaiterNode waiterNode, WaiterNode waiterNode2) {
        // These are plain stores, not compare-and-swap, so each node's next and thread fields are
        // overwritten unconditionally.
        unsafe.putObject(waiterNode, nextOffset, waiterNode2);
    }

    @Override
    public final void putThread(WaiterNode waiterNode, Thread thread) {
        unsafe.putObject(waiterNode, threadOffset, thread);
    }
}
