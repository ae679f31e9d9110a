/*
 * A Runnable posted to a dispatch handler. With no task it runs its callback right there on that
 * handler's thread; with a task it passes itself to a relay on the main handler or on the stored
 * looper.
 */
package com.uc.application.infoflow.model.util;

import android.os.Handler;
import android.os.Looper;

final class DispatchTask implements Runnable {
	final Handler handler;
	final Runnable task;
	final Looper looper;
	final boolean postToCaller;
	final Runnable callback;

	DispatchTask(Runnable task, boolean postToCaller, Looper looper, Handler handler, Runnable callback) {
		this.task = task;
		this.postToCaller = postToCaller;
		this.looper = looper;
		this.handler = handler;
		this.callback = callback;
	}

	public final void run() {
		if (this.task != null) {
			if (this.postToCaller || this.looper == TaskDispatcher.mainHandler.getLooper()) {
				TaskDispatcher.mainHandler.post(new MainThreadRelay(this));
			} else {
				new Handler(this.looper).post(new LooperRelay(this));
			}
		} else {
			// TaskDispatcher.dispatch builds this with a null task, so its work runs here.
			this.callback.run();
		}
	}
}
