package com.uc.application.infoflow.model.util;

/**
 * Runs a DispatchTask's pre-task on the main thread, then posts its callback to the dispatch handler.
 */
final class MainThreadRelay implements Runnable {
    final DispatchTask dispatchTask;

    MainThreadRelay(DispatchTask dispatchTask) {
        this.dispatchTask = dispatchTask;
    }

    @Override
    public final void run() {
        // Same order as LooperRelay: the task first, then the post, which is skipped if the task
        // throws.
        this.dispatchTask.task.run();
        this.dispatchTask.handler.post(this.dispatchTask.callback);
    }
}
