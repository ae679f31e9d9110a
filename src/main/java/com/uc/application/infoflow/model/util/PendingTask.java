package com.uc.application.infoflow.model.util;

/**
 * A dispatched task waiting to run, with the dispatch type it was given.
 */
final class PendingTask {
    final DispatchTask dispatchTask;
    final int dispatchType;

    /**
     * The dispatch type is fixed when the task is queued.
     */
    PendingTask(DispatchTask dispatchTask, int dispatchType) {
        this.dispatchTask = dispatchTask;
        this.dispatchType = dispatchType;
    }
}
