/*
 * Fixed-size, lock-free ring buffer of Task objects. offer writes a slot and advances the producer
 * index. poll claims the next consumer index by compare-and-set and empties that slot. removeAt
 * takes a task out of a given position without moving the consumer index. Indices grow without
 * bound and are masked with 127; because 128 divides 2^32, they still map to valid slots after
 * integer overflow. blockingTasksInBuffer counts queued tasks whose info.mode is 1.
 */
package task.queue;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class BoundedTaskQueue {
    private volatile int blockingTasksInBuffer;
    private volatile int consumerIndex;
    private volatile Object lastScheduledTask;
    private volatile int producerIndex;

    // Ring buffer of 128 slots; indices are masked with 127.
    public final java.util.concurrent.atomic.AtomicReferenceArray buffer = new java.util.concurrent.atomic.AtomicReferenceArray(128);

    public static final AtomicReferenceFieldUpdater LAST_SCHEDULED_TASK_UPDATER = AtomicReferenceFieldUpdater.newUpdater(BoundedTaskQueue.class, Object.class, "lastScheduledTask");
    public static final AtomicIntegerFieldUpdater PRODUCER_INDEX_UPDATER = AtomicIntegerFieldUpdater.newUpdater(BoundedTaskQueue.class, "producerIndex");
    public static final AtomicIntegerFieldUpdater CONSUMER_INDEX_UPDATER = AtomicIntegerFieldUpdater.newUpdater(BoundedTaskQueue.class, "consumerIndex");
    public static final AtomicIntegerFieldUpdater BLOCKING_TASKS_UPDATER = AtomicIntegerFieldUpdater.newUpdater(BoundedTaskQueue.class, "blockingTasksInBuffer");

    // Returns the task itself when the buffer is full, otherwise null.
    public final Task offer(Task task) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = PRODUCER_INDEX_UPDATER;
        // The buffer is full once 127 tasks are outstanding, e.g. producer 200 and consumer 73;
        // the subtraction stays correct across integer overflow.
        if (atomicIntegerFieldUpdater.get(this) - CONSUMER_INDEX_UPDATER.get(this) == 127) {
            return task;
        }
        if (task.info.mode == 1) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater2 = BLOCKING_TASKS_UPDATER;
            // The blocking count rises before the task is visible, so readers may briefly see it
            // one too high.
            atomicIntegerFieldUpdater2.incrementAndGet(this);
        }
        // The producer index is read and later incremented without compare-and-set, so calls to
        // offer must not overlap.
        int i = atomicIntegerFieldUpdater.get(this) & 127;
        while (true) {
            java.util.concurrent.atomic.AtomicReferenceArray atomicReferenceArray = this.buffer;
            if (atomicReferenceArray.get(i) == null) {
                atomicReferenceArray.lazySet(i, task);
                // Incrementing the producer index after the write is what makes the slot visible
                // to poll.
                atomicIntegerFieldUpdater.incrementAndGet(this);
                return null;
            }
            // The slot can still be occupied when a consumer has claimed its index but not yet
            // emptied it, so this spins until the slot is cleared.
            Thread.yield();
        }
    }

    public final Task poll() {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = CONSUMER_INDEX_UPDATER;
            int i = atomicIntegerFieldUpdater.get(this);
            if (i - PRODUCER_INDEX_UPDATER.get(this) == 0) {
                return null;
            }
            int i2 = i & 127;
            // Winning the compare-and-set reserves this slot for this caller. A null slot means
            // removeAt already took the task, so the loop moves on to the next index.
            if (atomicIntegerFieldUpdater.compareAndSet(this, i, i + 1)) {
                Task task = (Task) this.buffer.getAndSet(i2, null);
                if (task != null) {
                    if (task.info.mode == 1) {
                        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater2 = BLOCKING_TASKS_UPDATER;
                        atomicIntegerFieldUpdater2.decrementAndGet(this);
                    }
                    return task;
                }
            }
        }
    }

    public final Task removeAt(int i, boolean z) {
        int i2 = i & 127;
        java.util.concurrent.atomic.AtomicReferenceArray atomicReferenceArray = this.buffer;
        Task task = (Task) atomicReferenceArray.get(i2);
        // Takes the task only when its blocking mode matches z, retrying the compare-and-set while
        // the slot still holds that task; otherwise it returns null. poll later skips the emptied
        // slot.
        if (task != null && (task.info.mode == 1) == z) {
            do {
                if (atomicReferenceArray.compareAndSet(i2, task, null)) {
                    if (z) {
                        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = BLOCKING_TASKS_UPDATER;
                        atomicIntegerFieldUpdater.decrementAndGet(this);
                        return task;
                    }
                    return task;
                }
            } while (atomicReferenceArray.get(i2) == task);
        }
        return null;
    }
}
