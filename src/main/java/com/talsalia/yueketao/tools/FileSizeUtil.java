package com.talsalia.yueketao.tools;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size of a file or folder, and emptying a folder (the cache on the settings screen).
 */
public class FileSizeUtil {
	/** Size of the file or folder at path in the unit sizeType (1 B, 2 KB, 3 MB, 4 GB), two decimals. */
	public static double getFileOrFilesSize(String path, int sizeType) {
		long size = sizeOf(new File(path));
		// sizeType picks the power of 1024. With 3, 3,145,728 bytes becomes 3.00.
		double unit = Math.pow(1024, sizeType - 1);
		return new BigDecimal(size / unit).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	private static long sizeOf(File f) {
		// A missing path is neither a file nor a listable folder, so it counts as 0.
		if (f.isFile()) {
			return f.length();
		}
		long size = 0;
		File[] children = f.listFiles();
		if (children != null) {
			for (File child : children) {
				size += sizeOf(child);
			}
		}
		return size;
	}

	/** Deletes everything inside the folder at path; the folder itself stays. */
	public static void delAllFile(String path) {
		File[] children = new File(path).listFiles();
		if (children == null) {
			return;
		}
		for (File child : children) {
			// A folder is emptied first, because delete() removes only empty folders.
			if (child.isDirectory()) {
				delAllFile(child.getPath());
			}
			child.delete();
		}
	}
}
