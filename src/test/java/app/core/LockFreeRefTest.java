/*
 * Tests LockFreeRef as a task queue: tasks come out in insertion order, an empty queue gives null,
 * and close makes addTask return false while keeping the tasks already held.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LockFreeRefTest {
    @Test
    public void keepsFirstInFirstOutOrderAcrossAFullSegment() {
        LockFreeRef queue = new LockFreeRef();
        Runnable[] tasks = new Runnable[20];
        for (int i = 0; i < tasks.length; i++) {
            // Each task is a separate lambda instance, so assertSame checks the order by identity
            // and not only by count.
            tasks[i] = () -> { };
            assertTrue(queue.addTask(tasks[i]));
        }
        assertEquals(20, queue.size());
        for (Runnable task : tasks) {
            assertSame(task, queue.removeFirst());
        }
        assertNull(queue.removeFirst());
        assertEquals(0, queue.size());
    }

    @Test
    public void refusesTasksAfterClose() {
        LockFreeRef queue = new LockFreeRef();
        for (int i = 0; i < 9; i++) {
            queue.addTask(() -> { });
        }
        queue.close();
        assertFalse(queue.addTask(() -> { }));
        // close keeps the nine tasks already queued; only new tasks are refused.
        assertEquals(9, queue.size());
    }
}
