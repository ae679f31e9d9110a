/*
 * Wraps a caller's task: when run, it drops the task from TaskDispatcher.pendingRunnables, runs
 * it, then posts the optional callback to the main handler or to a Handler on the recorded looper.
 */
package com.uc.application.infoflow.model.util;

import android.os.Handler;
import android.os.Looper;

final class PostCallbackTask implements Runnable {
    final Looper looper;
    final boolean postToCaller;
    final Runnable callback;
    final Runnable task;

    PostCallbackTask(Runnable task, Runnable callback, boolean postToCaller, Looper looper) {
        this.task = task;
        this.callback = callback;
        this.postToCaller = postToCaller;
        this.looper = looper;
    }

    public final void run() {
        // The entry is removed under the map's own lock, before the task starts.
        synchronized (TaskDispatcher.pendingRunnables) {
            TaskDispatcher.pendingRunnables.remove(this.task);
        }
        try {
            // Any Throwable from the task is swallowed, so the callback is still posted.
            this.task.run();
        } catch (Throwable th) {
        }
        if (this.callback != null) {
            if (this.postToCaller || this.looper == TaskDispatcher.mainHandler.getLooper()) {
                TaskDispatcher.mainHandler.post(this.callback);
            } else {
                new Handler(this.looper).post(this.callback);
            }
        }
    }
}
