package app.core;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Runs one deferred action on target, chosen by kind. Kind 3 continues settling a bottom sheet
 * for the SheetDragHelper in target. Kind 18 is a TaskRunner's worker: it runs due tasks until
 * none is left. Kind 15 hides the undo bars of a ScopeHolder once UndoBarController's collapse
 * has run.
 */
public final class HostRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public HostRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 3: {
                SheetDragHelper helper = (SheetDragHelper) this.target;
                // Cleared first so postUpdate can post again. While the drag helper is still
                // settling, the update is re-posted instead of applied.
                helper.posted = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) helper.target;
                ViewDragHelper dragHelper = SheetBehaviors.dragHelper(behavior);
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    helper.postUpdate(helper.position);
                } else if (behavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
                    SheetBehaviors.setStateInternal(behavior, helper.position);
                }
                return;
            }
            case 18: {
                TaskRunner runner = (TaskRunner) this.target;
                Task task;
                synchronized (runner) {
                    runner.runCallCount++;
                    task = runner.takeNextTask();
                }
                if (task == null) {
                    return;
                }
                Thread thread = Thread.currentThread();
                String oldName = thread.getName();
                try {
                    while (true) {
                        if (task.name != null) {
                            thread.setName(task.name);
                        }
                        long delayNanos = task.runOnce();
                        // The task ran normally: record it and take the next due one.
                        synchronized (runner) {
                            runner.finishTask(task, delayNanos, true);
                            task = runner.takeNextTask();
                        }
                        if (task == null) {
                            return;
                        }
                    }
                } catch (Throwable thrown) {
                    // A failed task is recorded without a repeat before the failure goes on.
                    synchronized (runner) {
                        runner.finishTask(task, -1L, false);
                    }
                    throw thrown;
                } finally {
                    thread.setName(oldName);
                }
            }
            case 15:
                new TaskRunner(13, this.target).provide();
                return;
            default:
                throw new IllegalStateException("HostRunnable has no kind " + this.kind);
        }
    }
}
