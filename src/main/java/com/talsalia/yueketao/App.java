package com.talsalia.yueketao;

import android.app.Application;

import com.talsalia.yueketao.tools.CallsLogDB;
import com.talsalia.yueketao.tools.CallsLogUtils;
import com.talsalia.yueketao.tools.ContactBean;
import com.talsalia.yueketao.tools.ContactDB;
import com.talsalia.yueketao.ui.X5WebView;

import java.util.LinkedList;

/**
 * The application: restores the saved login, gives ContactDB its context, and fills the call-log
 * list that HistoryFragment shows.
 */
public class App extends Application {
	/**
	 * Set in onCreate, so it is null until the application object has been created.
	 */
	private static App inst;

	/** Set to -1 when the main screen is torn down. */
	public int STATUS_RECYCLE = 0;

	/** The home tab's web view, kept while the process lives. */
	private X5WebView webview;

	public static App getInst() {
		return inst;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before readLogin and loadCallsLogs run, so getInst() already returns this app during
		// those steps.
		inst = this;
		AppSettings.Companion.inst().readLogin(this);
		ContactDB.Instance().setContext(this);
		loadCallsLogs();
	}

	/** Reads the device's call log into CallsLogUtils; without the permission or provider it stays as it was. */
	public void loadCallsLogs() {
		try {
			LinkedList<ContactBean> logs = new CallsLogDB(this).getAllCallsLog();
			// A null result keeps whatever list CallsLogUtils already held.
			if (logs != null) {
				CallsLogUtils.instance().setCallsLogs(logs);
			}
		} catch (RuntimeException e) {
			// no permission (SecurityException) or no call-log provider on this device
		}
	}

	public X5WebView getWebview() {
		return webview;
	}

	public void setWebview(X5WebView webview) {
		this.webview = webview;
	}
}
