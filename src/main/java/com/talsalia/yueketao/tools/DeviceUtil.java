package com.talsalia.yueketao.tools;

import android.content.Context;

/**
 * Device queries; the package check is BUtil's.
 */
public class DeviceUtil {

	/**
	 * The result is BUtil.checkPackage's, passed on unchanged.
	 */
	public static boolean checkPackage(Context context, String packageName) {
		return BUtil.checkPackage(context, packageName);
	}
}
