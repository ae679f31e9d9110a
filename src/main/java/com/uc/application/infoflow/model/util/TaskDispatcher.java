/*
 * Sends Runnables either to one of three lazily started handlers (main, background, normal) or to
 * a one-thread executor. dispatch wraps the task in a PostCallbackTask inside a DispatchTask that
 * has no task of its own, records it in pendingRunnables and posts it; on the chosen thread,
 * DispatchTask runs the PostCallbackTask, which removes the entry and runs the task. execute
 * instead gives the task to the executor at background priority.
 */
package com.uc.application.infoflow.model.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Process;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskDispatcher {
    /**
     * One thread, so tasks given to execute run one at a time in submission order.
     */
    static ExecutorService executor = Executors.newFixedThreadPool(1);
    static Handler mainHandler;
    static Handler normalHandler;
    static HandlerThread normalThread;
    static Handler backgroundHandler;
    static HandlerThread backgroundThread;
    /**
     * Keyed by the caller's Runnable and guarded by its own monitor; dispatching the same Runnable
     * again before it runs replaces the earlier entry.
     */
    static HashMap<Object, PendingTask> pendingRunnables = new HashMap();

    private static synchronized void startBackgroundHandler() {
        if (backgroundThread == null) {
            backgroundThread = new HandlerThread("BackgroundHandler", Process.THREAD_PRIORITY_BACKGROUND);
            backgroundThread.start();
            backgroundHandler = new Handler(backgroundThread.getLooper());
        }
    }

    private static synchronized void startNormalHandler() {
        if (normalThread == null) {
            normalThread = new HandlerThread("sNormalHandler", Process.THREAD_PRIORITY_DEFAULT);
            normalThread.start();
            normalHandler = new Handler(normalThread.getLooper());
        }
    }

    private static synchronized void startMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    public static void dispatch(int dispatchType, Runnable task) {
        if (task != null) {
            Handler dispatchHandler;
            // The null check outside the lock is only a shortcut; the synchronized starters check
            // again, so at most one of each handler is created.
            if (mainHandler == null) {
                startMainHandler();
            }
            // Type 0 uses the background thread, 3 the normal thread, and 2 or any other value the
            // main looper; for example dispatch(7, r) runs r on the main thread.
            switch (dispatchType) {
                case 0:
                    if (backgroundHandler == null) {
                        startBackgroundHandler();
                    }
                    dispatchHandler = backgroundHandler;
                    break;
                case 2:
                    dispatchHandler = mainHandler;
                    break;
                case 3:
                    if (normalHandler == null) {
                        startNormalHandler();
                    }
                    dispatchHandler = normalHandler;
                    break;
                default:
                    dispatchHandler = mainHandler;
                    break;
            }
            if (dispatchHandler != null) {
                // Callbacks go back to the calling thread's looper, or the main looper if it has none
                Looper looper = Looper.myLooper();
                if (looper == null) {
                    looper = mainHandler.getLooper();
                }
                PostCallbackTask postCallbackTask = new PostCallbackTask(task, null, false, looper);
                DispatchTask dispatchTask = new DispatchTask(null, false, looper, dispatchHandler, postCallbackTask);
                synchronized (pendingRunnables) {
                    pendingRunnables.put(task, new PendingTask(dispatchTask, dispatchType));
                }
                dispatchHandler.postDelayed(dispatchTask, 0);
            }
        }
    }

    public static void execute(Runnable task) {
        try {
            // After shutdown the task is dropped without notice, and rejection errors are
            // swallowed.
            if (!executor.isShutdown()) {
                executor.execute(new PriorityTask(Process.THREAD_PRIORITY_BACKGROUND, task, null, null));
            }
        } catch (Exception e) {
        }
    }
}
