package app.core;

import java.util.ArrayList;
import java.util.TimeZone;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

/**
 * Schedules tasks from TaskQueues onto a shared pool. One thread at a time acts as coordinator and
 * waits on this object's monitor for the next delayed task. Callers must hold that monitor,
 * because wait and notify require it.
 */
public final class TaskRunner {
   public static final Logger logger = Logger.getLogger(TaskRunner.class.getName());
   public static final TaskRunner instance;
   public final DelegatingAdapter backend;
   public final Logger taskLogger;
   public boolean coordinatorWaiting;
   public long coordinatorWakeUpAt;
   public int executeCallCount;
   public int runCallCount;
   public int nextQueueName;
   public final HostRunnable runnable;
   public final ArrayList<TaskQueue> busyQueues;
   public final ArrayList<TaskQueue> readyQueues;

   static {
      String threadName = BuilderStrings.appendBoth(new StringBuilder(), TaskRunnerConstants.threadName, " TaskRunner");
      NamedThreadFactory threadFactory = new NamedThreadFactory(threadName, true);
      DelegatingAdapter adapter = new DelegatingAdapter();
      // With zero core threads and a SynchronousQueue, each execute hands off to an idle thread or
      // starts a new one. Idle threads end after 60 seconds.
      adapter.delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), threadFactory);
      instance = new TaskRunner(adapter);
   }

   public TaskRunner(DelegatingAdapter backend) {
      this.backend = backend;
      this.taskLogger = logger;
      // Queue names count up from 10000, and newQueue does the increment under the lock.
      this.nextQueueName = 10000;
      this.busyQueues = new ArrayList<>();
      this.readyQueues = new ArrayList<>();
      this.runnable = new HostRunnable(18, this);
   }

   /**
    * The task must be its queue's active task. A delay of -1 means no repeat. A cancel requested
    * while the task ran also drops the repeat, and the flag is cleared for the next task.
    */
   public final void finishTask(Task task, long delayNanos, boolean completedNormally) {
      TimeZone zone = TaskRunnerConstants.NAME;
      TaskQueue queue = task.queue;
      if (queue.activeTask == task) {
         boolean cancelActiveTask = queue.cancelActiveTask;
         queue.cancelActiveTask = false;
         queue.activeTask = null;
         this.busyQueues.remove(queue);
         if (delayNanos != -1L && !cancelActiveTask && !queue.shutdown) {
            queue.schedule(task, delayNanos, true);
         }

         if (!queue.futureTasks.isEmpty()) {
            this.readyQueues.add(queue);
            // Another runnable is started only when the task did not complete normally and its
            // queue went back on the ready list.
            if (!completedNormally) {
               this.executeRunnable();
            }
         }

      } else {
         Checks.fail("Check failed.");
      }
   }

   public final void rescheduleQueue(TaskQueue queue) {
      TimeZone zone = TaskRunnerConstants.NAME;
      // A queue with an active task is left alone here, because finishTask puts it back on the
      // ready list.
      if (queue.activeTask == null) {
         if (!queue.futureTasks.isEmpty()) {
            byte[] bytes = Util.EMPTY_BYTE_ARRAY;
            if (!this.readyQueues.contains(queue)) {
               this.readyQueues.add(queue);
            }
         } else {
            this.readyQueues.remove(queue);
         }
      }

      if (this.coordinatorWaiting) {
         this.notify();
      } else {
         this.executeRunnable();
      }

   }

   public final Task takeNextTask() {
      TimeZone zone = TaskRunnerConstants.NAME;

      while(!this.readyQueues.isEmpty()) {
         long now = System.nanoTime();
         int size = this.readyQueues.size();
         long minDelayNanos = Long.MAX_VALUE;
         Task readyTask = null;
         boolean multipleReadyTasks = false;

         // Checks the head of each ready queue and stops at a second due task, since one extra is
         // enough to start another runnable.
         for (int index = 0; index < size; index++) {
            TaskQueue queue = this.readyQueues.get(index);
            Task candidate = (Task)queue.futureTasks.get(0);
            long delayNanos = Math.max(0L, candidate.nextExecuteNanos - now);
            if (delayNanos > 0L) {
               minDelayNanos = Math.min(delayNanos, minDelayNanos);
            } else {
               if (readyTask != null) {
                  multipleReadyTasks = true;
                  break;
               }

               readyTask = candidate;
            }
         }

         if (readyTask != null) {
            zone = TaskRunnerConstants.NAME;
            readyTask.nextExecuteNanos = -1L;
            TaskQueue queue = readyTask.queue;
            queue.futureTasks.remove(readyTask);
            this.readyQueues.remove(queue);
            // Moving the queue from ready to busy keeps each queue to one running task.
            queue.activeTask = readyTask;
            this.busyQueues.add(queue);
            if (multipleReadyTasks || !this.coordinatorWaiting && !this.readyQueues.isEmpty()) {
               this.executeRunnable();
            }

            return readyTask;
         }

         if (this.coordinatorWaiting) {
            // Another thread is already waiting, so wake it only if this delay ends before its
            // wake-up time, then return.
            if (minDelayNanos < this.coordinatorWakeUpAt - now) {
               this.notify();
            }

            return null;
         }

         this.coordinatorWaiting = true;
         this.coordinatorWakeUpAt = now + minDelayNanos;

         try {
            zone = TaskRunnerConstants.NAME;
            if (minDelayNanos > 0L) {
               // Splits the delay for wait(millis, nanos). For example, 2_500_000 ns gives 2 ms
               // and 500_000 ns.
               long waitMillis = minDelayNanos / 1000000L;
               long waitNanos = minDelayNanos - 1000000L * waitMillis;
               if (waitMillis > 0L || minDelayNanos > 0L) {
                  this.wait(waitMillis, (int)waitNanos);
               }
            }
         } catch (InterruptedException e) {
            // On interrupt, every queue is cancelled and ready queues left empty by cancelAll are
            // dropped. Walking backwards keeps removals from shifting indexes not yet visited.
            zone = TaskRunnerConstants.NAME;
            int belowEveryBusyQueue = this.busyQueues.size() - 1;
            if (belowEveryBusyQueue >= 0) {
               while(true) {
                  int i = belowEveryBusyQueue--;
                  ((TaskQueue)this.busyQueues.get(i)).cancelAll();
                  if (belowEveryBusyQueue < 0) {
                     break;
                  }
               }
            }

            int i = this.readyQueues.size() - 1;
            if (i >= 0) {
               while(true) {
                  belowEveryBusyQueue = i--;
                  TaskQueue readyQueue = (TaskQueue)this.readyQueues.get(belowEveryBusyQueue);
                  readyQueue.cancelAll();
                  if (readyQueue.futureTasks.isEmpty()) {
                     this.readyQueues.remove(belowEveryBusyQueue);
                  }

                  if (i < 0) {
                     break;
                  }
               }
            }
         } finally {
            // Cleared even on interrupt, so a later pass can choose a new coordinator.
            this.coordinatorWaiting = false;
         }
      }

      return null;
   }

   public final TaskQueue newQueue() {
      int queueName;
      synchronized (this) {
         queueName = this.nextQueueName++;
      }
      return new TaskQueue(this, NumberStrings.withPrefix(queueName, "Q"));
   }

   public final void executeRunnable() {
      TimeZone zone = TaskRunnerConstants.NAME;
      int count = this.executeCallCount;
      // Submits only while executeCallCount does not exceed runCallCount, so repeated calls before
      // runCallCount advances start no extra runnables.
      if (count <= this.runCallCount) {
         this.executeCallCount = count + 1;
         ((ThreadPoolExecutor)this.backend.delegate).execute(this.runnable);
      }

   }
}
