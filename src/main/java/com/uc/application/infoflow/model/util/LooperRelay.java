package com.uc.application.infoflow.model.util;

/**
 * Runs a DispatchTask's pre-task on the caller's looper, then posts its callback to the dispatch
 * handler.
 */
final class LooperRelay implements Runnable {
    final DispatchTask dispatchTask;

    LooperRelay(DispatchTask dispatchTask) {
        this.dispatchTask = dispatchTask;
    }

    @Override
    public final void run() {
        // The pre-task runs before the callback is posted, so the callback sees its effects; if
        // the task throws, nothing is posted.
        this.dispatchTask.task.run();
        this.dispatchTask.handler.post(this.dispatchTask.callback);
    }
}
