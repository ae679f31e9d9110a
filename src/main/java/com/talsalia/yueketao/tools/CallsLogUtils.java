/*
 * Process-wide singleton holding one shared list of ContactBean entries. setCallsLogs replaces the
 * list, and getCallsLogs turns a null into a fresh empty list.
 */
package com.talsalia.yueketao.tools;

import java.util.LinkedList;

public class CallsLogUtils {

	static CallsLogUtils logs = new CallsLogUtils();

	private CallsLogUtils() {
	}

	public synchronized static CallsLogUtils instance() {
		return logs;
	}

	private static LinkedList<ContactBean> list = new LinkedList<ContactBean>();

	public void setCallsLogs(LinkedList<ContactBean> list) {
		CallsLogUtils.list = list;
	}

	public LinkedList<ContactBean> getCallsLogs() {
		if (list == null) {
			list = new LinkedList<ContactBean>();
		}
		return list;
	}

}
