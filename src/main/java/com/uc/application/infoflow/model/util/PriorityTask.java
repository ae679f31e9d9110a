/*
 * Runs a task at a given thread priority on whatever thread executes it, then posts an optional
 * callback to a handler.
 */
package com.uc.application.infoflow.model.util;

import android.os.Handler;

final class PriorityTask implements Runnable {
    final Runnable task;
    final Handler callbackHandler;
    final Runnable callback;
    final int priority;

    PriorityTask(int priority, Runnable task, Handler callbackHandler, Runnable callback) {
        this.priority = priority;
        this.task = task;
        this.callbackHandler = callbackHandler;
        this.callback = callback;
    }

    public final void run() {
        // setThreadPriority applies to the calling thread, so a pooled thread keeps this priority
        // for later work.
        android.os.Process.setThreadPriority(this.priority);
        try {
            this.task.run();
            // Posted only when the task returned normally and both handler and callback are set.
            if (!(this.callbackHandler == null || this.callback == null)) {
                this.callbackHandler.post(this.callback);
            }
        } catch (Throwable th) {
        }
    }
}
